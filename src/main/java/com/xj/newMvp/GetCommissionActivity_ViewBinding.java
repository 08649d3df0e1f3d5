/*
 * Assigns GetCommissionActivity's llButtons from the ll_buttons view under the given root, or
 * under the activity's decor view, and nulls it on unbind. The lookup throws if the view is absent
 * or is not a LinearLayout; unbind throws on a second call.
 */
package com.xj.newMvp;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xj.divineloveparadise.R;

public class GetCommissionActivity_ViewBinding implements Unbinder {
  private GetCommissionActivity target;

  public GetCommissionActivity_ViewBinding(GetCommissionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GetCommissionActivity_ViewBinding(GetCommissionActivity target, View source) {
    this.target = target;

    target.llButtons = Utils.findRequiredViewAsType(source, R.id.ll_buttons, "field 'llButtons'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    GetCommissionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llButtons = null;
  }
}
