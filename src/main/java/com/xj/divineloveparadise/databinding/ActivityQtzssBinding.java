/*
 * Holds final, typed references to the views of one layout, including an included search title
 * binding, for code that must reach them directly. Instances are created only through the static
 * inflate and bind methods. These methods resolve the layout resource and let the data binding
 * library build the concrete subclass, which supplies each view to the protected constructor. Each
 * field is assigned exactly once in that constructor.
 */
package com.xj.divineloveparadise.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class ActivityQtzssBinding extends ViewDataBinding {
    @NonNull
    public final android.support.constraint.ConstraintLayout clHistory;
    @NonNull
    public final com.google.android.flexbox.FlexboxLayout flHis;
    @NonNull
    public final android.widget.ImageView ivCleanHistroy;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final android.support.v7.widget.RecyclerView rv;
    @NonNull
    public final com.xj.divineloveparadise.databinding.TitleSearchBinding titleBar;
    @NonNull
    public final android.widget.TextView tvHis;
    @NonNull
    public final android.widget.TextView tvNodata;
  protected ActivityQtzssBinding(Object _bindingComponent, View _root, int _localFieldCount
    ,android.support.constraint.ConstraintLayout clHistory
    ,com.google.android.flexbox.FlexboxLayout flHis
    ,android.widget.ImageView ivCleanHistroy
    ,com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout
    ,android.support.v7.widget.RecyclerView rv
    ,com.xj.divineloveparadise.databinding.TitleSearchBinding titleBar
    ,android.widget.TextView tvHis
    ,android.widget.TextView tvNodata
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHistory = clHistory;
    this.flHis = flHis;
    this.ivCleanHistroy = ivCleanHistroy;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.titleBar = titleBar;
    // Registering the included binding as contained links it to this parent, so a rebind the title
    // binding requests is routed through this binding.
    setContainedBinding(this.titleBar);
    this.tvHis = tvHis;
    this.tvNodata = tvNodata;
  }
  @NonNull
  public static ActivityQtzssBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component. attachToRoot has its usual LayoutInflater
    // meaning: when it is true, the new root is added to root.
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityQtzssBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout resource and builds whichever concrete binding the
    // library maps to it. That is why the result is cast only to this abstract type.
    return (ActivityQtzssBinding)ViewDataBinding.<ActivityQtzssBinding>inflateInternal(inflater, com.xj.divineloveparadise.R.layout.activity_qtzss, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityQtzssBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityQtzssBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Inflates with no parent and no attachment, so no parent's layout parameters are applied to
    // the new root.
    return (ActivityQtzssBinding)ViewDataBinding.<ActivityQtzssBinding>inflateInternal(inflater, com.xj.divineloveparadise.R.layout.activity_qtzss, null, false, bindingComponent);
  }
  @NonNull
  public static ActivityQtzssBinding bind(@NonNull View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityQtzssBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Wraps a view already inflated from this layout instead of inflating a new one. The layout id
    // lets the library match the view's tag against the expected layout.
    return (ActivityQtzssBinding)bind(bindingComponent, view, com.xj.divineloveparadise.R.layout.activity_qtzss);
  }
}
