/*
 * Binds the views and click handling of a YueaiActivityDialog. The constructor looks up each
 * required view in the source view and stores it in the dialog's fields. It also attaches
 * debounced listeners that send taps on the content layout and on the cancel view to the dialog's
 * click method. unbind undoes all of this and may run only once.
 */
package com.xj.activity.new20170106_v3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xj.divineloveparadise.R;

public class YueaiActivityDialog_ViewBinding implements Unbinder {
  private YueaiActivityDialog target;

  private View viewContentLayout;

  private View viewCancel;

  public YueaiActivityDialog_ViewBinding(YueaiActivityDialog target) {
    // With no source given, views are searched in the dialog window's decor view, so the dialog's
    // content must already be set, or the required-view lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public YueaiActivityDialog_ViewBinding(final YueaiActivityDialog target, View source) {
    this.target = target;

    View view;
    target.loading_layout = Utils.findRequiredView(source, R.id.loading_layout, "field 'loading_layout'");
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.head2 = Utils.findRequiredViewAsType(source, R.id.head2, "field 'head2'", ImageView.class);
    target.name2 = Utils.findRequiredViewAsType(source, R.id.name2, "field 'name2'", TextView.class);
    target.detail_layout = Utils.findRequiredView(source, R.id.detail_layout, "field 'detail_layout'");
    view = Utils.findRequiredView(source, R.id.content_layout, "field 'content_layout' and method 'click'");
    target.content_layout = view;
    // The view is also kept in this binding, so unbind can detach its listener after the dialog's
    // field has been cleared.
    viewContentLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The cancel view is not stored on the dialog; it is only wired to click.
    view = Utils.findRequiredView(source, R.id.cancel, "method 'click'");
    viewCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    YueaiActivityDialog target = this.target;
    // The first call sets target to null, so any second call ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loading_layout = null;
    target.head = null;
    target.name = null;
    target.head2 = null;
    target.name2 = null;
    target.detail_layout = null;
    target.content_layout = null;

    // Removing the listeners drops the anonymous classes' references to the dialog.
    viewContentLayout.setOnClickListener(null);
    viewContentLayout = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;
  }
}
