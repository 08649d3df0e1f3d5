/*
 * Binds a layout with a root LinearLayout, an included title layout, eleven SuperTextView rows and
 * a Button, and it carries one data variable. Two local fields are observed, the title binding as
 * field 0 and the data entity as field 1, and each has its own dirty bit. A third bit requests a
 * full rebind. setVariable routes variable id 1 to setData, and executeBindings clears the mask
 * and then runs the title binding's pending work.
 */
package com.xj.divineloveparadise.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.galralix.entity.MyListenerInfoEntity;
import com.xj.divineloveparadise.R;

public class ActivityQtzszBindingImpl extends ActivityQtzszBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fourteen entries: 0 is the root, 1 is the title include, and 2 to 13 are the ids put
        // below. For example, tv_fxsz maps to 10 and btn_cancel to 13.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"title_base_pink"},
            new int[] {1},
            new int[] {R.layout.title_base_pink});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_jbzl, 2);
        sViewsWithIds.put(R.id.tv_wdbq, 3);
        sViewsWithIds.put(R.id.tv_grxx, 4);
        sViewsWithIds.put(R.id.tv_qtzl, 5);
        sViewsWithIds.put(R.id.tv_syqm, 6);
        sViewsWithIds.put(R.id.tv_wzfw, 7);
        sViewsWithIds.put(R.id.tv_thfw, 8);
        sViewsWithIds.put(R.id.tv_tcfw, 9);
        sViewsWithIds.put(R.id.tv_fxsz, 10);
        sViewsWithIds.put(R.id.tv_qdtx, 11);
        sViewsWithIds.put(R.id.tv_zbjd, 12);
        sViewsWithIds.put(R.id.btn_cancel, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityQtzszBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityQtzszBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed local fields: title binding as 0 and data as 1, matching the cases in
        // onFieldChange. Arguments follow the parent's parameter order, so btnCancel takes entry
        // 13 and tvFxsz takes entry 10.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[13]
            , (com.xj.divineloveparadise.databinding.TitleBasePinkBinding) bindings[1]
            , (com.allen.library.SuperTextView) bindings[10]
            , (com.allen.library.SuperTextView) bindings[4]
            , (com.allen.library.SuperTextView) bindings[2]
            , (com.allen.library.SuperTextView) bindings[11]
            , (com.allen.library.SuperTextView) bindings[5]
            , (com.allen.library.SuperTextView) bindings[6]
            , (com.allen.library.SuperTextView) bindings[9]
            , (com.allen.library.SuperTextView) bindings[8]
            , (com.allen.library.SuperTextView) bindings[3]
            , (com.allen.library.SuperTextView) bindings[7]
            , (com.allen.library.SuperTextView) bindings[12]
            );
        // Clears the root's mapping tag, then registers this binding as the root's tag so it can
        // be found from the view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is bit 2, the full-rebind flag. It replaces the all-ones start value, and
                // bits 0 and 1 stay clear until titleBar or data reports a change.
                mDirtyFlags = 0x4L;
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
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the data variable. A value of another type makes the cast throw
        // ClassCastException, and any other id returns false to show the value was not applied.
        if (1 == variableId) {
            setData((MyListenerInfoEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable MyListenerInfoEntity Data) {
        this.mData = Data;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId identifies which observed object changed. Ids other than 0 and 1 return
        // false, meaning no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.xj.divineloveparadise.databinding.TitleBasePinkBinding) object, fieldId);
            case 1 :
                return onChangeData((MyListenerInfoEntity) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.xj.divineloveparadise.databinding.TitleBasePinkBinding TitleBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeData(MyListenerInfoEntity Data, int fieldId) {
        // Field id 0 is a whole-object change of the entity and sets bit 1 (0x2). A change to any
        // other field id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The mask is zeroed under the lock before the title binding runs, so any bit set
            // while it runs is kept for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
