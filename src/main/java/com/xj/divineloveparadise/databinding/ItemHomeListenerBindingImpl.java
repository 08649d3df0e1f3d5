/*
 * Binds a ListenerEntity to the listener item, but only the user name text is driven by data; the
 * other twelve views are located and handed to the base class for callers to fill. The static id
 * table assigns array slots 2 to 12 to views found by id, while slot 0 is the root and slot 1 the
 * user name view, both found by binding tag. setData marks a dirty bit and requests a rebind, and
 * executeBindings then copies data.user_name into tvUsername; setPosition only stores its value.
 */
package com.xj.divineloveparadise.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.xj.divineloveparadise.R;

public class ItemHomeListenerBindingImpl extends ItemHomeListenerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array mapBindings fills; slots must stay unique and
        // below 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_head, 2);
        sViewsWithIds.put(R.id.tv_price, 3);
        sViewsWithIds.put(R.id.iv_gy, 4);
        sViewsWithIds.put(R.id.tv_zs, 5);
        sViewsWithIds.put(R.id.tv_city, 6);
        sViewsWithIds.put(R.id.sv_star, 7);
        sViewsWithIds.put(R.id.tv_sell_time, 8);
        sViewsWithIds.put(R.id.tv_eva, 9);
        sViewsWithIds.put(R.id.tv_job, 10);
        sViewsWithIds.put(R.id.fl_bq, 11);
        sViewsWithIds.put(R.id.tv_jsby, 12);
    }

    public ItemHomeListenerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root, the user name view and the eleven id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemHomeListenerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (com.google.android.flexbox.FlexboxLayout) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (com.renridor.widget.CircleImageView) bindings[2]
            , (com.xj.widget.StarView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        // Only the root and the user name view carry binding tags, so only these two are cleared.
        this.clItem.setTag(null);
        this.tvUsername.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate bit, so the first pass after construction runs the
                // user name update.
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
        // Id 4 routes to position and id 1 to data; any other id returns false.
        if (4 == variableId) {
            setPosition((Integer) variable);
        }
        else if (1 == variableId) {
            setData((com.galralix.entity.ListenerEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(@Nullable Integer Position) {
        // Stores the value for getPosition; no dirty bit is set and no rebind is requested.
        this.mPosition = Position;
    }

    @Override
    public void setData(@Nullable com.galralix.entity.ListenerEntity Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x2 is the data bit, which the 0x6 mask in executeBindings checks.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galralix.entity.ListenerEntity data = mData;
        java.lang.String dataUserName = null;

        // 0x6 is the data bit 0x2 plus the invalidate bit 0x4. The position bit 0x1 is outside the
        // mask, so flags of 0x1 alone skip both blocks.
        if ((dirtyFlags & 0x6L) != 0) {



                // With null data the name stays null, and null is passed to setText.
                if (data != null) {
                    // read data.user_name
                    dataUserName = data.user_name;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.tvUsername, dataUserName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
