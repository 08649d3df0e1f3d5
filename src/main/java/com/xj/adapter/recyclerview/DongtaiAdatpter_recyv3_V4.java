/*
 * Binds DongtaiV4 feed posts into rows of a pull-to-refresh RecyclerView and passes taps on parts
 * of a row to a CallBack that the caller supplies. deal fills each recycled row with the avatar
 * and name (anonymous or real), the time, the reply count, the HTML content, at most one
 * attachment panel chosen by the post's ctype, and a grid of the users who liked it. Each
 * clickable child stores the post under tag R.id.one and its bind-time position under R.id.five,
 * and uses this adapter as its listener. onClick and onItemClick then recover the post from the
 * view id and these tags. Taps are dropped while no CallBack is set.
 */
package com.xj.adapter.recyclerview;

import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.ly.appmanager.AppUserHelp;
import com.ly.base.ParentRecyclerViewAdapter;
import com.ly.model.UserInfo;
import com.ly.picbrowser.PictureBrowserActivity;
import com.ly.utils.PhoneUtils;
import com.ly.utils.TextUtils;
import com.ly.xpullreflesh.pulltoreflesh.library.PullToRefreshRecyclerView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.xj.adapter.DongtaiZanUserImageAdapter;
import com.xj.divineloveparadise.R;
import com.xj.model.DongtaiV4;

import java.util.ArrayList;
import java.util.List;

/**
 * One adapter instance is the click listener for the child views of every row, telling them apart
 * only by view id.
 */
public class DongtaiAdatpter_recyv3_V4 extends ParentRecyclerViewAdapter<DongtaiV4, DongtaiAdatpter_recyv3_V4.ViewHolder>
        implements AdapterView.OnItemClickListener, View.OnClickListener {
    /**
     * Stays null until setCallBack is called, and every dispatch checks for null before calling
     * it.
     */
    private CallBack callBack;
    /**
     * Number of columns in the like grid; the constructor replaces this default with a value
     * computed from the screen width.
     */
    private int numC = 8;
    /**
     * Read once at construction; stays empty when no user is logged in, and a later login does not
     * change it.
     */
    private String myuid = "";
    private DisplayImageOptions options_cir2 = new DisplayImageOptions.Builder().showImageOnFail(R.drawable.nopic)
            .showImageOnLoading(R.drawable.ic_default).showImageForEmptyUri(R.drawable.nopic).cacheOnDisk(true)
            .cacheInMemory(true).imageScaleType(ImageScaleType.EXACTLY)
            .displayer(new RoundedBitmapDisplayer(PhoneUtils.dipToPixels(18)))
            .bitmapConfig(Bitmap.Config.RGB_565).build();
    private DisplayImageOptions options_nocache;

    public DongtaiAdatpter_recyv3_V4(PullToRefreshRecyclerView mRecyclerView, List<DongtaiV4> mDataList) {
        super(mRecyclerView, mDataList, R.layout.item_dongtai3_v4);
        // options_cir is inherited from the parent adapter; here it gives avatars 25dp rounded
        // corners, memory and disk caching, and RGB_565 decoding, which uses 2 bytes per pixel
        // instead of 4.
        options_cir = new DisplayImageOptions.Builder().showImageOnFail(R.drawable.nopic)
                .showImageOnLoading(R.drawable.ic_default).showImageForEmptyUri(R.drawable.nopic).cacheOnDisk(true)
                .cacheInMemory(true).imageScaleType(ImageScaleType.EXACTLY)
                .displayer(new RoundedBitmapDisplayer(PhoneUtils.dipToPixels(25)))
                .bitmapConfig(Bitmap.Config.RGB_565).build();

        options_nocache = new DisplayImageOptions.Builder().showImageOnFail(R.drawable.nopic)
                .showImageOnLoading(R.drawable.ic_default).showImageForEmptyUri(R.drawable.nopic).cacheOnDisk(false)
                .cacheInMemory(false).imageScaleType(ImageScaleType.EXACTLY).bitmapConfig(Bitmap.Config.RGB_565).build();
        // Integer division of the space left after an 85dp margin by 36dp per avatar. For example,
        // a 1080px screen at density 3 gives (1080 - 255) / 108 = 7 columns.
        numC = (PhoneUtils.getWindowsWidth(mContext) - PhoneUtils.dipToPixels(85)) / PhoneUtils.dipToPixels(36);

        if (AppUserHelp.getInstance().isLogin()) {
            myuid = AppUserHelp.getAppManager().getUserInfo().getUid();
        }
    }

    /**
     * Runs for every row that becomes visible, so each visibility, text, tag and listener is set
     * on every call; anything skipped would keep the value from the post this recycled row last
     * showed.
     */
    @Override
    public void deal(ViewHolder holder, DongtaiV4 dat1, int position) {
        // INVISIBLE rather than GONE keeps the badge's space, so the layout does not shift between
        // posts.
        if (dat1.getMonv() == 1) {
            holder.monv.setVisibility(View.VISIBLE);
        } else {
            holder.monv.setVisibility(View.INVISIBLE);
        }

        // When niming is 1, the post uses its image_url and a name built from the uid; otherwise
        // the real avatar and real name are shown.
        if (dat1.getNiming() == 1) {
            imagerloader.displayImage(dat1.getImage_url(), holder.head_cm_top, options_cir);
            // A user id shorter than four characters is shown whole; anonymous posts
            // show the display name followed by the last four characters of the id, so "1234567"
            // under name "X" reads "X4567".
            holder.name_cm_top.setText(dat1.getUser_name() + dat1.getUid().substring(Math.max(0, dat1.getUid().length() - 4), dat1.getUid().length()));
        } else {
            imagerloader.displayImage(dat1.getRealhead(), holder.head_cm_top, options_cir);
            holder.name_cm_top.setText(dat1.getRealname());
        }
        // These tags are what onClick reads back; removing them would make the cast of a null tag
        // throw when the name is tapped.
        holder.name_cm_top.setTag(R.id.one, dat1);
        holder.name_cm_top.setTag(R.id.five, position);
        holder.name_cm_top.setOnClickListener(this);

        holder.head_cm_top.setOnClickListener(this);
        holder.head_cm_top.setTag(R.id.one, dat1);
        holder.head_cm_top.setTag(R.id.five, position);

        holder.pl_view.setOnClickListener(this);
        // The text colour is reset on every bind because rows are reused.
        holder.name_cm_content.setTextColor(mContext.getResources().getColor(org.pelvenix.skutils.R.color.black));
        holder.name_cm_content2.setTextColor(mContext.getResources().getColor(org.pelvenix.skutils.R.color.black));
        holder.pl_view.setTag(R.id.one, dat1);
        // The reply-count label travels with the reply view under R.id.two, so a receiver of
        // replyViewOnclick can reach it from the clicked view.
        holder.pl_view.setTag(R.id.two, holder.reply_total);
        holder.pl_view.setTag(R.id.five, position);

        holder.time.setText(dat1.getShowtime());
        holder.reply_total.setText(dat1.getComments() + "");
        holder.name_cm_content.setVisibility(View.VISIBLE);
        // The second content view is always hidden; the post text goes only into name_cm_content.
        holder.name_cm_content2.setVisibility(View.GONE);
        holder.name_cm_content.setText(TextUtils.fromHtml(dat1.getContent()));

        // Both attachment panels are hidden first, so a reused row never keeps the previous post's
        // panel; the switch below then shows at most one.
        holder.yw_layout.setVisibility(View.GONE);
        holder.zj_layout.setVisibility(View.GONE);

        List<String> thumbs = dat1.getThumbs();

        holder.mscmBt.setVisibility(View.GONE);
        holder.mscmBt.setOnClickListener(this);
        holder.mscmBt.setTag(R.id.one, dat1);
        holder.mscmBt.setTag(R.id.five, position);
        holder.dcImg.setVisibility(View.GONE);
        holder.ywBt.setOnClickListener(this);
        holder.ywBt.setTag(R.id.one, dat1);
        holder.ywBt.setTag(R.id.five, position);
        holder.zjBt.setOnClickListener(this);
        holder.zjBt.setTag(R.id.one, dat1);
        holder.zjBt.setTag(R.id.five, position);

        // ctype 11 and 13 share the wish panel and differ in button label, and 13 also shows
        // dcImg; ctype 12 shows the prize panel with HTML from expcont; any other value shows no
        // panel. Only the first thumbnail is used.
        switch (dat1.getCtype()) {
            case 11:
                holder.yw_layout.setVisibility(View.VISIBLE);
                if (thumbs != null && thumbs.size() != 0) {
                    imagerloader.displayImage(thumbs.get(0), holder.ywImg, options);
                }
                holder.ywBt.setText("帮忙实现");
                break;
            case 12:
                holder.zj_layout.setVisibility(View.VISIBLE);
                if (thumbs != null && thumbs.size() != 0) {
                    imagerloader.displayImage(thumbs.get(0), holder.zjImg, options);
                }
                holder.zjInfo.setText(TextUtils.fromHtml(dat1.getExpcont()));
                break;
            case 13:
                holder.yw_layout.setVisibility(View.VISIBLE);
                if (thumbs != null && thumbs.size() != 0) {
                    imagerloader.displayImage(thumbs.get(0), holder.ywImg, options);
                }
                holder.ywBt.setText("前往查看");
                holder.dcImg.setVisibility(View.VISIBLE);
                break;
        }

        // The like grid is hidden when the list is null or empty, so its missing position tag is
        // never read.
        List<UserInfo> zanList = dat1.getZanList();
        holder.zanView.setOnItemClickListener(this);
        if (zanList == null || zanList.size() == 0) {
            holder.zanView.setVisibility(View.GONE);
        } else {
            holder.zanView.setVisibility(View.VISIBLE);
            // The row position is stored on the grid because onItemClick only receives the index
            // of the tapped avatar.
            holder.zanView.setTag(R.id.one, position);
            holder.zanView.setNumColumns(numC);
            // A fresh adapter is built on every bind and given the post's niming flag.
            DongtaiZanUserImageAdapter adapter = new DongtaiZanUserImageAdapter(holder.zanView, zanList, dat1.getNiming());
            holder.zanView.setAdapter(adapter);
        }

    }

    @Override
    protected ViewHolder getViewHolder(View view) {
        return new ViewHolder(view);
    }

    /**
     * Looks up each child view once by id so deal can reach it without searching again.
     */
    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ImageView head_cm_top;
        private View monv;
        private View mscmBt;
        private TextView name_cm_top, name_cm_content, name_cm_content2, time, reply_total;
        private View pl_view;
        private com.ly.view.DCGridView zanView;
        private View yw_layout, zj_layout;
        private ImageView ywImg, zjImg;
        private TextView ywBt, zjBt, zjInfo;
        private View dcImg;

        public ViewHolder(View itemView) {
            super(itemView);
            head_cm_top = (ImageView) itemView.findViewById(R.id.head_cm_top);
            monv = itemView.findViewById(R.id.monv);
            mscmBt = itemView.findViewById(R.id.mscmBt);
            name_cm_top = (TextView) itemView.findViewById(R.id.name_cm_top);
            name_cm_content = (TextView) itemView.findViewById(R.id.name_cm_content);
            name_cm_content2 = (TextView) itemView.findViewById(R.id.name_cm_content2);
            time = (TextView) itemView.findViewById(com.cjj.R.id.time);
            reply_total = (TextView) itemView.findViewById(R.id.reply_total);
            pl_view = itemView.findViewById(R.id.pl_view);
            zanView = (com.ly.view.DCGridView) itemView.findViewById(R.id.zanView);

            yw_layout = itemView.findViewById(R.id.yw_layout);
            ywImg = (ImageView) itemView.findViewById(R.id.ywImg);
            dcImg = itemView.findViewById(R.id.dcImg);
            ywBt = (TextView) itemView.findViewById(R.id.ywBt);

            zj_layout = itemView.findViewById(R.id.zj_layout);
            zjImg = (ImageView) itemView.findViewById(R.id.zjImg);
            zjBt = (TextView) itemView.findViewById(R.id.zjBt);
            zjInfo = (TextView) itemView.findViewById(R.id.zjInfo);

            // A tap on the row itself, outside the children that have their own listeners, goes to
            // the inherited mItemClickListener.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // 如果设置了回调，则转发点击事件
            if (mItemClickListener != null) {
                // getAdapterPosition returns RecyclerView.NO_POSITION (-1) if the row is no longer
                // bound to the data.
                mItemClickListener.onItemClick(v, getAdapterPosition());
            }
        }
    }

    /**
     * Sends each tapped child to the CallBack method that matches its id, passing the post and
     * position stored in deal. Ids not listed here do nothing.
     */
    @Override
    public void onClick(View v) {
        int pos = 0;
        DongtaiV4 d;
        switch (v.getId()) {
            case R.id.name_cm_top:
                pos = (int) v.getTag(R.id.five);
                d = (DongtaiV4) v.getTag(R.id.one);
                if (callBack != null) {
                    callBack.nameClick(d, v, pos);
                }
                break;
            case R.id.pl_view:
                pos = (int) v.getTag(R.id.five);
                d = (DongtaiV4) v.getTag(R.id.one);
                if (callBack != null) {
                    callBack.replyViewOnclick(d, v, pos);
                }
                break;
            case R.id.mscmBt:
                pos = (int) v.getTag(R.id.five);
                d = (DongtaiV4) v.getTag(R.id.one);
                if (callBack != null) {
                    callBack.chuanmen(d, v, pos);
                }
                break;
            case R.id.ywBt:
                pos = (int) v.getTag(R.id.five);
                d = (DongtaiV4) v.getTag(R.id.one);
                if (callBack != null) {
                    callBack.yuanwangBt(d, v, pos);
                }
                break;
            case R.id.zjBt:
                pos = (int) v.getTag(R.id.five);
                d = (DongtaiV4) v.getTag(R.id.one);
                if (callBack != null) {
                    callBack.zhongjiangBt(d, v, pos);
                }
                break;
            case R.id.head_cm_top:
                pos = (int) v.getTag(R.id.five);
                d = (DongtaiV4) v.getTag(R.id.one);
                if (callBack != null)
                    callBack.headOnclick(d, v, pos);
                break;
        }
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * For zanView, the tag gives the row position, which is looked up in dataList together with
     * the tapped avatar index.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (parent.getId()) {
            case R.id.zanView:
                // This is the position from the last bind, used as an index into the current
                // dataList.
                int pos = (int) parent.getTag(R.id.one);
                DongtaiV4 d = dataList.get(pos);
                if (callBack != null) {
                    callBack.zanItemClick(d, pos, position);
                }
                break;
            // Any other AdapterView that uses this listener must carry an Integer type under
            // R.id.two, because unboxing a null tag would throw.
            default:
                int type = (int) parent.getTag(R.id.two);
                switch (type) {
                    // Types 4 to 6 are ignored.
                    case 4:
                    case 5:
                    case 6:
                        break;

                    case 1:
                    case 2:
                    case 3:
                    default:
                        // All other types open the picture browser on the list stored under
                        // R.id.one, starting at the tapped index; a missing list does nothing.
                        ArrayList list = (ArrayList) parent.getTag(R.id.one);
                        if (list != null) {
                            Intent intent = new Intent(parent.getContext(), PictureBrowserActivity.class);
                            intent.putExtra("data", list);
                            intent.putExtra("position", position);
                            parent.getContext().startActivity(intent);
                        }
                        break;
                }

                break;
        }
    }

    /**
     * Receives the post and its bind-time row position for each tap that the adapter forwards.
     */
    public interface CallBack {
        void nameClick(DongtaiV4 dat1, View view, int pos);

        void replyViewOnclick(DongtaiV4 dat1, View view, int pos);

        void monv(DongtaiV4 dat1, View view, int pos);

        void chuanmen(DongtaiV4 dat1, View view, int pos);

        void yuanwangBt(DongtaiV4 dat1, View view, int pos);

        void zhongjiangBt(DongtaiV4 dat1, View view, int pos);

        void zanItemClick(DongtaiV4 dat1, int pos, int zanPosition);

        void headOnclick(DongtaiV4 dat1, View view, int pos);
    }

}
