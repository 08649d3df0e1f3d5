/*
 * Builds the concrete binding for include_mine_qtz. A static table gives each view id a slot
 * number, mapBindings walks the root once to fill an 11-slot array, and the constructor casts
 * those slots into the superclass fields. The class holds no variables and no observed fields, so
 * a rebind does nothing except clear mDirtyFlags. invalidateAll, hasPendingBindings and
 * executeBindings all read or write that field while holding the object's lock.
 */
package com.xj.divineloveparadise.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.xj.divineloveparadise.R;

public class IncludeMineQtzBindingImpl extends IncludeMineQtzBinding  {
    /**
     * Null because there are no include tags for mapBindings to expand in this layout.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slot 0 is kept for the root, so the ten ids here take slots 1 to 10.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv, 1);
        sViewsWithIds.put(R.id.cb_label_all, 2);
        sViewsWithIds.put(R.id.tv_label_reset, 3);
        sViewsWithIds.put(R.id.tv_label_sure, 4);
        sViewsWithIds.put(R.id.mGridViewPager, 5);
        sViewsWithIds.put(R.id.cb_label_need, 6);
        sViewsWithIds.put(R.id.cb_label_provide, 7);
        sViewsWithIds.put(R.id.tv_reset, 8);
        sViewsWithIds.put(R.id.tv_vp_sure, 9);
        sViewsWithIds.put(R.id.my_banner, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty-flag bits; all set until the first binding pass
    private long mDirtyFlags = 0xffffffffffffffffL;

    public IncludeMineQtzBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 11 covers slot 0 for the root plus the ten mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private IncludeMineQtzBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example, cbLabelAll
        // comes from slot 2 because R.id.cb_label_all was put at 2, and rv comes from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.CheckBox) bindings[7]
            , (com.galralix.widget.gridViewPager.GridViewPager) bindings[5]
            , (org.pelvenix.skutils.widght.MyBanner) bindings[10]
            , (android.support.v7.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (com.allen.library.SuperTextView) bindings[4]
            , (com.allen.library.SuperTextView) bindings[8]
            , (com.allen.library.SuperTextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag left on the root view after mapping. setRootTag below then ties
        // this binding object to the root instead.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with the single bit this class uses; any
                // nonzero value means a rebind is pending.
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
        // No variables exist here, so the id and value are ignored and true is returned for every
        // call.
        boolean variableSet = true;
            return variableSet;
    }



    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observed field exists, so nothing can trigger a rebind this
        // way.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, running the bindings only clears the flags, after
            // which hasPendingBindings reports false.
            mDirtyFlags = 0;
        }
    }
}
