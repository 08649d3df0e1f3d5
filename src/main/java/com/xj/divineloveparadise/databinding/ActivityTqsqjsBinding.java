/*
 * Gives typed access to the views of the activity_tqsqjs layout: a SmartRefreshLayout, a
 * RecyclerView, a no-data TextView, a submit SuperTextView and the nested pink title bar binding.
 * Static factories either inflate the layout or bind an existing root. The overloads without a
 * component parameter add the default binding component and delegate to the deprecated variants.
 * Those variants give the layout id to the data binding library, which builds the subclass that
 * fills these final fields.
 */
package com.xj.divineloveparadise.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.allen.library.SuperTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xj.divineloveparadise.R;

public abstract class ActivityTqsqjsBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TitleBasePinkBinding titleBar;

  @NonNull
  public final TextView tvNodata;

  @NonNull
  public final SuperTextView tvSubmit;

  protected ActivityTqsqjsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout, RecyclerView rv, TitleBasePinkBinding titleBar,
      TextView tvNodata, SuperTextView tvSubmit) {
    // The base constructor must run first; only then are the view fields assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.titleBar = titleBar;
    // Links the included title bar binding to this parent.
    setContainedBinding(this.titleBar);
    this.tvNodata = tvNodata;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static ActivityTqsqjsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root contributes only layout parameters to the inflated tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTqsqjsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTqsqjsBinding>inflateInternal(inflater, R.layout.activity_tqsqjs, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTqsqjsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTqsqjsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false produce a root view that is not yet in any hierarchy.
    return ViewDataBinding.<ActivityTqsqjsBinding>inflateInternal(inflater, R.layout.activity_tqsqjs, null, false, component);
  }

  public static ActivityTqsqjsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTqsqjsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_tqsqjs; the result from the library is cast to this type.
    return (ActivityTqsqjsBinding)bind(component, view, R.layout.activity_tqsqjs);
  }
}
