/*
 * Binds the fragment's pull-to-refresh list from the inflated root into its list field after the
 * base binding runs, and unbind clears that field before the base unbinds. A second unbind call
 * throws IllegalStateException, because target is set to null on the first.
 */
package com.xj.mvp.view.activity;

import android.view.View;

import butterknife.internal.Utils;

import com.ly.xpullreflesh.pulltoreflesh.library.PullToRefreshRecyclerView;
import com.xj.divineloveparadise.R;
import com.xj.mvp.view.activity.base.BaseFragmentMvpLy_ViewBinding;

public class MyBabyFenleiFragmentLeft_ViewBinding extends BaseFragmentMvpLy_ViewBinding {
  private MyBabyFenleiFragmentLeft target;

  public MyBabyFenleiFragmentLeft_ViewBinding(MyBabyFenleiFragmentLeft target, View source) {
    super(target, source);

    this.target = target;

    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", PullToRefreshRecyclerView.class);
  }

  @Override
  public void unbind() {
    MyBabyFenleiFragmentLeft target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list = null;

    super.unbind();
  }
}
