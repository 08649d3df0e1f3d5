/*
 * Lists group-buy entries in a ListView, filling each recycled row with the member's header image,
 * name, origin and remaining-count text, and running a per-row countdown on tv_latemtime from the
 * entry's surplus_time. leftTimeMap ties each countdown TextView to the CountDownUtil currently
 * driving it, so getView can stop the old timer when a row view is reused and cancelAllTimers can
 * stop every running one. flag, fixed at construction, picks the style of the tv_tofg button for
 * all rows.
 */
package com.xj.newMvp.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.xj.divineloveparadise.R;
import com.xj.newMvp.Entity.GoodsInfoEntity;
import com.xj.newMvp.utils.CountDownUtil;
import com.xj.newMvp.view.CircleImageView;
import com.xj.utils.ImageOptions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class GoodsFGAdapter extends BaseAdapter {

    private Activity activity;
    private List<GoodsInfoEntity.GroupInfo> list;
    /**
     * Only the string "0" selects bg_fgmanrund with main_color text; any other value gives
     * bg_otherjoin with white text. It must not be null, because getView calls flag.equals on it.
     */
    private String flag="0";

    protected ImageLoader imageLoader = ImageLoader.getInstance();
    /**
     * Keyed by the TextView, not by position, so at most one timer is kept per recycled view; put
     * replaces a reused view's entry after its old timer was cancelled.
     */
    private HashMap<TextView, CountDownUtil> leftTimeMap = new HashMap<>();
    private List<Long> longTime = new ArrayList<>();

    public GoodsFGAdapter(Activity activity,String flag, List<GoodsInfoEntity.GroupInfo> list) {
        this.activity=activity;
        this.flag=flag;
        this.list=list;
    }

    @Override
    public int getCount() {
        return list==null?0:list.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final Holder holder;
        // Inflating once and caching the found views in a Holder tag lets recycled rows skip the
        // findViewById lookups.
        if (convertView==null){
            holder=new Holder();
            convertView= LayoutInflater.from(activity).inflate(R.layout.item_pgman,null);
            holder.tvToFG=(TextView)convertView.findViewById(R.id.tv_tofg);
            holder.cvHeard=(CircleImageView)convertView.findViewById(R.id.cv_fgman);
            holder.tvName=(TextView)convertView.findViewById(R.id.tv_fgname);
            holder.tvFrome=(TextView)convertView.findViewById(R.id.tv_fgfrome);
            holder.tvLate=(TextView)convertView.findViewById(R.id.tv_lateman);
            holder.tvLateTime=(TextView)convertView.findViewById(R.id.tv_latemtime);
            convertView.setTag(holder);
        }else {
            holder=(Holder)convertView.getTag();
        }

        if (flag.equals("0")){
            holder.tvToFG.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.bg_fgmanrund));
            holder.tvToFG.setTextColor(activity.getResources().getColor(R.color.main_color));
        }else {
            holder.tvToFG.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.bg_otherjoin));
            holder.tvToFG.setTextColor(activity.getResources().getColor(com.allen.library.R.color.white));
        }

        imageLoader.displayImage(list.get(position).getHeader(),holder.cvHeard,ImageOptions.options);
        holder.tvName.setText(list.get(position).getUsername());
        holder.tvFrome.setText(list.get(position).getFrom());
        holder.tvLate.setText(list.get(position).getRemain());
        // Multiplying by the long literal 1000L does the product in long arithmetic, so 90 becomes
        // 90000, which CountDownUtil then counts down in 1000 ticks.
        final long leftTime=list.get(position).getSurplus_time()*1000L;
        // The view may be recycled from another row. Stopping its previous timer, whatever this
        // row's time left, keeps another row's countdown from writing to this TextView.
        CountDownUtil count = leftTimeMap.get(holder.tvLateTime);
        if (count != null) {
            count.cancel();
        }
        // With zero or negative time left no new timer starts; since any old one was just
        // cancelled, the TextView keeps whatever text it last held.
        if (leftTime>0){
            final CountDownUtil  countDownUtil = new CountDownUtil(leftTime,1000, holder.tvLateTime,activity,"1");
            countDownUtil.start();
            countDownUtil.onFinish();
            // When the countdown reports done, its timer is cancelled and the whole list rebinds,
            // so every row rereads its data.
            countDownUtil.setFinish(new CountDownUtil.doFinish() {
                @Override
                public void Suc() {
                    countDownUtil.cancel();
                    notifyDataSetChanged();
                }
            });
            leftTimeMap.put(holder.tvLateTime, countDownUtil);
        }

        return convertView;
    }

    class Holder{
        TextView tvToFG;
        CircleImageView cvHeard;
        TextView tvName;
        TextView tvFrome;
        TextView tvLate;
        TextView tvLateTime;
    }

    /**
     * Each timer is cancelled inside its own try, so an exception from one does not leave the rest
     * running; the map is then emptied so later getView calls start with no tracked timers.
     */
    public void cancelAllTimers() {
        Iterator<Map.Entry<TextView, CountDownUtil>> iterator = leftTimeMap.entrySet().iterator();
        while (iterator.hasNext()) {
            try {
                CountDownUtil countDownUtil = iterator.next().getValue();
                countDownUtil.cancel();
            } catch (Exception e) {
                // Ignore exceptions
            }
        }
        leftTimeMap.clear();
    }

}
