/*
 * Binds the industry setting screen, where the included title bar is the only observed part and no
 * expressions are bound. mapBindings fills a 4-slot array (root, title bar, rv, rv_right) that the
 * constructor unpacks. The dirty bits trace a typical life: they start all set, the constructor's
 * invalidateAll leaves 0x2, a BR._all change on the title bar ORs in 0x1 to give 0x3, and
 * executeBindings resets them to 0 before running the title bar's bindings.
 */
package com.xj.divineloveparadise.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.xj.divineloveparadise.BR;
import com.xj.divineloveparadise.R;

/**
 * The root is a LinearLayout with the title_base include at slot 1; both lists are found by id.
 */
public class ActivitySetIndestryBindingImpl extends ActivitySetIndestryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 4 slots, the same count handed to mapBindings in the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"title_base"},
            new int[] {1},
            new int[] {R.layout.title_base});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv, 2);
        sViewsWithIds.put(R.id.rv_right, 3);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivitySetIndestryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivitySetIndestryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 covers the title bar, observed as field 0; the casts must agree with
        // the view types at slots 2 and 3.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[2]
            , (RecyclerView) bindings[3]
            , (TitleBaseBinding) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Run last, once every field is set, so the first rebind finds the views in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The include keeps its own flags, so it is invalidated here as well.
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
        // A title bar with pending work still makes this binding pending.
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
        // Forwarded so the included title bar gets the same owner.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((TitleBaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(TitleBaseBinding TitleBar, int fieldId) {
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
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
