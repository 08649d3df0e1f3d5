/*
 * Shows the bound String in tvLabel. Because the value is the text itself, no field is read and no
 * null check is needed. setData and invalidateAll set dirty bits and request a rebind.
 * executeBindings takes and clears the bits under the lock and, if either bit was set, passes the
 * string to setText. The constructor clears the binding tags and forces a first pass.
 */
package com.xj.divineloveparadise.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.xj.divineloveparadise.R;

/**
 * tvLabel carries a binding tag and shows data.
 */
public class ItemRechargeBindingImpl extends ItemRechargeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No included layouts and no id-only views: both views are found by their binding tags.
        sViewsWithIds = null;
    }
    /**
     * The root LinearLayout from slot 0; it is kept only so its tag can be cleared.
     */
    @NonNull
    private final LinearLayout mboundView0;

    public ItemRechargeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array of 2: the root, then the label text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemRechargeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Frees the tags of both tagged views for app use, then records this binding on the root.
        this.tvLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-rebind bit; it passes the 0x3 test even when no string was ever set.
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
        // Only id 1 is accepted; a value that is not a String throws ClassCastException.
        if (1 == variableId) {
            setData((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable String Data) {
        this.mData = Data;
        synchronized(this) {
            // For example, flags of 0x2 from construction become 0x3, and the next pass covers
            // both bits.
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
        // A null string goes straight to setText and clears the label.
        String data = mData;

        if ((dirtyFlags & 0x3L) != 0) {
            // Runs on either bit, so a forced rebind rewrites the label even if the string is
            // unchanged.
            TextViewBindingAdapter.setText(this.tvLabel, data);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
