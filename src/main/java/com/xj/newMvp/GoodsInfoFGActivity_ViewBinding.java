/*
 * Connects the views of a GoodsInfoFGActivity layout to that activity's fields, and later
 * disconnects them, following the ButterKnife Unbinder pattern. The two-argument constructor looks
 * up each view by resource id inside a root view and stores it in the matching activity field. The
 * one-argument form uses the activity window's decor view as that root. unbind reverses the work
 * by nulling every field the constructor set, and it succeeds only once per binding object. The
 * activity's content view must already be in place before construction, or the required lookups
 * fail.
 */
package com.xj.newMvp;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.lightsky.infiniteindicator.InfiniteIndicator;

import com.xj.divineloveparadise.R;
import com.xj.newMvp.view.CustomViewpager;
import com.xj.newMvp.view.MyListView;
import com.xj.utils.RoundImageView;

import info.hoang8f.android.segmented.SegmentedGroup;

public class GoodsInfoFGActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. It is set in the constructor and nulled by unbind, so a null
   * here marks a binding that has already been cleared.
   */
  private GoodsInfoFGActivity target;

  /**
   * Searches the activity's decor view, the top of its window hierarchy, so any view placed there
   * by setContentView can be found.
   */
  @UiThread
  public GoodsInfoFGActivity_ViewBinding(GoodsInfoFGActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Resolves 44 fields from source. Each lookup throws IllegalStateException when the id is absent
   * or the view is not of the stated class, and the quoted string names the field in that message.
   * Binding stops at the first failure, so fields later in the list stay unset.
   */
  @UiThread
  public GoodsInfoFGActivity_ViewBinding(GoodsInfoFGActivity target, View source) {
    this.target = target;

    target.mAnimCircleIndicator = Utils.findRequiredViewAsType(source, R.id.infinite_anim_circle, "field 'mAnimCircleIndicator'", InfiniteIndicator.class);
    target.mGuessYouLikeRecycler = Utils.findRequiredViewAsType(source, R.id.guess_you_like_recycler, "field 'mGuessYouLikeRecycler'", RecyclerView.class);
    target.rlGoodSpecifications = Utils.findRequiredViewAsType(source, R.id.rl_goodspecifications, "field 'rlGoodSpecifications'", RelativeLayout.class);
    // The lookup casts to the project's own CustomViewpager, so the layout must declare that exact
    // class under this id. A plain ViewPager there would fail the type check.
    target.customViewpager = Utils.findRequiredViewAsType(source, R.id.my_customviewpager, "field 'customViewpager'", CustomViewpager.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goodsname, "field 'tvGoodsName'", TextView.class);
    target.tvOnSellNum = Utils.findRequiredViewAsType(source, R.id.tv_onsellnum, "field 'tvOnSellNum'", TextView.class);
    target.tvStoreCount = Utils.findRequiredViewAsType(source, R.id.tv_storecount, "field 'tvStoreCount'", TextView.class);
    target.tvRemarkTitle = Utils.findRequiredViewAsType(source, R.id.tv_remarktitle, "field 'tvRemarkTitle'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.tvSaleMoney = Utils.findRequiredViewAsType(source, R.id.tvsalemoney, "field 'tvSaleMoney'", TextView.class);
    target.tvSaleContent = Utils.findRequiredViewAsType(source, R.id.tv_salecontent, "field 'tvSaleContent'", TextView.class);
    target.tvStateMent = Utils.findRequiredViewAsType(source, R.id.tv_statement, "field 'tvStateMent'", TextView.class);
    target.llJoinCar = Utils.findRequiredViewAsType(source, R.id.ll_joincar, "field 'llJoinCar'", LinearLayout.class);
    target.ivMyself = Utils.findRequiredViewAsType(source, R.id.iv_myself, "field 'ivMyself'", ImageView.class);
    target.ivGoodCar = Utils.findRequiredViewAsType(source, R.id.iv_goodcar, "field 'ivGoodCar'", ImageView.class);
    target.tvSpec = Utils.findRequiredViewAsType(source, R.id.tvSpec, "field 'tvSpec'", TextView.class);
    // Several fields take views whose ids differ from their names: shpcar_count here, iv_goodsale
    // for ivShare and mlv_pgman for mylFG. The id alone decides which view is found, so a renamed
    // id must change in the layout and here together.
    target.tvShopCarNum = Utils.findRequiredViewAsType(source, R.id.shpcar_count, "field 'tvShopCarNum'", TextView.class);
    target.llBuyNow = Utils.findRequiredViewAsType(source, R.id.ll_buynow, "field 'llBuyNow'", LinearLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_goodback, "field 'ivBack'", ImageView.class);
    target.llCS = Utils.findRequiredViewAsType(source, R.id.ll_cs, "field 'llCS'", LinearLayout.class);
    target.sgSelect = Utils.findRequiredViewAsType(source, R.id.segmentedfp, "field 'sgSelect'", SegmentedGroup.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_goodsale, "field 'ivShare'", ImageView.class);
    target.rbInfo = Utils.findRequiredViewAsType(source, R.id.rb_info, "field 'rbInfo'", RadioButton.class);
    target.rbParameter = Utils.findRequiredViewAsType(source, R.id.rb_parameter, "field 'rbParameter'", RadioButton.class);
    target.rbKnow = Utils.findRequiredViewAsType(source, R.id.rb_know, "field 'rbKnow'", RadioButton.class);
    target.tvGoodsTime = Utils.findRequiredViewAsType(source, R.id.tv_goodstime, "field 'tvGoodsTime'", TextView.class);
    target.rlSupplierInfo = Utils.findRequiredViewAsType(source, R.id.rl_supplierinfo, "field 'rlSupplierInfo'", RelativeLayout.class);
    target.rvShoplogo = Utils.findRequiredViewAsType(source, R.id.rv_shoplogo, "field 'rvShoplogo'", RoundImageView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shopname, "field 'tvShopName'", TextView.class);
    target.tvGoodsNum = Utils.findRequiredViewAsType(source, R.id.tv_goodsnum, "field 'tvGoodsNum'", TextView.class);
    target.tvBuyNum = Utils.findRequiredViewAsType(source, R.id.tv_buynum, "field 'tvBuyNum'", TextView.class);
    target.tvGoToShop = Utils.findRequiredViewAsType(source, R.id.tv_gotoshop, "field 'tvGoToShop'", TextView.class);
    target.mylFG = Utils.findRequiredViewAsType(source, R.id.mlv_pgman, "field 'mylFG'", MyListView.class);
    target.tvFGRule = Utils.findRequiredViewAsType(source, R.id.fg_rule, "field 'tvFGRule'", TextView.class);
    target.tvFreemms = Utils.findRequiredViewAsType(source, R.id.tv_freeems, "field 'tvFreemms'", TextView.class);
    target.tvCommission1 = Utils.findRequiredViewAsType(source, R.id.tv_commissions, "field 'tvCommission1'", TextView.class);
    target.tvReadPice = Utils.findRequiredViewAsType(source, R.id.tv_readpices, "field 'tvReadPice'", TextView.class);
    target.tvAloneMoney = Utils.findRequiredViewAsType(source, R.id.tv_buttonalonemoney, "field 'tvAloneMoney'", TextView.class);
    target.tvAllMoney = Utils.findRequiredViewAsType(source, R.id.tv_allmoney, "field 'tvAllMoney'", TextView.class);
    target.tvHaoMans = Utils.findRequiredViewAsType(source, R.id.tv_haomans, "field 'tvHaoMans'", TextView.class);
    target.tvMunFlag = Utils.findRequiredViewAsType(source, R.id.tv_munflag, "field 'tvMunFlag'", TextView.class);
    target.rlRule = Utils.findRequiredViewAsType(source, R.id.rl_rule, "field 'rlRule'", RelativeLayout.class);
    target.tvGetGold = Utils.findRequiredViewAsType(source, R.id.tv_getgold, "field 'tvGetGold'", TextView.class);
    target.rlCounp = Utils.findRequiredViewAsType(source, R.id.rl_counp, "field 'rlCounp'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsInfoFGActivity target = this.target;
    // A second call finds target already null and throws, so each binding must be unbound exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset, so the binding holds no reference to the activity
    // afterwards.
    this.target = null;

    // Every field set in the constructor is reset here. A field added to the constructor needs a
    // matching line in this list, or its view stays referenced after unbind.
    target.mAnimCircleIndicator = null;
    target.mGuessYouLikeRecycler = null;
    target.rlGoodSpecifications = null;
    target.customViewpager = null;
    target.tvGoodsName = null;
    target.tvOnSellNum = null;
    target.tvStoreCount = null;
    target.tvRemarkTitle = null;
    target.tvRemark = null;
    target.tvSaleMoney = null;
    target.tvSaleContent = null;
    target.tvStateMent = null;
    target.llJoinCar = null;
    target.ivMyself = null;
    target.ivGoodCar = null;
    target.tvSpec = null;
    target.tvShopCarNum = null;
    target.llBuyNow = null;
    target.ivBack = null;
    target.llCS = null;
    target.sgSelect = null;
    target.ivShare = null;
    target.rbInfo = null;
    target.rbParameter = null;
    target.rbKnow = null;
    target.tvGoodsTime = null;
    target.rlSupplierInfo = null;
    target.rvShoplogo = null;
    target.tvShopName = null;
    target.tvGoodsNum = null;
    target.tvBuyNum = null;
    target.tvGoToShop = null;
    target.mylFG = null;
    target.tvFGRule = null;
    target.tvFreemms = null;
    target.tvCommission1 = null;
    target.tvReadPice = null;
    target.tvAloneMoney = null;
    target.tvAllMoney = null;
    target.tvHaoMans = null;
    target.tvMunFlag = null;
    target.rlRule = null;
    target.tvGetGold = null;
    target.rlCounp = null;
  }
}
