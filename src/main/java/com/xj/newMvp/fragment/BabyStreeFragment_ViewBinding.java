/*
 * Connects views from the inflated layout to BabyStreeFragment's fields and routes the cart and
 * order buttons to its click method, then undoes all of this in unbind. The toolbar, title,
 * loading and empty views are looked up as optional, while the list and both buttons are required.
 */
package com.xj.newMvp.fragment;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ly.view.xlistview.XListView;
import com.xj.divineloveparadise.R;
import com.xj.mvp.view.activity.base.BaseFragmentMvpLy_ViewBinding;

public class BabyStreeFragment_ViewBinding extends BaseFragmentMvpLy_ViewBinding {
  /**
   * Cleared in unbind; a null target marks the binding as already released.
   */
  private BabyStreeFragment target;

  private View viewAliOrder;

  private View viewAliCar;

  public BabyStreeFragment_ViewBinding(final BabyStreeFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // An optional lookup leaves the field null when the id is missing from the layout, while a
    // required lookup fails instead.
    target.mToolBar = Utils.findOptionalViewAsType(source, R.id.public_toolbar_title_layout, "field 'mToolBar'", Toolbar.class);
    target.mTitleTv = Utils.findOptionalViewAsType(source, R.id.public_toolbar_title_tv, "field 'mTitleTv'", TextView.class);
    target.listviewLoadingLayout = source.findViewById(R.id.loading_layout);
    target.empty_img = Utils.findOptionalViewAsType(source, R.id.empty_img, "field 'empty_img'", ImageView.class);
    target.empty_img_info = Utils.findOptionalViewAsType(source, R.id.empty_img_info, "field 'empty_img_info'", TextView.class);
    target.empty_img_btn = Utils.findOptionalViewAsType(source, R.id.empty_img_btn, "field 'empty_img_btn'", Button.class);
    target.empty_layout = source.findViewById(R.id.empty_layout);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.xlistview, "field 'mListView'", XListView.class);
    view = Utils.findRequiredView(source, R.id.ali_order, "method 'click'");
    viewAliOrder = view;
    // The debouncing listener filters rapid repeated taps and hands the view to target.click,
    // whose id tells click which button was pressed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ali_car, "method 'click'");
    viewAliCar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  @Override
  public void unbind() {
    BabyStreeFragment target = this.target;
    // A second unbind call throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolBar = null;
    target.mTitleTv = null;
    target.listviewLoadingLayout = null;
    target.empty_img = null;
    target.empty_img_info = null;
    target.empty_img_btn = null;
    target.empty_layout = null;
    target.mListView = null;

    // Listeners are removed so that the buttons no longer reach the fragment after unbinding.
    viewAliOrder.setOnClickListener(null);
    viewAliOrder = null;
    viewAliCar.setOnClickListener(null);
    viewAliCar = null;

    super.unbind();
  }
}
