/*
 * Injects the twenty widgets of one order list row into an AccumulatedIncomeActivity.MyOrderHolder
 * and clears them again on unbind. ButterKnife.bind in the holder's constructor finds this class
 * by its outer$inner name and calls the two-argument constructor with the row view as source. It
 * implements Unbinder directly, unlike the activity and fragment bindings, so there is no base
 * binding to chain to in either direction.
 */
package com.xj.newMvp;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xj.divineloveparadise.R;

public class AccumulatedIncomeActivity$MyOrderHolder_ViewBinding implements Unbinder {
    /**
     * The holder being bound; unbind sets it to null so that a repeated unbind can be detected.
     */
    private AccumulatedIncomeActivity.MyOrderHolder target;

    @UiThread
    public AccumulatedIncomeActivity$MyOrderHolder_ViewBinding(AccumulatedIncomeActivity.MyOrderHolder target, View source) {
        this.target = target;
        // Each lookup fails with an IllegalStateException that quotes the field string if the id
        // is missing from the row, and it also fails if the view found is not of the requested
        // class.
        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUserName'",
                TextView.class);
        target.tvOrderStatu = Utils.findRequiredViewAsType(source, R.id.tv_orderstatu, "field 'tvOrderStatu'",
                TextView.class);
        target.ivGoodsImg = Utils.findRequiredViewAsType(source, R.id.iv_goodsimg, "field 'ivGoodsImg'",
                ImageView.class);
        target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goodsname, "field 'tvGoodsName'",
                TextView.class);
        target.tvSpecifications = Utils.findRequiredViewAsType(source, R.id.tv_specifications,
                "field 'tvSpecifications'", TextView.class);
        target.tvGoodPrice = Utils.findRequiredViewAsType(source, R.id.tv_goodprice, "field 'tvGoodPrice'",
                TextView.class);
        target.tvChooseNum = Utils.findRequiredViewAsType(source, R.id.tv_choosenum, "field 'tvChooseNum'",
                TextView.class);
        // rlLastItem is requested as a LinearLayout because that is its declared holder type, so
        // the view behind rl_lastitem must be a LinearLayout or a subclass for the cast to pass.
        target.rlLastItem = Utils.findRequiredViewAsType(source, R.id.rl_lastitem, "field 'rlLastItem'",
                LinearLayout.class);
        target.tvGoodNum = Utils.findRequiredViewAsType(source, R.id.tv_goodnum, "field 'tvGoodNum'",
                TextView.class);
        target.tvAllPrice = Utils.findRequiredViewAsType(source, R.id.tv_allprice, "field 'tvAllPrice'",
                TextView.class);
        target.tvSalePrice = Utils.findRequiredViewAsType(source, R.id.tv_saleprice, "field 'tvSalePrice'",
                TextView.class);
        target.llLastButton = Utils.findRequiredViewAsType(source, R.id.ll_lastbutton, "field 'llLastButton'",
                LinearLayout.class);
        target.tvGoodCancel = Utils.findRequiredViewAsType(source, R.id.tv_goodcancel, "field 'tvGoodCancel'",
                TextView.class);
        target.llGoodPay = Utils.findRequiredViewAsType(source, R.id.ll_goodpay, "field 'llGoodPay'",
                LinearLayout.class);
        // tvCD is bound the same way; the adapter switches it between visible and gone according
        // to order status.
        target.tvCD = Utils.findRequiredViewAsType(source, R.id.tv_cd, "field 'tvCD'", TextView.class);
        target.tvPayContent = Utils.findRequiredViewAsType(source, R.id.tv_paycontent, "field 'tvPayContent'",
                TextView.class);
        target.tvCommission = Utils.findRequiredViewAsType(source, R.id.tv_commission, "field 'tvCommission'",
                TextView.class);
        target.ivSellOrBuy = Utils.findRequiredViewAsType(source, R.id.iv_sellorbuy, "field 'ivSellOrBuy'",
                ImageView.class);
        target.llEarn = Utils.findRequiredViewAsType(source, R.id.ll_earn, "field 'llEarn'", LinearLayout.class);
        target.tvEarnMoney = Utils.findRequiredViewAsType(source, R.id.tv_earnmoney, "field 'tvEarnMoney'",
                TextView.class);
    }

    @Override
    public void unbind() {
        AccumulatedIncomeActivity.MyOrderHolder target = this.target;
        // A second unbind is rejected rather than clearing fields that are already null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            // After these assignments every widget field of the holder is null, so any later
            // setViewContent call with this holder would throw.
            target.tvUserName = null;
            target.tvOrderStatu = null;
            target.ivGoodsImg = null;
            target.tvGoodsName = null;
            target.tvSpecifications = null;
            target.tvGoodPrice = null;
            target.tvChooseNum = null;
            target.rlLastItem = null;
            target.tvGoodNum = null;
            target.tvAllPrice = null;
            target.tvSalePrice = null;
            target.llLastButton = null;
            target.tvGoodCancel = null;
            target.llGoodPay = null;
            target.tvCD = null;
            target.tvPayContent = null;
            target.tvCommission = null;
            target.ivSellOrBuy = null;
            target.llEarn = null;
            target.tvEarnMoney = null;
        }
    }
}
