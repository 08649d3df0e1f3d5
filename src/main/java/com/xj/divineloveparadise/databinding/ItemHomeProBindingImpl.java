/*
 * Drives four text views of the expert item from one ExpertEntity: city, memo, user name and the
 * value of getRMBprice fill the location, memo, name and price views. setData sets a dirty bit and
 * schedules a rebind. executeBindings snapshots the flags, reads all four values once from the
 * entity, then writes them in one block. The image, the consultation view and the inner layout are
 * only located, through the id table, and handed to the base class.
 */
package com.xj.divineloveparadise.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.xj.divineloveparadise.R;

public class ItemHomeProBindingImpl extends ItemHomeProBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 5 to 7 come from ids; slots 1 to 4 are the four bound text views, found by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_layout, 5);
        sViewsWithIds.put(R.id.img, 6);
        sViewsWithIds.put(R.id.tv_consultation, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemHomeProBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root, four bound text views and three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemHomeProBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's parameter order, so slot 6 becomes img and slot 1
        // becomes tvName.
        super(bindingComponent, root, 0
            , (com.xj.newMvp.view.CircleImageView) bindings[6]
            , (com.allen.library.SuperTextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root and the views with bound expressions had binding tags to clear.
        this.mboundView0.setTag(null);
        this.tvLocation.setTag(null);
        this.tvMemo.setTag(null);
        this.tvName.setTag(null);
        this.tvPrice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 forces the first pass to write all four texts.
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
        // Id 1 maps to data; other ids return false.
        if (1 == variableId) {
            setData((com.renridor.entity.HomeInfoEntity.ExpertEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.renridor.entity.HomeInfoEntity.ExpertEntity Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
            // Snapshot and clear under the lock, so a concurrent setData marks the next pass
            // rather than being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renridor.entity.HomeInfoEntity.ExpertEntity data = mData;
        java.lang.String dataCity = null;
        java.lang.String dataMemo = null;
        java.lang.String dataUserName = null;
        java.lang.String dataRMBprice = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Null data leaves all four strings null, so every text view is given null.
                if (data != null) {
                    // read data.city
                    dataCity = data.city;
                    // read data.memo
                    dataMemo = data.memo;
                    // read data.user_name
                    dataUserName = data.user_name;
                    // read data.getRMBprice()
                    dataRMBprice = data.getRMBprice();
                }
        }
        // Same 0x3 mask as above: 0x1 from setData or 0x2 from invalidateAll writes all four views
        // together, never just one.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tvLocation, dataCity);
            TextViewBindingAdapter.setText(this.tvMemo, dataMemo);
            TextViewBindingAdapter.setText(this.tvName, dataUserName);
            TextViewBindingAdapter.setText(this.tvPrice, dataRMBprice);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
