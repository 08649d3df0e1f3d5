/*
 * Attaches MyXuniFamilly's fields to the views under a given root and routes clicks on cancel_mr,
 * img and myhouse to the fragment's click(View) method through debouncing listeners. Those three
 * clickable views are also kept here, so unbind() can remove their listeners after it clears the
 * fragment's fields. unbind() works once per binding.
 */
package com.xj.activity.newxunijiating20160926;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xj.divineloveparadise.R;

public class MyXuniFamilly_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind(); a null here means the binding was already released.
   */
  private MyXuniFamilly target;

  private View cancelMrClickView;

  private View imgClickView;

  /**
   * myhouse has no field on the fragment, so this is the only reference used to detach its
   * listener.
   */
  private View myhouseClickView;

  /**
   * Only this two-argument form exists, so the caller supplies the root, which for the fragment is
   * its content view. Every lookup is required: a missing id, or a view whose class differs from
   * the field's type, throws IllegalStateException naming the field or method.
   */
  public MyXuniFamilly_ViewBinding(final MyXuniFamilly target, View source) {
    this.target = target;

    View view;
    target.mryy = Utils.findRequiredViewAsType(source, R.id.mryy, "field 'mryy'", ImageView.class);
    // cancel_mr is cast into its field and also gets a listener; the fragment's click case for it
    // hides the daily-wish overlay.
    view = Utils.findRequiredView(source, R.id.cancel_mr, "field 'cancel_mr' and method 'click'");
    target.cancel_mr = Utils.castView(view, R.id.cancel_mr, "field 'cancel_mr'", ImageView.class);
    cancelMrClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // img gets a listener too, although the fragment's click case for it only logs.
    view = Utils.findRequiredView(source, R.id.img, "field 'img' and method 'click'");
    target.img = Utils.castView(view, R.id.img, "field 'img'", ImageView.class);
    imgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.gg_img = Utils.findRequiredViewAsType(source, R.id.gg_img, "field 'gg_img'", ImageView.class);
    target.textv1 = Utils.findRequiredViewAsType(source, R.id.textv1, "field 'textv1'", TextView.class);
    target.textv2 = Utils.findRequiredViewAsType(source, R.id.textv2, "field 'textv2'", TextView.class);
    target.textv3 = Utils.findRequiredViewAsType(source, R.id.textv3, "field 'textv3'", TextView.class);
    target.textv4 = Utils.findRequiredViewAsType(source, R.id.textv4, "field 'textv4'", TextView.class);
    target.textv5 = Utils.findRequiredViewAsType(source, R.id.textv5, "field 'textv5'", TextView.class);
    target.textv6 = Utils.findRequiredViewAsType(source, R.id.textv6, "field 'textv6'", TextView.class);
    target.textv7 = Utils.findRequiredViewAsType(source, R.id.textv7, "field 'textv7'", TextView.class);
    target.textv8 = Utils.findRequiredViewAsType(source, R.id.textv8, "field 'textv8'", TextView.class);
    target.textv9 = Utils.findRequiredViewAsType(source, R.id.textv9, "field 'textv9'", TextView.class);
    target.textv10 = Utils.findRequiredViewAsType(source, R.id.textv10, "field 'textv10'", TextView.class);
    target.fmlnum = Utils.findRequiredViewAsType(source, R.id.fmlnum, "field 'fmlnum'", TextView.class);
    target.textv11 = Utils.findRequiredViewAsType(source, R.id.textv11, "field 'textv11'", TextView.class);
    // mryy_layout is taken as a plain View with no type check, matching its View field.
    target.mryy_layout = Utils.findRequiredView(source, R.id.mryy_layout, "field 'mryy_layout'");
    view = Utils.findRequiredView(source, R.id.myhouse, "method 'click'");
    myhouseClickView = view;
    // Routes to click, whose myhouse case opens the family screen with the user's uid.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Taking and nulling target first makes a second unbind() throw instead of touching cleared
    // fields.
    MyXuniFamilly target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mryy = null;
    target.cancel_mr = null;
    target.img = null;
    target.gg_img = null;
    target.textv1 = null;
    target.textv2 = null;
    target.textv3 = null;
    target.textv4 = null;
    target.textv5 = null;
    target.textv6 = null;
    target.textv7 = null;
    target.textv8 = null;
    target.textv9 = null;
    target.textv10 = null;
    target.fmlnum = null;
    target.textv11 = null;
    target.mryy_layout = null;

    // Detaching the listeners drops their captured reference to the fragment.
    cancelMrClickView.setOnClickListener(null);
    cancelMrClickView = null;
    imgClickView.setOnClickListener(null);
    imgClickView = null;
    myhouseClickView.setOnClickListener(null);
    myhouseClickView = null;
  }
}
