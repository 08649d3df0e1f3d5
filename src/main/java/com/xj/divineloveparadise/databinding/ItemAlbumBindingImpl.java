/*
 * Builds the binding for item_album and shows the title of the bound Track in an unnamed TextView.
 * mapBindings fills a five-slot array: slot 0 is the root ConstraintLayout, slot 1 is a TextView
 * kept privately, and slots 2 to 4 come from the id table. setData stores the track, sets dirty
 * bit 0x2 and schedules a rebind. executeBindings then reads the title and writes it into the
 * private TextView. setPosition only stores its value.
 */
package com.xj.divineloveparadise.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.ximalaya.ting.android.opensdk.model.track.Track;
import com.xj.divineloveparadise.R;

public class ItemAlbumBindingImpl extends ItemAlbumBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 is not in this table. mapBindings fills it from the layout, and the constructor
        // keeps it as mboundView1.
        sViewsWithIds.put(R.id.tv_num, 2);
        sViewsWithIds.put(R.id.tv_play_total, 3);
        sViewsWithIds.put(R.id.tv_play_time, 4);
    }
    // views
    @NonNull
    private final TextView mboundView1;
    // fields
    private long mDirtyFlags = -1L;

    public ItemAlbumBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Five slots: the root, the private TextView and the three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemAlbumBindingImpl(android.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Note that tvPlayTime takes slot 4 and tvPlayTotal takes slot 3, which follows the table
        // rather than the parameter order.
        super(bindingComponent, root, 0
            , (android.support.constraint.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.clItem.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // executeBindings masks with 0x6, so setting 0x4 here makes the next pass rewrite
                // the title.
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
        // 4 and 1 are the property ids for position and data. Any other id returns false.
        if (4 == variableId) {
            setPosition((Integer) variable);
        }
        else if (1 == variableId) {
            setData((Track) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets no dirty bit and schedules no pass, and executeBindings never reads the position, so
     * changing it alone changes no view.
     */
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
    }
    public void setData(@Nullable Track Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells property listeners that id 1 changed. requestRebind then schedules
        // executeBindings.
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
        // Copies and clears the flags under the lock, so a change that arrives during this pass
        // sets fresh bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ximalaya.ting.android.opensdk.model.track.Track data = mData;
        java.lang.String dataTrackTitle = null;

        // For example, after setData the flags are 0x2, and 0x2 & 0x6 is 2, so the title is read.
        // With null data the title stays null, and null is passed to the adapter.
        if ((dirtyFlags & 0x6L) != 0) {



                if (data != null) {
                    // read data.trackTitle
                    dataTrackTitle = data.getTrackTitle();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Uses the same mask as the read above, so the text is written only on passes where
            // the title was recomputed.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataTrackTitle);
        }
    }
}
