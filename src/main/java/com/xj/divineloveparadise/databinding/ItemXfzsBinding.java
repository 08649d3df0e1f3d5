/*
 * Holds the three views of the item_xfzs layout and a bindable XfzsEntity, and creates instances
 * by inflating that layout or by binding a view already inflated from it. Overloads without a
 * component pass the default component to their deprecated twins, which hand R.layout.item_xfzs to
 * the library. The subclass implements setData and fills the view fields through the protected
 * constructor.
 */
package com.xj.divineloveparadise.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renridor.entity.XfzsListEntity;
import com.xj.divineloveparadise.R;

public abstract class ItemXfzsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  /**
   * Written by the subclass setData, which also schedules the pass that copies the entity's fields
   * into the text views.
   */
  @Bindable
  protected XfzsListEntity.XfzsEntity mData;

  /**
   * No observable fields are used here, so the subclass passes 0 for _localFieldCount.
   */
  protected ItemXfzsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clItem, TextView tvContent, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clItem = clItem;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
  }

  public abstract void setData(@Nullable XfzsListEntity.XfzsEntity data);

  @Nullable
  public XfzsListEntity.XfzsEntity getData() {
    return mData;
  }

  @NonNull
  public static ItemXfzsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemXfzsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout params, and the caller adds the
    // returned root.
    return ViewDataBinding.<ItemXfzsBinding>inflateInternal(inflater, R.layout.item_xfzs, root, attachToRoot, component);
  }

  @NonNull
  public static ItemXfzsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemXfzsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return the root detached.
    return ViewDataBinding.<ItemXfzsBinding>inflateInternal(inflater, R.layout.item_xfzs, null, false, component);
  }

  public static ItemXfzsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemXfzsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemXfzsBinding)bind(component, view, R.layout.item_xfzs);
  }
}
