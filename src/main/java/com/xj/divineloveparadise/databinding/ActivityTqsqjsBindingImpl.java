/*
 * Concrete binding for activity_tqsqjs. It has no variables and only coordinates the included pink
 * title bar. The public constructor has mapBindings fill six slots, casts each slot to its parent
 * field, and invalidates everything. Dirty state is a single long guarded by this object's lock:
 * 0x2 asks for a full refresh and 0x1 records a title bar change. executeBindings clears the bits
 * and forwards to the title bar, and hasPendingBindings also asks the title bar.
 */
package com.xj.divineloveparadise.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.xj.divineloveparadise.BR;
import com.xj.divineloveparadise.R;

public class ActivityTqsqjsBindingImpl extends ActivityTqsqjsBinding {

    /**
     * The root in slot 0 contains the title_base_pink include, whose binding fills slot 1.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"title_base_pink"},
            new int[] {1},
            new int[] {R.layout.title_base_pink});
        // Id-mapped views fill slots 2 to 5; for example R.id.rv goes to slot 4, which is cast to
        // RecyclerView for rv.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.tv_nodata, 3);
        sViewsWithIds.put(R.id.rv, 4);
        sViewsWithIds.put(R.id.tv_submit, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityTqsqjsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 6 entries: root, title bar binding, refresh layout, no-data text,
        // list and submit view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityTqsqjsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count for the title bar, which onFieldChange sees as id 0.
        super(bindingComponent, root, 1
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            , (android.support.v7.widget.RecyclerView) bindings[4]
            , (com.xj.divineloveparadise.databinding.TitleBasePinkBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (com.allen.library.SuperTextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The root's tag is cleared first, then setRootTag stores this binding on root.
        setRootTag(root);
        // Coming last, this replaces the all-ones initializer with 0x2 and schedules the first
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment discards a pending 0x1, and 0x2 alone still forces a full pass.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the child too keeps the title bar in the same refresh.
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
        // Queried outside the lock because it reads the child binding's state.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is stored; true is returned for any id.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title bar is given the same lifecycle owner.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only id 0, the title bar, is handled; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.xj.divineloveparadise.databinding.TitleBasePinkBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.xj.divineloveparadise.databinding.TitleBasePinkBinding TitleBar, int fieldId) {
        switch (fieldId) {
            // A whole-object change sets 0x1 and returns true; a single-property change returns
            // false.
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
            // The bits are reset under the lock before forwarding, so a change during the pass
            // stays pending afterwards.
            mDirtyFlags = 0;
        }
        // The pass only runs the title bar's pending bindings.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
