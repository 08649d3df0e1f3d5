/*
 * Gives typed handles to the views of the activity_qtz_chat layout, whose included title bar is a
 * TitleChatBinding rather than the pink title binding. The inflate overloads inflate that layout,
 * and the bind overloads wrap an existing tree. The overloads without a component argument use
 * DataBindingUtil's default component and forward to the deprecated forms. A subclass supplies the
 * mapped views to the protected constructor, which stores them in final fields.
 */
package com.xj.divineloveparadise.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.galralix.widget.CustomScrollViewPager;
import com.xj.divineloveparadise.R;

public abstract class ActivityQtzChatBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout llTab;

  @NonNull
  public final RadioButton rbtnChat;

  @NonNull
  public final RadioButton rbtnVoice;

  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final TitleChatBinding titleBar;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvVoicePrice;

  @NonNull
  public final CustomScrollViewPager vp;

  /**
   * Parameters are in alphabetical field order; the subclass must match each one to its slot index
   * in the mapped array.
   */
  protected ActivityQtzChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout llTab, RadioButton rbtnChat, RadioButton rbtnVoice, RadioGroup rg,
      TitleChatBinding titleBar, TextView tvBuy, TextView tvVoicePrice, CustomScrollViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTab = llTab;
    this.rbtnChat = rbtnChat;
    this.rbtnVoice = rbtnVoice;
    this.rg = rg;
    this.titleBar = titleBar;
    // Marks the chat title binding as a child of this binding; this must come after the titleBar
    // assignment it reads.
    setContainedBinding(this.titleBar);
    this.tvBuy = tvBuy;
    this.tvVoicePrice = tvVoicePrice;
    this.vp = vp;
  }

  @NonNull
  public static ActivityQtzChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQtzChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the root is added to root, and with false root only provides layout
    // parameters.
    return ViewDataBinding.<ActivityQtzChatBinding>inflateInternal(inflater, R.layout.activity_qtz_chat, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQtzChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQtzChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view.
    return ViewDataBinding.<ActivityQtzChatBinding>inflateInternal(inflater, R.layout.activity_qtz_chat, null, false, component);
  }

  public static ActivityQtzChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQtzChatBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated activity_qtz_chat root instead of inflating, and casts the
    // library's generic result.
    return (ActivityQtzChatBinding)bind(component, view, R.layout.activity_qtz_chat);
  }
}
