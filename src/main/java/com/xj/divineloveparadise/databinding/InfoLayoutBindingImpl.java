/*
 * Builds the binding for info_layout by finding every view with an id in one pass over the tree,
 * then passing those views to the abstract parent. A static table maps each id to a slot in an
 * array that mapBindings fills. The private constructor casts each slot to its view type in the
 * parent's parameter order and keeps slot 0, the root LinearLayout, for itself. The layout has no
 * variables and no observed fields, so the dirty flag only records that a first pass is pending.
 * executeBindings clears that flag without touching any view.
 */
package com.xj.divineloveparadise.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public class InfoLayoutBindingImpl extends InfoLayoutBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots run from 1 to 44 with no gaps or repeats. Slot 0 is not in this table and is read
        // back below as the root. A new id needs the next free slot and a matching increase of the
        // array size passed to mapBindings.
        sViewsWithIds.put(com.xj.divineloveparadise.R.id.jiben_layout, 1);
        sViewsWithIds.put(com.xj.divineloveparadise.R.id.nic, 2);
        sViewsWithIds.put(com.xj.divineloveparadise.R.id.text1, 3);
        sViewsWithIds.put(com.xj.divineloveparadise.R.id.text2, 4);
        sViewsWithIds.put(com.xj.divineloveparadise.R.id.text3, 5);
        sViewsWithIds.put(com.xj.divineloveparadise.R.id.text4, 6);
        sViewsWithIds.put(com.xj.divineloveparadise.R.id.text5, 7);
        sViewsWithIds.put(com.xj.divineloveparadise.R.id.text6, 8);
        sViewsWithIds.put(com.xj.divineloveparadise.R.id.gz_layout, 9);
        sViewsWithIds.put(com.xj.divineloveparadise.R.id.text7, 10);
        sViewsWithIds.put(com.xj.divineloveparadise.R.id.text8, 11);
        sViewsWithIds.put(com.xj.divineloveparadise.R.id.text9, 12);
        sViewsWithIds.put(com.xj.divineloveparadise.R.id.textRole, 13);
        sViewsWithIds.put(com.xj.divineloveparadise.R.id.text10, 14);
        sViewsWithIds.put(com.xj.divineloveparadise.R.id.grxg_layout, 15);
        sViewsWithIds.put(com.xj.divineloveparadise.R.id.grxg, 16);
        sViewsWithIds.put(com.xj.divineloveparadise.R.id.grsc_layout, 17);
        sViewsWithIds.put(com.xj.divineloveparadise.R.id.grsc, 18);
        sViewsWithIds.put(com.xj.divineloveparadise.R.id.grcc_layout, 19);
        sViewsWithIds.put(com.xj.divineloveparadise.R.id.grcc, 20);
        sViewsWithIds.put(com.xj.divineloveparadise.R.id.grnl_layout, 21);
        sViewsWithIds.put(com.xj.divineloveparadise.R.id.grnl, 22);
        sViewsWithIds.put(com.xj.divineloveparadise.R.id.text12, 23);
        sViewsWithIds.put(com.xj.divineloveparadise.R.id.text13, 24);
        sViewsWithIds.put(com.xj.divineloveparadise.R.id.text15, 25);
        sViewsWithIds.put(com.xj.divineloveparadise.R.id.text16, 26);
        sViewsWithIds.put(com.xj.divineloveparadise.R.id.text17, 27);
        sViewsWithIds.put(com.xj.divineloveparadise.R.id.jiaren_layout, 28);
        sViewsWithIds.put(com.xj.divineloveparadise.R.id.text18, 29);
        sViewsWithIds.put(com.xj.divineloveparadise.R.id.text19, 30);
        sViewsWithIds.put(com.xj.divineloveparadise.R.id.shfs1_layout, 31);
        sViewsWithIds.put(com.xj.divineloveparadise.R.id.shfs1, 32);
        sViewsWithIds.put(com.xj.divineloveparadise.R.id.shfs2_layout, 33);
        sViewsWithIds.put(com.xj.divineloveparadise.R.id.shfs2, 34);
        sViewsWithIds.put(com.xj.divineloveparadise.R.id.shfs3_layout, 35);
        sViewsWithIds.put(com.xj.divineloveparadise.R.id.shfs3, 36);
        sViewsWithIds.put(com.xj.divineloveparadise.R.id.shfs4_layout, 37);
        sViewsWithIds.put(com.xj.divineloveparadise.R.id.shfs4, 38);
        sViewsWithIds.put(com.xj.divineloveparadise.R.id.text21, 39);
        sViewsWithIds.put(com.xj.divineloveparadise.R.id.text22, 40);
        sViewsWithIds.put(com.xj.divineloveparadise.R.id.isbm, 41);
        sViewsWithIds.put(com.xj.divineloveparadise.R.id.rbt1, 42);
        sViewsWithIds.put(com.xj.divineloveparadise.R.id.rbt2, 43);
        sViewsWithIds.put(com.xj.divineloveparadise.R.id.text23, 44);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // fields
    private long mDirtyFlags = -1L;

    public InfoLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 45 is the array size: one slot for the root plus the 44 mapped ids. A slot index at or
        // above this size would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    private InfoLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Passes 0 observed fields. Each cast picks its slot from the table. For example, grcc
        // takes bindings[20] because R.id.grcc maps to 20, and grccLayout takes bindings[19].
        super(bindingComponent, root, 0
            , (com.ly.view.LineTextView) bindings[20]
            , (android.widget.LinearLayout) bindings[19]
            , (com.ly.view.LineTextView) bindings[22]
            , (android.widget.LinearLayout) bindings[21]
            , (com.ly.view.LineTextView) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            , (com.ly.view.LineTextView) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RadioGroup) bindings[41]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[1]
            , (com.ly.view.LineTextView) bindings[2]
            , (android.widget.RadioButton) bindings[42]
            , (android.widget.RadioButton) bindings[43]
            , (com.ly.view.LineTextView) bindings[32]
            , (android.widget.LinearLayout) bindings[31]
            , (com.ly.view.LineTextView) bindings[34]
            , (android.widget.LinearLayout) bindings[33]
            , (com.ly.view.LineTextView) bindings[36]
            , (android.widget.LinearLayout) bindings[35]
            , (com.ly.view.LineTextView) bindings[38]
            , (android.widget.LinearLayout) bindings[37]
            , (com.ly.view.LineTextView) bindings[3]
            , (com.ly.view.LineTextView) bindings[14]
            , (com.ly.view.LineTextView) bindings[23]
            , (com.ly.view.LineTextView) bindings[24]
            , (com.ly.view.LineTextView) bindings[25]
            , (com.ly.view.LineTextView) bindings[26]
            , (com.ly.view.LineTextView) bindings[27]
            , (com.ly.view.LineTextView) bindings[29]
            , (com.ly.view.LineTextView) bindings[30]
            , (com.ly.view.LineTextView) bindings[4]
            , (com.ly.view.LineTextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[44]
            , (com.ly.view.LineTextView) bindings[5]
            , (com.ly.view.LineTextView) bindings[6]
            , (com.ly.view.LineTextView) bindings[7]
            , (com.ly.view.LineTextView) bindings[8]
            , (com.ly.view.LineTextView) bindings[10]
            , (com.ly.view.LineTextView) bindings[11]
            , (com.ly.view.LineTextView) bindings[12]
            , (com.ly.view.LineTextView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root view. A later
        // bind on the same view can then find this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding sets. requestRebind then schedules
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock its writers take, so a write made on another thread
        // is seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variableId as accepted but stores nothing, because this binding declares
        // no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases because nothing is observed, so no field change can mark this
        // binding dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the pending flag is cleared; this binding has no expressions that would update
            // a view.
            mDirtyFlags = 0;
        }
    }
}
