/*
 * Renders WenzReply comments with an 18 dp rounded avatar, name, content and time, plus a second
 * name when the reply is aimed at another user. deal puts each row's item on its avatar under
 * R.id.one and makes this adapter the listener. onClick passes that item to
 * CallBack.headItemOnclick when a callback has been set.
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
import com.xj.model.WenzReply;

import java.util.List;

public class MoreWenzAdapter extends ParentAdapter<WenzReply,MoreWenzAdapter.ViewHolder> implements View.OnClickListener{

    private CallBack callBack;
    /**
     * Avatar options with an 18 dp corner radius, cached in memory and on disk.
     */
    private DisplayImageOptions options_cir2;

    public MoreWenzAdapter(View rootView, List<WenzReply> dataList) {
        super(rootView, dataList, R.layout.wenzmorecomment_item_reply);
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
    public void onClick(View v){
        // Only the avatar id is handled; other views fall through untouched.
        switch (v.getId()){

            case R.id.head_rp_top:
                WenzReply model=(WenzReply)v.getTag(R.id.one);
                if (callBack !=null)
                    callBack.headItemOnclick(model,v);
                break;
        }

    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public void deal(WenzReply data, ViewHolder holder, int position, View convertView) {

        // Listener and tag are rewired on every call, so a click hands over the WenzReply of the
        // row currently shown.
        holder.head_rp_top.setOnClickListener(this);
        holder.head_rp_top.setTag(R.id.one,data);
        holder.name_rp_top.setText(data.getUser_name());
        imagerloader.displayImage(data.getImage_url(),holder.head_rp_top,options_cir2);

        // Only an empty reply_uid hides the target; any other value, "0" included, shows
        // comment_layout with getReply_user_name.
        if (TextUtils.isEmpty(data.getReply_uid())){
            holder.comment_layout.setVisibility(View.GONE);
        }
        else{
            holder.comment_layout.setVisibility(View.VISIBLE);
            holder.name_rp_top2.setText(data.getReply_user_name());
        }
        holder.name_reply_content.setText(data.getContent());
        // The time shown comes from getDatetime, set for every item regardless of the branch
        // above.
        holder.name_rt_time.setText(data.getDatetime());
    }

    public class ViewHolder{
        ImageView head_rp_top;
        TextView name_rp_top,name_rp_top2,name_reply_content,name_rt_time;
        View comment_layout;
    }

    public interface CallBack{

        void headItemOnclick(WenzReply item ,View v );
    }
}
