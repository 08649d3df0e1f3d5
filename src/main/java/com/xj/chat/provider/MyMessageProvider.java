/*
 * Renders the custom red-packet message type in RongIM conversations and handles taps on it.
 * newView inflates the item layout and stores a ViewHolder as the view's tag. bindView reads that
 * tag back, sets a left or right background by message direction and loads a fixed image. Tapping
 * an item opens a GetRedBoxDialog filled from the message's fields, and either dialog button
 * starts RedBoxDetailActivityMvp with the message's main id.
 */
package com.xj.chat.provider;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ly.img.ImageLoaderUtils;
import com.ly.utils.Logger;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.xj.chat.mymessage.MyRedBoxMessage;
import com.xj.divineloveparadise.R;
import com.xj.mvp.view.activity.GetRedBoxDialog;
import com.xj.mvp.view.activity.RedBoxDetailActivityMvp;
import com.xj.utils.PublicStartActivityOper;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.model.Message;

@ProviderTag(messageContent = MyRedBoxMessage.class)
public class MyMessageProvider extends IContainerItemProvider.MessageProvider<MyRedBoxMessage> {

    /**
     * Holds the item's child views so bindView does not look them up again.
     */
    class ViewHolder {
        ImageView img;
        View layout;
    }

    /**
     * Replaced by a new dialog on every item click, so only the latest one is kept.
     */
    private GetRedBoxDialog redBoxDialog;

    @Override
    public View newView(Context context, ViewGroup viewGroup) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_redbox_message, null);
        ViewHolder viewHolder = new ViewHolder();
        viewHolder.img = (ImageView) view.findViewById(R.id.img);
        viewHolder.layout = view.findViewById(R.id.layout);
        // bindView casts this tag back to ViewHolder, so it only works on views created here.
        view.setTag(viewHolder);
        return view;
    }

    @Override
    public void bindView(View view, int i, final MyRedBoxMessage s, UIMessage uiMessage) {
        ViewHolder viewHolder = (ViewHolder) view.getTag();
        // Outgoing messages get the right-hand background and incoming ones the left-hand
        // background.
        if (uiMessage.getMessageDirection() == Message.MessageDirection.SEND) {
            viewHolder.img.setBackgroundResource(R.drawable.img_no_right);
        } else {
            viewHolder.img.setBackgroundResource(R.drawable.img_no_left);
        }
        // Every message shows the same drawable URI, whatever its content.
        ImageLoader.getInstance().displayImage("drawable://2131232548", viewHolder.img, ImageLoaderUtils.getNormalImageOptions());


    }

    @Override
    public Spannable getContentSummary(MyRedBoxMessage myRedBoxMessage) {
        // Returns the same preview text for every red-packet message, whatever its content.
        return new SpannableString("[红包]");
    }

    @Override
    public void onItemClick(final View view, int i, final MyRedBoxMessage myRedBoxMessage, UIMessage uiMessage) {
        // The dialog is built from the clicked view's context.
        redBoxDialog = new GetRedBoxDialog(view.getContext());
        Logger.LOG("TAG_LOG", myRedBoxMessage.getUserName() + "," + myRedBoxMessage.getHead() + "," + myRedBoxMessage.getMain_id() + "," + myRedBoxMessage.getContent());
        // Passes the message's main id, sender name, head and content, plus a fixed subtitle, to
        // the dialog. Both callbacks ignore the content string they receive and open the detail
        // screen for the same main id.
        redBoxDialog.show(myRedBoxMessage.getMain_id(), myRedBoxMessage.getUserName(), myRedBoxMessage.getHead(), "发了一个红包,金额随机", myRedBoxMessage.getContent(), new GetRedBoxDialog.OperOnClickListener() {
            @Override
            public void moreOnclick(String content) {
                PublicStartActivityOper.startActivity(view.getContext(), RedBoxDetailActivityMvp.class, new String[]{myRedBoxMessage.getMain_id()});
            }

            @Override
            public void openOnclick(String content) {
                PublicStartActivityOper.startActivity(view.getContext(), RedBoxDetailActivityMvp.class, new String[]{myRedBoxMessage.getMain_id()});
            }
        });
    }

    /**
     * Long presses do nothing for this message type.
     */
    @Override
    public void onItemLongClick(View view, int i, MyRedBoxMessage myRedBoxMessage, UIMessage uiMessage) {

    }
}
