/*
 * Butter Knife binding that fills ClassfyActivity's titleName, rv and smartRefreshLayout fields
 * from a view tree and sets them back to null in unbind.
 */
package com.welnobex.ui;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.pelvenix.skretrofit.R;

public class ClassfyActivity_ViewBinding implements Unbinder {
  private ClassfyActivity target;

  @UiThread
  public ClassfyActivity_ViewBinding(ClassfyActivity target) {
    // Without an explicit root view, the lookups search under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassfyActivity_ViewBinding(ClassfyActivity target, View source) {
    this.target = target;

    // Each lookup fails if the id is absent or the view is not of the requested type; title_name
    // comes from org.pelvenix.skretrofit.R, while the other ids come from
    // com.xj.divineloveparadise.R.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, com.xj.divineloveparadise.R.id.rv, "field 'rv'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, com.xj.divineloveparadise.R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ClassfyActivity target = this.target;
    // Clearing target makes unbind usable once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleName = null;
    target.rv = null;
    target.smartRefreshLayout = null;
  }
}
