/*
 * Concrete binding for activity_marry. A static table gives the slot in a 12-element array for the
 * included title_base layout and for every view with an id. mapBindings walks the inflated tree to
 * fill that array, and the private constructor casts each slot into an ActivityMarryBinding field.
 * From then on the class holds one dirty-bit word and passes invalidation, pending checks,
 * lifecycle owner and binding execution on to titleBar as well as handling its own. Every access
 * to mDirtyFlags shown here is inside synchronized(this).
 */
package com.xj.divineloveparadise.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.xj.divineloveparadise.R;

public class ActivityMarryBindingImpl extends ActivityMarryBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root LinearLayout, slot 1 is the title bar include, and slots 2 to 11 are
        // the views mapped below.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The include is a direct child of the root (index 0), and its binding is placed in slot
        // 1, which is cast to TitleBaseBinding.
        sIncludes.setIncludes(0, 
            new String[] {"title_base"},
            new int[] {1},
            new int[] {R.layout.title_base});
        // Gives each view id a slot. For example, R.id.rbtn_marry1 maps to 6, so rbtnMarry1 is
        // read from bindings[6].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.cardview, 3);
        sViewsWithIds.put(R.id.banner, 4);
        sViewsWithIds.put(R.id.rbtn_group, 5);
        sViewsWithIds.put(R.id.rbtn_marry1, 6);
        sViewsWithIds.put(R.id.rbtn_marry2, 7);
        sViewsWithIds.put(R.id.rbtn_marry3, 8);
        sViewsWithIds.put(R.id.rbtn_marry4, 9);
        sViewsWithIds.put(R.id.rbtn_marry5, 10);
        sViewsWithIds.put(R.id.rv, 11);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public ActivityMarryBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityMarryBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1, for titleBar as local field 0. Arguments are in the parent
        // constructor's parameter order, so the slots passed jump around: cardview comes from 3,
        // rv from 11.
        super(bindingComponent, root, 1
            , (com.renridor.newpage.TrackBanner) bindings[4]
            , (android.support.v7.widget.CardView) bindings[3]
            , (android.widget.RadioGroup) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[10]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            , (android.support.v7.widget.RecyclerView) bindings[11]
            , (com.xj.divineloveparadise.databinding.TitleBaseBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the layout tag from the root view. setRootTag then puts this binding on the
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Comes last because invalidateAll uses titleBar, which must already be assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 1 (0x2) is set. The flag map ties no variable to it; it just makes the
                // binding count as dirty.
                mDirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
        // Asks for a rebind to be scheduled instead of executing bindings immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // An unfinished pass in the included title bar makes this binding report pending work too.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.xj.divineloveparadise.databinding.TitleBaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.xj.divineloveparadise.databinding.TitleBaseBinding TitleBar, int fieldId) {
        // Field id 0 on the title bar sets bit 0 (0x1) and returns true. Other ids are not handled
        // and return false.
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
            // Clearing the flags before running the child keeps any bit set during
            // executeBindingsOn for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Nothing is stored, and true is returned for every id.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
