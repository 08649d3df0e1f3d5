/*
 * Binds a DyjHouseActivity's views into its fields and routes clicks on ten views to its oncli
 * method, then undoes both in unbind. The constructor runs the base binding first, then looks up
 * each id in the source view. Required lookups throw when the id is missing; optional ones leave
 * the field null. Each clickable view is also kept in a private field so unbind can detach its
 * listener. unbind may run only once after construction, and it clears this class's bindings
 * before the base ones.
 */
package com.xj.mvp.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xj.divineloveparadise.R;
import com.xj.mvp.view.activity.base.BaseAppCompatActivityMvpLy_ViewBinding;

public class DyjHouseActivity_ViewBinding extends BaseAppCompatActivityMvpLy_ViewBinding {
  /**
   * Serves as the bound marker: non-null from construction until unbind, which checks it to reject
   * a second call.
   */
  private DyjHouseActivity target;

  /**
   * These hold the clickable views, not activity fields, because the tab layouts have no target
   * field and unbind still needs them to remove listeners.
   */
  private View btMyView;
  private View infoTvView;
  private View btLyView;
  private View cmLayoutView;
  private View cwbtImgView;
  private View tab1LayoutView;
  private View tab2LayoutView;
  private View tab3LayoutView;
  private View tab4LayoutView;
  private View tab5LayoutView;

  public DyjHouseActivity_ViewBinding(DyjHouseActivity target) {
    // The decor view is the root of the whole window, so every id in the activity's layout can be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  public DyjHouseActivity_ViewBinding(final DyjHouseActivity target, View source) {
    // The base binding fills the base class's fields before any of this class's lookups run.
    super(target, source);

    this.target = target;

    View view;
    // An optional lookup yields null when the layout lacks this id, so activity code must check
    // bgImg before using it.
    target.bgImg = Utils.findOptionalViewAsType(source, R.id.bg_img, "field 'bgImg'", ImageView.class);
    // A required lookup throws when the id is absent, and the quoted text names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.bt_my, "method 'oncli'");
    // castView checks that the found view is an ImageView, so a layout with a different widget
    // type fails here at bind time rather than at a later use.
    target.btMy = Utils.castView(view, R.id.bt_my, "field 'btMy'", ImageView.class);
    btMyView = view;
    // The debouncing listener swallows repeat taps that arrive before the previous click has been
    // handled, and every click passes the clicked view to oncli.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.oncli(p0);
      }
    });
    // infoTv is required because oncli is bound to it, although nothing else in this constructor
    // needs it to be required.
    view = Utils.findRequiredView(source, R.id.infoTv, "method 'oncli'");
    target.infoTv = Utils.castView(view, R.id.infoTv, "field 'infoTv'", TextView.class);
    infoTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.oncli(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_ly, "method 'oncli'");
    target.btLy = Utils.castView(view, R.id.bt_ly, "field 'btLy'", ImageView.class);
    btLyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.oncli(p0);
      }
    });
    // This run of user and friend views is optional, so layouts without them still bind and their
    // fields stay null.
    target.head = Utils.findOptionalViewAsType(source, R.id.head, "field 'head'", ImageView.class);
    target.usernemeTv = Utils.findOptionalViewAsType(source, R.id.usernemeTv, "field 'usernemeTv'", TextView.class);
    target.monv = Utils.findOptionalViewAsType(source, R.id.monv, "field 'monv'", ImageView.class);
    target.menpaiTv = Utils.findOptionalViewAsType(source, R.id.menpaiTv, "field 'menpaiTv'", TextView.class);
    target.fromTv = Utils.findOptionalViewAsType(source, R.id.fromTv, "field 'fromTv'", TextView.class);
    target.pgTv = Utils.findOptionalViewAsType(source, R.id.pgTv, "field 'pgTv'", TextView.class);
    target.zzTv = Utils.findOptionalViewAsType(source, R.id.zzTv, "field 'zzTv'", TextView.class);
    target.zanTv = Utils.findOptionalViewAsType(source, R.id.zanTv, "field 'zanTv'", TextView.class);
    // userLayout, unlike its neighbours, is required, so a missing user_layout fails the bind.
    target.userLayout = Utils.findRequiredViewAsType(source, R.id.user_layout, "field 'userLayout'", LinearLayout.class);
    target.miyouHead1 = Utils.findOptionalViewAsType(source, R.id.miyou_head1, "field 'miyouHead1'", ImageView.class);
    target.miyouName1 = Utils.findOptionalViewAsType(source, R.id.miyou_name1, "field 'miyouName1'", TextView.class);
    target.miyouHead2 = Utils.findOptionalViewAsType(source, R.id.miyou_head2, "field 'miyouHead2'", ImageView.class);
    target.miyouName2 = Utils.findOptionalViewAsType(source, R.id.miyou_name2, "field 'miyouName2'", TextView.class);
    target.feimiyouHead = Utils.findOptionalViewAsType(source, R.id.feimiyou_head, "field 'feimiyouHead'", ImageView.class);
    target.feimiyouUsernemeTv = Utils.findOptionalViewAsType(source, R.id.feimiyou_usernemeTv, "field 'feimiyouUsernemeTv'", TextView.class);
    target.feimiyouMenpaiTv = Utils.findOptionalViewAsType(source, R.id.feimiyou_menpaiTv, "field 'feimiyouMenpaiTv'", TextView.class);
    target.feimiyouGuanzhu = Utils.findOptionalViewAsType(source, R.id.feimiyou_guanzhu, "field 'feimiyouGuanzhu'", TextView.class);
    target.feimiyouJiejiao = Utils.findOptionalViewAsType(source, R.id.feimiyou_jiejiao, "field 'feimiyouJiejiao'", TextView.class);
    target.feimiyouZanimg = Utils.findOptionalViewAsType(source, R.id.feimiyou_zanimg, "field 'feimiyouZanimg'", ImageView.class);
    target.feimiyouZanTv = Utils.findOptionalViewAsType(source, R.id.feimiyou_zanTv, "field 'feimiyouZanTv'", TextView.class);
    target.feimiyouZanLayout = Utils.findOptionalViewAsType(source, R.id.feimiyou_zan_layout, "field 'feimiyouZanLayout'", LinearLayout.class);
    // cm_layout is stored as a plain View with no cast, so any widget type under that id is
    // accepted.
    view = Utils.findRequiredView(source, R.id.cm_layout, "field 'cm_layout' and method 'oncli'");
    target.cm_layout = view;
    cmLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.oncli(p0);
      }
    });
    // The cw group through cwLayout is all required.
    target.cwdjTv = Utils.findRequiredViewAsType(source, R.id.cwdjTv, "field 'cwdjTv'", TextView.class);
    target.progressBar_tv = Utils.findRequiredViewAsType(source, R.id.progressBar_tv, "field 'progressBar_tv'", TextView.class);
    target.progressBar1 = Utils.findRequiredViewAsType(source, R.id.progressBar1, "field 'progressBar1'", ProgressBar.class);
    target.progressBar2 = Utils.findRequiredViewAsType(source, R.id.progressBar2, "field 'progressBar2'", ProgressBar.class);
    target.progressBar3 = Utils.findRequiredViewAsType(source, R.id.progressBar3, "field 'progressBar3'", ProgressBar.class);
    target.cwImg = Utils.findRequiredViewAsType(source, R.id.cwImg, "field 'cwImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.cwbtImg, "field 'cwbtImg' and method 'oncli'");
    target.cwbtImg = Utils.castView(view, R.id.cwbtImg, "field 'cwbtImg'", ImageView.class);
    cwbtImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.oncli(p0);
      }
    });
    target.cwLayout = Utils.findRequiredViewAsType(source, R.id.cw_layout, "field 'cwLayout'", LinearLayout.class);
    // The five tab layouts only get a click listener, with no activity field, so oncli must tell
    // them apart by the view it receives.
    view = Utils.findRequiredView(source, R.id.tab1_layout, "method 'oncli'");
    tab1LayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.oncli(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab2_layout, "method 'oncli'");
    tab2LayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.oncli(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab3_layout, "method 'oncli'");
    tab3LayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.oncli(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab4_layout, "method 'oncli'");
    tab4LayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.oncli(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab5_layout, "method 'oncli'");
    tab5LayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.oncli(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reading into a local and then nulling the field makes a second unbind reach the throw
    // instead of clearing twice.
    DyjHouseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from reaching views that belong to a layout no longer
    // bound.
    target.bgImg = null;
    target.btMy = null;
    target.infoTv = null;
    target.btLy = null;
    target.head = null;
    target.usernemeTv = null;
    target.monv = null;
    target.menpaiTv = null;
    target.fromTv = null;
    target.pgTv = null;
    target.zzTv = null;
    target.zanTv = null;
    target.userLayout = null;
    target.miyouHead1 = null;
    target.miyouName1 = null;
    target.miyouHead2 = null;
    target.miyouName2 = null;
    target.feimiyouHead = null;
    target.feimiyouUsernemeTv = null;
    target.feimiyouMenpaiTv = null;
    target.feimiyouGuanzhu = null;
    target.feimiyouJiejiao = null;
    target.feimiyouZanimg = null;
    target.feimiyouZanTv = null;
    target.feimiyouZanLayout = null;
    target.cm_layout = null;
    target.cwdjTv = null;
    target.progressBar_tv = null;
    target.progressBar1 = null;
    target.progressBar2 = null;
    target.progressBar3 = null;
    target.cwImg = null;
    target.cwbtImg = null;
    target.cwLayout = null;

    // Each listener is an anonymous class holding the activity, so removing it lets the view stop
    // referencing the activity.
    btMyView.setOnClickListener(null);
    btMyView = null;
    infoTvView.setOnClickListener(null);
    infoTvView = null;
    btLyView.setOnClickListener(null);
    btLyView = null;
    cmLayoutView.setOnClickListener(null);
    cmLayoutView = null;
    cwbtImgView.setOnClickListener(null);
    cwbtImgView = null;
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

    // The base bindings are released last, which reverses the order used in the constructor.
    super.unbind();
  }
}
