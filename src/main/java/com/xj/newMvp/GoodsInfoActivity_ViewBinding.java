/*
 * Connects forty view fields of GoodsInfoActivity to their ids in the activity's layout and sets
 * the same forty back to null on unbind, in the same order. Field types cover plain Android
 * widgets plus InfiniteIndicator, SegmentedGroup, CustomViewpager and RoundImageView, and each
 * lookup checks that the found view is of the declared class. The class only writes fields; it
 * reads none of them and adds no listeners.
 */
package com.xj.newMvp;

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
import com.xj.utils.RoundImageView;

import info.hoang8f.android.segmented.SegmentedGroup;

public class GoodsInfoActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null here marks bindings that have already been cleared.
   */
  private GoodsInfoActivity target;

  /**
   * Searches the window's decor view, so the activity's content view must be set before this is
   * built or the first lookup throws.
   */
  public GoodsInfoActivity_ViewBinding(GoodsInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run top to bottom, and the first missing or mistyped view throws IllegalStateException
   * with the quoted field name, leaving later fields unassigned. A view removed from the layout
   * must also be removed here and in unbind.
   */
  public GoodsInfoActivity_ViewBinding(GoodsInfoActivity target, View source) {
    this.target = target;

    // The view with this id has to be an InfiniteIndicator or a subclass, not just any view, for
    // the typed lookup to pass.
    target.mAnimCircleIndicator = Utils.findRequiredViewAsType(source, R.id.infinite_anim_circle, "field 'mAnimCircleIndicator'", InfiniteIndicator.class);
    target.mGuessYouLikeRecycler = Utils.findRequiredViewAsType(source, R.id.guess_you_like_recycler, "field 'mGuessYouLikeRecycler'", RecyclerView.class);
    target.rlGoodSpecifications = Utils.findRequiredViewAsType(source, R.id.rl_goodspecifications, "field 'rlGoodSpecifications'", RelativeLayout.class);
    target.customViewpager = Utils.findRequiredViewAsType(source, R.id.my_customviewpager, "field 'customViewpager'", CustomViewpager.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goodsname, "field 'tvGoodsName'", TextView.class);
    // Field and id are spelled differently here (tvRealPice, tv_readpice); this line is their only
    // link, so renaming one does not rename the other.
    target.tvRealPice = Utils.findRequiredViewAsType(source, R.id.tv_readpice, "field 'tvRealPice'", TextView.class);
    target.tvCommission = Utils.findRequiredViewAsType(source, R.id.tv_commission, "field 'tvCommission'", TextView.class);
    target.tvOnSellNum = Utils.findRequiredViewAsType(source, R.id.tv_onsellnum, "field 'tvOnSellNum'", TextView.class);
    target.tvStoreCount = Utils.findRequiredViewAsType(source, R.id.tv_storecount, "field 'tvStoreCount'", TextView.class);
    target.tvRemarkTitle = Utils.findRequiredViewAsType(source, R.id.tv_remarktitle, "field 'tvRemarkTitle'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    // The id tvsalemoney has no underscore, unlike its neighbours; the layout has to use exactly
    // this spelling.
    target.tvSaleMoney = Utils.findRequiredViewAsType(source, R.id.tvsalemoney, "field 'tvSaleMoney'", TextView.class);
    target.tvSaleContent = Utils.findRequiredViewAsType(source, R.id.tv_salecontent, "field 'tvSaleContent'", TextView.class);
    target.tvStateMent = Utils.findRequiredViewAsType(source, R.id.tv_statement, "field 'tvStateMent'", TextView.class);
    target.llJoinCar = Utils.findRequiredViewAsType(source, R.id.ll_joincar, "field 'llJoinCar'", LinearLayout.class);
    target.ivMyself = Utils.findRequiredViewAsType(source, R.id.iv_myself, "field 'ivMyself'", ImageView.class);
    target.ivGoodCar = Utils.findRequiredViewAsType(source, R.id.iv_goodcar, "field 'ivGoodCar'", ImageView.class);
    target.tvSpec = Utils.findRequiredViewAsType(source, R.id.tvSpec, "field 'tvSpec'", TextView.class);
    // tvShopCarNum is bound to the id shpcar_count; searching the layout for the field name will
    // not find it.
    target.tvShopCarNum = Utils.findRequiredViewAsType(source, R.id.shpcar_count, "field 'tvShopCarNum'", TextView.class);
    target.llBuyNow = Utils.findRequiredViewAsType(source, R.id.ll_buynow, "field 'llBuyNow'", LinearLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_goodback, "field 'ivBack'", ImageView.class);
    target.llCS = Utils.findRequiredViewAsType(source, R.id.ll_cs, "field 'llCS'", LinearLayout.class);
    // sgSelect and the three radio buttons below are bound as separate fields; this binding does
    // not tie the buttons to the group.
    target.sgSelect = Utils.findRequiredViewAsType(source, R.id.segmentedfp, "field 'sgSelect'", SegmentedGroup.class);
    // ivShare is bound to the id iv_goodsale.
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_goodsale, "field 'ivShare'", ImageView.class);
    target.llSell = Utils.findRequiredViewAsType(source, R.id.ll_sell, "field 'llSell'", LinearLayout.class);
    target.rbInfo = Utils.findRequiredViewAsType(source, R.id.rb_info, "field 'rbInfo'", RadioButton.class);
    target.rbParameter = Utils.findRequiredViewAsType(source, R.id.rb_parameter, "field 'rbParameter'", RadioButton.class);
    target.rbKnow = Utils.findRequiredViewAsType(source, R.id.rb_know, "field 'rbKnow'", RadioButton.class);
    target.tvSlash = Utils.findRequiredViewAsType(source, R.id.tv_slash, "field 'tvSlash'", TextView.class);
    target.tvFlagEarn = Utils.findRequiredViewAsType(source, R.id.tv_flagearn, "field 'tvFlagEarn'", TextView.class);
    target.tvGoodsTime = Utils.findRequiredViewAsType(source, R.id.tv_goodstime, "field 'tvGoodsTime'", TextView.class);
    target.rlSupplierInfo = Utils.findRequiredViewAsType(source, R.id.rl_supplierinfo, "field 'rlSupplierInfo'", RelativeLayout.class);
    // RoundImageView comes from the app's own utils package; the layout element must be of that
    // class.
    target.rvShoplogo = Utils.findRequiredViewAsType(source, R.id.rv_shoplogo, "field 'rvShoplogo'", RoundImageView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shopname, "field 'tvShopName'", TextView.class);
    target.tvGoodsNum = Utils.findRequiredViewAsType(source, R.id.tv_goodsnum, "field 'tvGoodsNum'", TextView.class);
    target.tvBuyNum = Utils.findRequiredViewAsType(source, R.id.tv_buynum, "field 'tvBuyNum'", TextView.class);
    target.tvGoToShop = Utils.findRequiredViewAsType(source, R.id.tv_gotoshop, "field 'tvGoToShop'", TextView.class);
    target.tvGetGold = Utils.findRequiredViewAsType(source, R.id.tv_getgold, "field 'tvGetGold'", TextView.class);
    target.rlCounp = Utils.findRequiredViewAsType(source, R.id.rl_counp, "field 'rlCounp'", RelativeLayout.class);
    target.tvHotStuff = Utils.findRequiredViewAsType(source, R.id.tv_hot_stuff, "field 'tvHotStuff'", TextView.class);
  }

  @Override
  public void unbind() {
    // Taking target into a local and nulling the field first makes a second unbind fail fast
    // instead of clearing an activity twice.
    GoodsInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the references to the view tree; any of these fields read after
    // unbind is null, so code running later must not touch them.
    target.mAnimCircleIndicator = null;
    target.mGuessYouLikeRecycler = null;
    target.rlGoodSpecifications = null;
    target.customViewpager = null;
    target.tvGoodsName = null;
    target.tvRealPice = null;
    target.tvCommission = null;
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
    target.llSell = null;
    target.rbInfo = null;
    target.rbParameter = null;
    target.rbKnow = null;
    target.tvSlash = null;
    target.tvFlagEarn = null;
    target.tvGoodsTime = null;
    target.rlSupplierInfo = null;
    target.rvShoplogo = null;
    target.tvShopName = null;
    target.tvGoodsNum = null;
    target.tvBuyNum = null;
    target.tvGoToShop = null;
    target.tvGetGold = null;
    target.rlCounp = null;
    target.tvHotStuff = null;
  }
}
