/*
 * Connects EditAddressActivity's view fields to the views in its layout and clears them again
 * later. The one-argument constructor uses the activity window's decor view as the root. The
 * two-argument constructor looks up each id under that root and casts the view to the field's
 * type. findRequiredViewAsType fails when a view is missing or has the wrong type, using the
 * quoted field name in the message. unbind sets every field back to null and may run only once.
 */
package com.xj.newMvp;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xj.divineloveparadise.R;
import com.xj.newMvp.view.SwitchView;

public class EditAddressActivity_ViewBinding implements Unbinder {
  private EditAddressActivity target;

  @UiThread
  public EditAddressActivity_ViewBinding(EditAddressActivity target) {
    // The decor view covers the whole window, so any view in the activity's content can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditAddressActivity_ViewBinding(EditAddressActivity target, View source) {
    this.target = target;

    target.tvCompelt = Utils.findRequiredViewAsType(source, R.id.tv_compelt, "field 'tvCompelt'", TextView.class);
    target.svNomal = Utils.findRequiredViewAsType(source, R.id.sv_nomal, "field 'svNomal'", SwitchView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etProvince = Utils.findRequiredViewAsType(source, R.id.et_province, "field 'etProvince'", TextView.class);
    target.etDetailedAddress = Utils.findRequiredViewAsType(source, R.id.et_detailedaddress, "field 'etDetailedAddress'", EditText.class);
    target.llToPrivince = Utils.findRequiredViewAsType(source, R.id.ll_toprivince, "field 'llToPrivince'", LinearLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_addressback, "field 'ivBack'", ImageView.class);
    target.tvDelet = Utils.findRequiredViewAsType(source, R.id.tv_delet, "field 'tvDelet'", TextView.class);
    target.rlSetNomal = Utils.findRequiredViewAsType(source, R.id.rl_setnomal, "field 'rlSetNomal'", RelativeLayout.class);
    // This id comes from a different R class than the others, so the layout must contain a view
    // with that library id.
    target.tvTitle = Utils.findRequiredViewAsType(source, io.rong.imkit.R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditAddressActivity target = this.target;
    // A second call finds target already null and throws. Clearing target before the fields marks
    // the binding as used even if nulling fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCompelt = null;
    target.svNomal = null;
    target.etName = null;
    target.etPhone = null;
    target.etProvince = null;
    target.etDetailedAddress = null;
    target.llToPrivince = null;
    target.ivBack = null;
    target.tvDelet = null;
    target.rlSetNomal = null;
    target.tvTitle = null;
  }
}
