/*
 * Base for single-layout RecyclerView lists. onCreateViewHolder inflates layoutId, optionally
 * forcing its width from itemWidth, and wraps it in RecyclerViewHolder; onBindViewHolder lets the
 * subclass fill the row through convert, then attaches click and long-click handlers that report
 * to the listener. A subclass may report more items than the list holds, and those extra positions
 * get null as their item.
 */
package com.valnevan.base.baseRecyclerViewAdapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * 单一布局的 RecyclerView 适配器: 每项用 layoutId 布局, 由 convert 填内容; 点击、长按回调 OnItemClickLitener
 */
public abstract class ComRecyclerViewAdapter<T> extends RecyclerView.Adapter<RecyclerViewHolder> {

    /**
     * The item is typed Object, so listeners cast it themselves and get null for positions past
     * the list.
     */
    public interface OnItemClickLitener {
        void onItemClick(View view, Object item, int position);

        void onItemLongClick(View view, Object item, int position);
    }

    protected Context mContext;
    protected List<T> list;
    private final int layoutId;
    private OnItemClickLitener onItemClickLitener;

    public ComRecyclerViewAdapter(Context context, List<T> list, int layoutId) {
        this.mContext = context;
        this.list = list;
        this.layoutId = layoutId;
    }

    public abstract void convert(RecyclerViewHolder holder, T item, int position);

    public void setOnItemClickLitener(OnItemClickLitener onItemClickLitener) {
        this.onItemClickLitener = onItemClickLitener;
    }

    /**
     * 每项的宽度(px), 大于 0 时代替布局中的宽度; 默认 0
     */
    protected int itemWidth(ViewGroup parent) {
        return 0;
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(layoutId, parent, false);
        // Example: a subclass returning 300 makes every row 300 px wide; 0 or less keeps the width
        // from the inflated layout.
        int width = itemWidth(parent);
        if (width > 0) {
            // Inflating with a parent and attachToRoot false gives the view layout params, so they
            // are not null here.
            view.getLayoutParams().width = width;
        }
        return new RecyclerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerViewHolder holder, int position) {
        // position can pass the list's end when a subclass counts extra items; convert then gets
        // null.
        convert(holder, position < list.size() ? list.get(position) : null, position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reading the position at click time keeps it right after items move or are
                // inserted without a rebind; NO_POSITION, given while the row is pending removal
                // or layout, is ignored.
                int pos = holder.getAdapterPosition();
                if (onItemClickLitener != null && pos != RecyclerView.NO_POSITION) {
                    onItemClickLitener.onItemClick(v, item(pos), pos);
                }
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                int pos = holder.getAdapterPosition();
                if (onItemClickLitener != null && pos != RecyclerView.NO_POSITION) {
                    onItemClickLitener.onItemLongClick(v, item(pos), pos);
                    // Returning true consumes the long press so no click follows it; with no
                    // listener, false leaves the press to normal handling.
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * 子类可以在 list 之后再显示别的项, 那些位置没有 list 中的数据
     */
    private Object item(int position) {
        // Used by the click handlers so extra rows past the list report null instead of throwing.
        return position < list.size() ? list.get(position) : null;
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }
}
