/*
 * Binds the list layout, a FrameLayout root holding a pull-to-refresh list and an empty-state
 * group: five views found by id, with no includes, variables or observed fields. The constructor
 * maps a 6-slot array, passes the views to the base class in its parameter order, tags the root
 * and requests a first rebind. After that the only state is one dirty bit, which executeBindings
 * clears, since no values are pushed into the views.
 */
package com.xj.divineloveparadise.databinding;

import android.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ly.xpullreflesh.pulltoreflesh.library.PullToRefreshRecyclerView;
import com.xj.divineloveparadise.R;

public class RecylerviewLayoutBindingImpl extends RecylerviewLayoutBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root and the ids map to slots 1 to 5; for example R.id.empty_img_btn goes
        // to slot 5, which the constructor casts to Button.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.list, 1);
        sViewsWithIds.put(R.id.empty_layout, 2);
        sViewsWithIds.put(R.id.empty_img, 3);
        sViewsWithIds.put(R.id.empty_img_info, 4);
        sViewsWithIds.put(R.id.empty_img_btn, 5);
    }
    private final FrameLayout mboundView0;

    public RecylerviewLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RecylerviewLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are observed; arguments follow the base constructor's order, so
        // bindings[3], the image, comes first and bindings[1], the list, comes last.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (Button) bindings[5]
            , (TextView) bindings[4]
            , (LinearLayout) bindings[2]
            , (PullToRefreshRecyclerView) bindings[1]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The all-ones initializer has already run at this point; this replaces it with 0x1 and
        // schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any variable id is reported as set, though nothing is stored.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with no observed fields, no change dirties this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
