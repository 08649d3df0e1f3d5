/*
 * Gives typed access to the two views of the rc_fr_conversation layout, a RongExtension panel and
 * a message-list view typed as plain View, plus static factories that inflate that layout or bind
 * an already inflated view. Both fields are set once from the subclass constructor, and there is
 * no included binding to register. Overloads without a component argument pass DataBindingUtil's
 * default component to the deprecated ones.
 */
package com.xj.divineloveparadise.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.xj.divineloveparadise.R;

import io.rong.imkit.RongExtension;

public abstract class RcFrConversationBinding extends ViewDataBinding {
  public final RongExtension rcExtension;

  public final View rcLayoutMsgList;

  protected RcFrConversationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RongExtension rcExtension, View rcLayoutMsgList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcExtension = rcExtension;
    // The message list is held as a plain View, so callers must cast it themselves to reach any
    // more specific type.
    this.rcLayoutMsgList = rcLayoutMsgList;
  }

  public static RcFrConversationBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RcFrConversationBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates rc_fr_conversation into root, attaching it only when attachToRoot is true, and
    // returns its binding.
    return ViewDataBinding.<RcFrConversationBinding>inflateInternal(inflater, R.layout.rc_fr_conversation, root, attachToRoot, component);
  }

  public static RcFrConversationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RcFrConversationBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<RcFrConversationBinding>inflateInternal(inflater, R.layout.rc_fr_conversation, null, false, component);
  }

  public static RcFrConversationBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RcFrConversationBinding bind(View view, Object component) {
    // Binds a view already inflated from this layout and casts the resulting binding to this type.
    return (RcFrConversationBinding)bind(component, view, R.layout.rc_fr_conversation);
  }
}
