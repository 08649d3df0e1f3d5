/*
 * Binds DongtaiV3 posts to item_mydongtai_v3 rows. The first row also shows a header with the
 * poster's avatar and name. Each row shows its text and a time label, which is hidden when it
 * matches the row above. All three media views are hidden first, and then ctype decides whether
 * the row shows one picture, a voice cover that opens SingDetailActivity, a video player or a
 * thumbnail. Holder clicks go to the parent's mItemClickListener.
 */
package com.xj.adapter.recyclerview;

import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerStandard;

import com.bumptech.glide.Glide;
import com.ly.base.ParentRecyclerViewAdapter;
import com.ly.utils.PhoneUtils;
import com.ly.xpullreflesh.pulltoreflesh.library.PullToRefreshRecyclerView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.xj.activity.newactivity.SingDetailActivity;
import com.xj.divineloveparadise.R;
import com.xj.model.DongtaiV3;
import com.xj.saikenew.MyApplication;

import java.util.List;

public class MyDongtaiAdatpter_recyv_v3 extends ParentRecyclerViewAdapter<DongtaiV3, MyDongtaiAdatpter_recyv_v3.ViewHolder> implements
        View.OnClickListener {


    public MyDongtaiAdatpter_recyv_v3(PullToRefreshRecyclerView mRecyclerView, List<DongtaiV3> mDatas) {
        super(mRecyclerView, mDatas, R.layout.item_mydongtai_v3);

        // These options round corners by PhoneUtils.dipToPixels(25), cache images on disk and in
        // memory, and decode as RGB_565, which uses two bytes per pixel instead of four.
        options_cir = new DisplayImageOptions.Builder().showImageOnFail(R.drawable.nopic)
                .showImageOnLoading(R.drawable.ic_default)
                .showImageForEmptyUri(R.drawable.nopic)
                .cacheOnDisk(true).cacheInMemory(true)
                .imageScaleType(ImageScaleType.EXACTLY)
                .displayer(new RoundedBitmapDisplayer(PhoneUtils.dipToPixels(25)))
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();
        // Every image in deal uses these options. They have the same placeholders, but images are
        // kept in neither the disk cache nor the memory cache.
        options_nocache = new DisplayImageOptions.Builder().showImageOnFail(R.drawable.nopic)
                .showImageOnLoading(R.drawable.ic_default)
                .showImageForEmptyUri(R.drawable.nopic)
                .cacheOnDisk(false).cacheInMemory(false)
                .imageScaleType(ImageScaleType.EXACTLY)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private TextView username;
        private TextView content;
        private TextView time;
        private ImageView img;
        private ImageView head;
        private View top_layout;
        private ImageView topimg;
        private JZVideoPlayerStandard videoPlayer;

        private ImageView voiceImg;
        private RelativeLayout voiceLayout;


        public ViewHolder(View view) {
            super(view);
            username = (TextView) view.findViewById(R.id.username);
            content = (TextView) view.findViewById(R.id.content);
            time = (TextView) view.findViewById(R.id.time);

            top_layout = view.findViewById(R.id.top_layout);

            topimg = (ImageView) view.findViewById(R.id.topimg);

            head = (ImageView) view.findViewById(R.id.head);
            img = (ImageView) view.findViewById(R.id.img);


            voiceImg = (ImageView) view.findViewById(R.id.voiceImg);
            voiceLayout = (RelativeLayout) view.findViewById(R.id.voiceLayout);


            videoPlayer = (JZVideoPlayerStandard) view.findViewById(R.id.videoPlayer);

            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (mItemClickListener != null)
                mItemClickListener.onItemClick(v, getAdapterPosition());
        }
    }

    @Override
    protected ViewHolder getViewHolder(View view) {
        return new ViewHolder(view);
    }

    private DisplayImageOptions options_nocache;

    @Override
    public void deal(ViewHolder holder, final DongtaiV3 data, int postion) {
        // Only position 0 carries the header. Its avatar and name come from that first item's
        // userinfo, which must not be null.
        if (postion == 0) {
            holder.top_layout.setVisibility(View.VISIBLE);
            String uri = "drawable://2131230943";
            imagerloader.displayImage(uri, holder.topimg, options_nocache);
            imagerloader.displayImage(data.getUserinfo().getImage_url(), holder.head, options_nocache);
            holder.username.setText(data.getUserinfo().getUser_name());
        } else {
            holder.top_layout.setVisibility(View.GONE);
            // Clears the header image so that a holder recycled from row 0 does not keep it.
            holder.topimg.setImageBitmap(null);
        }

        holder.content.setText(data.getContent());
        holder.time.setText(data.getShowtime());
        if (postion != 0 ) {
            // The label is made INVISIBLE rather than GONE, so it keeps its space. For example,
            // showtimes "A", "A", "B" hide the label only on the second row. getShowtime must not
            // return null here, or equals throws.
            if (data.getShowtime().equals(dataList.get(postion-1).getShowtime())) {
                holder.time.setVisibility(View.INVISIBLE);
            }else {
                holder.time.setVisibility(View.VISIBLE);
            }
        }else {
            holder.time.setVisibility(View.VISIBLE);
        }

        // All media views are hidden first because holders are recycled. Each case below then
        // shows only what its data supports.
        holder.img.setVisibility(View.GONE);
        holder.videoPlayer.setVisibility(View.GONE);
        holder.voiceLayout.setVisibility(View.GONE);
        switch (data.getCtype()) {
            case 22:// 图片
                if (data.getPic().getThumbs() != null && data.getPic().getThumbs().size() > 0) {
                    holder.img.setVisibility(View.VISIBLE);
                    imagerloader.displayImage(data.getPic().getThumbs().get(0), holder.img, options_nocache);
                } else {
                    holder.img.setVisibility(View.GONE);
                    holder.img.setImageBitmap(null);
                }
                break;

            case 23://语音
                // A voice list needs at least two entries, and only the entry at index 1 is used,
                // as an image for voiceImg.
                if (data.getVoice() != null && data.getVoice().size() > 1) {
                    holder.voiceLayout.setVisibility(View.VISIBLE);
                    Glide.with(MyApplication.getContext()).load(data.getVoice().get(1)).into(holder.voiceImg);
                }
                break;
            case 24://视频
                if (data.getVideo() != null && data.getVideo().size() > 1) {
                    holder.videoPlayer.setVisibility(View.VISIBLE);
                    // Index 0 is the video source and index 1 is its thumbnail, so the list needs
                    // both entries.
                    holder.videoPlayer.setUp(data.getVideo().get(0), JZVideoPlayer.SCREEN_WINDOW_NORMAL, "");
                    Glide.with(mContext).load(data.getVideo().get(1)).into(holder.videoPlayer.thumbImageView);
                    holder.videoPlayer.thumbImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

                }
                break;
            // Any other ctype falls back to the first entry of getThumb.
            default:
                if (data.getThumb() != null && data.getThumb().size() > 0) {
                    holder.img.setVisibility(View.VISIBLE);
                    imagerloader.displayImage(data.getThumb().get(0), holder.img, options_nocache);
                } else {
                    holder.img.setVisibility(View.GONE);
                    holder.img.setImageBitmap(null);
                }
                break;
        }

        // A new listener is set on every bind and captures this row's data. The voice layout
        // therefore always opens the bound item's detail, passing uid as data0 and main_id as
        // data1.
        holder.voiceLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(MyApplication.getContext(), SingDetailActivity.class);
                intent.putExtra("data0", data.getUid());
                intent.putExtra("data1", data.getMain_id());
                mContext.startActivity(intent);

            }
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.head:
                break;
            default:
                break;
        }
    }


}
