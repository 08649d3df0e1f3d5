/*
 * Connects the fragment's annotated fields and click methods to views under a given root. Each
 * required lookup throws with the quoted field or method text if its id is missing, and each
 * clickable view gets a debouncing listener that forwards to click or bmClick. The views that hold
 * listeners are kept so that unbind can detach them, and unbind also nulls the bound fields.
 * unbind works once; a second call throws IllegalStateException.
 */
package com.xj.activity.new20170106_v3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xj.divineloveparadise.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class XuniFamillyDetailFragment6_ViewBinding implements Unbinder {
  private XuniFamillyDetailFragment6 target;

  /**
   * Views that carry a listener. They are kept here, apart from the target's fields, because the
   * tab and cm_layout views have no field on the fragment.
   */
  private View bt1Click;
  private View bt2Click;
  private View bt3Click;
  private View tab1Click;
  private View tab2Click;
  private View tab3Click;
  private View tab4Click;
  private View tab5Click;
  private View cmLayoutClick;

  /**
   * source must be the inflated root of the fragment's layout. Lookups run in declaration order,
   * so the first missing id stops binding with its description.
   */
  public XuniFamillyDetailFragment6_ViewBinding(final XuniFamillyDetailFragment6 target,
      View source) {
    this.target = target;

    View view;
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    // One lookup serves both the bt1 field and its click listener; the description names both uses
    // in case of failure.
    view = Utils.findRequiredView(source, R.id.bt1, "field 'bt1' and method 'click'");
    target.bt1 = Utils.castView(view, R.id.bt1, "field 'bt1'", ImageView.class);
    bt1Click = view;
    // The debouncing listener drops a rapid repeat click, so click sees only one of a quick double
    // tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt2, "field 'bt2' and method 'click'");
    target.bt2 = Utils.castView(view, R.id.bt2, "field 'bt2'", ImageView.class);
    bt2Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt3, "field 'bt3' and method 'click'");
    target.bt3 = Utils.castView(view, R.id.bt3, "field 'bt3'", ImageView.class);
    bt3Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // bt_layout is bound as a plain View with no cast; the fragment casts its layout params
    // itself.
    target.bt_layout = Utils.findRequiredView(source, R.id.bt_layout, "field 'bt_layout'");
    target.ivPetHourse = Utils.findRequiredViewAsType(source, R.id.iv_pethourse, "field 'ivPetHourse'", ImageView.class);
    target.petFlag = Utils.findRequiredViewAsType(source, R.id.ll_petflag, "field 'petFlag'", AutoRelativeLayout.class);
    target.ivMedal = Utils.findRequiredViewAsType(source, R.id.iv_medal, "field 'ivMedal'", ImageView.class);
    target.tvPopularity = Utils.findRequiredViewAsType(source, R.id.tv_popularity, "field 'tvPopularity'", TextView.class);
    // The tab views are looked up only to attach bmClick; nothing is stored on the fragment for
    // them.
    view = Utils.findRequiredView(source, R.id.tab1_layout, "method 'bmClick'");
    tab1Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bmClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab2_layout, "method 'bmClick'");
    tab2Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bmClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab3_layout, "method 'bmClick'");
    tab3Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bmClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab4_layout, "method 'bmClick'");
    tab4Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bmClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab5_layout, "method 'bmClick'");
    tab5Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bmClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cm_layout, "method 'click'");
    cmLayoutClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    XuniFamillyDetailFragment6 target = this.target;
    // A cleared target marks bindings as already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes any later call fail the guard above.
    this.target = null;

    target.img = null;
    target.bt1 = null;
    target.bt2 = null;
    target.bt3 = null;
    target.bt_layout = null;
    target.ivPetHourse = null;
    target.petFlag = null;
    target.ivMedal = null;
    target.tvPopularity = null;

    // Removing each listener drops the view's reference to the fragment through the forwarding
    // listener.
    bt1Click.setOnClickListener(null);
    bt1Click = null;
    bt2Click.setOnClickListener(null);
    bt2Click = null;
    bt3Click.setOnClickListener(null);
    bt3Click = null;
    tab1Click.setOnClickListener(null);
    tab1Click = null;
    tab2Click.setOnClickListener(null);
    tab2Click = null;
    tab3Click.setOnClickListener(null);
    tab3Click = null;
    tab4Click.setOnClickListener(null);
    tab4Click = null;
    tab5Click.setOnClickListener(null);
    tab5Click = null;
    cmLayoutClick.setOnClickListener(null);
    cmLayoutClick = null;
  }
}
