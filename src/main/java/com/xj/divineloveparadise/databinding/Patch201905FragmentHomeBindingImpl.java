/*
 * Binds the 201905 home layout, a LinearLayout root with one included title_home_201905 layout and
 * five views found by id, and keeps the included title binding in step with this one. The
 * constructor maps the tree into a 7-slot array, passes the typed views to the base class, tags
 * the root and requests a first rebind. invalidateAll, onFieldChange and executeBindings share one
 * dirty-flag long: bit 0x1 records a title change, bit 0x2 a full invalidation, and
 * executeBindings clears both before running the title's bindings.
 */
package com.xj.divineloveparadise.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galralix.widget.gridViewPager.GridViewPager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xj.divineloveparadise.R;

import org.pelvenix.skutils.widght.MyBanner;

public class Patch201905FragmentHomeBindingImpl extends Patch201905FragmentHomeBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root, 1 holds the included title's binding, and 2 to 6 hold the
        // id-mapped views listed below.
        sIncludes = new IncludedLayouts(7);
        sIncludes.setIncludes(0,
            new String[]{"title_home_201905"},
            new int[]{1},
            new int[]{R.layout.title_home_201905});
        // For example R.id.mGridViewPager maps to slot 4, which the constructor casts to
        // GridViewPager.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.banner, 3);
        sViewsWithIds.put(R.id.mGridViewPager, 4);
        sViewsWithIds.put(R.id.tv_sqqtz, 5);
        sViewsWithIds.put(R.id.rv, 6);
    }
    private final LinearLayout mboundView0;

    public Patch201905FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private Patch201905FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, the one observed slot that onFieldChange uses for the
        // title; arguments follow the base constructor's order, so bindings[3] (banner) is passed
        // before bindings[2] (refreshLayout).
        super(bindingComponent, root, 1
            , (MyBanner) bindings[3]
            , (GridViewPager) bindings[4]
            , (SmartRefreshLayout) bindings[2]
            , (RecyclerView) bindings[6]
            , (TitleHome201905Binding) bindings[1]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The all-ones field initializer has already run, so this overwrites it with the
        // full-invalidation bit and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The title is invalidated separately below, so only this binding's own bit is set
                // here.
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
        // A pending rebind in the included title keeps this binding pending as well.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Propagates the owner so the included title observes the same lifecycle.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((TitleHome201905Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(TitleHome201905Binding TitleBar, int fieldId) {
        // Only field id 0 from local field 0 dirties this binding, via bit 0x1; any other id
        // returns false.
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
            // Cleared under the lock before rebinding, so changes reported while the title rebinds
            // set new bits instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts any variable id without storing a value; this binding has no variable fields.
        boolean variableSet = true;
        return variableSet;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
