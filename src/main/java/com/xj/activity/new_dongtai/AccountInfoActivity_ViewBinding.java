/*
 * Wires the activity's view fields to views in its layout: the constructor looks up each id and
 * assigns the matching field, and unbind clears the fields again. The one-argument constructor
 * uses the window's decor view as the root, so the content view must already be set.
 */
package com.xj.activity.new_dongtai;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xj.divineloveparadise.R;

public class AccountInfoActivity_ViewBinding implements Unbinder {
  private AccountInfoActivity target;

  public AccountInfoActivity_ViewBinding(AccountInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AccountInfoActivity_ViewBinding(AccountInfoActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not of the given class, so
    // a layout change that drops any of these views fails here.
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", ImageView.class);
    target.headLayout = Utils.findRequiredViewAsType(source, R.id.head_layout, "field 'headLayout'", LinearLayout.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.nameLayout = Utils.findRequiredViewAsType(source, R.id.name_layout, "field 'nameLayout'", LinearLayout.class);
    target.infoTv = Utils.findRequiredViewAsType(source, R.id.info_tv, "field 'infoTv'", TextView.class);
    target.infoLayout = Utils.findRequiredViewAsType(source, R.id.info_layout, "field 'infoLayout'", LinearLayout.class);
    target.typeTv = Utils.findRequiredViewAsType(source, R.id.type_tv, "field 'typeTv'", TextView.class);
    target.sqrTv = Utils.findRequiredViewAsType(source, R.id.sqr_tv, "field 'sqrTv'", TextView.class);
    target.telTv = Utils.findRequiredViewAsType(source, R.id.tel_tv, "field 'telTv'", TextView.class);
    target.lyTv = Utils.findRequiredViewAsType(source, R.id.ly_tv, "field 'lyTv'", TextView.class);
    target.placeTv = Utils.findRequiredViewAsType(source, R.id.place_tv, "field 'placeTv'", TextView.class);
    target.emailTv = Utils.findRequiredViewAsType(source, R.id.email_tv, "field 'emailTv'", TextView.class);
  }

  @Override
  public void unbind() {
    AccountInfoActivity target = this.target;
    // unbind may run only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views.
    target.head = null;
    target.headLayout = null;
    target.nameTv = null;
    target.nameLayout = null;
    target.infoTv = null;
    target.infoLayout = null;
    target.typeTv = null;
    target.sqrTv = null;
    target.telTv = null;
    target.lyTv = null;
    target.placeTv = null;
    target.emailTv = null;
  }
}
