/*
 * Binds HelpTaWishActivityDialog's view fields by id and sends clicks on num_layout, cancel and
 * submit to its click method through DebouncingOnClickListener. The one-argument constructor binds
 * against the window's decor view. The three clickable views are kept in fields so that unbind can
 * remove their listeners. unbind clears every bound field and throws IllegalStateException if the
 * bindings were already cleared.
 */
package com.xj.activity.yuanwangshu161108_v1;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xj.divineloveparadise.R;

public class HelpTaWishActivityDialog_ViewBinding implements Unbinder {
  private HelpTaWishActivityDialog target;

  private View view7f0907d8;

  private View view7f090127;

  private View view7f090b6b;

  public HelpTaWishActivityDialog_ViewBinding(HelpTaWishActivityDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Throws when any required id is missing from source or has the wrong type.
   */
  public HelpTaWishActivityDialog_ViewBinding(final HelpTaWishActivityDialog target, View source) {
    this.target = target;

    View view;
    target.baseBottomContent = Utils.findRequiredViewAsType(source, R.id.base_bottom_content, "field 'baseBottomContent'", LinearLayout.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.numtv = Utils.findRequiredViewAsType(source, R.id.numtv, "field 'numtv'", TextView.class);
    // num_layout is both a field and a click target, so it is found once and then cast with
    // castView.
    view = Utils.findRequiredView(source, R.id.num_layout, "field 'numLayout' and method 'click'");
    target.numLayout = Utils.castView(view, R.id.num_layout, "field 'numLayout'", LinearLayout.class);
    view7f0907d8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // Bound as a plain View, so any view type with this id is accepted.
    target.loading_layout = Utils.findRequiredView(source, R.id.loading_layout, "field 'loading_layout'");
    view = Utils.findRequiredView(source, R.id.cancel, "method 'click'");
    view7f090127 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit, "method 'click'");
    view7f090b6b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HelpTaWishActivityDialog target = this.target;
    // target is set to null just below, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseBottomContent = null;
    target.name = null;
    target.img = null;
    target.numtv = null;
    target.numLayout = null;
    target.loading_layout = null;

    view7f0907d8.setOnClickListener(null);
    view7f0907d8 = null;
    view7f090127.setOnClickListener(null);
    view7f090127 = null;
    view7f090b6b.setOnClickListener(null);
    view7f090b6b = null;
  }
}
