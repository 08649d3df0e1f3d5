/*
 * Fills an item_jsby row from its data variable: only the user name is written, into tvUsername,
 * while the other views are found by id and left to callers. setVariable routes ids to setPosition
 * and setData. setData marks bit 0x2 and requests a rebind. executeBindings copies and clears the
 * mask under the lock before reading data outside it. Construction sets 0x4 so the first pass runs
 * even without data.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.allen.library.SuperTextView;
import com.galralix.entity.ListenerEntity;
import com.xj.divineloveparadise.R;

/**
 * The root clItem and tvUsername carry binding tags; tvUsername shows data.user_name. position is
 * stored but never bound.
 */
public class ItemJsbyBindingImpl extends ItemJsbyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 0 and 1 are taken by the tagged views, so the id-only views start at 2.
        sViewsWithIds.put(R.id.iv_head, 2);
        sViewsWithIds.put(R.id.tv_age, 3);
        sViewsWithIds.put(R.id.tv_price, 4);
        sViewsWithIds.put(R.id.tv_sell_time, 5);
        sViewsWithIds.put(R.id.tv_eva, 6);
        sViewsWithIds.put(R.id.tv_jsby, 7);
    }

    public ItemJsbyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemJsbyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Field order differs from slot order: for example, tvEva is slot 6, tvJsby is 7 and
        // tvPrice is 4.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[2]
            , (SuperTextView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            );
        this.clItem.setTag(null);
        this.tvUsername.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any id other than these two returns false, so the caller knows the variable was not
        // taken.
        if (4 == variableId) {
            setPosition((Integer) variable);
        }
        else if (1 == variableId) {
            setData((ListenerEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(@Nullable Integer Position) {
        // Stored without setting a flag or requesting a rebind, so a new position changes no view.
        this.mPosition = Position;
    }
    @Override
    public void setData(@Nullable ListenerEntity Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of property id 1, the same id setVariable maps to data.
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
        ListenerEntity data = mData;
        String dataUserName = null;

        // After construction the mask is 0x4, and after setData it is 0x6; either matches 0x6, so
        // the name is read.
        if ((dirtyFlags & 0x6L) != 0) {
                // A null data leaves dataUserName null, and that null is then written as the text.
                if (data != null) {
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
