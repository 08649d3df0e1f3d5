/*
 * Declares the binding for the sk_dialog_notitle layout. The generated subclass hands in the three
 * views once, and they are kept as final fields, so callers get the message view and both buttons
 * without findViewById. Every static inflate or bind overload fills in DataBindingUtil's default
 * component before reaching ViewDataBinding.
 */
package org.pelvenix.skutils.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import org.pelvenix.skutils.R;

/**
 * Binding for sk_dialog_notitle: the message and the cancel and confirm buttons.
 */
public abstract class SkDialogNotitleBinding extends ViewDataBinding {
    @NonNull
    public final Button btnCancel;
    @NonNull
    public final Button btnOk;
    @NonNull
    public final TextView tvContent;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks; the subclass passes
     * 0.
     */
    protected SkDialogNotitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnCancel
        , Button btnOk
        , TextView tvContent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnOk = btnOk;
        this.tvContent = tvContent;
    }

    /**
     * attachToRoot decides whether the inflated views are added to root; root is also used for
     * their layout parameters.
     */
    @NonNull
    public static SkDialogNotitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SkDialogNotitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SkDialogNotitleBinding>inflateInternal(inflater, R.layout.sk_dialog_notitle, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the root is not attached and gets no layout parameters from a
     * container.
     */
    @NonNull
    public static SkDialogNotitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SkDialogNotitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<SkDialogNotitleBinding>inflateInternal(inflater, R.layout.sk_dialog_notitle, null, false, component);
    }
    /**
     * Binds an already inflated view. It must carry the layout's tag, because the module's mapper
     * checks the tag and throws when it is missing or wrong.
     */
    public static SkDialogNotitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SkDialogNotitleBinding bind(@NonNull View view, @Nullable Object component) {
        return (SkDialogNotitleBinding)bind(component, view, R.layout.sk_dialog_notitle);
    }
}
