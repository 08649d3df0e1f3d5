/*
 * Concrete binding for item_szmx. The constructor has mapBindings put the root ConstraintLayout in
 * slot 0 and the view with id tv_syqm in slot 1, passes both to the parent, then calls
 * invalidateAll. setVariable sends variable id 4 to setPosition and id 1 to setData, and both
 * setters only store the value. onFieldChange turns a change to local field 0 into dirty flag 0x1
 * through onChangeData. executeBindings resets the flags without updating any view.
 */
package com.xj.divineloveparadise.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.allen.library.SuperTextView;
import com.xj.divineloveparadise.R;

import org.pelvenix.entity.BaseEntity;

public class ItemSzmxBindingImpl extends ItemSzmxBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tv_syqm is found by id and stored in slot 1 of the two-slot array.
        sViewsWithIds.put(R.id.tv_syqm, 1);
    }

    public ItemSzmxBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemSzmxBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 reserves one local field slot, which onFieldChange treats as slot 0 holding the data
        // object.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[0]
            , (SuperTextView) bindings[1]
            );
        this.clItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh flag; neither the data flag 0x1 nor the position flag
                // 0x2 is set here.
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
        // Ids 4 and 1 are the position and data variable ids; any other id returns false to show
        // the variable was not taken.
        if (4 == variableId) {
            setPosition((Integer) variable);
        }
        else if (1 == variableId) {
            setData((BaseEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(@Nullable Integer Position) {
        // Only the field changes: no flag is set and no rebind is requested.
        this.mPosition = Position;
    }
    @Override
    public void setData(@Nullable BaseEntity Data) {
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is cast to BaseEntity; any other local field id returns false.
                return onChangeData((BaseEntity) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(BaseEntity Data, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets the data flag 0x1 and returns true, so a rebind follows; other
            // field ids return false and leave the flags unchanged.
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
            // Clears all flags, so 0x4 after construction becomes 0 and hasPendingBindings turns
            // false; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): position
        flag 2 (0x4L): null
    flag mapping end*/
}
