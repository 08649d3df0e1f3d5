/*
 * Exposes the views of the recylerview_layout layout, a pull-to-refresh RecyclerView list and an
 * empty-state group made of a layout, an image, an info text and a button, with static factories
 * that inflate the layout or bind an already inflated view to it. All five fields are set once in
 * the constructor from views the implementing subclass supplies, and there is no included binding.
 * Overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated variants.
 */
package com.xj.divineloveparadise.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ly.xpullreflesh.pulltoreflesh.library.PullToRefreshRecyclerView;
import com.xj.divineloveparadise.R;

public abstract class RecylerviewLayoutBinding extends ViewDataBinding {
  public final ImageView emptyImg;

  public final Button emptyImgBtn;

  public final TextView emptyImgInfo;

  public final LinearLayout emptyLayout;

  public final PullToRefreshRecyclerView list;

  protected RecylerviewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView emptyImg, Button emptyImgBtn, TextView emptyImgInfo, LinearLayout emptyLayout,
      PullToRefreshRecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyImg = emptyImg;
    this.emptyImgBtn = emptyImgBtn;
    this.emptyImgInfo = emptyImgInfo;
    this.emptyLayout = emptyLayout;
    this.list = list;
  }

  public static RecylerviewLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecylerviewLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates recylerview_layout into root, attaching it only when attachToRoot is true, and
    // returns its binding.
    return ViewDataBinding.<RecylerviewLayoutBinding>inflateInternal(inflater, R.layout.recylerview_layout, root, attachToRoot, component);
  }

  public static RecylerviewLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecylerviewLayoutBinding inflate(LayoutInflater inflater,
      Object component) {
    // No parent is given, so the returned root is detached and the caller must add it to a
    // hierarchy.
    return ViewDataBinding.<RecylerviewLayoutBinding>inflateInternal(inflater, R.layout.recylerview_layout, null, false, component);
  }

  public static RecylerviewLayoutBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecylerviewLayoutBinding bind(View view, Object component) {
    // Binds a view already inflated from this layout and casts the resulting binding to this type.
    return (RecylerviewLayoutBinding)bind(component, view, R.layout.recylerview_layout);
  }
}
