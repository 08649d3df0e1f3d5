/*
 * Wires the activity_zffs layout: a LinearLayout root that includes title_base_pink and holds
 * fifteen views found by id. The constructor maps the tree into a 17-slot array, hands the slots
 * to the base class, tags the root and calls invalidateAll. Invalidation, pending checks, the
 * lifecycle owner and binding execution are all passed on to the included title bar binding. A
 * whole-object change in that binding sets a dirty bit here.
 */
package com.xj.divineloveparadise.databinding;

import android.view.View;

import com.xj.divineloveparadise.R;

public class ActivityZffsBindingImpl extends ActivityZffsBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 17 slots: root at 0, the included title bar at 1 and the id views at 2 to 16; the
        // include entry puts one title_base_pink binding inside the root, in slot 1.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"title_base_pink"},
            new int[] {1},
            new int[] {R.layout.title_base_pink});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.con_package_info, 2);
        sViewsWithIds.put(R.id.iv_order, 3);
        sViewsWithIds.put(R.id.tv_order_name, 4);
        sViewsWithIds.put(R.id.tv_order_time, 5);
        sViewsWithIds.put(R.id.tv_total_text, 6);
        sViewsWithIds.put(R.id.tv_price, 7);
        sViewsWithIds.put(R.id.tv_balance, 8);
        sViewsWithIds.put(R.id.et_liuyan, 9);
        sViewsWithIds.put(R.id.tv_alipay, 10);
        sViewsWithIds.put(R.id.tv_wxpay, 11);
        sViewsWithIds.put(R.id.tv_unpay, 12);
        sViewsWithIds.put(R.id.ll_link, 13);
        sViewsWithIds.put(R.id.tv_link, 14);
        sViewsWithIds.put(R.id.tv_total_price, 15);
        sViewsWithIds.put(R.id.tv_submit, 16);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public ActivityZffsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityZffsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order:
        // con_package_info from slot 2 comes first and the EditText from slot 9 second. The count
        // 1 is the observed title bar binding.
        super(bindingComponent, root, 1
            , (android.support.constraint.ConstraintLayout) bindings[2]
            , (android.widget.EditText) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (com.xj.divineloveparadise.databinding.TitleBasePinkBinding) bindings[1]
            , (com.allen.library.SuperTextView) bindings[10]
            , (com.allen.library.SuperTextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (com.allen.library.SuperTextView) bindings[12]
            , (com.allen.library.SuperTextView) bindings[11]
            );
        // The root has no id mapping, so it is kept here; its mapping tag is cleared and this
        // binding is stored on the root view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, so its views rebind in the same pass.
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
        // A pending rebind in the title bar counts as pending here, because executeBindings runs
        // it.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included binding on the same lifecycle owner as this one.
        this.titleBar.setLifecycleOwner(lifecycleOwner);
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
        // Local field 0 is the title bar; only field id 0 sets bit 0x1 and reports true.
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
            // Flags are cleared before the title bar runs, so a change it raises during its run
            // sets a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
