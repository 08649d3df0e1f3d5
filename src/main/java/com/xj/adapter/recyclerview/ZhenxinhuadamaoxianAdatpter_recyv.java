/*
 * Binds Liuyan20161229 posts into rows showing the poster's avatar, name, time and text, one
 * inflated reply view per comment, and a thumbnail grid. Each clickable piece carries its data in
 * view tags and shares one adapter-level onClick, which chooses the CallBack method by view id. A
 * thumbnail tap goes to onItemClick, which opens PictureBrowserActivity with the post's thumbnail
 * list and the tapped index. A tap on the row background goes to the base item-click listener with
 * the adapter position.
 */
package com.xj.adapter.recyclerview;

import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ly.base.ParentRecyclerViewAdapter;
import com.ly.picbrowser.PictureBrowserActivity;
import com.ly.utils.PhoneUtils;
import com.ly.utils.TextUtils;
import com.ly.view.DCGridView;
import com.ly.xpullreflesh.pulltoreflesh.library.PullToRefreshRecyclerView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.xj.adapter.LajiacImageAdapter;
import com.xj.divineloveparadise.R;
import com.xj.model.Liuyan20161229;
import com.xj.model.LiuyanItem20161229;

import java.util.ArrayList;
import java.util.List;

//真心话大冒险列表
public class ZhenxinhuadamaoxianAdatpter_recyv extends ParentRecyclerViewAdapter<Liuyan20161229, ZhenxinhuadamaoxianAdatpter_recyv.ViewHolder> implements AdapterView.OnItemClickListener, View.OnClickListener {

    /**
     * Looks up the row's child views once per inflated layout. reply_layout receives the reply
     * views, more is shown for long reply lists, and a tap on pl_view leads to replyViewOnclick.
     */
    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ImageView head_cm_top;
        private TextView name_cm_top;
        private TextView name_cm_content2;
        private TextView time;
        private TextView reply_total;
        private DCGridView gridview;
        private LinearLayout reply_layout;
        private TextView more;
        private View pl_view;

        public ViewHolder(View itemView) {
            super(itemView);
            head_cm_top = (ImageView) itemView.findViewById(R.id.head_cm_top);
            name_cm_top = (TextView) itemView.findViewById(R.id.name_cm_top);
            name_cm_content2 = (TextView) itemView.findViewById(R.id.name_cm_content2);
            time = (TextView) itemView.findViewById(R.id.time);
            reply_total = (TextView) itemView.findViewById(R.id.reply_total);
            more = (TextView) itemView.findViewById(R.id.more);
            gridview = (DCGridView) itemView.findViewById(R.id.gridview);
            reply_layout = (LinearLayout) itemView.findViewById(R.id.reply_layout);
            pl_view = itemView.findViewById(R.id.pl_view);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (mItemClickListener != null) {
                mItemClickListener.onItemClick(v, getAdapterPosition());
            }
        }

    }

    /**
     * Avatar options for reply views. They match the post-avatar options set in the constructor
     * except for an 18 dp corner radius instead of 25 dp. Both cache in memory and on disk.
     */
    private DisplayImageOptions options_cir2 = new DisplayImageOptions.Builder()
            .showImageOnFail(R.drawable.nopic)
            .showImageOnLoading(R.drawable.ic_default)
            .showImageForEmptyUri(R.drawable.nopic)
            .cacheOnDisk(true).cacheInMemory(true)
            .imageScaleType(ImageScaleType.EXACTLY)
            .displayer(new RoundedBitmapDisplayer(PhoneUtils.dipToPixels(18)))
            .bitmapConfig(Bitmap.Config.RGB_565).build();

    public ZhenxinhuadamaoxianAdatpter_recyv(PullToRefreshRecyclerView recyclerView, List mDate) {
        super(recyclerView, mDate, R.layout.item_zhenxinhuadamaoxian);
        options_cir = new DisplayImageOptions.Builder()
                .showImageOnFail(R.drawable.nopic)
                .showImageOnLoading(R.drawable.ic_default)
                .showImageForEmptyUri(R.drawable.nopic)
                .cacheOnDisk(true).cacheInMemory(true)
                .imageScaleType(ImageScaleType.EXACTLY)
                .displayer(new RoundedBitmapDisplayer(PhoneUtils.dipToPixels(25)))
                .bitmapConfig(Bitmap.Config.RGB_565).build();
    }


    @Override
    public void deal(ViewHolder holder, Liuyan20161229 itemData, int itemPosition) {
        // Tags and listeners are set again on every bind because holders are recycled. A tag left
        // over from an earlier post would send a tap with the wrong item.
        imagerloader.displayImage(itemData.getImage_url(), holder.head_cm_top, options_cir);
        holder.gridview.setTag(R.id.three, itemPosition);
        //点击头像
        holder.head_cm_top.setOnClickListener(this);
        holder.head_cm_top.setTag(R.id.one, itemData);
        //点击回复
        holder.pl_view.setOnClickListener(this);
        holder.pl_view.setTag(R.id.one, itemData);
        // Tag two holds this row's reply-count TextView, which onClick passes to replyViewOnclick
        // together with the post.
        holder.pl_view.setTag(R.id.two, holder.reply_total);
        //内容
        holder.name_cm_top.setText(itemData.getUser_name());
        holder.time.setText(itemData.getShowtime());
        holder.name_cm_content2.setText(itemData.getContent());
        {
            //回复
            holder.reply_layout.removeAllViews();
            // The container was emptied just above, so a recycled row does not keep the previous
            // post's replies. One view is then inflated and filled per comment, in list order.
            List<LiuyanItem20161229> comment = itemData.getComment();
            // A null or empty comment list hides both the reply container and more.
            if (comment == null || comment.size() == 0) {
                holder.reply_layout.setVisibility(View.GONE);
                holder.more.setVisibility(View.GONE);
            } else {
                holder.reply_layout.setVisibility(View.VISIBLE);
                for (int i = 0; i < comment.size(); i++) {
                    LiuyanItem20161229 liuyanItem = comment.get(i);
                    View view = LayoutInflater.from(mContext).inflate(R.layout.item_reply_top, null);
                    // The id tag routes this view's taps to the tag case in onClick. Its tag one
                    // holds the reply and tag two the parent post.
                    view.setId(R.id.tag);
                    TextView name_rp_top = (TextView) view.findViewById(R.id.name_rp_top);
                    TextView time = (TextView) view.findViewById(R.id.name_rt_time);
                    TextView name_rp_top2 = (TextView) view.findViewById(R.id.name_rp_top2);
                    View comment_layout = view.findViewById(R.id.comment_layout);
                    TextView name_reply_content = (TextView) view.findViewById(R.id.name_reply_content);
                    ImageView head_rp_top = (ImageView) view.findViewById(R.id.head_rp_top);
                    //回复点击
                    view.setOnClickListener(this);
                    //回复头像
                    head_rp_top.setOnClickListener(this);
                    head_rp_top.setTag(R.id.one, liuyanItem);

                    view.setTag(R.id.one, liuyanItem);
                    view.setTag(R.id.two, itemData);
                    name_rp_top.setText(liuyanItem.getUser_name());

                    imagerloader.displayImage(liuyanItem.getImage_url(), head_rp_top, options_cir2);
                    // The reply-to line is shown only when reply_uid is non-empty and not "0". In
                    // that case it shows the name from getReplay_name.
                    if (!TextUtils.isEmpty(liuyanItem.getReply_uid()) && !liuyanItem.getReply_uid().equals("0")) {
                        comment_layout.setVisibility(View.VISIBLE);
                        name_rp_top2.setText(liuyanItem.getReplay_name());
                    } else {
                        comment_layout.setVisibility(View.GONE);
                    }
                    name_reply_content.setText(liuyanItem.getContent());
                    time.setText(liuyanItem.getShowtime());
                    holder.reply_layout.addView(view);
                }
                // more appears from 3 comments up: 2 comments hide it, 3 show it. Every comment
                // has already been added above, whatever the count.
                if (comment.size() >= 3) {
                    holder.more.setVisibility(View.VISIBLE);
                } else {
                    holder.more.setVisibility(View.GONE);
                }
            }
        }

        {
            //图片
            holder.gridview.setVisibility(View.VISIBLE);
            List<String> thumbs = itemData.getThumbs();
            // A null or empty thumbnail list hides the grid.
            if (thumbs == null || thumbs.size() == 0) {
                holder.gridview.setVisibility(View.GONE);
            } else {
                holder.gridview.setVisibility(View.VISIBLE);
                // One thumbnail uses a single column and true as the adapter's third argument; two
                // or more use three columns and false. In both cases the list goes into the grid's
                // tag one for onItemClick.
                if (thumbs.size() == 1) {
                    holder.gridview.setNumColumns(1);
                    LajiacImageAdapter mImageAdapter = new LajiacImageAdapter(holder.gridview, thumbs, true);
                    holder.gridview.setAdapter(mImageAdapter);
                    holder.gridview.setTag(R.id.one, thumbs);
                    holder.gridview.setOnItemClickListener(this);
                } else {
                    holder.gridview.setNumColumns(3);
                    LajiacImageAdapter mImageAdapter = new LajiacImageAdapter(holder.gridview, thumbs, false);
                    holder.gridview.setAdapter(mImageAdapter);
                    holder.gridview.setTag(R.id.one, thumbs);
                    holder.gridview.setOnItemClickListener(this);
                }
            }
        }
    }

    @Override
    protected ViewHolder getViewHolder(View view) {
        return new ViewHolder(view);
    }

    /**
     * Stays null until setCallBack is called. While it is null, onClick ignores every tap.
     */
    private CallBack callBack;

    @Override
    public void onClick(View v) {
        // Dispatches by view id, reading the data that deal stored in the tapped view's tags. A
        // tap whose id matches no case does nothing.
        switch (v.getId()) {
            case R.id.head_cm_top: {
                Liuyan20161229 one = (Liuyan20161229) v.getTag(R.id.one);
                if (callBack != null)
                    callBack.headOnclick(one, v);
            }
            break;
            case R.id.head_rp_top: {
                LiuyanItem20161229 one;
                // The two reply cases catch any exception, such as a failed tag cast, print it and
                // drop the tap.
                try {
                    one = (LiuyanItem20161229) v.getTag(R.id.one);
                    if (callBack != null)
                        callBack.headItemOnclick(one, v);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            break;
            case R.id.tag: {
                LiuyanItem20161229 one;
                try {
                    one = (LiuyanItem20161229) v.getTag(R.id.one);
                    Liuyan20161229 two = (Liuyan20161229) v.getTag(R.id.two);
                    if (callBack != null)
                        callBack.commentViewOnclick(two, one, v);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            break;
            case R.id.pl_view: {
                Liuyan20161229 one = (Liuyan20161229) v.getTag(R.id.one);
                TextView two = (TextView) v.getTag(R.id.two);
                if (callBack != null)
                    callBack.replyViewOnclick(one, two);
            }
            break;
        }
    }

    /**
     * Receives the taps routed by onClick: a post avatar, a reply avatar, a reply view with its
     * post, and the pl_view tap with the post and its reply-count TextView.
     */
    public interface CallBack {
        public void headOnclick(Liuyan20161229 one, View v);

        public void headItemOnclick(LiuyanItem20161229 one, View v);

        public void commentViewOnclick(Liuyan20161229 one, LiuyanItem20161229 two, View v);

        public void replyViewOnclick(Liuyan20161229 one, View v);
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The list comes from the grid's tag one, set in deal. When it is null, no activity
        // starts. Otherwise the list goes into the extra data and the tapped index into position.
        ArrayList<String> data = (ArrayList<String>) parent.getTag(R.id.one);

        if (data != null) {
            Intent intent = new Intent(parent.getContext(), PictureBrowserActivity.class);
            intent.putExtra("data", data);
            intent.putExtra("position", position);
            parent.getContext().startActivity(intent);
        }
    }
}
