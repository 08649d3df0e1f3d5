/*
 * Wires four clickable views found in the given source view to YaoqinghanActivity.click, and
 * clears them again in unbind. The one-argument constructor searches the activity's decor view,
 * while the activity itself passes its inflated list header as the source. Each listener is a
 * DebouncingOnClickListener, which drops repeated clicks that arrive before the previous one has
 * been let through.
 */
package com.xj.activity.newxunijiating;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xj.divineloveparadise.R;

public class YaoqinghanActivity_ViewBinding implements Unbinder {
  private YaoqinghanActivity target;

  private View viewListbtLjss;

  private View viewListbtFsyqh;

  private View viewListbtSddyqh;

  private View viewListbtTjyh;

  public YaoqinghanActivity_ViewBinding(YaoqinghanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public YaoqinghanActivity_ViewBinding(final YaoqinghanActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source, naming method 'click' in the
    // message, so every bound id must exist in that view.
    view = Utils.findRequiredView(source, R.id.listbt_ljss, "method 'click'");
    viewListbtLjss = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.listbt_fsyqh, "method 'click'");
    viewListbtFsyqh = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.listbt_sddyqh, "method 'click'");
    viewListbtSddyqh = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.listbt_tjyh, "method 'click'");
    viewListbtTjyh = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws. Otherwise it removes each listener and drops every reference, so the
    // views no longer point back to the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewListbtLjss.setOnClickListener(null);
    viewListbtLjss = null;
    viewListbtFsyqh.setOnClickListener(null);
    viewListbtFsyqh = null;
    viewListbtSddyqh.setOnClickListener(null);
    viewListbtSddyqh = null;
    viewListbtTjyh.setOnClickListener(null);
    viewListbtTjyh = null;
  }
}
