/*
 * ButterKnife view binding for TixianActivity. The constructor looks up twelve views by id in the
 * given root and stores each in the matching package-private field of the activity, so those
 * fields are set only after binding. unbind clears the same fields and drops the reference to the
 * activity.
 */
package com.xj.activity.tixian;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xj.divineloveparadise.R;

public class TixianActivity_ViewBinding implements Unbinder {
  private TixianActivity target;

  public TixianActivity_ViewBinding(TixianActivity target) {
    // Uses the window's decor view as the root, so any view in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredViewAsType throws if an id is missing from the layout or the view is not of the
   * expected type, so a layout change that removes or retypes one of these views fails here.
   */
  public TixianActivity_ViewBinding(TixianActivity target, View source) {
    this.target = target;

    target.ico = Utils.findRequiredViewAsType(source, R.id.ico, "field 'ico'", ImageView.class);
    target.bankName = Utils.findRequiredViewAsType(source, R.id.bank_name, "field 'bankName'", TextView.class);
    target.bankInfo = Utils.findRequiredViewAsType(source, R.id.bank_info, "field 'bankInfo'", TextView.class);
    target.info = Utils.findRequiredViewAsType(source, R.id.info, "field 'info'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", EditText.class);
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
    target.priceSj = Utils.findRequiredViewAsType(source, R.id.price_sj, "field 'priceSj'", EditText.class);
    target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", EditText.class);
    target.code = Utils.findRequiredViewAsType(source, R.id.code, "field 'code'", EditText.class);
    target.getcode = Utils.findRequiredViewAsType(source, R.id.getcode, "field 'getcode'", TextView.class);
    target.submit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submit'", Button.class);
    target.total = Utils.findRequiredViewAsType(source, R.id.total, "field 'total'", TextView.class);
  }

  @Override
  public void unbind() {
    TixianActivity target = this.target;
    // A second unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its views after unbinding.
    target.ico = null;
    target.bankName = null;
    target.bankInfo = null;
    target.info = null;
    target.price = null;
    target.num = null;
    target.priceSj = null;
    target.password = null;
    target.code = null;
    target.getcode = null;
    target.submit = null;
    target.total = null;
  }
}
