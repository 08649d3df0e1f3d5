/*
 * Binds the step-four layout's views to typed fields and keeps its included title bar up to date.
 * The constructor runs mapBindings with the two static tables, which fills a slot array. Slot 0 is
 * the root LinearLayout, slot 1 the title_base include, and slots 2 to 11 the views with ids. The
 * private constructor then casts that array into the parent's fields. The layout has no
 * expressions of its own, so mDirtyFlags only records that a pass is due, each pass just runs the
 * title bar's bindings, and every read or write of the flags happens under the instance lock.
 */
package com.xj.divineloveparadise.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.xj.divineloveparadise.R;

public class ActivityStepFourBindingImpl extends ActivityStepFourBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Twelve is the slot count: the root, the include and ten views with ids. The include
        // entry says slot 0 holds title_base, placed in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"title_base"},
            new int[] {1},
            new int[] {R.layout.title_base});
        // Maps each view id to its slot in the array. For example, fl_cosplay is put at 8, so
        // bindings[8] becomes the first FlexboxLayout argument of the parent constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_ht, 2);
        sViewsWithIds.put(R.id.fl_ht, 3);
        sViewsWithIds.put(R.id.tv_sq, 4);
        sViewsWithIds.put(R.id.fl_sq, 5);
        sViewsWithIds.put(R.id.tv_cosplay, 6);
        sViewsWithIds.put(R.id.tv_hint, 7);
        sViewsWithIds.put(R.id.fl_cosplay, 8);
        sViewsWithIds.put(R.id.tv_custom, 9);
        sViewsWithIds.put(R.id.fl_custom, 10);
        sViewsWithIds.put(R.id.tv_next, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // bit 0 (0x1L): titleBar changed, bit 1 (0x2L): full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityStepFourBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings must run first, because the array it returns supplies every view handed to
        // the parent constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityStepFourBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only the title bar, which comes back as
        // localFieldId 0 in onFieldChange. Arguments follow the parent's parameter order, not slot
        // order.
        super(bindingComponent, root, 1
            , (com.google.android.flexbox.FlexboxLayout) bindings[8]
            , (com.google.android.flexbox.FlexboxLayout) bindings[10]
            , (com.google.android.flexbox.FlexboxLayout) bindings[3]
            , (com.google.android.flexbox.FlexboxLayout) bindings[5]
            , (com.xj.divineloveparadise.databinding.TitleBaseBinding) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag that was used for mapping, then stores this binding as the root's
        // tag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, because the full-rebind bit covers the title-bar bit.
                // It is set before requestRebind so the scheduled pass sees dirty state.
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
        // Checked outside the lock, so pending work in the title bar reports this binding as
        // pending even when mDirtyFlags is 0.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field. Any other id returns false, which asks for no
                // rebind.
                return onChangeTitleBar((com.xj.divineloveparadise.databinding.TitleBaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.xj.divineloveparadise.databinding.TitleBaseBinding TitleBar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // fieldId 0 is the whole-object change id, and returning true lets the
                        // caller schedule a pass. Other field ids are ignored.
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
            // Flags are cleared before the child runs, so a change that arrives mid-pass sets a
            // bit again and stays pending.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is handled: the argument is dropped and true comes back for every id.
        boolean variableSet = true;
        return variableSet;
    }
}
