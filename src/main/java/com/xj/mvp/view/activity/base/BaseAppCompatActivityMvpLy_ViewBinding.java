/*
 * Assigns the base activity's optional view fields by looking up fixed resource ids under a root
 * view, and clears them again in unbind. Each lookup tolerates a missing id and leaves the field
 * null, which is why the base class null-checks every one of these views. One binding instance
 * serves one target, and unbind can succeed only once.
 */
package com.xj.mvp.view.activity.base;

import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xj.divineloveparadise.R;

public class BaseAppCompatActivityMvpLy_ViewBinding implements Unbinder {
  private BaseAppCompatActivityMvpLy target;

  @UiThread
  public BaseAppCompatActivityMvpLy_ViewBinding(BaseAppCompatActivityMvpLy target) {
    // Uses the window's decor view as search root, so the layout must already be set, as it is in
    // onCreate after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseAppCompatActivityMvpLy_ViewBinding(BaseAppCompatActivityMvpLy target, View source) {
    this.target = target;

    target.mToolBar = Utils.findOptionalViewAsType(source, R.id.public_toolbar_title_layout, "field 'mToolBar'", Toolbar.class);
    target.mTitleTv = Utils.findOptionalViewAsType(source, R.id.public_toolbar_title_tv, "field 'mTitleTv'", TextView.class);
    target.mBackBtn = Utils.findOptionalViewAsType(source, R.id.mvp_left_text, "field 'mBackBtn'", ImageView.class);
    // Fields declared as plain View need no type check, so a direct lookup is used; a missing id
    // yields null.
    target.listviewLoadingLayout = source.findViewById(R.id.loading_layout);
    target.empty_img = Utils.findOptionalViewAsType(source, R.id.empty_img, "field 'empty_img'", ImageView.class);
    target.empty_img_info = Utils.findOptionalViewAsType(source, R.id.empty_img_info, "field 'empty_img_info'", TextView.class);
    target.empty_img_btn = Utils.findOptionalViewAsType(source, R.id.empty_img_btn, "field 'empty_img_btn'", TextView.class);
    target.empty_layout = source.findViewById(R.id.empty_layout);
  }

  @Override
  public void unbind() {
    BaseAppCompatActivityMvpLy target = this.target;
    // A second unbind throws, because the first call already cleared the target reference.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mToolBar = null;
    target.mTitleTv = null;
    target.mBackBtn = null;
    target.listviewLoadingLayout = null;
    target.empty_img = null;
    target.empty_img_info = null;
    target.empty_img_btn = null;
    target.empty_layout = null;
  }
}
