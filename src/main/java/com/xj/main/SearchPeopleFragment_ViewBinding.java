/*
 * Wires SearchPeopleFragment's layout to the fragment with ButterKnife. The constructor looks up
 * one TextView for the fragment's star_hd field and fourteen clickable views. All fourteen are
 * routed to the single target.click(View) handler, and unbind undoes this wiring. Each clicked
 * view is kept in its own field only so that unbind can later detach its listener. Build one
 * binder per inflated view; unbind may run once, and a second call throws.
 */
package com.xj.main;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xj.divineloveparadise.R;

public class SearchPeopleFragment_ViewBinding implements Unbinder {
  /**
   * Fragment receiving the bindings. unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  private SearchPeopleFragment target;

  /**
   * Each View field below keeps one clicked view so unbind can remove its listener; none is read
   * anywhere else in this class.
   */
  private View listbt2;

  private View listbt5;

  private View listbtSksh;

  private View listbtGzwdlj;

  private View searchView;

  private View nojiaren;

  private View starBtn;

  private View submit;

  private View listbtJrtj;

  private View listbtTczb;

  private View listbtYfyz;

  private View listbtThzzb;

  private View listbtMnsh;

  private View listbtJqcz;

  /**
   * Every lookup uses a required-view call, so a layout missing any of these ids fails here with
   * ButterKnife's exception naming the field or method, rather than leaving a null view to fail
   * later. Since all fourteen listeners call the same click, the clicked View passed in is the
   * only thing telling target.click which control fired.
   */
  public SearchPeopleFragment_ViewBinding(final SearchPeopleFragment target, View source) {
    this.target = target;

    View view;
    // The found view is cast to TextView during binding, so a star_hd id that points at another
    // widget type fails here rather than at first use.
    target.star_hd = Utils.findRequiredViewAsType(source, R.id.star_hd, "field 'star_hd'", TextView.class);
    view = Utils.findRequiredView(source, R.id.listbt_2, "method 'click'");
    listbt2 = view;
    // DebouncingOnClickListener ignores further clicks, on this or any other debounced view, until
    // a re-enable it posts to the main thread has run. A fast double tap therefore reaches click
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.listbt_5, "method 'click'");
    listbt5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.listbt_sksh, "method 'click'");
    listbtSksh = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.listbt_gzwdlj, "method 'click'");
    listbtGzwdlj = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_view, "method 'click'");
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.nojiaren, "method 'click'");
    nojiaren = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.star_btn, "method 'click'");
    starBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit, "method 'click'");
    submit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.listbt_jrtj, "method 'click'");
    listbtJrtj = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.listbt_tczb, "method 'click'");
    listbtTczb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.listbt_yfyz, "method 'click'");
    listbtYfyz = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.listbt_thzzb, "method 'click'");
    listbtThzzb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.listbt_mnsh, "method 'click'");
    listbtMnsh = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.listbt_jqcz, "method 'click'");
    listbtJqcz = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying target to a local and nulling the field before any cleanup makes a second unbind
    // throw instead of running against views that are already cleared.
    SearchPeopleFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's star_hd stops it from holding the old view after unbind.
    target.star_hd = null;

    // The anonymous listeners hold the fragment, so removing each one keeps a view that outlives
    // this binding from keeping the fragment reachable or still calling click.
    listbt2.setOnClickListener(null);
    listbt2 = null;
    listbt5.setOnClickListener(null);
    listbt5 = null;
    listbtSksh.setOnClickListener(null);
    listbtSksh = null;
    listbtGzwdlj.setOnClickListener(null);
    listbtGzwdlj = null;
    searchView.setOnClickListener(null);
    searchView = null;
    nojiaren.setOnClickListener(null);
    nojiaren = null;
    starBtn.setOnClickListener(null);
    starBtn = null;
    submit.setOnClickListener(null);
    submit = null;
    listbtJrtj.setOnClickListener(null);
    listbtJrtj = null;
    listbtTczb.setOnClickListener(null);
    listbtTczb = null;
    listbtYfyz.setOnClickListener(null);
    listbtYfyz = null;
    listbtThzzb.setOnClickListener(null);
    listbtThzzb = null;
    listbtMnsh.setOnClickListener(null);
    listbtMnsh = null;
    listbtJqcz.setOnClickListener(null);
    listbtJqcz = null;
  }
}
