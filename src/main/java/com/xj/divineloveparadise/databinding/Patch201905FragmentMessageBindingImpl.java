/*
 * Binds a message layout made of a LinearLayout root and one included title_base_pink layout, with
 * no other views looked up by id. Its only work is keeping the included title binding current:
 * invalidateAll, onFieldChange and executeBindings share one dirty-flag long, in which bit 0x1
 * records a title change and bit 0x2 a full invalidation. The constructor maps a 2-slot array,
 * hands the title binding to the base class, tags the root and requests a first rebind.
 */
package com.xj.divineloveparadise.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.xj.divineloveparadise.R;

public class Patch201905FragmentMessageBindingImpl extends Patch201905FragmentMessageBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Two slots: 0 for the root and 1 for the included title's binding.
        sIncludes = new IncludedLayouts(2);
        sIncludes.setIncludes(0,
            new String[]{"title_base_pink"},
            new int[]{1},
            new int[]{R.layout.title_base_pink});
        // No views are looked up by id, so mapBindings fills only the root and include slots.
        sViewsWithIds = null;
    }
    private final LinearLayout mboundView0;

    public Patch201905FragmentMessageBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private Patch201905FragmentMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (TitleBasePinkBinding) bindings[1]
            );
        // Clears the root's previous tag before setRootTag attaches this binding to the root view.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // By now the all-ones field initializer has run; this resets the flags to 0x2 and
        // schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Pending work in the included title also makes this binding report pending bindings.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((TitleBasePinkBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(TitleBasePinkBinding TitleBar, int fieldId) {
        // A field id of 0 from the title sets bit 0x1 and reports a change; any other id leaves
        // the flags untouched.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // With no expressions of its own, rebinding only runs the title's pending bindings after
        // the flags are cleared.
        executeBindingsOn(titleBar);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
