/*
 * Binds a list of DongtaiV4 comments into item_comment rows, reusing views through CommentHolder.
 * Each row picks between a plain layout and a reply layout by whether reply_uid is empty, and
 * between real and anonymized names by niming and by whether the comment belongs to the logged-in
 * user. myUid, read once at construction, drives both the naming and the click routing: taps on
 * other users' comments go to the registered OnCommentClickListener, and taps on the user's own
 * comments open InfoDetailActivity.
 */
package com.xj.newMvp.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ly.appmanager.AppUserHelp;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.xj.activity.tab4.InfoDetailActivity;
import com.xj.divineloveparadise.R;
import com.xj.model.DongtaiV4;
import com.xj.newMvp.view.CircleImageView;
import com.xj.utils.ImageOptions;
import com.xj.utils.StringUtil;

import java.util.List;

public class CommentAdapter extends BaseAdapter {
    private List<DongtaiV4.Comment> list;
    private Context activity;
    /**
     * Stays empty when no user is logged in at construction, so every comment is then treated as
     * another user's; a later login is not picked up.
     */
    private String myUid = "";
    protected ImageLoader imageLoader = ImageLoader.getInstance();
    private OnCommentClickListener onCommentClickListener;

    public CommentAdapter(Context activity, List<DongtaiV4.Comment> list) {
        this.activity = activity;
        this.list = list;
        if (AppUserHelp.getInstance().isLogin()) {
            this.myUid = AppUserHelp.getAppManager().getUserInfo().getUid();
        }
    }

    /**
     * Replaces the contents of the list object given to the constructor rather than swapping
     * references; passing that same list empties it, since clear() runs before addAll.
     */
    public void addList(List<DongtaiV4.Comment> list) {
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        CommentHolder holder = null;
        // The first use of a row view inflates the layout and caches its views in a holder tag;
        // recycled views reuse that holder.
        if(convertView==null){
            holder = new CommentHolder();
            convertView = LayoutInflater.from(activity).inflate(R.layout.item_comment,null);
            holder.cvHeader = (CircleImageView) convertView.findViewById(R.id.iv_head);
            holder.tvName = (TextView) convertView.findViewById(R.id.name_rp_top);
            holder.tvContent = (TextView) convertView.findViewById(R.id.tv_content);
            holder.rlStyle = (RelativeLayout) convertView.findViewById(R.id.name_layout);
            holder.rlStyle1 = (RelativeLayout) convertView.findViewById(R.id.name1_layout);
            holder.tvName1 = (TextView) convertView.findViewById(R.id.name1_rp_top);
            holder.tvName2 = (TextView) convertView.findViewById(R.id.tv_torepay);
            holder.tvContent1 = (TextView) convertView.findViewById(R.id.tv_content1);
            convertView.setTag(holder);
        }else {
            holder = (CommentHolder) convertView.getTag();
        }

        final DongtaiV4.Comment info = list.get(position);

        // Anonymous comments from other users show the anonymous name plus the last four uid characters
        if ("1".equals(info.getNiming()) && !info.getUid().equals(myUid)) {
            this.imageLoader.displayImage(info.getImage_url(), holder.cvHeader, ImageOptions.options_head);
            // Example: uid "123456" has length 6, so substring(2, 6) appends "3456"; for a uid of
            // "12" the start would be negative, so it is clamped to 0 and the whole uid is shown.
            holder.tvName.setText(new StringBuilder().append(info.getUser_name()).append(info.getUid().substring(info.getUid().length() - 4 >= 0 ? info.getUid().length() - 4 : 0, info.getUid().length())).toString());
        } else {
            this.imageLoader.displayImage(info.getRealhead(), holder.cvHeader, ImageOptions.options_head);
            holder.tvName.setText(info.getRealname());
        }
        // No reply target means the plain layout; otherwise the reply layout shows both the
        // commenter's name and the replied-to name.
        if(StringUtil.isEmpty(info.getReply_uid())){
            holder.rlStyle.setVisibility(View.VISIBLE);
            holder.rlStyle1.setVisibility(View.GONE);
            holder.tvContent.setText(info.getContent());
        }else {
            holder.rlStyle.setVisibility(View.GONE);
            holder.rlStyle1 .setVisibility(View.VISIBLE);
            holder.tvContent1.setText(info.getContent());
            String niming = info.getNiming();
            // niming must be non-null here, since a switch on a null String throws
            // NullPointerException.
            switch (niming){
                case "1":
                    // As in the plain case, a uid or reply_uid shorter than four characters is
                    // shown whole.
                    if (!info.getUid().equals(myUid))
                        holder.tvName1.setText(new StringBuilder().append(info.getReply_user_niming()).append(info.getUid().substring(Math.max(0, info.getUid().length() - 4), info.getUid().length())).toString());
                    else
                        holder.tvName1.setText(info.getRealname());

                    holder.tvName2.setText(new StringBuilder().append(info.getReply_user_niming()).append(info.getReply_uid().substring(Math.max(0, info.getReply_uid().length() - 4), info.getReply_uid().length())).toString());
                    break;
                default:
                    holder.tvName1.setText(info.getRealname());
                    holder.tvName2.setText(info.getReply_user_name());
                    break;

            }
        }


        // A new listener is set on each bind, so a recycled view always acts on the comment it
        // currently shows.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!info.getUid().equals(myUid)){
                    // niming is parsed as an int, so a non-numeric value throws
                    // NumberFormatException on tap.
                    lookTarenInfo(Integer.parseInt(info.getNiming()),info.getUid(),info.getMain_id());
                }else {
                    Intent intent = new Intent();
                    intent.setClass(activity, InfoDetailActivity.class);
                    activity.startActivity(intent);
                }
            }
        });

        return convertView;
    }

    private void lookTarenInfo(int isRealName, String uid,String articleId) {
        // With no listener registered, taps on other users' comments do nothing.
        if (this.onCommentClickListener != null)
            this.onCommentClickListener.onCommentClick(uid, articleId);
    }

    public void setOnCommentClickListener(
            OnCommentClickListener onCommentClickListener) {
        this.onCommentClickListener = onCommentClickListener;
    }

    /**
     * Caches a row's views so getView skips findViewById on recycled rows.
     */
    class CommentHolder{
        private CircleImageView cvHeader;
        private TextView tvName;
        private TextView tvName1;
        private TextView tvName2;
        private TextView tvContent;
        private TextView tvContent1;
        private RelativeLayout rlStyle;
        private RelativeLayout rlStyle1;
    }

    /**
     * The second argument receives the comment's main_id.
     */
    public interface OnCommentClickListener {
        void onCommentClick(String uid, String cmsId);
    }
}
