/*
 * Exposes the views of the activity_marry layout as public final fields and offers static
 * factories that inflate that layout or wrap a view already inflated from it. Each overload
 * without a component argument supplies DataBindingUtil.getDefaultComponent() and calls its
 * counterpart. That counterpart passes R.layout.activity_marry to ViewDataBinding, which creates
 * the concrete binding and runs the constructor here. The constructor keeps every view reference
 * and registers the included title bar binding as a child.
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

public abstract class ActivityMarryBinding extends ViewDataBinding {
  public final TrackBanner banner;

  public final CardView cardview;

  public final RadioGroup rbtnGroup;

  public final RadioButton rbtnMarry1;

  public final RadioButton rbtnMarry2;

  public final RadioButton rbtnMarry3;

  public final RadioButton rbtnMarry4;

  public final RadioButton rbtnMarry5;

  public final SmartRefreshLayout refreshLayout;

  public final RecyclerView rv;

  public final TitleBaseBinding titleBar;

  /**
   * Takes views that the subclass has already located and cast. _localFieldCount is the number of
   * observed objects the base class should track.
   */
  protected ActivityMarryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TrackBanner banner, CardView cardview, RadioGroup rbtnGroup, RadioButton rbtnMarry1,
      RadioButton rbtnMarry2, RadioButton rbtnMarry3, RadioButton rbtnMarry4, RadioButton rbtnMarry5,
      SmartRefreshLayout refreshLayout, RecyclerView rv, TitleBaseBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.cardview = cardview;
    this.rbtnGroup = rbtnGroup;
    this.rbtnMarry1 = rbtnMarry1;
    this.rbtnMarry2 = rbtnMarry2;
    this.rbtnMarry3 = rbtnMarry3;
    this.rbtnMarry4 = rbtnMarry4;
    this.rbtnMarry5 = rbtnMarry5;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.titleBar = titleBar;
    // Registers titleBar as a child binding, so this binding's rebinds and lifecycle reach the
    // included title bar.
    setContainedBinding(this.titleBar);
  }

  public static ActivityMarryBinding inflate(LayoutInflater inflater, 
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMarryBinding inflate(LayoutInflater inflater, 
      ViewGroup root, boolean attachToRoot, Object component) {
    // root and attachToRoot mean the same as in LayoutInflater.inflate: when attachToRoot is
    // false, root only supplies layout parameters.
    return ViewDataBinding.<ActivityMarryBinding>inflateInternal(inflater, R.layout.activity_marry, root, attachToRoot, component);
  }

  /**
   * Produces a detached binding: the overload below uses a null parent and attachToRoot false.
   */
  public static ActivityMarryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMarryBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ActivityMarryBinding>inflateInternal(inflater, R.layout.activity_marry, null, false, component);
  }

  public static ActivityMarryBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMarryBinding bind(View view, Object component) {
    // The layout id tells the base bind call which binding class to use for a view inflated from
    // activity_marry.
    return (ActivityMarryBinding)bind(component, view, R.layout.activity_marry);
  }
}
