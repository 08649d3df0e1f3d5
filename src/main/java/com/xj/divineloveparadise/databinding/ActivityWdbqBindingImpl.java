/*
 * Fills ActivityWdbqBinding from an inflated activity_wdbq tree. Static tables map the
 * title_base_pink include and ten view ids to slots. mapBindings fills a 12-slot array, which the
 * private constructor casts into the base fields. Only the included title bar is observed; its
 * changes are kept as bits of mDirtyFlags under this object's lock. The title bar binding also
 * receives each invalidate, pending-check, lifecycle and execute call.
 */
package com.xj.divineloveparadise.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.xj.divineloveparadise.R;

public class ActivityWdbqBindingImpl extends ActivityWdbqBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Twelve slots hold the root at 0, the title_base_pink include at 1, and the views listed
        // below at 2 to 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[]{"title_base_pink"}, new int[]{1}, new int[]{R.layout.title_base_pink});
        // Each slot must match the index the constructor casts. For example, R.id.iv_ht_plus is
        // slot 5, which becomes the first argument, ivHtPlus.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.tv_ht, 3);
        sViewsWithIds.put(R.id.rv_ht, 4);
        sViewsWithIds.put(R.id.iv_ht_plus, 5);
        sViewsWithIds.put(R.id.tv_sq, 6);
        sViewsWithIds.put(R.id.rv_sq, 7);
        sViewsWithIds.put(R.id.iv_sq_plus, 8);
        sViewsWithIds.put(R.id.tv_more, 9);
        sViewsWithIds.put(R.id.rv_more, 10);
        sViewsWithIds.put(R.id.iv_more_plus, 11);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * One mapBindings pass over root yields all 12 slots before the private constructor runs.
     */
    public ActivityWdbqBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ActivityWdbqBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the observed-child count, for the title bar at local field id 0. Slots are
        // passed in parameter order, so slot 11 (iv_more_plus) is the second argument.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[8]
                , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
                , (android.support.v7.widget.RecyclerView) bindings[4]
                , (android.support.v7.widget.RecyclerView) bindings[10]
                , (android.support.v7.widget.RecyclerView) bindings[7]
                , (com.xj.divineloveparadise.databinding.TitleBasePinkBinding) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[6]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used on the root; setRootTag then records this binding on the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first bind. Before this call mDirtyFlags has all bits set, and afterwards
        // it is 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks a full rebind; it overwrites any 0x1 title bar bit, which is harmless
            // because everything is rebound.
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
        // Checks the included binding too, since it can have pending work while this binding's
        // flags are 0.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title bar must observe the same lifecycle as this binding.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist here; true is returned for every id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Only local field 0, the title bar, is watched; other ids return false.
            case 0:
                return onChangeTitleBar((com.xj.divineloveparadise.databinding.TitleBasePinkBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitleBar(com.xj.divineloveparadise.databinding.TitleBasePinkBinding TitleBar, int fieldId) {
        switch (fieldId) {
            // fieldId 0 marks bit 0x1 and asks for a rebind by returning true; other field ids are
            // ignored.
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
            // Clearing before binding the title bar means a change that arrives mid-bind sets a
            // bit again instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
