/*
 * Binds the name, info and head views of SaikexiuXiangceActivity by id. When only the activity is
 * given, it looks them up in the window's decor view. Each lookup is required, so a missing or
 * wrongly typed view fails at bind time. unbind clears the three fields and the stored target, and
 * a second call throws IllegalStateException.
 */
package com.xj.activity.skx;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.rong.callkit.R;

public class SaikexiuXiangceActivity_ViewBinding implements Unbinder {
  private SaikexiuXiangceActivity target;

  public SaikexiuXiangceActivity_ViewBinding(SaikexiuXiangceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SaikexiuXiangceActivity_ViewBinding(SaikexiuXiangceActivity target, View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.info = Utils.findRequiredViewAsType(source, com.cjj.R.id.info, "field 'info'", TextView.class);
    target.head = Utils.findRequiredViewAsType(source, com.xj.divineloveparadise.R.id.head, "field 'head'", ImageView.class);
  }

  @Override
  public void unbind() {
    SaikexiuXiangceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.info = null;
    target.head = null;
  }
}
