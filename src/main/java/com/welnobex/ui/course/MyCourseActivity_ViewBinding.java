/*
 * Connects MyCourseActivity to its layout. It looks up the title, tab layout and pager views and
 * stores them in the activity's fields. It also attaches click listeners to the back and search
 * buttons that forward to the activity's onClick. The two views with listeners are kept in private
 * fields so unbind can detach them; unbind also nulls the activity fields and may run only once.
 */
package com.welnobex.ui.course;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;

import org.pelvenix.skretrofit.R;

public class MyCourseActivity_ViewBinding implements Unbinder {
  private MyCourseActivity target;

  private View view7f0a00a1;

  private View view7f0a00a4;

  public MyCourseActivity_ViewBinding(MyCourseActivity target) {
    // The window's decor view is the search root, so ids are looked up across the whole activity
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public MyCourseActivity_ViewBinding(final MyCourseActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, com.xj.divineloveparadise.R.id.tab_layout, "field 'tabLayout'", XTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, com.xj.divineloveparadise.R.id.view_pager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, org.pelvenix.skutils.R.id.title_left, "method 'onClick'");
    view7f0a00a1 = view;
    // A debouncing listener, so rapid repeat taps are filtered before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.xj.divineloveparadise.R.id.title_search, "method 'onClick'");
    view7f0a00a4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyCourseActivity target = this.target;
    // A second unbind fails here instead of calling methods on already-nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleName = null;
    target.tabLayout = null;
    target.viewPager = null;

    // Removing the listener drops the view's reference to the activity through the anonymous
    // class.
    view7f0a00a1.setOnClickListener(null);
    view7f0a00a1 = null;
    view7f0a00a4.setOnClickListener(null);
    view7f0a00a4 = null;
  }
}
