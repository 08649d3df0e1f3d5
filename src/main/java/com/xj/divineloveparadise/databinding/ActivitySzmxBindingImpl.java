/*
 * Ties the inflated activity_szmx layout to ActivitySzmxBinding's fields. Static tables assign
 * slots to the root, the title_base include and four views with ids, mapBindings fills the array
 * from the view tree, and the private constructor casts the slots into the superclass fields. A
 * dirty-flag long marks title-bar changes (bit 0) and full invalidation (bit 1), and
 * executeBindings clears it and only runs the title bar's bindings.
 */
package com.xj.divineloveparadise.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.xj.divineloveparadise.R;

public class ActivitySzmxBindingImpl extends ActivitySzmxBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Six slots: root 0, title_base include 1, and refreshLayout, tv_month, ll_empty and rv at
        // 2–5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[] {"title_base"}, new int[] {1}, new int[] {R.layout.title_base});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.tv_month, 3);
        sViewsWithIds.put(R.id.ll_empty, 4);
        sViewsWithIds.put(R.id.rv, 5);
    }
    /**
     * The root LinearLayout from slot 0, which the superclass does not expose.
     */
    private final android.widget.LinearLayout mboundView0;

    public ActivitySzmxBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 6-element array from the root's view tree by the two tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivitySzmxBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves local field 0 for the title bar; casts follow the superclass order, so
        // slot 4 (ll_empty) comes first.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[4]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            , (android.support.v7.widget.RecyclerView) bindings[5]
            , (com.xj.divineloveparadise.databinding.TitleBaseBinding) bindings[1]
            , (com.allen.library.SuperTextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Triggers the initial full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 1 is set, replacing any pending title-bar bit.
                mDirtyFlags = 0x2L;
        }
        // The included title bar is invalidated as well before a rebind is requested.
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
        // Counts the included binding's pending work as pending for this binding.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No layout variables exist, so true is returned for any id and the value is dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included binding on the same lifecycle owner.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0, the title bar, is observed; other ids return false.
                return onChangeTitleBar((com.xj.divineloveparadise.databinding.TitleBaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.xj.divineloveparadise.databinding.TitleBaseBinding TitleBar, int fieldId) {
        // fieldId 0 means the whole observed object changed; property-level ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    // ORs in the title-bar bit and returns true so the framework schedules a
                    // rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing before the work lets any change made during binding set new bits for
            // another pass.
            mDirtyFlags = 0;
        }
        // The only binding work is running the included title bar's pending bindings.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0: titleBar
        1: null
    flag mapping end*/
}
