/*
 * Ties the inflated activity_syqm layout to ActivitySyqmBinding's three fields. Two static tables
 * assign slots to the root, the pink title bar include and two views with ids, mapBindings fills
 * the array, and the private constructor casts each slot into place. A dirty-flag long tracks
 * title-bar changes (bit 0) and full invalidation (bit 1); executeBindings clears it and only runs
 * the title bar's bindings, since no variables exist.
 */
package com.xj.divineloveparadise.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.xj.divineloveparadise.R;

public class ActivitySyqmBindingImpl extends ActivitySyqmBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Four slots: root 0, include 1, tv_user_info 2, iv_qlz 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"title_base_pink"}, new int[] {1}, new int[] {R.layout.title_base_pink});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_user_info, 2);
        sViewsWithIds.put(R.id.iv_qlz, 3);
    }
    /**
     * The root LinearLayout from slot 0, which the superclass does not expose.
     */
    private final android.widget.LinearLayout mboundView0;

    public ActivitySyqmBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root's view tree and fills a 4-element array by the two tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivitySyqmBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves id 0 for the title bar; casts follow the superclass order
        // (slot 3, slot 1, slot 2).
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (com.xj.divineloveparadise.databinding.TitleBasePinkBinding) bindings[1]
            , (com.allen.library.SuperTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 marks a full invalidation; assignment drops any pending title-bar bit.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the included title bar too before requesting a rebind.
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
        // Work pending in the included binding makes this binding report pending work as well.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // The layout has no variables; true is returned for any id and the value is ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same lifecycle owner down to the included binding.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the pink title bar; anything else returns false.
                return onChangeTitleBar((com.xj.divineloveparadise.databinding.TitleBasePinkBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.xj.divineloveparadise.databinding.TitleBasePinkBinding TitleBar, int fieldId) {
        // fieldId 0 signals that the whole object changed; only that marks the binding dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets the title-bar bit alongside any existing flags, then returns true to
                    // request a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the work runs, so changes during binding schedule another
            // pass.
            mDirtyFlags = 0;
        }
        // Binding here means running only the included title bar's pending bindings.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0: titleBar
        1: null
    flag mapping end*/
}
