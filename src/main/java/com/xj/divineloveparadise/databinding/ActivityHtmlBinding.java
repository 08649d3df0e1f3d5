/*
 * Declares the binding type for activity_html, holding the included title bar binding and an
 * HtmlTextView for content. It provides static entry points that inflate the layout or bind to an
 * existing view. Overloads without a component argument pass DataBindingUtil's default component
 * to the deprecated overloads that accept one.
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

public abstract class ActivityHtmlBinding extends ViewDataBinding {
    @NonNull
    public final com.xj.divineloveparadise.databinding.TitleBasePinkBinding titleBar;
    @NonNull
    public final org.sufficientlysecure.htmltextview.HtmlTextView tvContent;
    protected ActivityHtmlBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.xj.divineloveparadise.databinding.TitleBasePinkBinding titleBar
        , org.sufficientlysecure.htmltextview.HtmlTextView tvContent
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        // Makes this binding the title bar's parent, so the title bar's rebind requests are
        // handled through this binding.
        setContainedBinding(this.titleBar);
        this.tvContent = tvContent;
    }
    @NonNull
    public static ActivityHtmlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityHtmlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.activity_html; root and attachToRoot behave as they do in
        // LayoutInflater.inflate.
        return ViewDataBinding.<ActivityHtmlBinding>inflateInternal(inflater, R.layout.activity_html, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityHtmlBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityHtmlBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the view comes back detached and without container layout
        // parameters.
        return ViewDataBinding.<ActivityHtmlBinding>inflateInternal(inflater, R.layout.activity_html, null, false, component);
    }
    public static ActivityHtmlBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityHtmlBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from activity_html.
        return (ActivityHtmlBinding)bind(component, view, R.layout.activity_html);
    }
}
