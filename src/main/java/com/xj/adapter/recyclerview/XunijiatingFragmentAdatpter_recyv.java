package com.xj.adapter.recyclerview;

import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ly.base.ParentRecyclerViewAdapter;
import com.ly.utils.PhoneUtils;
import com.ly.utils.TextUtils;
import com.ly.xpullreflesh.pulltoreflesh.library.PullToRefreshRecyclerView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.xj.divineloveparadise.R;
import com.xj.model.XunijiatingMain;

import java.util.List;

/**
 * Message list. Tapping a row reports to OnItemClick and may hide its count badge.
 */
public class XunijiatingFragmentAdatpter_recyv extends ParentRecyclerViewAdapter<XunijiatingMain, XunijiatingFragmentAdatpter_recyv.ViewHolder> implements View.OnClickListener {


    public XunijiatingFragmentAdatpter_recyv(PullToRefreshRecyclerView pullToRefreshRecyclerView, List dataList) {
        super(pullToRefreshRecyclerView, dataList, R.layout.item_xunijiating_list);
        // Unlike the sibling adapters, images here are also cached on disk.
        options_cir = new DisplayImageOptions.Builder().showImageOnFail(R.drawable.nopic).showImageOnLoading(R.drawable.ic_default).
                showImageForEmptyUri(R.drawable.nopic).cacheOnDisk(true).imageScaleType(ImageScaleType.EXACTLY)
                .displayer(new RoundedBitmapDisplayer(PhoneUtils.dipToPixels(25)))
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();// 构建完成
    }

    @Override
    public void deal(ViewHolder holder, XunijiatingMain xunijiatingMain, int position) {
        // The tag layout differs from the sibling adapters: R.id.one holds the item, R.id.three
        // the Integer position, and R.id.two the hd view. This lets the click handler hide the
        // badge without the holder.
        holder.v_layout.setOnClickListener(this);
        holder.v_layout.setTag(R.id.one, xunijiatingMain);
        holder.v_layout.setTag(R.id.three, position);
        holder.v_layout.setTag(R.id.two, holder.hd);
        imagerloader.displayImage(xunijiatingMain.getImg(), holder.img, options_cir);
        // Jump type 9 clears the time. The else must stay, or a recycled row would keep an older
        // time.
        if (xunijiatingMain.getJump_type() != 9) {
            holder.time.setText(xunijiatingMain.getShowtime());
        } else holder.time.setText("");

        holder.name.setText(xunijiatingMain.getUser_name());

        holder.info.setText(TextUtils.fromHtml((xunijiatingMain.getContent())));
        // The count shows only when it is above 0. Zero or a negative value hides it but keeps its
        // space.
        if (xunijiatingMain.getAdd_num() > 0) {
            holder.hd.setVisibility(View.VISIBLE);
            holder.hd.setText(xunijiatingMain.getAdd_num() + "");
        } else {
            holder.hd.setVisibility(View.INVISIBLE);
        }
        // Only getMonv() == 1 shows the view; it is GONE otherwise.
        if (xunijiatingMain.getMonv() == 1) {
            holder.monv.setVisibility(View.VISIBLE);
        } else {
            holder.monv.setVisibility(View.GONE);
        }
    }


    @Override
    protected ViewHolder getViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private View v_layout;
        private ImageView img;
        private TextView name;
        private TextView time;
        private TextView info;
        private TextView hd;// 红点
        private View monv;

        public ViewHolder(View view) {
            super(view);
            // Whole-row taps go to the base listener, separate from the v_layout handler below.
            view.setOnClickListener(this);
            img = (ImageView) view.findViewById(R.id.img);
            name = (TextView) view.findViewById(R.id.name);
            info = (TextView) view.findViewById(R.id.info);
            hd = (TextView) view.findViewById(R.id.hd);
            time = (TextView) view.findViewById(R.id.time);
            v_layout = view.findViewById(R.id.v_layout);
            monv = view.findViewById(R.id.monv);
        }


        @Override
        public void onClick(View v) {
            if (mItemClickListener != null) {
                mItemClickListener.onItemClick(v, getAdapterPosition());
            }
        }

    }

    public interface OnItemClick {
        void headclick(XunijiatingMain xunijiatingMain);

        void itemClick(View view, XunijiatingMain item, int position);
    }

    public OnItemClick onItemClick;

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.v_layout:
                // The view passed to itemClick is the stored hd view, not the tapped v.
                View hd = (View) v.getTag(R.id.two);
                XunijiatingMain item = (XunijiatingMain) v.getTag(R.id.one);

                if (onItemClick != null) {
                    int position = (int) v.getTag(R.id.three);
                    onItemClick.itemClick(hd, item, position);
                }

                // Runs after the callback. The model is not changed, so if getAdd_num() is still
                // above 0, the next bind shows the badge again.
                if (item.getJump_type() != 3) {
                    hd.setVisibility(View.INVISIBLE);
                }
                break;
            case R.id.img:
                if (onItemClick != null) {

                    XunijiatingMain headItem = (XunijiatingMain) v.getTag(R.id.one);
                    onItemClick.headclick(headItem);
                }
                break;
        }
    }

}
