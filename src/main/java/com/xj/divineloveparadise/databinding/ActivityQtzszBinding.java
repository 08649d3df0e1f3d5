/*
 * Declares typed, final references to one layout's views and a bindable data entity. The views are
 * a Button, an included title binding and eleven SuperTextView fields. The concrete subclass must
 * implement setData, and getData returns the stored entity. The static inflate and bind methods
 * are the only way to get an instance. They resolve the layout resource and let the library pick
 * the implementation, which passes every view to the protected constructor in its parameter order.
 */
package com.xj.divineloveparadise.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galralix.entity.MyListenerInfoEntity;

public abstract class ActivityQtzszBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnCancel;
    @NonNull
    public final com.xj.divineloveparadise.databinding.TitleBasePinkBinding titleBar;
    @NonNull
    public final com.allen.library.SuperTextView tvFxsz;
    @NonNull
    public final com.allen.library.SuperTextView tvGrxx;
    @NonNull
    public final com.allen.library.SuperTextView tvJbzl;
    @NonNull
    public final com.allen.library.SuperTextView tvQdtx;
    @NonNull
    public final com.allen.library.SuperTextView tvQtzl;
    @NonNull
    public final com.allen.library.SuperTextView tvSyqm;
    @NonNull
    public final com.allen.library.SuperTextView tvTcfw;
    @NonNull
    public final com.allen.library.SuperTextView tvThfw;
    @NonNull
    public final com.allen.library.SuperTextView tvWdbq;
    @NonNull
    public final com.allen.library.SuperTextView tvWzfw;
    @NonNull
    public final com.allen.library.SuperTextView tvZbjd;
  /**
   * The bindable field holds the entity stored by a subclass's setData and read by getData. It may
   * be null, and it starts as null.
   */
  @Bindable
  protected MyListenerInfoEntity mData;
  protected ActivityQtzszBinding(Object _bindingComponent, View _root, int _localFieldCount
    ,android.widget.Button btnCancel
    ,com.xj.divineloveparadise.databinding.TitleBasePinkBinding titleBar
    ,com.allen.library.SuperTextView tvFxsz
    ,com.allen.library.SuperTextView tvGrxx
    ,com.allen.library.SuperTextView tvJbzl
    ,com.allen.library.SuperTextView tvQdtx
    ,com.allen.library.SuperTextView tvQtzl
    ,com.allen.library.SuperTextView tvSyqm
    ,com.allen.library.SuperTextView tvTcfw
    ,com.allen.library.SuperTextView tvThfw
    ,com.allen.library.SuperTextView tvWdbq
    ,com.allen.library.SuperTextView tvWzfw
    ,com.allen.library.SuperTextView tvZbjd
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.titleBar = titleBar;
    // Marks the title binding as contained by this one, so its rebind requests are routed through
    // this parent.
    setContainedBinding(this.titleBar);
    this.tvFxsz = tvFxsz;
    this.tvGrxx = tvGrxx;
    this.tvJbzl = tvJbzl;
    this.tvQdtx = tvQdtx;
    this.tvQtzl = tvQtzl;
    this.tvSyqm = tvSyqm;
    this.tvTcfw = tvTcfw;
    this.tvThfw = tvThfw;
    this.tvWdbq = tvWdbq;
    this.tvWzfw = tvWzfw;
    this.tvZbjd = tvZbjd;
  }
  /**
   * Each implementation decides how storing the entity affects the views. The Data argument may be
   * null.
   */
  public abstract void setData(@Nullable MyListenerInfoEntity Data);
  @Nullable
  public MyListenerInfoEntity getData() {
    return mData;
  }
  @NonNull
  public static ActivityQtzszBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default binding component before delegating. When attachToRoot is false, root
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityQtzszBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout resource and creates the matching concrete binding,
    // which is returned under this abstract type.
    return (ActivityQtzszBinding)ViewDataBinding.<ActivityQtzszBinding>inflateInternal(inflater, com.xj.divineloveparadise.R.layout.activity_qtzsz, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityQtzszBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityQtzszBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Inflates with no parent and no attachment, for callers that add the root view themselves.
    return (ActivityQtzszBinding)ViewDataBinding.<ActivityQtzszBinding>inflateInternal(inflater, com.xj.divineloveparadise.R.layout.activity_qtzsz, null, false, bindingComponent);
  }
  @NonNull
  public static ActivityQtzszBinding bind(@NonNull View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityQtzszBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Binds an existing view inflated from this layout. The layout id is given so the library can
    // check that the view's tag belongs to this layout.
    return (ActivityQtzszBinding)bind(bindingComponent, view, com.xj.divineloveparadise.R.layout.activity_qtzsz);
  }
}
