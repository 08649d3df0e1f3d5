/*
 * Connects six views in TabFragment2Liulan's header to its onClick and later detaches them. The
 * constructor resolves each id in source with findRequiredView, stores the view and sets a
 * debouncing listener that passes the clicked view on, so onClick picks its action by id. unbind
 * clears every listener and reference and throws if called a second time.
 */
package com.xj.activity.newactivity20160315;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xj.divineloveparadise.R;

public class TabFragment2Liulan_ViewBinding implements Unbinder {
  private TabFragment2Liulan target;

  private View listbt2View;
  private View listbt5View;
  private View listbtSkshView;
  private View listbtSkjrView;
  private View listbtWgzdljView;
  private View searchViewView;

  public TabFragment2Liulan_ViewBinding(TabFragment2Liulan target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from source, so all six views must be present in the
    // header layout.
    view = Utils.findRequiredView(source, R.id.listbt_2, "method 'onClick'");
    listbt2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // listbt_5 is wired like the others, but onClick has no case for it, so its clicks reach the
    // default branch and start nothing.
    view = Utils.findRequiredView(source, R.id.listbt_5, "method 'onClick'");
    listbt5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.listbt_sksh, "method 'onClick'");
    listbtSkshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.listbt_skjr, "method 'onClick'");
    listbtSkjrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.listbt_wgzdlj, "method 'onClick'");
    listbtWgzdljView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_view, "method 'onClick'");
    searchViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target is nulled on the first call, which is how a second call is detected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listeners drops the anonymous classes holding target, so the header views stop
    // reaching the fragment.
    listbt2View.setOnClickListener(null);
    listbt2View = null;
    listbt5View.setOnClickListener(null);
    listbt5View = null;
    listbtSkshView.setOnClickListener(null);
    listbtSkshView = null;
    listbtSkjrView.setOnClickListener(null);
    listbtSkjrView = null;
    listbtWgzdljView.setOnClickListener(null);
    listbtWgzdljView = null;
    searchViewView.setOnClickListener(null);
    searchViewView = null;
  }
}
