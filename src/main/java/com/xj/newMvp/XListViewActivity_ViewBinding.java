/*
 * Binds and clears XListViewActivity's list field: the constructor looks up android.R.id.list in
 * the source view, and unbind sets the field back to null.
 */
package com.xj.newMvp;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixlario.base.views.paging.XListView;

/**
 * Binds the list view of XListViewActivity.
 */
public class XListViewActivity_ViewBinding implements Unbinder {
  private XListViewActivity target;

  public XListViewActivity_ViewBinding(XListViewActivity target, View source) {
    this.target = target;

    // Fails if the view is absent or is not an XListView.
    target.m_XListView = Utils.findRequiredViewAsType(source, android.R.id.list, "field 'm_XListView'", XListView.class);
  }

  @Override
  public void unbind() {
    XListViewActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.m_XListView = null;
  }
}
