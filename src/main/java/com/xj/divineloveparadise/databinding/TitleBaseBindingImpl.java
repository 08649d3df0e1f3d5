/*
 * Maps the title_base tree once and keeps the four child views and the RelativeLayout root. The id
 * table assigns slots 1 to 4 of the five-slot array from mapBindings, and the constructor hands
 * those slots to the base class. Since nothing is bound, executeBindings only clears the single
 * dirty flag that invalidateAll sets in the constructor.
 */
package com.xj.divineloveparadise.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.xj.divineloveparadise.R;

/**
 * The root is a RelativeLayout. All four views are found by id; nothing is bound.
 */
public class TitleBaseBindingImpl extends TitleBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow the order of these puts, not the order of the fields: the right text is 3
        // and the right image is 4. The constructor passes them in swapped order to match.
        sViewsWithIds.put(R.id.title_left, 1);
        sViewsWithIds.put(R.id.title_name, 2);
        sViewsWithIds.put(R.id.title_right_tv, 3);
        sViewsWithIds.put(R.id.title_right_iv, 4);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public TitleBaseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array of 5: the root at slot 0, then the four views from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TitleBaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (ImageView) bindings[4]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Only the root carries a binding tag to clear; the child views are found by id and are
        // left as they are.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single flag bit; the first pass clears it, and after that hasPendingBindings
                // reports false.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to write to the views; clearing the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
