/*
 * ButterKnife view binding for TelNumberRzActivity. The constructor looks up five views by id in
 * the given root and stores them in the activity's fields, and unbind clears those fields again.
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

public class TelNumberRzActivity_ViewBinding implements Unbinder {
  private TelNumberRzActivity target;

  public TelNumberRzActivity_ViewBinding(TelNumberRzActivity target) {
    // Uses the window's decor view as the root, so the whole content tree is searched.
    // findRequiredViewAsType throws if an id is missing or has the wrong view type.
    this(target, target.getWindow().getDecorView());
  }

  public TelNumberRzActivity_ViewBinding(TelNumberRzActivity target, View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", EditText.class);
    target.getcode = Utils.findRequiredViewAsType(source, R.id.getcode, "field 'getcode'", TextView.class);
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", EditText.class);
    target.submit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submit'", Button.class);
  }

  @Override
  public void unbind() {
    TelNumberRzActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.name = null;
    target.getcode = null;
    target.num = null;
    target.submit = null;
  }
}
