/*
 * Connects a TabFragment2New to the view passed in. The constructor finds the star_hd badge and
 * seven clickable views in source, and forwards each click to target.click through a debouncing
 * listener. unbind reverses this by clearing star_hd, detaching every listener and dropping the
 * stored views, and it can run only once.
 */
package com.xj.activity.newxunijiating;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xj.divineloveparadise.R;

public class TabFragment2New_ViewBinding implements Unbinder {
  private TabFragment2New target;

  private View listbt2View;
  private View listbt5View;
  private View listbtSkshView;
  private View listbtGzwdljView;
  private View searchViewView;
  private View nojiarenView;
  private View starBtnView;

  /**
   * Each lookup throws an exception naming the field or method when the id is missing from source,
   * so every id must exist in the layout being bound.
   */
  public TabFragment2New_ViewBinding(final TabFragment2New target, View source) {
    this.target = target;

    View view;
    target.star_hd = Utils.findRequiredViewAsType(source, R.id.star_hd, "field 'star_hd'", TextView.class);
    view = Utils.findRequiredView(source, R.id.listbt_2, "method 'click'");
    listbt2View = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap does not start
    // two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.listbt_5, "method 'click'");
    listbt5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.listbt_sksh, "method 'click'");
    listbtSkshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.listbt_gzwdlj, "method 'click'");
    listbtGzwdljView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_view, "method 'click'");
    searchViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.nojiaren, "method 'click'");
    nojiarenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.star_btn, "method 'click'");
    starBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    TabFragment2New target = this.target;
    // A second call throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.star_hd = null;

    // Removing the listeners stops the views from keeping references to the fragment.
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
  }
}
