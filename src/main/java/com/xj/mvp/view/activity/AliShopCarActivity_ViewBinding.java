/*
 * Wires AliShopCarActivity to its layout. The constructor looks up the progress bar, the web
 * container and the root layout into the activity's fields, and gives the fxTv, backImg and
 * closeTv views debouncing listeners that forward to target.click. Those three views are kept so
 * unbind can remove their listeners and null every reference.
 */
package com.xj.mvp.view.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xj.divineloveparadise.R;
import com.xj.mvp.view.activity.base.BaseAppCompatActivityMvpLy_ViewBinding;

public class AliShopCarActivity_ViewBinding extends BaseAppCompatActivityMvpLy_ViewBinding {
  private AliShopCarActivity target;

  private View fxTvView;

  private View backImgView;

  private View closeTvView;

  public AliShopCarActivity_ViewBinding(AliShopCarActivity target) {
    // The one-argument form binds against the activity window's decor view, so the lookups search
    // the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public AliShopCarActivity_ViewBinding(final AliShopCarActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Required lookups fail at bind time if the layout lacks one of these ids, before initView
    // uses them.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.wbDetailsLayout = Utils.findRequiredViewAsType(source, R.id.wb_details_layout, "field 'wbDetailsLayout'", LinearLayout.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.fxTv, "method 'click'");
    fxTvView = view;
    // ButterKnife's DebouncingOnClickListener ignores taps that come in rapid succession, so a
    // quick double tap reaches click only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.backImg, "method 'click'");
    backImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.closeTv, "method 'click'");
    closeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    AliShopCarActivity target = this.target;
    // A second unbind throws because target was already nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.wbDetailsLayout = null;
    target.rootView = null;

    // Removing the listeners stops the views from holding the activity after unbinding.
    fxTvView.setOnClickListener(null);
    fxTvView = null;
    backImgView.setOnClickListener(null);
    backImgView = null;
    closeTvView.setOnClickListener(null);
    closeTvView = null;

    // The base class unbinds last, after this class has cleared its own fields.
    super.unbind();
  }
}
