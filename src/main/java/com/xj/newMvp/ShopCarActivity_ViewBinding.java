/*
 * Looks up ShopCarActivity's list, total price, edit, select-all and back views by id, and also
 * sets themeColor from a colour resource. unbind clears only the view fields.
 */
package com.xj.newMvp;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixlario.base.views.paging.XListView;
import com.xj.divineloveparadise.R;

public class ShopCarActivity_ViewBinding implements Unbinder {
  private ShopCarActivity target;

  /**
   * This is the only constructor, so callers must pass the source view explicitly.
   */
  public ShopCarActivity_ViewBinding(ShopCarActivity target, View source) {
    this.target = target;

    // The field name and the id differ here: xlistview is the XListView with id gridviews.
    target.xlistview = Utils.findRequiredViewAsType(source, R.id.gridviews, "field 'xlistview'", XListView.class);
    target.tvAllPrice = Utils.findRequiredViewAsType(source, R.id.tv_allprice, "field 'tvAllPrice'", TextView.class);
    target.tvCompelte = Utils.findRequiredViewAsType(source, R.id.tv_compelte, "field 'tvCompelte'", TextView.class);
    target.tvAllEdit = Utils.findRequiredViewAsType(source, R.id.tv_alledit, "field 'tvAllEdit'", TextView.class);
    target.llAllChek = Utils.findRequiredViewAsType(source, R.id.ll_allcheck, "field 'llAllChek'", LinearLayout.class);
    target.cbAllcheck = Utils.findRequiredViewAsType(source, R.id.cb_allcheck, "field 'cbAllcheck'", CheckBox.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    Context context = source.getContext();
    // The colour is resolved through ContextCompat using the source view's context. Because
    // themeColor is an int, unbind leaves it unchanged.
    target.themeColor = ContextCompat.getColor(context, R.color.fontcolor3);
  }

  @Override
  public void unbind() {
    ShopCarActivity target = this.target;
    // unbind works only once: the first call nulls target, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xlistview = null;
    target.tvAllPrice = null;
    target.tvCompelte = null;
    target.tvAllEdit = null;
    target.llAllChek = null;
    target.cbAllcheck = null;
    target.ivBack = null;
  }
}
