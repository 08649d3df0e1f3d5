/*
 * Fills the three row views of a SearchUserFragment.SUHolder from an inflated item view and clears
 * them again on unbind.
 */
package com.xj.newMvp.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xj.divineloveparadise.R;
import com.xj.newMvp.view.CircleImageView;

public class SearchUserFragment$SUHolder_ViewBinding implements Unbinder {
  private SearchUserFragment.SUHolder target;

  public SearchUserFragment$SUHolder_ViewBinding(SearchUserFragment.SUHolder target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has another class, so a row layout mismatch shows up
    // as soon as the holder is built.
    target.cvItemUserImg = Utils.findRequiredViewAsType(source, R.id.cv_itemuserimg, "field 'cvItemUserImg'", CircleImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUserName'", TextView.class);
    target.btUserRemind = Utils.findRequiredViewAsType(source, R.id.bt_userremind, "field 'btUserRemind'", Button.class);
  }

  @Override
  public void unbind() {
    SearchUserFragment.SUHolder target = this.target;
    // Nulling target first makes any second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cvItemUserImg = null;
    target.tvUserName = null;
    target.btUserRemind = null;
  }
}
