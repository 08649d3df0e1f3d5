/*
 * Binds each coupon bean to one list row and forwards the row's claim and use clicks to the
 * hosting screen. deal fills the texts from the bean's money, time, source and type, then uses the
 * status to show at most one action view or state image. The constructor hands ParentAdapter the
 * header view, the shared data list and the row layout. Clicks reach the host only through the
 * OnItemClickListener it sets.
 */
package com.xj.message;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ly.base.ParentAdapter;
import com.ly.utils.Logger;
import com.xj.divineloveparadise.R;
import com.xj.model.UptopWelfareModel.UptopWelfareBean;

import java.util.List;

public class UptopWelfareAdapter extends ParentAdapter<UptopWelfareBean,UptopWelfareAdapter.ViewHolder>{
    public UptopWelfareAdapter(View headView, List<UptopWelfareBean> dataList) {
        super(headView, dataList, R.layout.item_uptop_welfare);
    }

    @Override
    public void deal(final UptopWelfareBean data, ViewHolder holder, final int position, View view) {
        holder.money.setText(data.getMoney());
        holder.time.setText(data.getShow_time());
        // Source codes 1 to 6 each map to a fixed reward-origin label. Any other code sets no text
        // on reward_type here.
        if (data.getSource()==1) {
            holder.reward_type.setText("升级奖励");
        }else if (data.getSource()==2) {
            holder.reward_type.setText("勋章奖励");
        }else if (data.getSource()==3) {
            holder.reward_type.setText("周排行榜奖励");
        }else if (data.getSource()==4) {
            holder.reward_type.setText("月排行榜奖励");
        }else if (data.getSource()==5) {
            holder.reward_type.setText("日排行榜奖励");
        }else if (data.getSource()==6) {
            holder.reward_type.setText("总榜奖励");
        }
        // Only type 1 builds its name from bean fields: condition 100 and money 10 give
        // "满100减10优惠券". Types 2 to 4 use fixed texts. Any other type leaves money_type, name and
        // desc untouched.
        if (data.getType()==1) {
            holder.money_type.setText("有门槛券");
            holder.name.setText("满"+data.getCondition()+"减"+data.getMoney()+"优惠券");
            holder.desc.setText("全场通用");
        }else if (data.getType()==2) {
            holder.money_type.setText("无门槛券");
            holder.name.setText("无门槛优惠券");
            holder.desc.setText("全场通用");
        }else if (data.getType()==3) {
            holder.money_type.setText("现金券");
            holder.name.setText("现金奖励");
            holder.desc.setText("领取后至钱包提现");
        }else if (data.getType()==4) {
            holder.money_type.setText("钻石券");
            holder.name.setText("钻石优惠券");
            holder.desc.setText("全场通用");
        }
        // All four markers are hidden first, so the status branch below turns on at most one of
        // them.
        holder.unUseImg.setVisibility(View.GONE);
        holder.usedImg.setVisibility(View.GONE);
        holder.current_get.setVisibility(View.GONE);
        holder.current_use.setVisibility(View.GONE);
        Logger.errord("状态："+"………………"+data.getStatus());
        // Only status 0 keeps reward_type visible and shows the claim view. Status 1 shows the use
        // view, 2 the used image and 3 the expired image. Any other status shows no marker.
        if (data.getStatus() == 0) {
            //可领取
            holder.current_get.setVisibility(View.VISIBLE);
            holder.reward_type.setVisibility(View.VISIBLE);
        }else if (data.getStatus() == 1) {
            //可使用
            holder.reward_type.setVisibility(View.GONE);
            holder.current_use.setVisibility(View.VISIBLE);
        }else if (data.getStatus() == 2) {
            //已使用
            holder.reward_type.setVisibility(View.GONE);
            holder.usedImg.setVisibility(View.VISIBLE);
        }else if (data.getStatus() == 3) {
            //已失效
            holder.reward_type.setVisibility(View.GONE);
            holder.unUseImg.setVisibility(View.VISIBLE);
        }else {
            holder.reward_type.setVisibility(View.GONE);
        }
        // Handlers are attached only if a listener was set before this row was bound. Each handler
        // captures this row's bean and position.
        if (onItemClickListener != null) {
            holder.current_get.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    onItemClickListener.onGetClick(data,position);
                }
            });
            holder.current_use.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onUseClick(data,position);
                }
            });
        }
    }

    /**
     * Holds the views of one row, which deal reads and changes.
     */
    public class ViewHolder {
        private TextView money;
        private TextView time;
        private TextView reward_type;
        private TextView money_type;
        private TextView name;
        private TextView desc;
        private TextView current_get;
        private TextView current_use;
        private ImageView unUseImg;
        private ImageView usedImg;
    }
    /**
     * Set by the hosting screen through setOnItemClickListener. Each call replaces the previous
     * listener.
     */
    public OnItemClickListener onItemClickListener;
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
    /**
     * onGetClick fires from the claim view and onUseClick from the use view, both with the row's
     * bean and position.
     */
    public interface OnItemClickListener {
        void onGetClick(UptopWelfareBean data, int position);
        void onUseClick(UptopWelfareBean data, int position);
    }

}
