/*
 * Connects GerenRzActivity's widget fields to views in its layout for ButterKnife. The constructor
 * looks up each required view by id in a source view and casts it to the field's type. unbind
 * clears the same fields. Each instance can be unbound only once: a second call throws because the
 * target reference has already been cleared.
 */
package com.xj.activity.new_renzheng;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xj.divineloveparadise.R;

public class GerenRzActivity_ViewBinding implements Unbinder {
  private GerenRzActivity target;

  public GerenRzActivity_ViewBinding(GerenRzActivity target) {
    // With no source given, lookups are done under the activity window's decor view, so the
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public GerenRzActivity_ViewBinding(GerenRzActivity target, View source) {
    this.target = target;

    // The lookup fails if an id is missing or has the wrong view type. The quoted field name is
    // used in that failure message.
    target.nametv = Utils.findRequiredViewAsType(source, R.id.nametv, "field 'nametv'", TextView.class);
    target.infotv = Utils.findRequiredViewAsType(source, R.id.infotv, "field 'infotv'", TextView.class);
    target.headImag = Utils.findRequiredViewAsType(source, R.id.headImag, "field 'headImag'", ImageView.class);
    target.szdTv = Utils.findRequiredViewAsType(source, R.id.szd_tv, "field 'szdTv'", TextView.class);
    target.lyTv = Utils.findRequiredViewAsType(source, R.id.ly_tv, "field 'lyTv'", TextView.class);
    target.yyznameTv = Utils.findRequiredViewAsType(source, R.id.yyzname_tv, "field 'yyznameTv'", TextView.class);
    target.yyzcarnmbTv = Utils.findRequiredViewAsType(source, R.id.yyzcarnmb_tv, "field 'yyzcarnmbTv'", TextView.class);
    target.cardImag = Utils.findRequiredViewAsType(source, R.id.cardImag, "field 'cardImag'", ImageView.class);
    target.lxdhTv = Utils.findRequiredViewAsType(source, R.id.lxdh_tv, "field 'lxdhTv'", TextView.class);
    target.wxgzhTv = Utils.findRequiredViewAsType(source, R.id.wxgzh_tv, "field 'wxgzhTv'", TextView.class);
    target.ckbox = Utils.findRequiredViewAsType(source, R.id.ckbox, "field 'ckbox'", CheckBox.class);
    target.ckbox_wxgzh = Utils.findRequiredViewAsType(source, R.id.ckbox_wxgzh, "field 'ckbox_wxgzh'", CheckBox.class);
    target.email_tv = Utils.findRequiredViewAsType(source, R.id.email_tv, "field 'email_tv'", TextView.class);
    target.submit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submit'", Button.class);
  }

  @Override
  public void unbind() {
    GerenRzActivity target = this.target;
    // Guards against a second unbind, which would otherwise silently null fields on nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before the fields are cleared, so any later unbind call hits the check
    // above.
    this.target = null;

    target.nametv = null;
    target.infotv = null;
    target.headImag = null;
    target.szdTv = null;
    target.lyTv = null;
    target.yyznameTv = null;
    target.yyzcarnmbTv = null;
    target.cardImag = null;
    target.lxdhTv = null;
    target.wxgzhTv = null;
    target.ckbox = null;
    target.ckbox_wxgzh = null;
    target.email_tv = null;
    target.submit = null;
  }
}
