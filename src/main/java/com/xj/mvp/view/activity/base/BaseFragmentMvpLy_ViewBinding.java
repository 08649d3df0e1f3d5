/*
 * Fills the base fragment's view fields from an inflated view and clears them on unbind. Each
 * lookup is optional, so a layout without a given id leaves that field null instead of failing.
 */
package com.xj.mvp.view.activity.base;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xj.divineloveparadise.R;

public class BaseFragmentMvpLy_ViewBinding implements Unbinder {
  private BaseFragmentMvpLy target;

  public BaseFragmentMvpLy_ViewBinding(BaseFragmentMvpLy target, View source) {
    this.target = target;

    // findOptionalViewAsType returns null for a missing id and casts the view to the given type
    // when it is found.
    target.mToolBar = Utils.findOptionalViewAsType(source, R.id.public_toolbar_title_layout, "field 'mToolBar'", Toolbar.class);
    target.mTitleTv = Utils.findOptionalViewAsType(source, R.id.public_toolbar_title_tv, "field 'mTitleTv'", TextView.class);
    target.rightIconAdd = Utils.findOptionalViewAsType(source, R.id.jiaImg, "field 'rightIconAdd'", ImageView.class);
    target.littleAssistantIcon = Utils.findOptionalViewAsType(source, R.id.little_assistant, "field 'littleAssistantIcon'", ImageView.class);
    // These two views are only used as plain View, so a direct findViewById is enough.
    target.listviewLoadingLayout = source.findViewById(R.id.loading_layout);
    target.empty_img = Utils.findOptionalViewAsType(source, R.id.empty_img, "field 'empty_img'", ImageView.class);
    target.empty_img_info = Utils.findOptionalViewAsType(source, R.id.empty_img_info, "field 'empty_img_info'", TextView.class);
    target.empty_img_btn = Utils.findOptionalViewAsType(source, R.id.empty_img_btn, "field 'empty_img_btn'", Button.class);
    target.empty_layout = source.findViewById(R.id.empty_layout);
  }

  @Override
  public void unbind() {
    BaseFragmentMvpLy target = this.target;
    // A second unbind throws, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolBar = null;
    target.mTitleTv = null;
    target.rightIconAdd = null;
    target.littleAssistantIcon = null;
    target.listviewLoadingLayout = null;
    target.empty_img = null;
    target.empty_img_info = null;
    target.empty_img_btn = null;
    target.empty_layout = null;
  }
}
