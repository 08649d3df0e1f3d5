/*
 * Wires AccountBingdingActivity to its layout. The constructor looks up the three status TextViews
 * into the activity's fields and gives each of the three platform rows a debouncing listener that
 * forwards to target.click. The row views are kept in fields so unbind can detach their listeners
 * and clear every reference.
 */
package com.xj.mvp.view.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xj.divineloveparadise.R;
import com.xj.mvp.view.activity.base.BaseAppCompatActivityMvpLy_ViewBinding;

public class AccountBingdingActivity_ViewBinding extends BaseAppCompatActivityMvpLy_ViewBinding {
  private AccountBingdingActivity target;

  private View qqLayoutView;

  private View wxLayoutView;

  private View wbLayoutView;

  public AccountBingdingActivity_ViewBinding(AccountBingdingActivity target) {
    // The one-argument form binds against the activity window's decor view, so the lookups search
    // the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public AccountBingdingActivity_ViewBinding(final AccountBingdingActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // These are required lookups, so a layout missing any of these ids fails at bind time rather
    // than later at use.
    target.qqTv = Utils.findRequiredViewAsType(source, R.id.qqTv, "field 'qqTv'", TextView.class);
    target.wxTv = Utils.findRequiredViewAsType(source, R.id.wxTv, "field 'wxTv'", TextView.class);
    target.wbTv = Utils.findRequiredViewAsType(source, R.id.wbTv, "field 'wbTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.qq_layout, "method 'click'");
    qqLayoutView = view;
    // ButterKnife's DebouncingOnClickListener ignores taps that come in rapid succession, so a
    // quick double tap calls click only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.wx_layout, "method 'click'");
    wxLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.wb_layout, "method 'click'");
    wbLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    AccountBingdingActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.qqTv = null;
    target.wxTv = null;
    target.wbTv = null;

    // Detaching the listeners stops the views from keeping the activity reachable after unbinding.
    qqLayoutView.setOnClickListener(null);
    qqLayoutView = null;
    wxLayoutView.setOnClickListener(null);
    wxLayoutView = null;
    wbLayoutView.setOnClickListener(null);
    wbLayoutView = null;

    // The base class unbinds last, after this class has cleared its own fields.
    super.unbind();
  }
}
