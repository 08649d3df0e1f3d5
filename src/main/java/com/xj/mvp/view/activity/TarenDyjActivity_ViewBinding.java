/*
 * Binds main_layout into TarenDyjActivity's mainLayout field, the anchor for its popup menu, and
 * clears it again in unbind before the base binding is released.
 */
package com.xj.mvp.view.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.xj.divineloveparadise.R;
import com.xj.mvp.view.activity.base.BaseAppCompatActivityMvpLy_ViewBinding;

public class TarenDyjActivity_ViewBinding extends BaseAppCompatActivityMvpLy_ViewBinding {
  private TarenDyjActivity target;

  public TarenDyjActivity_ViewBinding(TarenDyjActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TarenDyjActivity_ViewBinding(TarenDyjActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.main_layout, "field 'mainLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TarenDyjActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainLayout = null;

    super.unbind();
  }
}
