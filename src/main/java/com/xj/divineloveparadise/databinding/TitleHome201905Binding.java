/*
 * Exposes the search bar, toolbar and two text views of the title_home_201905 layout as typed
 * fields, together with static factories that build the binding. Every factory ends in an overload
 * that takes a component. Those overloads give R.layout.title_home_201905 to ViewDataBinding,
 * which inflates or wraps the view and returns the binding for that id. The overloads without a
 * component supply DataBindingUtil's default component.
 */
package com.xj.divineloveparadise.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.allen.library.SuperTextView;
import com.xj.divineloveparadise.R;

public abstract class TitleHome201905Binding extends ViewDataBinding{
  public final SuperTextView titleSearch;
  public final Toolbar toolbar;
  public final TextView tvKefu;
  public final TextView tvZzb;
  /**
   * Receives views that the subclass has already looked up by id; the integer goes to the base as
   * the number of observable fields to watch.
   */
  protected TitleHome201905Binding(Object _bindingComponent, View _root, int _localFieldCount,
      SuperTextView titleSearch,
      Toolbar toolbar,
      TextView tvKefu,
      TextView tvZzb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleSearch = titleSearch;
    this.toolbar = toolbar;
    this.tvKefu = tvKefu;
    this.tvZzb = tvZzb;
  }

  public static TitleHome201905Binding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the new view is added to root; root still provides the layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static TitleHome201905Binding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    return (TitleHome201905Binding)ViewDataBinding.<TitleHome201905Binding>inflateInternal(inflater, R.layout.title_home_201905, root, attachToRoot, bindingComponent);
  }

  public static TitleHome201905Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static TitleHome201905Binding inflate(LayoutInflater inflater, Object bindingComponent) {
    // Inflates with no parent and no attachment, so the caller must add the returned view to a
    // container itself.
    return (TitleHome201905Binding)ViewDataBinding.<TitleHome201905Binding>inflateInternal(inflater, R.layout.title_home_201905, null, false, bindingComponent);
  }

  public static TitleHome201905Binding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static TitleHome201905Binding bind(View view, Object bindingComponent) {
    // Wraps a view that was already inflated; the view must come from title_home_201905 for the
    // cast to succeed.
    return (TitleHome201905Binding)bind(bindingComponent, view, R.layout.title_home_201905);
  }
}
