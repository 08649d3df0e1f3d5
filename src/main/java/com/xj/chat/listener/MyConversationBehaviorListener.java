package com.xj.chat.listener;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.ly.appmanager.AppUserHelp;
import com.ly.picbrowser.PictureBrowserActivity;
import com.ly.utils.Logger;
import com.valnevan.activity.BrowseActivity;
import com.xj.activity.tab4.InfoDetailActivity;
import com.xj.chat.mymessage.MyRedBoxMessage;
import com.xj.login.LoginActivity;
import com.xj.mvp.view.activity.GetRedBoxDialog;
import com.xj.mvp.view.activity.RedBoxDetailActivityMvp;
import com.xj.utils.PublicStartActivityOper;
import com.xj.villa.HisVillaActivity;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;
import io.rong.message.ImageMessage;

import java.util.ArrayList;

/**
 * @Description 会话页面的所有事件相关的监听，比如点击头像，点击图片，链接等。
 */
public class MyConversationBehaviorListener implements RongIM.ConversationBehaviorListener {

    public static boolean chat_page_type = false;
    public static boolean normal_user_type = false;

    @Override
    public boolean onUserPortraitClick(Context context, Conversation.ConversationType conversationType, UserInfo user) {
        if (AppUserHelp.getInstance().isLogin()) {
            if (!user.getUserId().equals(AppUserHelp.getInstance().getUserInfo().getUid())) {
                if (chat_page_type || normal_user_type) {
                    PublicStartActivityOper.startActivity(context, HisVillaActivity.class, new String[]{user.getUserId()});
                } else {
                    PublicStartActivityOper.startActivity(context, BrowseActivity.class, new String[]{user.getUserId()});
                }
            } else {
                context.startActivity(new Intent(context, InfoDetailActivity.class));
            }
        } else {
            context.startActivity(new Intent(context, LoginActivity.class));
        }
        return true;
    }

    @Override
    public boolean onUserPortraitLongClick(Context context, Conversation.ConversationType conversationType, UserInfo userInfo) {
        return false;
    }

    @Override
    public boolean onMessageClick(Context context, View view, Message message) {
        if (message.getContent() instanceof ImageMessage) {
            ImageMessage imageMessage = (ImageMessage) message.getContent();
            try {
                Log.e("", imageMessage.getThumUri().getPath() + "," + imageMessage.getRemoteUri() + ","
                        + imageMessage.getLocalUri());
                Log.e("", message.getContent().getUserInfo().getPortraitUri().toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (imageMessage.getRemoteUri() != null) {
                // 大图浏览，缩放,滑动
                String imageUri = imageMessage.getRemoteUri().toString();
                ArrayList<String> urllist = new ArrayList<String>();
                urllist.add(imageUri);
                Intent i = new Intent(context, PictureBrowserActivity.class);
                i.putExtra("data", urllist);
                i.putExtra("position", 0);
                context.startActivity(i);
            }
            return true;
        }
        if (message.getContent() instanceof MyRedBoxMessage) {
            redBoxDialog = new GetRedBoxDialog(view.getContext());
            myRedBoxMessage = (MyRedBoxMessage) message.getContent();
            Logger.LOG("TAG_LOG", myRedBoxMessage.getUserName() + "," + myRedBoxMessage.getHead() + "," + myRedBoxMessage.getMain_id() + "," + myRedBoxMessage.getContent());
            redBoxDialog.show(myRedBoxMessage.getMain_id(), myRedBoxMessage.getUserName(), myRedBoxMessage.getHead(), "发了一个红包,金额随机", myRedBoxMessage.getContent(), new GetRedBoxDialog.OperOnClickListener() {
                @Override
                public void openOnclick(String controlString) {
                    PublicStartActivityOper.startActivity(context, RedBoxDetailActivityMvp.class, new String[]{myRedBoxMessage.getMain_id()});
                }

                @Override
                public void moreOnclick(String controlString) {
                    PublicStartActivityOper.startActivity(context, RedBoxDetailActivityMvp.class, new String[]{myRedBoxMessage.getMain_id()});
                }
            });
            return true;
        }
        return false;
    }

    private MyRedBoxMessage myRedBoxMessage;
    private GetRedBoxDialog redBoxDialog;

    @Override
    public boolean onMessageLongClick(Context context, View view, Message message) {
        return false;
    }

    @Override
    public boolean onMessageLinkClick(Context context, String link) {
        return false;
    }

}
