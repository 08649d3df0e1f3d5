// Stand-in for RongCloud CallKit's VideoPlugin (io.rong.callkit): the input bar's 视频通话 key, which starts this
// app's call screen (action io.rong.intent.action.voip.SINGLEVIDEO) for the conversation's target.
package io.rong.callkit;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v4.app.Fragment;

import io.rong.imkit.RongExtension;
import io.rong.imkit.plugin.IPluginModule;

public class VideoPlugin implements IPluginModule {

    @Override
    public Drawable obtainDrawable(Context context) {
        // No icon in this stub, so the plugin panel shows only the title; CallKit's plugin gives a
        // camera icon.
        return null;
    }

    @Override
    public String obtainTitle(Context context) {
        return "视频通话";
    }

    @Override
    public void onClick(Fragment currentFragment, RongExtension extension) {
        Context context = extension.getContext();
        Intent intent = new Intent("io.rong.intent.action.voip.SINGLEVIDEO")
                .putExtra("conversationType", extension.getConversationType().getName())
                .putExtra("targetId", extension.getTargetId())
                .putExtra("callAction", RongCallAction.ACTION_OUTGOING_CALL.getName())
                .setPackage(context.getPackageName());
        context.startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
