/*
 * Binds a layout whose root is a LinearLayout holding an included search title layout and seven
 * views found by id. The constructor maps the tree into a nine-entry array, hands the entries to
 * the parent in its parameter order, and marks everything dirty. There are no variables, so the
 * only change tracked is the title binding's, through bit 0 of the dirty mask. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each pass through to that included
 * binding.
 */
package com.xj.divineloveparadise.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.xj.divineloveparadise.R;

public class ActivityQtzssBindingImpl extends ActivityQtzssBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine entries: 0 is the root, 1 is the included title layout, and 2 to 8 are the ids put
        // below. For example, the FlexboxLayout is read from entry 5 and the RecyclerView from
        // entry 8, so these numbers must match the casts in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"title_search"},
            new int[] {1},
            new int[] {R.layout.title_search});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_history, 2);
        sViewsWithIds.put(R.id.tv_his, 3);
        sViewsWithIds.put(R.id.iv_clean_histroy, 4);
        sViewsWithIds.put(R.id.fl_his, 5);
        sViewsWithIds.put(R.id.refreshLayout, 6);
        sViewsWithIds.put(R.id.tv_nodata, 7);
        sViewsWithIds.put(R.id.rv, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityQtzssBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityQtzssBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the title binding, which is field 0 in onFieldChange. The
        // arguments follow the parent constructor's order, not entry order, so flHis takes entry 5
        // before ivCleanHistroy takes entry 4.
        super(bindingComponent, root, 1
            , (android.support.constraint.ConstraintLayout) bindings[2]
            , (com.google.android.flexbox.FlexboxLayout) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[6]
            , (android.support.v7.widget.RecyclerView) bindings[8]
            , (com.xj.divineloveparadise.databinding.TitleSearchBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's mapping tag is cleared first, and setRootTag then makes this binding
        // reachable from the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit. It also clears the titleBar bit, because the title
                // binding is invalidated separately on the next line.
                mDirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero mask returns true at once, and the title binding is asked only when this
            // mask is empty.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // no variables in this layout; every id is accepted
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The contained title binding gets the same owner, so both bindings observe under one
        // lifecycle.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.xj.divineloveparadise.databinding.TitleSearchBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.xj.divineloveparadise.databinding.TitleSearchBinding TitleBar, int fieldId) {
        // Field id 0 is a whole-object change to the title binding and sets bit 0 (0x1). Other ids
        // return false.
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
            // The mask is reset before the child runs, so bits set by changes made during
            // execution survive for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
