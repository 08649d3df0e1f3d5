/*
 * Serves as the typed view holder for the patch201901_fragment_home layout. Its fields hold an
 * ImageView, a SmartRefreshLayout, two RecyclerViews, ten TextViews and, as titleBar, a whole
 * MvpPulicLayoutTitleBinding rather than a single view. The constructor stores each view and
 * registers titleBar as a contained binding. The static inflate and bind overloads use
 * R.layout.patch201901_fragment_home, and those without a component take DataBindingUtil's default
 * component.
 */
package com.xj.divineloveparadise.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xj.divineloveparadise.R;

public abstract class Patch201901FragmentHomeBinding extends ViewDataBinding {
    public final ImageView banner;
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView rv;
    public final RecyclerView rvPro;
    /**
     * Holds a binding object rather than a view, so its views are reached as
     * titleBar.publicToolbarTitleTv and so on.
     */
    public final MvpPulicLayoutTitleBinding titleBar;
    public final TextView tvChange;
    public final TextView tvChangeBottom;
    public final TextView tvHomeChild;
    public final TextView tvHomeCity;
    public final TextView tvHomeLove;
    public final TextView tvHomeMarry;
    public final TextView tvHomePro;
    public final TextView tvHomeSchool;
    public final TextView tvHomeSearch;
    public final TextView tvHomeZzb;
    /**
     * Arguments follow the alphabetical field order. titleBar must already be built by the caller,
     * because the constructor only stores it and registers it.
     */
    protected Patch201901FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView banner, SmartRefreshLayout refreshLayout, RecyclerView rv, RecyclerView rvPro
        , MvpPulicLayoutTitleBinding titleBar, TextView tvChange, TextView tvChangeBottom, TextView tvHomeChild
        , TextView tvHomeCity, TextView tvHomeLove, TextView tvHomeMarry, TextView tvHomePro
        , TextView tvHomeSchool, TextView tvHomeSearch, TextView tvHomeZzb) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.refreshLayout = refreshLayout;
        this.rv = rv;
        this.rvPro = rvPro;
        this.titleBar = titleBar;
        // Makes this binding the container of titleBar so that the two bindings are tied together.
        // The call must come after the assignment above, since this.titleBar would still be null
        // before it.
        setContainedBinding(this.titleBar);
        this.tvChange = tvChange;
        this.tvChangeBottom = tvChangeBottom;
        this.tvHomeChild = tvHomeChild;
        this.tvHomeCity = tvHomeCity;
        this.tvHomeLove = tvHomeLove;
        this.tvHomeMarry = tvHomeMarry;
        this.tvHomePro = tvHomePro;
        this.tvHomeSchool = tvHomeSchool;
        this.tvHomeSearch = tvHomeSearch;
        this.tvHomeZzb = tvHomeZzb;
    }
    /**
     * Uses the default component; with attachToRoot false, the caller adds getRoot() to a parent.
     */
    public static Patch201901FragmentHomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast relies on the binding registered for this layout id being a subclass of this class.
     */
    @Deprecated
    public static Patch201901FragmentHomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (Patch201901FragmentHomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.patch201901_fragment_home, root, attachToRoot, component);
    }
    /**
     * Inflates with a null parent and without attaching.
     */
    public static Patch201901FragmentHomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static Patch201901FragmentHomeBinding inflate(LayoutInflater inflater, Object component) {
        return (Patch201901FragmentHomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.patch201901_fragment_home, null, false, component);
    }
    /**
     * Wraps an existing view of this layout instead of inflating it.
     */
    public static Patch201901FragmentHomeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must come from patch201901_fragment_home for the cast to this type to hold.
     */
    @Deprecated
    public static Patch201901FragmentHomeBinding bind(View view, Object component) {
        return (Patch201901FragmentHomeBinding)bind(component, view, R.layout.patch201901_fragment_home);
    }
}
