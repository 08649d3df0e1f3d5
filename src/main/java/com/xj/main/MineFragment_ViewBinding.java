/*
 * Connects the click handling of one MineFragment layout to that fragment and takes it down again.
 * The constructor looks up nineteen views by resource id in the given root view, keeps each in its
 * own field, and gives each a click listener that passes the clicked view to target.onClick. Every
 * view shares that single handler, so the fragment must tell clicks apart by the view's id. unbind
 * must be called once, after the constructor, and removes every listener and reference the
 * constructor set up.
 */
package com.xj.main;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xj.divineloveparadise.R;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * The fragment that receives the clicks; null after unbind, which is how a second unbind call is
   * detected.
   */
  private MineFragment target;

  /**
   * Each view field holds one clicked view only so unbind can later detach its listener; none is
   * read anywhere else.
   */
  private View view7f090363;

  private View view7f090601;

  private View view7f0905c7;

  private View view7f0905f1;

  private View view7f0905c2;

  private View view7f0905c5;

  private View view7f0905c6;

  private View view7f090603;

  private View view7f0905fa;

  private View view7f090610;

  private View view7f090605;

  private View view7f090602;

  private View view7f0905e5;

  private View view7f0905e6;

  private View view7f0905dc;

  private View view7f090615;

  private View view7f090607;

  private View view7f0905fe;

  private View view7f090606;

  /**
   * source is the root view to search, typically the fragment's inflated layout; all nineteen ids
   * must be present under it or construction fails partway, leaving earlier views already wired.
   */
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException rather than returning null when the id is
    // absent, and uses the description string to say which binding needed the view.
    view = Utils.findRequiredView(source, R.id.head_layout, "method 'onClick'");
    view7f090363 = view;
    // DebouncingOnClickListener filters out rapid repeat clicks before calling doClick, so a quick
    // double tap reaches onClick once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The anonymous listener captures the constructor's final target parameter, not the field,
        // so it keeps the fragment reachable until unbind removes the listener.
        target.onClick(v);
      }
    });
    // This block and the ones after it repeat the same three steps as the head_layout binding,
    // differing only in the id and the field that keeps the view.
    view = Utils.findRequiredView(source, R.id.listbt_wdljc, "method 'onClick'");
    view7f090601 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.listbt_7, "method 'onClick'");
    view7f0905c7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.listbt_skx, "method 'onClick'");
    view7f0905f1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.listbt_2, "method 'onClick'");
    view7f0905c2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.listbt_5, "method 'onClick'");
    view7f0905c5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.listbt_6, "method 'onClick'");
    view7f0905c6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.listbt_wdtt, "method 'onClick'");
    view7f090603 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.listbt_tzlc, "method 'onClick'");
    view7f0905fa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.listbt_xyc, "method 'onClick'");
    view7f090610 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.listbt_wdxnjt, "method 'onClick'");
    view7f090605 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.listbt_wdqb, "method 'onClick'");
    view7f090602 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.listbt_mvsh, "method 'onClick'");
    view7f0905e5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.listbt_mvshdl, "method 'onClick'");
    view7f0905e6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.listbt_jytbtx, "method 'onClick'");
    view7f0905dc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.listbt_ywsdl, "method 'onClick'");
    view7f090615 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.listbt_wszl, "method 'onClick'");
    view7f090607 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.listbt_wddd, "method 'onClick'");
    view7f0905fe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The last of the nineteen lookups; the field list, this constructor and unbind must stay in
    // step when a clickable view is added or removed.
    view = Utils.findRequiredView(source, R.id.listbt_wgzdlj, "method 'onClick'");
    view7f090606 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Reverses the constructor so the views no longer hold listeners that reference the fragment,
   * typically when the fragment's view is being destroyed.
   */
  @Override
  public void unbind() {
    // A second call finds target already null and fails loudly instead of touching views whose
    // fields have been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that if any later step throws, the fragment reference is already dropped
    // and a retry is rejected.
    target = null;

    // Passing null detaches the debouncing listener, which breaks the path from the view back to
    // the fragment through the captured target.
    view7f090363.setOnClickListener(null);
    view7f090363 = null;
    view7f090601.setOnClickListener(null);
    view7f090601 = null;
    view7f0905c7.setOnClickListener(null);
    view7f0905c7 = null;
    view7f0905f1.setOnClickListener(null);
    view7f0905f1 = null;
    view7f0905c2.setOnClickListener(null);
    view7f0905c2 = null;
    view7f0905c5.setOnClickListener(null);
    view7f0905c5 = null;
    view7f0905c6.setOnClickListener(null);
    view7f0905c6 = null;
    view7f090603.setOnClickListener(null);
    view7f090603 = null;
    view7f0905fa.setOnClickListener(null);
    view7f0905fa = null;
    view7f090610.setOnClickListener(null);
    view7f090610 = null;
    view7f090605.setOnClickListener(null);
    view7f090605 = null;
    view7f090602.setOnClickListener(null);
    view7f090602 = null;
    view7f0905e5.setOnClickListener(null);
    view7f0905e5 = null;
    view7f0905e6.setOnClickListener(null);
    view7f0905e6 = null;
    view7f0905dc.setOnClickListener(null);
    view7f0905dc = null;
    view7f090615.setOnClickListener(null);
    view7f090615 = null;
    view7f090607.setOnClickListener(null);
    view7f090607 = null;
    view7f0905fe.setOnClickListener(null);
    view7f0905fe = null;
    // After this last pair every view field is null, so this binding object holds no views and no
    // fragment.
    view7f090606.setOnClickListener(null);
    view7f090606 = null;
  }
}
