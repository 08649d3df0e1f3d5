/*
 * Binds LajiacInfo posts to the rows of a pull-to-refresh recycler list and routes taps on their
 * parts. deal sets the avatar, flags, like state and counts, and rebuilds the inline comment views
 * on each bind. It then chooses an article layout (xl_type 2) or a content-plus-image-grid layout,
 * picking the column count and a grid type code from the image count and isRedMoney. The adapter
 * is the click listener for the child views and the image grid, and data travels through view
 * tags: R.id.one holds the post, comment or image list; R.id.two holds a counter view or the type
 * code; R.id.three holds the like icon or the row position. onClick dispatches by view id to
 * CallBack, and onItemClick dispatches by type code.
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
import com.xj.model.CommentInfo;
import com.xj.model.LajiacInfo;

import java.util.ArrayList;
import java.util.List;

public class SaiketoutiaoAdatpter_recyv extends ParentRecyclerViewAdapter<LajiacInfo, SaiketoutiaoAdatpter_recyv.ViewHolder>
        implements
        AdapterView.OnItemClickListener, View.OnClickListener {

    /**
     * Options with an 18 dp corner radius, used only for the wz_img thumbnail in the article
     * layout; avatars use options_cir with a 25 dp radius.
     */
    private DisplayImageOptions options_cir2;

    /**
     * onClick and onItemClick fill these arguments from view tags. hongbaomore receives the row
     * position from the grid's tag three and the index of the tapped image.
     */
    public interface CallBack {
        public void headOnclick(LajiacInfo info, View v);

        public void headItemOnclick(CommentInfo info, View v);

        public void zanViewOnclick(LajiacInfo info, View v);

        public void commentViewOnclick(LajiacInfo info, CommentInfo replyInfo, View v);

        public void replyViewOnclick(LajiacInfo info, View view);

        public void sendGiftOnclick(LajiacInfo info, View view);


        public void hongbaomore(int postion, int p);
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Null until setCallBack is called, and each dispatch checks it. Even when it is null, a tap
     * on the like view still toggles the like locally.
     */
    private CallBack callBack;

    public SaiketoutiaoAdatpter_recyv(PullToRefreshRecyclerView listView,
                                      List listItems) {
        super(listView, listItems, R.layout.item_saiketoutiao);
        // Both option sets cache in memory and on disk, scale to exact size and decode as RGB_565;
        // they differ only in corner radius.
        options_cir2 = new DisplayImageOptions.Builder()
                .showImageOnFail(R.drawable.nopic) // 设置图片加载/解码过程中错误时候显示的图片
                .showImageOnLoading(R.drawable.ic_default).showImageForEmptyUri(R.drawable.nopic).cacheOnDisk(true)
                .cacheInMemory(true)
                .imageScaleType(ImageScaleType.EXACTLY)
                .displayer(new RoundedBitmapDisplayer(PhoneUtils.dipToPixels(18))) // 设置成圆角图片
                .bitmapConfig(Bitmap.Config.RGB_565) // 默认设置为RGB8888，
                .build();

        options_cir = new DisplayImageOptions.Builder()
                .showImageOnFail(R.drawable.nopic) // 设置图片加载/解码过程中错误时候显示的图片
                .showImageOnLoading(R.drawable.ic_default).showImageForEmptyUri(R.drawable.nopic).cacheOnDisk(true)
                .cacheInMemory(true)
                .imageScaleType(ImageScaleType.EXACTLY)
                .displayer(new RoundedBitmapDisplayer(PhoneUtils.dipToPixels(25))) // 设置成圆角图片
                .bitmapConfig(Bitmap.Config.RGB_565) // 默认设置为RGB8888，
                .build();
    }

    @Override
    public void deal(final ViewHolder holder, final LajiacInfo info, final int p) {
        imagerloader.displayImage(info.getShow_image(), holder.head_cm_top, options_cir);

        // Stores the row position on the grid on every bind, because recycled holders move between
        // positions; onItemClick reports it as the row that was tapped.
        holder.gridview.setTag(R.id.three, p);
        holder.head_cm_top.setOnClickListener(this);

        // Each visibility is set in both branches because holders are recycled, so a hidden flag
        // from a previous row must be undone. monv shows when monv is 1, and k shows when xl_type
        // is 2.
        if (info.getMonv() == 1) {
            holder.monv.setVisibility(View.VISIBLE);
        } else {
            holder.monv.setVisibility(View.GONE);
        }
        if (info.getXl_type() == 2) {
            holder.k.setVisibility(View.VISIBLE);
        } else {
            holder.k.setVisibility(View.GONE);
        }
        holder.head_cm_top.setTag(R.id.one, info);
        holder.zan_view.setOnClickListener(this);
        holder.pl_view.setOnClickListener(this);
        holder.sl_layout.setOnClickListener(this);
        if (info.getIsloves() == 1) {
            holder.zan_img.setImageResource(R.drawable.ico001_cur);
        } else {
            holder.zan_img.setImageResource(R.drawable.ico001);
        }
        // Resets the text colours on every bind, because the article branch below turns them gray
        // when isLook is 1. Without this reset, a recycled holder would stay gray for unread
        // posts.
        holder.name_cm_content.setTextColor(mContext.getResources().getColor(org.pelvenix.skutils.R.color.black));
        holder.name_cm_content2.setTextColor(mContext.getResources().getColor(org.pelvenix.skutils.R.color.black));
        holder.wz_content.setTextColor(mContext.getResources().getColor(R.color.name_black_gray));

        // onClick reads these tags: one holds the post, two holds the counter TextView to update,
        // and three holds the like icon.
        holder.pl_view.setTag(R.id.one, info);
        holder.sl_layout.setTag(R.id.one, info);
        holder.zan_view.setTag(R.id.one, info);
        holder.pl_view.setTag(R.id.two, holder.reply_total);
        holder.zan_view.setTag(R.id.two, holder.zan_total);
        holder.zan_view.setTag(R.id.three, holder.zan_img);

        holder.name_cm_top.setText(info.getUser_name());

        holder.time.setText(info.getDatetime());
        holder.zan_total.setText(info.getLoves() + "");
        holder.reply_total.setText(info.getComments() + "");

        // Comment rows are inflated fresh on each bind, so the previous ones are removed first;
        // otherwise they would pile up in recycled holders.
        holder.reply_layout.removeAllViews();

        List<CommentInfo> comment = info.getComment();


        if (comment == null || comment.size() == 0) {
            holder.reply_layout.setVisibility(View.GONE);
            holder.more.setVisibility(View.GONE);
        } else {
            holder.reply_layout.setVisibility(View.VISIBLE);
            for (int i = 0; i < comment.size(); i++) {
                CommentInfo comInfo = comment.get(i);
                View view = LayoutInflater.from(mContext).inflate(R.layout.item_reply_top, null);
                // Every comment row gets the id tag, so onClick routes it to commentViewOnclick
                // with the comment from tag one and the parent post from tag two.
                view.setId(R.id.tag);
                TextView inf_top = (TextView) view.findViewById(R.id.name_rp_top);
                TextView inf_t = (TextView) view.findViewById(R.id.name_rt_time);
                TextView inf_top2 = (TextView) view.findViewById(R.id.name_rp_top2);
                View comment_layout = view.findViewById(R.id.comment_layout);
                TextView reply = (TextView) view.findViewById(R.id.name_reply_content);

                ImageView head_rp_top = (ImageView) view.findViewById(R.id.head_rp_top);
                view.setOnClickListener(this);
                // The comment avatar goes to the head_rp_top case, which reads only the comment
                // from tag one.
                head_rp_top.setOnClickListener(this);
                head_rp_top.setTag(R.id.one, comInfo);
                view.setTag(R.id.one, comInfo);
                view.setTag(R.id.two, info);

                // 回复内容过滤
                if (TextUtils.isEmpty(comInfo.getReply_uid())) {
                    comment_layout.setVisibility(View.GONE);
                } else {
                    comment_layout.setVisibility(View.VISIBLE);
                    int replyShowStyle = comInfo.getReply_show_style();
                    switch (replyShowStyle) {
                        case 1:
                            // Styles 1 and 2 show a fixed prefix plus the last four characters of
                            // reply_uid. Math.max keeps the start index at 0 or above, so "123456"
                            // gives "3456" and "12" gives "12".
                            inf_top2.setText("匿名"
                                    + comInfo.getReply_uid().substring(Math.max(0, comInfo.getReply_uid().length() - 4),
                                    comInfo.getReply_uid().length()));
                            break;
                        case 2:
                            inf_top2.setText("匿名"
                                    + comInfo.getReply_uid().substring(Math.max(0, comInfo.getReply_uid().length() - 4),
                                    comInfo.getReply_uid().length()));
                            break;
                        default:
                            // Any other style shows the reply user's name.
                            inf_top2.setText(comInfo.getReply_user_name());
                            break;
                    }
                }
                reply.setText(comInfo.getContent());
                inf_t.setText(comInfo.getDatetime());
                holder.reply_layout.addView(view);
            }
            // More shows at three or more comments: 2 hides it and 3 shows it.
            if (comment.size() >= 3) {
                holder.more.setVisibility(View.VISIBLE);
            } else {
                holder.more.setVisibility(View.GONE);
            }
        }

        // Article posts hide the comments and the more link even when the loop above filled them.
        if (info.getXl_type() == 2) {
            if (info.getIsLook() == 1) {
                holder.name_cm_content.setTextColor(mContext.getResources().getColor(R.color.text_gray));
                holder.name_cm_content2.setTextColor(mContext.getResources().getColor(R.color.text_gray));
                holder.wz_content.setTextColor(mContext.getResources().getColor(R.color.text_gray));
            }
            holder.reply_layout.setVisibility(View.GONE);
            holder.more.setVisibility(View.GONE);
            // A null getPic() is shown like an empty list.
            ArrayList listImg = info.getPic();
            // More than one image uses a 3-column grid under name_cm_content2. Type code 1 makes a
            // tap open the row through the item listener rather than the picture browser.
            if (listImg != null && listImg.size() > 1) {
                holder.wz_layout.setVisibility(View.GONE);
                holder.name_cm_content.setVisibility(View.GONE);
                holder.name_cm_content2.setVisibility(View.VISIBLE);
                holder.name_cm_content2.setText(TextUtils.fromHtml(info.getContent()));
                List<String> list = info.getPic();
                holder.gridview.setVisibility(View.VISIBLE);
                holder.gridview.setNumColumns(3);
                LajiacImageAdapter adapter = new LajiacImageAdapter(holder.gridview, list, false);
                holder.gridview.setAdapter(adapter);
                holder.gridview.setTag(R.id.one, list);
                holder.gridview.setTag(R.id.two, 1);
                holder.gridview.setOnItemClickListener(this);
            } else {
                holder.gridview.setVisibility(View.GONE);
                holder.wz_layout.setVisibility(View.VISIBLE);
                holder.name_cm_content.setVisibility(View.GONE);
                holder.name_cm_content2.setVisibility(View.GONE);
                holder.wz_content.setText(TextUtils.fromHtml(info.getContent()));
                if (listImg != null && listImg.size() != 0) {
                    imagerloader.displayImage((String) listImg.get(0), holder.wz_img, options_cir2);
                } else {
                    imagerloader.displayImage(null, holder.wz_img, options_cir2);
                }
            }
        } else {
            // Regular posts show the content in name_cm_content, with type code 2 as the default,
            // which opens the picture browser.
            holder.wz_layout.setVisibility(View.GONE);
            holder.name_cm_content.setVisibility(View.VISIBLE);
            holder.name_cm_content2.setVisibility(View.GONE);
            holder.gridview.setVisibility(View.VISIBLE);
            holder.name_cm_content.setText(TextUtils.fromHtml(info.getContent()));
            holder.gridview.setTag(R.id.two, 2);
            List list = info.getPic();
            if (list != null && list.size() != 0) {
                holder.gridview.setVisibility(View.VISIBLE);
                // With a single image, isRedMoney other than 1 gives one column, type 2 and an
                // adapter flag of true; isRedMoney 1 gives three columns and a type code other
                // than 2.
                if (list.size() == 1) {
                    LajiacImageAdapter adapter;
                    if (info.getIsRedMoney() != 1) {
                        holder.gridview.setNumColumns(1);
                        holder.gridview.setTag(R.id.two, 2);
                        adapter = new LajiacImageAdapter(holder.gridview, list, true);
                    } else {
                        holder.gridview.setNumColumns(3);
                        if (info.getIsRedMoney() == 2) {
                            holder.gridview.setTag(R.id.two, 5);
                        } else {
                            holder.gridview.setTag(R.id.two, 3);
                        }
                        adapter = new LajiacImageAdapter(holder.gridview, list, false);
                    }
                    holder.gridview.setAdapter(adapter);
                    holder.gridview.setTag(R.id.one, list);
                    holder.gridview.setOnItemClickListener(this);
                } else {
                    // With several images the grid uses three columns. isRedMoney 1 sets type 4,
                    // which calls hongbaomore; any other value sets type 2, which opens the
                    // browser.
                    holder.gridview.setNumColumns(3);
                    LajiacImageAdapter adapter = new LajiacImageAdapter(holder.gridview, list, false);
                    holder.gridview.setAdapter(adapter);
                    holder.gridview.setTag(R.id.one, list);
                    if (info.getIsRedMoney() == 1) {
                        holder.gridview.setTag(R.id.two, 4);
                    } else {
                        holder.gridview.setTag(R.id.two, 2);
                    }
                    holder.gridview.setOnItemClickListener(this);
                }
            } else {
                // With no images the grid is hidden; the tags set earlier on it remain.
                holder.gridview.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Looks up the child views once per created holder, so deal only sets their content.
     */
    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private ImageView head_cm_top;
        private TextView
                name_cm_top, k;
        private TextView name_cm_content, name_cm_content2, time;
        private TextView zan_total, reply_total, wz_content, more;
        private DCGridView gridview;
        private LinearLayout reply_layout;
        private View zan_view, pl_view, sl_layout, wz_layout, monv;
        private ImageView zan_img;
        private ImageView wz_img;

        public ViewHolder(View itemView) {
            super(itemView);
            head_cm_top = (ImageView) itemView.findViewById(R.id.head_cm_top);
            name_cm_top = (TextView) itemView.findViewById(R.id.name_cm_top);
            name_cm_content = (TextView) itemView.findViewById(R.id.name_cm_content);
            name_cm_content2 = (TextView) itemView.findViewById(R.id.name_cm_content2);
            k = (TextView) itemView.findViewById(R.id.k);
            time = (TextView) itemView.findViewById(R.id.time);
            zan_total = (TextView) itemView.findViewById(R.id.zan_total);
            reply_total = (TextView) itemView.findViewById(R.id.reply_total);
            wz_content = (TextView) itemView.findViewById(R.id.wz_content);
            more = (TextView) itemView.findViewById(R.id.more);

            gridview = (DCGridView) itemView.findViewById(R.id.gridview);
            reply_layout = (LinearLayout) itemView.findViewById(R.id.reply_layout);
            zan_view = itemView.findViewById(R.id.zan_view);
            pl_view = itemView.findViewById(R.id.pl_view);
            sl_layout = itemView.findViewById(R.id.sl_layout);
            wz_layout = itemView.findViewById(R.id.wz_layout);
            monv = itemView.findViewById(R.id.monv);
            zan_img = (ImageView) itemView.findViewById(R.id.zan_img);
            wz_img = (ImageView) itemView.findViewById(R.id.wz_img);
            // Taps that no child listener handles reach the inherited item listener with the
            // adapter position.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (mItemClickListener != null) {
                mItemClickListener.onItemClick(v, getAdapterPosition());
            }
        }
    }

    @Override
    protected ViewHolder getViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onClick(View v) {
        // Each case reads the tags that deal set on that view; ids with no case are ignored.
        switch (v.getId()) {
            case R.id.sl_layout:
                LajiacInfo info2 = (LajiacInfo) v.getTag(R.id.one);
                if (callBack != null) {
                    callBack.sendGiftOnclick(info2, v);
                }
                break;
            case R.id.head_rp_top:
                // A failed cast or a callback exception is printed and ends the switch.
                try {
                    CommentInfo replyInfo = (CommentInfo) v.getTag(R.id.one);
                    if (callBack != null) {
                        callBack.headItemOnclick(replyInfo, v);
                    }
                    break;
                } catch (Exception e) {
                    e.printStackTrace();
                    break;
                }
            case R.id.pl_view:
                LajiacInfo info = (LajiacInfo) v.getTag(R.id.one);
                TextView com_total = (TextView) v.getTag(R.id.two);
                if (callBack != null) {
                    // Passes the reply counter TextView instead of the clicked view, so the
                    // callback can update the count.
                    callBack.replyViewOnclick(info, com_total);
                }
                break;
            case R.id.head_cm_top:
                info2 = (LajiacInfo) v.getTag(R.id.one);
                if (callBack != null) {
                    callBack.headOnclick(info2, v);
                }
                break;
            case R.id.zan_view:
                LajiacInfo view_ = (LajiacInfo) v.getTag(R.id.one);
                TextView zan_total_ = (TextView) v.getTag(R.id.two);
                ImageView zan_img = (ImageView) v.getTag(R.id.three);
                if (callBack != null) {
                    // The callback runs before the local toggle, so it sees the old isloves value.
                    // Liked with loves 5 becomes unliked with 4, and unliked with 5 becomes liked
                    // with 6. The model changes in place, so a rebind shows the same state.
                    callBack.zanViewOnclick(view_, v);
                }
                if (view_.getIsloves() == 1) {
                    view_.setIsloves(0);
                    zan_img.setImageResource(R.drawable.ico001);
                    view_.setLoves(view_.getLoves() - 1);
                    zan_total_.setText(view_.getLoves() + "");
                } else {
                    view_.setIsloves(1);
                    zan_img.setImageResource(R.drawable.ico001_cur);
                    view_.setLoves(view_.getLoves() + 1);
                    zan_total_.setText(view_.getLoves() + "");
                }
                break;
            case R.id.tag:
                try {
                    CommentInfo replyInfo = (CommentInfo) v.getTag(R.id.one);
                    LajiacInfo lajiacInfo = (LajiacInfo) v.getTag(R.id.two);
                    if (callBack != null) {
                        callBack.commentViewOnclick(lajiacInfo, replyInfo, v);
                    }
                    break;
                } catch (Exception e) {
                    e.printStackTrace();
                    break;
                }
        }

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Tag one holds the image list; tag two holds the type code, which is set whenever the
        // grid is visible; tag three holds the row position, which is set at the start of every
        // deal.
        List<String> data = (ArrayList) parent.getTag(R.id.one);
        int type = (int) parent.getTag(R.id.two);
        int pos_parent = (int) parent.getTag(R.id.three);
        // Types 1, 3 and 5 call the item listener with a null view and the row position. Type 4
        // calls hongbaomore with the row and the image index. Any other type opens the picture
        // browser, so tapping the third image sends position 2.
        if (type == 1 || type == 3 || type == 5) {
            if (mItemClickListener != null) {
                mItemClickListener.onItemClick(null, pos_parent);
            }
        } else if (type == 4) {
            if (callBack != null) {
                callBack.hongbaomore(pos_parent, position);
            }

        } else if (data != null) {
            Intent intent = new Intent(parent.getContext(), PictureBrowserActivity.class);
            intent.putExtra("data", (ArrayList) data);
            intent.putExtra("position", position);
            parent.getContext().startActivity(intent);
        }
    }

}
