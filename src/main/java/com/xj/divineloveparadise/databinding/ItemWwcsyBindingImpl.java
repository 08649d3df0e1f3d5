/*
 * Resolves the item_wwcsy views once, keeps the data and position values, and records pending work
 * in a dirty bit mask guarded by the instance lock. Construction calls invalidateAll, which sets
 * the mask and schedules a rebind. executeBindings only clears the mask and writes to no view, so
 * neither a stored value nor a reported change on the observed data alters what is shown.
 */
package com.xj.divineloveparadise.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.xj.divineloveparadise.R;

public class ItemWwcsyBindingImpl extends ItemWwcsyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 holds the root, so numbering
        // starts at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_time, 1);
        sViewsWithIds.put(R.id.tv_day, 2);
        sViewsWithIds.put(R.id.tv_syqm, 3);
    }

    public ItemWwcsyBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 4 is the array size: the root plus the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemWwcsyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are taken by slot, so per the id table tvTime gets slot 1, tvDay slot 2 and tvSyqm
        // slot 3; the 1 is the single local field that onFieldChange handles as id 0.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (com.allen.library.SuperTextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.clItem.setTag(null);
        setRootTag(root);
        // By now the mask field's initializer has set every bit; this call narrows it to 0x4 and
        // requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: whatever was pending, exactly bit 0x4 remains, and
                // hasPendingBindings returns true until executeBindings zeroes the mask.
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
        // 4: position, 1: data
        if (4 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (1 == variableId) {
            setData((org.pelvenix.entity.BaseEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        // Only stores the value; no bit is set and no rebind is requested.
        this.mPosition = Position;
    }
    @Override
    public void setData(@Nullable org.pelvenix.entity.BaseEntity Data) {
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((org.pelvenix.entity.BaseEntity) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 sets bit 0x1 and returns true; any other id leaves the mask as it is and
     * returns false.
     */
    private boolean onChangeData(org.pelvenix.entity.BaseEntity Data, int fieldId) {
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
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
