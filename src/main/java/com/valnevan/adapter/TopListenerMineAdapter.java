/*
 * A standalone RecyclerView adapter that pairs each entry of a title array with the drawable at
 * the same index of an optional TypedArray. It reports taps back through IAdapterOnClickItem by
 * position. The item count comes from titles only, so images should have at least as many entries
 * as titles.
 */
package com.valnevan.adapter;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.xj.divineloveparadise.R;

public class TopListenerMineAdapter extends RecyclerView.Adapter<TopListenerMineAdapter.ListViewHolder>{

    private LayoutInflater inflater;
    private IAdapterOnClickItem iClickItem;
    private String[] titles;
    /**
     * Read on every bind, so the TypedArray must stay unrecycled while the list is shown.
     */
    private TypedArray images;

    public TopListenerMineAdapter(Context context, String[] titles, TypedArray images) {
        inflater = LayoutInflater.from(context);
        this.titles = titles;
        this.images = images;
    }

    @Override
    public ListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_listener_mine_top, parent, false);
        return new ListViewHolder(view);
    }

    public void setiClickItem(IAdapterOnClickItem iClickItem) {
        this.iClickItem = iClickItem;
    }

    @Override
    public void onBindViewHolder(ListViewHolder holder, int position) {
        // A null images array leaves the icons as the layout defines them; getResourceId falls
        // back to 0 when the entry at position is not a resource.
        if (images != null) {
            holder.icon.setImageResource(images.getResourceId(position, 0));
        }
        holder.title.setText(titles[position]);
        setListener(holder, position);

    }

    /**
     * A fresh listener replaces the old one on every bind and captures the current position. The
     * callback is read at click time, so setiClickItem must be called before the first tap.
     */
    private void setListener(ListViewHolder holder, final int position) {
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iClickItem.onclick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Only titles decide the item count; an empty array gives an empty list.
        return titles.length;
    }

    /**
     * Each holder looks up its three views once, when it is created, and they are reused on every
     * later bind.
     */
    class ListViewHolder extends RecyclerView.ViewHolder {

        ImageView icon;
        TextView title;
        ConstraintLayout layout;

        public ListViewHolder(View view) {
            super(view);
            layout = view.findViewById(R.id.item_make_conlayout);
            icon = view.findViewById(R.id.iv_item_make);
            title = view.findViewById(R.id.tv_item_make);

        }
    }

    public interface IAdapterOnClickItem {
        void onclick(int position);
    }
}
