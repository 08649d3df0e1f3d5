/*
 * Gives typed access to the views of the include_mine_qtz layout: three check boxes, a grid view
 * pager, a banner, a recycler view, one text view and three SuperTextViews. Each static inflate or
 * bind overload ends in ViewDataBinding.inflateInternal or bind with R.layout.include_mine_qtz.
 * The data binding library then builds the concrete subclass, which fills the final fields through
 * the protected constructor. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to their deprecated counterparts.
 */
package com.xj.divineloveparadise.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.xj.divineloveparadise.R;

public abstract class IncludeMineQtzBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.CheckBox cbLabelAll;
  @NonNull
  public final android.widget.CheckBox cbLabelNeed;
  @NonNull
  public final android.widget.CheckBox cbLabelProvide;
  @NonNull
  public final com.galralix.widget.gridViewPager.GridViewPager mGridViewPager;
  @NonNull
  public final org.pelvenix.skutils.widght.MyBanner myBanner;
  @NonNull
  public final android.support.v7.widget.RecyclerView rv;
  @NonNull
  public final android.widget.TextView tvLabelReset;
  @NonNull
  public final com.allen.library.SuperTextView tvLabelSure;
  @NonNull
  public final com.allen.library.SuperTextView tvReset;
  @NonNull
  public final com.allen.library.SuperTextView tvVpSure;
  /**
   * Subclasses pass views already found in the inflated tree. Each view is stored once in a final
   * field, so callers can keep a reference for the whole life of the binding.
   */
  protected IncludeMineQtzBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
      , android.widget.CheckBox cbLabelAll, android.widget.CheckBox cbLabelNeed,
      android.widget.CheckBox cbLabelProvide, com.galralix.widget.gridViewPager.GridViewPager mGridViewPager,
      org.pelvenix.skutils.widght.MyBanner myBanner, android.support.v7.widget.RecyclerView rv,
      android.widget.TextView tvLabelReset, com.allen.library.SuperTextView tvLabelSure,
      com.allen.library.SuperTextView tvReset, com.allen.library.SuperTextView tvVpSure) {
    // _localFieldCount sets how many observable fields the base class tracks;
    // IncludeMineQtzBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbLabelAll = cbLabelAll;
    this.cbLabelNeed = cbLabelNeed;
    this.cbLabelProvide = cbLabelProvide;
    this.mGridViewPager = mGridViewPager;
    this.myBanner = myBanner;
    this.rv = rv;
    this.tvLabelReset = tvLabelReset;
    this.tvLabelSure = tvLabelSure;
    this.tvReset = tvReset;
    this.tvVpSure = tvVpSure;
  }
  @NonNull
  public static IncludeMineQtzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root. With false, root only supplies
    // layout parameters, and it may be null.
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static IncludeMineQtzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // The cast narrows the generic result of inflateInternal to this layout's binding type.
    // Callers receive the typed fields directly.
    return (IncludeMineQtzBinding)android.databinding.ViewDataBinding.<IncludeMineQtzBinding>inflateInternal(inflater, R.layout.include_mine_qtz, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static IncludeMineQtzBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static IncludeMineQtzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent and false, so the returned root view is detached and has no parent
    // layout parameters.
    return (IncludeMineQtzBinding)android.databinding.ViewDataBinding.<IncludeMineQtzBinding>inflateInternal(inflater, R.layout.include_mine_qtz, null, false, bindingComponent);
  }
  public static IncludeMineQtzBinding bind(@NonNull android.view.View view) {
    // Wraps a view that was already inflated from include_mine_qtz; nothing new is inflated.
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static IncludeMineQtzBinding bind(@NonNull android.view.View view,
      @Nullable Object bindingComponent) {
    // The layout id tells the base bind which binding class to build for the given view.
    return (IncludeMineQtzBinding)bind(bindingComponent, view, R.layout.include_mine_qtz);
  }
}
