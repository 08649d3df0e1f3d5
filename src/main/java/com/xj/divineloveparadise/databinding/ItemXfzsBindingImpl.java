/*
 * Shows one XfzsEntity in three text views. setData stores the entity, sets dirty bit 0x1 and
 * requests a rebind; executeBindings later reads the entity's source, time and count strings and
 * writes them to the views. The bit mask under the instance lock records pending work: 0x1 for new
 * data and 0x2 for a full invalidation. The constructor calls invalidateAll, so a first pass runs
 * even before any data is set.
 */
package com.xj.divineloveparadise.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

public class ItemXfzsBindingImpl extends ItemXfzsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id table, the four views are found through the tags the layout gives views with
        // bound expressions, and the constructor clears each tag afterwards.
        sViewsWithIds = null;
    }
    /**
     * The third text view has no id, so it is kept privately here instead of as a public field; it
     * receives getXfzsNum().
     */
    private final android.widget.TextView mboundView3;

    public ItemXfzsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemXfzsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.clItem.setTag(null);
        // Slot 3 is reachable only through the array, since the base constructor takes slots 0 to
        // 2.
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvContent.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 1: data
        if (1 == variableId) {
            setData((com.renridor.entity.XfzsListEntity.XfzsEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.renridor.entity.XfzsListEntity.XfzsEntity Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses id 1, the same id that setVariable maps to data.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the mask under the lock, so a setData arriving during the pass
            // sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renridor.entity.XfzsListEntity.XfzsEntity data = mData;
        java.lang.String dataSource = null;
        java.lang.String dataGetTime = null;
        java.lang.String dataGetXfzsNum = null;

        // 0x3 covers both the data bit and the invalidate bit; after setData alone the mask is
        // 0x1, and 0x1 & 0x3 is 1, so the texts are rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {



                // With null data all three strings stay null, and each view is passed null text.
                if (data != null) {
                    // read data.source
                    dataSource = data.source;
                    // read data.getTime()
                    dataGetTime = data.getTime();
                    // read data.getXfzsNum()
                    dataGetXfzsNum = data.getXfzsNum();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, dataGetXfzsNum);
            TextViewBindingAdapter.setText(this.tvContent, dataSource);
            TextViewBindingAdapter.setText(this.tvTime, dataGetTime);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
