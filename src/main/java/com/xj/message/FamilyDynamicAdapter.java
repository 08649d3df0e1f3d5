/*
 * Binds each notification row for FamilyDynamicActivity's list. deal fills the common header
 * (avatar, name, content and time), then shows one of three sections chosen by the row's type and
 * wires taps to an OnItemClickListener. The listener is the only way actions leave the adapter.
 * Agree and refuse pass the row's position so the activity can mark that row read later, after
 * which a rebind swaps the buttons for read labels.
 */
package com.xj.message;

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
import com.xj.model.DynamicMessageInfoBean;
import com.xj.utils.ImageOptions;

import java.util.List;

public class FamilyDynamicAdapter extends ParentAdapter<DynamicMessageInfoBean, FamilyDynamicAdapter.ViewHolder> {

    public OnItemClickListener onItemClickListener;

    public FamilyDynamicAdapter(View view, List<DynamicMessageInfoBean> list) {
        super(view, list, R.layout.item_family_dynamic);

        // Avatars are drawn with round corners of 25 dp converted to pixels and are cached on
        // disk. They fall back to avatar_none when the URL is empty or loading fails.
        options_cir = new DisplayImageOptions.Builder()
                .showImageOnFail(R.drawable.avatar_none)
                .showImageOnLoading(R.drawable.ic_default)
                .showImageForEmptyUri(R.drawable.avatar_none)
                .cacheOnDisk(true)
                .imageScaleType(ImageScaleType.EXACTLY).displayer(new RoundedBitmapDisplayer(PhoneUtils.dipToPixels(25)))
                .bitmapConfig(Bitmap.Config.RGB_565).build();

    }

    @Override
    public void deal(final DynamicMessageInfoBean data, ViewHolder holder, final int position, View view) {
        //赋值...
        holder.name.setText(data.getUsername());
        holder.info.setText(data.getContent());
        holder.time.setText(data.getCtime());
        imagerloader.displayImage(data.getImage_url(), holder.img, options_cir);

        // All three sections are hidden first so that only the one matching this row's type shows,
        // even when a view bound for another type is reused. Types other than 1, 4, 5 and 26 show
        // none of them.
        holder.media_layout.setVisibility(View.GONE);
        holder.inviteFamily_layout.setVisibility(View.GONE);
        holder.picture_layout.setVisibility(View.GONE);

        switch (data.getType()) {
            case 1:    //邀请
                holder.inviteFamily_layout.setVisibility(View.VISIBLE);
                //显示已同意或已拒绝
                if (data.getRead() == 1) {
                    holder.agree_read.setVisibility(View.VISIBLE);
                    holder.refuse_read.setVisibility(View.VISIBLE);
                    holder.agree.setVisibility(View.GONE);
                    holder.refuse.setVisibility(View.GONE);
                } else {
                    holder.agree_read.setVisibility(View.GONE);
                    holder.refuse_read.setVisibility(View.GONE);
                    holder.agree.setVisibility(View.VISIBLE);
                    holder.refuse.setVisibility(View.VISIBLE);
                }
                break;
            case 4:    //音频
            case 5:    //视频
                holder.media_layout.setVisibility(View.VISIBLE);
                // Types 4 and 5 take the thumbnail, name and title from the first getData() entry,
                // so that list must not be empty for these types.
                imagerloader.displayImage(data.getData().get(0).getImage_url(), holder.user_img, options_cir);
                holder.user_name.setText(data.getData().get(0).getUser_name() + ":");
                holder.media_name.setText(data.getData().get(0).getTitle());
                break;
            case 26:    //图片
                holder.picture_layout.setVisibility(View.VISIBLE);
                // picture_layout is an ImageView, loaded with the shared ImageOptions.options
                // rather than the round avatar options.
                imagerloader.displayImage(data.getData().get(0).getShowurl(), holder.picture_layout, ImageOptions.options);
                break;
        }

        // Listeners are attached only if one is already set at bind time, so rows bound before
        // setOnItemClickListener stay untappable until they are rebound. Each handler captures
        // this row's data and position.
        if (onItemClickListener != null) {
            //点击...
            holder.img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemClickListener.onHeaderClick(data.getLoveuid());
                }
            });
            holder.media_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Media taps dispatch by type again: 4 goes to voice and 5 to video, and any
                    // other type does nothing.
                    if (data.getType() == 4) { //转到语音详情
                        onItemClickListener.onVoiceClick(data);
                    } else if (data.getType() == 5) { //转到视频详情
                        onItemClickListener.onVideoClick(data);
                    }
                }
            });
            // Handlers are attached to every section even when it is hidden; a GONE view receives
            // no taps, so only the visible section reacts.
            holder.picture_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemClickListener.onPictureClick(data);
                }
            });
            holder.agree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemClickListener.onArgeeClick(data, position);
                }
            });
            holder.refuse.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemClickListener.onRefuseClick(data, position);
                }
            });
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Callbacks for row taps. The agree and refuse callbacks also receive the bound position.
     */
    public interface OnItemClickListener {
        void onVoiceClick(DynamicMessageInfoBean data);
        void onPictureClick(DynamicMessageInfoBean data);
        void onVideoClick(DynamicMessageInfoBean data);
        void onArgeeClick(DynamicMessageInfoBean data, int position);
        void onRefuseClick(DynamicMessageInfoBean data, int position);
        void onHeaderClick(String loveuid);
    }

    /**
     * Widgets of one row: the invite section and its buttons serve type 1, the media section
     * serves types 4 and 5, and picture_layout serves type 26. img, name, info and time are filled
     * for every row.
     */
    public class ViewHolder {
        //邀请
        private ImageView img;
        private TextView name;
        private TextView info;
        private LinearLayout inviteFamily_layout;

        private TextView agree;
        private TextView refuse;

        private TextView agree_read;
        private TextView refuse_read;

        //媒体
        private LinearLayout media_layout;
        private TextView user_name;
        private ImageView user_img;
        private TextView media_name;

        private TextView time;

        private ImageView picture_layout;
    }


}
