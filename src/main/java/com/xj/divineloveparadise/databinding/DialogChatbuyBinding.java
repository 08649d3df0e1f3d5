/*
 * Holds typed references to the twenty-five views of the dialog_chatbuy layout, among them a tab
 * layout with three tab items, a package list, a number picker and several price and total text
 * views. The static inflate overloads build the view tree from R.layout.dialog_chatbuy, and the
 * bind overloads attach to a tree that already exists. The overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent() on to the ones that take one.
 * DialogChatbuyBindingImpl fills every field once through the protected constructor, so callers
 * read views straight from the fields.
 */
package com.xj.divineloveparadise.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabItem;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.allen.library.SuperTextView;
import com.valnevan.widget.ShoppingCartNumberPicker;
import com.xj.divineloveparadise.R;
import com.xj.utils.RoundImageView;

/**
 * The class is abstract, so only a subclass that has already located each view can build an
 * instance; the root ConstraintLayout has no field here and is reached through getRoot().
 */
public abstract class DialogChatbuyBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout hintLayout;

  @NonNull
  public final RoundImageView ivHead;

  @NonNull
  public final ImageView ivMinus;

  @NonNull
  public final ImageView ivPlus;

  @NonNull
  public final LinearLayout llTcAddCount;

  @NonNull
  public final RecyclerView rvPackage;

  @NonNull
  public final LinearLayout scLayout;

  @NonNull
  public final ShoppingCartNumberPicker spNumber;

  @NonNull
  public final TabItem tabitem1;

  @NonNull
  public final TabItem tabitem2;

  @NonNull
  public final TabItem tabitem3;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final TextView tvAllShichang;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final SuperTextView tvDj;

  @NonNull
  public final TextView tvLink;

  @NonNull
  public final TextView tvMin;

  @NonNull
  public final TextView tvOriginalTotal;

  @NonNull
  public final SuperTextView tvServiceText;

  @NonNull
  public final TextView tvSuperVipPrice;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final TextView tvVipPrice;

  @NonNull
  public final View viewT;

  @NonNull
  public final LinearLayout vipPriceLayout;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observed fields. The view
   * arguments come in alphabetical order of their names, not in the order of their slots in the
   * layout, so a caller passing them by position must follow that order.
   */
  protected DialogChatbuyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout hintLayout, RoundImageView ivHead, ImageView ivMinus, ImageView ivPlus,
      LinearLayout llTcAddCount, RecyclerView rvPackage, LinearLayout scLayout,
      ShoppingCartNumberPicker spNumber, TabItem tabitem1, TabItem tabitem2, TabItem tabitem3,
      TabLayout tablayout, TextView tvAllShichang, TextView tvBuy, SuperTextView tvDj,
      TextView tvLink, TextView tvMin, TextView tvOriginalTotal, SuperTextView tvServiceText,
      TextView tvSuperVipPrice, TextView tvTotal, TextView tvUsername, TextView tvVipPrice,
      View viewT, LinearLayout vipPriceLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hintLayout = hintLayout;
    this.ivHead = ivHead;
    this.ivMinus = ivMinus;
    this.ivPlus = ivPlus;
    this.llTcAddCount = llTcAddCount;
    this.rvPackage = rvPackage;
    this.scLayout = scLayout;
    this.spNumber = spNumber;
    this.tabitem1 = tabitem1;
    this.tabitem2 = tabitem2;
    this.tabitem3 = tabitem3;
    this.tablayout = tablayout;
    this.tvAllShichang = tvAllShichang;
    this.tvBuy = tvBuy;
    this.tvDj = tvDj;
    this.tvLink = tvLink;
    this.tvMin = tvMin;
    this.tvOriginalTotal = tvOriginalTotal;
    this.tvServiceText = tvServiceText;
    this.tvSuperVipPrice = tvSuperVipPrice;
    this.tvTotal = tvTotal;
    this.tvUsername = tvUsername;
    this.tvVipPrice = tvVipPrice;
    this.viewT = viewT;
    this.vipPriceLayout = vipPriceLayout;
  }

  @NonNull
  public static DialogChatbuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the new tree takes root's layout params but is not added to it, and
    // the caller must add getRoot() itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static DialogChatbuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal gives R.layout.dialog_chatbuy to DataBindingUtil, which inflates the tree
    // and creates the binding for that layout id; the type argument only fixes the return type.
    return ViewDataBinding.<DialogChatbuyBinding>inflateInternal(inflater, R.layout.dialog_chatbuy, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogChatbuyBinding inflate(@NonNull LayoutInflater inflater) {
    // This works like the three-argument form with a null root and attachToRoot false, so the
    // returned tree has no parent and gets no layout params from one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, null, false, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static DialogChatbuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<DialogChatbuyBinding>inflateInternal(inflater, R.layout.dialog_chatbuy, null, false, bindingComponent);
  }

  public static DialogChatbuyBinding bind(@NonNull View view) {
    // Builds a binding over a tree inflated elsewhere. The view must be the root of a
    // dialog_chatbuy tree, because the lookup goes by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static DialogChatbuyBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // ViewDataBinding.bind returns the binding DataBindingUtil creates for this layout id, and the
    // cast only narrows it to this type.
    return (DialogChatbuyBinding)bind(bindingComponent, view, R.layout.dialog_chatbuy);
  }
}
