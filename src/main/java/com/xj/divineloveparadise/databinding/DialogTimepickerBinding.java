/*
 * Base binding that holds the two pickers and the two text buttons of layout dialog_timepicker. It
 * has no included layout and so no contained binding. Its inflate overloads resolve that layout
 * through inflateInternal, and bind wraps a view already inflated from it. The overloads without a
 * component supply DataBindingUtil.getDefaultComponent().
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

import com.galralix.dialog.TimeNumberPicker;
import com.xj.divineloveparadise.R;

/**
 * Binding for dialog_timepicker: the start and end hour of the rest time (TimeNumberPicker, the
 * dialog package's styled NumberPicker) with cancel and confirm.
 */
public abstract class DialogTimepickerBinding extends ViewDataBinding {
    @NonNull
    public final TimeNumberPicker npEnd;
    @NonNull
    public final TimeNumberPicker npStart;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvSure;

    protected DialogTimepickerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TimeNumberPicker npEnd
        , TimeNumberPicker npStart
        , TextView tvCancel
        , TextView tvSure
    ) {
        // No setContainedBinding call follows, because this layout has no include.
        super(_bindingComponent, _root, _localFieldCount);
        // Fields are taken in parameter order, npEnd before npStart, so subclasses must pass the
        // views in that order.
        this.npEnd = npEnd;
        this.npStart = npStart;
        this.tvCancel = tvCancel;
        this.tvSure = tvSure;
    }

    @NonNull
    public static DialogTimepickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Shortcut that fills in the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogTimepickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated view to root; false uses root only for layout
        // parameters.
        return ViewDataBinding.<DialogTimepickerBinding>inflateInternal(inflater, R.layout.dialog_timepicker, root, attachToRoot, component);
    }
    @NonNull
    public static DialogTimepickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogTimepickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the caller must attach the view itself.
        return ViewDataBinding.<DialogTimepickerBinding>inflateInternal(inflater, R.layout.dialog_timepicker, null, false, component);
    }
    public static DialogTimepickerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogTimepickerBinding bind(@NonNull View view, @Nullable Object component) {
        // Fails the cast if the view came from another layout.
        return (DialogTimepickerBinding)bind(component, view, R.layout.dialog_timepicker);
    }
}
