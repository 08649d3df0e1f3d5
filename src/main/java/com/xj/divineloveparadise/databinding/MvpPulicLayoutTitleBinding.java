/*
 * Serves as the typed view holder for the mvp_pulic_layout_title layout. Its eleven public fields
 * hold a Toolbar, two AutoLinearLayouts, four ImageViews and four TextViews from that layout. The
 * static inflate and bind overloads either inflate the layout or wrap an existing view. Overloads
 * without a component use DataBindingUtil's default component and forward to the deprecated ones,
 * which pass R.layout.mvp_pulic_layout_title to ViewDataBinding. Patch201901FragmentHomeBinding
 * holds an instance of this type as its titleBar.
 */
package com.xj.divineloveparadise.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.xj.divineloveparadise.R;
import com.zhy.autolayout.AutoLinearLayout;

public abstract class MvpPulicLayoutTitleBinding extends ViewDataBinding {
    public final ImageView ivHeadright;
    public final ImageView jiaImg;
    public final ImageView littleAssistant;
    /**
     * Typed as ImageView, so only image calls are available on it.
     */
    public final ImageView mvpLeftText;
    public final Toolbar publicToolbarTitleLayout;
    public final TextView publicToolbarTitleTv;
    public final com.zhy.autolayout.AutoLinearLayout rlLeft;
    public final com.zhy.autolayout.AutoLinearLayout rlRight;
    public final TextView tvDelet;
    public final TextView tvHeardleft;
    public final TextView tvHeardright;
    /**
     * Views arrive in the same alphabetical order as the fields and are stored unchanged once the
     * superclass exists. No child bindings are registered here.
     */
    protected MvpPulicLayoutTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivHeadright, ImageView jiaImg, ImageView littleAssistant, ImageView mvpLeftText
        , Toolbar publicToolbarTitleLayout, TextView publicToolbarTitleTv, AutoLinearLayout rlLeft, AutoLinearLayout rlRight
        , TextView tvDelet, TextView tvHeardleft, TextView tvHeardright) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivHeadright = ivHeadright;
        this.jiaImg = jiaImg;
        this.littleAssistant = littleAssistant;
        this.mvpLeftText = mvpLeftText;
        this.publicToolbarTitleLayout = publicToolbarTitleLayout;
        this.publicToolbarTitleTv = publicToolbarTitleTv;
        this.rlLeft = rlLeft;
        this.rlRight = rlRight;
        this.tvDelet = tvDelet;
        this.tvHeardleft = tvHeardleft;
        this.tvHeardright = tvHeardright;
    }
    /**
     * Uses the default component; with attachToRoot false, the caller adds getRoot() to a parent.
     */
    public static MvpPulicLayoutTitleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast relies on the binding registered for this layout id being a subclass of this class.
     */
    @Deprecated
    public static MvpPulicLayoutTitleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (MvpPulicLayoutTitleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.mvp_pulic_layout_title, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent, so no layout parameters are derived from a container.
     */
    public static MvpPulicLayoutTitleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MvpPulicLayoutTitleBinding inflate(LayoutInflater inflater, Object component) {
        return (MvpPulicLayoutTitleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.mvp_pulic_layout_title, null, false, component);
    }
    /**
     * Wraps an already inflated view of this layout instead of creating one.
     */
    public static MvpPulicLayoutTitleBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must come from mvp_pulic_layout_title for the cast to this type to hold.
     */
    @Deprecated
    public static MvpPulicLayoutTitleBinding bind(View view, Object component) {
        return (MvpPulicLayoutTitleBinding)bind(component, view, R.layout.mvp_pulic_layout_title);
    }
}
