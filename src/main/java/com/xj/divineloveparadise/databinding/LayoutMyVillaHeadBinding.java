/*
 * Serves as the typed view holder for the layout_my_villa_head layout. Each public field refers to
 * one view of that layout. The static inflate and bind methods build an instance either by
 * inflating the layout or by wrapping a view tree that already exists. Overloads without a
 * component argument fetch DataBindingUtil's default component and forward to the deprecated
 * overloads, which call ViewDataBinding with R.layout.layout_my_villa_head. The class is abstract
 * and its constructor only stores the views it is handed, so a subclass must find them first and
 * pass them in the declared order.
 */
package com.xj.divineloveparadise.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ly.view.DCGridView;
import com.xj.divineloveparadise.R;
import com.xj.newMvp.view.ActionView;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * Declares no binding variables, so callers reach this layout only through the final view fields
 * below, which cannot be reassigned after construction.
 */
public abstract class LayoutMyVillaHeadBinding extends ViewDataBinding {
    public final ActionView avDialog;
    public final ImageView bgImg;
    public final View cfBt;
    public final View cwfBt;
    public final View dtBt;
    /**
     * Four fields share the DCGridView type and are told apart only by name, so swapping two of
     * those arguments in a constructor call still compiles but puts a grid in the wrong field.
     */
    public final com.ly.view.DCGridView focusGridLayout;
    public final com.ly.view.DCGridView giftGridLayout;
    public final RelativeLayout giftMoreLayout;
    public final LinearLayout giftNullLayout;
    public final ImageView ivLeftman;
    public final ImageView ivMountain;
    public final ImageView ivToisland;
    public final ImageView ivTonz;
    public final View kfBt;
    public final com.zhy.autolayout.AutoLinearLayout llMain;
    public final com.zhy.autolayout.AutoRelativeLayout llPerson;
    public final View ltsBt;
    public final View meituBt;
    public final TextView noVillaText;
    public final com.zhy.autolayout.AutoLinearLayout otherSceneLayout;
    public final com.ly.view.DCGridView recommendGridLayout;
    public final RelativeLayout recommendMoreLayout;
    public final com.zhy.autolayout.AutoRelativeLayout rlLeft;
    public final ImageView rtuserImg;
    public final com.zhy.autolayout.AutoLinearLayout rtuserLayout;
    /**
     * Only this field and rtuserLayout, llMain, llPerson, rlLeft and otherSceneLayout are
     * container types here; the rest are leaf views or plain View references.
     */
    public final android.support.v7.widget.RecyclerView rv;
    public final View shoppingBt;
    public final ImageView starImg;
    public final TextView titleTv;
    public final TextView topBt;
    public final com.ly.view.DCGridView visitorGridLayout;
    public final RelativeLayout visitorMoreLayout;
    public final LinearLayout visitorNullLayout;
    public final ImageView wo2;
    public final View ylsBt;
    public final View ysBt;
    public final View zwBt;
    public final View zzbBt;
    /**
     * _localFieldCount goes straight to ViewDataBinding. The view arguments after it arrive in
     * alphabetical order of field name, from avDialog to zzbBt, which is also the assignment order
     * below.
     */
    protected LayoutMyVillaHeadBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ActionView avDialog, ImageView bgImg, View cfBt, View cwfBt, View dtBt
        , DCGridView focusGridLayout, DCGridView giftGridLayout, RelativeLayout giftMoreLayout, LinearLayout giftNullLayout
        , ImageView ivLeftman, ImageView ivMountain, ImageView ivToisland, ImageView ivTonz
        , View kfBt, AutoLinearLayout llMain, AutoRelativeLayout llPerson, View ltsBt
        , View meituBt, TextView noVillaText, AutoLinearLayout otherSceneLayout, DCGridView recommendGridLayout
        , RelativeLayout recommendMoreLayout, AutoRelativeLayout rlLeft, ImageView rtuserImg, AutoLinearLayout rtuserLayout
        , RecyclerView rv, View shoppingBt, ImageView starImg, TextView titleTv
        , TextView topBt, DCGridView visitorGridLayout, RelativeLayout visitorMoreLayout, LinearLayout visitorNullLayout
        , ImageView wo2, View ylsBt, View ysBt, View zwBt
        , View zzbBt) {
        // Java requires the superclass call first; until it returns, every final view field is
        // still unset.
        super(_bindingComponent, _root, _localFieldCount);
        this.avDialog = avDialog;
        this.bgImg = bgImg;
        this.cfBt = cfBt;
        this.cwfBt = cwfBt;
        this.dtBt = dtBt;
        this.focusGridLayout = focusGridLayout;
        this.giftGridLayout = giftGridLayout;
        this.giftMoreLayout = giftMoreLayout;
        this.giftNullLayout = giftNullLayout;
        this.ivLeftman = ivLeftman;
        this.ivMountain = ivMountain;
        this.ivToisland = ivToisland;
        this.ivTonz = ivTonz;
        this.kfBt = kfBt;
        this.llMain = llMain;
        this.llPerson = llPerson;
        this.ltsBt = ltsBt;
        this.meituBt = meituBt;
        this.noVillaText = noVillaText;
        this.otherSceneLayout = otherSceneLayout;
        this.recommendGridLayout = recommendGridLayout;
        this.recommendMoreLayout = recommendMoreLayout;
        this.rlLeft = rlLeft;
        this.rtuserImg = rtuserImg;
        this.rtuserLayout = rtuserLayout;
        this.rv = rv;
        this.shoppingBt = shoppingBt;
        this.starImg = starImg;
        this.titleTv = titleTv;
        this.topBt = topBt;
        this.visitorGridLayout = visitorGridLayout;
        this.visitorMoreLayout = visitorMoreLayout;
        this.visitorNullLayout = visitorNullLayout;
        this.wo2 = wo2;
        this.ylsBt = ylsBt;
        this.ysBt = ysBt;
        this.zwBt = zwBt;
        this.zzbBt = zzbBt;
    }
    /**
     * With attachToRoot false, root only supplies layout parameters for the inflated root, and the
     * caller must add getRoot() to a parent itself.
     */
    public static LayoutMyVillaHeadBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast relies on the binding registered for R.layout.layout_my_villa_head being a subclass
     * of this class, because inflateInternal returns it as ViewDataBinding.
     */
    @Deprecated
    public static LayoutMyVillaHeadBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (LayoutMyVillaHeadBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_my_villa_head, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so LayoutInflater has no container from which to build layout
     * parameters for the root view.
     */
    public static LayoutMyVillaHeadBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Behaves like the four-argument form called with a null root and attachToRoot false.
     */
    @Deprecated
    public static LayoutMyVillaHeadBinding inflate(LayoutInflater inflater, Object component) {
        return (LayoutMyVillaHeadBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_my_villa_head, null, false, component);
    }
    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static LayoutMyVillaHeadBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes the layout id to ViewDataBinding's static bind, so the view must come from
     * layout_my_villa_head for the cast to this type to hold.
     */
    @Deprecated
    public static LayoutMyVillaHeadBinding bind(View view, Object component) {
        return (LayoutMyVillaHeadBinding)bind(component, view, R.layout.layout_my_villa_head);
    }
}
