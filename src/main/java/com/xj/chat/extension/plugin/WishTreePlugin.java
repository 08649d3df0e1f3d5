package com.xj.chat.extension.plugin;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;

import com.ly.utils.Logger;
import com.xj.activity.yuwangshu161206_V2.HelpTawishActivityV2;
import com.xj.divineloveparadise.R;
import com.xj.utils.PublicStartActivityOper;

import io.rong.imkit.RongExtension;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imlib.model.Conversation;

/**
 * @Description 许愿树
 */
public class WishTreePlugin implements IPluginModule {

    Context context;
    private Conversation.ConversationType conversationType;
    private String targetId;

    @Override
    public Drawable obtainDrawable(Context context) {
        this.context = context;
        return ContextCompat.getDrawable(context, R.drawable.plugin_xuyuan_selector);
    }

    @Override
    public String obtainTitle(Context context) {
        this.context = context;
        return "愿望树";
    }

    @Override
    public void onClick(Fragment currentFragment, RongExtension extension) {
        conversationType = extension.getConversationType();
        targetId = extension.getTargetId();
        if (conversationType != Conversation.ConversationType.GROUP) {
            PublicStartActivityOper.startActivity(context, HelpTawishActivityV2.class, new String[]{targetId});
        } else {
            PublicStartActivityOper.startActivity(context, HelpTawishActivityV2.class, new String[]{targetId, "1"});
        }
        Logger.LOG("TAG_LOG", "targetId:" + targetId);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Logger.errord(requestCode + "," + resultCode + "," + data.toString());
    }

}
