/*
 * Typed access to the item_track row layout: six views (root, cover image and four text views) and
 * two bindable variables, a position Integer and a Track. A binding comes from the inflate or bind
 * overloads, each short form using DataBindingUtil's default component. The subclass implements
 * setPosition and setData and fills the views from the Track. The getters return the stored fields
 * unchanged.
 */
package com.xj.divineloveparadise.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ximalaya.ting.android.opensdk.model.track.Track;
import com.xj.divineloveparadise.R;

public abstract class ItemTrackBinding extends ViewDataBinding {

    /**
     * Root of the row, filled from slot 0 of the mapped views.
     */
    @NonNull

    public final ConstraintLayout clItem;
    @NonNull

    public final ImageView ivTrack;
    @NonNull

    public final TextView tvForm;
    @NonNull

    public final TextView tvInfo;
    /**
     * Position text view, located by id; the subclass writes nothing into it.
     */
    @NonNull

    public final TextView tvPosition;
    @NonNull

    public final TextView tvTrackTitle;
    /**
     * Protected so subclass setters write it directly; both variables are null until set.
     */
    @Bindable
    @Nullable

    protected Integer mPosition;
    @Bindable
    @Nullable

    protected Track mData;

    /**
     * Parameters follow field order, not the order of the mapped view array; the subclass does the
     * reordering.
     */
    protected ItemTrackBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout clItem, ImageView ivTrack, TextView tvForm, TextView tvInfo, TextView tvPosition, TextView tvTrackTitle

    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clItem = clItem;
        this.ivTrack = ivTrack;
        this.tvForm = tvForm;
        this.tvInfo = tvInfo;
        this.tvPosition = tvPosition;
        this.tvTrackTitle = tvTrackTitle;

    }
    public abstract void setPosition(@Nullable Integer position);

    @Nullable
    public Integer getPosition() {
        return mPosition;
    }
    /**
     * Abstract here; the concrete setter also marks the data dirty and schedules a rebind.
     */
    public abstract void setData(@Nullable Track data);

    @Nullable
    public Track getData() {
        return mData;
    }

    /**
     * root and attachToRoot mean the same as in LayoutInflater.inflate; the default component is
     * filled in.
     */
    @NonNull
    public static ItemTrackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTrackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemTrackBinding>inflateInternal(inflater, R.layout.item_track, root, attachToRoot, component);
    }
    @NonNull
    public static ItemTrackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTrackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemTrackBinding>inflateInternal(inflater, R.layout.item_track, null, false, component);
    }
    /**
     * Wraps an already inflated item_track view; the two-argument form casts the library result to
     * this type.
     */
    public static ItemTrackBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemTrackBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemTrackBinding)bind(component, view, R.layout.item_track);
    }
}
