/*
 * Fills ActivityWdbqEditBinding from an inflated layout, using five slots. These hold the root,
 * the title_base_pink include and three id-mapped views. mapBindings builds the slot array once,
 * and the private constructor casts it into the base fields. Changes of the included title bar set
 * bit 0x1 of mDirtyFlags, and invalidateAll sets 0x2; the flags are read and written under this
 * object's lock. Each invalidate, pending-check, lifecycle and execute call is also passed to the
 * title bar binding.
 */
package com.xj.divineloveparadise.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.xj.divineloveparadise.R;

public class ActivityWdbqEditBindingImpl extends ActivityWdbqEditBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Five slots in all: root at 0 and the title_base_pink include at 1, whose view lives in
        // the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"title_base_pink"}, new int[]{1}, new int[]{R.layout.title_base_pink});
        // tv_label, tv_more and fl_label take slots 2, 3 and 4; the constructor casts these same
        // indexes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_label, 2);
        sViewsWithIds.put(R.id.tv_more, 3);
        sViewsWithIds.put(R.id.fl_label, 4);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityWdbqEditBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One mapBindings pass over root fills the five slots before the private constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityWdbqEditBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the observed-child count, for the title bar at local field id 0. fl_label from slot
        // 4 comes first because arguments follow parameter order.
        super(bindingComponent, root, 1
                , (com.google.android.flexbox.FlexboxLayout) bindings[4]
                , (com.xj.divineloveparadise.databinding.TitleBasePinkBinding) bindings[1]
                , (com.allen.library.SuperTextView) bindings[2]
                , (android.widget.TextView) bindings[3]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag used during mapping; setRootTag then stores this binding on the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x2 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwriting with 0x2 drops any 0x1 bit, which is fine since a full rebind covers it.
            mDirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included binding may have pending work even when this binding's flags are 0.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The layout has no variables; any id and value is accepted with true and nothing is
        // stored.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Only local field 0 is observed; other ids return false.
            case 0:
                return onChangeTitleBar((com.xj.divineloveparadise.databinding.TitleBasePinkBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitleBar(com.xj.divineloveparadise.databinding.TitleBasePinkBinding TitleBar, int fieldId) {
        switch (fieldId) {
            // fieldId 0 sets 0x1 and returns true to request a rebind; other field ids change
            // nothing.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the child binds, so a change that arrives during
            // executeBindingsOn stays recorded.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
