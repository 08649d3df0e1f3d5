/*
 * Declares the typed handles for the activity_custom_label layout, an EditText and an included
 * title bar, plus static factories. inflate builds the view tree from the layout, while bind wraps
 * a view that already holds it. Both return the concrete binding that fills these fields, and the
 * overloads without a component use DataBindingUtil's default.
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

public abstract class ActivityCustomLabelBinding extends ViewDataBinding {
  @NonNull
  public final EditText etLabel;

  @NonNull
  public final TitleBaseBinding titleBar;

  protected ActivityCustomLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etLabel, TitleBaseBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etLabel = etLabel;
    this.titleBar = titleBar;
    // Registers the title bar as a child, so its rebind requests are routed through this binding.
    setContainedBinding(this.titleBar);
  }

  @NonNull
  public static ActivityCustomLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_custom_label under root and attaches it only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityCustomLabelBinding>inflateInternal(inflater, R.layout.activity_custom_label, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCustomLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated root stands alone and gets no parent
    // layout params.
    return ViewDataBinding.<ActivityCustomLabelBinding>inflateInternal(inflater, R.layout.activity_custom_label, null, false, component);
  }

  @NonNull
  public static ActivityCustomLabelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomLabelBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library matches view against R.layout.activity_custom_label to pick the concrete
    // binding, and the cast narrows the result to this type.
    return (ActivityCustomLabelBinding)bind(component, view, R.layout.activity_custom_label);
  }
}
