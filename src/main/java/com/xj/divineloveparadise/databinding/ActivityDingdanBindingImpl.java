/*
 * Builds the ActivityDingdanBinding for a layout whose LinearLayout root includes title_base_dd
 * and holds four views found by id. mapBindings fills a six-slot array following the static
 * tables, and the private constructor casts each slot to its view type for the parent. The dirty
 * flags bind no expressions of their own; they mirror the included title bar so that
 * hasPendingBindings and executeBindings cover it.
 */
package com.xj.divineloveparadise.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.xj.divineloveparadise.BR;

public class ActivityDingdanBindingImpl extends ActivityDingdanBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Six slots: the root at 0, the include at 1, then tab_layout, refreshLayout, ll_empty and rv
    // at 2 to 5.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, 
    new String[] {"title_base_dd"},
    new int[] {1},
    new int[] {com.xj.divineloveparadise.R.layout.title_base_dd});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.xj.divineloveparadise.R.id.tab_layout, 2);
    sViewsWithIds.put(com.xj.divineloveparadise.R.id.refreshLayout, 3);
    sViewsWithIds.put(com.xj.divineloveparadise.R.id.ll_empty, 4);
    sViewsWithIds.put(com.xj.divineloveparadise.R.id.rv, 5);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityDingdanBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ActivityDingdanBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Parameter order is alphabetical by field, so llEmpty takes slot 4 first and titleBar's slot
    // 1 comes last. The local field count of 1 is the title bar.
    super(bindingComponent, root, 1
        , (android.widget.LinearLayout) bindings[4]
        , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
        , (android.support.v7.widget.RecyclerView) bindings[5]
        , (android.support.design.widget.TabLayout) bindings[2]
        , (com.xj.divineloveparadise.databinding.TitleBaseDdBinding) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Constructing the binding already queues a first bind pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          // The flags start with every bit set, and this call sets them to 0x2. A title-bar change
          // ORs in 0x1 to make 0x3, and executeBindings returns them to 0.
          mDirtyFlags = 0x2L;
    }
    titleBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // The title bar's own pending work keeps the result true even when this binding's flags are 0.
    if (titleBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    titleBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Only local id 0 exists; any other id reports no change and triggers no rebind.
        return onChangeTitleBar((com.xj.divineloveparadise.databinding.TitleBaseDdBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTitleBar(TitleBaseDdBinding TitleBar, int fieldId) {
    switch (fieldId) {
      case BR._all: {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(titleBar);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): titleBar
      flag 1 (0x2L): null
  flag mapping end*/
}
