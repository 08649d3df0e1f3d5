/*
 * Binds each LajiacInfo post into an item_saiketoutiao row. A row shows the author head and name
 * (masked when anonymous), time, like and comment counts, and a list of comment rows built on each
 * bind. Below those comes either a text block with one image or an image grid, depending on
 * xl_type. The adapter is the click listener for every tappable view: deal stores the post, the
 * comment or the views to update as tags, and onClick routes by view id, reads those tags and
 * forwards them to the CallBack. Grid taps open PictureBrowserActivity. Liking also toggles the
 * post's like state and count locally.
 */
package com.xj.adapter;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ly.base.ParentAdapter;
import com.ly.picbrowser.PictureBrowserActivity;
import com.ly.utils.PhoneUtils;
import com.ly.utils.TextUtils;
import com.ly.view.DCGridView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.xj.divineloveparadise.R;
import com.xj.model.CommentInfo;
import com.xj.model.LajiacInfo;

import java.util.ArrayList;
import java.util.List;

public class SaikeToutiaoAdapter extends ParentAdapter<LajiacInfo, SaikeToutiaoAdapter.ViewHolder> implements AdapterView.OnItemClickListener, View.OnClickListener {

    public SaikeToutiaoAdapter(View view, List<LajiacInfo> datas) {
        super(view, datas, R.layout.item_saiketoutiao);
        // Top avatars use a 25dp corner radius and are cached on disk and in memory. Comment
        // avatars and the single text-post image use options_cir2, with 18dp.
        options_cir = new DisplayImageOptions.Builder().showImageOnFail(R.drawable.nopic).showImageOnLoading(R.drawable.ic_default).showImageForEmptyUri(R.drawable.nopic)
                .cacheOnDisk(true).cacheInMemory(true).imageScaleType(ImageScaleType.EXACTLY)
                .displayer(new RoundedBitmapDisplayer(PhoneUtils.dipToPixels(25))).bitmapConfig(Bitmap.Config.RGB_565).build();
    }

    @Override
    public void deal(LajiacInfo data, ViewHolder holder, int p, final View view) {
        imagerloader.displayImage(data.getImage_url(), holder.head_cm_top, options_cir);
        holder.head_cm_top.setOnClickListener(this);
        if (data.getMonv() == 1) {
            holder.monv.setVisibility(View.VISIBLE);
        } else {
            holder.monv.setVisibility(View.GONE);
        }
        // Tag R.id.one carries the post itself on every top-level click target, and onClick casts
        // it back to LajiacInfo.
        holder.head_cm_top.setTag(R.id.one, data);//头像
        holder.zan_view.setOnClickListener(this);//赞视图
        holder.pl_view.setOnClickListener(this);//评论视图
        holder.sl_layout.setOnClickListener(this);//送礼物视图

        if (data.getIsloves() == 1) {//是否已经点赞过
            holder.zan_img.setImageResource(R.drawable.ico001_cur);
        } else {
            holder.zan_img.setImageResource(R.drawable.ico001);
        }
        holder.pl_view.setTag(R.id.one, data);
        holder.sl_layout.setTag(R.id.one, data);
        holder.zan_view.setTag(R.id.one, data);
        // The count views and the like icon are tagged onto the click targets so onClick can
        // update or pass them without finding the row again. The comment area carries reply_total;
        // the like area carries zan_total under two and zan_img under three.
        holder.pl_view.setTag(R.id.two, holder.reply_total);
        holder.zan_view.setTag(R.id.two, holder.zan_total);
        holder.zan_view.setTag(R.id.three, holder.zan_img);

        // show_style 1 and 2 both show "匿名" plus the last four characters of uid, e.g. uid
        // "10023456" gives "匿名3456". A uid shorter than 4 characters is shown
        // whole.
        if (data.getShow_style() == 1) {
            //匿名时只显示uid的最后四位
            holder.name_cm_top.setText("匿名" + data.getUid().substring(Math.max(0, data.getUid().length() - 4), data.getUid().length()));
        } else if (data.getShow_style() == 2) {
            holder.name_cm_top.setText("匿名" + data.getUid().substring(Math.max(0, data.getUid().length() - 4), data.getUid().length()));
        } else {
            holder.name_cm_top.setText(data.getUser_name());
        }
        holder.time.setText(data.getDatetime());
        holder.zan_total.setText("" + data.getLoves());
        holder.reply_total.setText("" + data.getComments());
        // Comment rows are inflated anew on each bind. Removing the old ones first keeps comments
        // from an earlier bind of this row from staying on screen.
        holder.reply_layout.removeAllViews();
        final List<CommentInfo> comment = data.getComment();
        if (comment == null || comment.size() == 0) {
            holder.reply_layout.setVisibility(View.GONE);
            holder.more.setVisibility(View.GONE);
        } else {
            holder.reply_layout.setVisibility(View.VISIBLE);
            for (int i = 0; i < comment.size(); i++) {
                CommentInfo comment2 = comment.get(i);

                // Inflated with no parent, so the layout's root params are not applied; the row is
                // added to reply_layout at the end of the loop.
                View view2 = LayoutInflater.from(view.getContext()).inflate(R.layout.item_reply_top, null);//动态添加评论项布局
                // Giving every comment row the id R.id.tag is what sends its taps to the comment
                // branch of onClick. The row's tags hold the comment under one and the parent post
                // under two.
                view2.setId(R.id.tag);
                TextView name = (TextView) view2.findViewById(R.id.name_rp_top);//回复人昵称
                TextView reply_time = (TextView) view2.findViewById(R.id.name_rt_time);//回复时间
                TextView reply_uname = (TextView) view2.findViewById(R.id.name_rp_top2);//被回复人昵称
                View reply_uname_view = view2.findViewById(R.id.comment_layout);//被回复人布局
                TextView reply_content = (TextView) view2.findViewById(R.id.name_reply_content);//回复内容
                ImageView head_cm_top2 = (ImageView) view2.findViewById(R.id.head_rp_top);//头像
                view2.setOnClickListener(this);
                head_cm_top2.setOnClickListener(this);
                head_cm_top2.setTag(R.id.one, comment2);
                view2.setTag(R.id.one, comment2);
                view2.setTag(R.id.two, data);
                // An anonymous commenter (style 1 or 2) shows the masked uid and the show_image
                // avatar. Any other style shows the real name and image_url.
                if (comment2.getShow_style() == 1) {
                    name.setText("匿名" + comment2.getUid().substring(Math.max(0, comment2.getUid().length() - 4), comment2.getUid().length()));
                    imagerloader.displayImage(comment2.getShow_image(), head_cm_top2, options_cir2);
                } else if (comment2.getShow_style() == 2) {
                    name.setText("匿名" + comment2.getUid().substring(Math.max(0, comment2.getUid().length() - 4), comment2.getUid().length()));
                    imagerloader.displayImage(comment2.getShow_image(), head_cm_top2, options_cir2);
                } else {
                    name.setText(comment2.getUser_name());
                    imagerloader.displayImage(comment2.getImage_url(), head_cm_top2, options_cir2);
                }
                // The replied-to name appears only when reply_uid is non-empty, masked the same
                // way when its own show style is 1 or 2.
                if (TextUtils.isEmpty(comment2.getReply_uid())) {
                    reply_uname_view.setVisibility(View.GONE);
                } else {
                    reply_uname_view.setVisibility(View.VISIBLE);
                    if (comment2.getReply_show_style() == 1) {
                        reply_uname.setText("匿名" + comment2.getReply_uid().substring(Math.max(0, comment2.getReply_uid().length() - 4), comment2.getReply_uid().length()));
                    } else if (comment2.getReply_show_style() == 2) {
                        reply_uname.setText("匿名" + comment2.getReply_uid().substring(Math.max(0, comment2.getReply_uid().length() - 4), comment2.getReply_uid().length()));
                    } else {
                        reply_uname.setText(comment2.getReply_user_name());
                    }
                }
                reply_content.setText(comment2.getContent());
                reply_time.setText(comment2.getDatetime());
                holder.reply_layout.addView(view2);
            }
            // "more" shows once the item holds three or more inline comments: 3 shows it, 2 does
            // not. It depends on the list held by the item, not on getComments().
            if (comment.size() >= 3) {
                holder.more.setVisibility(View.VISIBLE);
            } else {
                holder.more.setVisibility(View.GONE);
            }
        }
        // Type 2 hides comments and "more" whatever was set above. A null getPic() is shown like an
        // empty one, as in the other branch.
        if (data.getXl_type() == 2) { //文字
            holder.reply_layout.setVisibility(View.GONE);
            holder.more.setVisibility(View.GONE);
            // With more than one picture the post uses the grid. With exactly one, that picture
            // goes into the text block; with none, the block's image is left blank.
            ArrayList<String> pic = data.getPic();
            if (pic != null && pic.size() > 1) {//图片
                holder.wz_layout.setVisibility(View.GONE);
                holder.name_cm_content.setVisibility(View.VISIBLE);
                holder.name_cm_content.setText(data.getContent());
                ArrayList<String> pic2 = data.getPic();
                holder.gridview.setVisibility(View.VISIBLE);
                // A new LajiacImageAdapter is made on each bind. The list is also tagged on the
                // grid so onItemClick can pass it to the browser.
                LajiacImageAdapter adapter = new LajiacImageAdapter(holder.gridview, pic2);
                holder.gridview.setAdapter(adapter);
                holder.gridview.setTag(R.id.one, pic2);
                holder.gridview.setOnItemClickListener(this);
            } else {
                holder.gridview.setVisibility(View.GONE);
                holder.wz_layout.setVisibility(View.VISIBLE);
                holder.name_cm_content.setVisibility(View.GONE);
                holder.wz_content.setText(data.getContent());
                if (pic != null && pic.size() != 0) {
                    imagerloader.displayImage(pic.get(0), holder.wz_img, options_cir2);
                } else {
                    // The loader is called with null and the drawable is cleared afterwards, so
                    // the image view ends up blank.
                    imagerloader.displayImage(null, holder.wz_img, options_cir2);
                    holder.wz_img.setImageDrawable(null);
                }
            }
        } else {
            // Any other type always shows the content text and shows the grid only when there is
            // at least one picture, so here even a single picture goes into the grid.
            holder.wz_layout.setVisibility(View.GONE);
            holder.name_cm_content.setVisibility(View.VISIBLE);
            holder.gridview.setVisibility(View.VISIBLE);
            holder.name_cm_content.setText(data.getContent());
            List<String> pic = data.getPic();
            if (pic != null && pic.size() != 0) {//图片
                holder.gridview.setVisibility(View.VISIBLE);
                LajiacImageAdapter adapter = new LajiacImageAdapter(holder.gridview, pic);
                holder.gridview.setAdapter(adapter);
                holder.gridview.setTag(R.id.one, pic);
                holder.gridview.setOnItemClickListener(this);
            } else {
                holder.gridview.setVisibility(View.GONE);
            }
        }
    }

    public class ViewHolder {
        private ImageView head_cm_top;
        private TextView name_cm_top;
        private TextView time;
        private TextView zan_total;
        private TextView reply_total;
        private TextView name_cm_content;
        private DCGridView gridview;
        private ImageView zan_img;
        private TextView more;
        private View zan_view;
        private View pl_view;
        private View sl_layout;//送礼物布局
        private LinearLayout reply_layout;
        private ImageView wz_img;
        private TextView wz_content;
        private View wz_layout;
        private View monv;
    }

    @Override
    public void onItemClick(AdapterView<?> view, View v, int position, long id) {
        // The tag holds the picture list stored in deal for this grid. The tapped cell's position
        // is sent as the "position" extra next to the list in "data".
        ArrayList<String> pic2 = (ArrayList<String>) view.getTag(R.id.one);
        if (pic2 != null) {
            Intent intent = new Intent(view.getContext(), PictureBrowserActivity.class);
            intent.putExtra("data", pic2);
            intent.putExtra("position", position);
            view.getContext().startActivity(intent);
        }
    }


    private CallBack callBack;
    /**
     * Built during field initialization, which runs after the base constructor returns and before
     * the constructor body. Uses 18dp corners and memory plus disk caching.
     */
    private DisplayImageOptions options_cir2 = new DisplayImageOptions.Builder().showImageOnFail(R.drawable.nopic)
            .showImageOnLoading(R.drawable.ic_default).showImageForEmptyUri(R.drawable.nopic).cacheOnDisk(true).cacheInMemory(true).
                    imageScaleType(ImageScaleType.EXACTLY).displayer(new RoundedBitmapDisplayer(PhoneUtils.dipToPixels(18)))//设置成圆角图片
            .bitmapConfig(Bitmap.Config.RGB_565).build();

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Each method receives what onClick reads from the tapped view's tags. replyViewOnclick gets
     * the comment-count TextView instead of the tapped view; the others get the tapped view.
     */
    public interface CallBack {
        void headOnclick(LajiacInfo data, View view);//点击上面头像

        void replyViewOnclick(LajiacInfo data, View view);//点击评论

        void zanViewOnclick(LajiacInfo data, View view);//点赞

        void commentViewOnclick(LajiacInfo data, CommentInfo data2, View view);//回复评论

        void headItemOnclick(CommentInfo data2, View view);//点击评论头像

        void sendGiftOnclick(LajiacInfo data, View view);//送礼物
    }

    @Override
    public void onClick(View v) {

        // Routing is by view id, so every view registered in deal must carry one of these ids;
        // comment rows get theirs explicitly there.
        switch (v.getId()) {
            case R.id.pl_view: //回复评论
                LajiacInfo info = (LajiacInfo) v.getTag(R.id.one);
                // The second tag is the comment-count text view, which is passed on in place of v.
                TextView comment = (TextView) v.getTag(R.id.two);
                if (callBack != null) {
                    callBack.replyViewOnclick(info, comment);
                }
                break;
            case R.id.sl_layout: //送礼物
                LajiacInfo info4 = (LajiacInfo) v.getTag(R.id.one);

                if (callBack != null) {
                    callBack.sendGiftOnclick(info4, v);
                }
                break;
            case R.id.zan_view: //点赞
                LajiacInfo info2 = (LajiacInfo) v.getTag(R.id.one);
                TextView zan_total = (TextView) v.getTag(R.id.two);
                ImageView zan_img = (ImageView) v.getTag(R.id.three);
                if (callBack != null) {
                    // The callback runs before the local toggle, so it sees the like state as it
                    // was at the tap. The toggle then updates the model and the tagged views
                    // directly, whether or not a callback is set: isloves 1 with loves 5 becomes
                    // isloves 0 showing 4, and a second tap returns to 1 and 5.
                    callBack.zanViewOnclick(info2, v);
                }
                if (info2.getIsloves() == 1) {
                    info2.setIsloves(0);
                    zan_img.setImageResource(R.drawable.ico001);
                    info2.setLoves(info2.getLoves() - 1);
                    zan_total.setText("" + info2.getLoves());
                } else {
                    info2.setIsloves(1);
                    zan_img.setImageResource(R.drawable.ico001_cur);
                    info2.setLoves(info2.getLoves() + 1);
                    zan_total.setText("" + info2.getLoves());
                }
                break;
            case R.id.head_cm_top: //头像
                LajiacInfo info3 = (LajiacInfo) v.getTag(R.id.one);
                if (callBack != null) {
                    callBack.headOnclick(info3, v);
                }
                break;
            case R.id.tag: //留言
                // A failed cast or an exception from the callback is caught and printed, so the
                // tap does not propagate it.
                try {
                    CommentInfo info5 = (CommentInfo) v.getTag(R.id.one);
                    LajiacInfo info6 = (LajiacInfo) v.getTag(R.id.two);
                    if (callBack != null) {
                        callBack.commentViewOnclick(info6, info5, v);
                    }
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
                break;
            case R.id.head_rp_top: //评论头像
                // Same handling as the comment row. Only the comment is passed, since the avatar
                // view carries no post tag.
                try {
                    CommentInfo info6 = (CommentInfo) v.getTag(R.id.one);
                    if (callBack != null) {
                        callBack.headItemOnclick(info6, v);
                    }
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
                break;
        }
    }


}
