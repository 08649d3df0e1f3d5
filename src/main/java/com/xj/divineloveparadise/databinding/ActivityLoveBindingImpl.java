/*
 * Concrete binding for activity_love. A static table gives the slot in a 12-element array for the
 * included title_base layout and for each view with an id. mapBindings fills that array from the
 * inflated tree, and the private constructor casts each slot into the matching ActivityLoveBinding
 * field. After setup the class keeps only one dirty-bit word and passes work on to the title bar
 * binding. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each act on
 * both this object and titleBar. Every access to mDirtyFlags shown here happens inside
 * synchronized(this).
 */
package com.xj.divineloveparadise.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.xj.divineloveparadise.R;

public class ActivityLoveBindingImpl extends ActivityLoveBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots: index 0 is the root LinearLayout, index 1 is the included title bar, and
        // indices 2 to 11 are the views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The include sits directly under the root view (index 0), and its binding goes into slot
        // 1, which the constructor casts to TitleBaseBinding.
        sIncludes.setIncludes(0, 
            new String[] {"title_base"},
            new int[] {1},
            new int[] {R.layout.title_base});
        // Maps each view id to its slot. For example, R.id.rv maps to 11, so the constructor reads
        // the RecyclerView from bindings[11].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.cardview, 3);
        sViewsWithIds.put(R.id.banner, 4);
        sViewsWithIds.put(R.id.rbtn_group, 5);
        sViewsWithIds.put(R.id.rbtn_love1, 6);
        sViewsWithIds.put(R.id.rbtn_love2, 7);
        sViewsWithIds.put(R.id.rbtn_love3, 8);
        sViewsWithIds.put(R.id.rbtn_love4, 9);
        sViewsWithIds.put(R.id.rbtn_love5, 10);
        sViewsWithIds.put(R.id.rv, 11);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public ActivityLoveBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityLoveBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because titleBar is the only observed object, handled as
        // local field 0 in onFieldChange. Arguments follow the parent constructor's parameter
        // order, not slot order: banner comes from slot 4, refreshLayout from slot 2.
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
        // Clears the layout tag the root was inflated with. setRootTag then stores this binding on
        // the root view instead.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs only after every field is assigned, because invalidateAll dereferences titleBar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1 (0x2). The flag map at the end of the class ties no variable to
                // it; it just makes mDirtyFlags nonzero.
                mDirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
        // Schedules a rebind instead of calling executeBindings directly.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title bar also counts as pending for this binding.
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
        // Only field id 0 from the title bar sets bit 0 (0x1) and reports a change. Any other id
        // returns false and leaves the flags as they were.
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
            // Flags are cleared before the child runs, so a bit set during executeBindingsOn stays
            // recorded for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The value is discarded, and true is returned for every variable id.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
