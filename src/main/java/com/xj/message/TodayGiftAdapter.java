/*
 * Binds today's gifts to rows showing image, name, price, claimed count, required invites and a
 * live countdown to each gift's end time. Each row's ViewHolder owns one CountDownTimer, which is
 * cancelled when the holder is bound again. Every timer started is also stored in countDownMap, so
 * cancelAllTimers can stop all of them at once when the screen is finished. Clicking a whole row
 * reports the gift and its position to the listener.
 */
package com.xj.message;

import android.os.CountDownTimer;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ly.base.ParentAdapter;
import com.xj.divineloveparadise.R;
import com.xj.model.TodayGiftModel;
import com.xj.utils.ImageOptions;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

/**
 * 我的邀请：今日礼品
 */

public class TodayGiftAdapter extends ParentAdapter<TodayGiftModel.ToadyGiftInfoBean, TodayGiftAdapter.ViewHolder> {

    public OnItemClickListener onItemClickListener;
    /**
     * Keyed by the countdown view's hash code, so a holder that is bound again overwrites its own
     * entry instead of adding a new one.
     */
    private SparseArray<CountDownTimer> countDownMap = new SparseArray<>();

    public TodayGiftAdapter(View view, List<TodayGiftModel.ToadyGiftInfoBean> list) {
        super(view, list, R.layout.item_today_gift);
    }

    @Override
    public void deal(final TodayGiftModel.ToadyGiftInfoBean data, final ViewHolder viewHold, final int position, View view) {
        imagerloader.displayImage(data.getUrl(), viewHold.goodsImg, ImageOptions.options);
        // An end value of 0 means the gift has no deadline, so no countdown is shown.
        if(data.getEnd() == 0){
            viewHold.countdown.setVisibility(View.GONE);
        }else{
            // A reused holder's old timer is cancelled so two timers never write to the same
            // TextView.
            if(viewHold.countDownTimer != null){
                viewHold.countDownTimer.cancel();
            }
            // End is in seconds since the epoch, so it is multiplied by 1000 to get milliseconds.
            // An end 90 s from now gives 90000 ms, and the row counts down from 00:01:30 once per
            // second.
            long millisInFuture = data.getEnd() * 1000 - System.currentTimeMillis();
            if (millisInFuture > 0) {
                viewHold.countdown.setVisibility(View.VISIBLE);
                viewHold.countDownTimer = new CountDownTimer(millisInFuture, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm:ss");
                        // remaining time is a duration, so format it without the local offset
                        formatter.setTimeZone(TimeZone.getTimeZone("GMT"));
                        // The remaining milliseconds are treated as a time after the epoch, so in
                        // GMT 90500 ms formats as "00:01:30".
                        Date curDate = new Date(millisUntilFinished);
                        String timeStr = formatter.format(curDate);
                        viewHold.countdown.setText(timeStr);
                    }

                    @Override
                    public void onFinish() {
                        viewHold.countdown.setText("00:00:00");
                        viewHold.countdown.setVisibility(View.GONE);
                    }

                }.start();
                // Stored so cancelAllTimers can reach this timer even after its row has scrolled
                // away.
                countDownMap.put(viewHold.countdown.hashCode(), viewHold.countDownTimer);
            } else {

                // An end time already passed hides the countdown without starting a timer.
                viewHold.countdown.setText("00:00:00");
                viewHold.countdown.setVisibility(View.GONE);
            }
        }
        viewHold.goodName.setText(data.getTitle());
        viewHold.money.setText("￥" + data.getPrice());
        viewHold.getNum.setText("已领取" + data.getGetnum() + "件");
        viewHold.invitationNum.setText("需邀请" + data.getNum() + "人");

        if (onItemClickListener != null) {
            // The whole row is clickable, and the bound position is passed with the gift.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemClickListener.onGetClick(data, position);
                }
            });
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Cancels every stored timer; entries that are already finished or null are skipped.
     */
    public void cancelAllTimers() {
        if (countDownMap == null) {
            return;
        }
        int size = countDownMap.size();
        for (int i = 0; i < size; i++) {
            CountDownTimer cdt = countDownMap.get(countDownMap.keyAt(i));
            if (cdt != null) {
                cdt.cancel();
            }
        }
    }

    public class ViewHolder {
        private ImageView goodsImg;//礼品图片
        private TextView goodName;//礼品名称
        private TextView money;//礼品价值
        private TextView getNum;//领取数量
        private TextView invitationNum;//邀请人数
        private TextView freeGetBtn;//免费领取按钮
        private TextView countdown;//倒计时
        private CountDownTimer countDownTimer;//礼品倒计时
    }

    public interface OnItemClickListener {
        void onGetClick(TodayGiftModel.ToadyGiftInfoBean data, int position);
    }

}
