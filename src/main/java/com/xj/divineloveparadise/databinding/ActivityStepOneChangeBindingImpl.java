/*
 * Fills the phone-change step fields from the view tree and drives the included title bar.
 * mapBindings walks the root using the two static tables into a nine-slot array. The private
 * constructor casts that array, in the parent's parameter order, into the edit texts, icons,
 * divider, button and title bar. The layout binds no expressions, so a pass only clears
 * mDirtyFlags and runs the title bar's bindings.
 */
package com.xj.divineloveparadise.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.xj.divineloveparadise.R;

public class ActivityStepOneChangeBindingImpl extends ActivityStepOneChangeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Nine slots: root 0, the title_base include 1, and seven views with ids in 2 to 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"title_base"},
            new int[] {1},
            new int[] {R.layout.title_base});
        // Slot numbers follow this table. For example, et_pwd at 7 means bindings[7] is passed as
        // the etPwd argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_phone, 2);
        sViewsWithIds.put(R.id.et_phone, 3);
        sViewsWithIds.put(R.id.tv_code, 4);
        sViewsWithIds.put(R.id.line, 5);
        sViewsWithIds.put(R.id.iv_pwd, 6);
        sViewsWithIds.put(R.id.et_pwd, 7);
        sViewsWithIds.put(R.id.btn_next, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // bit 0 (0x1L): titleBar changed, bit 1 (0x2L): full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityStepOneChangeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 has to match the IncludedLayouts size, since both describe the same slot array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityStepOneChangeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed field, the title bar, reported as localFieldId 0. bindings[8], the button,
        // comes first because the parent lists btnNext first.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[8]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[5]
            , (com.xj.divineloveparadise.databinding.TitleBaseBinding) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's mapping tag is removed, and then the binding itself is stored as the root's
        // tag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2 and queues the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 replaces any earlier bits, since a full rebind includes a title-bar change.
                // It is set before requestRebind so the queued pass has work.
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
        // Read outside the lock, so work pending only inside the title bar still reports true.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included title bar gets the same lifecycle owner as this binding.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The title bar is the only observed field; other ids return false and cause no
                // rebind.
                return onChangeTitleBar((com.xj.divineloveparadise.databinding.TitleBaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.xj.divineloveparadise.databinding.TitleBaseBinding TitleBar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Field id 0 is the whole-object change. It sets bit 0 and returns true so
                        // a pass is requested.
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
            // Clearing before the child runs means a change during the pass re-marks the flags for
            // the next one.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist to set: the argument is ignored and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }
}
