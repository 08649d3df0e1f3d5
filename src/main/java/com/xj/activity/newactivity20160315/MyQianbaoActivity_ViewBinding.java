/*
 * Generated-style ButterKnife binder for MyQianbaoActivity. The constructor looks up four required
 * views by id and stores them in the activity's fields. It also attaches debounced click listeners
 * to yws_layout and cz_bt that forward to the activity's click method. The one-argument
 * constructor searches the window's decor view, so the content view must already be set. unbind
 * clears the fields and the listeners.
 */
package com.xj.activity.newactivity20160315;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ly.view.DCGridView;
import com.xj.divineloveparadise.R;

public class MyQianbaoActivity_ViewBinding implements Unbinder {
  private MyQianbaoActivity target;

  private View view7f091193;

  private View view7f0901ea;

  public MyQianbaoActivity_ViewBinding(MyQianbaoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyQianbaoActivity_ViewBinding(final MyQianbaoActivity target, View source) {
    this.target = target;

    View view;
    target.cbTv = Utils.findRequiredViewAsType(source, R.id.cb_tv, "field 'cbTv'", TextView.class);
    target.zsTv = Utils.findRequiredViewAsType(source, R.id.zs_tv, "field 'zsTv'", TextView.class);
    target.yws_tv = Utils.findRequiredViewAsType(source, R.id.yws_tv, "field 'yws_tv'", TextView.class);
    target.dcgridview = Utils.findRequiredViewAsType(source, R.id.dcgridview, "field 'dcgridview'", DCGridView.class);
    // findRequiredView throws when the id is missing from the layout, and the text passed in names
    // the method that needed it.
    view = Utils.findRequiredView(source, R.id.yws_layout, "method 'click'");
    view7f091193 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cz_bt, "method 'click'");
    view7f0901ea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyQianbaoActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbTv = null;
    target.zsTv = null;
    target.yws_tv = null;
    target.dcgridview = null;

    // Removing the listeners drops the listener objects that hold a reference to the activity.
    view7f091193.setOnClickListener(null);
    view7f091193 = null;
    view7f0901ea.setOnClickListener(null);
    view7f0901ea = null;
  }
}
