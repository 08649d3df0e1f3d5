/*
 * Exposes the views of the activity_love layout as public final fields, so callers reach them
 * without findViewById. Static factories either inflate that layout or attach to a view that was
 * already inflated from it. Each inflate or bind overload without a component argument forwards to
 * the matching overload with DataBindingUtil.getDefaultComponent(). Those overloads hand
 * R.layout.activity_love to ViewDataBinding, which builds the concrete binding and runs the
 * constructor below. The constructor stores each view and registers the included title bar binding
 * as a child of this one.
 */
package com.xj.divineloveparadise.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.renridor.newpage.TrackBanner;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xj.divineloveparadise.R;

public abstract class ActivityLoveBinding extends ViewDataBinding {
  public final TrackBanner banner;

  public final CardView cardview;

  public final RadioGroup rbtnGroup;

  public final RadioButton rbtnLove1;

  public final RadioButton rbtnLove2;

  public final RadioButton rbtnLove3;

  public final RadioButton rbtnLove4;

  public final RadioButton rbtnLove5;

  public final SmartRefreshLayout refreshLayout;

  public final RecyclerView rv;

  public final TitleBaseBinding titleBar;

  /**
   * Receives views that the subclass has already found and cast. _localFieldCount tells the base
   * class how many observed objects this binding tracks.
   */
  protected ActivityLoveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TrackBanner banner, CardView cardview, RadioGroup rbtnGroup, RadioButton rbtnLove1,
      RadioButton rbtnLove2, RadioButton rbtnLove3, RadioButton rbtnLove4, RadioButton rbtnLove5,
      SmartRefreshLayout refreshLayout, RecyclerView rv, TitleBaseBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.cardview = cardview;
    this.rbtnGroup = rbtnGroup;
    this.rbtnLove1 = rbtnLove1;
    this.rbtnLove2 = rbtnLove2;
    this.rbtnLove3 = rbtnLove3;
    this.rbtnLove4 = rbtnLove4;
    this.rbtnLove5 = rbtnLove5;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.titleBar = titleBar;
    // Makes this binding the parent of titleBar, so the included title bar takes part in this
    // binding's lifecycle and rebind passes.
    setContainedBinding(this.titleBar);
  }

  public static ActivityLoveBinding inflate(LayoutInflater inflater, 
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoveBinding inflate(LayoutInflater inflater, 
      ViewGroup root, boolean attachToRoot, Object component) {
    // root and attachToRoot behave as in LayoutInflater.inflate: with attachToRoot false, root
    // only supplies layout parameters.
    return ViewDataBinding.<ActivityLoveBinding>inflateInternal(inflater, R.layout.activity_love, root, attachToRoot, component);
  }

  /**
   * Inflates detached: the component overload below passes a null parent and attachToRoot false.
   */
  public static ActivityLoveBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoveBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ActivityLoveBinding>inflateInternal(inflater, R.layout.activity_love, null, false, component);
  }

  public static ActivityLoveBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoveBinding bind(View view, Object component) {
    // The layout id lets the base bind call pick the binding class for a view inflated from
    // activity_love.
    return (ActivityLoveBinding)bind(component, view, R.layout.activity_love);
  }
}
