/*
 * Butter Knife binding that assigns CosplayListActivity's titleName, tvApply and rvContent from a
 * view tree and nulls them again on unbind.
 */
package com.welnobex.ui.cosplay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.pelvenix.skretrofit.R;

public class CosplayListActivity_ViewBinding implements Unbinder {
  private CosplayListActivity target;

  @UiThread
  public CosplayListActivity_ViewBinding(CosplayListActivity target) {
    // Uses the window's decor view as the lookup root when no source view is given.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CosplayListActivity_ViewBinding(CosplayListActivity target, View source) {
    this.target = target;

    // title_name resolves through org.pelvenix.skretrofit.R and the other two ids through
    // com.xj.divineloveparadise.R; a missing or wrongly typed view makes the lookup fail.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.tvApply = Utils.findRequiredViewAsType(source, com.xj.divineloveparadise.R.id.tv_apply, "field 'tvApply'", TextView.class);
    target.rvContent = Utils.findRequiredViewAsType(source, com.xj.divineloveparadise.R.id.rv_content, "field 'rvContent'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CosplayListActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleName = null;
    target.tvApply = null;
    target.rvContent = null;
  }
}
