/*
 * Concrete binding for title_home_201905, whose root is an AppBarLayout. The constructor collects
 * the root and four identified views into a five-slot array, passes slots 1 to 4 to the parent's
 * fields, and keeps slot 0 as the root. The layout has no variables or observable fields. A single
 * dirty bit therefore tracks whether a rebind is pending, and executeBindings only clears that
 * bit.
 */
package com.xj.divineloveparadise.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.allen.library.SuperTextView;
import com.xj.divineloveparadise.R;

public class TitleHome201905BindingImpl extends TitleHome201905Binding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots: toolbar 1, tv_kefu 2, title_search 3, tv_zzb 4. Slot 0 is kept for the root,
        // which gives the array size of 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tv_kefu, 2);
        sViewsWithIds.put(R.id.title_search, 3);
        sViewsWithIds.put(R.id.tv_zzb, 4);
    }
    private final AppBarLayout mboundView0;

    public TitleHome201905BindingImpl(DataBindingComponent bindingComponent, View root) {
        // Finds every view in one pass over the tree; sIncludes is null because nothing in the
        // layout is an included binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TitleHome201905BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's parameter order differs from the slot order, so titleSearch comes from slot
        // 3 and toolbar from slot 1.
        super(bindingComponent, root, 0
            , (SuperTextView) bindings[3]
            , (Toolbar) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (AppBarLayout) bindings[0];
        // The root's tag is cleared so that setRootTag can attach this binding to the view, which
        // lets bind(view) retrieve it later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with bit 1 and schedules the first
        // binding pass.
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
            // Any set bit means a rebind has been requested but has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole binding pass here; no view is changed.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
