package com.xj.activity.newactivity;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xj.divineloveparadise.R;

/**
 * View binding for MitoDetailActivity. It fills vpMusicDetail from the layout and routes the
 * listed clicks to target.onViewClicked; unbind undoes both.
 */
public class MitoDetailActivity_ViewBinding implements Unbinder {
  private MitoDetailActivity target;

  private View ivVillaIconView;

  private View typeImgView;

  private View tvVillaTopDtView;

  private View ivVillaBgView;

  private View layoutWhisperView;

  private View layoutFocusView;

  private View layoutGiftView;

  public MitoDetailActivity_ViewBinding(MitoDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MitoDetailActivity_ViewBinding(final MitoDetailActivity target, View source) {
    this.target = target;

    View view;
    target.vpMusicDetail = Utils.findRequiredViewAsType(source, R.id.vp_music_detail, "field 'vpMusicDetail'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_villa_icon, "method 'onViewClicked'");
    ivVillaIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.typeImg, "method 'onViewClicked'");
    typeImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_villa_top_dt, "method 'onViewClicked'");
    tvVillaTopDtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_villa_bg, "method 'onViewClicked'");
    ivVillaBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_whisper, "method 'onViewClicked'");
    layoutWhisperView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_focus, "method 'onViewClicked'");
    layoutFocusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_gift, "method 'onViewClicked'");
    layoutGiftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MitoDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpMusicDetail = null;

    ivVillaIconView.setOnClickListener(null);
    ivVillaIconView = null;
    typeImgView.setOnClickListener(null);
    typeImgView = null;
    tvVillaTopDtView.setOnClickListener(null);
    tvVillaTopDtView = null;
    ivVillaBgView.setOnClickListener(null);
    ivVillaBgView = null;
    layoutWhisperView.setOnClickListener(null);
    layoutWhisperView = null;
    layoutFocusView.setOnClickListener(null);
    layoutFocusView = null;
    layoutGiftView.setOnClickListener(null);
    layoutGiftView = null;
  }
}
