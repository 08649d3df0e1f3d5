/*
 * Resolves the activity_sqqtz hierarchy into ActivitySqqtzBinding's fields and tracks when the
 * included title bar needs rebinding. The static include and id tables let mapBindings fill a
 * ten-slot array, and the private constructor casts each slot into its field. Dirty bits guarded
 * by synchronized(this) are set by invalidateAll and by title changes, checked by
 * hasPendingBindings along with the child, and cleared by executeBindings before it rebinds the
 * title; the layout declares no variables.
 */
package com.xj.divineloveparadise.databinding;

import android.view.View;

import com.xj.divineloveparadise.R;

public class ActivitySqqtzBindingImpl extends ActivitySqqtzBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots: root at 0, title_base included at 1, views with ids at 2 to 9.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"title_base"},
            new int[] {1},
            new int[] {com.xj.divineloveparadise.R.layout.title_base});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sv, 2);
        sViewsWithIds.put(R.id.iv_bg, 3);
        sViewsWithIds.put(R.id.iv_check, 4);
        sViewsWithIds.put(R.id.tv_text1, 5);
        sViewsWithIds.put(R.id.tv_service1, 6);
        sViewsWithIds.put(R.id.tv_text2, 7);
        sViewsWithIds.put(R.id.tv_service2, 8);
        // Example: btn_register lands in slot 9, which the constructor casts to Button and passes
        // as btnRegister.
        sViewsWithIds.put(R.id.btn_register, 9);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public ActivitySqqtzBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivitySqqtzBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field (the title at local id 0); arguments follow the parent's field order,
        // not slot numbers, so sv comes from slot 2 and tvService1 from slot 6.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.ScrollView) bindings[2]
            , (com.xj.divineloveparadise.databinding.TitleBaseBinding) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's marker tag after mapBindings has read it; setRootTag then records this
        // binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so 0x2 replaces a pending 0x1; the title is invalidated
                // next, then requestRebind schedules executeBindings.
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
        // Pending work in the included title counts, so this can be true while this word is 0.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included title binding shares it.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.xj.divineloveparadise.databinding.TitleBaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.xj.divineloveparadise.databinding.TitleBaseBinding TitleBar, int fieldId) {
        // Field id 0 means the title binding changed as a whole: bit 0x1 is set and true returned;
        // other ids give false.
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
        synchronized(this) {
            // Cleared before the title rebinds, so a change raised during that rebind sets a fresh
            // bit instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist in this layout; nothing is stored and the result is true for every
        // id.
        boolean variableSet = true;
        return variableSet;
    }
}
