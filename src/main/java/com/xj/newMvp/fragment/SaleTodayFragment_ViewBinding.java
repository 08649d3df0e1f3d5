/*
 * Connects SaleTodayFragment to its layout: the constructor looks up seven views by id in the
 * given source view and stores them in the fragment's package-visible fields, and unbind clears
 * those fields. Each lookup is required and typed, and the refresh layout's id is taken from
 * another library's R class.
 */
package com.xj.newMvp.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cjj.MaterialRefreshLayout;
import com.xj.divineloveparadise.R;

public class SaleTodayFragment_ViewBinding implements Unbinder {
  private SaleTodayFragment target;

  /**
   * Each required lookup must find a view of the stated type in source, or the binding fails at
   * that field.
   */
  public SaleTodayFragment_ViewBinding(SaleTodayFragment target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvFansNum = Utils.findRequiredViewAsType(source, R.id.tv_fansnum, "field 'tvFansNum'", TextView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.lv_saletoday, "field 'listView'", ListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, in.srain.cube.views.ptr.R.id.refresh, "field 'refreshLayout'", MaterialRefreshLayout.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    target.tvSetMain = Utils.findRequiredViewAsType(source, R.id.tv_setmain, "field 'tvSetMain'", TextView.class);
    target.llMyFans = Utils.findRequiredViewAsType(source, R.id.ll_myfans, "field 'llMyFans'", LinearLayout.class);
  }

  /**
   * Can run only once; a second call throws IllegalStateException because target is already null.
   */
  @Override
  public void unbind() {
    SaleTodayFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvFansNum = null;
    target.listView = null;
    target.refreshLayout = null;
    target.llSearch = null;
    target.tvSetMain = null;
    target.llMyFans = null;
  }
}
