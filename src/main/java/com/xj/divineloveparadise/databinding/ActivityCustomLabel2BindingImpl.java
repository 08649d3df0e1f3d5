/*
 * Binds a layout whose LinearLayout root includes title_base and holds two EditTexts found by id,
 * and fills the ActivityCustomLabel2Binding fields. The static tables tell mapBindings which slot
 * of a four-entry array each view lands in. The private constructor then casts those slots into
 * the parent. The binding has no expressions of its own, so its dirty flags only track the
 * included title bar: invalidateAll and onChangeTitleBar set bits, hasPendingBindings reads them,
 * and executeBindings clears them and runs the title bar's bindings.
 */
package com.xj.divineloveparadise.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.xj.divineloveparadise.BR;
import com.xj.divineloveparadise.R;

public class ActivityCustomLabel2BindingImpl extends ActivityCustomLabel2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, 1 the include, and 2 and 3 the EditTexts; the size must equal the
        // count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"title_base"},
            new int[] {1},
            new int[] {R.layout.title_base});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_label, 2);
        sViewsWithIds.put(R.id.et, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCustomLabel2BindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityCustomLabel2BindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 means one observed field: the title bar at local id 0.
        // Arguments follow the parent's parameter order, not slot order, so slot 3 (R.id.et) comes
        // before slot 2 (R.id.et_label).
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (com.xj.divineloveparadise.databinding.TitleBaseBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first bind pass through requestRebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags start with every bit set, and the constructor's call here narrows them
                // to 0x2. A later title-bar change ORs in 0x1 to give 0x3, and executeBindings
                // writes 0.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the title bar too makes its pending work show up in hasPendingBindings.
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
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.xj.divineloveparadise.databinding.TitleBaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(TitleBaseBinding TitleBar, int fieldId) {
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
            // Clearing before the title bar runs means a change made during the pass sets a new
            // bit and gets a later pass.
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
