/*
 * Connects a PackageRecommendFragment to its layout. The constructor stores nine views in the
 * fragment's @BindView fields and gives five more views debounced click listeners that call the
 * fragment's onViewClicked. unbind clears the fragment's fields and removes those five listeners.
 * It may run only once, since a second call throws.
 */
package com.valnevan.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valnevan.widget.GridViewPager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.stx.xhb.xbanner.XBanner;
import com.xj.divineloveparadise.R;

public class PackageRecommendFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses the null to detect a repeated call.
   */
  private PackageRecommendFragment target;

  /**
   * Kept only so unbind can remove the listeners from these five views without searching the
   * layout again.
   */
  private View view2131297263;

  private View view2131297264;

  private View view2131297265;

  private View view2131297266;

  private View view2131297267;

  @UiThread
  public PackageRecommendFragment_ViewBinding(final PackageRecommendFragment target, View source) {
    this.target = target;

    View view;
    // The quoted text only names the field in the error message if the lookup fails.
    target.bannerAdvert = Utils.findRequiredViewAsType(source, R.id.banner_advert, "field 'bannerAdvert'", XBanner.class);
    target.mGridViewPager = Utils.findRequiredViewAsType(source, R.id.mGridViewPager, "field 'mGridViewPager'", GridViewPager.class);
    target.rvGrowUpPackage = Utils.findRequiredViewAsType(source, R.id.rv_grow_up_package, "field 'rvGrowUpPackage'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rvHotPackage = Utils.findRequiredViewAsType(source, R.id.rv_hot_package, "field 'rvHotPackage'", RecyclerView.class);
    target.rvHot1Package = Utils.findRequiredViewAsType(source, R.id.rv_hot1_package, "field 'rvHot1Package'", RecyclerView.class);
    target.rvHot2Package = Utils.findRequiredViewAsType(source, R.id.rv_hot2_package, "field 'rvHot2Package'", RecyclerView.class);
    target.rvHot3Package = Utils.findRequiredViewAsType(source, R.id.rv_hot3_package, "field 'rvHot3Package'", RecyclerView.class);
    target.rvHot4Package = Utils.findRequiredViewAsType(source, R.id.rv_hot4_package, "field 'rvHot4Package'", RecyclerView.class);
    // The "more" link views need no cast, since only the click listener is set on them.
    view = Utils.findRequiredView(source, R.id.tv_retrieve_more, "method 'onViewClicked'");
    view2131297263 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Each of the five listeners forwards to the same method, which picks the target screen by
        // the clicked view's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_retrieve1_more, "method 'onViewClicked'");
    view2131297264 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_retrieve2_more, "method 'onViewClicked'");
    view2131297265 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_retrieve3_more, "method 'onViewClicked'");
    view2131297266 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_retrieve4_more, "method 'onViewClicked'");
    view2131297267 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PackageRecommendFragment target = this.target;
    // The first call nulls target, so a second call fails here before touching the view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the fragment's bound fields read as null.
    target.bannerAdvert = null;
    target.mGridViewPager = null;
    target.rvGrowUpPackage = null;
    target.refreshLayout = null;
    target.rvHotPackage = null;
    target.rvHot1Package = null;
    target.rvHot2Package = null;
    target.rvHot3Package = null;
    target.rvHot4Package = null;

    // Removing each listener drops the anonymous listener's reference to the fragment before the
    // field is cleared.
    view2131297263.setOnClickListener(null);
    view2131297263 = null;
    view2131297264.setOnClickListener(null);
    view2131297264 = null;
    view2131297265.setOnClickListener(null);
    view2131297265 = null;
    view2131297266.setOnClickListener(null);
    view2131297266 = null;
    view2131297267.setOnClickListener(null);
    view2131297267 = null;
  }
}
