/*
 * Concrete binding for the activity_child layout, in which only the included title bar can change.
 * A single walk of the root view fills a 13-slot array from the include and id tables, the views
 * are handed to the parent, and a full pass is forced at once. Later passes are driven by dirty
 * bits, which the title bar's change notices and invalidateAll set under a lock. Each pass clears
 * the bits and rebinds the title bar.
 */
package com.xj.divineloveparadise.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.xj.divineloveparadise.R;

public class ActivityChildBindingImpl extends ActivityChildBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots: 0 is the root, 1 is the included title bar, and 2 to 12 are the views
        // found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"title_base"},
            new int[] {1},
            new int[] {com.xj.divineloveparadise.R.layout.title_base});
        // The id entries cover every exposed view apart from the title bar, so each one gets a
        // slot even though it has no bound expression.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.cardview, 3);
        sViewsWithIds.put(R.id.banner, 4);
        sViewsWithIds.put(R.id.rbtn_group, 5);
        sViewsWithIds.put(R.id.rbtn_child1, 6);
        sViewsWithIds.put(R.id.rbtn_child2, 7);
        sViewsWithIds.put(R.id.rbtn_child3, 8);
        sViewsWithIds.put(R.id.rbtn_child4, 9);
        sViewsWithIds.put(R.id.rbtn_child5, 10);
        sViewsWithIds.put(R.id.rbtn_child6, 11);
        sViewsWithIds.put(R.id.rv, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityChildBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityChildBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and parameter order differ: for example, the banner comes from slot 4 and is
        // passed before the card view from slot 3.
        super(bindingComponent, root, 1
            , (com.renridor.newpage.TrackBanner) bindings[4]
            , (android.support.v7.widget.CardView) bindings[3]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioGroup) bindings[5]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            , (android.support.v7.widget.RecyclerView) bindings[12]
            , (com.xj.divineloveparadise.databinding.TitleBaseBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once the root has been captured.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces the first pass so that the title bar is bound immediately.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit; any non-zero value keeps hasPendingBindings
                // true.
                mDirtyFlags = 0x2L;
        }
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
        // The included title bar can have work pending even when this binding's bits are clear.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.xj.divineloveparadise.databinding.TitleBaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.xj.divineloveparadise.databinding.TitleBaseBinding TitleBar, int fieldId) {
        // Only a whole-object change (field id 0) sets bit 0x1; other ids are ignored and return
        // false.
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
            // Nothing here reads the bits, so clearing them under the lock is all this binding
            // does before it delegates.
            mDirtyFlags = 0;
        }
        // Rebinds the title bar on every pass, whatever triggered it.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
