/*
 * Binds a layout with a ConstraintLayout root and one id-mapped SuperTextView, and holds two
 * variables, a position and a BaseEntity. The constructor maps the views, tags the root with this
 * binding and calls invalidateAll to schedule executeBindings, which only clears the dirty flags.
 */
package com.xj.divineloveparadise.databinding;

import android.view.View;

import com.xj.divineloveparadise.R;

public class ActivityYtxsyBindingImpl extends ActivityYtxsyBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Index 0 is the root and tv_syqm takes index 1, hence the array size 2 passed to
        // mapBindings.
        sViewsWithIds.put(R.id.tv_syqm, 1);
    }

    public ActivityYtxsyBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityYtxsyBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.support.constraint.ConstraintLayout) bindings[0]
            , (com.allen.library.SuperTextView) bindings[1]
            );
        this.clItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 requests a full rebind; it replaces the all-ones start value, which the
                // field initializer has set before the constructor body calls this.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 4 goes to setPosition and id 1 to setData; a value of another type throws
        // ClassCastException, and any other id returns false.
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
    public void setPosition(java.lang.Integer Position) {
        this.mPosition = Position;
    }
    @Override
    public void setData(org.pelvenix.entity.BaseEntity Data) {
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
    private boolean onChangeData(org.pelvenix.entity.BaseEntity Data, int fieldId) {
        // Only field id 0 sets bit 0x1 and reports true; other field ids change nothing.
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
            // After this, hasPendingBindings is false until invalidateAll or a data change sets a
            // bit again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
