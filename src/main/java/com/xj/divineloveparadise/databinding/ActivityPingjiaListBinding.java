/*
 * Gives typed handles to the views of the activity_pingjia_list layout, including the nested
 * binding of its included title bar, so callers can reach them without searching the view tree.
 * The static inflate overloads build a new view tree from that layout, and the bind overloads wrap
 * a tree that is already inflated. Each overload without a component argument forwards to its
 * deprecated twin, passing DataBindingUtil's default component. A concrete subclass maps the views
 * and passes them to the protected constructor, which stores each in a final field.
 */
package com.xj.divineloveparadise.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xj.divineloveparadise.R;
import com.xj.widget.StarView;

public abstract class ActivityPingjiaListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llPj;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final StarView svFwnl;

  @NonNull
  public final StarView svFwtd;

  @NonNull
  public final StarView svJsfw;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TitleBasePinkBinding titleBar;

  @NonNull
  public final TextView tvHpl;

  @NonNull
  public final TextView tvPjbfb;

  /**
   * Parameters come in alphabetical field order, not layout order, so the subclass must pick each
   * argument from its mapped array by slot index; _localFieldCount tells the base class how many
   * observed fields this binding tracks.
   */
  protected ActivityPingjiaListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llEmpty, LinearLayout llPj, SmartRefreshLayout refreshLayout, RecyclerView rv,
      StarView svFwnl, StarView svFwtd, StarView svJsfw, TabLayout tabLayout,
      TitleBasePinkBinding titleBar, TextView tvHpl, TextView tvPjbfb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llEmpty = llEmpty;
    this.llPj = llPj;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.svFwnl = svFwnl;
    this.svFwtd = svFwtd;
    this.svJsfw = svJsfw;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    // Registers the title bar binding as a child of this one so that it is driven from this
    // parent; the call reads the field, so it must come after titleBar is assigned.
    setContainedBinding(this.titleBar);
    this.tvHpl = tvHpl;
    this.tvPjbfb = tvPjbfb;
  }

  @NonNull
  public static ActivityPingjiaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: with true the new root is added to root, and with false
    // root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPingjiaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPingjiaListBinding>inflateInternal(inflater, R.layout.activity_pingjia_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPingjiaListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root view is detached and must be attached by the
    // caller, for example through setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPingjiaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPingjiaListBinding>inflateInternal(inflater, R.layout.activity_pingjia_list, null, false, component);
  }

  public static ActivityPingjiaListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPingjiaListBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps an existing tree instead of inflating one; view is expected to be the root of
    // activity_pingjia_list, and the library's generic result is cast to this type.
    return (ActivityPingjiaListBinding)bind(component, view, R.layout.activity_pingjia_list);
  }
}
