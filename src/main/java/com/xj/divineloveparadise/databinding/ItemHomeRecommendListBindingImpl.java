/*
 * Resolves the ten views of the recommend list item into the base class fields and keeps only the
 * dirty-flag bookkeeping the binding framework requires, since no data flows into these views.
 * Slots 1 to 10 come from the id table, and slot 0 is the root, which is held privately. The dirty
 * flags have a single invalidate bit, and executeBindings merely clears it.
 */
package com.xj.divineloveparadise.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.xj.divineloveparadise.R;

public class ItemHomeRecommendListBindingImpl extends ItemHomeRecommendListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here are the array indexes the constructor casts, so each id must keep its
        // number.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_layout, 1);
        sViewsWithIds.put(R.id.img, 2);
        sViewsWithIds.put(R.id.name, 3);
        sViewsWithIds.put(R.id.gender_img, 4);
        sViewsWithIds.put(R.id.zhizunbao_img, 5);
        sViewsWithIds.put(R.id.house_img, 6);
        sViewsWithIds.put(R.id.info, 7);
        sViewsWithIds.put(R.id.description, 8);
        sViewsWithIds.put(R.id.create_family, 9);
        sViewsWithIds.put(R.id.chat, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemHomeRecommendListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root at 0 plus ten id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemHomeRecommendListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (com.xj.newMvp.view.CircleImageView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root is the only view with a binding tag, so only its tag is cleared.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The only flag; hasPendingBindings reports true until executeBindings clears it.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No views are written; clearing the flag is the whole pass, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
