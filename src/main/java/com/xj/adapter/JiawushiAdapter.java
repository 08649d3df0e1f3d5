/*
 * Fills item_jiawushi_comment rows from LampWzComment entries. Each row gets the author name, a
 * rounded avatar, content text, time, an optional egg icon and an optional attached image. The
 * avatar, reply icon and egg store the comment under tag R.id.one, and onClick forwards them to
 * the CallBackClick listener. An egg tap also marks the comment as egged locally, so later binds
 * show it as already used.
 */
package com.xj.adapter;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ly.base.ParentAdapter;
import com.ly.utils.PhoneUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.xj.divineloveparadise.R;
import com.xj.model.LampWzComment;

import java.util.List;

/***
 * 灯评论
 */
public class JiawushiAdapter extends ParentAdapter<LampWzComment, JiawushiAdapter.ViewHolder> implements View.OnClickListener {
    public JiawushiAdapter(View v, List<LampWzComment> infos) {
        super(v, infos, R.layout.item_jiawushi_comment);
        // Avatars use 18dp rounded corners and, unlike the activity lists, are also cached in
        // memory.
        options_cir= new DisplayImageOptions.Builder()
                .showImageOnFail(R.drawable.nopic)
                .showImageOnLoading(R.drawable.ic_default)
                .showImageForEmptyUri(R.drawable.nopic)
                .cacheOnDisk(true).cacheInMemory(true).imageScaleType(ImageScaleType.EXACTLY)
                .displayer(new RoundedBitmapDisplayer(PhoneUtils.dipToPixels(18)))
                .bitmapConfig(Bitmap.Config.RGB_565).build();
    }

    @Override
    public void deal(LampWzComment m, ViewHolder hold, int position, View convertView) {
        // Listeners and tags are set on every bind because the views may be recycled from another
        // comment.
        hold.head_rp_top.setOnClickListener(this);
        hold.head_rp_top.setTag(R.id.one, m);
        hold.reply_img.setOnClickListener(this);
        hold.reply_img.setTag(R.id.one, m);
        hold.name_rp_top.setText(m.getUsername());
        imagerloader.displayImage(m.getUserface(),hold.head_rp_top,options_cir);
        // The nested comment block is hidden for every row in this list.
        hold.comment_layout.setVisibility(View.GONE);
        hold.name_reply_content.setText(m.getContent());
        hold.name_rt_time.setText(m.getShowtime());
        // show_jidan == 1 shows the egg area. Otherwise it becomes INVISIBLE rather than GONE, so
        // the row keeps the same layout width either way.
        if (m.getShow_jidan() == 1) {
            hold.egg_layout.setVisibility(View.VISIBLE);
            // Already-egged comments show sm_egg1 with no listener, so tapping them does nothing.
            // The tag is still refreshed so it matches the current item.
            if (m.getIs_egged() == 1) {
                hold.egg.setImageResource(R.drawable.sm_egg1);
                hold.egg.setOnClickListener(null);
                hold.egg.setTag(R.id.one,m);
            }else{
                hold.egg.setImageResource(R.drawable.sm_egg2);
                hold.egg.setOnClickListener(this);
                hold.egg.setTag(R.id.one,m);
            }
        }else{
            hold.egg_layout.setVisibility(View.INVISIBLE);
        }

        // The attached image loads with the inherited options, not the rounded ones, and is
        // removed from layout when have_img is not 1.
        if (m.getHave_img() == 1) {
            hold.img.setVisibility(View.VISIBLE);
            imagerloader.displayImage(m.getImg(),hold.img,options);
        } else {
            hold.img.setVisibility(View.GONE);
        }
    }

    public class ViewHolder {
        ImageView img;
        View egg_layout;
        TextView name_rp_top;
        TextView name_rp_top2;
        ImageView head_rp_top;
        TextView name_rt_time;
        TextView name_reply_content;
        ImageView egg;
        ImageView reply_img;
        TextView reply_tv;
        View comment_layout;
    }

    /**
     * Public, so it can be assigned directly as well as through setOnItemClick; while null, every
     * tap is ignored.
     */
    public CallBackClick onItemClick;

    /**
     * eggOnclick and replyuser also receive the tapped view; headclick gets only the comment.
     */
    public interface CallBackClick {
        void eggOnclick(LampWzComment m, View view);
        void headclick(LampWzComment m);
        void replyuser(LampWzComment m, View view);
    }

    public void setOnItemClick(CallBackClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    /**
     * Each branch reads the comment from tag R.id.one, which deal() set on the same view.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.reply_img://回复评论
                LampWzComment lwc1=(LampWzComment) v.getTag(R.id.one);
                if (onItemClick != null) {
                    onItemClick.replyuser(lwc1,v);
                }
                break;
            case R.id.egg://丢鸡蛋
                LampWzComment lwc2=(LampWzComment) v.getTag(R.id.one);
                ImageView imageView=(ImageView)v;
                // Fires only once per comment. After the callback the icon switches to sm_egg1 and
                // the model is set to is_egged 1, so the next bind takes the already-egged branch
                // and drops the listener. With no listener set, nothing changes.
                if (onItemClick != null&&lwc2.getIs_egged() != 1) {
                        onItemClick.eggOnclick(lwc2,v);

                        imageView.setImageResource(R.drawable.sm_egg1);
                    lwc2.setIs_egged(1);
                }
                    break;
            // The tag is read only when a listener exists, since nothing else uses it here.
            case R.id.head_rp_top:
                if (onItemClick != null){
                    LampWzComment lwc=(LampWzComment) v.getTag(R.id.one);
                    onItemClick.headclick(lwc);
                }
                break;
            default:
                break;
        }
    }
}
