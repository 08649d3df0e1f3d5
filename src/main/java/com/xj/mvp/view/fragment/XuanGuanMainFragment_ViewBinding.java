/*
 * Injects the XuanGuanMainFragment widgets: the constructor looks up each annotated id under the
 * root view and stores the view in the matching fragment field, and unbind nulls those fields
 * again. The base-class binding runs first in the constructor and last in unbind, so base fields
 * are bound before this class's fields and released after them. The target reference also serves
 * as a once-only guard for unbind.
 */
package com.xj.mvp.view.fragment;

import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.xj.divineloveparadise.R;
import com.xj.mvp.view.activity.base.BaseFragmentMvpLy_ViewBinding;
import com.xj.newMvp.view.ActionView;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class XuanGuanMainFragment_ViewBinding extends BaseFragmentMvpLy_ViewBinding {
  /**
   * Non-null from construction until unbind; unbind reads it to tell whether the bindings are
   * still live.
   */
  private XuanGuanMainFragment target;

  @UiThread
  public XuanGuanMainFragment_ViewBinding(XuanGuanMainFragment target, View source) {
    // Binds the fields declared in BaseFragmentMvpLy before any of the subclass fields.
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws an IllegalStateException that quotes the field string when the
    // id is absent under source, and it also fails when the view is not of the given class. A
    // layout change that drops or retypes one of these views therefore stops binding here rather
    // than failing later.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.starImg = Utils.findRequiredViewAsType(source, R.id.starImg, "field 'starImg'", ImageView.class);
    target.topBt = Utils.findRequiredViewAsType(source, R.id.topBt, "field 'topBt'", TextView.class);
    target.bgImg = Utils.findRequiredViewAsType(source, R.id.bgImg, "field 'bgImg'", ImageView.class);
    target.wo1 = Utils.findRequiredViewAsType(source, R.id.wo1, "field 'wo1'", ImageView.class);
    target.lftuserImg = Utils.findRequiredViewAsType(source, R.id.lftuserImg, "field 'lftuserImg'", ImageView.class);
    target.lftuserLayout = Utils.findRequiredViewAsType(source, R.id.lftuser_layout, "field 'lftuserLayout'", AutoLinearLayout.class);
    target.cwImg = Utils.findRequiredViewAsType(source, R.id.cwImg, "field 'cwImg'", ImageView.class);
    target.jiTv = Utils.findRequiredViewAsType(source, R.id.jiTv, "field 'jiTv'", TextView.class);
    target.lvTv = Utils.findRequiredViewAsType(source, R.id.lvTv, "field 'lvTv'", TextView.class);
    target.cwLayout = Utils.findRequiredViewAsType(source, R.id.cw_layout, "field 'cwLayout'", AutoRelativeLayout.class);
    target.btLy = Utils.findRequiredViewAsType(source, R.id.bt_ly, "field 'btLy'", ImageView.class);
    target.wo2 = Utils.findRequiredViewAsType(source, R.id.wo2, "field 'wo2'", ImageView.class);
    target.rtuserImg = Utils.findRequiredViewAsType(source, R.id.rtuserImg, "field 'rtuserImg'", ImageView.class);
    target.rtuserLayout = Utils.findRequiredViewAsType(source, R.id.rtuser_layout, "field 'rtuserLayout'", AutoLinearLayout.class);
    target.ivMountain = Utils.findRequiredViewAsType(source, R.id.iv_mountain, "field 'ivMountain'", ImageView.class);
    target.av = Utils.findRequiredViewAsType(source, R.id.av_dialog, "field 'av'", ActionView.class);
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_leftman, "field 'ivLeft'", ImageView.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.llPerSon = Utils.findRequiredViewAsType(source, R.id.ll_person, "field 'llPerSon'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    XuanGuanMainFragment target = this.target;
    // A second unbind throws instead of passing silently, because target was already cleared the
    // first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field lets the fragment outlive its view hierarchy without holding on to
    // it.
    target.titleTv = null;
    target.starImg = null;
    target.topBt = null;
    target.bgImg = null;
    target.wo1 = null;
    target.lftuserImg = null;
    target.lftuserLayout = null;
    target.cwImg = null;
    target.jiTv = null;
    target.lvTv = null;
    target.cwLayout = null;
    target.btLy = null;
    target.wo2 = null;
    target.rtuserImg = null;
    target.rtuserLayout = null;
    target.ivMountain = null;
    target.av = null;
    target.ivLeft = null;
    target.drawerLayout = null;
    target.llPerSon = null;

    super.unbind();
  }
}
