/*
 * Builds the concrete binding for include_mine_qtz_top. sViewsWithIds gives each of eighteen view
 * ids a slot from 1 to 18. The constructor runs mapBindings over a 19-slot array and casts each
 * slot into the matching superclass field. The root itself takes slot 0 and becomes llQtzTop, so
 * no separate root field is kept. The binding evaluates no expressions. mDirtyFlags, guarded by
 * the object's lock, only tracks whether invalidateAll has run since the last executeBindings.
 */
package com.xj.divineloveparadise.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.xj.divineloveparadise.R;

public class IncludeMineQtzTopBindingImpl extends IncludeMineQtzTopBinding  {
    /**
     * Null because this layout contains no include tags.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_user_name, 1);
        sViewsWithIds.put(R.id.tv_qtz_name, 2);
        sViewsWithIds.put(R.id.iv_qtzsc, 3);
        sViewsWithIds.put(R.id.tv_qtzsc, 4);
        sViewsWithIds.put(R.id.iv_jdzt, 5);
        sViewsWithIds.put(R.id.tv_jd_status, 6);
        sViewsWithIds.put(R.id.tv_jdzt, 7);
        sViewsWithIds.put(R.id.iv_xxsj, 8);
        sViewsWithIds.put(R.id.tv_xx_status, 9);
        sViewsWithIds.put(R.id.tv_xxsj, 10);
        sViewsWithIds.put(R.id.iv_qtzsz, 11);
        sViewsWithIds.put(R.id.tv_qtzsz, 12);
        sViewsWithIds.put(R.id.tv_qbj, 13);
        sViewsWithIds.put(R.id.tv_bzrs, 14);
        sViewsWithIds.put(R.id.tv_yssc, 15);
        sViewsWithIds.put(R.id.tv_qbj_text, 16);
        sViewsWithIds.put(R.id.tv_bzrs_text, 17);
        sViewsWithIds.put(R.id.tv_yssc_text, 18);
    }
    // dirty-flag bits; all set until the first binding pass
    private long mDirtyFlags = 0xffffffffffffffffL;

    public IncludeMineQtzTopBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots hold the root at slot 0 plus the eighteen ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private IncludeMineQtzTopBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order matches the superclass parameters, not the slot numbers. For example, ivJdzt
        // comes first and is read from slot 5, because R.id.iv_jdzt was put at 5.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (com.allen.library.SuperTextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            );
        // llQtzTop is the root taken from slot 0. Clearing its tag removes the mapping marker, and
        // setRootTag then attaches this binding to the root.
        this.llQtzTop.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and queues the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because no variables or observed fields exist to track
                // separately.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings to run later rather than running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means invalidateAll ran after the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The class has no variables, so the call is ignored and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }



    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all a rebind does here; afterwards hasPendingBindings returns
            // false.
            mDirtyFlags = 0;
        }
    }
}
