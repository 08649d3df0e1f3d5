/*
 * Binds the list, the text field and both buttons of XuyuanActivityV1, and routes taps on either
 * button to its click method. The one-argument constructor roots the lookups at the activity
 * window's decor view. unbind clears the fields and detaches both listeners, and may run only
 * once.
 */
package com.xj.activity.yuanwangshu161108_v1;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ly.xpullreflesh.pulltoreflesh.library.PullToRefreshRecyclerView;
import com.xj.divineloveparadise.R;

public class XuyuanActivityV1_ViewBinding implements Unbinder {
  private XuyuanActivityV1 target;

  /**
   * The button views are kept here so unbind can detach their listeners after the target's fields
   * are nulled.
   */
  private View viewSubmit1;

  private View viewSubmit2;

  public XuyuanActivityV1_ViewBinding(XuyuanActivityV1 target) {
    this(target, target.getWindow().getDecorView());
  }

  public XuyuanActivityV1_ViewBinding(final XuyuanActivityV1 target, View source) {
    this.target = target;

    View view;
    target.xRecyclerView = Utils.findRequiredViewAsType(source, R.id.list, "field 'xRecyclerView'", PullToRefreshRecyclerView.class);
    target.menpaiedt = Utils.findRequiredViewAsType(source, R.id.menpaiedt, "field 'menpaiedt'", EditText.class);
    // One lookup serves both the submit1 field and its click listener.
    view = Utils.findRequiredView(source, R.id.submit1, "field 'submit1' and method 'click'");
    target.submit1 = Utils.castView(view, R.id.submit1, "field 'submit1'", Button.class);
    viewSubmit1 = view;
    // A debouncing listener drops rapid repeat taps, so one quick double tap does not call click
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit2, "field 'submit2' and method 'click'");
    target.submit2 = Utils.castView(view, R.id.submit2, "field 'submit2'", Button.class);
    viewSubmit2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    XuyuanActivityV1 target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xRecyclerView = null;
    target.menpaiedt = null;
    target.submit1 = null;
    target.submit2 = null;

    // Removing the listeners stops later taps from calling into an activity whose bindings are
    // gone.
    viewSubmit1.setOnClickListener(null);
    viewSubmit1 = null;
    viewSubmit2.setOnClickListener(null);
    viewSubmit2 = null;
  }
}
