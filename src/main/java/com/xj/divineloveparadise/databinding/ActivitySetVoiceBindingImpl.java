/*
 * Resolves the activity_set_voice view hierarchy into the fields of ActivitySetVoiceBinding and
 * tracks when the included title bar needs rebinding. The static tables tell mapBindings which
 * slot of a nine-element array each view lands in, and the private constructor casts those slots
 * into the parent's fields. A long of dirty bits, guarded by synchronized(this), is set by
 * invalidateAll and by title changes, read by hasPendingBindings, and cleared by executeBindings,
 * which then rebinds the title; the layout has no variables of its own.
 */
package com.xj.divineloveparadise.databinding;

import android.view.View;

import com.xj.divineloveparadise.R;

public class ActivitySetVoiceBindingImpl extends ActivitySetVoiceBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots: root at 0, the included title at 1, views with ids at 2 to 8; the include
        // entry places title_base at slot 1 inside the root.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"title_base"},
            new int[] {1},
            new int[] {com.xj.divineloveparadise.R.layout.title_base});
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: the view with id tv_tip lands in slot 2 and becomes tvTip in the constructor
        // below.
        sViewsWithIds.put(R.id.tv_tip, 2);
        sViewsWithIds.put(R.id.tv_record_time, 3);
        sViewsWithIds.put(R.id.tv_record_text, 4);
        sViewsWithIds.put(R.id.iv_re_record, 5);
        sViewsWithIds.put(R.id.iv_record, 6);
        sViewsWithIds.put(R.id.tv_record, 7);
        sViewsWithIds.put(R.id.iv_upload, 8);
    }

    public ActivitySetVoiceBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivitySetVoiceBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the observed-field count, with the title binding as local field 0; argument
        // order follows the parent's fields, not slot numbers, so slot 5 becomes ivReRecord.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (com.xj.divineloveparadise.databinding.TitleBaseBinding) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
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
                // Assigns rather than ORs, so a pending 0x1 title bit is replaced by 0x2; the
                // child is invalidated too, then requestRebind schedules executeBindings.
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
        // Pending work in the included title counts, so this returns true even when this binding's
        // own bits are 0.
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
        // any other id is ignored with false.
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
            // Bits are cleared before the title rebinds, so a change raised during that rebind
            // sets a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    private final android.widget.LinearLayout mboundView0;
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist in this layout; nothing is stored and the result is true for every
        // id.
        boolean variableSet = true;
        return variableSet;
    }
}
