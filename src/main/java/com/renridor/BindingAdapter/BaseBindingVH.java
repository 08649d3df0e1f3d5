/*
 * Keeps the data binding of one RecyclerView row so the adapter can set its variables; the
 * binding's root view becomes the holder's itemView.
 */
package com.renridor.BindingAdapter;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;

/**
 * 持有一项数据绑定对象的 ViewHolder
 */
public class BaseBindingVH<B extends ViewDataBinding> extends RecyclerView.ViewHolder {

    private final B binding;

    public BaseBindingVH(B binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public B getBinding() {
        return binding;
    }
}
