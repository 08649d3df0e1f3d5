/*
 * Binds a XuniFamillyDetailFragment5 to its inflated layout through ButterKnife. The constructor
 * looks up each required view by resource id under source, stores the typed views in the
 * fragment's fields, and attaches debouncing click listeners that forward taps to the fragment's
 * click or bmClick methods. Every view that gets a listener is also kept in a field here, so
 * unbind can later detach it. The constructor runs once per inflated layout. A later unbind nulls
 * the fragment's view fields, and a second unbind throws.
 */
package com.xj.activity.new20170106_v3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xj.divineloveparadise.R;

public class XuniFamillyDetailFragment5_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind, which sets it to null; that null is how a repeated
   * unbind is detected.
   */
  private XuniFamillyDetailFragment5 target;

  /**
   * These fields keep only the views that received listeners. The tab layouts and cm_layout have
   * no field in the fragment, so these references are the only way unbind can reach them to clear
   * their listeners.
   */
  private View bt1View;
  private View bt2View;
  private View bt3View;
  private View topBtView;
  private View tab1LayoutView;
  private View tab2LayoutView;
  private View tab3LayoutView;
  private View tab4LayoutView;
  private View tab5LayoutView;
  private View cmLayoutView;

  public XuniFamillyDetailFragment5_ViewBinding(final XuniFamillyDetailFragment5 target,
      View source) {
    this.target = target;

    // Reused for each clickable view: one findRequiredView lookup yields the view that is cast
    // into the fragment field, stored here and given a listener.
    View view;
    // If the id is absent from source or the view has another type, ButterKnife throws, and the
    // quoted description names the field in the error message.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.bt1, "field 'bt1' and method 'click'");
    target.bt1 = Utils.castView(view, R.id.bt1, "field 'bt1'", ImageView.class);
    bt1View = view;
    // A debouncing listener collapses rapid repeated taps into a single forwarded call, so one
    // quick double tap does not run click twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // bt1, bt2, bt3, topBt and cm_layout all share this one click handler, and the passed view
        // is the only thing that tells them apart.
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt2, "field 'bt2' and method 'click'");
    target.bt2 = Utils.castView(view, R.id.bt2, "field 'bt2'", ImageView.class);
    bt2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt3, "field 'bt3' and method 'click'");
    target.bt3 = Utils.castView(view, R.id.bt3, "field 'bt3'", ImageView.class);
    bt3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    // bt_layout is bound as a plain View with no cast, so the fragment can only treat it through
    // the View API.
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
    view = Utils.findRequiredView(source, R.id.topBt, "field 'topBt' and method 'click'");
    target.topBt = Utils.castView(view, R.id.topBt, "field 'topBt'", TextView.class);
    topBtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.starImg = Utils.findRequiredViewAsType(source, R.id.starImg, "field 'starImg'", ImageView.class);
    // The tab layouts are looked up only to attach a listener, so the description names just the
    // method and no fragment field is set.
    view = Utils.findRequiredView(source, R.id.tab1_layout, "method 'bmClick'");
    tab1LayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All five tabs route to bmClick; the view passed in is what separates tab1 through tab5.
        target.bmClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab2_layout, "method 'bmClick'");
    tab2LayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.bmClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab3_layout, "method 'bmClick'");
    tab3LayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.bmClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab4_layout, "method 'bmClick'");
    tab4LayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.bmClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab5_layout, "method 'bmClick'");
    tab5LayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.bmClick(v);
      }
    });
    // cm_layout goes to click rather than bmClick, joining the same handler as the three buttons
    // and topBt.
    view = Utils.findRequiredView(source, R.id.cm_layout, "method 'click'");
    cmLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local and this.target is cleared before any other work, so a
    // second unbind fails the null check instead of clearing the fields again.
    XuniFamillyDetailFragment5 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields drops its references to the layout. Any use of them after
    // unbind sees null.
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

    // Each listener captures target, so removing it stops the views from keeping the fragment
    // reachable. The stored view is then nulled, so these fields are unusable until a new binding
    // is made.
    bt1View.setOnClickListener(null);
    bt1View = null;
    bt2View.setOnClickListener(null);
    bt2View = null;
    bt3View.setOnClickListener(null);
    bt3View = null;
    topBtView.setOnClickListener(null);
    topBtView = null;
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
