/*
 * Caches child views by id so each one is found with findViewById only once per holder; setText
 * and setVisibility go through that cache and return the holder so calls can be chained.
 */
package com.valnevan.base.baseRecyclerViewAdapter;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

/**
 * ComRecyclerViewAdapter 的 ViewHolder, 按 id 缓存找到的子 View
 */
public class RecyclerViewHolder extends RecyclerView.ViewHolder {

    private final SparseArray<View> views = new SparseArray<View>();

    public RecyclerViewHolder(View itemView) {
        super(itemView);
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int viewId) {
        View view = views.get(viewId);
        // A missing id caches null and is looked up again next time; the cast is unchecked, so
        // asking for the wrong type throws ClassCastException where the caller uses the result.
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (V) view;
    }

    public RecyclerViewHolder setText(int viewId, CharSequence text) {
        // The id must name a TextView or a subclass of it, such as a Button, or the assignment
        // throws.
        TextView textView = getView(viewId);
        textView.setText(text);
        return this;
    }

    public RecyclerViewHolder setVisibility(int viewId, int visibility) {
        getView(viewId).setVisibility(visibility);
        return this;
    }
}
