/*
 * Exposes the included pink title binding of the patch201905_fragment_message layout, plus static
 * factories that inflate that layout or bind an already inflated view to it. The constructor takes
 * the title binding from the implementing subclass and registers it as contained, so the title's
 * rebind requests pass through this binding. Overloads without a component argument delegate to
 * the deprecated ones with DataBindingUtil's default component.
 */
package com.xj.divineloveparadise.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.xj.divineloveparadise.R;

public abstract class Patch201905FragmentMessageBinding extends ViewDataBinding {
  public final TitleBasePinkBinding titleBar;

  protected Patch201905FragmentMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TitleBasePinkBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    setContainedBinding(this.titleBar);
  }

  public static Patch201905FragmentMessageBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Patch201905FragmentMessageBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates the message layout into root, attaching only when attachToRoot is true, and returns
    // its binding typed as this class.
    return ViewDataBinding.<Patch201905FragmentMessageBinding>inflateInternal(inflater, R.layout.patch201905_fragment_message, root, attachToRoot, component);
  }

  public static Patch201905FragmentMessageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Patch201905FragmentMessageBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<Patch201905FragmentMessageBinding>inflateInternal(inflater, R.layout.patch201905_fragment_message, null, false, component);
  }

  public static Patch201905FragmentMessageBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Patch201905FragmentMessageBinding bind(View view,
      Object component) {
    // Binds a view already inflated from this layout and casts the resulting binding to this type.
    return (Patch201905FragmentMessageBinding)bind(component, view, R.layout.patch201905_fragment_message);
  }
}
