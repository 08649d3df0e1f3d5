/*
 * Binds the fragment's rvContent field to the required view R.id.rv_content when constructed, and
 * sets it back to null on unbind.
 */
package com.valnevan.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xj.divineloveparadise.R;

public class PackageSortListFragment_ViewBinding implements Unbinder {
  private PackageSortListFragment target;

  public PackageSortListFragment_ViewBinding(PackageSortListFragment target, View source) {
    this.target = target;

    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PackageSortListFragment target = this.target;
    // The target is cleared before the fields, so a second unbind finds null and throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContent = null;
  }
}
