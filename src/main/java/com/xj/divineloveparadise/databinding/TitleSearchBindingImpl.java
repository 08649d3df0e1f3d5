/*
 * Concrete binding for title_search. The root LinearLayout and five identified views are collected
 * into a six-slot array. Slots 1 to 5 become the parent's public fields and slot 0 is kept as the
 * root. The layout declares no variables or observable fields. The dirty flag therefore only marks
 * a requested rebind, and executeBindings clears it without writing to any view.
 */
package com.xj.divineloveparadise.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.xj.divineloveparadise.R;
import com.zhy.autolayout.AutoLinearLayout;

public class TitleSearchBindingImpl extends TitleSearchBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots: title_left 1, ll_search 2, spinner 3, et_search 4, title_right_tv 5. The root
        // takes slot 0, so mapBindings is asked for 6 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_left, 1);
        sViewsWithIds.put(R.id.ll_search, 2);
        sViewsWithIds.put(R.id.spinner, 3);
        sViewsWithIds.put(R.id.et_search, 4);
        sViewsWithIds.put(R.id.title_right_tv, 5);
    }
    private final LinearLayout mboundView0;

    public TitleSearchBindingImpl(DataBindingComponent bindingComponent, View root) {
        // One pass over the root's tree fills the array by id; sIncludes is null because the
        // layout has no nested binding layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TitleSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order, not the slot order, so etSearch comes from
        // slot 4 and titleLeft from slot 1.
        super(bindingComponent, root, 0
            , (EditText) bindings[4]
            , (AutoLinearLayout) bindings[2]
            , (Spinner) bindings[3]
            , (ImageView) bindings[1]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the root's tag before setRootTag lets the base attach this binding to the view,
        // so a later bind(view) can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Resets mDirtyFlags from its all-ones initial value to bit 1 and requests the first
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the only flag this binding needs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from invalidateAll until executeBindings resets the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered observables, no field change ever calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag completes the pass; no view values are set.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
