/*
 * Concrete binding for activity_qianbao: mapBindings fills a 21-slot array from the inflated tree,
 * and the private constructor passes the slots to the base fields in the order the base
 * constructor declares. The layout has no expressions, so mDirtyFlags only tracks whether a rebind
 * is pending. invalidateAll sets a flag, invalidates the title bar, and schedules a rebind. When
 * the rebind runs, executeBindings clears the flags and runs the title bar binding. Whole-object
 * changes from the title bar reach onFieldChange and mark this binding dirty.
 */
package com.xj.divineloveparadise.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.xj.divineloveparadise.BR;
import com.xj.divineloveparadise.R;

public class ActivityQianbaoBindingImpl extends ActivityQianbaoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 21 slots are the root at 0, the included title bar at 1, and nineteen views with ids
        // at 2 through 20.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        // The root, in slot 0, holds an include tagged title_base_pink whose binding goes into
        // slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"title_base_pink"},
            new int[] {1},
            new int[] {R.layout.title_base_pink});
        sViewsWithIds = new SparseIntArray();
        // Each id's slot here must equal the index the constructor reads; for example, tv_title
        // maps to 2, and tvTitle receives bindings[2].
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.ll_title, 3);
        sViewsWithIds.put(R.id.tv_sy, 4);
        sViewsWithIds.put(R.id.tv_zc, 5);
        sViewsWithIds.put(R.id.tv_jsy, 6);
        sViewsWithIds.put(R.id.iv_wwcsy, 7);
        sViewsWithIds.put(R.id.iv_ytxsy, 8);
        sViewsWithIds.put(R.id.iv_szmx, 9);
        sViewsWithIds.put(R.id.iv_sqjs, 10);
        sViewsWithIds.put(R.id.line, 11);
        sViewsWithIds.put(R.id.tv_yy, 12);
        sViewsWithIds.put(R.id.tv_czyl, 13);
        sViewsWithIds.put(R.id.tv_cb, 14);
        sViewsWithIds.put(R.id.tv_qcz, 15);
        sViewsWithIds.put(R.id.tv_yqyj, 16);
        sViewsWithIds.put(R.id.tv_skxd, 17);
        sViewsWithIds.put(R.id.tv_hd, 18);
        sViewsWithIds.put(R.id.tv_dd, 19);
        sViewsWithIds.put(R.id.tv_yhq, 20);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityQianbaoBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityQianbaoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's alphabetical order, so the indices jump
        // around; for example, ivSqjs comes first but takes bindings[10], because iv_sqjs maps to
        // 10 above.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.view.View) bindings[11]
            , (android.widget.LinearLayout) bindings[3]
            , (com.xj.divineloveparadise.databinding.TitleBasePinkBinding) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (com.allen.library.SuperTextView) bindings[13]
            , (com.allen.library.SuperTextView) bindings[19]
            , (com.allen.library.SuperTextView) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (com.allen.library.SuperTextView) bindings[15]
            , (com.allen.library.SuperTextView) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (com.allen.library.SuperTextView) bindings[20]
            , (com.allen.library.SuperTextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the mapping tag the layout set on the root, and setRootTag then records this
        // binding on that view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after the field initializers, so the all-ones starting value of mDirtyFlags becomes
        // 0x2 and a first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, which the flag mapping lists with no variable; it only marks the
                // binding as needing a full rebind.
                mDirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work when this binding's flags are set or when the title bar still has
        // bindings of its own.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the title bar the same lifecycle owner as this binding.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title bar, the only one counted by the 1 passed to super; any other
        // id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.xj.divineloveparadise.databinding.TitleBasePinkBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.xj.divineloveparadise.databinding.TitleBasePinkBinding TitleBar, int fieldId) {
        // Only BR._all counts; a change to one specific field of the title bar leaves this binding
        // untouched.
        if (fieldId == BR._all) {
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
            // Reset under the lock before the title bar runs, so an invalidation raised during
            // that run sets the flags again instead of being wiped.
            mDirtyFlags = 0;
        }
        // This is the whole rebind, because the layout has no expressions of its own.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
