/*
 * Connects a fragment's fields and click handlers to the views of an inflated layout using
 * ButterKnife helpers. The constructor looks up each view by resource id in the given root, stores
 * typed references on the fragment, and attaches debounced click listeners that call the
 * fragment's click or bmClick methods. Views that carry a listener are also kept in this object's
 * fields so that unbind can detach them later. unbind clears every fragment field and listener,
 * and may run only once per binding.
 */
package com.xj.activity.new20170106_v3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xj.divineloveparadise.R;

/**
 * Holds the fragment and the listener-bearing views between construction and unbind, so the
 * fragment's view references can be released without reinflating.
 */
public class XuniFamillyDetailFragment4_ViewBinding implements Unbinder {
  /**
   * Acts as the bound flag: non-null from construction until unbind, and null afterwards.
   */
  private XuniFamillyDetailFragment4 target;

  /**
   * The click-view fields exist only so unbind can reach each view again to remove its listener.
   * For the tab layouts and cm_layout they are the only references kept, since the fragment has no
   * field for those views.
   */
  private View bt1ClickView;

  private View bt2ClickView;

  private View bt3ClickView;

  private View topBtClickView;

  private View tab1LayoutView;

  private View tab2LayoutView;

  private View tab3LayoutView;

  private View tab4LayoutView;

  private View tab5LayoutView;

  private View cmLayoutView;

  /**
   * Precondition: source must contain every id used below with a compatible type. Otherwise the
   * ButterKnife helpers throw, naming the field or method from the description string, and
   * construction stops partway.
   */
  public XuniFamillyDetailFragment4_ViewBinding(final XuniFamillyDetailFragment4 target, View source) {
    this.target = target;

    View view;
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    // Each button is looked up once as a plain View and then cast, so the same object becomes both
    // the fragment field and the host of the listener saved in bt1ClickView.
    view = Utils.findRequiredView(source, R.id.bt1, "field 'bt1' and method 'click'");
    target.bt1 = Utils.castView(view, R.id.bt1, "field 'bt1'", ImageView.class);
    bt1ClickView = view;
    // The anonymous listener captures the final constructor parameter rather than this.target, so
    // it keeps a reference to the fragment until unbind removes it. DebouncingOnClickListener
    // drops a repeat click that arrives before it re-enables on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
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
    target.ivNewHourse = Utils.findRequiredViewAsType(source, R.id.iv_newhourse, "field 'ivNewHourse'", ImageView.class);
    target.ivMedal = Utils.findRequiredViewAsType(source, R.id.iv_medal, "field 'ivMedal'", ImageView.class);
    target.tvPopularity = Utils.findRequiredViewAsType(source, R.id.tv_popularity, "field 'tvPopularity'", TextView.class);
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
    // topBt shares the click handler with bt1 to bt3 but is cast to TextView rather than
    // ImageView.
    view = Utils.findRequiredView(source, R.id.topBt, "field 'topBt' and method 'click'");
    target.topBt = Utils.castView(view, R.id.topBt, "field 'topBt'", TextView.class);
    topBtClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // starImg is only assigned to a field; it gets no listener.
    target.starImg = Utils.findRequiredViewAsType(source, R.id.starImg, "field 'starImg'", ImageView.class);
    // The five tab layouts all route to bmClick. The clicked view passed as p0 is the only thing
    // that tells the tabs apart in that call.
    view = Utils.findRequiredView(source, R.id.tab1_layout, "method 'bmClick'");
    tab1LayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bmClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab2_layout, "method 'bmClick'");
    tab2LayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bmClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab3_layout, "method 'bmClick'");
    tab3LayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bmClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab4_layout, "method 'bmClick'");
    tab4LayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bmClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab5_layout, "method 'bmClick'");
    tab5LayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bmClick(p0);
      }
    });
    // cm_layout routes to click, the same handler as bt1, bt2, bt3 and topBt, which again receive
    // the clicked view to tell them apart.
    view = Utils.findRequiredView(source, R.id.cm_layout, "method 'click'");
    cmLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  /**
   * Releases everything the constructor set up. Call it once, after the bound views are no longer
   * needed.
   */
  @Override
  public void unbind() {
    XuniFamillyDetailFragment4 target = this.target;
    // A second call finds target already null and throws IllegalStateException instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the flag before the other work means a repeat call fails at the check above, even
    // if this pass is still in progress.
    this.target = null;

    // Nulling the fragment's fields lets the view hierarchy be collected while the fragment itself
    // lives on.
    target.img = null;
    target.bt1 = null;
    target.bt2 = null;
    target.bt3 = null;
    target.bt_layout = null;
    target.ivNewHourse = null;
    target.ivMedal = null;
    target.tvPopularity = null;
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

    // Listeners are removed because each one still references the fragment. The click-view fields
    // are all non-null here, since a completed constructor assigned every one of them.
    bt1ClickView.setOnClickListener(null);
    bt1ClickView = null;
    bt2ClickView.setOnClickListener(null);
    bt2ClickView = null;
    bt3ClickView.setOnClickListener(null);
    bt3ClickView = null;
    topBtClickView.setOnClickListener(null);
    topBtClickView = null;
    tab1LayoutView.setOnClickListener(null);
    tab1LayoutView = null;
    tab2LayoutView.setOnClickListener(null);
    tab2LayoutView = null;
    tab3LayoutView.setOnClickListener(null);
    tab3LayoutView = null;
    tab4LayoutView.setOnClickListener(null);
    tab4LayoutView = null;
    tab5LayoutView.setOnClickListener(null);
    tab5LayoutView = null;
    cmLayoutView.setOnClickListener(null);
    cmLayoutView = null;
  }
}
