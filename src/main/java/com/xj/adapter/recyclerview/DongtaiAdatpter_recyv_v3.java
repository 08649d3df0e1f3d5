/*
 * Binds feed posts (DongtaiV3) into a pull-to-refresh RecyclerView. deal fills one row with the
 * author header, the post text, a thumbnail grid, a grid of like avatars and one inflated view per
 * comment. The row at position 0 also shows a top banner built from that first item's user info
 * and unread count. Clickable views carry their data in view tags keyed by R.id.one, two, three
 * and five. The adapter is their click listener, so onClick and onItemClick read those tags back
 * and either forward them to the CallBack given to setCallBack, or open a chat or the picture
 * browser themselves.
 */
package com.xj.adapter.recyclerview;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ly.appmanager.AppUserHelp;
import com.ly.base.ParentRecyclerViewAdapter;
import com.ly.model.UserInfo;
import com.ly.picbrowser.PictureBrowserActivity;
import com.ly.utils.PhoneUtils;
import com.ly.utils.TextUtils;
import com.ly.view.DCGridView;
import com.ly.xpullreflesh.pulltoreflesh.library.PullToRefreshRecyclerView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.xj.adapter.DongtaiZanUserImageAdapter;
import com.xj.adapter.LajiacImageAdapter;
import com.xj.divineloveparadise.R;
import com.xj.model.DongtaiCommentInfov3;
import com.xj.model.DongtaiV3;
import com.xj.utils.PublicStartActivityOper;

import java.util.ArrayList;
import java.util.List;

/**
 * 动态
 *
 */
public class DongtaiAdatpter_recyv_v3 extends ParentRecyclerViewAdapter<DongtaiV3, DongtaiAdatpter_recyv_v3.ViewHolder> implements AdapterView.OnItemClickListener, View.OnClickListener {

    /**
     * Stays null until setCallBack is called; every branch that uses it checks for null, so until
     * then those clicks do nothing.
     */
    private CallBack callBack;
    /**
     * Column count for the like-avatar grid; the constructor replaces this default with a value
     * computed from the screen width.
     */
    private int numC = 8;
    /**
     * Rounded options with an 18dp corner, used for comment avatars; the author avatar uses
     * options_cir, set in the constructor with a 25dp corner.
     */
    private DisplayImageOptions options_cir2 = new DisplayImageOptions.Builder().showImageOnFail(R.drawable.nopic)
            .showImageOnLoading(R.drawable.ic_default).showImageForEmptyUri(R.drawable.nopic).cacheOnDisk(true)
            .cacheInMemory(true).imageScaleType(ImageScaleType.EXACTLY)
            .displayer(new RoundedBitmapDisplayer(PhoneUtils.dipToPixels(18))).bitmapConfig(Bitmap.Config.RGB_565)
            .build();
    /**
     * Read once in the constructor and left empty when no user is logged in; deal uses it to keep
     * the viewer's own comments unmasked on hidden posts.
     */
    private String myuid = "";

    public DongtaiAdatpter_recyv_v3(PullToRefreshRecyclerView viewById, List dataList) {
        super(viewById, dataList, R.layout.item_dongtai_v3);
        options_cir = new DisplayImageOptions.Builder().showImageOnFail(R.drawable.nopic)
                .showImageOnLoading(R.drawable.ic_default).showImageForEmptyUri(R.drawable.nopic).cacheOnDisk(true)
                .cacheInMemory(true).imageScaleType(ImageScaleType.EXACTLY)
                .displayer(new RoundedBitmapDisplayer(PhoneUtils.dipToPixels(25))).bitmapConfig(Bitmap.Config.RGB_565)
                .build();
        // Memory and disk caching are off for these options; they are used only for the top banner
        // and header image in row 0.
        options_nocache = new DisplayImageOptions.Builder().showImageOnFail(R.drawable.nopic)
                .showImageOnLoading(R.drawable.ic_default).showImageForEmptyUri(R.drawable.nopic).cacheOnDisk(false)
                .cacheInMemory(false).imageScaleType(ImageScaleType.EXACTLY).bitmapConfig(Bitmap.Config.RGB_565).build();
        // Integer division gives how many 36dp avatars fit beside an 85dp margin; for example, a
        // 1080px screen where 85dp is 255px and 36dp is 108px gives 825 / 108 = 7 columns.
        numC = (PhoneUtils.getWindowsWidth(mContext) - PhoneUtils.dipToPixels(85)) / PhoneUtils.dipToPixels(36);
        // The uid is taken only at construction, so a login after the adapter is built does not
        // change myuid.
        if (AppUserHelp.getInstance().isLogin()) {
            myuid = AppUserHelp.getAppManager().getUserInfo().getUid();
        }
    }

    private DisplayImageOptions options_nocache;

    @Override
    public void deal(final ViewHolder holder, final DongtaiV3 dongtaiInfov2, final int position) {
        // Only the first row shows top_layout, filled from the first item's getUserinfo and
        // getNo_read. Other rows hide it and clear topimg so that a recycled holder does not keep
        // the banner bitmap.
        if (position == 0) {
            holder.top_layout.setVisibility(View.VISIBLE);
            imagerloader.displayImage("drawable://" + R.drawable.topup, holder.topimg, options_nocache);
            imagerloader.displayImage(dongtaiInfov2.getUserinfo().getImage_url(), holder.head, options_nocache);
            holder.username.setText(dongtaiInfov2.getUserinfo().getUser_name());
            // A count of 3, for example, shows "您有3条未读消息"; a count of zero hides the label.
            if (dongtaiInfov2.getNo_read() != 0) {
                holder.noread.setText("您有" + dongtaiInfov2.getNo_read() + "条未读消息");
                holder.noread.setVisibility(View.VISIBLE);
            } else {
                holder.noread.setVisibility(View.GONE);
            }
        } else {
            holder.top_layout.setVisibility(View.GONE);
            holder.topimg.setImageBitmap(null);
        }
        // A monv value of 1 shows the badge and, only when the post's uid differs from the
        // logged-in user's uid, the zhiboBt button. Its tags (uid, name, relation) are what the
        // zhiboBt case in onClick reads back.
        if(dongtaiInfov2.getMonv()==1){
            holder.monv.setVisibility(View.VISIBLE);
            if(!dongtaiInfov2.getUid().equals(AppUserHelp.getAppManager().getUserInfo().getUid())){
                holder.zhiboBt.setVisibility(View.VISIBLE);
                holder.zhiboBt.setOnClickListener(this);
                holder.zhiboBt.setTag(R.id.one, dongtaiInfov2.getUid());
                holder.zhiboBt.setTag(R.id.two, dongtaiInfov2.getUser_name());
                holder.zhiboBt.setTag(R.id.three, dongtaiInfov2.getRelation());
            }else {
                holder.zhiboBt.setVisibility(View.GONE);
            }
        }else {
            // INVISIBLE keeps the badge's space in the layout, while the button is removed with
            // GONE.
            holder.monv.setVisibility(View.INVISIBLE);
            holder.zhiboBt.setVisibility(View.GONE);

        }
        holder.head.setOnClickListener(this);

        // Hidden posts show image_url and the masked name; other posts show realhead and realname.
        if (dongtaiInfov2.getIshidden() == 1) {
            imagerloader.displayImage(dongtaiInfov2.getImage_url(), holder.head_cm_top, options_cir);
            // Masked name is user_name plus the last 4 characters of the uid, so "abcdef" appends
            // "cdef". A uid shorter than 4 characters is appended whole.
            holder.name_cm_top.setText(dongtaiInfov2.getUser_name()+dongtaiInfov2.getUid().substring(Math.max(0, dongtaiInfov2.getUid().length()-4),dongtaiInfov2.getUid().length()));
        } else {
            imagerloader.displayImage(dongtaiInfov2.getRealhead(), holder.head_cm_top, options_cir);
            holder.name_cm_top.setText(dongtaiInfov2.getRealname());
        }
        holder.gridview.setTag(R.id.five, position);
        holder.head_cm_top.setOnClickListener(this);
        // The head_cm_top case in onClick reads back this post (one) and row position (five).
        holder.head_cm_top.setTag(R.id.one, dongtaiInfov2);
        holder.head_cm_top.setTag(R.id.five, position);
        holder.pl_view.setOnClickListener(this);
        // Both text colors are reset to black on every bind, because the isLook check further down
        // can only turn them gray; without the reset, a recycled row would keep the gray.
        holder.name_cm_content.setTextColor(mContext.getResources().getColor(R.color.black));
        holder.name_cm_content2.setTextColor(mContext.getResources().getColor(R.color.black));
        // The pl_view case in onClick reads the post from tag one and the position from tag five.
        holder.pl_view.setTag(R.id.one, dongtaiInfov2);
        holder.pl_view.setTag(R.id.two, holder.reply_total);
        holder.pl_view.setTag(R.id.five, position);
        holder.time.setText(dongtaiInfov2.getShowtime());
        holder.reply_total.setText(dongtaiInfov2.getComments() + "");
        // Clearing first is required because comment views are added on every bind; otherwise a
        // recycled row would pile up old comments.
        holder.reply_layout.removeAllViews();
        List<DongtaiCommentInfov3> reply = dongtaiInfov2.getComment();
        if (reply != null && reply.size() != 0) {
            holder.reply_layout.setVisibility(View.VISIBLE);
            DongtaiCommentInfov3 replyInfov2;
            for (int i = 0; i < reply.size(); i++) {
                replyInfov2 = reply.get(i);
                // The id R.id.tag routes clicks on the whole comment row to the reply case of
                // onClick, while cimg keeps its own id, head_rp_top.
                View reply_view = LayoutInflater.from(mContext).inflate(R.layout.item_reply_top_dongtaiv3, null);
                reply_view.setId(R.id.tag);
                reply_view.setTag(R.id.five, position);
                TextView cname = (TextView) reply_view.findViewById(R.id.name_rp_top);
                TextView cname2 = (TextView) reply_view.findViewById(R.id.name_rt_time);
                TextView cname3 = (TextView) reply_view.findViewById(R.id.name_reply_content);
                ImageView cimg = (ImageView) reply_view.findViewById(R.id.head_rp_top);
                reply_view.setOnClickListener(this);
                cimg.setOnClickListener(this);
                // 回复人信息别错乱
                cimg.setTag(R.id.one, replyInfov2);
                reply_view.setTag(R.id.one, replyInfov2);
                reply_view.setTag(R.id.two, dongtaiInfov2);
                cimg.setTag(R.id.five, position);
                // On hidden posts, every commenter except the current viewer is masked the same
                // way as the author.
                if (dongtaiInfov2.getIshidden() == 1&&!replyInfov2.getUid().equals(myuid)) {
                    // 进行隐藏处理
                    cname.setText(replyInfov2.getUser_name()+replyInfov2.getUid().substring(Math.max(0, replyInfov2.getUid().length()-4),replyInfov2.getUid().length()));
                    imagerloader.displayImage(replyInfov2.getImage_url(), cimg, options_cir2);
                } else {
                    cname.setText(replyInfov2.getRealname());
                    imagerloader.displayImage(replyInfov2.getRealhead(), cimg, options_cir2);
                }

                // A comment with no reply uid shows its content alone. Otherwise the text becomes
                // "回复" + name + ":" + content, and characters 2 up to 2 + name length are colored
                // blue. For a name "Amy", that colors indices 2 to 5, which is exactly the name
                // after the two-character prefix.
                if (TextUtils.isEmpty(replyInfov2.getReply_uid())) {
                    // 纯评论
                    cname3.setText(replyInfov2.getContent());
                } else {
                    cname3.setText("回复" + replyInfov2.getReply_user_name() + ":" + replyInfov2.getContent());
                    // 设置颜色
                    TextUtils.setTextColor(cname3, 2, 2 + replyInfov2.getReply_user_name().length(), Color.BLUE);
                }
                cname2.setText(replyInfov2.getShowtime());
                holder.reply_layout.addView(reply_view);
            }
        } else {
            holder.reply_layout.setVisibility(View.GONE);
        }
        // A post with isLook equal to 1 shows its text in gray instead of the black set above.
        if (dongtaiInfov2.getIsLook() == 1) {
            holder.name_cm_content.setTextColor(mContext.getResources().getColor(R.color.text_gray));
            holder.name_cm_content2.setTextColor(mContext.getResources().getColor(R.color.text_gray));
        }
        // The second content view is always hidden here, and the first shows the content parsed as
        // HTML.
        holder.name_cm_content.setVisibility(View.VISIBLE);
        holder.name_cm_content2.setVisibility(View.GONE);
        holder.gridview.setVisibility(View.VISIBLE);
        holder.name_cm_content.setText(TextUtils.fromHtml(dongtaiInfov2.getContent()));
        holder.gridview.setTag(R.id.two, 2);

        // 动态图片解析，进行展示
        List urlList = dongtaiInfov2.getThumb();
        // With no thumbnails the grid is hidden. Otherwise it gets three columns, a new adapter on
        // each bind, and the URL list in tag one, which onItemClick passes to the picture browser.
        if (urlList == null || urlList.size() == 0) {
            holder.gridview.setVisibility(View.GONE);
        } else {
            holder.gridview.setVisibility(View.VISIBLE);
            holder.gridview.setNumColumns(3);
            holder.gridview.setOnItemClickListener(this);
            holder.gridview.setTag(R.id.one, urlList);
            LajiacImageAdapter adapter = new LajiacImageAdapter(holder.gridview, urlList, false, true);
            holder.gridview.setAdapter(adapter);
        }
        // 点赞缩略头像设置
        List<UserInfo> dongtaiZan = dongtaiInfov2.getZanList();
        // Tag one here holds the row position as an Integer, not a list; onItemClick tells the two
        // grids apart by the zanView id before reading it.
        if (dongtaiZan != null && dongtaiZan.size() != 0) {
            holder.zanView.setVisibility(View.VISIBLE);
            holder.zanView.setOnItemClickListener(this);
            holder.zanView.setTag(R.id.one, position);
            holder.zanView.setNumColumns(numC);
            DongtaiZanUserImageAdapter adapter = new DongtaiZanUserImageAdapter(holder.zanView, dongtaiZan,
                    dongtaiInfov2.getIshidden());

            holder.zanView.setAdapter(adapter);
        } else {
            holder.zanView.setVisibility(View.GONE);
        }

    }

    @Override
    protected ViewHolder getViewHolder(View view) {
        return new ViewHolder(view);
    }

    /**
     * Caches the row's views. A click on the root view reports the holder's current adapter
     * position to mItemClickListener.
     */
    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ImageView head_cm_top;
        private TextView name_cm_top;
        private TextView name_cm_content;
        private TextView username,noread;
        private TextView name_cm_content2;
        private TextView time;
        private TextView reply_total;
        private DCGridView gridview;
        private LinearLayout reply_layout;
        private View pl_view, top_layout,zhiboBt,monv;
        private ImageView topimg,head;
        private DCGridView zanView;

        public ViewHolder(View view) {
            super(view);
            head_cm_top = (ImageView) view.findViewById(R.id.head_cm_top);
            monv = view.findViewById(R.id.monv);
            zhiboBt = view.findViewById(R.id.zhiboBt);
            name_cm_top = (TextView) view.findViewById(R.id.name_cm_top);
            name_cm_content = (TextView) view.findViewById(R.id.name_cm_content);
            username = (TextView) view.findViewById(R.id.username);
            noread = (TextView) view.findViewById(R.id.noread);
            name_cm_content2 = (TextView) view.findViewById(R.id.name_cm_content2);
            time = (TextView) view.findViewById(R.id.time);
            reply_total = (TextView) view.findViewById(R.id.reply_total);
            gridview = (DCGridView) view.findViewById(R.id.gridview);
            reply_layout = (LinearLayout) view.findViewById(R.id.reply_layout);
            pl_view = view.findViewById(R.id.pl_view);
            top_layout = view.findViewById(R.id.top_layout);
            topimg = (ImageView) view.findViewById(R.id.topimg);
            zanView = (DCGridView) view.findViewById(R.id.zanView);
            head = (ImageView) view.findViewById(R.id.head);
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
     * Dispatches on the clicked view's id. The tags each case casts must match the types stored
     * under the same keys in deal, or the cast throws.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Expects the row position (five), the post (one), the count TextView (two) and the
            // heart ImageView (three); only the post, the view and the position reach the
            // callback.
            case R.id.zan_view: {
                int pos = (Integer) v.getTag(R.id.five);// 记录索引
                DongtaiV3 dt = (DongtaiV3) v.getTag(R.id.one);
                TextView zancount = (TextView) v.getTag(R.id.two);// 数量显示
                ImageView zan = (ImageView) v.getTag(R.id.three);// 红心icon
                if (callBack != null) {
                    callBack.zanViewOnclick(dt, v, pos);
                }
            }
            break;
            case R.id.head: {
                if (callBack != null) {
                    callBack.tophead(v);
                }
            }
            break;
            case R.id.head_cm_top: {
                int pos = (Integer) v.getTag(R.id.five);
                DongtaiV3 dongtai = (DongtaiV3) v.getTag(R.id.one);
                if (callBack != null) {
                    callBack.headOnclick(dongtai, v, pos);
                }
            }
            break;
            case R.id.head_rp_top:
                // A missing or mistyped tag here is caught and printed instead of crashing the
                // click.
                try {
                    int dpos = (Integer) v.getTag(R.id.five);
                    DongtaiCommentInfov3 info = (DongtaiCommentInfov3) v.getTag(R.id.one);
                    if (callBack != null) {
                        callBack.headItemOnclick(info, v, dpos);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            // The position is unboxed with an (int) cast, so tag five must hold an Integer on this
            // view.
            case R.id.sl_layout://赠送礼物
                int dpos=(int)v.getTag(R.id.five);
                DongtaiV3 dongtaiV2= (DongtaiV3) v.getTag(R.id.one);
                    if (callBack != null) {
                        callBack.sendGiftOnclick(dongtaiV2, v, dpos);
                    }

                break;
            // A click on a whole comment row: tag one is the comment, tag two its post and tag
            // five the row position, all set in deal.
            case R.id.tag://回复评论
                try {
                    int dpos2 = (Integer) v.getTag(R.id.five);
                    DongtaiCommentInfov3 info2 = (DongtaiCommentInfov3) v.getTag(R.id.one);
                    DongtaiV3 dongtaiV3= (DongtaiV3) v.getTag(R.id.two);
                    if (callBack != null) {
                        callBack.commentViewOnclick(dongtaiV3,info2, v, dpos2);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case R.id.pl_view:
                int pos = (Integer) v.getTag(R.id.five);
                DongtaiV3 dt = (DongtaiV3) v.getTag(R.id.one);
                if (callBack != null) {
                    callBack.replyViewOnclick(dt, v, pos);
                }
                break;

            // Starts the chat directly, without the callback, using the uid, name and relation
            // that deal stored on the button.
            case R.id.zhiboBt:
                String ocuid= (String) v.getTag(R.id.one);
                String onickname= (String) v.getTag(R.id.two);
                int relation= (int) v.getTag(R.id.three);
                PublicStartActivityOper.startChat(mContext,relation,true,ocuid,onickname);
                break;
        }

    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Serves as the item listener for both the thumbnail grid and the like-avatar grid. The
     * parent's id selects the branch, because the two grids store different things under tag one.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (parent.getId() != R.id.zanView) {
            // 弹出图片浏览器
            ArrayList item = (ArrayList) parent.getTag(R.id.one);
            if (item != null) {
                Intent intent = new Intent(parent.getContext(), PictureBrowserActivity.class);
                intent.putExtra("data", item);
                intent.putExtra("position", position);
                parent.getContext().startActivity(intent);
            }
        } else {
            // 这里很重要,一定要获取这个参数
            int dpos = (Integer) parent.getTag(R.id.one);
            // The Integer tag selects the post in dataList, and position is the index of the
            // tapped avatar within that post's like list.
            DongtaiV3 dbInfo = dataList.get(dpos);
            if (callBack != null) {
                callBack.zanItemClick(dbInfo, dpos, position);
            }
        }

    }

    /**
     * Receiver for the row interactions that the adapter does not handle itself; each method gets
     * the post or comment, and most also get the clicked view and the row position.
     */
    public interface CallBack {
        // 动态回复框点击事件
        void replyViewOnclick(DongtaiV3 dt, View view, int pos);

        // 顶部动态的头像点击事件
        void headOnclick(DongtaiV3 dongtaiInfov2, View view, int pos);

        // 顶部动态回复中的头像点击事件
        void headItemOnclick(DongtaiCommentInfov3 dongtaiInfov2, View view, int pos);
        // 赠送礼物
        void sendGiftOnclick(DongtaiV3 dt, View view, int pos);
        // 评论动态点击事件
        void commentViewOnclick(DongtaiV3 comment,DongtaiCommentInfov3 dongtaiV2, View view, int pos);

        void tophead(View v);

        void zanViewOnclick(DongtaiV3 dbInfo, View v, int pos);

        void zanItemClick(DongtaiV3 dtate, int dpos, int position);


    }


}
