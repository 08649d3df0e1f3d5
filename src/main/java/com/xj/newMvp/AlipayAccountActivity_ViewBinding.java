/*
 * Butter Knife binding for the Alipay screen: it looks up the confirm button, account field, name
 * label and clear button by id and assigns them to the activity. unbind nulls the same four fields
 * and clears target, so the binding cannot be used twice.
 */
package com.xj.newMvp;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xj.divineloveparadise.R;

public class AlipayAccountActivity_ViewBinding implements Unbinder {
  private AlipayAccountActivity target;

  @UiThread
  public AlipayAccountActivity_ViewBinding(AlipayAccountActivity target) {
    // Looks in the decor view, so it works only once setContentView has inflated the layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AlipayAccountActivity_ViewBinding(AlipayAccountActivity target, View source) {
    this.target = target;

    target.tvSure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tvSure'", TextView.class);
    // The field is declared as an EditText, so the view with id tv_alipayaccount must actually be
    // one, or the lookup throws.
    target.edAlipayAccount = Utils.findRequiredViewAsType(source, R.id.tv_alipayaccount, "field 'edAlipayAccount'", EditText.class);
    target.tvAlipayName = Utils.findRequiredViewAsType(source, R.id.tv_alipayname, "field 'tvAlipayName'", TextView.class);
    target.llDelet = Utils.findRequiredViewAsType(source, R.id.ll_delet, "field 'llDelet'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AlipayAccountActivity target = this.target;
    // A repeated unbind throws instead of silently nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSure = null;
    target.edAlipayAccount = null;
    target.tvAlipayName = null;
    target.llDelet = null;
  }
}
