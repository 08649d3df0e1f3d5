/*
 * Binds NewMessageActivity's annotated fields to views in a root view and clears them again on
 * unbind. The one-argument constructor uses the window's decor view as that root. Each lookup
 * reports the field name if its view is missing or of the wrong type, and themeColor is read from
 * the color resource. unbind works once; a second call throws IllegalStateException.
 */
package com.xj.newMvp;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xj.divineloveparadise.R;
import com.xj.widget.swipemenulistview.SwipeMenuListView2;

public class NewMessageActivity_ViewBinding implements Unbinder {
  private NewMessageActivity target;

  public NewMessageActivity_ViewBinding(NewMessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewMessageActivity_ViewBinding(NewMessageActivity target, View source) {
    this.target = target;

    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", SwipeMenuListView2.class);
    target.ivToTop = Utils.findRequiredViewAsType(source, R.id.iv_totop, "field 'ivToTop'", ImageView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);

    Context context = source.getContext();
    // Being a primitive int, themeColor is not reset by unbind.
    target.themeColor = ContextCompat.getColor(context, R.color.fontcolor3);
  }

  @Override
  public void unbind() {
    NewMessageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the views makes any repeat call fail at the check above.
    this.target = null;

    target.list = null;
    target.ivToTop = null;
    target.etSearch = null;
    target.ivBack = null;
    target.tvSearch = null;
  }
}
