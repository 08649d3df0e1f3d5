/*
 * Concrete binding for title_course_search. It collects the inflated views into a four-slot array,
 * passes slots 1 to 3 to the parent's fields, and keeps slot 0 as the root LinearLayout. The
 * layout declares no variables or observable fields. The dirty flag therefore only records that a
 * rebind was requested, and executeBindings clears it without setting any view.
 */
package com.xj.divineloveparadise.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.xj.divineloveparadise.R;
import com.zhy.autolayout.AutoLinearLayout;

public class TitleCourseSearchBindingImpl extends TitleCourseSearchBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each identified view its slot in the array that mapBindings fills: ll_search is 1,
        // et_search is 2 and title_cancel is 3. Slot 0 belongs to the root, so the array size is
        // 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_search, 1);
        sViewsWithIds.put(R.id.et_search, 2);
        sViewsWithIds.put(R.id.title_cancel, 3);
    }
    private final LinearLayout mboundView0;

    public TitleCourseSearchBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root's tree once and places each view at the slot recorded for its
        // id; sIncludes is null because the layout contains no nested binding layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TitleCourseSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the slot numbers above; et_search sits in slot 2 even though it is
        // the first constructor argument.
        super(bindingComponent, root, 0
            , (EditText) bindings[2]
            , (AutoLinearLayout) bindings[1]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag so the base can attach this binding to the view,
        // which lets a later bind(view) find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Instance field initializers run before this line, so mDirtyFlags starts with every bit
        // set and is then reset to the single bit 1 here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the only flag this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from an invalidateAll call until executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flag only; with no variables to bind, no view receives a value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
