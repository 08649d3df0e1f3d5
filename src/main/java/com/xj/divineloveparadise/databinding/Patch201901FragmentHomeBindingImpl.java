/*
 * Binds a home-screen layout whose root LinearLayout holds one included title layout and fourteen
 * views found by id, and keeps the included title binding in step with this one. The constructor
 * maps the inflated tree into a 16-slot array, passes the typed views to the base class, tags the
 * root and schedules a first rebind. invalidateAll, onFieldChange and executeBindings share one
 * dirty-flag long: bit 0x1 records a change reported by the title binding, bit 0x2 records a full
 * invalidation, and executeBindings clears both before running the title's bindings.
 */
package com.xj.divineloveparadise.databinding;

import android.view.View;
import android.widget.ImageView;

import com.xj.divineloveparadise.R;

public class Patch201901FragmentHomeBindingImpl extends Patch201901FragmentHomeBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(16);
        // Slot 0 of the binding array is the root view, which contains one include; that include's
        // binding is stored in slot 1 and uses the given layout resource.
        sIncludes.setIncludes(0, 
            new String[] {"mvp_pulic_layout_title"},
            new int[] {1},
            new int[] {com.xj.divineloveparadise.R.layout.mvp_pulic_layout_title});
        // Maps each view id to its slot in the binding array, filling slots 2 to 15; for example
        // the view with R.id.banner lands at index 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.banner, 3);
        sViewsWithIds.put(R.id.tv_home_love, 4);
        sViewsWithIds.put(R.id.tv_home_child, 5);
        sViewsWithIds.put(R.id.tv_home_marry, 6);
        sViewsWithIds.put(R.id.tv_home_school, 7);
        sViewsWithIds.put(R.id.tv_home_pro, 8);
        sViewsWithIds.put(R.id.tv_change_bottom, 9);
        sViewsWithIds.put(R.id.rv_pro, 10);
        sViewsWithIds.put(R.id.tv_home_zzb, 11);
        sViewsWithIds.put(R.id.tv_home_search, 12);
        sViewsWithIds.put(R.id.tv_home_city, 13);
        sViewsWithIds.put(R.id.tv_change, 14);
        sViewsWithIds.put(R.id.rv, 15);
    }
    private final android.widget.LinearLayout mboundView0;

    public Patch201901FragmentHomeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root view and returns 16 entries (root, include and the fourteen
        // id-mapped views), which the private constructor consumes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private Patch201901FragmentHomeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, the one observed slot that onFieldChange uses for the
        // title binding; views go in the base constructor's parameter order, not slot order, so
        // bindings[3] (banner) comes before bindings[2] (refreshLayout).
        super(bindingComponent, root, 1
            , (ImageView) bindings[3]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            , (android.support.v7.widget.RecyclerView) bindings[15]
            , (android.support.v7.widget.RecyclerView) bindings[10]
            , (com.xj.divineloveparadise.databinding.MvpPulicLayoutTitleBinding) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears any tag the root LinearLayout carried before setRootTag attaches this binding to
        // the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers have already run, so this replaces the all-ones initial flag value
        // with 0x2 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only this binding's full-invalidation bit; the included title is
                // invalidated on its own just below, and requestRebind schedules executeBindings.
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
        // Pending work in the included title also counts, because executeBindings is what drives
        // the title's rebinding.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included title so that both bindings follow one lifecycle.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title binding, is observed; any other local field id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.xj.divineloveparadise.databinding.MvpPulicLayoutTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.xj.divineloveparadise.databinding.MvpPulicLayoutTitleBinding TitleBar, int fieldId) {
        // Field id 0 is the only change that marks this binding dirty, by setting bit 0x1; any
        // other field id returns false and leaves the flags alone.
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
            // Flags are cleared under the lock before rebinding, so a change reported while
            // executeBindingsOn runs sets a fresh bit and is not wiped.
            mDirtyFlags = 0;
        }
        // This layout has no expressions of its own, so rebinding consists only of running the
        // included title's pending bindings.
        executeBindingsOn(titleBar);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Reports every variable id as accepted without storing anything; this binding holds no
        // variable fields.
        boolean variableSet = true;
        return variableSet;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
