/*
 * Builds the activity_list binding from its views and keeps the included title bar in step with
 * it. mapBindings returns five slots that the constructor casts and passes to the base class. The
 * layout binds no values, so each pass only clears the flags and runs the title bar's bindings.
 * Invalidating, pending checks and the lifecycle owner are all forwarded to the title bar as well.
 */
package com.xj.divineloveparadise.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.xj.divineloveparadise.R;

public class ActivityListBindingImpl extends ActivityListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: the root at 0, the title bar include at 1, and the refresh layout, text view
        // and list found by id at 2, 3 and 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"title_base_pink"},
            new int[] {1},
            new int[] {R.layout.title_base_pink});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.tv_nodata, 3);
        sViewsWithIds.put(R.id.rv, 4);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public ActivityListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The list is taken from slot 4 and the text view from slot 3, following the id table
        // above rather than the order of the constructor parameters.
        super(bindingComponent, root, 1
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            , (android.support.v7.widget.RecyclerView) bindings[4]
            , (com.xj.divineloveparadise.databinding.TitleBasePinkBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root carried a binding tag to clear; the other views were found by id.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the all-fields bit. It replaces the all-ones initial value before the
                // first pass.
                mDirtyFlags = 0x2L;
        }
        // The title bar has its own flags, so it is invalidated separately.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding's flags are non-zero or the title bar still has work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Neither the id nor the value is read, and every call returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case 0 is the title bar, the single local field declared in the constructor. Any other
        // id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.xj.divineloveparadise.databinding.TitleBasePinkBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.xj.divineloveparadise.databinding.TitleBasePinkBinding TitleBar, int fieldId) {
        // Only the whole-object notification, field id 0, sets bit 0x1; other ids leave the flags
        // as they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing in this layout takes a bound value, so the pass only clears the flags and then
        // runs the title bar.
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
