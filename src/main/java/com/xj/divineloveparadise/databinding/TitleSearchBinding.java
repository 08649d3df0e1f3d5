/*
 * Holds typed handles to the five identified views of the title_search layout: the back image, the
 * search container, the spinner, the text field and the right-hand text. It also provides static
 * factories that inflate the layout or wrap an existing view. The overloads without a component
 * pass DataBindingUtil's default component to the component-taking overloads. Those overloads give
 * R.layout.title_search to ViewDataBinding and return the binding it creates for that layout id.
 */
package com.xj.divineloveparadise.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.xj.divineloveparadise.R;
import com.zhy.autolayout.AutoLinearLayout;

public abstract class TitleSearchBinding extends ViewDataBinding{
  public final EditText etSearch;
  public final AutoLinearLayout llSearch;
  public final Spinner spinner;
  public final ImageView titleLeft;
  public final TextView titleRightTv;
  /**
   * The implementing subclass looks up each view and passes it to this constructor; the int is
   * forwarded to the base as the count of observable fields.
   */
  protected TitleSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch,
      AutoLinearLayout llSearch,
      Spinner spinner,
      ImageView titleLeft,
      TextView titleRightTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.llSearch = llSearch;
    this.spinner = spinner;
    this.titleLeft = titleLeft;
    this.titleRightTv = titleRightTv;
  }

  public static TitleSearchBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is false, the inflated view is not added to root, but root still
    // determines its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static TitleSearchBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    return (TitleSearchBinding)ViewDataBinding.<TitleSearchBinding>inflateInternal(inflater, R.layout.title_search, root, attachToRoot, bindingComponent);
  }

  public static TitleSearchBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static TitleSearchBinding inflate(LayoutInflater inflater, Object bindingComponent) {
    // Inflates with no parent, so the returned view has no container yet and gets no parent layout
    // parameters.
    return (TitleSearchBinding)ViewDataBinding.<TitleSearchBinding>inflateInternal(inflater, R.layout.title_search, null, false, bindingComponent);
  }

  public static TitleSearchBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static TitleSearchBinding bind(View view, Object bindingComponent) {
    // Binds a view that is already inflated; the view must have been inflated from title_search.
    return (TitleSearchBinding)bind(bindingComponent, view, R.layout.title_search);
  }
}
