/*
 * Declares the views of the activity_wzfw layout as public final fields: an included pink title
 * binding plus three groups of three text views for the 15, 30 and 60 minute rows. A concrete
 * subclass fills the fields through the protected constructor. The static inflate and bind methods
 * are the entry points; each resolves R.layout.activity_wzfw, and the overloads without a
 * component pass DataBindingUtil's default component.
 */
package com.xj.divineloveparadise.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.allen.library.SuperTextView;
import com.xj.divineloveparadise.R;

public abstract class ActivityWzfwBinding extends ViewDataBinding {
    @NonNull
    public final TitleBasePinkBinding titleBar;
    @NonNull
    public final SuperTextView tv15min;
    @NonNull
    public final SuperTextView tv15minPrice;
    @NonNull
    public final TextView tv15minPrice2;
    @NonNull
    public final SuperTextView tv30min;
    @NonNull
    public final SuperTextView tv30minPrice;
    @NonNull
    public final TextView tv30minPrice2;
    @NonNull
    public final SuperTextView tv60min;
    @NonNull
    public final SuperTextView tv60minPrice;
    @NonNull
    public final TextView tv60minPrice2;
    protected ActivityWzfwBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TitleBasePinkBinding titleBar
        , SuperTextView tv15min
        , SuperTextView tv15minPrice
        , TextView tv15minPrice2
        , SuperTextView tv30min
        , SuperTextView tv30minPrice
        , TextView tv30minPrice2
        , SuperTextView tv60min
        , SuperTextView tv60minPrice
        , TextView tv60minPrice2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        // Registers the title binding as a child, so lifecycle and rebind handling of this binding
        // also reach it; this happens right after the field is assigned.
        setContainedBinding(this.titleBar);
        this.tv15min = tv15min;
        this.tv15minPrice = tv15minPrice;
        this.tv15minPrice2 = tv15minPrice2;
        this.tv30min = tv30min;
        this.tv30minPrice = tv30minPrice;
        this.tv30minPrice2 = tv30minPrice2;
        this.tv60min = tv60min;
        this.tv60minPrice = tv60minPrice;
        this.tv60minPrice2 = tv60minPrice2;
    }
    @NonNull
    public static ActivityWzfwBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component and delegates to the overload that names the layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWzfwBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot
        , @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_wzfw into the optional parent, attaching it
        // only when attachToRoot is true, and the cast returns the resulting binding.
        return (ActivityWzfwBinding)ViewDataBinding.<ActivityWzfwBinding>inflateInternal(inflater, R.layout.activity_wzfw, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityWzfwBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWzfwBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view to a hierarchy itself.
        return (ActivityWzfwBinding)ViewDataBinding.<ActivityWzfwBinding>inflateInternal(inflater, R.layout.activity_wzfw, null, false, component);
    }
    public static ActivityWzfwBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityWzfwBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view as the activity_wzfw layout instead of inflating a new
        // one.
        return (ActivityWzfwBinding)bind(component, view, R.layout.activity_wzfw);
    }
}
