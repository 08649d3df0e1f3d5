/*
 * Butter Knife binding for the address screen: it finds the five views by id and assigns them to
 * the activity's fields, and unbind sets those fields back to null.
 */
package com.xj.newMvp;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xj.divineloveparadise.R;

public class AddressActivity_ViewBinding implements Unbinder {
  private AddressActivity target;

  @UiThread
  public AddressActivity_ViewBinding(AddressActivity target) {
    // Searches the window's decor view, so it only finds the views after setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressActivity_ViewBinding(AddressActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field in its message, when the id is absent or the
    // view has the wrong type.
    target.lvAddress = Utils.findRequiredViewAsType(source, R.id.lv_address, "field 'lvAddress'", ListView.class);
    target.tvManage = Utils.findRequiredViewAsType(source, R.id.tv_manage, "field 'tvManage'", TextView.class);
    target.tvAddAddress = Utils.findRequiredViewAsType(source, R.id.tv_addaddress, "field 'tvAddAddress'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_addressback, "field 'ivBack'", ImageView.class);
    target.tvAddressTitle = Utils.findRequiredViewAsType(source, R.id.tv_addresstitle, "field 'tvAddressTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    AddressActivity target = this.target;
    // Unbinding a second time fails fast, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvAddress = null;
    target.tvManage = null;
    target.tvAddAddress = null;
    target.ivBack = null;
    target.tvAddressTitle = null;
  }
}
