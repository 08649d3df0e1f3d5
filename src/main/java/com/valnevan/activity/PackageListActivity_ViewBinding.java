/*
 * Binds the seven view fields of the tab list screen from a root view. Three click targets, the
 * right title icon, the screen icon and the left title button, are connected to the activity's
 * onViewClicked. unbind nulls each field, then removes the three listeners through the raw views
 * kept here, and throws if called twice.
 */
package com.valnevan.activity;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;

import org.pelvenix.skretrofit.R;

public class PackageListActivity_ViewBinding implements Unbinder {
  private PackageListActivity target;

  /**
   * These raw views carry click listeners and are kept so unbind can detach them after the typed
   * fields are nulled.
   */
  private View titleRightIvClickable;

  private View ivScreenClickable;

  private View titleLeftClickable;

  /**
   * Uses the decor view as root, so setContentView must have run before this constructor;
   * otherwise the first lookup throws.
   */
  public PackageListActivity_ViewBinding(PackageListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PackageListActivity_ViewBinding(final PackageListActivity target, View source) {
    this.target = target;

    View view;
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    view = Utils.findRequiredView(source, org.pelvenix.skutils.R.id.title_right_iv, "field 'titleRightIv' and method 'onViewClicked'");
    target.titleRightIv = Utils.castView(view, org.pelvenix.skutils.R.id.title_right_iv, "field 'titleRightIv'", ImageView.class);
    titleRightIvClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, org.pelvenix.skutils.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, com.xj.divineloveparadise.R.id.tab_layout, "field 'tabLayout'", XTabLayout.class);
    // The pager's layout id is view_page. A layout using any other id fails here with the
    // required-view exception.
    target.viewPager = Utils.findRequiredViewAsType(source, com.xj.divineloveparadise.R.id.view_page, "field 'viewPager'", ViewPager.class);
    // This line view is the anchor the activity passes to the screening popup.
    target.line = Utils.findRequiredView(source, com.allen.library.R.id.line, "field 'line'");
    view = Utils.findRequiredView(source, com.xj.divineloveparadise.R.id.iv_screen, "field 'ivScreen' and method 'onViewClicked'");
    target.ivScreen = Utils.castView(view, com.xj.divineloveparadise.R.id.iv_screen, "field 'ivScreen'", ImageView.class);
    ivScreenClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The left title view gets only a click listener and no activity field.
    view = Utils.findRequiredView(source, org.pelvenix.skutils.R.id.title_left, "method 'onViewClicked'");
    titleLeftClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Nulling target first makes a second unbind throw IllegalStateException rather than touching
    // the activity again.
    PackageListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleName = null;
    target.titleRightIv = null;
    target.toolbar = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.line = null;
    target.ivScreen = null;

    // The raw views are used here because the typed fields were nulled above; removing the
    // listeners drops their captured activity reference.
    titleRightIvClickable.setOnClickListener(null);
    titleRightIvClickable = null;
    ivScreenClickable.setOnClickListener(null);
    ivScreenClickable = null;
    titleLeftClickable.setOnClickListener(null);
    titleLeftClickable = null;
  }
}
