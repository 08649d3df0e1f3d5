/*
 * Finds the play list and close button by id beneath a LinearLayout root and hands them to the
 * abstract binding. It has no variables or observed fields. The one-bit dirty mask only records
 * whether the pass scheduled by construction or invalidateAll has run yet, and executeBindings
 * just clears it.
 */
package com.xj.divineloveparadise.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.xj.divineloveparadise.R;

/**
 * The root is a LinearLayout. Both views are found by id; nothing is bound.
 */
public class FragmentPlaylistDialogBindingImpl extends FragmentPlaylistDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Values are array slots; slot 0 is kept for the root, which is why 3 slots are mapped.
        sViewsWithIds.put(R.id.rv, 1);
        sViewsWithIds.put(R.id.btn_close, 2);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentPlaylistDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentPlaylistDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow field order, not slot order: btnClose is slot 2 and rv is slot 1.
        super(bindingComponent, root, 0
            , (Button) bindings[2]
            , (RecyclerView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the tag mapBindings used to recognise the root.
        this.mboundView0.setTag(null);
        // Stores this binding on root so a later bind of the same view finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables are declared, so any id is ignored and true is still returned.
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
