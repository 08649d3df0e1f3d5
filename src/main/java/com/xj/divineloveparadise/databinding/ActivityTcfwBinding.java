/*
 * Gives typed access to the views of the activity_tcfw layout: a button, a linear style row, three
 * SuperTextView rows, a hint TextView and the nested white title bar binding. Static factories
 * either inflate that layout or attach to a view that was already inflated from it. The
 * convenience overloads add the default binding component and delegate to the deprecated ones,
 * which pass the layout id to the data binding library. The library returns a concrete subclass
 * whose constructor fills every final field.
 */
package com.xj.divineloveparadise.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.allen.library.SuperTextView;
import com.xj.divineloveparadise.R;

public abstract class ActivityTcfwBinding extends ViewDataBinding {
  @NonNull
  public final Button btNext;

  @NonNull
  public final LinearLayout llStyle;

  @NonNull
  public final SuperTextView stvTvThtc;

  @NonNull
  public final SuperTextView stvTvWztc;

  @NonNull
  public final TitleBaseWhiteBinding titleBar;

  @NonNull
  public final SuperTextView tvDiyPackage;

  @NonNull
  public final TextView tvHint;

  protected ActivityTcfwBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btNext, LinearLayout llStyle, SuperTextView stvTvThtc, SuperTextView stvTvWztc,
      TitleBaseWhiteBinding titleBar, SuperTextView tvDiyPackage, TextView tvHint) {
    // The base constructor must run first; the fields are assigned only after it has recorded the
    // component, root and local field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.btNext = btNext;
    this.llStyle = llStyle;
    this.stvTvThtc = stvTvThtc;
    this.stvTvWztc = stvTvWztc;
    this.titleBar = titleBar;
    // Registering the title bar as a contained binding ties the nested binding to this parent.
    setContainedBinding(this.titleBar);
    this.tvDiyPackage = tvDiyPackage;
    this.tvHint = tvHint;
  }

  @NonNull
  public static ActivityTcfwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, attachToRoot true adds the inflated tree to root, while false uses
    // root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTcfwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTcfwBinding>inflateInternal(inflater, R.layout.activity_tcfw, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTcfwBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTcfwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached and the caller must add it
    // to a hierarchy.
    return ViewDataBinding.<ActivityTcfwBinding>inflateInternal(inflater, R.layout.activity_tcfw, null, false, component);
  }

  public static ActivityTcfwBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTcfwBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_tcfw tree; the library's result is cast to this
    // type.
    return (ActivityTcfwBinding)bind(component, view, R.layout.activity_tcfw);
  }
}
