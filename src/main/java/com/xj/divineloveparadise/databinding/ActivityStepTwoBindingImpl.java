/*
 * Ties the inflated step-two layout to the typed view fields of its abstract binding. Two static
 * tables tell mapBindings which array slot each view or included layout fills, and the private
 * constructor casts those slots into the superclass fields. A single dirty-flag long records
 * whether the included title bar changed (bit 0) or the whole binding was invalidated (bit 1).
 * invalidateAll and onChangeTitleBar set bits; executeBindings clears them and only runs the title
 * bar's own bindings, since this layout declares no variables or expressions.
 */
package com.xj.divineloveparadise.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.xj.divineloveparadise.R;

public class ActivityStepTwoBindingImpl extends ActivityStepTwoBinding {

    /**
     * Slot 0, the root, contains one include, title_base, whose binding lands in slot 1.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view resource id to its fixed slot, 2 through 14, in the bindings array.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        // 15 slots are the root (0), the include (1) and the 13 views with ids (2–14); this must
        // equal the count passed to mapBindings below.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, new String[] {"title_base"}, new int[] {1}, new int[] {R.layout.title_base});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_head, 2);
        sViewsWithIds.put(R.id.iv_head, 3);
        sViewsWithIds.put(R.id.tv_nickname, 4);
        sViewsWithIds.put(R.id.iv_redstar, 5);
        sViewsWithIds.put(R.id.rg_sex, 6);
        sViewsWithIds.put(R.id.rbtn_boy, 7);
        sViewsWithIds.put(R.id.rbtn_girl, 8);
        sViewsWithIds.put(R.id.tv_date, 9);
        sViewsWithIds.put(R.id.tv_info, 10);
        sViewsWithIds.put(R.id.tv_professional, 11);
        sViewsWithIds.put(R.id.tv_where, 12);
        sViewsWithIds.put(R.id.tv_voice, 13);
        sViewsWithIds.put(R.id.tv_next, 14);
    }
    /**
     * The root LinearLayout from slot 0, kept here because the superclass has no field for it.
     */
    private final android.widget.LinearLayout mboundView0;

    public ActivityStepTwoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root's view tree and fills a 15-element array using the two
        // tables, then hands it to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityStepTwoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, the title bar, as id 0, which onFieldChange
        // handles. Casts follow the superclass parameter order, not slot order: slot 3, the
        // CircleImageView, comes first.
        super(bindingComponent, root, 1
            , (com.renridor.widget.CircleImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioGroup) bindings[6]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.xj.divineloveparadise.databinding.TitleBaseBinding) bindings[1]
            , (com.allen.library.SuperTextView) bindings[9]
            , (com.allen.library.SuperTextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (com.allen.library.SuperTextView) bindings[4]
            , (com.allen.library.SuperTextView) bindings[11]
            , (com.allen.library.SuperTextView) bindings[13]
            , (com.allen.library.SuperTextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks everything dirty so the first frame is bound.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the whole-binding marker. Plain assignment replaces any pending bit 0,
                // which a full rebind covers anyway.
                mDirtyFlags = 0x2L;
        }
        // Cascades the invalidation into the included title bar so it rebinds too.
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
        // Pending work in the included binding counts as pending here, even when this binding's
        // own flags are clear.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // The layout has no variables, so this returns true for every id and does not store the
        // value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included binding the same lifecycle owner as this one.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the title bar binding reserved by the count 1 in the
                // constructor; any other id is not observed and returns false.
                return onChangeTitleBar((com.xj.divineloveparadise.databinding.TitleBaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.xj.divineloveparadise.databinding.TitleBaseBinding TitleBar, int fieldId) {
        // fieldId 0 means the whole observed object changed; changes to a single property are
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets the titleBar bit without touching bit 1. Returning true tells the
                    // framework a rebind is needed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the work runs, so a change that arrives
            // mid-bind sets fresh bits and triggers another pass.
            mDirtyFlags = 0;
        }
        // With no expressions of its own, binding consists only of running the title bar's pending
        // bindings.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0: titleBar
        1: null
    flag mapping end*/
}
