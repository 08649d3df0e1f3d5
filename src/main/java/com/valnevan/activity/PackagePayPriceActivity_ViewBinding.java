/*
 * ButterKnife binding for PackagePayPriceActivity. The constructor looks up the title, price input
 * and confirm views under the given root and assigns them to the activity's fields. It also sends
 * clicks on the confirm and back views to onViewClicked. unbind undoes all of it, once.
 */
package com.valnevan.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.pelvenix.skretrofit.R;

public class PackagePayPriceActivity_ViewBinding implements Unbinder {
  private PackagePayPriceActivity target;

  private View titleRightView;
  private View titleLeftView;

  public PackagePayPriceActivity_ViewBinding(PackagePayPriceActivity target) {
    // Uses the window's decor view as root, so setContentView must have run already.
    this(target, target.getWindow().getDecorView());
  }

  public PackagePayPriceActivity_ViewBinding(final PackagePayPriceActivity target,
      View source) {
    this.target = target;

    // Each required lookup throws if the id is missing or the view has another type, citing the
    // field name.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.etTcName = Utils.findRequiredViewAsType(source, com.xj.divineloveparadise.R.id.et_tc_name, "field 'etTcName'", EditText.class);
    View view = Utils.findRequiredView(source, R.id.title_right_tv, "field 'titleRight' and method 'onViewClicked'");
    target.titleRight = Utils.castView(view, R.id.title_right_tv, "field 'titleRight'", TextView.class);
    titleRightView = view;
    // Debouncing keeps a quick double tap from running onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, org.pelvenix.skutils.R.id.title_left, "method 'onViewClicked'");
    titleLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PackagePayPriceActivity target = this.target;
    // Calling unbind a second time throws instead of being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleName = null;
    target.etTcName = null;
    target.titleRight = null;

    titleRightView.setOnClickListener(null);
    titleRightView = null;
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
  }
}
