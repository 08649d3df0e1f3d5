/*
 * Butter Knife binding that sets NeedCosActivity's titleName and rvContent from a view tree and
 * clears both on unbind.
 */
package com.welnobex.ui.cosplay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.pelvenix.skretrofit.R;

public class NeedCosActivity_ViewBinding implements Unbinder {
  private NeedCosActivity target;

  @UiThread
  public NeedCosActivity_ViewBinding(NeedCosActivity target) {
    // With no source view given, the lookup root is the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NeedCosActivity_ViewBinding(NeedCosActivity target, View source) {
    this.target = target;

    // title_name resolves via org.pelvenix.skretrofit.R and rv_content via
    // com.xj.divineloveparadise.R; either lookup fails if the view is missing or of another type.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.rvContent = Utils.findRequiredViewAsType(source, com.xj.divineloveparadise.R.id.rv_content, "field 'rvContent'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NeedCosActivity target = this.target;
    // unbind works once; calling it again throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleName = null;
    target.rvContent = null;
  }
}
