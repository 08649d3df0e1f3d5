/*
 * Binds the title text, reply input and back button of CommendInfoActivity on top of the list
 * views bound by the base binding through super. unbind nulls these three fields first and then
 * lets the base binding release its own.
 */
package com.xj.newMvp;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.xj.divineloveparadise.R;

public class CommendInfoActivity_ViewBinding extends XListViewActivity_ViewBinding {
  private CommendInfoActivity target;

  public CommendInfoActivity_ViewBinding(CommendInfoActivity target) {
    // Without a given root, views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public CommendInfoActivity_ViewBinding(CommendInfoActivity target, View source) {
    // The base binding runs first, so the list fields exist before this class binds its own.
    super(target, source);

    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_tltle, "field 'tvTitle'", TextView.class);
    target.etSend = Utils.findRequiredViewAsType(source, R.id.et_sendtoother, "field 'etSend'", EditText.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
  }

  @Override
  public void unbind() {
    CommendInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.etSend = null;
    target.ivBack = null;

    // The base binding is released last, after this class's fields are cleared.
    super.unbind();
  }
}
