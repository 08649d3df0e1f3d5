/*
 * Binds free-gift rows: a picture, title, price and invitation progress, plus a state chosen from
 * the flag and end fields. For unfinished gifts that state is a per-second countdown to the end
 * time. Each holder keeps its current CountDownTimer, and deal cancels it before rebinding. Every
 * started timer is also recorded in countDownMap, so cancelAllTimers can stop them when the owning
 * screen is torn down. Clicks on the grab button and on the invitation-detail button are forwarded
 * to an OnItemClickListener.
 */
package com.xj.message;

import android.os.CountDownTimer;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ly.base.ParentAdapter;
import com.xj.divineloveparadise.R;
import com.xj.model.MyFreeGiftModel;
import com.xj.utils.ImageOptions;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public class MyFreeGiftAdapter extends ParentAdapter<MyFreeGiftModel.MyFreeGiftInfoBean, MyFreeGiftAdapter.ViewHolder> {
    /**
     * Read at bind time, so a listener set after rows are drawn only applies to rows bound from
     * then on.
     */
    public OnItemClickListener onItemClickListener;
    /**
     * Keyed by the hash code of a row's countdown TextView, so a holder that starts a new timer
     * replaces its own earlier entry instead of adding another.
     */
    private SparseArray<CountDownTimer> countDownMap = new SparseArray<>();

    public MyFreeGiftAdapter(View view, List<MyFreeGiftModel.MyFreeGiftInfoBean> list) {
        super(view, list, R.layout.item_my_free_gift);
    }

    @Override
    public void deal(MyFreeGiftModel.MyFreeGiftInfoBean data, ViewHolder viewHold, int position, View convertView) {
        imagerloader.displayImage(data.getUrl(),viewHold.goodsImg, ImageOptions.options);
        // A reused holder still owns the previous row's timer. Without this cancel, that timer would
        // keep writing into this row, whatever this row's state.
        if (viewHold.countDownTimer != null) {
            viewHold.countDownTimer.cancel();
        }
        // The state is picked in this order. Flag 1 means claimed. Otherwise, end 0 means the
        // claim failed and can be retried. Otherwise, end is an epoch time in seconds and the
        // remaining time decides.
        if (data.getFlag() == 1) {// 领取成功
            viewHold.countdown.setVisibility(View.GONE);
            viewHold.freeGetBtn.setVisibility(View.GONE);
            viewHold.getFailed.setVisibility(View.VISIBLE);
            viewHold.getFailed.setText("领取成功");
        } else {
            viewHold.freeGetBtn.setVisibility(View.VISIBLE);
            if (data.getEnd() == 0){// 领取失败  可再次领取
                viewHold.countdown.setVisibility(View.GONE);
                viewHold.freeGetBtn.setText("重新抢");
                viewHold.getFailed.setVisibility(View.VISIBLE);
                viewHold.getFailed.setText("领取失败");
            }else {  // 未完成
                viewHold.getFailed.setVisibility(View.GONE);
                viewHold.freeGetBtn.setText("继续分享");

                // end is in seconds and is converted to milliseconds to compare with
                // currentTimeMillis. Multiplying by the long 1000L keeps the product in long
                // arithmetic; for an end 100 s from now, leftTime is about 100000 ms.
                long endTime = data.getEnd() * 1000L;
                long currentTime = System.currentTimeMillis();
                long leftTime = endTime - currentTime;
                if (leftTime > 0){
                    viewHold.countdown.setVisibility(View.VISIBLE);
                    // Ticks every 1000 ms for leftTime. Example: 3725000 ms left formats as
                    // 01:02:05. HH is the hour of the day, so a remaining time of 25 hours shows
                    // as 01:00:00.
                    viewHold.countDownTimer = new CountDownTimer(leftTime, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm:ss");
                            // 剩余时长按 UTC 格式化，避免本地时区偏移
                            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
                            String hms = simpleDateFormat.format(new Date(millisUntilFinished));
                            viewHold.countdown.setText(hms);
                        }

                        @Override
                        public void onFinish() {
                            viewHold.countdown.setText("00:00:00");
                            viewHold.countdown.setVisibility(View.GONE);
                            viewHold.freeGetBtn.setText("重新抢");
                            viewHold.getFailed.setVisibility(View.VISIBLE);
                            if (data.getGap() != 0){
                                viewHold.getFailed.setText("领取失败");
                            }else {
                                viewHold.getFailed.setText("领取成功");
                            }
                        }
                    }.start();
                    // Recorded so that cancelAllTimers can still reach timers whose holders are no
                    // longer being rebound.
                    countDownMap.put(viewHold.countdown.hashCode(), viewHold.countDownTimer);
                }else {
                    viewHold.countdown.setText("00:00:00");
                    viewHold.countdown.setVisibility(View.GONE);
                    viewHold.freeGetBtn.setText("重新抢");
                    viewHold.getFailed.setVisibility(View.VISIBLE);
                    if (data.getGap() != 0){
                        viewHold.getFailed.setText("领取失败");
                    }else {
                        viewHold.getFailed.setText("领取成功");
                    }
                }
            }
        }
        viewHold.goodName.setText(data.getTitle());
        viewHold.money.setText("￥" + data.getPrice());
        // Example: num 5 and gap 2 reads as five invitations needed with two still missing.
        viewHold.invitationNum.setText("需邀请" + data.getNum() + "人,还差" + data.getGap() + "人");
        if (onItemClickListener != null) {
            // Both click listeners are replaced on every bind, so a reused row reports its current
            // data and position, not those of the row it showed before.
            viewHold.freeGetBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onGetClick(data, position);
                }
            });
            viewHold.invitationDetailBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onInvitationDetailClick(data.getId());
                }
            });
        }
    }

    public class ViewHolder {
        private ImageView goodsImg;
        private TextView freeGetBtn;
        private TextView goodName;
        private TextView money;
        private TextView invitationNum;
        private TextView countdown;
        private TextView invitationDetailBtn;
        private TextView getFailed;
        private CountDownTimer countDownTimer;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onGetClick(MyFreeGiftModel.MyFreeGiftInfoBean data, int position);

        void onInvitationDetailClick(String id);
    }

    /**
     * Cancels every recorded timer but leaves the entries in countDownMap. Calling it again only
     * cancels them again, and rows bound afterwards start new timers.
     */
    public void cancelAllTimers() {
        if (countDownMap == null) {
            return;
        }
        int size = countDownMap.size();
        for (int i = 0; i < size; i++) {
            CountDownTimer timer = countDownMap.get(countDownMap.keyAt(i));
            if (timer != null) {
                timer.cancel();
            }
        }
    }
}
