/*
 * Lists houses for sale, each with a picture loaded by Glide and a price. The list arrives through
 * setListData, which replaces it and redraws all rows. Tapping a row hands its HousingMallInfo to
 * the OnItemClickListener if one is set.
 */
package com.xj.adapter.recyclerview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ly.utils.Logger;
import com.xj.divineloveparadise.R;
import com.xj.model.HousingMallInfo;
import com.xj.saikenew.MyApplication;

import java.util.List;

/**
 * 别墅列表信息adapter
 */

public class VillaListAdapter extends RecyclerView.Adapter<VillaListAdapter.ViewHolder> {

    private Context mContext;
    private List<HousingMallInfo> mModelList;//数组对象

    private OnItemClickListener onItemClickListener;

    /**
     * The list is kept by reference, not copied. Passing null throws when the size is logged,
     * before notifyDataSetChanged runs.
     */
    public void setListData(List<HousingMallInfo> mModelList) {
        this.mModelList = mModelList;
        Logger.errord("数组大小：" + mModelList.size());
        notifyDataSetChanged();
    }

    public List<HousingMallInfo> getListData() {
        return mModelList;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public interface OnItemClickListener {
        //item点击
        void onItemClick(HousingMallInfo info);
    }

    public VillaListAdapter(Context context) {
        mContext = context;
    }

    @Override
    public VillaListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_house_info, parent, false);
        return new VillaListAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(VillaListAdapter.ViewHolder holder, final int position) {
        final HousingMallInfo model = mModelList.get(position);
        // The price is followed by the "c币" unit, e.g. 500 shows as "500c币".
        holder.tv_housePrice.setText(model.getPrice() + "c币");
        // Uses the application context, so the load is not tied to this adapter's Context.
        Glide.with(MyApplication.getContext()).load(model.getImage_url()).into(holder.iv_houseIcon);
        // A new listener is set on every bind and captures the item of this bind, so a recycled
        // row reports its current house.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(model);
                }
            }
        });


    }

    @Override
    public int getItemCount() {
        // Before the first setListData the list is null and the adapter shows no rows.
        return mModelList == null ? 0 : mModelList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Hides the inherited itemView field but holds the same view.
         */
        View itemView;
        private ImageView iv_houseIcon;
        private TextView tv_housePrice;

        public ViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            iv_houseIcon = (ImageView) itemView.findViewById(R.id.iv_houseIcon);
            tv_housePrice = (TextView) itemView.findViewById(R.id.tv_housePrice);
        }
    }
}
