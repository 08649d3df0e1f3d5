/*
 * Binds the saike play screen, whose only observed part is the included title bar. mapBindings
 * walks the layout once and fills a 16-slot array: slot 0 holds the root, slot 1 the title_base
 * binding, and slots 2 to 15 the views listed in sViewsWithIds. mDirtyFlags records what needs
 * rebinding: bit 0x1 a title bar change, bit 0x2 a full invalidation. invalidateAll and
 * onChangeTitleBar set bits, and executeBindings clears them and runs the title bar's own
 * bindings, since this layout binds no expressions of its own.
 */
package com.xj.divineloveparadise.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.xj.divineloveparadise.BR;
import com.xj.divineloveparadise.R;

/**
 * The root is a LinearLayout with the title_base include at slot 1; the player views are found by
 * id.
 */
public class ActivitySaikePlayBindingImpl extends ActivitySaikePlayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 16 is the slot count and must match the size passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0,
            new String[] {"title_base"},
            new int[] {1},
            new int[] {R.layout.title_base});
        sViewsWithIds = new SparseIntArray();
        // Each id maps to the slot its view is stored in; the constructor reads the slots back by
        // these numbers.
        sViewsWithIds.put(R.id.iv_card, 2);
        sViewsWithIds.put(R.id.iv_cover, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.line, 5);
        sViewsWithIds.put(R.id.iv_small_cover, 6);
        sViewsWithIds.put(R.id.tv_album_name, 7);
        sViewsWithIds.put(R.id.btn_album, 8);
        sViewsWithIds.put(R.id.tv_time, 9);
        sViewsWithIds.put(R.id.progress, 10);
        sViewsWithIds.put(R.id.tv_all_time, 11);
        sViewsWithIds.put(R.id.iv_pre, 12);
        sViewsWithIds.put(R.id.iv_play, 13);
        sViewsWithIds.put(R.id.iv_next, 14);
        sViewsWithIds.put(R.id.tv_play_list, 15);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivitySaikePlayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivitySaikePlayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed local fields, the title bar, which onFieldChange knows as
        // field 0. The views follow the parameter order of ActivitySaikePlayBinding, not slot
        // order, so slot 8 comes first.
        super(bindingComponent, root, 1
            , (Button) bindings[8]
            , (CardView) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[14]
            , (ImageView) bindings[13]
            , (ImageView) bindings[12]
            , (ImageView) bindings[6]
            , (View) bindings[5]
            , (SeekBar) bindings[10]
            , (TitleBaseBinding) bindings[1]
            , (TextView) bindings[7]
            , (TextView) bindings[11]
            , (TextView) bindings[15]
            , (TextView) bindings[9]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag, which only marked it for mapBindings, before setRootTag attaches
        // this binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: only the 0x2 bit is left, and the title bar is invalidated
                // separately through its own binding.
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
        // The included binding is asked too, so pending title bar work counts even when this
        // binding's flags are 0.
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
                return onChangeTitleBar((TitleBaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(TitleBaseBinding TitleBar, int fieldId) {
        // Only a BR._all notification, meaning every property changed, marks the title bar dirty;
        // other field ids return false.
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
