/*
 * Builds the binding for item_dd. mapBindings fills a 12-slot array, with slot 0 for the root and
 * slots 1 to 11 from the id table, and each view is passed to the parent by slot. One observed
 * field is declared, and onFieldChange routes changes of that field to onChangeData, which sets a
 * dirty bit. setData and setPosition only store their values, and executeBindings clears the flags
 * without writing to any view, so callers must fill these views themselves.
 */
package com.xj.divineloveparadise.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.galralix.entity.OrderEntity;
import com.xj.divineloveparadise.R;

public class ItemDdBindingImpl extends ItemDdBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 11 are each used once. Slot 0 is left for the root ConstraintLayout.
        sViewsWithIds.put(R.id.tv_time, 1);
        sViewsWithIds.put(R.id.tv_status, 2);
        sViewsWithIds.put(R.id.tv_info, 3);
        sViewsWithIds.put(R.id.ll_bottom, 4);
        sViewsWithIds.put(R.id.tv_pause, 5);
        sViewsWithIds.put(R.id.tv_return, 6);
        sViewsWithIds.put(R.id.tv_pj, 7);
        sViewsWithIds.put(R.id.tv_pay, 8);
        sViewsWithIds.put(R.id.tv_start, 9);
        sViewsWithIds.put(R.id.tv_over, 10);
        sViewsWithIds.put(R.id.tv_del, 11);
    }
    // fields
    private long mDirtyFlags = -1L;

    public ItemDdBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Twelve slots: the root plus the eleven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemDdBindingImpl(android.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 1 declares one observed local field, which matches case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.support.constraint.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[4]
            , (com.allen.library.SuperTextView) bindings[11]
            , (com.allen.library.SuperTextView) bindings[3]
            , (com.allen.library.SuperTextView) bindings[10]
            , (com.allen.library.SuperTextView) bindings[5]
            , (com.allen.library.SuperTextView) bindings[8]
            , (com.allen.library.SuperTextView) bindings[7]
            , (com.allen.library.SuperTextView) bindings[6]
            , (com.allen.library.SuperTextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the root's tag, then stores this binding on the root view through setRootTag.
        this.clItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks a full rebind as pending, and requestRebind schedules the pass.
                mDirtyFlags = 0x4L;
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
        // Property id 4 maps to position and id 1 to data. Any other id returns false.
        if (4 == variableId) {
            setPosition((Integer) variable);
        }
        else if (1 == variableId) {
            setData((OrderEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPosition(@Nullable Integer Position) {
        // Stores the value only: no dirty bit is set and no pass is scheduled.
        this.mPosition = Position;
    }
    public void setData(@Nullable OrderEntity Data) {
        // Stores the entity without setting a dirty bit or requesting a rebind.
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the one declared in the constructor. Any other index falls
                // through and returns false.
                return onChangeData((OrderEntity) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(OrderEntity Data, int fieldId) {
        switch (fieldId) {
            // fieldId 0 is the id data binding uses for a change to all properties. Any other
            // property id is ignored and returns false.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                // Returning true tells ViewDataBinding that a rebind is needed.
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears all bits, including 0x1 from onChangeData and 0x4 from invalidateAll. No view
            // is written.
            mDirtyFlags = 0;
        }
    }
}
