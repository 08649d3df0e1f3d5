/*
 * Shows a selectable list of UserDetail entries, each with a rounded avatar, the user name, a
 * gender label with the wanted relation, and a check icon. Selection lives in cks, keyed by row
 * position: setCk toggles a position, and deal draws the checked or unchecked icon from it when
 * the row is bound. Avatar taps go to the adapter's own onClick, which passes the position and
 * user from the avatar's tags to CallBack. Other taps on the row go to the base item-click
 * listener.
 */
package com.xj.adapter.recyclerview;

import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ly.base.ParentRecyclerViewAdapter;
import com.ly.utils.PhoneUtils;
import com.ly.xpullreflesh.pulltoreflesh.library.PullToRefreshRecyclerView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.xj.divineloveparadise.R;
import com.xj.model.UserDetail;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

//祈愿
public class XuyuanYaoQingListAdatpter extends ParentRecyclerViewAdapter<UserDetail, XuyuanYaoQingListAdatpter.ViewHolder> implements View.OnClickListener {
    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ImageView head;
        private TextView name, info;
        private ImageView gou;

        public ViewHolder(View itemView) {
            super(itemView);
            head = (ImageView) itemView.findViewById(R.id.head);
            name = (TextView) itemView.findViewById(R.id.name);
            info = (TextView) itemView.findViewById(R.id.info);
            gou = (ImageView) itemView.findViewById(R.id.gou);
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
    public void onClick(View v) {
        // Tags one and two are rewritten on every bind, so a recycled avatar reports its current
        // position and user. The tap is dropped while no CallBack is set.
        if (v.getId() == R.id.head) {
            int one = (Integer) v.getTag(R.id.one);
            UserDetail two = (UserDetail) v.getTag(R.id.two);
            if (callBack != null)
                callBack.headClick(v, one, two);
        }
    }

    public interface CallBack {
        public void headClick(View v, int position, UserDetail userDetail);
    }

    private CallBack callBack;

    /**
     * Keys are row positions, not users, and each value equals its key. Inserting or removing rows
     * leaves the keys in place, so they then point at different users.
     */
    private Map<Integer, Integer> cks = new HashMap<>();

    public Map<Integer, Integer> getCks() {
        return cks;
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    public XuyuanYaoQingListAdatpter(PullToRefreshRecyclerView recyclerView, List mDate) {
        super(recyclerView, mDate, R.layout.item_xuyuan_yaoqing);
        // Assigns options_cir avatar settings: rounded corners with a 25 dp radius, no disk cache
        // and RGB_565 bitmaps.
        options_cir = new DisplayImageOptions.Builder().showImageOnFail(R.drawable.nopic).showImageOnLoading(R.drawable.ic_default).showImageForEmptyUri(R.drawable.nopic).cacheOnDisk(false).imageScaleType(ImageScaleType.EXACTLY).displayer(new RoundedBitmapDisplayer(PhoneUtils.dipToPixels(25))).bitmapConfig(Bitmap.Config.RGB_565).build();
    }

    @Override
    public void deal(ViewHolder holder, UserDetail itemData, int itemPosition) {
        imagerloader.displayImage(itemData.getImage_url(), holder.head, options_cir);
        holder.name.setText(itemData.getUser_name());
        // Gender 1 gets the first label; any other value gets the second.
        if (itemData.getGender() == 1) {
            //男
            holder.info.setText("男  想找:" + itemData.getRelation());
        } else {
            //女
            holder.info.setText("女  想找:" + itemData.getRelation());
        }
        holder.head.setTag(R.id.one, itemPosition);
        holder.head.setTag(R.id.two, itemData);
        holder.head.setOnClickListener(this);
        // Both branches set the icon, so a recycled row never keeps the previous item's check
        // state.
        if (cks.containsKey(itemPosition)) {
            holder.gou.setImageResource(R.drawable.inp_radio_pre);
        } else {
            holder.gou.setImageResource(R.drawable.inp_radio_nor);
        }
    }

    /**
     * Toggles one position: setCk(2) on an empty map adds 2, and a second call removes it. Only
     * the map changes, so the icon updates after the row is rebound.
     */
    public void setCk(int position) {
        if (cks.containsKey(position)) {
            cks.remove(position);
        } else {
            cks.put(position, position);
        }
    }

    @Override
    protected ViewHolder getViewHolder(View view) {
        return new ViewHolder(view);
    }
}
