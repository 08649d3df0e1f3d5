/*
 * Wires the views of an inflated layout into the fields of ActivityFwpjBinding and keeps the
 * included title bar binding in step with this one. mapBindings fills an 11-slot array: slot 0 is
 * the root LinearLayout, slot 1 is the included title layout, and slots 2 to 10 are views found by
 * id. mDirtyFlags holds pending work: invalidateAll and onChangeTitleBar set bits, and
 * executeBindings clears them and then runs the title bar's own bindings.
 */
package com.xj.divineloveparadise.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.xj.divineloveparadise.R;

public class ActivityFwpjBindingImpl extends ActivityFwpjBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include is registered under slot 0, so the title layout is found inside the root and
        // its binding lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"title_base_pink"},
            new int[] {1},
            new int[] {com.xj.divineloveparadise.R.layout.title_base_pink});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_head, 2);
        sViewsWithIds.put(R.id.tv_username, 3);
        sViewsWithIds.put(R.id.tv_time, 4);
        sViewsWithIds.put(R.id.tv_jsfw, 5);
        sViewsWithIds.put(R.id.sv_jsfw, 6);
        sViewsWithIds.put(R.id.tv_fwtd, 7);
        sViewsWithIds.put(R.id.sv_fwtd, 8);
        sViewsWithIds.put(R.id.tv_fwnl, 9);
        sViewsWithIds.put(R.id.sv_fwnl, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityFwpjBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityFwpjBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed local field, handled as case 0 in onFieldChange. Each cast
        // takes the slot assigned above: R.id.sv_fwnl was put at 10, so bindings[10] is the
        // StarView passed second.
        super(bindingComponent, root, 1
            , (com.renridor.widget.CircleImageView) bindings[2]
            , (com.xj.widget.StarView) bindings[10]
            , (com.xj.widget.StarView) bindings[8]
            , (com.xj.widget.StarView) bindings[6]
            , (com.xj.divineloveparadise.databinding.TitleBasePinkBinding) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag, then setRootTag stores this binding on the root so that a later
        // bind on the same view finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, leaving only the full-refresh bit 0x2. The title bar
                // is invalidated too before the rebind is requested.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.xj.divineloveparadise.databinding.TitleBasePinkBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.xj.divineloveparadise.databinding.TitleBasePinkBinding TitleBar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Field id 0 on the title bar sets bit 0x1 and returns true, so a rebind
                        // follows; any other id returns false.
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
            // Cleared under the lock before binding, so a change reported during executeBindingsOn
            // sets a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every id and stores nothing.
        return true;
    }
    // dirty flag
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
