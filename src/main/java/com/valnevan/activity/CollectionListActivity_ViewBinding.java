/*
 * Binds the list's RecyclerView and title text into CollectionListActivity and routes clicks on
 * the title_left view to its onViewClicked. unbind nulls both fields, detaches that click listener
 * and throws if called a second time.
 */
package com.valnevan.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xj.divineloveparadise.R;

public class CollectionListActivity_ViewBinding implements Unbinder {
  private CollectionListActivity target;

  /**
   * Kept only so that unbind can remove the click listener set on it.
   */
  private View titleLeftView;

  public CollectionListActivity_ViewBinding(CollectionListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CollectionListActivity_ViewBinding(final CollectionListActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_collect, "field 'recyclerView'", RecyclerView.class);
    target.titleName = Utils.findRequiredViewAsType(source, org.pelvenix.skretrofit.R.id.title_name, "field 'titleName'", TextView.class);
    view = Utils.findRequiredView(source, org.pelvenix.skutils.R.id.title_left, "method 'onViewClicked'");
    titleLeftView = view;
    // The debouncing listener suppresses rapid repeat clicks, so a quick double tap does not reach
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CollectionListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.titleName = null;

    // Removing the listener drops the anonymous class's hold on target, which it captured as a
    // final parameter.
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
  }
}
