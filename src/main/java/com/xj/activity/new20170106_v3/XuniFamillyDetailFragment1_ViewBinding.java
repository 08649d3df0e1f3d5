/*
 * Wires a fragment's layout to its fields. The constructor looks up each required view in the
 * source view by resource id, casts it to the field's type and stores it on the target. For five
 * views it also attaches a click listener that forwards to the target's single click method, and
 * it keeps those views in this binding's own fields. unbind clears every field it set on the
 * target and detaches the five listeners; a second unbind call throws.
 */
package com.xj.activity.new20170106_v3;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xj.divineloveparadise.R;

public class XuniFamillyDetailFragment1_ViewBinding implements Unbinder {
  /**
   * Holds the fragment being bound; unbind sets it to null, and that null is what marks the
   * bindings as already cleared.
   */
  private XuniFamillyDetailFragment1 target;

  /**
   * The clickable views are kept here because unbind nulls the target's fields first and still
   * needs these references to remove the listeners; cm_layout has no target field, so its entry is
   * the only reference to it.
   */
  private View bt1ClickView;
  private View bt2ClickView;
  private View bt3ClickView;
  private View topBtClickView;
  private View cmLayoutClickView;

  /**
   * Each findRequiredView lookup fails with the given description string if the id is absent from
   * source, so a layout missing any of these ids breaks construction rather than leaving a null
   * field.
   */
  public XuniFamillyDetailFragment1_ViewBinding(final XuniFamillyDetailFragment1 target, View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    View view;
    // One lookup serves both the field and the listener; the description names both uses so a
    // failure message points at each.
    view = Utils.findRequiredView(source, R.id.bt1, "field 'bt1' and method 'click'");
    target.bt1 = Utils.castView(view, R.id.bt1, "field 'bt1'", ImageView.class);
    bt1ClickView = view;
    // The debouncing listener drops further clicks until its re-enable runs later on the main
    // thread, so a fast double tap reaches click only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five handlers call the same click method with the tapped view, so the target must
        // tell the views apart itself.
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt2, "field 'bt2' and method 'click'");
    target.bt2 = Utils.castView(view, R.id.bt2, "field 'bt2'", ImageView.class);
    bt2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt3, "field 'bt3' and method 'click'");
    target.bt3 = Utils.castView(view, R.id.bt3, "field 'bt3'", ImageView.class);
    bt3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // bt_layout is stored as a plain View with no cast, so any view type with this id is accepted.
    target.bt_layout = Utils.findRequiredView(source, R.id.bt_layout, "field 'bt_layout'");
    target.rl_hkworksecond = Utils.findRequiredViewAsType(source, R.id.rl_hkworksecond, "field 'rl_hkworksecond'", RelativeLayout.class);
    target.tvHkTextSecond = Utils.findRequiredViewAsType(source, R.id.tv_hktextsecond, "field 'tvHkTextSecond'", TextView.class);
    target.ivDeletSecond = Utils.findRequiredViewAsType(source, R.id.iv_deletsecond, "field 'ivDeletSecond'", ImageView.class);
    target.ivCheckLY = Utils.findRequiredViewAsType(source, R.id.iv_checkly, "field 'ivCheckLY'", ImageView.class);
    target.ivCome = Utils.findRequiredViewAsType(source, R.id.iv_come, "field 'ivCome'", ImageView.class);
    target.ivTLJ = Utils.findRequiredViewAsType(source, R.id.iv_tjlj, "field 'ivTLJ'", ImageView.class);
    target.ivCheckZCNO = Utils.findRequiredViewAsType(source, R.id.iv_checkzcno, "field 'ivCheckZCNO'", ImageView.class);
    target.ivHourse = Utils.findRequiredViewAsType(source, R.id.iv_hourse, "field 'ivHourse'", ImageView.class);
    target.ivChangeHk = Utils.findRequiredViewAsType(source, R.id.iv_changehk, "field 'ivChangeHk'", ImageView.class);
    target.rlHKWorkFirst = Utils.findRequiredViewAsType(source, R.id.rl_hkworkfirst, "field 'rlHKWorkFirst'", RelativeLayout.class);
    target.tvHKTextFirst = Utils.findRequiredViewAsType(source, R.id.tv_hktextfirst, "field 'tvHKTextFirst'", TextView.class);
    target.ivDeletFirst = Utils.findRequiredViewAsType(source, R.id.iv_deletfirst, "field 'ivDeletFirst'", ImageView.class);
    target.ivNewHourse = Utils.findRequiredViewAsType(source, R.id.iv_newhourse, "field 'ivNewHourse'", ImageView.class);
    target.ivChangeHKS = Utils.findRequiredViewAsType(source, R.id.iv_changehks, "field 'ivChangeHKS'", ImageView.class);
    target.ivVillaBg = Utils.findRequiredViewAsType(source, R.id.iv_villa_bg, "field 'ivVillaBg'", ImageView.class);
    target.ivVillaIcon = Utils.findRequiredViewAsType(source, R.id.iv_villa_icon, "field 'ivVillaIcon'", ImageView.class);
    target.tvVillaName = Utils.findRequiredViewAsType(source, R.id.tv_villa_name, "field 'tvVillaName'", TextView.class);
    target.ivVillaTopSex = Utils.findRequiredViewAsType(source, R.id.iv_villa_top_sex, "field 'ivVillaTopSex'", ImageView.class);
    target.tvVillaTopAge = Utils.findRequiredViewAsType(source, R.id.tv_villa_top_age, "field 'tvVillaTopAge'", TextView.class);
    target.tvVillaNic = Utils.findRequiredViewAsType(source, R.id.tv_villa_nic, "field 'tvVillaNic'", TextView.class);
    target.ivVillaTopNoBg = Utils.findRequiredViewAsType(source, R.id.iv_villa_top_no_bg, "field 'ivVillaTopNoBg'", ImageView.class);
    target.tvVillaTopClevel = Utils.findRequiredViewAsType(source, R.id.tv_villa_top_clevel, "field 'tvVillaTopClevel'", TextView.class);
    target.tvVillaTopGender = Utils.findRequiredViewAsType(source, R.id.tv_villa_top_gender, "field 'tvVillaTopGender'", TextView.class);
    target.tvVillaTopHot = Utils.findRequiredViewAsType(source, R.id.tv_villa_top_hot, "field 'tvVillaTopHot'", TextView.class);
    target.tvVillaTopCare = Utils.findRequiredViewAsType(source, R.id.tv_villa_top_care, "field 'tvVillaTopCare'", TextView.class);
    target.tvVillaTopDynamic = Utils.findRequiredViewAsType(source, R.id.tv_villa_top_dynamic, "field 'tvVillaTopDynamic'", TextView.class);
    target.tvVillaTopCharm = Utils.findRequiredViewAsType(source, R.id.tv_villa_top_charm, "field 'tvVillaTopCharm'", TextView.class);
    target.tvVillaTopCharmName = Utils.findRequiredViewAsType(source, R.id.tv_villa_top_charm_name, "field 'tvVillaTopCharmName'", TextView.class);
    // topBt is cast to TextView, unlike the three ImageView buttons, yet it shares the same click
    // handler.
    view = Utils.findRequiredView(source, R.id.topBt, "field 'topBt' and method 'click'");
    target.topBt = Utils.castView(view, R.id.topBt, "field 'topBt'", TextView.class);
    topBtClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.starImg = Utils.findRequiredViewAsType(source, R.id.starImg, "field 'starImg'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    // cm_layout only gets a listener; the target has no field for it, which is why unbind does not
    // clear one.
    view = Utils.findRequiredView(source, R.id.cm_layout, "method 'click'");
    cmLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The field is copied to a local and nulled before clearing, so a repeated unbind finds null
    // and throws instead of touching the fragment again.
    XuniFamillyDetailFragment1 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the fragment's references to the views, so the view tree can be
    // collected while the fragment object lives on.
    target.img = null;
    target.bt1 = null;
    target.bt2 = null;
    target.bt3 = null;
    target.bt_layout = null;
    target.rl_hkworksecond = null;
    target.tvHkTextSecond = null;
    target.ivDeletSecond = null;
    target.ivCheckLY = null;
    target.ivCome = null;
    target.ivTLJ = null;
    target.ivCheckZCNO = null;
    target.ivHourse = null;
    target.ivChangeHk = null;
    target.rlHKWorkFirst = null;
    target.tvHKTextFirst = null;
    target.ivDeletFirst = null;
    target.ivNewHourse = null;
    target.ivChangeHKS = null;
    target.ivVillaBg = null;
    target.ivVillaIcon = null;
    target.tvVillaName = null;
    target.ivVillaTopSex = null;
    target.tvVillaTopAge = null;
    target.tvVillaNic = null;
    target.ivVillaTopNoBg = null;
    target.tvVillaTopClevel = null;
    target.tvVillaTopGender = null;
    target.tvVillaTopHot = null;
    target.tvVillaTopCare = null;
    target.tvVillaTopDynamic = null;
    target.tvVillaTopCharm = null;
    target.tvVillaTopCharmName = null;
    target.topBt = null;
    target.starImg = null;
    target.titleTv = null;

    // Each anonymous listener captured the final target parameter, so removing it breaks the link
    // from the views back to the fragment; the view must also be nulled here because this binding
    // outlives the call.
    bt1ClickView.setOnClickListener(null);
    bt1ClickView = null;
    bt2ClickView.setOnClickListener(null);
    bt2ClickView = null;
    bt3ClickView.setOnClickListener(null);
    bt3ClickView = null;
    topBtClickView.setOnClickListener(null);
    topBtClickView = null;
    cmLayoutClickView.setOnClickListener(null);
    cmLayoutClickView = null;
  }
}
