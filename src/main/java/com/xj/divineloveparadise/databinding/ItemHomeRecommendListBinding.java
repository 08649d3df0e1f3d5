/*
 * Typed handle on the item_home_recommend_list layout, with ten views exposed as final fields and
 * no bound variables, so it offers view lookup only. The static factories inflate the layout or
 * attach to an existing view from it, and return the subclass that maps each field to its view.
 */
package com.xj.divineloveparadise.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.xj.divineloveparadise.R;

public abstract class ItemHomeRecommendListBinding extends ViewDataBinding {
  
    /**
     * Every field is set once in the constructor from the mapped view array and is non-null
     * afterwards.
     */
    @NonNull
    public final android.widget.TextView chat;
    @NonNull
    public final android.widget.TextView createFamily;
    @NonNull
    public final android.widget.TextView description;
    @NonNull
    public final android.widget.ImageView genderImg;
    @NonNull
    public final android.widget.ImageView houseImg;
    @NonNull
    public final com.xj.newMvp.view.CircleImageView img;
    @NonNull
    public final android.widget.TextView info;
    @NonNull
    public final android.widget.TextView name;
    /**
     * Inner layout, distinct from the root container, which this class does not expose.
     */
    @NonNull
    public final android.widget.LinearLayout vLayout;
    @NonNull
    public final android.widget.ImageView zhizunbaoImg;

    /**
     * Argument order must match the slot casts in the subclass, since each view comes from a fixed
     * index.
     */
    protected ItemHomeRecommendListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView chat, android.widget.TextView createFamily, android.widget.TextView description, android.widget.ImageView genderImg, android.widget.ImageView houseImg, com.xj.newMvp.view.CircleImageView img, android.widget.TextView info, android.widget.TextView name, android.widget.LinearLayout vLayout, android.widget.ImageView zhizunbaoImg
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chat = chat;
        this.createFamily = createFamily;
        this.description = description;
        this.genderImg = genderImg;
        this.houseImg = houseImg;
        this.img = img;
        this.info = info;
        this.name = name;
        this.vLayout = vLayout;
        this.zhizunbaoImg = zhizunbaoImg;
    }

    @NonNull
    public static ItemHomeRecommendListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component, so this is the overload most callers use.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHomeRecommendListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates item_home_recommend_list and builds the binding for it; with attachToRoot true,
        // the new view is added to root.
        return ViewDataBinding.<ItemHomeRecommendListBinding>inflateInternal(inflater, R.layout.item_home_recommend_list, root, attachToRoot, component);
    }
    @NonNull
    public static ItemHomeRecommendListBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment, so no container LayoutParams are created for the root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHomeRecommendListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemHomeRecommendListBinding>inflateInternal(inflater, R.layout.item_home_recommend_list, null, false, component);
    }
    public static ItemHomeRecommendListBinding bind(@NonNull View view) {
        // The view must be the root of item_home_recommend_list for the cast below to hold.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemHomeRecommendListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemHomeRecommendListBinding)bind(component, view, R.layout.item_home_recommend_list);
    }
}
