/*
 * Concrete binding for layout_my_villa_head that finds the layout's views and hands them to
 * LayoutMyVillaHeadBinding. It also keeps the dirty flag that ViewDataBinding drives.
 * sViewsWithIds gives each of 37 view ids a slot from 1 to 37. mapBindings walks the inflated tree
 * once and fills a 38-slot array whose slot 0 holds the root, and the private constructor casts
 * each slot to its field type. The layout has no variables and no observed fields, so a binding
 * pass only clears the dirty flag.
 */
package com.xj.divineloveparadise.databinding;

import android.view.View;

import com.xj.divineloveparadise.R;

public class LayoutMyVillaHeadBindingImpl extends LayoutMyVillaHeadBinding  {

    /**
     * Passed to mapBindings as null, so this binding builds no child bindings for included
     * layouts, unlike the titleBar of Patch201901FragmentHomeBinding.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the bindings array. For example, R.id.titleTv maps to 1, so
     * bindings[1] is cast to TextView and stored as titleTv.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.titleTv, 1);
        sViewsWithIds.put(R.id.starImg, 2);
        sViewsWithIds.put(R.id.noVilla_text, 3);
        sViewsWithIds.put(R.id.topBt, 4);
        sViewsWithIds.put(R.id.bgImg, 5);
        sViewsWithIds.put(R.id.dtBt, 6);
        sViewsWithIds.put(R.id.kfBt, 7);
        sViewsWithIds.put(R.id.cwfBt, 8);
        sViewsWithIds.put(R.id.ysBt, 9);
        sViewsWithIds.put(R.id.ltsBt, 10);
        sViewsWithIds.put(R.id.ylsBt, 11);
        sViewsWithIds.put(R.id.cfBt, 12);
        sViewsWithIds.put(R.id.zzbBt, 13);
        sViewsWithIds.put(R.id.zwBt, 14);
        sViewsWithIds.put(R.id.meituBt, 15);
        sViewsWithIds.put(R.id.shoppingBt, 16);
        sViewsWithIds.put(R.id.otherScene_layout, 17);
        sViewsWithIds.put(R.id.iv_mountain, 18);
        sViewsWithIds.put(R.id.iv_tonz, 19);
        sViewsWithIds.put(R.id.iv_toisland, 20);
        sViewsWithIds.put(R.id.ll_person, 21);
        sViewsWithIds.put(R.id.rl_left, 22);
        sViewsWithIds.put(R.id.iv_leftman, 23);
        sViewsWithIds.put(R.id.rtuser_layout, 24);
        sViewsWithIds.put(R.id.rtuserImg, 25);
        sViewsWithIds.put(R.id.av_dialog, 26);
        sViewsWithIds.put(R.id.wo2, 27);
        sViewsWithIds.put(R.id.recommend_moreLayout, 28);
        sViewsWithIds.put(R.id.rv, 29);
        sViewsWithIds.put(R.id.recommend_gridLayout, 30);
        sViewsWithIds.put(R.id.gift_moreLayout, 31);
        sViewsWithIds.put(R.id.gift_gridLayout, 32);
        sViewsWithIds.put(R.id.gift_nullLayout, 33);
        sViewsWithIds.put(R.id.visitor_moreLayout, 34);
        sViewsWithIds.put(R.id.visitor_gridLayout, 35);
        sViewsWithIds.put(R.id.visitor_nullLayout, 36);
        sViewsWithIds.put(R.id.focus_gridLayout, 37);
    }

    /**
     * 38 is the array length: slot 0 for the root view plus slots 1 to 37 from sViewsWithIds.
     */
    public LayoutMyVillaHeadBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    /**
     * Argument order follows the superclass parameters, not slot numbers. For example, avDialog
     * comes first but reads slot 26, and llMain reads slot 0, which is the root view itself.
     */
    private LayoutMyVillaHeadBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.xj.newMvp.view.ActionView) bindings[26]
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[6]
            , (com.ly.view.DCGridView) bindings[37]
            , (com.ly.view.DCGridView) bindings[32]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[19]
            , (android.view.View) bindings[7]
            , (com.zhy.autolayout.AutoLinearLayout) bindings[0]
            , (com.zhy.autolayout.AutoRelativeLayout) bindings[21]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (com.zhy.autolayout.AutoLinearLayout) bindings[17]
            , (com.ly.view.DCGridView) bindings[30]
            , (android.widget.RelativeLayout) bindings[28]
            , (com.zhy.autolayout.AutoRelativeLayout) bindings[22]
            , (android.widget.ImageView) bindings[25]
            , (com.zhy.autolayout.AutoLinearLayout) bindings[24]
            , (android.support.v7.widget.RecyclerView) bindings[29]
            , (android.view.View) bindings[16]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (com.ly.view.DCGridView) bindings[35]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.ImageView) bindings[27]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[13]
            );
        // Clears the root view's plain tag before setRootTag links this binding to the root.
        this.llMain.setTag(null);

        setRootTag(root);
        // Leaves one dirty bit set, so the first scheduled pass runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The all-ones initializer of mDirtyFlags runs right after the superclass
                // constructor returns, and the constructor then replaces it here with 1.
                mDirtyFlags = 0x1L;
        }
        // Sets the flag under the instance lock, then asks ViewDataBinding to schedule a rebind.
        // The shared lock orders this write against the read in hasPendingBindings and the clear
        // in executeBindings.
        requestRebind();
    }

    /**
     * Returns true from invalidateAll until the next executeBindings. No child bindings exist, so
     * mDirtyFlags is the only state checked.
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
     * No variable ids are matched and nothing is stored; the method returns true whatever
     * variableId and variable hold.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }


    /**
     * Never reports a change, in line with the local field count of 0 passed to the superclass.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no expressions to evaluate, so this only resets mDirtyFlags to 0. After that,
     * hasPendingBindings returns false until invalidateAll runs again.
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
