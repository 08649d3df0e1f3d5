package com.xj.chat.extension.plugin;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;

import com.ly.utils.Logger;
import com.xj.divineloveparadise.R;
import com.xj.mvp.view.activity.SendBoxActvity;

import io.rong.imkit.RongExtension;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imlib.model.Conversation;

/**
 * @Description 红包
 */
public class RedBoxTreePlugin implements IPluginModule {

    private Conversation.ConversationType conversationType;
    private String targetId;

    @Override
    public Drawable obtainDrawable(Context context) {
        return ContextCompat.getDrawable(context, R.drawable.plugin_redbox_selector);
    }

    @Override
    public String obtainTitle(Context context) {
        return "发红包";
    }

    @Override
    public void onClick(Fragment currentFragment, RongExtension extension) {
        targetId = extension.getTargetId();
        Intent intent = new Intent();
        intent.setClass(extension.getContext(), SendBoxActvity.class);
        intent.putExtra("data0", targetId);
        intent.putExtra("data1", extension.getConversationType().getValue());
        extension.getContext().startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Logger.errord(requestCode + "," + resultCode + "," + data.toString());
    }

}
