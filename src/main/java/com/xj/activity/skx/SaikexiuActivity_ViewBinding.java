/*
 * Fills SaikexiuActivity's radio and right_i fields from a view tree and clears them again in
 * unbind. The one-argument constructor searches the activity's window decor view. Optional lookups
 * leave a field null when its view is absent instead of throwing.
 */
package com.xj.activity.skx;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cjj.R;

public class SaikexiuActivity_ViewBinding implements Unbinder {
  private SaikexiuActivity target;

  public SaikexiuActivity_ViewBinding(SaikexiuActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SaikexiuActivity_ViewBinding(SaikexiuActivity target, View source) {
    this.target = target;

    target.radio = Utils.findOptionalViewAsType(source, R.id.radio, "field 'radio'", RadioGroup.class);
    target.right_i = Utils.findOptionalViewAsType(source, com.xj.divineloveparadise.R.id.right_i, "field 'right_i'", ImageView.class);
  }

  @Override
  public void unbind() {
    SaikexiuActivity target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radio = null;
    target.right_i = null;
  }
}
