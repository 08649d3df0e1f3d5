/*
 * Binds the single title view of MyFriendsCardExplainActivity, searching the activity's decor view
 * when built from the one-argument constructor. unbind nulls the field and throws
 * IllegalStateException if called a second time.
 */
package com.welnobex.ui.vip;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.pelvenix.skretrofit.R;

public class MyFriendsCardExplainActivity_ViewBinding implements Unbinder {
  private MyFriendsCardExplainActivity target;

  public MyFriendsCardExplainActivity_ViewBinding(MyFriendsCardExplainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyFriendsCardExplainActivity_ViewBinding(MyFriendsCardExplainActivity target, View source) {
    this.target = target;

    // Throws if title_name is missing or is not a TextView, naming the field in the message.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
  }

  @Override
  public void unbind() {
    MyFriendsCardExplainActivity target = this.target;
    // A second call stops here, so the field is cleared exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleName = null;
  }
}
