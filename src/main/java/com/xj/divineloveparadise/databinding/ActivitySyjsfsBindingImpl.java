/*
 * Ties the inflated activity_syjsfs layout to the fields of ActivitySyjsfsBinding. Static tables
 * give every view with an id and the included pink title bar a fixed array slot, mapBindings fills
 * that array from the view tree, and the private constructor casts the slots into the superclass
 * fields. A dirty-flag long tracks title-bar changes (bit 0) and full invalidation (bit 1).
 * invalidateAll and onChangeTitleBar set those bits, and executeBindings clears them and runs only
 * the title bar's bindings, because the layout declares no variables.
 */
package com.xj.divineloveparadise.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.xj.divineloveparadise.R;

public class ActivitySyjsfsBindingImpl extends ActivitySyjsfsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // 14 slots: root at 0, title_base_pink include at 1, and twelve views with ids at 2–13;
        // the constructor's mapBindings call uses the same count.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // Declares that the root, slot 0, includes title_base_pink and that its binding goes in
        // slot 1.
        sIncludes.setIncludes(0, new String[] {"title_base_pink"}, new int[] {1}, new int[] {R.layout.title_base_pink});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rbtn_alipay, 2);
        sViewsWithIds.put(R.id.rbtn_bankcard, 3);
        sViewsWithIds.put(R.id.et_name, 4);
        sViewsWithIds.put(R.id.tv_account, 5);
        sViewsWithIds.put(R.id.et_account, 6);
        sViewsWithIds.put(R.id.et_account2, 7);
        sViewsWithIds.put(R.id.et_idcard_num, 8);
        sViewsWithIds.put(R.id.iv_zm, 9);
        sViewsWithIds.put(R.id.iv_fm, 10);
        sViewsWithIds.put(R.id.iv_sczm, 11);
        sViewsWithIds.put(R.id.iv_scfm, 12);
        sViewsWithIds.put(R.id.tv_save, 13);
    }
    /**
     * The root LinearLayout from slot 0, which the superclass does not expose.
     */
    private final android.widget.LinearLayout mboundView0;

    public ActivitySyjsfsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 14-element array by walking the root view using the two tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivitySyjsfsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves local field 0 for the title bar. The casts follow the superclass
        // parameter order, so slot 6 (etAccount) comes first and slot 4 (etName) fourth.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[3]
            , (com.xj.divineloveparadise.databinding.TitleBasePinkBinding) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (com.allen.library.SuperTextView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requests the first full bind right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1, the full-invalidation marker, and replaces any pending
                // title-bar bit.
                mDirtyFlags = 0x2L;
        }
        // Propagates the invalidation to the included pink title bar before scheduling a rebind.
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
        // This binding is dirty whenever its included binding still has work pending.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variables exist in this layout; every id is reported as set and the value is
        // discarded.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included binding on the same lifecycle owner as its parent.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0, the pink title bar, is observed; other ids fall through to
                // false.
                return onChangeTitleBar((com.xj.divineloveparadise.databinding.TitleBasePinkBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.xj.divineloveparadise.databinding.TitleBasePinkBinding TitleBar, int fieldId) {
        // Only fieldId 0, meaning the whole object changed, marks the binding dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    // Adds bit 0 to any existing flags; the true return asks the framework to
                    // schedule a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the lock before binding lets concurrent changes re-dirty the flags
            // for a later pass.
            mDirtyFlags = 0;
        }
        // The only binding work is executing the included title bar's pending bindings.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0: titleBar
        1: null
    flag mapping end*/
}
