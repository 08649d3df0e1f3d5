/*
 * Concrete binding for mvp_pulic_layout_title. mapBindings fills a 12-slot array using the 11
 * id-to-slot entries below, and slot 0 holds the root. The constructor casts slots 1 to 11 into
 * the superclass fields and keeps the root in a private field, because the abstract class declares
 * none for it. The dirty-flag methods follow the same pattern as the other Impl: invalidateAll
 * sets one bit, executeBindings clears it, and nothing else is bound.
 */
package com.xj.divineloveparadise.databinding;

import android.view.View;

import com.xj.divineloveparadise.R;

public class MvpPulicLayoutTitleBindingImpl extends MvpPulicLayoutTitleBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot numbers index the bindings array. For example, R.id.rl_left maps to 4, and
        // bindings[4] becomes rlLeft.
        sViewsWithIds.put(R.id.public_toolbar_title_layout, 1);
        sViewsWithIds.put(R.id.mvp_left_text, 2);
        sViewsWithIds.put(R.id.public_toolbar_title_tv, 3);
        sViewsWithIds.put(R.id.rl_left, 4);
        sViewsWithIds.put(R.id.tv_heardleft, 5);
        sViewsWithIds.put(R.id.rl_right, 6);
        sViewsWithIds.put(R.id.tv_heardright, 7);
        sViewsWithIds.put(R.id.iv_headright, 8);
        sViewsWithIds.put(R.id.jiaImg, 9);
        sViewsWithIds.put(R.id.little_assistant, 10);
        sViewsWithIds.put(R.id.tv_delet, 11);
    }
    /**
     * Holds the root AutoLinearLayout from slot 0 and is used only to clear its tag.
     */
    private final com.zhy.autolayout.AutoLinearLayout mboundView0;

    public MvpPulicLayoutTitleBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 12 is the array length: slot 0 for the root plus slots 1 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private MvpPulicLayoutTitleBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Ordered like the superclass parameters, so ivHeadright comes first but reads slot 8.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.support.v7.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (com.zhy.autolayout.AutoLinearLayout) bindings[4]
            , (com.zhy.autolayout.AutoLinearLayout) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (com.zhy.autolayout.AutoLinearLayout) bindings[0];
        // Clears the root's plain tag before setRootTag links this binding to the root.
        this.mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the single dirty bit under the lock and schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true only while that bit is set.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores nothing and returns true for every id.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the dirty flag, because no expressions exist.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
