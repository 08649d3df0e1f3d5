/*
 * Concrete binding for activity_qtz_chat: mapBindings places the root, the included chat title bar
 * and seven views with ids into a 9-slot array, and the private constructor passes them to the
 * base fields. No expressions exist in the layout, so mDirtyFlags only tracks whether a rebind is
 * pending. invalidateAll marks the binding dirty and schedules a rebind. The rebind clears the
 * flags and runs the title bar binding. Whole-object changes from the title bar arrive through
 * onFieldChange and mark the binding dirty again.
 */
package com.xj.divineloveparadise.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.xj.divineloveparadise.BR;
import com.xj.divineloveparadise.R;

public class ActivityQtzChatBindingImpl extends ActivityQtzChatBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 9 slots are the root at 0, the include at 1, and seven views with ids at 2 through
        // 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The include here is title_chat, so slot 1 holds a TitleChatBinding and not the pink
        // title binding.
        sIncludes.setIncludes(0, 
            new String[] {"title_chat"},
            new int[] {1},
            new int[] {R.layout.title_chat});
        sViewsWithIds = new SparseIntArray();
        // These numbers must agree with the constructor's indices; for example, vp maps to 8 and
        // the pager parameter receives bindings[8].
        sViewsWithIds.put(R.id.ll_tab, 2);
        sViewsWithIds.put(R.id.rg, 3);
        sViewsWithIds.put(R.id.rbtn_chat, 4);
        sViewsWithIds.put(R.id.rbtn_voice, 5);
        sViewsWithIds.put(R.id.tv_voice_price, 6);
        sViewsWithIds.put(R.id.tv_buy, 7);
        sViewsWithIds.put(R.id.vp, 8);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityQtzChatBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityQtzChatBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, matching case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.support.constraint.ConstraintLayout) bindings[2]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioGroup) bindings[3]
            , (com.xj.divineloveparadise.databinding.TitleChatBinding) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (com.galralix.widget.CustomScrollViewPager) bindings[8]
            );
        // The root in slot 0 is cast to LinearLayout, so the layout's root element must be of that
        // type, or this cast fails.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the mapping tag on the root, then setRootTag attaches this binding to the root
        // view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after the all-ones field initializer and replaces it with 0x2 before scheduling the
        // first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Also invalidates the chat title binding, because it keeps its own dirty state.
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
        // Pending work in the title bar counts even when this binding's own flags are clear.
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
                // The object is cast to TitleChatBinding to match the type of this layout's
                // include.
                return onChangeTitleBar((com.xj.divineloveparadise.databinding.TitleChatBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.xj.divineloveparadise.databinding.TitleChatBinding TitleBar, int fieldId) {
        // Only a whole-object change sets flag 0x1 and returns true; other field ids are ignored.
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
            // Flags are cleared first, so an invalidation raised while the title bar runs is kept
            // for the next rebind.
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
