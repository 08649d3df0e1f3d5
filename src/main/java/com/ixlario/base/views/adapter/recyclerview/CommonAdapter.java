/*
 * RecyclerView adapter for a single item layout. It inflates layoutId into a ViewHolder for each
 * new row and calls convert with the item at that position when binding. The list is kept by
 * reference, so changes to it show only after a notify call.
 */
package com.ixlario.base.views.adapter.recyclerview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixlario.base.views.adapter.ViewHolder;

import java.util.List;

/**
 * 单一布局的 RecyclerView 适配器, 每项由 convert 填内容
 */
public abstract class CommonAdapter<T> extends RecyclerView.Adapter<ViewHolder> {

    protected Context mContext;
    protected List<T> mDatas;
    private final int layoutId;

    public CommonAdapter(Context context, int layoutId, List<T> datas) {
        this.mContext = context;
        this.layoutId = layoutId;
        this.mDatas = datas;
    }

    public abstract void convert(ViewHolder holder, T t, int position);

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Holders are reused, so convert must set every view on each call rather than only the
        // views that differ from a default.
        convert(holder, mDatas.get(position), position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder is never reached while the list is
        // null.
        return mDatas == null ? 0 : mDatas.size();
    }
}
