/*
 * Fills the step-three fields from the inflated tree and keeps the included title bar bound.
 * mapBindings builds a six-slot array from sIncludes and sViewsWithIds, and the private
 * constructor casts it into the parent's recycler views, texts and title bar. No expressions are
 * bound here, so mDirtyFlags only marks that a pass is due, and a pass just runs the title bar.
 */
package com.xj.divineloveparadise.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.xj.divineloveparadise.R;

public class ActivityStepThreeBindingImpl extends ActivityStepThreeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Six slots: the root at 0, the title_base include at 1, and four views with ids at 2 to
        // 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"title_base"},
            new int[] {1},
            new int[] {R.layout.title_base});
        sViewsWithIds = new SparseIntArray();
        // rv_family is slot 2 and rv_edu slot 3, so the constructor passes bindings[3] first, as
        // rvEdu.
        sViewsWithIds.put(R.id.rv_family, 2);
        sViewsWithIds.put(R.id.rv_edu, 3);
        sViewsWithIds.put(R.id.tv_job, 4);
        sViewsWithIds.put(R.id.tv_next, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // bit 0 (0x1L): titleBar changed, bit 1 (0x2L): full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityStepThreeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 must match the IncludedLayouts size above, since both describe one array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityStepThreeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed field, the title bar, arrives as localFieldId 0. The casts match the parent's
        // parameter order.
        super(bindingComponent, root, 1
            , (android.support.v7.widget.RecyclerView) bindings[3]
            , (android.support.v7.widget.RecyclerView) bindings[2]
            , (com.xj.divineloveparadise.databinding.TitleBaseBinding) bindings[1]
            , (com.allen.library.SuperTextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value with 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, because a full rebind already covers the title-bar bit. It
                // happens before requestRebind so the pass is not a no-op.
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
        // Pending work in the title bar alone is enough to return true.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included title bar on the same lifecycle owner.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0 is observed; other local ids return false.
                return onChangeTitleBar((com.xj.divineloveparadise.databinding.TitleBaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.xj.divineloveparadise.databinding.TitleBaseBinding TitleBar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Whole-object change id 0 sets bit 0, and true asks for a pass. Other
                        // field ids are ignored.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Reset before running the child, so changes that arrive mid-pass stay pending.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is accepted, its value discarded, and true returned.
        boolean variableSet = true;
        return variableSet;
    }
}
