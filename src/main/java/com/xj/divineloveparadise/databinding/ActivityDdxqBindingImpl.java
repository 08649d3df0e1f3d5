/*
 * Fills the ActivityDdxqBinding fields for a layout whose LinearLayout root includes
 * title_base_pink and holds fourteen views found by id. The static tables give each view a fixed
 * slot in a sixteen-entry array that mapBindings fills. The private constructor casts those slots
 * into the parent's alphabetically ordered parameters. No expressions are bound, so the dirty
 * flags only track the included title bar: invalidateAll and onChangeTitleBar set bits,
 * hasPendingBindings checks them and the title bar, and executeBindings resets them and runs the
 * title bar's bindings.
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

public class ActivityDdxqBindingImpl extends ActivityDdxqBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Sixteen slots: the root at 0, the include at 1, and the fourteen id'd views at 2 to 15.
    sIncludes = new ViewDataBinding.IncludedLayouts(16);
    sIncludes.setIncludes(0, 
    new String[] {"title_base_pink"},
    new int[] {1},
    new int[] {com.xj.divineloveparadise.R.layout.title_base_pink});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.xj.divineloveparadise.R.id.tv_service_text, 2);
    sViewsWithIds.put(com.xj.divineloveparadise.R.id.iv_service, 3);
    sViewsWithIds.put(com.xj.divineloveparadise.R.id.tv_ddzt, 4);
    sViewsWithIds.put(com.xj.divineloveparadise.R.id.tv_status, 5);
    sViewsWithIds.put(com.xj.divineloveparadise.R.id.tv_fy, 6);
    sViewsWithIds.put(com.xj.divineloveparadise.R.id.tv_cost, 7);
    sViewsWithIds.put(com.xj.divineloveparadise.R.id.tv_username, 8);
    sViewsWithIds.put(com.xj.divineloveparadise.R.id.tv_order_id, 9);
    sViewsWithIds.put(com.xj.divineloveparadise.R.id.tv_order_time, 10);
    sViewsWithIds.put(com.xj.divineloveparadise.R.id.tv_service_time, 11);
    sViewsWithIds.put(com.xj.divineloveparadise.R.id.tv_creat_time, 12);
    sViewsWithIds.put(com.xj.divineloveparadise.R.id.tv_end_time, 13);
    sViewsWithIds.put(com.xj.divineloveparadise.R.id.tv_price, 14);
    sViewsWithIds.put(com.xj.divineloveparadise.R.id.tv_pay_type, 15);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityDdxqBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  private ActivityDdxqBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order differs from parameter order. For example, tvCreatTime is the fifth argument but
    // reads bindings[12], the slot R.id.tv_creat_time was given above. The local field count of 1
    // covers only the title bar.
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[3]
        , (com.xj.divineloveparadise.databinding.TitleBasePinkBinding) bindings[1]
        , (android.widget.TextView) bindings[7]
        , (com.allen.library.SuperTextView) bindings[12]
        , (android.widget.TextView) bindings[4]
        , (com.allen.library.SuperTextView) bindings[13]
        , (android.widget.TextView) bindings[6]
        , (com.allen.library.SuperTextView) bindings[9]
        , (com.allen.library.SuperTextView) bindings[10]
        , (com.allen.library.SuperTextView) bindings[15]
        , (com.allen.library.SuperTextView) bindings[14]
        , (android.widget.TextView) bindings[2]
        , (com.allen.library.SuperTextView) bindings[11]
        , (android.widget.TextView) bindings[5]
        , (com.allen.library.SuperTextView) bindings[8]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          // 0x2 stands for a full rebind, so it replaces earlier bits instead of adding to them.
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
    // Pending work in the included title bar also counts, so a change only there still reports
    // true.
    if (titleBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Stores nothing and returns true for every id.
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwards the owner so the included title bar observes with the same lifecycle.
    titleBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeTitleBar((com.xj.divineloveparadise.databinding.TitleBasePinkBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTitleBar(TitleBasePinkBinding TitleBar, int fieldId) {
    switch (fieldId) {
      case BR._all: {
        synchronized(this) {
                // Bit 0x1 records that the title bar changed, and returning true makes the caller
                // request a rebind.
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
      // The reset happens before the title bar runs, so a change made during the pass leaves a bit
      // set for a later pass.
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
