/*
 * Binds the list and empty views of an XListViewFragment from its root view by the platform list
 * and empty ids, and clears both on unbind.
 */
package com.xj.newMvp.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixlario.base.views.paging.XListView;

public class XListViewFragment_ViewBinding implements Unbinder {
  private XListViewFragment target;

  public XListViewFragment_ViewBinding(XListViewFragment target, View source) {
    this.target = target;

    target.m_XListView = Utils.findRequiredViewAsType(source, android.R.id.list, "field 'm_XListView'", XListView.class);
    // Both ids are required, so a layout without an empty view throws here.
    target.emptyView = Utils.findRequiredView(source, android.R.id.empty, "field 'emptyView'");
  }

  @Override
  public void unbind() {
    XListViewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.m_XListView = null;
    target.emptyView = null;
  }
}
