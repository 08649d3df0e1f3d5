/*
 * Binds one MineLabelEntity to a label row. The entity's name goes into tvName, its relationship
 * text colour onto tvName, and its relationship background colour onto the root llItem. setData or
 * setVariable(1, …) store the entity and set dirty bit 0x1, and invalidateAll sets 0x2.
 * executeBindings, run later by the ViewDataBinding base, takes a snapshot of the bits, clears
 * them under the lock, reads the three values and applies them. The entity is read only inside
 * executeBindings, so later edits to its fields show up only on the next requested rebind.
 */
package com.xj.divineloveparadise.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galralix.entity.MineLabelEntity;
import com.xj.divineloveparadise.R;

/**
 * llItem (the root) and tvName carry binding tags: the root takes data.relationshipBg as its
 * background, tvName shows data.name in data.relationshipTextColor.
 */
public class ItemMineLabelBindingImpl extends ItemMineLabelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemMineLabelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Both views are found by their binding tags; index 0 is the root, which is also llItem.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemMineLabelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (TextView) bindings[1]
            );
        // Clears the binding tags that mapBindings used, freeing the views' tags.
        this.llItem.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The 0x2 bit forces all three setters on the first pass, even before any entity
                // is set.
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
        if (1 == variableId) {
            // A value of another type fails the cast with ClassCastException.
            setData((MineLabelEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable MineLabelEntity Data) {
        this.mData = Data;
        synchronized(this) {
            // OR-ing keeps a 0x2 bit that may still be pending.
            mDirtyFlags |= 0x1L;
        }
        // Id 1 is the same id that setVariable maps to data, so observers of that property are
        // told about the change.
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
            // Taking and zeroing the flags in one locked step lets a setData made during binding
            // set a fresh bit and trigger another pass.
            mDirtyFlags = 0;
        }
        MineLabelEntity data = mData;
        // These are the defaults for a null entity: no name, and colour 0 for both background and
        // text, which is fully transparent.
        String dataName = null;
        int dataRelationshipBg = 0;
        int dataRelationshipTextColor = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                if (data != null) {
                    dataName = data.name;
                    dataRelationshipBg = data.getRelationshipBg();
                    dataRelationshipTextColor = data.getRelationshipTextColor();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The value from getRelationshipBg is treated as an ARGB colour and wrapped in a
            // ColorDrawable, not looked up as a resource. For example, 0xFFFF0000 gives an opaque
            // red background.
            ViewBindingAdapter.setBackground(this.llItem, Converters.convertColorToDrawable(dataRelationshipBg));
            TextViewBindingAdapter.setText(this.tvName, dataName);
            this.tvName.setTextColor(dataRelationshipTextColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
