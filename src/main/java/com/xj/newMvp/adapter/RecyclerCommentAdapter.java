/*
 * Shows a list of image URLs in a RecyclerView, one ImageView per item inflated from
 * R.layout.item_goodsimginfo. onCreateViewHolder inflates the layout and finds the image view once
 * per holder. onBindViewHolder has the holder load the URL at that position through the shared
 * ImageLoader with the head image options. The list is kept by reference, so the item count
 * follows its current size.
 */
package com.xj.newMvp.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.xj.divineloveparadise.R;
import com.xj.utils.ImageOptions;

import java.util.List;

public class RecyclerCommentAdapter extends RecyclerView.Adapter<RecyclerCommentAdapter.ListHolder> {
    private Activity context;
    protected ImageLoader imageLoader = ImageLoader.getInstance();
    public RecyclerCommentAdapter(Activity context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    private List<String> list;

    @Override
    public ListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with false applies the parent's layout params but leaves attaching
        // the view to RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.item_goodsimginfo, parent, false);
        return new ListHolder(view);
    }
    @Override
    public void onBindViewHolder(ListHolder holder, int position) {
        holder.setData(position);
    }

    @Override
    public int getItemCount() {
        // The list must be non-null, or the first count throws.
        return list.size();
    }

    class ListHolder extends RecyclerView.ViewHolder {
        ImageView icon;
        public ListHolder(View view) {
            super(view);
            icon = (ImageView) view.findViewById(R.id.iv_goodsimginfoitem);
        }
        public void setData(int position) {
            imageLoader.displayImage(list.get(position), icon, ImageOptions.options_head);
        }
    }
}
