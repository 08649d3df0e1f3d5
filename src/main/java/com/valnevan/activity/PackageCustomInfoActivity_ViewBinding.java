/*
 * Binds the title text and toolbar into PackageCustomInfoActivity and sends title_left clicks to
 * its onViewClicked. unbind clears both fields and removes the listener, and it throws if called a
 * second time.
 */
package com.valnevan.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.pelvenix.skretrofit.R;

public class PackageCustomInfoActivity_ViewBinding implements Unbinder {
  private PackageCustomInfoActivity target;

  /**
   * Held only so that unbind can detach the listener.
   */
  private View titleLeftView;

  public PackageCustomInfoActivity_ViewBinding(PackageCustomInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PackageCustomInfoActivity_ViewBinding(final PackageCustomInfoActivity target,
      View source) {
    this.target = target;

    View view;
    // Both lookups throw with the quoted field name if the id is missing or the view is not of the
    // requested class.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, org.pelvenix.skutils.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, org.pelvenix.skutils.R.id.title_left, "method 'onViewClicked'");
    titleLeftView = view;
    // Debounced so that a rapid second tap is ignored rather than reaching onViewClicked again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PackageCustomInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleName = null;
    target.toolbar = null;

    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
  }
}
