/*
 * Base binding for the nickname screen: it holds the two edit fields and the included title bar
 * binding. All its static inflate and bind methods resolve layout activity_set_nickname, so a
 * concrete instance is obtained through them. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the ones that take one.
 */
package com.xj.divineloveparadise.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.xj.divineloveparadise.R;

/**
 * Binding for activity_set_nickname: the nickname and the text that follows it.
 */
public abstract class ActivitySetNicknameBinding extends ViewDataBinding {
    @NonNull
    public final EditText etAfter;
    @NonNull
    public final EditText etNickname;
    @NonNull
    public final TitleBaseBinding titleBar;

    protected ActivitySetNicknameBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etAfter
        , EditText etNickname
        , TitleBaseBinding titleBar
    ) {
        // _localFieldCount tells the base how many observable fields subclasses will watch; the
        // nickname Impl passes 1, for the title bar.
        super(_bindingComponent, _root, _localFieldCount);
        this.etAfter = etAfter;
        this.etNickname = etNickname;
        this.titleBar = titleBar;
        // Registers the include as a child, so a rebind the title bar requests is routed through
        // this binding. It must come after the assignment because it reads this.titleBar.
        setContainedBinding(this.titleBar);
    }

    @NonNull
    public static ActivitySetNicknameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Shortcut that fills in the default component for the overload below.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySetNicknameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the inflated view is
        // not added to it.
        return ViewDataBinding.<ActivitySetNicknameBinding>inflateInternal(inflater, R.layout.activity_set_nickname, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySetNicknameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySetNicknameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false inflates the view without layout parameters from any parent;
        // the caller attaches it.
        return ViewDataBinding.<ActivitySetNicknameBinding>inflateInternal(inflater, R.layout.activity_set_nickname, null, false, component);
    }
    public static ActivitySetNicknameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySetNicknameBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for a view already inflated from activity_set_nickname; the cast
        // holds only for that layout.
        return (ActivitySetNicknameBinding)bind(component, view, R.layout.activity_set_nickname);
    }
}
