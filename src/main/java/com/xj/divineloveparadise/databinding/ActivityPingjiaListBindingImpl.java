/*
 * Concrete binding for activity_pingjia_list: mapBindings walks the inflated tree once, puts each
 * view into a fixed slot, and the private constructor hands those slots to the base class fields.
 * The layout has no binding expressions of its own, so mDirtyFlags only records whether a rebind
 * is pending. On a rebind, the only work is forwarding to the included title bar binding.
 * invalidateAll marks the binding dirty and schedules a rebind, and the framework then calls
 * executeBindings, which clears the flags and runs the title bar's bindings. Changes reported by
 * the title bar come through onFieldChange and set the same flags.
 */
package com.xj.divineloveparadise.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.xj.divineloveparadise.BR;
import com.xj.divineloveparadise.R;

public class ActivityPingjiaListBindingImpl extends ActivityPingjiaListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 12 slots are the root at 0, the include at 1, and the ten views with ids at 2
        // through 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The view in slot 0 contains an include tagged title_base_pink, and its binding is stored
        // in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"title_base_pink"},
            new int[] {1},
            new int[] {R.layout.title_base_pink});
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must match the private constructor; for example, R.id.rv maps to 11
        // and rv receives bindings[11], so changing only one side hands a field the wrong view or
        // makes its cast fail.
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.ll_pj, 3);
        sViewsWithIds.put(R.id.sv_jsfw, 4);
        sViewsWithIds.put(R.id.sv_fwtd, 5);
        sViewsWithIds.put(R.id.sv_fwnl, 6);
        sViewsWithIds.put(R.id.tv_pjbfb, 7);
        sViewsWithIds.put(R.id.tv_hpl, 8);
        sViewsWithIds.put(R.id.tab_layout, 9);
        sViewsWithIds.put(R.id.ll_empty, 10);
        sViewsWithIds.put(R.id.rv, 11);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityPingjiaListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings runs first, so the array is filled before super stores its elements.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityPingjiaListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, and it matches the single case 0 in
        // onFieldChange, the title bar.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[3]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            , (android.support.v7.widget.RecyclerView) bindings[11]
            , (com.xj.widget.StarView) bindings[6]
            , (com.xj.widget.StarView) bindings[5]
            , (com.xj.widget.StarView) bindings[4]
            , (android.support.design.widget.TabLayout) bindings[9]
            , (com.xj.divineloveparadise.databinding.TitleBasePinkBinding) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the layout placed on the root view, then setRootTag records this binding
        // on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The field initializers run before this line, so this call replaces the all-ones initial
        // mDirtyFlags with 0x2 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The included binding keeps its own flags, so it is invalidated separately.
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
        // mDirtyFlags covers only this binding, so a pending title bar rebind is checked
        // separately.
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
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner to the title bar binding so that both observe the same lifecycle.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.xj.divineloveparadise.databinding.TitleBasePinkBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.xj.divineloveparadise.databinding.TitleBasePinkBinding TitleBar, int fieldId) {
        // Only a whole-object change (BR._all) sets flag 0x1 and reports true; any other field id
        // from the title bar is ignored.
        if (fieldId == BR._all) {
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
            // The flags are reset under the lock before the work runs, so an invalidation that
            // arrives during executeBindingsOn sets them again and is kept.
            mDirtyFlags = 0;
        }
        // With no expressions in this layout, running the title bar's pending bindings is the only
        // work.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
