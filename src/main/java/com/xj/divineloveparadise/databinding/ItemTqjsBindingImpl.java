/*
 * Concrete binding for item_tqjs. mapBindings puts the root ConstraintLayout in slot 0 and the
 * view with id tv_sy in slot 1, both go to the parent constructor, and invalidateAll then marks a
 * full refresh. setVariable accepts only id 1, which stores the BaseEntity. A change to local
 * field 0 sets flag 0x1 through onChangeData. executeBindings resets every flag without writing to
 * a view.
 */
package com.xj.divineloveparadise.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.xj.divineloveparadise.R;

import org.pelvenix.entity.BaseEntity;

public class ItemTqjsBindingImpl extends ItemTqjsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tv_sy is located by id and placed in slot 1 of the two-slot array.
        sViewsWithIds.put(R.id.tv_sy, 1);
    }

    public ItemTqjsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemTqjsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 reserves one local field slot; onFieldChange reads slot 0 as the data object.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[1]
            );
        this.clItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh flag here, as the data flag 0x1 is the only one below
                // it.
                mDirtyFlags = 0x2L;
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
        // Only variable id 1, the data object, is taken; any other id returns false.
        if (1 == variableId) {
            setData((BaseEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable BaseEntity Data) {
        // Only the field is written: no flag is set and no rebind is requested.
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is cast to BaseEntity; other local field ids return false.
                return onChangeData((BaseEntity) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(BaseEntity Data, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets the data flag 0x1 and returns true so a rebind follows; other field
            // ids return false.
            case 0: {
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
            // Resets every flag, so 0x2 after construction becomes 0 and hasPendingBindings
            // returns false; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
