/*
 * RecyclerView holder that caches child views by id in a SparseArray, so findViewById runs once
 * per id per row. It offers setters for text, colour, background, visibility, click listeners and
 * Glide images, each returning this so calls can be chained.
 */
package com.ixlario.base.views.adapter;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

/**
 * recyclerview.CommonAdapter 的 ViewHolder, 按 id 设置子 View
 */
public class ViewHolder extends RecyclerView.ViewHolder {

    private final SparseArray<View> views = new SparseArray<View>();

    public ViewHolder(View itemView) {
        super(itemView);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        // An id that is not found stores null, which the next call treats as a miss, so the lookup
        // is repeated each time.
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        // Unchecked cast: the caller's target type decides the type, so a wrong type fails with
        // ClassCastException at the caller's assignment.
        return (T) view;
    }

    public ViewHolder setText(int viewId, CharSequence text) {
        TextView view = getView(viewId);
        view.setText(text);
        return this;
    }

    public ViewHolder setTextColor(int viewId, int color) {
        TextView view = getView(viewId);
        view.setTextColor(color);
        return this;
    }

    public ViewHolder setBackgroundRes(int viewId, int backgroundRes) {
        getView(viewId).setBackgroundResource(backgroundRes);
        return this;
    }

    public ViewHolder setVisible(int viewId, boolean visible) {
        // false maps to GONE, which also frees the view's space. Use the int overload to get
        // INVISIBLE.
        getView(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    /**
     * @param visibility View.VISIBLE / View.INVISIBLE / View.GONE
     */
    public ViewHolder setVisible(int viewId, int visibility) {
        getView(viewId).setVisibility(visibility);
        return this;
    }

    /**
     * 加载网络图片, 加载中和失败时显示 placeholder
     */
    public ViewHolder setNetImage(int viewId, String url, int placeholder) {
        ImageView view = getView(viewId);
        // The Glide request is bound to the view's context. Loading into the same ImageView
        // replaces any earlier request, which matters when rows are recycled.
        Glide.with(view.getContext()).load(url).placeholder(placeholder).error(placeholder).into(view);
        return this;
    }

    public ViewHolder setOnClickListener(int viewId, View.OnClickListener listener) {
        getView(viewId).setOnClickListener(listener);
        return this;
    }
}
