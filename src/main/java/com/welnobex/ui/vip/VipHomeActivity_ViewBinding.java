/*
 * Binds the membership page's views and click handling to a VipHomeActivity. The constructor looks
 * up each view by id, casts it to the field's type and stores it on the activity. It routes clicks
 * on the two tier headers and the pay button to onViewClicked through debouncing listeners. unbind
 * reverses this once: it clears the activity's view fields and removes those listeners.
 */
package com.welnobex.ui.vip;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.pelvenix.skretrofit.R;

public class VipHomeActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the binding as cleared.
   */
  private VipHomeActivity target;

  /**
   * Views that carry click listeners, kept so unbind can detach them; the pay button has no
   * matching field on the activity.
   */
  private View tvVipView;
  private View tvSuperVipView;
  private View tvPayView;

  public VipHomeActivity_ViewBinding(VipHomeActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public VipHomeActivity_ViewBinding(final VipHomeActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an IllegalStateException naming the field when the id is missing
    // from the layout or the view has another type, so a layout change shows up here rather than
    // as a later null.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    view = Utils.findRequiredView(source, com.xj.divineloveparadise.R.id.tv_vip, "field 'tvVip' and method 'onViewClicked'");
    target.tvVip = Utils.castView(view, com.xj.divineloveparadise.R.id.tv_vip, "field 'tvVip'", TextView.class);
    tvVipView = view;
    // The debouncing listener ignores further clicks until the main thread re-enables it, so a
    // quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.xj.divineloveparadise.R.id.tv_super_vip, "field 'tvSuperVip' and method 'onViewClicked'");
    target.tvSuperVip = Utils.castView(view, com.xj.divineloveparadise.R.id.tv_super_vip, "field 'tvSuperVip'", TextView.class);
    tvSuperVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvVipEquityTitle = Utils.findRequiredViewAsType(source, com.xj.divineloveparadise.R.id.tv_vip_equity_title, "field 'tvVipEquityTitle'", TextView.class);
    target.rvVipEquity = Utils.findRequiredViewAsType(source, com.xj.divineloveparadise.R.id.rv_vip_equity, "field 'rvVipEquity'", RecyclerView.class);
    target.tvLimitedGiveTitle = Utils.findRequiredViewAsType(source, com.xj.divineloveparadise.R.id.tv_limited_give_title, "field 'tvLimitedGiveTitle'", TextView.class);
    target.rvLimitedGive = Utils.findRequiredViewAsType(source, com.xj.divineloveparadise.R.id.rv_limited_give, "field 'rvLimitedGive'", RecyclerView.class);
    target.lineLimitedGive = Utils.findRequiredView(source, com.xj.divineloveparadise.R.id.line_limited_give, "field 'lineLimitedGive'");
    target.tvLimitedGive2Title = Utils.findRequiredViewAsType(source, com.xj.divineloveparadise.R.id.tv_limited_give2_title, "field 'tvLimitedGive2Title'", TextView.class);
    target.rvLimitedGive2 = Utils.findRequiredViewAsType(source, com.xj.divineloveparadise.R.id.rv_limited_give2, "field 'rvLimitedGive2'", RecyclerView.class);
    target.lineLimitedGive2 = Utils.findRequiredView(source, com.xj.divineloveparadise.R.id.line_limited_give2, "field 'lineLimitedGive2'");
    target.tvPrice = Utils.findRequiredViewAsType(source, com.xj.divineloveparadise.R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvRuleTitle = Utils.findRequiredViewAsType(source, com.xj.divineloveparadise.R.id.tv_rule_title, "field 'tvRuleTitle'", TextView.class);
    target.tvRuleContent = Utils.findRequiredViewAsType(source, com.xj.divineloveparadise.R.id.tv_rule_content, "field 'tvRuleContent'", TextView.class);
    view = Utils.findRequiredView(source, com.xj.divineloveparadise.R.id.tv_pay, "method 'onViewClicked'");
    tvPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VipHomeActivity target = this.target;
    // A second unbind fails fast instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleName = null;
    target.tvVip = null;
    target.tvSuperVip = null;
    target.tvVipEquityTitle = null;
    target.rvVipEquity = null;
    target.tvLimitedGiveTitle = null;
    target.rvLimitedGive = null;
    target.lineLimitedGive = null;
    target.tvLimitedGive2Title = null;
    target.rvLimitedGive2 = null;
    target.lineLimitedGive2 = null;
    target.tvPrice = null;
    target.tvRuleTitle = null;
    target.tvRuleContent = null;

    // Removing the listeners drops the references to the activity that each anonymous listener
    // holds.
    tvVipView.setOnClickListener(null);
    tvVipView = null;
    tvSuperVipView.setOnClickListener(null);
    tvSuperVipView = null;
    tvPayView.setOnClickListener(null);
    tvPayView = null;
  }
}
