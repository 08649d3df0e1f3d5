/*
 * Butter Knife view binding for the neighbour search screen. It stores the search view and the
 * pull-to-refresh list from the layout into the activity's fields and sets no listeners. unbind
 * nulls both fields, and a second call throws.
 */
package com.xj.activity.newxunijiating;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ly.view.MySearchView;
import com.ly.xpullreflesh.pulltoreflesh.library.PullToRefreshRecyclerView;
import com.xj.divineloveparadise.R;

public class LinjuShhNameSearchActivity_ViewBinding implements Unbinder {
  private LinjuShhNameSearchActivity target;

  public LinjuShhNameSearchActivity_ViewBinding(LinjuShhNameSearchActivity target) {
    // Views are looked up from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public LinjuShhNameSearchActivity_ViewBinding(LinjuShhNameSearchActivity target, View source) {
    this.target = target;

    // Throws if either id is missing from the layout.
    target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", MySearchView.class);
    target.xRecyclerView = Utils.findRequiredViewAsType(source, R.id.list, "field 'xRecyclerView'", PullToRefreshRecyclerView.class);
  }

  @Override
  public void unbind() {
    LinjuShhNameSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchView = null;
    target.xRecyclerView = null;
  }
}
