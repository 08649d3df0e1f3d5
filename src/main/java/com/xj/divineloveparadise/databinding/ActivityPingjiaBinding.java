/*
 * Gives direct field access to the views of the activity_pingjia layout and provides static
 * factories to inflate that layout or wrap a view already inflated from it. Overloads without a
 * component argument supply DataBindingUtil.getDefaultComponent() and delegate to the overloads
 * that take one. Those pass R.layout.activity_pingjia to ViewDataBinding, which builds the
 * concrete binding and runs the constructor below. The constructor stores each of the twelve view
 * and binding fields and registers the included pink title bar binding as a child.
 */
package com.xj.divineloveparadise.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.allen.library.SuperTextView;
import com.xj.divineloveparadise.R;
import com.xj.widget.StarView;

public abstract class ActivityPingjiaBinding extends ViewDataBinding {
  public final EditText etContent;

  public final RadioButton rbtnBumanyi;

  public final RadioGroup rbtnGroup;

  public final RadioButton rbtnManyi;

  public final RadioButton rbtnYiban;

  public final RecyclerView rv;

  public final RecyclerView rvLabel;

  public final StarView svFwnl;

  public final StarView svFwtd;

  public final StarView svJsfw;

  public final TitleBasePinkBinding titleBar;

  public final SuperTextView tvInfo;

  /**
   * Receives views that the subclass has already found and cast. _localFieldCount is the number of
   * observed objects the base class tracks.
   */
  protected ActivityPingjiaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContent, RadioButton rbtnBumanyi, RadioGroup rbtnGroup, RadioButton rbtnManyi,
      RadioButton rbtnYiban, RecyclerView rv, RecyclerView rvLabel, StarView svFwnl, StarView svFwtd,
      StarView svJsfw, TitleBasePinkBinding titleBar, SuperTextView tvInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.rbtnBumanyi = rbtnBumanyi;
    this.rbtnGroup = rbtnGroup;
    this.rbtnManyi = rbtnManyi;
    this.rbtnYiban = rbtnYiban;
    this.rv = rv;
    this.rvLabel = rvLabel;
    this.svFwnl = svFwnl;
    this.svFwtd = svFwtd;
    this.svJsfw = svJsfw;
    this.titleBar = titleBar;
    // Makes this binding the parent of titleBar, so the included title bar takes part in its
    // rebinds and lifecycle. tvInfo is assigned afterwards, but no code here reads it in between.
    setContainedBinding(this.titleBar);
    this.tvInfo = tvInfo;
  }

  public static ActivityPingjiaBinding inflate(LayoutInflater inflater, 
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPingjiaBinding inflate(LayoutInflater inflater, 
      ViewGroup root, boolean attachToRoot, Object component) {
    // root and attachToRoot follow LayoutInflater.inflate: when attachToRoot is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityPingjiaBinding>inflateInternal(inflater, R.layout.activity_pingjia, root, attachToRoot, component);
  }

  /**
   * Inflates detached: the component overload passes a null parent and attachToRoot false.
   */
  public static ActivityPingjiaBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPingjiaBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ActivityPingjiaBinding>inflateInternal(inflater, R.layout.activity_pingjia, null, false, component);
  }

  public static ActivityPingjiaBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPingjiaBinding bind(View view, Object component) {
    // The layout id lets the base bind call choose the binding class for a view inflated from
    // activity_pingjia.
    return (ActivityPingjiaBinding)bind(component, view, R.layout.activity_pingjia);
  }
}
