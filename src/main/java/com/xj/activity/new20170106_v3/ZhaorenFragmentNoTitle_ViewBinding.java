/*
 * Connects a ZhaorenFragmentNoTitle to its layout using ButterKnife. The constructor looks up one
 * TextView and stores it in the target's star_hd field. It then finds fourteen views by id and
 * sends every click on them to the target's single click method. Each of those views is also kept
 * in a field, so unbind can later remove its listener. The constructor must run before unbind, and
 * unbind works only once.
 */
package com.xj.activity.new20170106_v3;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xj.divineloveparadise.R;

public class ZhaorenFragmentNoTitle_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; a null here marks the bindings as already cleared.
   */
  private ZhaorenFragmentNoTitle target;

  /**
   * These view fields exist only so unbind can reach each view and remove its click listener.
   */
  private View listbt2View;
  private View listbt5View;
  private View listbtSkshView;
  private View listbtGzwdljView;
  private View searchViewView;
  private View nojiarenView;
  private View starBtnView;
  private View submitView;
  private View listbtJrtjView;
  private View listbtTczbView;
  private View listbtYfyzView;
  private View listbtThzzbView;
  private View listbtMnshView;
  private View listbtJqczView;

  /**
   * source is the root view searched for every id. A required lookup that finds no view fails with
   * an exception, and that exception quotes the description string, such as "method 'click'", to
   * show which binding was missing.
   */
  public ZhaorenFragmentNoTitle_ViewBinding(final ZhaorenFragmentNoTitle target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType also casts the found view to TextView, so a layout that uses another
    // widget type under star_hd fails here instead of at first use.
    target.star_hd = Utils.findRequiredViewAsType(source, R.id.star_hd, "field 'star_hd'", TextView.class);
    // The local view variable is reused for each id, so every view is saved into its own field
    // before the next lookup replaces it.
    view = Utils.findRequiredView(source, R.id.listbt_2, "method 'click'");
    listbt2View = view;
    // ButterKnife's DebouncingOnClickListener shares one enabled flag across all its instances. A
    // second click that arrives before the main thread re-enables that flag is dropped, even when
    // it lands on a different bound view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All fourteen views call the same method, so any per-view behaviour must be chosen inside
        // click from the view passed in.
        target.click(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.listbt_5, "method 'click'");
    listbt5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.listbt_sksh, "method 'click'");
    listbtSkshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.listbt_gzwdlj, "method 'click'");
    listbtGzwdljView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_view, "method 'click'");
    searchViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.nojiaren, "method 'click'");
    nojiarenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.star_btn, "method 'click'");
    starBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit, "method 'click'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.listbt_jrtj, "method 'click'");
    listbtJrtjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.listbt_tczb, "method 'click'");
    listbtTczbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.listbt_yfyz, "method 'click'");
    listbtYfyzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.listbt_thzzb, "method 'click'");
    listbtThzzbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.listbt_mnsh, "method 'click'");
    listbtMnshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.listbt_jqcz, "method 'click'");
    listbtJqczView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy lets the field be cleared first while the fragment is still reachable for the
    // cleanup below.
    ZhaorenFragmentNoTitle target = this.target;
    // Calling unbind a second time reaches this check and throws instead of failing on a null
    // view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the field stops the fragment from keeping the TextView after unbind.
    target.star_hd = null;

    // Setting the listener to null drops the anonymous listener, and with it that listener's
    // captured reference to the fragment.
    listbt2View.setOnClickListener(null);
    listbt2View = null;
    listbt5View.setOnClickListener(null);
    listbt5View = null;
    listbtSkshView.setOnClickListener(null);
    listbtSkshView = null;
    listbtGzwdljView.setOnClickListener(null);
    listbtGzwdljView = null;
    searchViewView.setOnClickListener(null);
    searchViewView = null;
    nojiarenView.setOnClickListener(null);
    nojiarenView = null;
    starBtnView.setOnClickListener(null);
    starBtnView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    listbtJrtjView.setOnClickListener(null);
    listbtJrtjView = null;
    listbtTczbView.setOnClickListener(null);
    listbtTczbView = null;
    listbtYfyzView.setOnClickListener(null);
    listbtYfyzView = null;
    listbtThzzbView.setOnClickListener(null);
    listbtThzzbView = null;
    listbtMnshView.setOnClickListener(null);
    listbtMnshView = null;
    listbtJqczView.setOnClickListener(null);
    listbtJqczView = null;
  }
}
