/*
 * Concrete binding for activity_tcfw. It has no variables or expressions and only keeps the nested
 * title bar in step. The public constructor has mapBindings fill an eight-slot array from the
 * inflated tree, hands the slots to the parent's fields, then invalidates everything. Pending work
 * is tracked in one long that is read and written under this object's lock. Bit 0x2 means a full
 * refresh and bit 0x1 means the title bar object changed. executeBindings clears the bits and
 * forwards to the title bar, and hasPendingBindings checks both bindings.
 */
package com.xj.divineloveparadise.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.xj.divineloveparadise.BR;
import com.xj.divineloveparadise.R;

public class ActivityTcfwBindingImpl extends ActivityTcfwBinding {

    /**
     * Tells mapBindings that the root, in slot 0, contains the title_base_white include, whose
     * binding is placed in slot 1.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"title_base_white"},
            new int[] {1},
            new int[] {R.layout.title_base_white});
        // Views located by id take slots 2 to 7; for example R.id.bt_next goes to slot 7, which
        // the private constructor casts to Button for btNext.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.stv_tv_thtc, 2);
        sViewsWithIds.put(R.id.stv_tv_wztc, 3);
        sViewsWithIds.put(R.id.tv_diy_package, 4);
        sViewsWithIds.put(R.id.tv_hint, 5);
        sViewsWithIds.put(R.id.ll_style, 6);
        sViewsWithIds.put(R.id.bt_next, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityTcfwBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns an array of 8: slot 0 is the root LinearLayout,
        // slot 1 the title bar binding, and slots 2 to 7 the id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityTcfwBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers the title bar, which onFieldChange receives as local
        // field 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (com.allen.library.SuperTextView) bindings[2]
            , (com.allen.library.SuperTextView) bindings[3]
            , (com.xj.divineloveparadise.databinding.TitleBaseWhiteBinding) bindings[1]
            , (com.allen.library.SuperTextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root layout's tag is cleared, and setRootTag then stores this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // invalidateAll runs last, so it replaces the field initializer's all-ones value with 0x2
        // and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment discards a pending 0x1 bit; executeBindings treats every bit
                // alike, so nothing is lost.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the nested binding as well lets the title bar refresh in the same pass.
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
        // Checked after the lock is released, because it reads the child binding's own state.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and reports every variable id as handled.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so the title bar follows the same lifecycle as this binding.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title bar, is observed; any other id returns false and marks
        // nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.xj.divineloveparadise.databinding.TitleBaseWhiteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.xj.divineloveparadise.databinding.TitleBaseWhiteBinding TitleBar, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change (BR._all) sets bit 0x1 and returns true; a change to a
            // single property id returns false.
            case BR._all: {
                synchronized(this) {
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
            // The flags are cleared under the lock before forwarding, so a change that arrives
            // during the pass sets a fresh bit for the next pass.
            mDirtyFlags = 0;
        }
        // With no expressions of its own, the pass only runs the title bar's pending bindings.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
