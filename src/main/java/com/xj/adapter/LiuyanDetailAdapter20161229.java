/*
 * Renders LiuyanItem20161229 replies with a small rounded avatar, name, content and time, plus a
 * second name when the item answers another user. deal attaches the item to the avatar under
 * R.id.one and makes this adapter its listener. A tap on the avatar then reaches
 * CallBack.headItemOnclick with that item.
 */
package com.xj.adapter;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ly.base.ParentAdapter;
import com.ly.utils.PhoneUtils;
import com.ly.utils.TextUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.xj.divineloveparadise.R;
import com.xj.model.LiuyanItem20161229;

import java.util.List;

public class LiuyanDetailAdapter20161229 extends ParentAdapter<LiuyanItem20161229, LiuyanDetailAdapter20161229.ViewHolder> implements View.OnClickListener {
    private CallBack callBack;
    /**
     * Avatar options with an 18 dp corner radius, cached in memory and on disk.
     */
    private DisplayImageOptions options_cir2;


    public LiuyanDetailAdapter20161229(View rootView, List<LiuyanItem20161229> dataList) {
        super(rootView, dataList, R.layout.liuyan_detail_item_reply);

        options_cir2 = new DisplayImageOptions.Builder()
        .showImageOnFail(R.drawable.nopic)
                .showImageOnLoading(R.drawable.ic_default)
                .showImageForEmptyUri(R.drawable.nopic)
                .cacheOnDisk(true).cacheInMemory(true)
                .imageScaleType(ImageScaleType.EXACTLY)
                .displayer(new RoundedBitmapDisplayer(PhoneUtils.dipToPixels(18)))
                .bitmapConfig(Bitmap.Config.RGB_565).build();
    }


    @Override
    public void onClick(View v) {
        // Only head_rp_top is handled; its item comes from the tag set in deal, and a null
        // callBack drops the click.
        switch (v.getId()) {

            case R.id.head_rp_top:
                LiuyanItem20161229 model = (LiuyanItem20161229) v.getTag(R.id.one);
                if (callBack != null)
                    callBack.headItemOnclick(model, v);
                break;
        }


    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public void deal(LiuyanItem20161229 data, ViewHolder holder, int position, View convertView) {

        holder.head_rp_top.setOnClickListener(this);
        holder.head_rp_top.setTag(R.id.one, data);
        holder.name_rp_top.setText(data.getUser_name());
        imagerloader.displayImage(data.getImage_url(), holder.head_rp_top, options_cir2);

        // A reply target counts as absent when reply_uid is empty or the string "0"; the || skips
        // equals once isEmpty is true. For example, "0" hides comment_layout, while "57" shows it
        // filled with getReplay_name.
        if (TextUtils.isEmpty(data.getReply_uid())||data.getReply_uid().equals("0")) {
            holder.comment_layout.setVisibility(View.GONE);
        } else {
            holder.comment_layout.setVisibility(View.VISIBLE);
            holder.name_rp_top2.setText(data.getReplay_name());
        }
            // Content and time are set for every item, whichever branch ran above.
            holder.name_reply_content.setText(data.getContent());
        holder.name_rt_time.setText(data.getShowtime());
    }

    public class ViewHolder {
        ImageView head_rp_top;
        TextView name_rp_top, name_rp_top2, name_reply_content, name_rt_time;
        View comment_layout;

    }

    public interface CallBack {

        void headItemOnclick(LiuyanItem20161229 item, View v);
    }
}
