/*
 * Implements ButterKnife's Unbinder for the search screen. A constructor looks up each of the
 * activity's seven bound views by id in a source view and assigns it to the matching field, which
 * it can reach because both classes share a package. unbind then clears those fields once.
 */
package com.xj.newMvp;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xj.divineloveparadise.R;
import com.xj.newMvp.view.MyListView;

public class ClassifiedSearchActivity_ViewBinding implements Unbinder {
  private ClassifiedSearchActivity target;

  public ClassifiedSearchActivity_ViewBinding(ClassifiedSearchActivity target) {
    // Uses the window's decor view as the source, so this only finds views after the activity's
    // content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  public ClassifiedSearchActivity_ViewBinding(ClassifiedSearchActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has another type, and names
    // the field in its message.
    target.myListViewMan = Utils.findRequiredViewAsType(source, R.id.mylistview_man, "field 'myListViewMan'", MyListView.class);
    target.myListViewMessage = Utils.findRequiredViewAsType(source, R.id.mylistview_message, "field 'myListViewMessage'", MyListView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.llMoreMessage = Utils.findRequiredViewAsType(source, R.id.ll_moremessage, "field 'llMoreMessage'", LinearLayout.class);
    target.llMoreUser = Utils.findRequiredViewAsType(source, R.id.ll_moreuser, "field 'llMoreUser'", LinearLayout.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
  }

  @Override
  public void unbind() {
    ClassifiedSearchActivity target = this.target;
    // A second unbind call throws, because target was cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, so this binding no longer holds the
    // activity.
    this.target = null;

    target.myListViewMan = null;
    target.myListViewMessage = null;
    target.etSearch = null;
    target.llMoreMessage = null;
    target.llMoreUser = null;
    target.tvSearch = null;
    target.ivBack = null;
  }
}
