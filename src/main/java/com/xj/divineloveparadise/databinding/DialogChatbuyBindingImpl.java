/*
 * Builds the dialog_chatbuy binding by scanning the inflated tree once and placing each view it
 * finds into a 26-element array. Slot 0 holds the root ConstraintLayout, and slots 1 to 25 hold
 * the views listed in sViewsWithIds; the private constructor then casts each slot into the
 * matching field of DialogChatbuyBinding. The layout declares no variables or observed fields, so
 * setVariable, onFieldChange and executeBindings change no views. The only state is mDirtyFlags,
 * which invalidateAll sets and executeBindings clears, both under the object's lock.
 */
package com.xj.divineloveparadise.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.xj.divineloveparadise.R;

public class DialogChatbuyBindingImpl extends DialogChatbuyBinding {

    /**
     * There are no included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Each number from 1 to 25 must
        // appear once, because slot 0 belongs to the root and the array is sized 26 below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_t, 1);
        sViewsWithIds.put(R.id.iv_head, 2);
        sViewsWithIds.put(R.id.tv_username, 3);
        sViewsWithIds.put(R.id.tablayout, 4);
        sViewsWithIds.put(R.id.tabitem1, 5);
        sViewsWithIds.put(R.id.tabitem2, 6);
        sViewsWithIds.put(R.id.tabitem3, 7);
        sViewsWithIds.put(R.id.tv_dj, 8);
        sViewsWithIds.put(R.id.sc_layout, 9);
        sViewsWithIds.put(R.id.iv_minus, 10);
        sViewsWithIds.put(R.id.tv_min, 11);
        sViewsWithIds.put(R.id.iv_plus, 12);
        sViewsWithIds.put(R.id.hint_layout, 13);
        sViewsWithIds.put(R.id.tv_link, 14);
        sViewsWithIds.put(R.id.tv_service_text, 15);
        sViewsWithIds.put(R.id.rv_package, 16);
        sViewsWithIds.put(R.id.ll_tc_add_count, 17);
        sViewsWithIds.put(R.id.sp_number, 18);
        sViewsWithIds.put(R.id.tv_all_shichang, 19);
        sViewsWithIds.put(R.id.tv_total, 20);
        sViewsWithIds.put(R.id.tv_original_total, 21);
        sViewsWithIds.put(R.id.vip_price_layout, 22);
        sViewsWithIds.put(R.id.tv_vip_price, 23);
        sViewsWithIds.put(R.id.tv_super_vip_price, 24);
        sViewsWithIds.put(R.id.tv_buy, 25);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public DialogChatbuyBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 26 is the root plus the 25 mapped views. mapBindings walks the tree
        // under root once to fill the slots, so this size must exceed the largest slot number in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private DialogChatbuyBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 local fields means nothing is observed. For example, R.id.hint_layout was put
        // at slot 13, so bindings[13] becomes hintLayout, the first view argument. An id that is
        // absent from the tree leaves its slot null.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[13]
            , (com.xj.utils.RoundImageView) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[17]
            , (android.support.v7.widget.RecyclerView) bindings[16]
            , (android.widget.LinearLayout) bindings[9]
            , (com.valnevan.widget.ShoppingCartNumberPicker) bindings[18]
            , (android.support.design.widget.TabItem) bindings[5]
            , (android.support.design.widget.TabItem) bindings[6]
            , (android.support.design.widget.TabItem) bindings[7]
            , (android.support.design.widget.TabLayout) bindings[4]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[25]
            , (com.allen.library.SuperTextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[21]
            , (com.allen.library.SuperTextView) bindings[15]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[23]
            , (android.view.View) bindings[1]
            , (android.widget.LinearLayout) bindings[22]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // mapBindings reads the root's tag to place it in slot 0; clearing the tag afterwards
        // leaves it free for other use.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that DataBindingUtil.getBinding(root) can return
        // it later.
        setRootTag(root);
        // Marks the binding dirty, so hasPendingBindings reports true until the first
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is set, since with no variables one bit covers everything that can
                // change.
                mDirtyFlags = 0x1L;
        }
        // This call comes after the lock is released, and requestRebind schedules executeBindings
        // instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored for any variableId, and the result is true even for a null value.
        boolean variableSet = true;
        return variableSet;
        }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every call, since with zero local fields no observable is registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // This only resets the flags. No view is written here, so views keep whatever callers
            // set on them.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
