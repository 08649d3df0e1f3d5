/*
 * Builds the activity_jbzl binding from its views and keeps the included title bar in step with
 * it. The layout has no variables, so its own dirty flags hold only an all-fields bit and a
 * title-bar bit. mapBindings returns 11 slots: the root at 0, the title bar include at 1, and
 * views found by id at 2 to 10, which the constructor casts and passes to the base class. Each
 * pass only clears the flags and runs the title bar's bindings.
 */
package com.xj.divineloveparadise.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

public class ActivityJbzlBindingImpl extends ActivityJbzlBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // One include, at slot 1. The ids below fill slots 2 to 10, so 11 slots in all.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"title_base_pink"},
            new int[] {1},
            new int[] {com.xj.divineloveparadise.R.layout.title_base_pink});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.xj.divineloveparadise.R.id.iv_head, 2);
        sViewsWithIds.put(com.xj.divineloveparadise.R.id.tv_nickname, 3);
        sViewsWithIds.put(com.xj.divineloveparadise.R.id.tv_door_num, 4);
        sViewsWithIds.put(com.xj.divineloveparadise.R.id.rg_sex, 5);
        sViewsWithIds.put(com.xj.divineloveparadise.R.id.rbtn_boy, 6);
        sViewsWithIds.put(com.xj.divineloveparadise.R.id.rbtn_girl, 7);
        sViewsWithIds.put(com.xj.divineloveparadise.R.id.tv_birthdate, 8);
        sViewsWithIds.put(com.xj.divineloveparadise.R.id.tv_where, 9);
        sViewsWithIds.put(com.xj.divineloveparadise.R.id.tv_location, 10);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public ActivityJbzlBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityJbzlBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: id 0 is the title bar, matching onFieldChange case 0. Each cast
        // must match the view type in the layout.
        super(bindingComponent, root, 1
            , (com.renridor.widget.CircleImageView) bindings[2]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioGroup) bindings[5]
            , (com.xj.divineloveparadise.databinding.TitleBasePinkBinding) bindings[1]
            , (com.allen.library.SuperTextView) bindings[8]
            , (com.allen.library.SuperTextView) bindings[4]
            , (com.allen.library.SuperTextView) bindings[10]
            , (com.allen.library.SuperTextView) bindings[3]
            , (com.allen.library.SuperTextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root had a binding tag to clear; the other views were found by id.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the all-fields bit. Assigning it replaces the all-ones initial value, so
                // the flags hold one known bit before the first pass.
                mDirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
        // The title bar keeps separate flags and must be invalidated on its own.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are read under the same lock that onChangeTitleBar uses.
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
    public boolean setVariable(int variableId, Object variable)  {
        // Neither the id nor the value is read, and every call returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the owner to the included title bar as well.
        titleBar.setLifecycleOwner(lifecycleOwner);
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
        // Only the whole-object notification, field id 0, sets the title-bar bit 0x1. Any other id
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view here takes a bound value, so clearing the flags is all this layout's pass does
        // before the title bar runs its own bindings.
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
