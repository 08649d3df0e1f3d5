/*
 * Fills ActivityWebBinding from an inflated layout using four slots. These hold the root, the
 * title_base include and two views found by id. The private constructor casts the array from
 * mapBindings into the base fields. The only observed child is the title bar. Its changes set bit
 * 0x1 of mDirtyFlags and invalidateAll sets 0x2, both under this object's lock. Every invalidate,
 * pending-check, lifecycle and execute step is also forwarded to the title bar binding.
 */
package com.xj.divineloveparadise.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.xj.divineloveparadise.R;

public class ActivityWebBindingImpl extends ActivityWebBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Four slots: root 0, title_base include 1, and the two ids below at 2 and 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"title_base"}, new int[]{1}, new int[]{R.layout.title_base});
        // webFrameLayout is slot 2 and tv_error slot 3. The constructor casts slot 3 as the second
        // argument (tvError) and slot 2 as the third.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.webFrameLayout, 2);
        sViewsWithIds.put(R.id.tv_error, 3);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityWebBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once to fill the four slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityWebBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed child: the title bar at local field id 0.
        super(bindingComponent, root, 1
                , (com.xj.divineloveparadise.databinding.TitleBaseBinding) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.FrameLayout) bindings[2]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag read during mapping; setRootTag then stores this binding on the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Narrows the all-ones starting flags to 0x2 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any pending 0x1 bit is replaced by 0x2, and the full rebind covers it.
            mDirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks the title bar as well, since it can be pending while this binding's flags are 0.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared; true is returned for every id and nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the title bar; any other id returns false.
            case 0:
                return onChangeTitleBar((com.xj.divineloveparadise.databinding.TitleBaseBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitleBar(com.xj.divineloveparadise.databinding.TitleBaseBinding TitleBar, int fieldId) {
        switch (fieldId) {
            // fieldId 0 sets bit 0x1 and returns true to schedule a rebind; other fields are
            // ignored.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared before the child binds, so a change that arrives meanwhile sets a bit again
            // rather than vanishing.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
