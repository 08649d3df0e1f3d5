/*
 * Attaches the layout views to TaFamillyWai_v3's fields and routes taps on the background, house
 * image, button and pet layout to its click method, then undoes all of it in unbind. Each lookup
 * fails when its id is missing, so construction needs the activity's content view already set.
 */
package com.xj.activity.new20170106_v3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xj.divineloveparadise.R;

public class TaFamillyWai_v3_ViewBinding implements Unbinder {
  /**
   * Cleared on unbind; a null value marks the bindings as already released.
   */
  private TaFamillyWai_v3 target;

  /**
   * Clickable views are held here apart from the target so their listeners can still be removed
   * after the target fields are nulled.
   */
  private View bgImgView;
  private View houseImgView;
  private View btLyView;
  private View cwLayoutView;

  public TaFamillyWai_v3_ViewBinding(TaFamillyWai_v3 target) {
    // Without an explicit root, lookups search the window's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  public TaFamillyWai_v3_ViewBinding(final TaFamillyWai_v3 target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.bg_img, "field 'bgImg' and method 'click'");
    target.bgImg = Utils.castView(view, R.id.bg_img, "field 'bgImg'", ImageView.class);
    bgImgView = view;
    // The debounced listener drops rapid repeat taps before forwarding to click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.trmsg = Utils.findRequiredViewAsType(source, R.id.trmsg, "field 'trmsg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.houseImg, "field 'houseImg' and method 'click'");
    target.houseImg = Utils.castView(view, R.id.houseImg, "field 'houseImg'", ImageView.class);
    houseImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.cwImg = Utils.findRequiredViewAsType(source, R.id.cwImg, "field 'cwImg'", ImageView.class);
    target.jiTv = Utils.findRequiredViewAsType(source, R.id.jiTv, "field 'jiTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_ly, "field 'btLy' and method 'click'");
    target.btLy = Utils.castView(view, R.id.bt_ly, "field 'btLy'", ImageView.class);
    btLyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.rtuserImg = Utils.findRequiredViewAsType(source, R.id.rtuserImg, "field 'rtuserImg'", ImageView.class);
    target.lftuserImg = Utils.findRequiredViewAsType(source, R.id.lftuserImg, "field 'lftuserImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.cw_layout, "field 'cwLayout' and method 'click'");
    // No cast is needed because the field is declared as a plain View.
    target.cwLayout = view;
    cwLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TaFamillyWai_v3 target = this.target;
    // A second unbind throws instead of repeating the teardown.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bgImg = null;
    target.trmsg = null;
    target.houseImg = null;
    target.cwImg = null;
    target.jiTv = null;
    target.btLy = null;
    target.rtuserImg = null;
    target.lftuserImg = null;
    target.cwLayout = null;

    // Clearing the listeners drops the inner-class references that point back to the activity.
    bgImgView.setOnClickListener(null);
    bgImgView = null;
    houseImgView.setOnClickListener(null);
    houseImgView = null;
    btLyView.setOnClickListener(null);
    btLyView = null;
    cwLayoutView.setOnClickListener(null);
    cwLayoutView = null;
  }
}
