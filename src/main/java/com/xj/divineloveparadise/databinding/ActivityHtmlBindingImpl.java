/*
 * Fills ActivityHtmlBinding from the inflated activity_html tree. mapBindings returns three slots
 * (root LinearLayout, included title bar, and the HtmlTextView found by id), and the private
 * constructor hands them to the parent. The binding work consists only of tracking dirty bits and
 * delegating to the title bar binding. The title bar's invalidation, pending state and lifecycle
 * owner are all driven from here.
 */
package com.xj.divineloveparadise.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.xj.divineloveparadise.R;

public class ActivityHtmlBindingImpl extends ActivityHtmlBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"title_base_pink"},
            new int[] {1},
            new int[] {com.xj.divineloveparadise.R.layout.title_base_pink});
        sViewsWithIds = new android.util.SparseIntArray();
        // tv_content is the only view found by id, and it goes to slot 2.
        sViewsWithIds.put(R.id.tv_content, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityHtmlBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityHtmlBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is one observed local field, the title bar, which onFieldChange handles as local
        // field 0.
        super(bindingComponent, root, 1
            , (com.xj.divineloveparadise.databinding.TitleBasePinkBinding) bindings[1]
            , (org.sufficientlysecure.htmltextview.HtmlTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requests a first rebind once the fields are set, with the full-refresh bit 0x2 in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
        // Scheduled after both this binding and the title bar are marked dirty.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the title bar so that both bindings observe under one
        // lifecycle.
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
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Field id 0 on the title bar sets bit 0x1; other ids leave the flags
                        // untouched and return false.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are zeroed before the title bar runs its bindings, so any change reported
            // during that call sets a new bit rather than being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id; nothing is stored.
        return true;
    }
    // dirty flag
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
