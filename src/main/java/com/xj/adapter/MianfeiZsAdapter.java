/*
 * Shows a list of reward tasks whose meaning is fixed by row position: 0 to 4 are tasks, and later
 * rows are hidden. Each row gets a picture, its name, description and reward text, and a button
 * whose label and enabled state depend on the item's finish flag. deal stores the position on the
 * button, and onClick switches on it. Positions 0, 1, 2 and 4 start other activities. Position 3
 * hands its reward value to the CallBack, marks the item finished in place and refreshes the list.
 */
package com.xj.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ly.base.ParentAdapter;
import com.xj.activity.tab1.NewFamilyActivity;
import com.xj.activity.tab4.InfoDetailActivity;
import com.xj.divineloveparadise.R;
import com.xj.login.RegisterActivity;
import com.xj.model.MianfeiZsInfo;

import java.util.List;

public class MianfeiZsAdapter extends ParentAdapter<MianfeiZsInfo, MianfeiZsAdapter.ViewHolder> implements View.OnClickListener {
    /**
     * Told when the position-3 button is tapped; may stay null.
     */
    private CallBack callBack;

    public CallBack getCallBack() {
        return callBack;
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    public MianfeiZsAdapter(View rootView, List<MianfeiZsInfo> intentList) {
        super(rootView, intentList, R.layout.item_mianfei_zs_list);
    }

    @Override
    public void deal(MianfeiZsInfo data, ViewHolder holder, int position, View convertView) {
        holder.name.setText(data.getName());
        holder.info.setText(data.getDesc());
        holder.jl.setText(data.getJiangli());
        // Positions 0 and 3 open a section and show a header, 新手任务 above the first block and 日常任务
        // above the second; all other rows hide it.
        if (position == 0 || position == 3) {
            holder.title.setVisibility(View.VISIBLE);
            if (position == 0)
                holder.title.setText("新手任务");
            else
                holder.title.setText("日常任务");
        } else
            holder.title.setVisibility(View.GONE);

        // The position on the button is what onClick dispatches on.
        holder.btn.setTag(R.id.one, position);
        holder.btn.setOnClickListener(this);

        // Made visible first because the default branch hides the row; without this, a view once
        // hidden there would stay hidden.
        convertView.setVisibility(View.VISIBLE);

        // Each of positions 0 to 4 has its own picture and action label. In each case finish == 1
        // disables the button, greys it and shows 已领取; any other value enables it with the green
        // selector.
        switch (position) {

            case 0:
                holder.img.setImageResource(R.drawable.mfhqzs_1);

                if (data.getFinish() == 1) {
                    holder.btn.setText("已领取");

                    holder.btn.setEnabled(false);
                    holder.btn.setBackgroundResource(R.drawable.btn_enabled_false_bg);

                } else {
                    holder.btn.setEnabled(true);
                    holder.btn.setText("传形象照");
                    holder.btn.setBackgroundResource(R.drawable.btn_green_bg_selector);

                }
                break;

            case 1:
                holder.img.setImageResource(R.drawable.mfhqzs_2);

                if (data.getFinish() == 1) {
                    holder.btn.setText("已领取");
                    holder.btn.setEnabled(false);
                    holder.btn.setBackgroundResource(R.drawable.btn_enabled_false_bg);

                } else {
                    holder.btn.setEnabled(true);
                    holder.btn.setText("完善资料");
                    holder.btn.setBackgroundResource(R.drawable.btn_green_bg_selector);
                }

                break;
            case 2:
                holder.img.setImageResource(R.drawable.mfhqzs_3);

                if (data.getFinish() == 1) {
                    holder.btn.setText("已领取");
                    holder.btn.setBackgroundResource(R.drawable.btn_enabled_false_bg);
                    holder.btn.setEnabled(false);
                } else {
                    holder.btn.setEnabled(true);
                    holder.btn.setText("领钻石");
                    holder.btn.setBackgroundResource(R.drawable.btn_green_bg_selector);

                }
                break;
            case 3:
                holder.img.setImageResource(R.drawable.mfhqzs_4);

                // Only this task stores its reward, which onClick case 3 reads back as a String.
                holder.btn.setTag(R.id.two, data.getZuan());

                if (data.getFinish() == 1) {
                    holder.btn.setText("已领取");
                    holder.btn.setEnabled(false);

                    holder.btn.setBackgroundResource(R.drawable.btn_enabled_false_bg);
                } else {
                    holder.btn.setEnabled(true);
                    holder.btn.setText("签到");
                    holder.btn.setBackgroundResource(R.drawable.btn_green_bg_selector);

                }
                break;
            case 4:
                holder.img.setImageResource(R.drawable.mfhqzs_5);


                if (data.getFinish() == 1) {
                    holder.btn.setText("已领取");
                    holder.btn.setEnabled(false);

                    holder.btn.setBackgroundResource(R.drawable.btn_enabled_false_bg);
                } else {
                    holder.btn.setEnabled(true);
                    holder.btn.setText("去同意");
                    holder.btn.setBackgroundResource(R.drawable.btn_green_bg_selector);
                }

                break;
            default:
                // Positions past 4 have no task, so the whole row is hidden.
                convertView.setVisibility(View.GONE);
            break;
        }
    }

    public class ViewHolder {
        private ImageView img;
        private TextView name;
        private TextView info;
        private TextView jl;
        private TextView btn;
        private TextView title;

    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        // The tag set in deal holds an Integer, unboxed here. A disabled button receives no
        // clicks, so only rows whose finish is not 1 arrive.
        switch ((int) v.getTag(R.id.one)) {

            case 0:
                intent.setClass(mContext, InfoDetailActivity.class);
                mContext.startActivity(intent);
                break;

            case 1:
                intent.setClass(mContext, InfoDetailActivity.class);
                mContext.startActivity(intent);
                break;
            case 2:

                intent.setClass(mContext, RegisterActivity.class);
                mContext.startActivity(intent);
                break;
            case 3:
                // Case 3 stays on this screen. For example, tapping 签到 with finish 0 calls
                // click(v, zuan) and sets finish to 1; after notifyDataSetChanged the row redraws
                // as 已领取 and disabled.
                String zuans = (String) v.getTag(R.id.two);
                if (callBack != null)
                    callBack.click(v,zuans);

                ////////////////////////修改点击事件状态////////////////////////////////
                int position=(int)v.getTag(R.id.one);
                // The item is marked finished even when no callback is set.
                dataList.get(position).setFinish(1);
                notifyDataSetChanged();

                break;
            case 4:
                intent.setClass(mContext, NewFamilyActivity.class);
                mContext.startActivity(intent);
                break;
        }


    }


    public static interface CallBack{
        public void click(View view,String zuan);
    }



}
