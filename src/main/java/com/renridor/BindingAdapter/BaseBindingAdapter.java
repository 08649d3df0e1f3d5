/*
 * Shows a list in a RecyclerView using one data-binding layout: onCreateViewHolder inflates the
 * layout into a binding wrapped in BaseBindingVH, and onBindViewHolder hands the item at that
 * position to the layout's data variable. The item count follows the list, and a null list counts
 * as empty.
 */
package com.renridor.BindingAdapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.xj.divineloveparadise.BR;

import java.util.List;

/**
 * 用数据绑定布局 layoutId 显示 list 的 RecyclerView 适配器: 每项交给布局的 data 变量并立即绑定,
 * 子类在 onBindViewHolder 中(先调 super)再填其余内容
 */
public class BaseBindingAdapter<T, B extends ViewDataBinding> extends RecyclerView.Adapter<BaseBindingVH<B>> {

    protected Context context;
    private List<T> list;
    private final int layoutId;

    public BaseBindingAdapter(Context context, List<T> list, int layoutId) {
        this.context = context;
        this.list = list;
        this.layoutId = layoutId;
    }

    @Override
    public BaseBindingVH<B> onCreateViewHolder(ViewGroup parent, int viewType) {
        B binding = DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, parent, false);
        return new BaseBindingVH<B>(binding);
    }

    @Override
    public void onBindViewHolder(BaseBindingVH<B> holder, int position) {
        // If the layout declares no variable named data, setVariable returns false and the row
        // gets nothing.
        holder.getBinding().setVariable(BR.data, list.get(position));
        // Applies the new value at once instead of on the next frame, so a recycled row shows its
        // new item before it is measured and drawn.
        holder.getBinding().executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }
}
