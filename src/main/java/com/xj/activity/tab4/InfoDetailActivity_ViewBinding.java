/*
 * Binds InfoDetailActivity's view fields to views looked up by id, and clears them again. The
 * one-argument constructor uses the window's decor view as the search root. The two-argument
 * constructor looks up each view with Utils.findRequiredViewAsType, passing a field description
 * that is reported if a view is missing or has the wrong type. unbind nulls the stored target and
 * every bound field, so a second call throws IllegalStateException.
 */
package com.xj.activity.tab4;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xj.divineloveparadise.R;

public class InfoDetailActivity_ViewBinding implements Unbinder {
  private InfoDetailActivity target;

  public InfoDetailActivity_ViewBinding(InfoDetailActivity target) {
    // The decor view is used so the lookups search the activity's whole view hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  public InfoDetailActivity_ViewBinding(InfoDetailActivity target, View source) {
    this.target = target;

    target.topimg = Utils.findRequiredViewAsType(source, R.id.topimg, "field 'topimg'", ImageView.class);
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", ImageView.class);
    // This id is taken from io.rong.callkit.R rather than the app's own R class.
    target.name = Utils.findRequiredViewAsType(source, io.rong.callkit.R.id.name, "field 'name'", TextView.class);
    target.xfgTv = Utils.findRequiredViewAsType(source, R.id.xfgTv, "field 'xfgTv'", TextView.class);
    target.sxywTv = Utils.findRequiredViewAsType(source, R.id.sxywTv, "field 'sxywTv'", TextView.class);
    target.dzTv = Utils.findRequiredViewAsType(source, R.id.dzTv, "field 'dzTv'", TextView.class);
    target.gzTv = Utils.findRequiredViewAsType(source, R.id.gzTv, "field 'gzTv'", TextView.class);
    target.ivHots = Utils.findRequiredViewAsType(source, R.id.iv_hots, "field 'ivHots'", ImageView.class);
    target.tvRankFlag = Utils.findRequiredViewAsType(source, R.id.tv_rankflag, "field 'tvRankFlag'", TextView.class);
    target.tvGarde = Utils.findRequiredViewAsType(source, R.id.tv_garde, "field 'tvGarde'", TextView.class);
  }

  @Override
  public void unbind() {
    InfoDetailActivity target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are nulled, so any later unbind call fails at the
    // check above.
    this.target = null;

    target.topimg = null;
    target.head = null;
    target.name = null;
    target.xfgTv = null;
    target.sxywTv = null;
    target.dzTv = null;
    target.gzTv = null;
    target.ivHots = null;
    target.tvRankFlag = null;
    target.tvGarde = null;
  }
}
