/*
 * Concrete binding for activity_wzfw that maps the inflated root into eleven slots and hands them
 * to the base class as typed fields. The static tables tell mapBindings where the pink title
 * include sits and which view ids go to which slot. The layout has no expressions, so
 * invalidateAll, onFieldChange and executeBindings only move dirty flags and push rebinding and
 * the lifecycle owner down to the included title binding.
 */
package com.xj.divineloveparadise.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.xj.divineloveparadise.R;

public class ActivityWzfwBindingImpl extends ActivityWzfwBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Eleven slots: root at 0, the included pink title at 1, and the nine views from the id
        // table at 2 to 10.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, new String[]{"title_base_pink"}, new int[]{1}, new int[]{R.layout.title_base_pink});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_15min, 2);
        sViewsWithIds.put(R.id.tv_15min_price, 3);
        sViewsWithIds.put(R.id.tv_15min_price2, 4);
        sViewsWithIds.put(R.id.tv_30min, 5);
        sViewsWithIds.put(R.id.tv_30min_price, 6);
        sViewsWithIds.put(R.id.tv_30min_price2, 7);
        sViewsWithIds.put(R.id.tv_60min, 8);
        sViewsWithIds.put(R.id.tv_60min_price, 9);
        sViewsWithIds.put(R.id.tv_60min_price2, 10);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    public ActivityWzfwBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityWzfwBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here slot order matches parameter order, so bindings[1] through bindings[10] pass
        // straight through. The 1 tells the base class to track one observed local field, the
        // title binding.
        super(bindingComponent, root, 1
            , (com.xj.divineloveparadise.databinding.TitleBasePinkBinding) bindings[1]
            , (com.allen.library.SuperTextView) bindings[2]
            , (com.allen.library.SuperTextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.allen.library.SuperTextView) bindings[5]
            , (com.allen.library.SuperTextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.allen.library.SuperTextView) bindings[8]
            , (com.allen.library.SuperTextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Must run last, because it reads titleBar, which the super constructor sets. It replaces
        // the all-ones field initializer with 0x2 and then schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.xj.divineloveparadise.databinding.TitleBasePinkBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.xj.divineloveparadise.databinding.TitleBasePinkBinding TitleBar, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
