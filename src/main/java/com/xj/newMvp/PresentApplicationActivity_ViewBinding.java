/*
 * Binds the six views of the withdrawal form into PresentApplicationActivity's fields by resource
 * id and nulls them on unbind. The activity's initView reads these fields, so binding has to
 * happen after the content view is set and before initView runs. A view that is missing from the
 * layout, or that has another class, makes the constructor throw.
 */
package com.xj.newMvp;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xj.divineloveparadise.R;

public class PresentApplicationActivity_ViewBinding implements Unbinder {
  private PresentApplicationActivity target;

  public PresentApplicationActivity_ViewBinding(PresentApplicationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PresentApplicationActivity_ViewBinding(PresentApplicationActivity target, View source) {
    this.target = target;

    target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_alipaymoney, "field 'etMoney'", EditText.class);
    target.tvCanGetMoney = Utils.findRequiredViewAsType(source, R.id.tv_cangetmoney, "field 'tvCanGetMoney'", TextView.class);
    // The password field's id is tv_password, but it is bound as an EditText. The view under that
    // id in the layout must therefore be an EditText, or the type check throws.
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.tv_password, "field 'etPassword'", EditText.class);
    target.tvSure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tvSure'", TextView.class);
    target.llDelet = Utils.findRequiredViewAsType(source, R.id.ll_delet, "field 'llDelet'", LinearLayout.class);
    target.llDelet1 = Utils.findRequiredViewAsType(source, R.id.ll_delet1, "field 'llDelet1'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PresentApplicationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etMoney = null;
    target.tvCanGetMoney = null;
    target.etPassword = null;
    target.tvSure = null;
    target.llDelet = null;
    target.llDelet1 = null;
  }
}
