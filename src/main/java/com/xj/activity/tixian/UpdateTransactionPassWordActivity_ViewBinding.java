/*
 * Binds and clears the three password fields of UpdateTransactionPassWordActivity. The
 * one-argument constructor searches under the window's decor view, and each of edt_1, edt_2 and
 * edt_3 is a required lookup cast to LineEditText. unbind nulls the fields and the target.
 */
package com.xj.activity.tixian;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ly.view.LineEditText;
import com.xj.divineloveparadise.R;

public class UpdateTransactionPassWordActivity_ViewBinding implements Unbinder {
  private UpdateTransactionPassWordActivity target;

  @UiThread
  public UpdateTransactionPassWordActivity_ViewBinding(UpdateTransactionPassWordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdateTransactionPassWordActivity_ViewBinding(UpdateTransactionPassWordActivity target,
      View source) {
    this.target = target;

    target.edt1 = Utils.findRequiredViewAsType(source, R.id.edt_1, "field 'edt1'", LineEditText.class);
    target.edt2 = Utils.findRequiredViewAsType(source, R.id.edt_2, "field 'edt2'", LineEditText.class);
    target.edt3 = Utils.findRequiredViewAsType(source, R.id.edt_3, "field 'edt3'", LineEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdateTransactionPassWordActivity target = this.target;
    // The target is nulled on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edt1 = null;
    target.edt2 = null;
    target.edt3 = null;
  }
}
