/*
 * Concrete binding for activity_pingjia. A static table gives the slot in a 13-element array for
 * the included title_base_pink layout and for each view with an id. mapBindings fills that array
 * from the inflated tree, and the private constructor casts every slot into the matching
 * ActivityPingjiaBinding field. After setup the class keeps one dirty-bit word and applies
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings to both itself and
 * titleBar. Every access to mDirtyFlags shown here is inside synchronized(this).
 */
package com.xj.divineloveparadise.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.xj.divineloveparadise.R;

public class ActivityPingjiaBindingImpl extends ActivityPingjiaBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots: 0 is the root LinearLayout, 1 is the pink title bar include, and 2 to 12
        // are the views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The include hangs directly off the root (index 0), and its binding fills slot 1, which
        // the constructor casts to TitleBasePinkBinding.
        sIncludes.setIncludes(0, 
            new String[] {"title_base_pink"},
            new int[] {1},
            new int[] {R.layout.title_base_pink});
        // Maps view ids to slots. For example, R.id.et_content maps to 11, so etContent is read
        // from bindings[11].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_info, 2);
        sViewsWithIds.put(R.id.rbtn_group, 3);
        sViewsWithIds.put(R.id.rbtn_bumanyi, 4);
        sViewsWithIds.put(R.id.rbtn_yiban, 5);
        sViewsWithIds.put(R.id.rbtn_manyi, 6);
        sViewsWithIds.put(R.id.rv, 7);
        sViewsWithIds.put(R.id.sv_jsfw, 8);
        sViewsWithIds.put(R.id.sv_fwtd, 9);
        sViewsWithIds.put(R.id.sv_fwnl, 10);
        sViewsWithIds.put(R.id.et_content, 11);
        sViewsWithIds.put(R.id.rv_label, 12);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public ActivityPingjiaBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityPingjiaBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1, for titleBar as local field 0. Arguments follow the parent's
        // parameter order, not slot order: etContent comes first from slot 11, and the three
        // StarView arguments take slots 10, 9 and 8 in that order.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[11]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioGroup) bindings[3]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[5]
            , (android.support.v7.widget.RecyclerView) bindings[7]
            , (android.support.v7.widget.RecyclerView) bindings[12]
            , (com.xj.widget.StarView) bindings[10]
            , (com.xj.widget.StarView) bindings[9]
            , (com.xj.widget.StarView) bindings[8]
            , (com.xj.divineloveparadise.databinding.TitleBasePinkBinding) bindings[1]
            , (com.allen.library.SuperTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the layout tag from the root view. setRootTag then stores this binding on the root
        // instead.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Must come after every field assignment, because invalidateAll calls into titleBar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1 (0x2). The flag map gives it no variable; its role is to make
                // mDirtyFlags nonzero.
                mDirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
        // Schedules a rebind rather than running executeBindings at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the pink title bar also makes this binding report pending bindings.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.xj.divineloveparadise.databinding.TitleBasePinkBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.xj.divineloveparadise.databinding.TitleBasePinkBinding TitleBar, int fieldId) {
        // Only field id 0 from the title bar sets bit 0 (0x1) and reports a change. Every other id
        // returns false with the flags unchanged.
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
            // Flags are reset before the child executes, so a bit set during executeBindingsOn
            // survives until the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The value is ignored, and true is returned for any variable id.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
