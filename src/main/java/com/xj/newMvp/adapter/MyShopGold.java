/*
 * Lists shop coupons in a RecyclerView, showing each Baobei's amount, scope text and valid period,
 * and styling the card by whether it can still be claimed. Tapping a claimable card calls getGold,
 * which posts the coupon id as cid to the GETNEWGOLD goods URL and shows the server's message in a
 * centered toast. On success the hosting ManageShopActivity is refreshed, so the context must be
 * that activity.
 */
package com.xj.newMvp.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.google.gson.reflect.TypeToken;
import com.ixlario.base.views.adapter.ViewHolder;
import com.xj.divineloveparadise.R;
import com.xj.newMvp.Entity.GetGoldEntity;
import com.xj.newMvp.Entity.GoodsInfoEntity;
import com.xj.newMvp.ManageShopActivity;
import com.xj.newMvp.http.CommonRequest;
import com.xj.newMvp.http.DoNetWork;
import com.xj.utils.CommonUtil;
import com.xj.utils.UrlUtils;

import java.lang.reflect.Type;
import java.util.List;

public class MyShopGold extends com.ixlario.base.views.adapter.recyclerview.CommonAdapter<GoodsInfoEntity.Baobei> {

    private Context context;

    public MyShopGold(Context context, List<GoodsInfoEntity.Baobei> data) {
        super(context,R.layout.item_myshopgold,data);
        this.context=context;
    }

    @Override
    public void convert(ViewHolder holder, final GoodsInfoEntity.Baobei data, int position) {
        holder.setText(R.id.tv_money,data.getMoney());
        holder.setText(R.id.tv_range,data.getContext());
        holder.setText(R.id.tv_usetime,data.getUseful_time());
        // Only a can value of "1" makes the card claimable, and getCan must not return null since
        // equals is called on it. The values 8 and 0 match View.GONE and View.VISIBLE, so the
        // arrow is hidden on claimable cards and shown on the others.
        if (data.getCan().equals("1")){ //能领取
            holder.setTextColor(R.id.tv_range,context.getResources().getColor(R.color.main_color));
            holder.setBackgroundRes(R.id.tv_range,R.drawable.bg_whiteround);
            holder.setBackgroundRes(R.id.rl_bg,R.drawable.bg_myshopgold);
            holder.setVisible(R.id.iv_ar,8);
            holder.setOnClickListener(R.id.rl_bg, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getGold((Activity)context,data.getId());
                }
            });
        }else {
            holder.setTextColor(R.id.tv_range,context.getResources().getColor(R.color.fontcolor4));
            holder.setBackgroundRes(R.id.tv_range,R.drawable.bg_nogetgold);
            holder.setVisible(R.id.iv_ar,0);
            holder.setBackgroundRes(R.id.rl_bg,R.drawable.bg_mygoldgray);
            // Holders are reused, so the listener has to be cleared here; otherwise a card that
            // was claimable before would keep its old click action.
            holder.setOnClickListener(R.id.rl_bg, (View.OnClickListener) null);
        }
    }

    public static void getGold(final Activity activity, String id){
        final String url= UrlUtils.getGoodsUrl(UrlUtils.GETNEWGOLD);
        Type type = new TypeToken<GetGoldEntity>() {
        }.getType();
        CommonRequest request = new CommonRequest(activity,url);
        request.add("cid",id);
        new DoNetWork<>(activity, url,type, request,
                "", new DoNetWork.EntityAccessListener2<GetGoldEntity>() {
            @Override
            public void onEmpty(GetGoldEntity result) {
                CommonUtil.toastOnCenterUi(activity,result.getData().getMsg());
            }

            @Override
            public void onSuccess(GetGoldEntity result) {
                CommonUtil.toastOnCenterUi(activity,result.getData().getMsg());
                ((ManageShopActivity)activity).onRefresh();
            }
        },false, false);
    }
}
