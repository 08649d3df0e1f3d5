/*
 * ButterKnife view binding for FangchanzhengActivitivy: the constructor looks up six views in a
 * root view and stores them in the activity's package-visible fields, and unbind clears those
 * fields again. The view ids come from several R classes.
 */
package com.xj.activity.newactivity20160315;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.rong.callkit.R;

public class FangchanzhengActivitivy_ViewBinding implements Unbinder {
  private FangchanzhengActivitivy target;

  @UiThread
  public FangchanzhengActivitivy_ViewBinding(FangchanzhengActivitivy target) {
    // Uses the window's decor view as the root, so the content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FangchanzhengActivitivy_ViewBinding(FangchanzhengActivitivy target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has a different type, and the
    // quoted field name goes into the error message.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.name2 = Utils.findRequiredViewAsType(source, com.xj.divineloveparadise.R.id.name2, "field 'name2'", EditText.class);
    target.fmLayout = Utils.findRequiredViewAsType(source, com.xj.divineloveparadise.R.id.fm_layout, "field 'fmLayout'", LinearLayout.class);
    target.name3 = Utils.findRequiredViewAsType(source, com.xj.divineloveparadise.R.id.name3, "field 'name3'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, com.cjj.R.id.time, "field 'time'", TextView.class);
    target.submit = Utils.findRequiredViewAsType(source, com.xj.divineloveparadise.R.id.submit, "field 'submit'", Button.class);
  }

  @Override
  public void unbind() {
    FangchanzhengActivitivy target = this.target;
    // unbind may run only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so this binding no longer holds the activity.
    this.target = null;

    target.name = null;
    target.name2 = null;
    target.fmLayout = null;
    target.name3 = null;
    target.time = null;
    target.submit = null;
  }
}
