/*
 * Renders LiuyanInfo messages: avatar, name, content, time, floor and, when the message answers
 * another one, a reply line. The avatar and pl_layout both carry the row's item under R.id.one and
 * share this adapter as their click listener. onClick tells them apart by view id and forwards the
 * item to headOnclick or replyViewOnclick of the CallBack, if one is set.
 */
package com.xj.adapter;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ly.base.ParentAdapter;
import com.ly.utils.PhoneUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.xj.divineloveparadise.R;
import com.xj.model.LiuyanInfo;

import java.util.List;

public class LiuyanDcAdapter extends ParentAdapter<LiuyanInfo, LiuyanDcAdapter.ViewHolder> implements View.OnClickListener {
    /**
     * Set through setCallBack; while it is null, clicks on either view do nothing.
     */
    private CallBack callBack;

    public LiuyanDcAdapter(View rootView, List<LiuyanInfo> dataList) {
        super(rootView, dataList, R.layout.item_liuyan);
        options_cir = new DisplayImageOptions.Builder()
                .showImageOnFail(R.drawable.nopic).showImageOnLoading(R.drawable.ic_default)
                .showImageForEmptyUri(R.drawable.nopic).cacheOnDisk(true).cacheInMemory(true)
                .imageScaleType(ImageScaleType.EXACTLY)
                .displayer(new RoundedBitmapDisplayer(PhoneUtils.dipToPixels(25)))
                .bitmapConfig(Bitmap.Config.RGB_565).build();
    }

    @Override
    public void deal(LiuyanInfo data, ViewHolder holder, int position, View convertView) {
        // The tags are rewritten on each deal call, so a click always yields the item of the row
        // currently shown.
        holder.pl_layout.setTag(R.id.one, data);
        holder.pl_layout.setOnClickListener(this);
        holder.head_cm_top.setOnClickListener(this);
        holder.head_cm_top.setTag(R.id.one, data);
        imagerloader.displayImage(data.getImage_url(), holder.head_cm_top, options_cir);
        holder.name_cm_top.setText(data.getUser_name());
        holder.name_cm_content.setText(data.getContent());
        holder.time.setText(data.getDatetime());
        holder.louc.setText(data.getFloor());

        // The quoted message is itself a LiuyanInfo; only its floor and content are shown.
        LiuyanInfo reInfo = data.getReply_info();

        // Visibility is set in both branches, so the reply area never keeps a state left by an
        // earlier item. For example, a reply to floor "3" with content "ok" shows 回复3:ok.
        if (reInfo != null) {
            holder.reply_layout.setVisibility(View.VISIBLE);
            holder.reply_who.setText("回复" + reInfo.getFloor() + ":" + reInfo.getContent());
        } else {
            holder.reply_layout.setVisibility(View.GONE);
        }

    }

    public class ViewHolder {
        private ImageView head_cm_top, pl_layout;
        private TextView name_cm_top, time, louc, name_cm_content, reply_who;
        private LinearLayout reply_layout;

    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public void onClick(View view) {
        LiuyanInfo model = (LiuyanInfo) view.getTag(R.id.one);
        // Only the two ids wired in deal are handled; any other id falls through with no effect.
        switch (view.getId()) {
            case R.id.pl_layout:

                if (callBack != null)
                    callBack.replyViewOnclick(model, view);
                break;
            case R.id.head_cm_top:

                if (callBack != null)
                    callBack.headOnclick(model, view);
                break;
        }

    }

    public interface CallBack {
        void headOnclick(LiuyanInfo info, View view);

        void replyViewOnclick(LiuyanInfo info, View view);
    }
}
