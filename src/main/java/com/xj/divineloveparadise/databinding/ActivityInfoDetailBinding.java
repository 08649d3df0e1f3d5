/*
 * Declares the binding for the activity_info_detail layout. It holds public final fields for the
 * layout's views and the included title bar binding, plus two bindable variables, a UserInfoEntity
 * and a click listener. Setting a variable goes through the abstract setters, which a subclass
 * implements; the getters only return the current field value. Static inflate and bind methods
 * create an instance for that layout, with the shorter overloads supplying DataBindingUtil's
 * default component.
 */
package com.xj.divineloveparadise.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ly.view.LineTextView;
import com.renridor.widget.CircleImageView;
import com.zalmefen.entity.UserInfoEntity;
import com.xj.divineloveparadise.R;

public abstract class ActivityInfoDetailBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout a;
    @NonNull
    public final LinearLayout headLayout;
    @NonNull
    public final CircleImageView ivHead;
    @NonNull
    public final ImageView ivHots;
    @NonNull
    public final LinearLayout jibenLayout;
    @NonNull
    public final TextView name;
    @NonNull
    public final com.xj.divineloveparadise.databinding.TitleBasePinkBinding titleBar;
    @NonNull
    public final ImageView topimg;
    @NonNull
    public final LineTextView tvBirthdate;
    @NonNull
    public final TextView tvDianzan;
    @NonNull
    public final LineTextView tvEducation;
    @NonNull
    public final TextView tvGuanzhu;
    @NonNull
    public final LineTextView tvHavekid;
    @NonNull
    public final LineTextView tvHometown;
    @NonNull
    public final LineTextView tvJob;
    @NonNull
    public final LineTextView tvMarry;
    @NonNull
    public final LineTextView tvNickname;
    @NonNull
    public final TextView tvPingjia;
    @NonNull
    public final TextView tvRankflag;
    @NonNull
    public final LineTextView tvXingzuo;
    @NonNull
    public final TextView tvZwjj;
    @NonNull
    public final TextView zjjtTv;
    /**
     * Read by getUserInfo; null until a value is assigned.
     */
    @Bindable
    protected UserInfoEntity mUserInfo;
    /**
     * Read by getItemClick; also null until assigned.
     */
    @Bindable
    protected View.OnClickListener mItemClick;
    /**
     * Parameters come in the same order as the fields are declared. A subclass must pass each view
     * in its exact position, since several parameters share a type (LineTextView, TextView,
     * ImageView) and a swap would still compile.
     */
    protected ActivityInfoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout a
        , LinearLayout headLayout
        , CircleImageView ivHead
        , ImageView ivHots
        , LinearLayout jibenLayout
        , TextView name
        , com.xj.divineloveparadise.databinding.TitleBasePinkBinding titleBar
        , ImageView topimg
        , LineTextView tvBirthdate
        , TextView tvDianzan
        , LineTextView tvEducation
        , TextView tvGuanzhu
        , LineTextView tvHavekid
        , LineTextView tvHometown
        , LineTextView tvJob
        , LineTextView tvMarry
        , LineTextView tvNickname
        , TextView tvPingjia
        , TextView tvRankflag
        , LineTextView tvXingzuo
        , TextView tvZwjj
        , TextView zjjtTv
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.a = a;
        this.headLayout = headLayout;
        this.ivHead = ivHead;
        this.ivHots = ivHots;
        this.jibenLayout = jibenLayout;
        this.name = name;
        this.titleBar = titleBar;
        // Called right after titleBar is set, so the included binding is parented to this one.
        setContainedBinding(this.titleBar);
        this.topimg = topimg;
        this.tvBirthdate = tvBirthdate;
        this.tvDianzan = tvDianzan;
        this.tvEducation = tvEducation;
        this.tvGuanzhu = tvGuanzhu;
        this.tvHavekid = tvHavekid;
        this.tvHometown = tvHometown;
        this.tvJob = tvJob;
        this.tvMarry = tvMarry;
        this.tvNickname = tvNickname;
        this.tvPingjia = tvPingjia;
        this.tvRankflag = tvRankflag;
        this.tvXingzuo = tvXingzuo;
        this.tvZwjj = tvZwjj;
        this.zjjtTv = zjjtTv;
    }
    /**
     * Abstract: the subclass decides how a new user info value is stored and bound. The annotation
     * permits null.
     */
    public abstract void setUserInfo(@Nullable UserInfoEntity userInfo);
    @Nullable
    public UserInfoEntity getUserInfo() {
        return mUserInfo;
    }
    /**
     * Abstract like setUserInfo; a null listener is permitted.
     */
    public abstract void setItemClick(@Nullable View.OnClickListener itemClick);
    @Nullable
    public View.OnClickListener getItemClick() {
        return mItemClick;
    }
    @NonNull
    public static ActivityInfoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityInfoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.activity_info_detail. With attachToRoot false, root only supplies
        // layout parameters.
        return ViewDataBinding.<ActivityInfoDetailBinding>inflateInternal(inflater, R.layout.activity_info_detail, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityInfoDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityInfoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the result is not attached to any container.
        return ViewDataBinding.<ActivityInfoDetailBinding>inflateInternal(inflater, R.layout.activity_info_detail, null, false, component);
    }
    public static ActivityInfoDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityInfoDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for a view inflated from activity_info_detail; the cast assumes that
        // layout.
        return (ActivityInfoDetailBinding)bind(component, view, R.layout.activity_info_detail);
    }
}
