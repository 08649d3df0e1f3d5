/*
 * Binds GuangGaoActivity's img, close and num fields to views under a given root and routes
 * debounced clicks on close to the activity's click method; unbind clears the fields, the listener
 * and then the base bindings.
 */
package com.xj.mvp.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xj.divineloveparadise.R;
import com.xj.mvp.view.activity.base.BaseAppCompatActivityMvpLy_ViewBinding;

public class GuangGaoActivity_ViewBinding extends BaseAppCompatActivityMvpLy_ViewBinding {
  private GuangGaoActivity target;

  private View closeClickView;

  public GuangGaoActivity_ViewBinding(GuangGaoActivity target) {
    // With no root given, the activity's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public GuangGaoActivity_ViewBinding(final GuangGaoActivity target, View source) {
    super(target, source);

    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    View view;
    // The close view fills the field and also receives the click listener, and is kept so unbind
    // can detach it.
    target.close = Utils.castView(
            view = Utils.findRequiredView(source, R.id.close, "field 'close' and method 'click'"),
            R.id.close, "field 'close'", ImageView.class);
    this.closeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
  }

  @Override
  public void unbind() {
    GuangGaoActivity target = this.target;
    // A second unbind throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.close = null;
    target.num = null;

    // Detaching the listener drops its reference to the activity.
    closeClickView.setOnClickListener(null);
    closeClickView = null;

    super.unbind();
  }
}
