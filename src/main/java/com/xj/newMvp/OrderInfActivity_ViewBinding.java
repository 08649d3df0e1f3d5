/*
 * Binds tvTitle and inBack from the window's decor view when constructed, after the superclass
 * binding. unbind clears both fields before delegating.
 */
package com.xj.newMvp;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import io.rong.imkit.R;

public class OrderInfActivity_ViewBinding extends XListViewActivity_ViewBinding {
  private OrderInfActivity target;

  public OrderInfActivity_ViewBinding(OrderInfActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderInfActivity_ViewBinding(OrderInfActivity target, View source) {
    super(target, source);

    this.target = target;

    // tv_title's id comes from the imported io.rong.imkit.R, while iv_back uses the app's own R.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.inBack = Utils.findRequiredViewAsType(source, com.xj.divineloveparadise.R.id.iv_back, "field 'inBack'", ImageView.class);
  }

  @Override
  public void unbind() {
    OrderInfActivity target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.inBack = null;

    super.unbind();
  }
}
