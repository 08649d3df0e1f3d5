/*
 * Typed handle on the item_home_label layout. It exposes the label TextView as a final field,
 * holds the bound String in mData, and offers static factories that either inflate the layout or
 * attach to a view already inflated from it. setData is left abstract, so the subclass that the
 * factories return decides how a new string reaches the view.
 */
package com.xj.divineloveparadise.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.xj.divineloveparadise.R;

public abstract class ItemHomeLabelBinding extends ViewDataBinding {
  
    /**
     * Set once by the constructor from the view tree and non-null after construction.
     */
    @NonNull
    public final TextView tvLabel;

    /**
     * Current label value; getData returns it and the subclass's setData replaces it.
     */
    @Bindable
    protected String mData;

    protected ItemHomeLabelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvLabel = tvLabel;
    }

    public abstract void setData(@Nullable String Data);

    @Nullable
    public String getData() {
        return mData;
    }

    @NonNull
    public static ItemHomeLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default binding component, so callers without a custom component can use
        // this overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHomeLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemHomeLabelBinding>inflateInternal(inflater, R.layout.item_home_label, root, attachToRoot, component);
    }
    @NonNull
    public static ItemHomeLabelBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root's layout_ attributes are not
        // turned into LayoutParams and the caller must add the view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHomeLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemHomeLabelBinding>inflateInternal(inflater, R.layout.item_home_label, null, false, component);
    }
    public static ItemHomeLabelBinding bind(@NonNull View view) {
        // The view must be the root of an item_home_label layout for the cast in the overload
        // below to hold.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemHomeLabelBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemHomeLabelBinding)bind(component, view, R.layout.item_home_label);
    }
}
