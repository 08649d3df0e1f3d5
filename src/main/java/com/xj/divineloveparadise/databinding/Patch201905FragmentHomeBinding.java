/*
 * Holds typed references to the views of the patch201905_fragment_home layout and offers static
 * factories that inflate that layout or bind an already inflated view to it. Each field is set
 * once in the constructor from views supplied by the implementing subclass, and the included title
 * binding is registered as a binding contained by this one. The factory overloads without a
 * component argument delegate to the deprecated ones and pass DataBindingUtil's default component.
 */
package com.xj.divineloveparadise.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galralix.widget.gridViewPager.GridViewPager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xj.divineloveparadise.R;

import org.pelvenix.skutils.widght.MyBanner;

public abstract class Patch201905FragmentHomeBinding extends ViewDataBinding {
  public final MyBanner banner;

  public final GridViewPager mGridViewPager;

  public final SmartRefreshLayout refreshLayout;

  public final RecyclerView rv;

  public final TitleHome201905Binding titleBar;

  public final TextView tvSqqtz;

  protected Patch201905FragmentHomeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MyBanner banner, GridViewPager mGridViewPager,
      SmartRefreshLayout refreshLayout, RecyclerView rv, TitleHome201905Binding titleBar,
      TextView tvSqqtz) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.mGridViewPager = mGridViewPager;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.titleBar = titleBar;
    // Registers the title binding as contained by this one, so rebind requests from the title are
    // routed through this parent binding.
    setContainedBinding(this.titleBar);
    this.tvSqqtz = tvSqqtz;
  }

  public static Patch201905FragmentHomeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Patch201905FragmentHomeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding created for it, typed as this class.
    return ViewDataBinding.<Patch201905FragmentHomeBinding>inflateInternal(inflater, R.layout.patch201905_fragment_home, root, attachToRoot, component);
  }

  public static Patch201905FragmentHomeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Patch201905FragmentHomeBinding inflate(LayoutInflater inflater,
      Object component) {
    // No parent is given and nothing is attached, so the caller must add the returned root view to
    // a hierarchy itself.
    return ViewDataBinding.<Patch201905FragmentHomeBinding>inflateInternal(inflater, R.layout.patch201905_fragment_home, null, false, component);
  }

  public static Patch201905FragmentHomeBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Patch201905FragmentHomeBinding bind(View view,
      Object component) {
    // Creates or finds the binding for a view already inflated from this layout id and casts it to
    // this type.
    return (Patch201905FragmentHomeBinding)bind(component, view, R.layout.patch201905_fragment_home);
  }
}
