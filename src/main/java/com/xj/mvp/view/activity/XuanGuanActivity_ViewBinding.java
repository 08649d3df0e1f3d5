/*
 * Binds 35 views of the XuanGuanActivity layout into its fields and registers click listeners on
 * 20 views, all of which call the same target.click(View), so that method has to tell them apart
 * by view id. Six of the clickable views are also stored as activity fields; the other fourteen
 * are held only here so that their listeners can be cleared. Every lookup is required: a missing
 * id or a view of the wrong class throws during construction. unbind() nulls every field and
 * listener in one pass and may run only once.
 */
package com.xj.mvp.view.activity;

import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xj.divineloveparadise.R;
import com.xj.mvp.view.activity.base.BaseAppCompatActivityMvpLy_ViewBinding;
import com.xj.newMvp.view.ActionView;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class XuanGuanActivity_ViewBinding extends BaseAppCompatActivityMvpLy_ViewBinding {
  /**
   * Set by the view constructor and cleared first in unbind(); a null value marks the binding as
   * already released.
   */
  private XuanGuanActivity target;

  /**
   * This and the nineteen other View fields below each hold a view that has a click listener, kept
   * so unbind() can remove it; none is read anywhere else in this class.
   */
  private View topBtView;

  private View cwLayoutView;

  private View btLyView;

  private View ivMountainView;

  private View ivVillaIconView;

  private View tvVillaTopCareView;

  private View dtBtView;

  private View kfBtView;

  private View cwfBtView;

  private View ysBtView;

  private View ltsBtView;

  private View ylsBtView;

  private View cfBtView;

  private View zwBtView;

  private View ytBtView;

  private View ivTonzView;

  private View ivToislandView;

  private View tvVillaTopFsView;

  private View tvVillaTopGzView;

  private View tvVillaTopDtView;

  @UiThread
  public XuanGuanActivity_ViewBinding(XuanGuanActivity target) {
    // Searches the activity's whole window from its decor view; every required id must already be
    // inflated, so this constructor belongs after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XuanGuanActivity_ViewBinding(final XuanGuanActivity target, View source) {
    // The base binding runs first, so this class's lookups happen after whatever the base class
    // binds from the same source.
    super(target, source);

    this.target = target;

    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.starImg = Utils.findRequiredViewAsType(source, R.id.starImg, "field 'starImg'", ImageView.class);
    // Reused for each clickable view: it is found without a type, cast into an activity field
    // where one exists, kept in a private field and then given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.topBt, "field 'topBt' and method 'click'");
    // castView checks the found view against TextView; if the layout switches to another widget
    // class, construction throws here instead of failing later.
    target.topBt = Utils.castView(view, R.id.topBt, "field 'topBt'", TextView.class);
    topBtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.bgImg = Utils.findRequiredViewAsType(source, R.id.bgImg, "field 'bgImg'", ImageView.class);
    target.wo1 = Utils.findRequiredViewAsType(source, R.id.wo1, "field 'wo1'", ImageView.class);
    target.lftuserImg = Utils.findRequiredViewAsType(source, R.id.lftuserImg, "field 'lftuserImg'", ImageView.class);
    // The field name and layout id differ in spelling here and in several lines below (mTitleTv,
    // av, ivLeft, llPerSon), so search by the R.id name, not the field name, when changing the
    // layout.
    target.lftuserLayout = Utils.findRequiredViewAsType(source, R.id.lftuser_layout, "field 'lftuserLayout'", AutoLinearLayout.class);
    target.cwImg = Utils.findRequiredViewAsType(source, R.id.cwImg, "field 'cwImg'", ImageView.class);
    target.jiTv = Utils.findRequiredViewAsType(source, R.id.jiTv, "field 'jiTv'", TextView.class);
    target.lvTv = Utils.findRequiredViewAsType(source, R.id.lvTv, "field 'lvTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cw_layout, "field 'cwLayout' and method 'click'");
    // Stored as AutoRelativeLayout, so the cw_layout view must be that class or a subclass for the
    // cast to pass.
    target.cwLayout = Utils.castView(view, R.id.cw_layout, "field 'cwLayout'", AutoRelativeLayout.class);
    cwLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_ly, "field 'btLy' and method 'click'");
    // btLy is both an ImageView field and a click target; the listener goes on the same instance
    // that is stored.
    target.btLy = Utils.castView(view, R.id.bt_ly, "field 'btLy'", ImageView.class);
    btLyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.wo2 = Utils.findRequiredViewAsType(source, R.id.wo2, "field 'wo2'", ImageView.class);
    target.rtuserImg = Utils.findRequiredViewAsType(source, R.id.rtuserImg, "field 'rtuserImg'", ImageView.class);
    target.rtuserLayout = Utils.findRequiredViewAsType(source, R.id.rtuser_layout, "field 'rtuserLayout'", AutoLinearLayout.class);
    // mTitleTv is bound to public_toolbar_title_tv and is a separate view from titleTv above.
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.public_toolbar_title_tv, "field 'mTitleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_mountain, "field 'ivMountain' and method 'click'");
    target.ivMountain = Utils.castView(view, R.id.iv_mountain, "field 'ivMountain'", ImageView.class);
    ivMountainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    // av is declared as ActionView, so the view with id av_dialog must be that custom class.
    target.av = Utils.findRequiredViewAsType(source, R.id.av_dialog, "field 'av'", ActionView.class);
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_leftman, "field 'ivLeft'", ImageView.class);
    // Cast to the support library's DrawerLayout; a layout using another drawer class would throw
    // at this line.
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.llPerSon = Utils.findRequiredViewAsType(source, R.id.ll_person, "field 'llPerSon'", LinearLayout.class);
    target.ivVillaBg = Utils.findRequiredViewAsType(source, R.id.iv_villa_bg, "field 'ivVillaBg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_villa_icon, "field 'ivVillaIcon' and method 'click'");
    target.ivVillaIcon = Utils.castView(view, R.id.iv_villa_icon, "field 'ivVillaIcon'", ImageView.class);
    ivVillaIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.tvVillaName = Utils.findRequiredViewAsType(source, R.id.tv_villa_name, "field 'tvVillaName'", TextView.class);
    target.ivVillaTopSex = Utils.findRequiredViewAsType(source, R.id.iv_villa_top_sex, "field 'ivVillaTopSex'", ImageView.class);
    target.tvVillaTopAge = Utils.findRequiredViewAsType(source, R.id.tv_villa_top_age, "field 'tvVillaTopAge'", TextView.class);
    target.tvVillaNic = Utils.findRequiredViewAsType(source, R.id.tv_villa_nic, "field 'tvVillaNic'", TextView.class);
    target.ivVillaTopNoBg = Utils.findRequiredViewAsType(source, R.id.iv_villa_top_no_bg, "field 'ivVillaTopNoBg'", ImageView.class);
    target.tvVillaTopClevel = Utils.findRequiredViewAsType(source, R.id.tv_villa_top_clevel, "field 'tvVillaTopClevel'", TextView.class);
    target.tvVillaTopGender = Utils.findRequiredViewAsType(source, R.id.tv_villa_top_gender, "field 'tvVillaTopGender'", TextView.class);
    target.tvVillaTopHot = Utils.findRequiredViewAsType(source, R.id.tv_villa_top_hot, "field 'tvVillaTopHot'", TextView.class);
    // The last of the six views that are both activity fields and click targets; the clickable
    // views after it get no field on the activity.
    view = Utils.findRequiredView(source, R.id.tv_villa_top_care, "field 'tvVillaTopCare' and method 'click'");
    target.tvVillaTopCare = Utils.castView(view, R.id.tv_villa_top_care, "field 'tvVillaTopCare'", TextView.class);
    tvVillaTopCareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.tvVillaTopDynamic = Utils.findRequiredViewAsType(source, R.id.tv_villa_top_dynamic, "field 'tvVillaTopDynamic'", TextView.class);
    target.tvVillaTopCharm = Utils.findRequiredViewAsType(source, R.id.tv_villa_top_charm, "field 'tvVillaTopCharm'", TextView.class);
    target.tvVillaTopCharmName = Utils.findRequiredViewAsType(source, R.id.tv_villa_top_charm_name, "field 'tvVillaTopCharmName'", TextView.class);
    // From here on the description text names only the method, because these views are needed just
    // for their listener; that text appears in the exception message when the id is missing.
    view = Utils.findRequiredView(source, R.id.dtBt, "method 'click'");
    dtBtView = view;
    // Every listener in this constructor forwards to the same click(v), so handling for a newly
    // listed id goes into that one method, keyed on v.getId().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.kfBt, "method 'click'");
    kfBtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cwfBt, "method 'click'");
    cwfBtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ysBt, "method 'click'");
    ysBtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ltsBt, "method 'click'");
    ltsBtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ylsBt, "method 'click'");
    ylsBtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cfBt, "method 'click'");
    cfBtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.zwBt, "method 'click'");
    zwBtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ytBt, "method 'click'");
    ytBtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_tonz, "method 'click'");
    ivTonzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_toisland, "method 'click'");
    ivToislandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_villa_top_fs, "method 'click'");
    tvVillaTopFsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_villa_top_gz, "method 'click'");
    tvVillaTopGzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    // Order matters only for which missing id is reported first; the views do not depend on each
    // other, and any one absent id ends the whole constructor with an exception.
    view = Utils.findRequiredView(source, R.id.tv_villa_top_dt, "method 'click'");
    tvVillaTopDtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target to a local before clearing the field, so the steps below still reach the
    // activity while a repeated call sees null and throws.
    XuanGuanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the 35 activity fields drops the activity's hold on these views, and any later use
    // of them fails at once with a NullPointerException.
    target.titleTv = null;
    target.starImg = null;
    target.topBt = null;
    target.bgImg = null;
    target.wo1 = null;
    target.lftuserImg = null;
    target.lftuserLayout = null;
    target.cwImg = null;
    target.jiTv = null;
    target.lvTv = null;
    target.cwLayout = null;
    target.btLy = null;
    target.wo2 = null;
    target.rtuserImg = null;
    target.rtuserLayout = null;
    target.mTitleTv = null;
    target.ivMountain = null;
    target.av = null;
    target.ivLeft = null;
    target.drawerLayout = null;
    target.llPerSon = null;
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

    // Listeners are removed before the references are dropped; each anonymous listener captures
    // target, so leaving one on a view would keep the activity reachable through that view.
    topBtView.setOnClickListener(null);
    topBtView = null;
    cwLayoutView.setOnClickListener(null);
    cwLayoutView = null;
    btLyView.setOnClickListener(null);
    btLyView = null;
    ivMountainView.setOnClickListener(null);
    ivMountainView = null;
    ivVillaIconView.setOnClickListener(null);
    ivVillaIconView = null;
    tvVillaTopCareView.setOnClickListener(null);
    tvVillaTopCareView = null;
    dtBtView.setOnClickListener(null);
    dtBtView = null;
    kfBtView.setOnClickListener(null);
    kfBtView = null;
    cwfBtView.setOnClickListener(null);
    cwfBtView = null;
    ysBtView.setOnClickListener(null);
    ysBtView = null;
    ltsBtView.setOnClickListener(null);
    ltsBtView = null;
    ylsBtView.setOnClickListener(null);
    ylsBtView = null;
    cfBtView.setOnClickListener(null);
    cfBtView = null;
    zwBtView.setOnClickListener(null);
    zwBtView = null;
    ytBtView.setOnClickListener(null);
    ytBtView = null;
    ivTonzView.setOnClickListener(null);
    ivTonzView = null;
    ivToislandView.setOnClickListener(null);
    ivToislandView = null;
    tvVillaTopFsView.setOnClickListener(null);
    tvVillaTopFsView = null;
    tvVillaTopGzView.setOnClickListener(null);
    tvVillaTopGzView = null;
    tvVillaTopDtView.setOnClickListener(null);
    tvVillaTopDtView = null;

    // The base binding is released last, after this class has cleared everything it set up.
    super.unbind();
  }
}
