/*
 * Looks up VirtualWorldActivity's title text view in the given view tree and assigns it to the
 * activity's field; unbind sets it back to null.
 */
package com.valnevan.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.pelvenix.skretrofit.R;

public class VirtualWorldActivity_ViewBinding implements Unbinder {
  private VirtualWorldActivity target;

  public VirtualWorldActivity_ViewBinding(VirtualWorldActivity target) {
    // The decor view is used as the root, so the lookup covers the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public VirtualWorldActivity_ViewBinding(VirtualWorldActivity target, View source) {
    this.target = target;

    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
  }

  @Override
  public void unbind() {
    VirtualWorldActivity target = this.target;
    // The target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleName = null;
  }
}
