// Stand-in for RongCloud IMKit's IPluginModule (io.rong.imkit.plugin): one action of the conversation input bar
// (picture, red packet, ...), shown by its title and told of taps and of the results it asked for.
package io.rong.imkit.plugin;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v4.app.Fragment;

import io.rong.imkit.RongExtension;

public interface IPluginModule {

    Drawable obtainDrawable(Context context);

    String obtainTitle(Context context);

    void onClick(Fragment currentFragment, RongExtension extension);

    void onActivityResult(int requestCode, int resultCode, Intent data);
}
