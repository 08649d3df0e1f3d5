/*
 * Binds the activity's views and click handlers. The constructor looks up each required view in
 * source, assigns the nine view fields and attaches debouncing listeners: five views forward to
 * click and six to bmClick. bt_my, the five tab views and infoTv have no fields and are kept only
 * for their listeners. unbind reverses all of this once, nulling fields and listeners, and throws
 * if called again.
 */
package com.xj.activity.new20170106_v3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xj.divineloveparadise.R;

/**
 * Implements Unbinder so the activity's bindings can be released later; holds the target and every
 * tappable view so unbind can detach the listeners.
 */
public class MyFamillyWai_v3_ViewBinding implements Unbinder {
  private MyFamillyWai_v3 target;

  /**
   * Views kept only so unbind can clear their click listeners.
   */
  private View bgImgClick;
  private View houseImgClick;
  private View btLyClick;
  private View cwLayoutClick;
  private View btMyClick;
  private View tab1LayoutClick;
  private View tab2LayoutClick;
  private View tab3LayoutClick;
  private View tab4LayoutClick;
  private View tab5LayoutClick;
  private View infoTvClick;

  /**
   * Searches the activity's whole window decor view, so the content view must already be set when
   * binding runs.
   */
  public MyFamillyWai_v3_ViewBinding(MyFamillyWai_v3 target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyFamillyWai_v3_ViewBinding(final MyFamillyWai_v3 target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing, naming the field and method in the message;
    // the found view then becomes both the field and the click source.
    view = Utils.findRequiredView(source, R.id.bg_img, "field 'bgImg' and method 'click'");
    target.bgImg = Utils.castView(view, R.id.bg_img, "field 'bgImg'", ImageView.class);
    bgImgClick = view;
    // DebouncingOnClickListener ignores further taps until the current one has been handled, so a
    // quick double tap calls click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.trmsg = Utils.findRequiredViewAsType(source, R.id.trmsg, "field 'trmsg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.houseImg, "field 'houseImg' and method 'click'");
    target.houseImg = Utils.castView(view, R.id.houseImg, "field 'houseImg'", ImageView.class);
    houseImgClick = view;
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
    btLyClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.rtuserImg = Utils.findRequiredViewAsType(source, R.id.rtuserImg, "field 'rtuserImg'", ImageView.class);
    // cw_layout is kept as a plain View, so no cast is needed.
    view = Utils.findRequiredView(source, R.id.cw_layout, "field 'cwLayout' and method 'click'");
    target.cwLayout = view;
    cwLayoutClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.lvTv = Utils.findRequiredViewAsType(source, R.id.lvTv, "field 'lvTv'", TextView.class);
    // bt_my has no field; it only forwards taps to click, which toggles the drawer.
    view = Utils.findRequiredView(source, R.id.bt_my, "method 'click'");
    btMyClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The tab views and infoTv likewise have no fields and forward to bmClick.
    view = Utils.findRequiredView(source, R.id.tab1_layout, "method 'bmClick'");
    tab1LayoutClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bmClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab2_layout, "method 'bmClick'");
    tab2LayoutClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bmClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab3_layout, "method 'bmClick'");
    tab3LayoutClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bmClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab4_layout, "method 'bmClick'");
    tab4LayoutClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bmClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab5_layout, "method 'bmClick'");
    tab5LayoutClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bmClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.infoTv, "method 'bmClick'");
    infoTvClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bmClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Takes target into a local and clears the field first, so a second unbind hits the null check
    // and throws.
    MyFamillyWai_v3 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding the views after unbind.
    target.bgImg = null;
    target.trmsg = null;
    target.houseImg = null;
    target.cwImg = null;
    target.jiTv = null;
    target.btLy = null;
    target.rtuserImg = null;
    target.cwLayout = null;
    target.lvTv = null;

    // Each listener is removed before its reference is dropped, so the views no longer call into
    // the activity.
    bgImgClick.setOnClickListener(null);
    bgImgClick = null;
    houseImgClick.setOnClickListener(null);
    houseImgClick = null;
    btLyClick.setOnClickListener(null);
    btLyClick = null;
    cwLayoutClick.setOnClickListener(null);
    cwLayoutClick = null;
    btMyClick.setOnClickListener(null);
    btMyClick = null;
    tab1LayoutClick.setOnClickListener(null);
    tab1LayoutClick = null;
    tab2LayoutClick.setOnClickListener(null);
    tab2LayoutClick = null;
    tab3LayoutClick.setOnClickListener(null);
    tab3LayoutClick = null;
    tab4LayoutClick.setOnClickListener(null);
    tab4LayoutClick = null;
    tab5LayoutClick.setOnClickListener(null);
    tab5LayoutClick = null;
    infoTvClick.setOnClickListener(null);
    infoTvClick = null;
  }
}
