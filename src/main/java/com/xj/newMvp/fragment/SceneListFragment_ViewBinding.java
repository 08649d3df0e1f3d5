/*
 * Looks up five views of a scene-list screen inside a given root view and stores them in the
 * fragment's fields, then sets those fields back to null on unbind. The constructor does all the
 * binding, and unbind may run only once per instance.
 */
package com.xj.newMvp.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixlario.base.views.paging.XListView;
import com.xj.divineloveparadise.R;

public class SceneListFragment_ViewBinding implements Unbinder {
  private SceneListFragment target;

  public SceneListFragment_ViewBinding(SceneListFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has a different class,
    // so a layout mismatch fails here instead of leaving a null field.
    target.expandableListView = Utils.findRequiredViewAsType(source, R.id.ex_searchman, "field 'expandableListView'", ExpandableListView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    target.lvSearch = Utils.findRequiredViewAsType(source, R.id.searchlistview, "field 'lvSearch'", XListView.class);
    target.tvNoSearch = Utils.findRequiredViewAsType(source, R.id.tv_nosearch, "field 'tvNoSearch'", TextView.class);
  }

  @Override
  public void unbind() {
    SceneListFragment target = this.target;
    // Nulling target before the fields makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.expandableListView = null;
    target.etSearch = null;
    target.tvSearch = null;
    target.lvSearch = null;
    target.tvNoSearch = null;
  }
}
