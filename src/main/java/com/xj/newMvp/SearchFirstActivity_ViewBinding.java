/*
 * Fills SearchFirstActivity's grid, search field and cancel text from the layout, and clears them
 * on unbind. Each lookup throws if its id is missing or the view is of the wrong class. unbind
 * throws if called a second time because it nulls its stored target first.
 */
package com.xj.newMvp;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xj.divineloveparadise.R;

public class SearchFirstActivity_ViewBinding implements Unbinder {
  private SearchFirstActivity target;

  public SearchFirstActivity_ViewBinding(SearchFirstActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchFirstActivity_ViewBinding(SearchFirstActivity target, View source) {
    this.target = target;

    target.gvFirstSearch = Utils.findRequiredViewAsType(source, R.id.gv_searchfirst, "field 'gvFirstSearch'", GridView.class);
    // The search field is bound to the id search_result_et_search, which does not follow the field
    // name, so a layout rename must be matched here.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.search_result_et_search, "field 'etSearch'", EditText.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchFirstActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gvFirstSearch = null;
    target.etSearch = null;
    target.tvCancel = null;
  }
}
