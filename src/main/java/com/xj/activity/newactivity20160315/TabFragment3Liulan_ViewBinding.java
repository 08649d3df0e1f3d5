/*
 * ButterKnife view binding for the tab header: the constructor looks up each clickable view in the
 * given source view and attaches a click listener that forwards the view to the fragment's
 * onClick. Each view reference is kept so unbind can detach exactly those listeners and drop both
 * the views and the fragment.
 */
package com.xj.activity.newactivity20160315;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xj.divineloveparadise.R;

public class TabFragment3Liulan_ViewBinding implements Unbinder {
  /**
   * Held until unbind; setting it to null also marks the binding as cleared.
   */
  private TabFragment3Liulan target;

  private View lajiacView;
  private View listbt1View;
  private View liuyanLayoutView;
  private View listbt3View;
  private View listbt4View;
  private View skxView;
  private View ljqLayoutView;
  private View listbtXyjxydView;
  private View listbtMrqdView;
  private View listbtMvshView;
  private View listbtHdggView;

  public TabFragment3Liulan_ViewBinding(final TabFragment3Liulan target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the source, so the header layout must
    // contain every id bound here.
    view = Utils.findRequiredView(source, R.id.lajiac, "method 'onClick'");
    lajiacView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier click is still being
    // handled, so a fast double tap opens only one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.listbt_1, "method 'onClick'");
    listbt1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.liuyan_layout, "method 'onClick'");
    liuyanLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.listbt_3, "method 'onClick'");
    listbt3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.listbt_4, "method 'onClick'");
    listbt4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.skx, "method 'onClick'");
    skxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ljq_layout, "method 'onClick'");
    ljqLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.listbt_xyjxyd, "method 'onClick'");
    listbtXyjxydView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.listbt_mrqd, "method 'onClick'");
    listbtMrqdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.listbt_mvsh, "method 'onClick'");
    listbtMvshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.listbt_hdgg, "method 'onClick'");
    listbtHdggView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind call fails here before any listener is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing each listener stops clicks from reaching a fragment that is already unbound.
    lajiacView.setOnClickListener(null);
    lajiacView = null;
    listbt1View.setOnClickListener(null);
    listbt1View = null;
    liuyanLayoutView.setOnClickListener(null);
    liuyanLayoutView = null;
    listbt3View.setOnClickListener(null);
    listbt3View = null;
    listbt4View.setOnClickListener(null);
    listbt4View = null;
    skxView.setOnClickListener(null);
    skxView = null;
    ljqLayoutView.setOnClickListener(null);
    ljqLayoutView = null;
    listbtXyjxydView.setOnClickListener(null);
    listbtXyjxydView = null;
    listbtMrqdView.setOnClickListener(null);
    listbtMrqdView = null;
    listbtMvshView.setOnClickListener(null);
    listbtMvshView = null;
    listbtHdggView.setOnClickListener(null);
    listbtHdggView = null;
  }
}
