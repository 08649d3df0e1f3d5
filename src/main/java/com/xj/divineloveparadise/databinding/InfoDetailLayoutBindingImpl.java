/*
 * Builds the concrete binding for info_detail_layout, which contains a nested info_layout include.
 * mapBindings fills a 16-slot array. Slot 0 is the root, slot 1 is the linear layout holding the
 * include, slot 2 is the InfoLayoutBinding of the include, and slots 3 to 15 are the id'd views.
 * The parent owns the child binding. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each pass through to the child, so the two rebind together. The parent's own
 * mDirtyFlags, guarded by its lock, only records whether a rebind is pending.
 */
package com.xj.divineloveparadise.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.xj.divineloveparadise.R;

public class InfoDetailLayoutBindingImpl extends InfoDetailLayoutBinding  {
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 16 is the size of the bindings array; each slot may list includes that sit inside that
        // view.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(16);
        // The include tagged info_layout inside the view at slot 1 is bound with
        // R.layout.info_layout, and its binding object is stored in slot 2.
        sIncludes.setIncludes(1,
            new String[] {"info_layout"},
            new int[] {2},
            new int[] {R.layout.info_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids start at slot 3, because slots 0 to 2 are taken by the root, its inner layout and
        // the included binding.
        sViewsWithIds.put(R.id.topimg, 3);
        sViewsWithIds.put(R.id.head_layout, 4);
        sViewsWithIds.put(R.id.head, 5);
        sViewsWithIds.put(R.id.zjjtTv, 6);
        sViewsWithIds.put(R.id.name, 7);
        sViewsWithIds.put(R.id.a, 8);
        sViewsWithIds.put(R.id.xfgTv, 9);
        sViewsWithIds.put(R.id.gzTv, 10);
        sViewsWithIds.put(R.id.iv_hots, 11);
        sViewsWithIds.put(R.id.tv_garde, 12);
        sViewsWithIds.put(R.id.tv_rankflag, 13);
        sViewsWithIds.put(R.id.sxywTv, 14);
        sViewsWithIds.put(R.id.dzTv, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The container at slot 1 that holds the info_layout include.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * The child binding of the info_layout include, taken from slot 2 rather than from a view.
     */
    @NonNull
    private final com.xj.divineloveparadise.databinding.InfoLayoutBinding mboundView11;
    // dirty-flag bits; all set until the first binding pass
    private long mDirtyFlags = 0xffffffffffffffffL;

    public InfoDetailLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 16 matches the IncludedLayouts size above and the highest slot, 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private InfoDetailLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order. For example, field a is read from slot
        // 8, because R.id.a was put at 8.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the mapping tag on the root; setRootTag below then ties this binding to the root.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // The inner container's tag is cleared the same way, since it has no id field to bind.
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.xj.divineloveparadise.databinding.InfoLayoutBinding) bindings[2];
        // Registers the child so it is attached to this binding rather than rebinding on its own.
        setContainedBinding(this.mboundView11);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Invalidates the child too, so a full refresh reaches the included layout.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The parent may be clean while the child still has work pending, so the child is checked
        // as well.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist on this binding, so every id is ignored and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so that the included binding follows the same lifecycle as the
        // parent.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The parent has nothing of its own to evaluate. It clears its flags and then runs the
        // child's pending bindings in the same pass.
        executeBindingsOn(mboundView11);
    }
}
