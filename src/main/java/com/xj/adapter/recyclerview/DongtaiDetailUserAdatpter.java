/*
 * Shows the users who liked a post as a list of 40dp avatars. An avatar uses the masked image_url
 * when the user's niming flag is "1" and the user is not the logged-in viewer; otherwise it uses
 * realhead. Row clicks go through the ViewHolder to mItemClickListener with the adapter position.
 */
package com.xj.adapter.recyclerview;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ly.appmanager.AppUserHelp;
import com.ly.base.ParentRecyclerViewAdapter;
import com.ly.model.UserInfo;
import com.ly.utils.PhoneUtils;
import com.ly.xpullreflesh.pulltoreflesh.library.PullToRefreshRecyclerView;
import com.xj.divineloveparadise.R;
import com.xj.utils.ImageOptions;

import java.util.List;

/**
 * 动态详情点赞头像列表
 *
 */
public class DongtaiDetailUserAdatpter extends ParentRecyclerViewAdapter<UserInfo, DongtaiDetailUserAdatpter.ViewHolder> implements View.OnClickListener {

    private int ishidden=1;
    /**
     * Read once at construction and left empty when no one is logged in.
     */
    private String myUid="";
    public DongtaiDetailUserAdatpter(PullToRefreshRecyclerView pullToRefreshRecyclerView, List list) {
        super(pullToRefreshRecyclerView, list,R.layout.item_dongtai_listuser);
        if(AppUserHelp.getInstance().isLogin())
            myUid=AppUserHelp.getAppManager().getUserInfo().getUid();
    }

    public int getIshidden() {
        return ishidden;
    }

    /**
     * Returns early on an unchanged value, so the full notifyDataSetChanged refresh runs only on a
     * real change.
     */
    public void setIshidden(int ishidden) {
        if(this.ishidden==ishidden)
            return;
        this.ishidden = ishidden;
        notifyDataSetChanged();
    }

    @Override
    public void deal(ViewHolder holder, UserInfo use, int position) {
        // New 40dp square layout params are set on every bind, replacing any size the layout gave
        // the image.
        holder.head.setLayoutParams(new LinearLayout.LayoutParams(PhoneUtils.dipToPixels(40),PhoneUtils.dipToPixels(40)));
        // Calling equals on the literal "1" tolerates a null niming, but the user's uid must be
        // non-null.
        if("1".equals(use.getNiming())&&!use.getUid().equals(myUid))
            imagerloader.displayImage(use.getImage_url(),holder.head, ImageOptions.options_heaadrounds);
        else
            imagerloader.displayImage(use.getRealhead(),holder.head,ImageOptions.options_heaadrounds);
    }

    @Override
    protected ViewHolder getViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onClick(View v) {

    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        ImageView head;
        public ViewHolder(View view) {
            super(view);
            view.setOnClickListener(this);
            head= (ImageView) view.findViewById(R.id.img);
        }

        @Override
        public void onClick(View v) {
            if (mItemClickListener != null) {
                mItemClickListener.onItemClick(v, getAdapterPosition());
            }
        }
    }
}
