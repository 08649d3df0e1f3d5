/*
 * Turns an inflated layout into the typed views of ActivityVipPayBinding. A static table gives
 * each view id and the included title_base_pink layout a slot number. mapBindings fills a 16-slot
 * array from the root, and the private constructor casts each slot into the base class. The only
 * observed state is the title bar binding, tracked as bits of mDirtyFlags under this object's
 * lock. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings also pass each
 * call on to that title bar binding.
 */
package com.xj.divineloveparadise.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.xj.divineloveparadise.R;

public class ActivityVipPayBindingImpl extends ActivityVipPayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Sized to 16, the total slot count. Entry 0 says the root view in slot 0 holds one
        // title_base_pink include, and its binding goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, new String[]{"title_base_pink"}, new int[]{1}, new int[]{R.layout.title_base_pink});
        // Slots 2 to 15 come from view ids. Each slot number must match the index cast in the
        // private constructor; for example, R.id.tv_price lands in slot 7, which is cast to
        // TextView.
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
        sViewsWithIds.put(R.id.tv_submit, 15);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Scans root once with mapBindings into a 16-slot array, then hands that array to the private
     * constructor.
     */
    public ActivityVipPayBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ActivityVipPayBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed children, which is just the title bar (local field id 0).
        // Casts follow the base constructor's parameter order, not slot order, so ll_link from
        // slot 13 is the fourth argument.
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
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[6]
                , (com.allen.library.SuperTextView) bindings[12]
                , (com.allen.library.SuperTextView) bindings[11]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings read from the root view; setRootTag then stores this
        // binding on the root, so lookups by view return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 means a full rebind and bit 0x1 a title bar change. Assigning 0x2 also drops
            // a pending 0x1, which is covered because everything is rebound.
            mDirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The title bar can have pending work even when this binding's own flags are 0.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables; every id and value gets true back and nothing is
        // stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the title bar binding; any other id returns false, so no rebind is
            // requested.
            case 0:
                return onChangeTitleBar((com.xj.divineloveparadise.databinding.TitleBasePinkBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitleBar(com.xj.divineloveparadise.databinding.TitleBasePinkBinding TitleBar, int fieldId) {
        switch (fieldId) {
            // fieldId 0 sets bit 0x1 and returns true to request a rebind; any other fieldId
            // leaves the flags alone.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the title bar is bound, so a change that arrives during
            // executeBindingsOn sets its bit again instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
