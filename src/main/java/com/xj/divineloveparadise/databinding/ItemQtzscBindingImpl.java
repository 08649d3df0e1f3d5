/*
 * Writes the bound entity's title into tvTitle. mapBindings returns three slots: the root row at
 * 0, the tagged title at 1, and the image at 2, found through the id table. setData and
 * invalidateAll set dirty bits and schedule a rebind. executeBindings takes and clears those bits
 * under the lock, then reads data.title only when the entity is not null.
 */
package com.xj.divineloveparadise.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galralix.entity.QtzscEntity.DataEntity;
import com.xj.divineloveparadise.R;

/**
 * tvTitle carries a binding tag and shows data.title; the picture is found by id.
 */
public class ItemQtzscBindingImpl extends ItemQtzscBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the image is looked up by id; the root and the title are found by their binding
        // tags.
        sViewsWithIds.put(R.id.iv, 2);
    }

    public ItemQtzscBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array of 3: root, title, image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemQtzscBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[1]
            );
        // Clears the binding tags on the root and the title so those tags are free for other use.
        this.llItem.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-rebind bit; on its own it passes the 0x3 test, so the first pass writes
                // the title.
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
        // Only id 1 is accepted; a value of another type throws ClassCastException.
        if (1 == variableId) {
            setData((DataEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable DataEntity Data) {
        this.mData = Data;
        synchronized(this) {
            // ORing keeps any pending full-rebind bit; for example, 0x2 becomes 0x3.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DataEntity data = mData;
        // Stays null when there is no entity, so setText clears the title instead of failing.
        String dataTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (data != null) {
                    dataTitle = data.title;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs on either bit, so a forced rebind rewrites the title even when the entity is
            // unchanged.
            TextViewBindingAdapter.setText(this.tvTitle, dataTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
