/*
 * Fills each item_housing_list row from a HousingMallInfo and routes the row's two buttons to a
 * caller-supplied callback. deal() writes the name, price, room-count text and remote image. It
 * picks a star badge from the item's level minus one, and enables or disables the main button by
 * comparing that value with houseGrade. The button label depends on the VIP level string in
 * vipBean. deal() also stores the row position and item as tags on rt_bt and rt_bt2, which onClick
 * reads back before calling click or duihuan on the listener.
 */
package com.xj.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ly.base.ParentAdapter;
import com.ly.img.reasoureloadimage.ResourcesImageLoader;
import com.welnobex.entity.VipBean;
import com.xj.divineloveparadise.R;
import com.xj.model.HousingMallInfo;

import java.util.List;

/**
 * One adapter instance is the click listener for every row, so the clicked row is identified only
 * by the tags deal() puts on the button.
 */
public class HousingMallAdapter extends ParentAdapter<HousingMallInfo, HousingMallAdapter.ViewHolder> implements View.OnClickListener {
    /**
     * A value of -1 turns the grade check off; any other value disables rows whose level minus one
     * is below it.
     */
    private int houseGrade;
    private CallBackOnclickListener backOnclickListener;
    /**
     * click is fired by rt_bt; duihuan is fired by rt_bt2 and also receives the tapped view.
     */
    public interface CallBackOnclickListener {
        void click(int pos, HousingMallInfo info);
        void duihuan(View view,int pos, HousingMallInfo info);
    }
    /**
     * Must not be null, and neither may its level, because deal() calls getLevel().equals(...) on
     * every bind without a null check.
     */
    private VipBean vipBean;
    public HousingMallAdapter(View v, List<HousingMallInfo> infos,int houseGrade,VipBean vipBean) {
        super(v, infos, R.layout.item_housing_list);
        this.houseGrade=houseGrade;
        this.vipBean=vipBean;
    }

    /**
     * Called per visible row with a possibly recycled convertView, so every view whose state
     * varies by item has to be set on each call.
     */
    @Override
    public void deal(HousingMallInfo m, HousingMallAdapter.ViewHolder hold, int position, View convertView) {
        hold.name.setText(m.getHouse_name());
        hold.price.setText(m.getPrice() +"C币/15*"+m.getMinutes() + "分钟");
        hold.date.setText("密室数:"+m.getRoom_num());
        hold.info2.setText("可选择角色扮演数:"+m.getRoom_num());
        // Both price fields are cleared first because only cases 1 to 7 below write them;
        // otherwise a reused row for a level-9 item would keep the prices of the item it last
        // showed.
        hold.vip_price.setText("");
        hold.super_vip_price.setText("");
        // Switches on level minus one, so an item with level 3 lands in case 2 and shows star_2
        // with both prices "0元". Cases 0 to 10 show the matching star_N in star; case 11 uses
        // star2 instead.
        switch (m.getLevel() - 1) {
            case 1:
                hold.vip_price.setText("0元");
                hold.super_vip_price.setText("0元");
                hold.star.setVisibility(View.VISIBLE);
                hold.star2.setVisibility(View.GONE);
                ResourcesImageLoader.getInstance().loaderImage(R.drawable.star_1, hold.star, ResourcesImageLoader.getInstance().getConfiguration().setCacheInMemory(true));
                break;
            case 2:
                hold.vip_price.setText("0元");
                hold.super_vip_price.setText("0元");
                hold.star.setVisibility(View.VISIBLE);
                hold.star2.setVisibility(View.GONE);
                ResourcesImageLoader.getInstance().loaderImage(R.drawable.star_2, hold.star, ResourcesImageLoader.getInstance().getConfiguration().setCacheInMemory(true));
                break;
            case 3:
                hold.vip_price.setText("0元");
                hold.super_vip_price.setText("0元");
                hold.star.setVisibility(View.VISIBLE);
                hold.star2.setVisibility(View.GONE);
                ResourcesImageLoader.getInstance().loaderImage(R.drawable.star_3, hold.star, ResourcesImageLoader.getInstance().getConfiguration().setCacheInMemory(true));
                break;
            case 4:
                hold.vip_price.setText("0元");
                hold.super_vip_price.setText("0元");
                hold.star.setVisibility(View.VISIBLE);
                hold.star2.setVisibility(View.GONE);
                ResourcesImageLoader.getInstance().loaderImage(R.drawable.star_4, hold.star, ResourcesImageLoader.getInstance().getConfiguration().setCacheInMemory(true));
                break;
            case 5:
                hold.vip_price.setText("0元");
                hold.super_vip_price.setText("0元");
                hold.star.setVisibility(View.VISIBLE);
                hold.star2.setVisibility(View.GONE);
                ResourcesImageLoader.getInstance().loaderImage(R.drawable.star_5, hold.star, ResourcesImageLoader.getInstance().getConfiguration().setCacheInMemory(true));
                break;
            // Case 6 is the first with a non-zero VIP price; case 7 raises it, and cases 8 and up
            // leave both prices blank.
            case 6:
                hold.vip_price.setText("410元");
                hold.super_vip_price.setText("0元");
                hold.star.setVisibility(View.VISIBLE);
                hold.star2.setVisibility(View.GONE);
                ResourcesImageLoader.getInstance().loaderImage(R.drawable.star_6, hold.star, ResourcesImageLoader.getInstance().getConfiguration().setCacheInMemory(true));
                break;
            case 7:
                hold.vip_price.setText("1500元");
                hold.super_vip_price.setText("0元");
                hold.star.setVisibility(View.VISIBLE);
                hold.star2.setVisibility(View.GONE);
                ResourcesImageLoader.getInstance().loaderImage(R.drawable.star_7, hold.star, ResourcesImageLoader.getInstance().getConfiguration().setCacheInMemory(true));
                break;
            case 8:

                hold.star.setVisibility(View.VISIBLE);
                hold.star2.setVisibility(View.GONE);
                ResourcesImageLoader.getInstance().loaderImage(R.drawable.star_8, hold.star, ResourcesImageLoader.getInstance().getConfiguration().setCacheInMemory(true));
                break;
            case 9:

                hold.star.setVisibility(View.VISIBLE);
                hold.star2.setVisibility(View.GONE);
                ResourcesImageLoader.getInstance().loaderImage(R.drawable.star_9, hold.star, ResourcesImageLoader.getInstance().getConfiguration().setCacheInMemory(true));
                break;
            case 10:

                hold.star.setVisibility(View.VISIBLE);
                hold.star2.setVisibility(View.GONE);
                ResourcesImageLoader.getInstance().loaderImage(R.drawable.star_10, hold.star, ResourcesImageLoader.getInstance().getConfiguration().setCacheInMemory(true));
                break;
            // Case 11 hides star and shows star2. In every other branch star is visible and star2
            // gone, so exactly one badge shows per row.
            case 11:

                hold.star.setVisibility(View.GONE);
                hold.star2.setVisibility(View.VISIBLE);
                ResourcesImageLoader.getInstance().loaderImage(R.drawable.zhizunbao, hold.star2, ResourcesImageLoader.getInstance().getConfiguration().setCacheInMemory(true));
                break;
            case 0:

                hold.star.setVisibility(View.VISIBLE);
                hold.star2.setVisibility(View.GONE);
                ResourcesImageLoader.getInstance().loaderImage(R.drawable.star_0, hold.star, ResourcesImageLoader.getInstance().getConfiguration().setCacheInMemory(true));
                break;
            // Catches values outside 0 to 11, for example level 0 giving -1 or level 13 giving 12,
            // and shows the same star_0 as case 0.
            default:
                hold.star.setVisibility(View.VISIBLE);
                hold.star2.setVisibility(View.GONE);
                ResourcesImageLoader.getInstance().loaderImage(R.drawable.star_0, hold.star, ResourcesImageLoader.getInstance().getConfiguration().setCacheInMemory(true));
                break;
        }
        imagerloader.displayImage(m.getImage_url(), hold.img, options);
        // Example: with houseGrade 5, an item of level 4 gives 3 < 5, so the button is greyed and
        // disabled. An item of level 6 gives 5, which is not below 5, so it stays enabled.
        if(houseGrade !=-1 && houseGrade>m.getLevel()-1){
            hold.rt_bt.setBackgroundResource(R.drawable.btn_enabled_false_bg);
            hold.rt_bt.setEnabled(false);
        }else{
            hold.rt_bt.setBackgroundResource(R.drawable.btn_main_bg_selector);
            hold.rt_bt.setEnabled(true);
        }
        // VIP level "1" gets "购买" only for items whose level minus one is 6 or 7 and "开通"
        // otherwise. Level "0" always gets "购买", and any other string gets "开通". rt_bt2's text is
        // not touched here.
        if(vipBean.getLevel().equals("1")){
            if(m.getLevel()-1==6||m.getLevel()-1==7){
                hold.rt_bt.setText("购买");
            }else{
                hold.rt_bt.setText("开通");
            }

        }else if(vipBean.getLevel().equals("0")){
            hold.rt_bt.setText("购买");
        }else{
            hold.rt_bt.setText("开通");
        }
        // R.id.one holds the position and R.id.two the item. onClick casts them back to int and
        // HousingMallInfo, so both keys must stay paired with these types.
        hold.rt_bt2.setTag(R.id.one, position);
        hold.rt_bt.setTag(R.id.one, position);
        hold.rt_bt.setTag(R.id.two, m);
        hold.rt_bt2.setTag(R.id.two, m);
        hold.rt_bt.setOnClickListener(this);
        hold.rt_bt2.setOnClickListener(this);
    }
    /**
     * Until this is called, both button taps are silently dropped.
     */
    public void setBackOnclickListener(CallBackOnclickListener backOnclickListener) {
        this.backOnclickListener = backOnclickListener;
    }
    /**
     * Holds one row's views; star and star2 are alternative badge slots.
     */
    public class ViewHolder {
        private ImageView img;
        private TextView price;
        private TextView name;
        private TextView date;
        private TextView info;
        private TextView info2;
        private TextView rt_bt;
        private TextView rt_bt2;
        private ImageView star;
        private ImageView star2;
        private TextView super_vip_price;
        private TextView vip_price;
    }
    /**
     * Dispatches on the view id; taps on any view other than rt_bt or rt_bt2 do nothing.
     */
    @Override
    public void onClick(View v) {
        int pos;
        HousingMallInfo info;
        switch (v.getId()) {
            case R.id.rt_bt:
                pos=(int)v.getTag(R.id.one);
                info=(HousingMallInfo)v.getTag(R.id.two);
                if (backOnclickListener != null) backOnclickListener.click(pos,info);
                break;
            case R.id.rt_bt2:
                pos=(int)v.getTag(R.id.one);
                info=(HousingMallInfo)v.getTag(R.id.two);
                if (backOnclickListener != null) backOnclickListener.duihuan(v,pos,info);
                break;

            default:
                break;
        }
    }
}
