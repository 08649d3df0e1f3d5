/*
 * Binds the views of ShenfenRzActivity to its layout fields and connects a click on the card image
 * to the activity's img() method; unbind() clears all of these references.
 */
package com.xj.activity.tixian;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xj.divineloveparadise.R;

public class ShenfenRzActivity_ViewBinding implements Unbinder {
  private ShenfenRzActivity target;

  private View cardImgviewClickView;

  /**
   * Uses the window's decor view as the root for every lookup.
   */
  public ShenfenRzActivity_ViewBinding(ShenfenRzActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShenfenRzActivity_ViewBinding(final ShenfenRzActivity target, View source) {
    this.target = target;

    View view;
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, io.rong.callkit.R.id.name, "field 'name'", EditText.class);
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", EditText.class);
    target.submit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submit'", Button.class);
    target.ztTextview = Utils.findRequiredViewAsType(source, R.id.ztTextview, "field 'ztTextview'", TextView.class);
    // The card view is looked up as a plain View first so the same object can be cast into the
    // field and also kept for removing its listener.
    view = Utils.findRequiredView(source, R.id.card_imgview, "field 'cardImgview' and method 'img'");
    target.cardImgview = Utils.castView(view, R.id.card_imgview, "field 'cardImgview'", ImageView.class);
    cardImgviewClickView = view;
    // The debouncing listener drops repeated clicks that come in quick succession, so one tap does
    // not open the photo picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.img();
      }
    });
  }

  @Override
  public void unbind() {
    ShenfenRzActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.name = null;
    target.num = null;
    target.submit = null;
    target.ztTextview = null;
    target.cardImgview = null;

    // Removing the listener drops the click listener's reference to the activity.
    cardImgviewClickView.setOnClickListener(null);
    cardImgviewClickView = null;
  }
}
