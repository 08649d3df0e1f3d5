/*
 * ButterKnife binding for TaXianjihaoInfoActivity, created when the activity calls
 * ButterKnife.bind. The constructor looks up each annotated id under a root view and assigns it to
 * the matching activity field, casting it to the declared type. unbind sets those fields to null
 * again and can run only once per binding.
 */
package com.xj.activity.new_dongtai;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xj.divineloveparadise.R;

public class TaXianjihaoInfoActivity_ViewBinding implements Unbinder {
  private TaXianjihaoInfoActivity target;

  @UiThread
  public TaXianjihaoInfoActivity_ViewBinding(TaXianjihaoInfoActivity target) {
    // Uses the window's decor view as the root, so every id in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TaXianjihaoInfoActivity_ViewBinding(TaXianjihaoInfoActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted field name goes into that error message.
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.info = Utils.findRequiredViewAsType(source, R.id.info, "field 'info'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.dy_tv = Utils.findRequiredViewAsType(source, R.id.dy_tv, "field 'dy_tv'", TextView.class);
    target.fenlei = Utils.findRequiredViewAsType(source, R.id.fenlei, "field 'fenlei'", TextView.class);
    target.k = Utils.findRequiredViewAsType(source, R.id.k, "field 'k'", TextView.class);
    // more is declared as a plain View, so it is found without a cast.
    target.more = Utils.findRequiredView(source, R.id.more, "field 'more'");
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar_layout, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaXianjihaoInfoActivity target = this.target;
    // target is cleared before the fields, so a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to the layout views.
    target.head = null;
    target.name = null;
    target.info = null;
    target.title = null;
    target.dy_tv = null;
    target.fenlei = null;
    target.k = null;
    target.more = null;
    target.toolbar = null;
    target.collapsingToolbarLayout = null;
  }
}
