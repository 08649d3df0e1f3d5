/*
 * Looks up ZhuzhijigouRzActivity's views by resource id, stores them in the activity's fields, and
 * clears those fields again on unbind. The one-argument constructor searches the window's decor
 * view, so the activity's content view must already be set when it runs. unbind may be called only
 * once, and the nulled fields must not be used after it.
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

public class ZhuzhijigouRzActivity_ViewBinding implements Unbinder {
  /**
   * Held only so unbind can reach the activity; it is set to null on unbind to mark the binding as
   * spent.
   */
  private ZhuzhijigouRzActivity target;

  public ZhuzhijigouRzActivity_ViewBinding(ZhuzhijigouRzActivity target) {
    // Delegates with the window's decor view as the search root, which covers the whole layout set
    // on the activity.
    this(target, target.getWindow().getDecorView());
  }

  public ZhuzhijigouRzActivity_ViewBinding(ZhuzhijigouRzActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the quoted field when the id is absent from
    // source or the view is not of the given class, so a layout missing any of these nineteen ids
    // cannot be bound.
    target.nametv = Utils.findRequiredViewAsType(source, R.id.nametv, "field 'nametv'", TextView.class);
    target.infotv = Utils.findRequiredViewAsType(source, R.id.infotv, "field 'infotv'", TextView.class);
    target.headImag = Utils.findRequiredViewAsType(source, R.id.headImag, "field 'headImag'", ImageView.class);
    target.zzjgnametv = Utils.findRequiredViewAsType(source, R.id.zzjgnametv, "field 'zzjgnametv'", TextView.class);
    target.yyzzsmjImag = Utils.findRequiredViewAsType(source, R.id.yyzzsmj_Imag, "field 'yyzzsmjImag'", ImageView.class);
    target.qrssmjImag = Utils.findRequiredViewAsType(source, R.id.qrssmj_Imag, "field 'qrssmjImag'", ImageView.class);
    target.zzjgdzTv = Utils.findRequiredViewAsType(source, R.id.zzjgdz_tv, "field 'zzjgdzTv'", TextView.class);
    target.szdTv = Utils.findRequiredViewAsType(source, R.id.szd_tv, "field 'szdTv'", TextView.class);
    target.lyTv = Utils.findRequiredViewAsType(source, R.id.ly_tv, "field 'lyTv'", TextView.class);
    target.yyznameTv = Utils.findRequiredViewAsType(source, R.id.yyzname_tv, "field 'yyznameTv'", TextView.class);
    target.yyzcarnmbTv = Utils.findRequiredViewAsType(source, R.id.yyzcarnmb_tv, "field 'yyzcarnmbTv'", TextView.class);
    target.cardImag = Utils.findRequiredViewAsType(source, R.id.cardImag, "field 'cardImag'", ImageView.class);
    target.lxdhTv = Utils.findRequiredViewAsType(source, R.id.lxdh_tv, "field 'lxdhTv'", TextView.class);
    target.yyzgw_tv = Utils.findRequiredViewAsType(source, R.id.yyzgw_tv, "field 'yyzgw_tv'", TextView.class);
    target.wxgzhTv = Utils.findRequiredViewAsType(source, R.id.wxgzh_tv, "field 'wxgzhTv'", TextView.class);
    target.ckbox = Utils.findRequiredViewAsType(source, R.id.ckbox, "field 'ckbox'", CheckBox.class);
    target.ckbox_wxgzh = Utils.findRequiredViewAsType(source, R.id.ckbox_wxgzh, "field 'ckbox_wxgzh'", CheckBox.class);
    target.email_tv = Utils.findRequiredViewAsType(source, R.id.email_tv, "field 'email_tv'", TextView.class);
    target.submit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submit'", Button.class);
  }

  @Override
  public void unbind() {
    ZhuzhijigouRzActivity target = this.target;
    // A second unbind throws here instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views, so any later access through
    // them yields null.
    target.nametv = null;
    target.infotv = null;
    target.headImag = null;
    target.zzjgnametv = null;
    target.yyzzsmjImag = null;
    target.qrssmjImag = null;
    target.zzjgdzTv = null;
    target.szdTv = null;
    target.lyTv = null;
    target.yyznameTv = null;
    target.yyzcarnmbTv = null;
    target.cardImag = null;
    target.lxdhTv = null;
    target.yyzgw_tv = null;
    target.wxgzhTv = null;
    target.ckbox = null;
    target.ckbox_wxgzh = null;
    target.email_tv = null;
    target.submit = null;
  }
}
