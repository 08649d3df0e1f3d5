/*
 * Binds the two image views of a BeautifulHomeFragment from its root view and clears them again on
 * unbind, which may run only once per binding.
 */
package com.xj.newMvp.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xj.divineloveparadise.R;

public class BeautifulHomeFragment_ViewBinding implements Unbinder {
  private BeautifulHomeFragment target;

  public BeautifulHomeFragment_ViewBinding(BeautifulHomeFragment target, View source) {
    this.target = target;

    // A missing or wrongly typed view fails here, when the binding is created.
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
  }

  @Override
  public void unbind() {
    BeautifulHomeFragment target = this.target;
    // A second unbind throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSearch = null;
    target.ivBack = null;
  }
}
