/*
 * Creates the dialog_datepicker binding by mapping the inflated tree into a 10-slot array, then
 * casting each slot into its field. Slot 0 holds the root LinearLayout, and slots 1 to 9 hold the
 * views listed in sViewsWithIds. With no variables or observed fields, the only state is
 * mDirtyFlags, which invalidateAll sets and executeBindings clears under the object's lock; the
 * binding itself writes no view.
 */
package com.xj.divineloveparadise.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.xj.divineloveparadise.R;

public class DialogDatepickerBindingImpl extends DialogDatepickerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Monday takes slot 1 through Sunday at slot 7, then cancel at 8 and sure at 9. Each
        // number from 1 to 9 must appear once.
        sViewsWithIds.put(R.id.tv_monday, 1);
        sViewsWithIds.put(R.id.tv_tuesday, 2);
        sViewsWithIds.put(R.id.tv_wednesday, 3);
        sViewsWithIds.put(R.id.tv_thursday, 4);
        sViewsWithIds.put(R.id.tv_friday, 5);
        sViewsWithIds.put(R.id.tv_saturday, 6);
        sViewsWithIds.put(R.id.tv_sunday, 7);
        sViewsWithIds.put(R.id.tv_cancel, 8);
        sViewsWithIds.put(R.id.tv_sure, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogDatepickerBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 slots are the root plus nine views, so this size must exceed the largest slot
        // number in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogDatepickerBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, tvCancel, the first argument, comes from bindings[8] because R.id.tv_cancel
        // was put at 8, and tvMonday, the third argument, comes from bindings[1].
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (com.allen.library.SuperTextView) bindings[5]
            , (com.allen.library.SuperTextView) bindings[1]
            , (com.allen.library.SuperTextView) bindings[6]
            , (com.allen.library.SuperTextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (com.allen.library.SuperTextView) bindings[4]
            , (com.allen.library.SuperTextView) bindings[2]
            , (com.allen.library.SuperTextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // mapBindings reads the root's tag to place it in slot 0; clearing the tag afterwards
        // leaves it free.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The binding starts dirty, so hasPendingBindings is true until executeBindings runs.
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
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any variableId or value.
        boolean variableSet = true;
        return variableSet;
        }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flags are cleared, and views keep whatever callers set on them.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
