// Stand-in for RongCloud IMKit's ImagePlugin (io.rong.imkit.plugin): picks a picture with the system picker and
// sends it to the conversation as an ImageMessage.
package io.rong.imkit.plugin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v4.app.Fragment;

import io.rong.imkit.RongExtension;
import io.rong.imkit.RongIM;
import io.rong.message.ImageMessage;

public class ImagePlugin implements IPluginModule {

    private static final int REQUEST_IMAGE = 23;

    private RongExtension extension;

    @Override
    public Drawable obtainDrawable(Context context) {
        return context.getResources().getDrawable(android.R.drawable.ic_menu_gallery);
    }

    @Override
    public String obtainTitle(Context context) {
        return "图片";
    }

    @Override
    public void onClick(Fragment currentFragment, RongExtension extension) {
        this.extension = extension;
        // This stub picks with the system content picker, while IMKit's ImagePlugin opens its own
        // picture selector screen.
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
        currentFragment.startActivityForResult(pick, REQUEST_IMAGE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_IMAGE && resultCode == Activity.RESULT_OK && data != null
                && data.getData() != null && extension != null) {
            RongIM.getInstance().sendImageMessage(extension.getConversationType(), extension.getTargetId(),
                    ImageMessage.obtain(data.getData(), data.getData(), true), null, null, null);
        }
    }
}
