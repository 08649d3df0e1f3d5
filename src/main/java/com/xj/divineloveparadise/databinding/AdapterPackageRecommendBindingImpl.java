/*
 * Wires the adapter_package_recommend layout: a ConstraintLayout root plus six views located by
 * id, with no variables and no observed fields. The constructor maps the tree, passes the views to
 * the base class, stores itself on the root and calls invalidateAll to set bit 0x1 and schedule a
 * pass. executeBindings only clears that bit, since there is no data to write to the views.
 */
package com.xj.divineloveparadise.databinding;

import android.view.View;

import com.xj.divineloveparadise.R;

public class AdapterPackageRecommendBindingImpl extends AdapterPackageRecommendBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root and these ids fill slots 1 to 6, hence the array size 7 given to
        // mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_logo, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.tv_price, 3);
        sViewsWithIds.put(R.id.tv_number, 4);
        sViewsWithIds.put(R.id.tv_number_hint, 5);
        sViewsWithIds.put(R.id.tv_content, 6);
    }
    // views
    private final android.support.constraint.ConstraintLayout mboundView0;

    public AdapterPackageRecommendBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AdapterPackageRecommendBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments match the base parameter order, not slot order: the image from slot 1 comes
        // first, then tv_content from slot 6.
        super(bindingComponent, root, 0
            , (com.valnevan.widget.RoundedImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // The root has no id entry, so it is held here; its mapping tag is cleared and the root is
        // tagged with this binding.
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable)  {
        // Nothing is stored; true comes back for any id and value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, a field change never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
