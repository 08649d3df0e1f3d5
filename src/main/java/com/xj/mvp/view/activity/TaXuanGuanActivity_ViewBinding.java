/*
 * Binds the views of TaXuanGuanActivity's layout into that activity's fields and routes twelve
 * clickable views to its single click(View) method, then undoes both in unbind. The constructor
 * looks up each id in the source view, casts it to the field's declared type and stores it on the
 * target. Views that get a click listener are also kept in this class's own fields, so unbind can
 * detach the listeners. The superclass binding runs first in the constructor and last in unbind.
 * Calling unbind a second time throws IllegalStateException.
 */
package com.xj.mvp.view.activity;

import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xj.divineloveparadise.R;
import com.xj.mvp.view.activity.base.BaseAppCompatActivityMvpLy_ViewBinding;
import com.xj.newMvp.view.ActionView;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class TaXuanGuanActivity_ViewBinding extends BaseAppCompatActivityMvpLy_ViewBinding {
  /**
   * The activity being bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private TaXuanGuanActivity target;

  /**
   * Kept only so unbind can remove the listener; for topBt, cwLayout and btLy it is the same view
   * also stored on the target, while the nine views from dtBt onward have no target field at all.
   */
  private View topBtView;

  private View cwLayoutView;

  private View btLyView;

  private View dtBtView;

  private View kfBtView;

  private View cwfBtView;

  private View ysBtView;

  private View ltsBtView;

  private View ylsBtView;

  private View cfBtView;

  private View zwBtView;

  private View ytBtView;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set, or
   * the required lookups below fail.
   */
  public TaXuanGuanActivity_ViewBinding(TaXuanGuanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TaXuanGuanActivity_ViewBinding(final TaXuanGuanActivity target, View source) {
    // The base class binds its own fields before this class touches the target.
    super(target, source);

    this.target = target;

    // findRequiredViewAsType fails if the id is absent or the view has another type; the quoted
    // text only names the field in that error.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.starImg = Utils.findRequiredViewAsType(source, R.id.starImg, "field 'starImg'", ImageView.class);
    View view;
    // Looked up once and cast separately, because the same View is needed both for the typed field
    // and for the reference kept in topBtView.
    view = Utils.findRequiredView(source, R.id.topBt, "field 'topBt' and method 'click'");
    target.topBt = Utils.castView(view, R.id.topBt, "field 'topBt'", TextView.class);
    topBtView = view;
    // The debouncing listener filters rapid repeat clicks; since all twelve views call the same
    // target.click, that method has to tell them apart by the view it is passed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Uses the final constructor parameter rather than this.target, so it keeps working after
        // unbind nulls the field; unbind removes the listener itself instead.
        target.click(p0);
      }
    });
    target.bgImg = Utils.findRequiredViewAsType(source, R.id.bgImg, "field 'bgImg'", ImageView.class);
    target.wo1 = Utils.findRequiredViewAsType(source, R.id.wo1, "field 'wo1'", ImageView.class);
    target.lftuserImg = Utils.findRequiredViewAsType(source, R.id.lftuserImg, "field 'lftuserImg'", ImageView.class);
    target.lftuserLayout = Utils.findRequiredViewAsType(source, R.id.lftuser_layout, "field 'lftuserLayout'", AutoLinearLayout.class);
    target.cwImg = Utils.findRequiredViewAsType(source, R.id.cwImg, "field 'cwImg'", ImageView.class);
    target.jiTv = Utils.findRequiredViewAsType(source, R.id.jiTv, "field 'jiTv'", TextView.class);
    target.lvTv = Utils.findRequiredViewAsType(source, R.id.lvTv, "field 'lvTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cw_layout, "field 'cwLayout' and method 'click'");
    // Cast to AutoRelativeLayout, so the layout must declare cw_layout with that type.
    target.cwLayout = Utils.castView(view, R.id.cw_layout, "field 'cwLayout'", AutoRelativeLayout.class);
    cwLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_ly, "field 'btLy' and method 'click'");
    target.btLy = Utils.castView(view, R.id.bt_ly, "field 'btLy'", ImageView.class);
    btLyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.wo2 = Utils.findRequiredViewAsType(source, R.id.wo2, "field 'wo2'", ImageView.class);
    target.rtuserImg = Utils.findRequiredViewAsType(source, R.id.rtuserImg, "field 'rtuserImg'", ImageView.class);
    target.rtuserLayout = Utils.findRequiredViewAsType(source, R.id.rtuser_layout, "field 'rtuserLayout'", AutoLinearLayout.class);
    // The field av is bound from the id av_dialog, whose name differs from the field.
    target.av = Utils.findRequiredViewAsType(source, R.id.av_dialog, "field 'av'", ActionView.class);
    target.llPerSon = Utils.findRequiredViewAsType(source, R.id.ll_person, "field 'llPerSon'", LinearLayout.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    // From here on the views only receive the click listener; nothing is assigned on the target.
    view = Utils.findRequiredView(source, R.id.dtBt, "method 'click'");
    dtBtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.kfBt, "method 'click'");
    kfBtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cwfBt, "method 'click'");
    cwfBtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ysBt, "method 'click'");
    ysBtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ltsBt, "method 'click'");
    ltsBtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ylsBt, "method 'click'");
    ylsBtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cfBt, "method 'click'");
    cfBtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zwBt, "method 'click'");
    zwBtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ytBt, "method 'click'");
    ytBtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads and clears this.target first, so a second call fails at the null check instead of
    // running the cleanup again.
    TaXuanGuanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field the constructor set, so the activity no longer holds its views.
    target.titleTv = null;
    target.starImg = null;
    target.topBt = null;
    target.bgImg = null;
    target.wo1 = null;
    target.lftuserImg = null;
    target.lftuserLayout = null;
    target.cwImg = null;
    target.jiTv = null;
    target.lvTv = null;
    target.cwLayout = null;
    target.btLy = null;
    target.wo2 = null;
    target.rtuserImg = null;
    target.rtuserLayout = null;
    target.av = null;
    target.llPerSon = null;
    target.drawerLayout = null;

    // Removing each listener drops the anonymous listener that still references the activity.
    topBtView.setOnClickListener(null);
    topBtView = null;
    cwLayoutView.setOnClickListener(null);
    cwLayoutView = null;
    btLyView.setOnClickListener(null);
    btLyView = null;
    dtBtView.setOnClickListener(null);
    dtBtView = null;
    kfBtView.setOnClickListener(null);
    kfBtView = null;
    cwfBtView.setOnClickListener(null);
    cwfBtView = null;
    ysBtView.setOnClickListener(null);
    ysBtView = null;
    ltsBtView.setOnClickListener(null);
    ltsBtView = null;
    ylsBtView.setOnClickListener(null);
    ylsBtView = null;
    cfBtView.setOnClickListener(null);
    cfBtView = null;
    zwBtView.setOnClickListener(null);
    zwBtView = null;
    ytBtView.setOnClickListener(null);
    ytBtView = null;

    // The base binding is released last, the reverse of the constructor's order.
    super.unbind();
  }
}
