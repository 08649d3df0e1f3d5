/*
 * Binds the conversation layout, a RelativeLayout root and two views found by id, with no
 * includes, variables or observed fields. The constructor maps a 3-slot array, passes the two
 * views to the base class, tags the root and requests a first rebind. After that, executeBindings
 * only clears the single dirty bit, because no values are pushed into the views.
 */
package com.xj.divineloveparadise.databinding;

import android.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.xj.divineloveparadise.R;

import io.rong.imkit.RongExtension;

public class RcFrConversationBindingImpl extends RcFrConversationBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; R.id.rc_layout_msg_list goes to slot 1 and R.id.rc_extension to slot
        // 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rc_layout_msg_list, 1);
        sViewsWithIds.put(R.id.rc_extension, 2);
    }
    private final RelativeLayout mboundView0;

    public RcFrConversationBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RcFrConversationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so this binding registers nothing to observe; bindings[2], the
        // RongExtension, is passed before the list in bindings[1] to match the base constructor's
        // order.
        super(bindingComponent, root, 0
            , (RongExtension) bindings[2]
            , (View) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 marks the whole binding dirty; there is no child binding to
                // invalidate.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, so no reported change ever dirties this binding.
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
}
