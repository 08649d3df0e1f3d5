/*
 * Binds each interactive-message row: the sender's avatar, name, content and time, plus one
 * optional section picked by the item's numeric type. The section can be a media strip, a picture,
 * accept/decline buttons, a follow button or a return-visit button. Click handlers forward the
 * item, its position or a uid to a single OnItemClickListener, which the host must set before rows
 * are bound. Avatars use the rounded image options built in the constructor, and pictures use the
 * shared ImageOptions.options.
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

/**
 * Row views come from the item_interactive_message layout passed to the parent constructor, and
 * deal fills one row at a time.
 */
public class InteractiveMessageAdapter extends ParentAdapter<DynamicMessageInfoBean, InteractiveMessageAdapter.ViewHolder> {

    /**
     * Checked once per bind, so rows bound while this is null get no click handlers at all.
     */
    public OnItemClickListener onItemClickListener;

    /**
     * The options_cir and imagerloader fields are not declared here, so they are inherited from
     * ParentAdapter.
     */
    public InteractiveMessageAdapter(View lv, List<DynamicMessageInfoBean> data) {
        super(lv, data, R.layout.item_interactive_message);
        // Avatar options: the avatar_none drawable covers loading, failure and empty URLs, with a
        // corner radius of 25 dip, disk caching and RGB_565 bitmaps to halve memory per pixel.
        options_cir = new DisplayImageOptions.Builder().showImageOnFail(R.drawable.avatar_none).showImageOnLoading(R.drawable.avatar_none).showImageForEmptyUri(R.drawable.avatar_none).cacheOnDisk(true).imageScaleType(ImageScaleType.EXACTLY).displayer(new RoundedBitmapDisplayer(PhoneUtils.dipToPixels(25))).bitmapConfig(Bitmap.Config.RGB_565).build();
    }

    /**
     * Fills a holder from one bean: common fields first, then the type-specific section, then
     * listeners that capture this item's data and position.
     */
    @Override
    public void deal(final DynamicMessageInfoBean data, ViewHolder holder, final int position, View convertView) {
        holder.name.setText(data.getUsername());
        holder.info.setText(data.getContent());
        holder.time.setText(data.getCtime());
        // Avatar is drawn with the rounded options, so a null or empty URL shows avatar_none.
        imagerloader.displayImage(data.getImage_url(),holder.img,options_cir);

        // All five optional sections are hidden first, so only the one chosen by the switch is
        // visible, whatever an earlier bind left on these views.
        holder.media_layout.setVisibility(View.GONE);
        holder.inviteFamily_layout.setVisibility(View.GONE);
        holder.picture_layout.setVisibility(View.GONE);
        holder.focus_layout.setVisibility(View.GONE);
        holder.returnVisit_layout.setVisibility(View.GONE);
        // Types with no case fall to default and show only the common fields.
        switch (data.getType()) {
            case 1://邀你加入家庭
                //展示同意拒绝两按钮
                holder.inviteFamily_layout.setVisibility(View.VISIBLE);
                //根据状态显示抱歉拒绝(0 未操作，1抱歉，同意)
                if(data.getRead() == 1){
                    // A read value of exactly 1 swaps the active buttons for their _read
                    // counterparts.
                    holder.agree.setVisibility(View.GONE);
                    holder.refuse.setVisibility(View.GONE);
                    holder.agree_read.setVisibility(View.VISIBLE);
                    holder.refuse_read.setVisibility(View.VISIBLE);
                }else {
                    // Any other read value, 0 included, shows the active accept and decline
                    // buttons.
                    holder.agree.setVisibility(View.VISIBLE);
                    holder.refuse.setVisibility(View.VISIBLE);
                    holder.agree_read.setVisibility(View.GONE);
                    holder.refuse_read.setVisibility(View.GONE);
                }

                break;
            // Types 4 and 5 share the media strip; their taps are told apart later in the
            // media_layout listener.
            case 4://(点歌台)访问点歌,
            case 5://访问视频
                holder.media_layout.setVisibility(View.VISIBLE);
                // Reads the first element of getData(), so these types need a non-empty data list.
                imagerloader.displayImage(data.getData().get(0).getImage_url(),holder.user_img,options_cir);
                holder.user_name.setText(data.getData().get(0).getUser_name() + ":");
                holder.media_name.setText(data.getData().get(0).getTitle());
                break;
            // Renders exactly like 4 and 5. On tap, 16 plays voice for the current user and 37
            // does nothing.
            case 16://花蜜取得新成绩
            case 37://访问花蜜
                holder.media_layout.setVisibility(View.VISIBLE);
                imagerloader.displayImage(data.getData().get(0).getImage_url(),holder.user_img,options_cir);
                holder.user_name.setText(data.getData().get(0).getUser_name() + ":");
                holder.media_name.setText(data.getData().get(0).getTitle());
                break;
            // Same button logic as type 1, and taps reach the same onArgeeClick and onRefuseClick
            // callbacks.
            case 47://删除家庭成员
                holder.inviteFamily_layout.setVisibility(View.VISIBLE);
                //根据状态显示抱歉拒绝(0 未操作，1抱歉，同意)
                if(data.getRead() == 1){
                    holder.agree.setVisibility(View.GONE);
                    holder.refuse.setVisibility(View.GONE);
                    holder.agree_read.setVisibility(View.VISIBLE);
                    holder.refuse_read.setVisibility(View.VISIBLE);
                }else {
                    holder.agree.setVisibility(View.VISIBLE);
                    holder.refuse.setVisibility(View.VISIBLE);
                    holder.agree_read.setVisibility(View.GONE);
                    holder.refuse_read.setVisibility(View.GONE);
                }
                break;
            // Same read==1 swap as above, but for the single follow button.
            case 18://你有新的粉丝
                holder.focus_layout.setVisibility(View.VISIBLE);
                if(data.getRead() == 1){
                    holder.focus.setVisibility(View.GONE);
                    holder.focus_read.setVisibility(View.VISIBLE);
                }else {
                    holder.focus.setVisibility(View.VISIBLE);
                    holder.focus_read.setVisibility(View.GONE);
                }
                break;
            case 26://轻抚
                holder.picture_layout.setVisibility(View.VISIBLE);
                // Loads into picture_layout with ImageOptions.options instead of the rounded
                // avatar options. The first data element must exist.
                imagerloader.displayImage(data.getData().get(0).getShowurl(),holder.picture_layout,ImageOptions.options);
                break;
            // Only reveals the layout; the tap goes through the returnVisit listener with
            // getLoveuid().
            case 50://谁在回访我
                holder.returnVisit_layout.setVisibility(View.VISIBLE);
                break;
            // Shares type 26's rendering. The picture listener passes findSelf true only for 15.
            case 38://截个屏
            case 15://照片墙
                holder.picture_layout.setVisibility(View.VISIBLE);
                imagerloader.displayImage(data.getData().get(0).getShowurl(),holder.picture_layout,ImageOptions.options);
                break;
            default:
                break;
        }
        // Listeners are attached to every button, even hidden ones, because visibility alone
        // decides which can be tapped.
        if (onItemClickListener != null) {
            holder.img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onHeaderClick(data.getLoveuid());
                }
            });
            // A type 4 row calls onVoiceClick(getLoveuid(), getMes_id(), false), while type 16
            // uses getSelfuid() with true. Type 5 opens the video callback, and type 37 ignores
            // the tap.
            holder.media_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (data.getType() == 4 || data.getType() == 16) {
                        //访问点歌
                        //听歌(自己)
                        if(data.getType() == 4){
                            //点歌
                            onItemClickListener.onVoiceClick(data.getLoveuid(),data.getMes_id(),false);
                        }else {
                            //听歌
                            onItemClickListener.onVoiceClick(data.getSelfuid(),data.getMes_id(),true);
                        }
                    } else if (data.getType() == 5) {
                        //跳转到他的视频页
                        onItemClickListener.onVideoClick(data);
                    } else {

                    }
                }
            });
            // Type 15 reports findSelf true; 26 and 38 report false.
            holder.picture_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (data.getType() == 15) {
                        //跳转到自己的详情
                        onItemClickListener.onPictureClick(data,true);
                    } else {
                        //跳转到他的详情
                        onItemClickListener.onPictureClick(data,false);
                    }
                }
            });
            // The position captured at bind time goes to the callback, so the host can update that
            // list entry, for example its read value.
            holder.agree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onArgeeClick(data,position);
                }
            });
            holder.refuse.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onRefuseClick(data,position);
                }
            });
            holder.focus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onFocusClick(data,position);
                }
            });
            // The return-visit button reports only the other user's uid, not the bean.
            holder.returnVisit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onReturnVisit(data.getLoveuid());
                }
            });
        }
    }

    /**
     * deal touches every field here, so each must reference a view in the row layout before
     * binding.
     */
    public class ViewHolder {
        private ImageView img;//头像
        private TextView name;//姓名
        private TextView info;//信息详情
        private TextView time;//发布时间

        //媒体布局
        private LinearLayout media_layout;
        private ImageView user_img;//头像
        private TextView user_name;//姓名
        private TextView media_name;//栏目

        //图片布局
        private ImageView picture_layout;

        //操作
        private LinearLayout inviteFamily_layout;//邀请家庭
        private TextView agree;//同意
        private TextView refuse;//拒绝
        private TextView agree_read;//同意
        private TextView refuse_read;//拒绝

        private LinearLayout focus_layout;//粉丝布局
        private TextView focus;
        private TextView focus_read;

        private LinearLayout returnVisit_layout;//回访布局
        private TextView returnVisit;

    }

    public interface OnItemClickListener {
        /**
         * findSelf is true only when the uid passed is getSelfuid(), the type 16 case.
         */
        void onVoiceClick(String loveuid,String mesId,boolean findSelf);

        /**
         * findSelf is true for type 15 pictures and false for the other picture types.
         */
        void onPictureClick(DynamicMessageInfoBean data,boolean findSelf);

        void onVideoClick(DynamicMessageInfoBean data);

        void onArgeeClick(DynamicMessageInfoBean data,int position);

        void onRefuseClick(DynamicMessageInfoBean data,int position);

        void onFocusClick(DynamicMessageInfoBean data,int position);

        void onHeaderClick(String uid);

        void onReturnVisit(String uid);
    }

    /**
     * Only rows bound after this call get handlers; set it before the list first draws, or rebind
     * existing rows.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
