/*
 * Wires six header buttons of SkJinrongFragment to its onClick and later releases them. The
 * constructor looks up each id in source, which is the header view passed to ButterKnife.bind, and
 * gives each a debouncing listener. That listener forwards the clicked view, so onClick tells the
 * buttons apart by id. unbind removes those listeners, drops the references and may run only once.
 */
package com.xj.activity.newactivity20160315;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xj.divineloveparadise.R;

public class SkJinrongFragment_ViewBinding implements Unbinder {
  private SkJinrongFragment target;

  private View listbtXsjdhView;
  private View listbtTzlcView;
  private View listbtSkxyfqView;
  private View listbtGifttckView;
  private View listbtWckjView;
  private View listbtSkxyView;

  /**
   * findRequiredView throws if an id is absent from source, so all six buttons must exist in the
   * header layout.
   */
  public SkJinrongFragment_ViewBinding(SkJinrongFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.listbt_xsjdh, "method 'onClick'");
    listbtXsjdhView = view;
    // DebouncingOnClickListener ignores clicks that follow before the main thread re-enables it,
    // so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.listbt_tzlc, "method 'onClick'");
    listbtTzlcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.listbt_skxyfq, "method 'onClick'");
    listbtSkxyfqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.listbt_gifttck, "method 'onClick'");
    listbtGifttckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.listbt_wckj, "method 'onClick'");
    listbtWckjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.listbt_skxy, "method 'onClick'");
    listbtSkxyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second call throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Clearing the listeners drops the anonymous classes that captured target, so these views no
    // longer reach the fragment.
    listbtXsjdhView.setOnClickListener(null);
    listbtXsjdhView = null;
    listbtTzlcView.setOnClickListener(null);
    listbtTzlcView = null;
    listbtSkxyfqView.setOnClickListener(null);
    listbtSkxyfqView = null;
    listbtGifttckView.setOnClickListener(null);
    listbtGifttckView = null;
    listbtWckjView.setOnClickListener(null);
    listbtWckjView = null;
    listbtSkxyView.setOnClickListener(null);
    listbtSkxyView = null;
  }
}
