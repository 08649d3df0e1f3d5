// Stand-in for RongCloud IMKit's IEmoticonTab (io.rong.imkit.emoticon): one tab of the input bar's emoticon panel.
package io.rong.imkit.emoticon;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

public interface IEmoticonTab {

    Drawable obtainTabDrawable(Context context);

    View obtainTabPager(Context context);

    void onTableSelected(int position);
}
