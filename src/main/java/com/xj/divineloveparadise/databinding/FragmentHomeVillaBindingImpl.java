/*
 * Ties the home villa fragment's list and included title bar to one binding whose only work is
 * keeping that include in step. The constructor maps the tree once and passes the include binding
 * and list up. It then calls invalidateAll so a first pass is scheduled. A bit mask guarded by
 * this object's lock holds pending work: 0x1 for a title bar change and 0x2 for a full refresh.
 * executeBindings clears that mask before handing over to the include.
 */
package com.xj.divineloveparadise.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.ly.view.xlistview.XListView;
import com.xj.divineloveparadise.BR;
import com.xj.divineloveparadise.R;

/**
 * The root is a LinearLayout with the mvp_pulic_layout_title include at slot 1; the list is found
 * by id.
 */
public class FragmentHomeVillaBindingImpl extends FragmentHomeVillaBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // setIncludes(0, ...) says the include sits under the view in slot 0; its own binding
        // lands in slot 1 of the 3-slot array.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"mvp_pulic_layout_title"},
            new int[] {1},
            new int[] {R.layout.mvp_pulic_layout_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.xlistview, 2);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentHomeVillaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentHomeVillaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the title bar, which is the id
        // onFieldChange switches on.
        super(bindingComponent, root, 1
            , (MvpPulicLayoutTitleBinding) bindings[1]
            , (XListView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, since a full refresh already covers a pending title
                // bar bit.
                mDirtyFlags = 0x2L;
        }
        // The include keeps its own dirty mask, so without this call its views would not be
        // redone.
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
        // Read outside this lock because the include guards its own flags.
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
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((MvpPulicLayoutTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(MvpPulicLayoutTitleBinding TitleBar, int fieldId) {
        // Only a whole-binding change marks 0x1 and returns true; any single property id returns
        // false and leaves the mask alone.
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
            mDirtyFlags = 0;
        }
        // No view here holds a bound value, so the only work is running the include's pending
        // bindings now.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
