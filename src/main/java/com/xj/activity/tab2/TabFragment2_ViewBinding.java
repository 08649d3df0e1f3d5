/*
 * Connects seven views found in a source view to the target fragment's onClick and later
 * disconnects them. The constructor looks up each required id, keeps the view in a field and
 * installs a debouncing listener that forwards the clicked view to target.onClick, which then
 * switches on the view id. unbind clears the target, then each listener and field, and may run
 * only once.
 */
package com.xj.activity.tab2;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xj.divineloveparadise.R;

public class TabFragment2_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, which uses that null to detect a second call.
   */
  private TabFragment2 target;

  /**
   * Each view field is kept only so unbind can remove that view's listener.
   */
  private View view7f0905c2;

  private View view7f0905c5;

  private View view7f0905f0;

  private View view7f0905ef;

  private View view7f090606;

  private View view7f0905d4;

  private View view7f090af5;

  public TabFragment2_ViewBinding(final TabFragment2 target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source, putting the onClick method name in
    // its message, so a layout missing a button fails at bind time.
    view = Utils.findRequiredView(source, R.id.listbt_2, "method 'onClick'");
    view7f0905c2 = view;
    // DebouncingOnClickListener ignores clicks that arrive while an earlier one is still pending,
    // so a fast double tap normally starts only one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.listbt_5, "method 'onClick'");
    view7f0905c5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.listbt_sksh, "method 'onClick'");
    view7f0905f0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.listbt_skjr, "method 'onClick'");
    view7f0905ef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.listbt_wgzdlj, "method 'onClick'");
    view7f090606 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.listbt_gzwdlj, "method 'onClick'");
    view7f0905d4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_view, "method 'onClick'");
    view7f090af5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing each listener stops further clicks from reaching the fragment once it is unbound.
    view7f0905c2.setOnClickListener(null);
    view7f0905c2 = null;
    view7f0905c5.setOnClickListener(null);
    view7f0905c5 = null;
    view7f0905f0.setOnClickListener(null);
    view7f0905f0 = null;
    view7f0905ef.setOnClickListener(null);
    view7f0905ef = null;
    view7f090606.setOnClickListener(null);
    view7f090606 = null;
    view7f0905d4.setOnClickListener(null);
    view7f0905d4 = null;
    view7f090af5.setOnClickListener(null);
    view7f090af5 = null;
  }
}
