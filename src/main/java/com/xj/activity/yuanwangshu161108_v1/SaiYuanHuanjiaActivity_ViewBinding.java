/*
 * Generated ButterKnife binding for SaiYuanHuanjiaActivity. The constructor looks up each required
 * view by id under source, casts it and stores it in the activity's package-visible fields. It
 * also attaches debounced click listeners that forward to target.click for gm_yy, gm_gm, jianimg,
 * jiaimg and refresh_layout. A missing view or a view of the wrong type makes the ButterKnife
 * lookup throw with the quoted field description. unbind clears those fields and listeners, and a
 * second call throws.
 */
package com.xj.activity.yuanwangshu161108_v1;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ly.view.DCGridView;
import com.ly.view.MyScrollView;
import com.xj.divineloveparadise.R;
import com.xj.widget.CircleFlowIndicator;
import com.xj.widget.ViewFlow;

public class SaiYuanHuanjiaActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also serves as the guard against unbinding twice.
   */
  private SaiYuanHuanjiaActivity target;

  /**
   * The clickable views are kept so that unbind can remove their listeners.
   */
  private View viewGmYy;

  private View viewGmGm;

  private View viewJianimg;

  private View viewJiaimg;

  private View viewRefreshLayout;

  public SaiYuanHuanjiaActivity_ViewBinding(SaiYuanHuanjiaActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public SaiYuanHuanjiaActivity_ViewBinding(final SaiYuanHuanjiaActivity target, View source) {
    this.target = target;

    View view;
    target.viewflowindic = Utils.findRequiredViewAsType(source, R.id.viewflowindic, "field 'viewflowindic'", CircleFlowIndicator.class);
    target.viewflow = Utils.findRequiredViewAsType(source, R.id.viewflow, "field 'viewflow'", ViewFlow.class);
    target.dcgridview = Utils.findRequiredViewAsType(source, R.id.dcgridview, "field 'dcgridview'", DCGridView.class);
    target.sy1 = Utils.findRequiredViewAsType(source, R.id.sy_1, "field 'sy1'", LinearLayout.class);
    target.sy2 = Utils.findRequiredViewAsType(source, R.id.sy_2, "field 'sy2'", LinearLayout.class);
    target.sy3 = Utils.findRequiredViewAsType(source, R.id.sy_3, "field 'sy3'", LinearLayout.class);
    target.sy4 = Utils.findRequiredViewAsType(source, R.id.sy_4, "field 'sy4'", LinearLayout.class);
    target.gmImg = Utils.findRequiredViewAsType(source, R.id.gm_img, "field 'gmImg'", ImageView.class);
    target.gmName = Utils.findRequiredViewAsType(source, R.id.gm_name, "field 'gmName'", TextView.class);
    target.gmHj = Utils.findRequiredViewAsType(source, R.id.gm_hj, "field 'gmHj'", TextView.class);
    target.gmHjv = Utils.findRequiredViewAsType(source, R.id.gm_hjv, "field 'gmHjv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.gm_yy, "field 'gmYy' and method 'click'");
    target.gmYy = Utils.castView(view, R.id.gm_yy, "field 'gmYy'", TextView.class);
    viewGmYy = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap calls click only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.gm_gm, "field 'gmGm' and method 'click'");
    target.gmGm = Utils.castView(view, R.id.gm_gm, "field 'gmGm'", TextView.class);
    viewGmGm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.jianimg, "field 'jianimg' and method 'click'");
    target.jianimg = Utils.castView(view, R.id.jianimg, "field 'jianimg'", ImageView.class);
    viewJianimg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.gmNum = Utils.findRequiredViewAsType(source, R.id.gm_num, "field 'gmNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.jiaimg, "field 'jiaimg' and method 'click'");
    target.jiaimg = Utils.castView(view, R.id.jiaimg, "field 'jiaimg'", ImageView.class);
    viewJiaimg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.dcgridview2 = Utils.findRequiredViewAsType(source, R.id.dcgridview2, "field 'dcgridview2'", DCGridView.class);
    target.xuyuan_layout = Utils.findRequiredView(source, R.id.xuyuan_layout, "field 'xuyuan_layout'");
    target.gm_layout = Utils.findRequiredView(source, R.id.gm_layout, "field 'gm_layout'");
    // This id comes from the com.cjj resource class rather than the app's own R.
    target.scrollView = Utils.findRequiredViewAsType(source, com.cjj.R.id.scrollView, "field 'scrollView'", MyScrollView.class);
    // refresh_layout is bound only for its click and gets no field on the activity.
    view = Utils.findRequiredView(source, R.id.refresh_layout, "method 'click'");
    viewRefreshLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  @Override
  public void unbind() {
    SaiYuanHuanjiaActivity target = this.target;
    // Reading the field first lets a second unbind be detected and rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views after unbinding.
    target.viewflowindic = null;
    target.viewflow = null;
    target.dcgridview = null;
    target.sy1 = null;
    target.sy2 = null;
    target.sy3 = null;
    target.sy4 = null;
    target.gmImg = null;
    target.gmName = null;
    target.gmHj = null;
    target.gmHjv = null;
    target.gmYy = null;
    target.gmGm = null;
    target.jianimg = null;
    target.gmNum = null;
    target.jiaimg = null;
    target.dcgridview2 = null;
    target.xuyuan_layout = null;
    target.gm_layout = null;
    target.scrollView = null;

    viewGmYy.setOnClickListener(null);
    viewGmYy = null;
    viewGmGm.setOnClickListener(null);
    viewGmGm = null;
    viewJianimg.setOnClickListener(null);
    viewJianimg = null;
    viewJiaimg.setOnClickListener(null);
    viewJiaimg = null;
    viewRefreshLayout.setOnClickListener(null);
    viewRefreshLayout = null;
  }
}
