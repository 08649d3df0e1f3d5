/*
 * Binds comment replies. Each row gets an avatar and a name, chosen by whether the comment is
 * anonymous and whose it is, plus a medal icon and name from level and gender. An optional line
 * names the reply target, followed by the content and time. Avatar taps go to a CallBack, with the
 * item stored under tag R.id.one. The viewer's uid is read once, in the constructor.
 */
package com.xj.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ly.appmanager.AppUserHelp;
import com.ly.base.ParentAdapter;
import com.ly.utils.TextUtils;
import com.xj.divineloveparadise.R;
import com.xj.model.DongtaiCommentInfov3;
import com.xj.newMvp.utils.GetUserMedalUtil;
import com.xj.utils.ImageOptions;

import java.util.List;

public class DongtaiDetailAdapterV4 extends
        ParentAdapter<DongtaiCommentInfov3, DongtaiDetailAdapterV4.ViewHolder> implements
        View.OnClickListener {
    private int ishidden=1;
    /**
     * Stays empty when nobody was logged in at construction, and a later login does not update it,
     * so then no comment is matched as the viewer's own unless its uid is empty.
     */
    private String myUid="";

    public DongtaiDetailAdapterV4(View loading, List<DongtaiCommentInfov3> list) {
        super(loading, list, R.layout.lajiac_detail_item_reply_v4);
        if(AppUserHelp.getInstance().isLogin()){
            myUid= AppUserHelp.getAppManager().getUserInfo().getUid();
        }
    }

    public int getIshidden() {
        return ishidden;
    }

    public void setIshidden(int ishidden) {
        // Redraws only when the value actually changes, so repeated calls with the same value cost
        // nothing.
        if (this.ishidden != ishidden) {
            this.ishidden = ishidden;
            notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View view) {
        int vid = view.getId();
        switch (vid) {
            case R.id.head_rp_top:
                DongtaiCommentInfov3 d4 = (DongtaiCommentInfov3) view.getTag(R.id.one);
                // With no callback set, the tap is ignored.
                if (callBack != null) {
                    callBack.headItemOnclick(d4, view);
                }
                break;
        }
    }

    public interface CallBack {
        void headItemOnclick(DongtaiCommentInfov3 d, View v);
    }

    private CallBack callBack;

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    public class ViewHolder {
        ImageView head_rp_top;
        TextView name_rp_top;
        TextView name_rp_top2;
        TextView name_reply_content;
        TextView name_rt_time;
        View comment_layout;

        ImageView iv_rankmedal;
        TextView tv_usergrade,tv_medalname;
    }

    @Override
    public void deal(DongtaiCommentInfov3 d, ViewHolder v, int position, View convertView) {
        // The listener and tag are reset on every bind, so a reused avatar view reports the
        // current item.
        v.head_rp_top.setOnClickListener(this);
        v.head_rp_top.setTag(R.id.one, d);
        // An anonymous comment by someone else shows the anonymous avatar and reply_user_niming
        // plus the last four characters of uid. Example: uid "1234567" adds "4567". A shorter uid
        // is added whole.
        if (d.getNiming() == 1 && !d.getUid().equals(myUid)) {
            imagerloader.displayImage(d.getImage_url(), v.head_rp_top, ImageOptions.options_head);
            v.name_rp_top.setText(d.getReply_user_niming()
                    + d.getUid().substring(Math.max(0, d.getUid().length() - 4), d.getUid().length()));
        } else {
            imagerloader.displayImage(d.getRealhead(), v.head_rp_top, ImageOptions.options_head);
            v.name_rp_top.setText(d.getRealname());
        }

        // The medal is looked up twice with the same level and gender, once for its icon resource
        // and once for its name.
        v.iv_rankmedal.setImageResource(new GetUserMedalUtil().getMedal(d.getClevel(),d.getGender()).getRes());
        v.tv_usergrade.setText(String.valueOf(d.getClevel()));
        v.tv_medalname.setText(new GetUserMedalUtil().getMedal(d.getClevel(),d.getGender()).getMedalName());

        // Without a reply target, the reply line is hidden and the name set above is replaced. An
        // anonymous comment shows user_name plus the last four characters of uid, whoever wrote
        // it; any other comment shows realname.
        if (TextUtils.isEmpty(d.getReply_uid())) {
            v.comment_layout.setVisibility(View.GONE);

            if (d.getNiming() == 1) {
                v.name_rp_top.setText(d.getUser_name() +
                        d.getUid().substring(Math.max(0, d.getUid().length() - 4), d.getUid().length()));
            } else {
                v.name_rp_top.setText(d.getRealname());
            }
        } else {
            // The form of the reply target's name follows this comment's own niming flag, not a
            // separate flag for the target.
            v.comment_layout.setVisibility(View.VISIBLE);
            // The reply target's anonymous name also uses the last four characters of reply_uid,
            // and a shorter reply_uid is added whole.
            if (d.getNiming() != 1) {
                v.name_rp_top2.setText(d.getReply_user_name());
            } else {
                v.name_rp_top2.setText(d.getReply_user_niming() +
                        d.getReply_uid().substring(Math.max(0, d.getReply_uid().length() - 4), d.getReply_uid().length()));

            }
        }
        v.name_reply_content.setText(d.getContent());
        v.name_rt_time.setText(d.getShowtime());
    }
}
