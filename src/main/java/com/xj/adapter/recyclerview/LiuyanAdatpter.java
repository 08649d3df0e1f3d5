/*
 * Binds a list of message-board posts, each with an avatar, a name, the content, a time and a
 * floor value, plus an optional block quoting the post it replies to. Each bind stores the row's
 * LiuyanInfo in the R.id.one tag of the avatar and the comment button, and both buttons share the
 * adapter as their click listener. onClick reads that tag back and, depending on the view id,
 * passes the item to headOnclick or replyViewOnclick on the CallBack set through setCallBack.
 * Clicks elsewhere on the row go through the ViewHolder to the inherited item-click listener
 * instead.
 */
package com.xj.adapter.recyclerview;

import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ly.base.ParentRecyclerViewAdapter;
import com.ly.utils.PhoneUtils;
import com.ly.xpullreflesh.pulltoreflesh.library.PullToRefreshRecyclerView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.xj.divineloveparadise.R;
import com.xj.model.LiuyanInfo;

import java.util.List;

public class LiuyanAdatpter extends ParentRecyclerViewAdapter<LiuyanInfo, LiuyanAdatpter.ViewHolder> implements View
        .OnClickListener {

    /**
     * Receives the tapped post and the view that was tapped, so the host can anchor UI to it or
     * read its position.
     */
    public interface CallBack {
        void replyViewOnclick(LiuyanInfo info, View headView);
        void headOnclick(LiuyanInfo info, View headView);
    }

    /**
     * Stays null until setCallBack is called; until then, avatar and comment-button taps are
     * ignored.
     */
    private CallBack callBack;

    public LiuyanAdatpter(PullToRefreshRecyclerView view, List<LiuyanInfo> data) {
        super(view, data, R.layout.item_liuyan);
        // Round 25dp avatars decoded as RGB_565, with nopic for failures and empty URIs and
        // ic_default while loading.
        options_cir = new DisplayImageOptions.Builder()
                .showImageOnFail(R.drawable.nopic)
                .showImageOnLoading(R.drawable.ic_default)
                .showImageForEmptyUri(R.drawable.nopic)
                .cacheOnDisk(true).cacheInMemory(true)
                .imageScaleType(ImageScaleType.EXACTLY)
                .displayer(new RoundedBitmapDisplayer(PhoneUtils.dipToPixels(25f)))
                .bitmapConfig(Bitmap.Config.RGB_565)// 设置图片的解码类型
                .build();
    }

    @Override
    protected ViewHolder getViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onClick(View v) {
        // The tag is written in deal before the listener is attached, so it always holds the item
        // of the row currently bound to this view, even after the holder is recycled.
        LiuyanInfo item = (LiuyanInfo) v.getTag(R.id.one);
        // Only the avatar and the comment button have this adapter as their listener; any other id
        // falls through the switch and does nothing.
        switch (v.getId()) {
            case R.id.head_cm_top:
                if(callBack!=null)callBack.headOnclick(item,v);
                break;
            case R.id.pl_layout:
                if(callBack!=null)callBack.replyViewOnclick(item,v);
                break;
        }
    }

    @Override
    public void deal(ViewHolder holder, LiuyanInfo item, int pos) {
        // The tags and listeners are set again on every bind because holders are reused across
        // positions, and a stale tag would report the wrong post.
        holder.pl_layout.setTag(R.id.one, item);
        holder.pl_layout.setOnClickListener(this);

        holder.head_cm_top.setOnClickListener(this);
        holder.head_cm_top.setTag(R.id.one, item);

        imagerloader.displayImage(item.getImage_url(), holder.head_cm_top, options_cir);
        holder.name_cm_top.setText(item.getUser_name());
        holder.name_cm_content.setText(item.getContent());
        holder.time.setText(item.getDatetime());
        holder.louc.setText(item.getFloor());


        // The reply block is shown or hidden on every bind, so a recycled row never keeps another
        // post's quote. For example, a reply with floor "3" and content "hi" displays as "回复3:hi".
        LiuyanInfo reply_info = item.getReply_info();
            if (reply_info !=null) {
                holder.reply_layout.setVisibility(View.VISIBLE);
                holder.reply_who.setText("回复"+reply_info.getFloor()+":"+reply_info.getContent());
            }else {
                holder.reply_layout.setVisibility(View.GONE);
            }

    }

    /**
     * Finds the row's views once and forwards whole-row clicks, with the current adapter position,
     * to the inherited item-click listener.
     */
    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private ImageView pl_layout;//评论按钮
        private ImageView head_cm_top;
        private TextView name_cm_top;//名称

        private TextView name_cm_content;//发表内容
        private TextView louc;//楼层
        private TextView reply_who;//楼层回复谁
        private TextView time;
        private LinearLayout reply_layout;

        public ViewHolder(View view) {
            super(view);
            head_cm_top = (ImageView) view.findViewById(R.id.head_cm_top);
            pl_layout = (ImageView) view.findViewById(R.id.pl_layout);
            name_cm_content = (TextView) view.findViewById(R.id.name_cm_content);
            louc = (TextView) view.findViewById(R.id.louc);
            reply_who= (TextView) view.findViewById(R.id.reply_who);
            name_cm_top = (TextView) view.findViewById(R.id.name_cm_top);
            time = (TextView) view.findViewById(R.id.time);
            reply_layout = (LinearLayout) view.findViewById(R.id.reply_layout);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (mItemClickListener != null) {
                mItemClickListener.onItemClick(v, getAdapterPosition());
            }
        }

    }
    /**
     * Replaces any earlier callback; passing null turns off the avatar and comment-button
     * callbacks.
     */
    public void setCallBack(CallBack callBack){
        this.callBack=callBack;
    }
}
