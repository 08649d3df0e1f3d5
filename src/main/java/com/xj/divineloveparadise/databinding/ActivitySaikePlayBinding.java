/*
 * Holds final, typed references to the views of one layout. These include an included title
 * binding, a SeekBar, four ImageViews, a CardView, a Button, a plain divider-type View and five
 * TextViews, and there are no bindable variables. The static inflate and bind methods are the only
 * entry points. They resolve the layout resource and let the library create the concrete binding,
 * which supplies each view to the protected constructor. Each field is assigned once, in that
 * constructor.
 */
package com.xj.divineloveparadise.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class ActivitySaikePlayBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnAlbum;
    @NonNull
    public final android.support.v7.widget.CardView ivCard;
    @NonNull
    public final android.widget.ImageView ivCover;
    @NonNull
    public final android.widget.ImageView ivNext;
    @NonNull
    public final android.widget.ImageView ivPlay;
    @NonNull
    public final android.widget.ImageView ivPre;
    @NonNull
    public final android.widget.ImageView ivSmallCover;
    /**
     * Typed only as View, so code using it gets no widget-specific methods.
     */
    @NonNull
    public final android.view.View line;
    /**
     * The SeekBar is exposed directly, so callers set its range, progress and listeners
     * themselves.
     */
    @NonNull
    public final android.widget.SeekBar progress;
    @NonNull
    public final com.xj.divineloveparadise.databinding.TitleBaseBinding titleBar;
    @NonNull
    public final android.widget.TextView tvAlbumName;
    @NonNull
    public final android.widget.TextView tvAllTime;
    @NonNull
    public final android.widget.TextView tvPlayList;
    @NonNull
    public final android.widget.TextView tvTime;
    @NonNull
    public final android.widget.TextView tvTitle;
  protected ActivitySaikePlayBinding(Object _bindingComponent, View _root, int _localFieldCount
    ,android.widget.Button btnAlbum
    ,android.support.v7.widget.CardView ivCard
    ,android.widget.ImageView ivCover
    ,android.widget.ImageView ivNext
    ,android.widget.ImageView ivPlay
    ,android.widget.ImageView ivPre
    ,android.widget.ImageView ivSmallCover
    ,android.view.View line
    ,android.widget.SeekBar progress
    ,com.xj.divineloveparadise.databinding.TitleBaseBinding titleBar
    ,android.widget.TextView tvAlbumName
    ,android.widget.TextView tvAllTime
    ,android.widget.TextView tvPlayList
    ,android.widget.TextView tvTime
    ,android.widget.TextView tvTitle
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAlbum = btnAlbum;
    this.ivCard = ivCard;
    this.ivCover = ivCover;
    this.ivNext = ivNext;
    this.ivPlay = ivPlay;
    this.ivPre = ivPre;
    this.ivSmallCover = ivSmallCover;
    this.line = line;
    this.progress = progress;
    this.titleBar = titleBar;
    // Registers the included title binding as a child, so its rebind requests go through this
    // binding.
    setContainedBinding(this.titleBar);
    this.tvAlbumName = tvAlbumName;
    this.tvAllTime = tvAllTime;
    this.tvPlayList = tvPlayList;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }
  @NonNull
  public static ActivitySaikePlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and keeps the caller's parent and attachToRoot
    // choice.
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivitySaikePlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout resource and returns the concrete binding the library
    // maps to it, cast to this abstract type.
    return (ActivitySaikePlayBinding)ViewDataBinding.<ActivitySaikePlayBinding>inflateInternal(inflater, com.xj.divineloveparadise.R.layout.activity_saike_play, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivitySaikePlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivitySaikePlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Inflates without a parent and without attaching, so the caller must place the returned root
    // view.
    return (ActivitySaikePlayBinding)ViewDataBinding.<ActivitySaikePlayBinding>inflateInternal(inflater, com.xj.divineloveparadise.R.layout.activity_saike_play, null, false, bindingComponent);
  }
  @NonNull
  public static ActivitySaikePlayBinding bind(@NonNull View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivitySaikePlayBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Wraps a view already inflated from this layout. The layout id lets the library confirm that
    // the view belongs to it before building the binding.
    return (ActivitySaikePlayBinding)bind(bindingComponent, view, com.xj.divineloveparadise.R.layout.activity_saike_play);
  }
}
