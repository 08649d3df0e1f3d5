/*
 * Connects the fragment's layout to its fields and its click handler: the constructor looks up
 * each view in the inflated source, stores it on the fragment, and for the clickable ones attaches
 * a listener that forwards to target.click(View). Each clickable view is also kept in a private
 * field of this binding, so unbind() can detach its listener after the fragment's own fields are
 * nulled. The base binding is built first through super(target, source) and released last in
 * unbind(), so this class's work sits inside the parent's lifetime. Construction must come before
 * unbind(), and unbind() may run only once.
 */
package com.xj.mvp.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xj.divineloveparadise.R;
import com.xj.mvp.view.activity.base.BaseFragmentMvpLy_ViewBinding;

public class TarenDyjFragment_ViewBinding extends BaseFragmentMvpLy_ViewBinding {
  /**
   * The fragment being bound; set in the constructor and nulled by unbind(), which uses that null
   * to detect a second call.
   */
  private TarenDyjFragment target;

  /**
   * These references to the views that got click listeners are separate from the fragment's
   * fields, so unbind() can still reach them to remove listeners after target's fields are
   * cleared; tbZzbView has no matching field on the fragment.
   */
  private View tbZysView;
  private View tbCjfjdView;
  private View tbBsView;
  private View tbHdView;
  private View tbNzView;
  private View feimiyouHeadView;
  private View feimiyouGuanzhuView;
  private View feimiyouJiejiaoView;
  private View zanLayoutView;
  private View ljcmZysView;
  private View ljcmHdView;
  private View ljcmNzView;
  private View ljcmBsView;
  private View ljcmCfjdView;
  private View atrLayoutView;
  private View miyouHead1View;
  private View tbZzbView;

  /**
   * Every lookup runs against source. A required view missing from the layout makes ButterKnife's
   * Utils throw here, with the quoted field or method text in the message, so the layout and the
   * fragment must stay in step.
   */
  public TarenDyjFragment_ViewBinding(final TarenDyjFragment target, View source) {
    super(target, source);

    this.target = target;

    // Reused scratch reference: each clickable view is found once, cast into the fragment field,
    // saved in its own binding field and then given a listener.
    View view;
    // Views without listeners are found and cast in one call, which fails if the id is missing or
    // the view is not an ImageView.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tb_zys, "field 'tbZys' and method 'click'");
    target.tbZys = Utils.castView(view, R.id.tb_zys, "field 'tbZys'", ImageView.class);
    tbZysView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so click() runs once
    // per burst of taps; every listener here passes the tapped view on, so target.click can tell
    // the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tb_cjfjd, "field 'tbCjfjd' and method 'click'");
    target.tbCjfjd = Utils.castView(view, R.id.tb_cjfjd, "field 'tbCjfjd'", ImageView.class);
    tbCjfjdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tb_bs, "field 'tbBs' and method 'click'");
    target.tbBs = Utils.castView(view, R.id.tb_bs, "field 'tbBs'", ImageView.class);
    tbBsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tb_hd, "field 'tbHd' and method 'click'");
    target.tbHd = Utils.castView(view, R.id.tb_hd, "field 'tbHd'", ImageView.class);
    tbHdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The fragment field is named tb_nz while the binding field is tbNzView; both hold the same
    // view.
    view = Utils.findRequiredView(source, R.id.tb_nz, "field 'tb_nz' and method 'click'");
    target.tb_nz = Utils.castView(view, R.id.tb_nz, "field 'tb_nz'", ImageView.class);
    tbNzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // Stored as a plain View, with no cast and no listener.
    target.fragment_layout = Utils.findRequiredView(source, R.id.fragment_layout, "field 'fragment_layout'");
    view = Utils.findRequiredView(source, R.id.feimiyou_head, "field 'feimiyouHead' and method 'click'");
    target.feimiyouHead = Utils.castView(view, R.id.feimiyou_head, "field 'feimiyouHead'", ImageView.class);
    feimiyouHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // No listener is attached to these two text views; they are only looked up and cast.
    target.feimiyouUsernemeTv = Utils.findRequiredViewAsType(source, R.id.feimiyou_usernemeTv, "field 'feimiyouUsernemeTv'", TextView.class);
    target.feimiyouMenpaiTv = Utils.findRequiredViewAsType(source, R.id.feimiyou_menpaiTv, "field 'feimiyouMenpaiTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.feimiyou_guanzhu, "field 'feimiyouGuanzhu' and method 'click'");
    target.feimiyouGuanzhu = Utils.castView(view, R.id.feimiyou_guanzhu, "field 'feimiyouGuanzhu'", TextView.class);
    feimiyouGuanzhuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.feimiyou_jiejiao, "field 'feimiyouJiejiao' and method 'click'");
    target.feimiyouJiejiao = Utils.castView(view, R.id.feimiyou_jiejiao, "field 'feimiyouJiejiao'", TextView.class);
    feimiyouJiejiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.zanimg = Utils.findRequiredViewAsType(source, R.id.zanimg, "field 'zanimg'", ImageView.class);
    target.zanTv = Utils.findRequiredViewAsType(source, R.id.zanTv, "field 'zanTv'", TextView.class);
    // The LinearLayout itself receives the click, not zanimg or zanTv.
    view = Utils.findRequiredView(source, R.id.zan_layout, "field 'zanLayout' and method 'click'");
    target.zanLayout = Utils.castView(view, R.id.zan_layout, "field 'zanLayout'", LinearLayout.class);
    zanLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ljcm_zys, "field 'ljcmZys' and method 'click'");
    target.ljcmZys = Utils.castView(view, R.id.ljcm_zys, "field 'ljcmZys'", ImageView.class);
    ljcmZysView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ljcm_hd, "field 'ljcmHd' and method 'click'");
    target.ljcmHd = Utils.castView(view, R.id.ljcm_hd, "field 'ljcmHd'", ImageView.class);
    ljcmHdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ljcm_nz, "field 'ljcmNz' and method 'click'");
    target.ljcmNz = Utils.castView(view, R.id.ljcm_nz, "field 'ljcmNz'", ImageView.class);
    ljcmNzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ljcm_bs, "field 'ljcmBs' and method 'click'");
    target.ljcmBs = Utils.castView(view, R.id.ljcm_bs, "field 'ljcmBs'", ImageView.class);
    ljcmBsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ljcm_cfjd, "field 'ljcmCfjd' and method 'click'");
    target.ljcmCfjd = Utils.castView(view, R.id.ljcm_cfjd, "field 'ljcmCfjd'", ImageView.class);
    ljcmCfjdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.rtuser_layout = Utils.findRequiredView(source, R.id.rtuser_layout, "field 'rtuser_layout'");
    target.lftuser_layout = Utils.findRequiredView(source, R.id.lftuser_layout, "field 'lftuser_layout'");
    // atr_layout is kept as a plain View, so there is no castView step before the listener is set.
    view = Utils.findRequiredView(source, R.id.atr_layout, "field 'atr_layout' and method 'click'");
    target.atr_layout = view;
    atrLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.rtuserImg = Utils.findRequiredViewAsType(source, R.id.rtuserImg, "field 'rtuserImg'", ImageView.class);
    target.lftuserImg = Utils.findRequiredViewAsType(source, R.id.lftuserImg, "field 'lftuserImg'", ImageView.class);
    target.user_layout1 = Utils.findRequiredViewAsType(source, R.id.user_layout1, "field 'user_layout1'", LinearLayout.class);
    target.user_layout2 = Utils.findRequiredViewAsType(source, R.id.user_layout2, "field 'user_layout2'", LinearLayout.class);
    // Found as required even though its description text names only the method, then cast to
    // ImageView for the miyouHead1 field.
    view = Utils.findRequiredView(source, R.id.miyou_head1, "method 'click'");
    target.miyouHead1 = Utils.castView(view, R.id.miyou_head1, "field 'miyouHead1'", ImageView.class);
    miyouHead1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // Optional lookups return null when the id is absent from the layout instead of throwing, so
    // the fragment has to null-check miyouName1, miyouHead2 and miyouName2 before using them.
    target.miyouName1 = Utils.findOptionalViewAsType(source, R.id.miyou_name1, "field 'miyouName1'", TextView.class);
    target.miyouHead2 = Utils.findOptionalViewAsType(source, R.id.miyou_head2, "field 'miyouHead2'", ImageView.class);
    target.miyouName2 = Utils.findOptionalViewAsType(source, R.id.miyou_name2, "field 'miyouName2'", TextView.class);
    // Only a listener is attached, with no fragment field, but its clicks still reach click()
    // carrying the tb_zzb id.
    view = Utils.findRequiredView(source, R.id.tb_zzb, "method 'click'");
    tbZzbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  /**
   * Tears down in three steps: clear the fragment's view fields so it no longer holds the views,
   * remove each listener and drop this binding's own references, then let the base binding release
   * its part.
   */
  @Override
  public void unbind() {
    TarenDyjFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before any other clearing, so a later call hits the check above even if
    // this one stops partway.
    this.target = null;

    target.img = null;
    target.tbZys = null;
    target.tbCjfjd = null;
    target.tbBs = null;
    target.tbHd = null;
    target.tb_nz = null;
    target.fragment_layout = null;
    target.feimiyouHead = null;
    target.feimiyouUsernemeTv = null;
    target.feimiyouMenpaiTv = null;
    target.feimiyouGuanzhu = null;
    target.feimiyouJiejiao = null;
    target.zanimg = null;
    target.zanTv = null;
    target.zanLayout = null;
    target.ljcmZys = null;
    target.ljcmHd = null;
    target.ljcmNz = null;
    target.ljcmBs = null;
    target.ljcmCfjd = null;
    target.rtuser_layout = null;
    target.lftuser_layout = null;
    target.atr_layout = null;
    target.rtuserImg = null;
    target.lftuserImg = null;
    target.user_layout1 = null;
    target.user_layout2 = null;
    target.miyouHead1 = null;
    target.miyouName1 = null;
    target.miyouHead2 = null;
    target.miyouName2 = null;

    // Setting each listener to null breaks the link from the view back to the anonymous listener,
    // which captures target.
    tbZysView.setOnClickListener(null);
    tbZysView = null;
    tbCjfjdView.setOnClickListener(null);
    tbCjfjdView = null;
    tbBsView.setOnClickListener(null);
    tbBsView = null;
    tbHdView.setOnClickListener(null);
    tbHdView = null;
    tbNzView.setOnClickListener(null);
    tbNzView = null;
    feimiyouHeadView.setOnClickListener(null);
    feimiyouHeadView = null;
    feimiyouGuanzhuView.setOnClickListener(null);
    feimiyouGuanzhuView = null;
    feimiyouJiejiaoView.setOnClickListener(null);
    feimiyouJiejiaoView = null;
    zanLayoutView.setOnClickListener(null);
    zanLayoutView = null;
    ljcmZysView.setOnClickListener(null);
    ljcmZysView = null;
    ljcmHdView.setOnClickListener(null);
    ljcmHdView = null;
    ljcmNzView.setOnClickListener(null);
    ljcmNzView = null;
    ljcmBsView.setOnClickListener(null);
    ljcmBsView = null;
    ljcmCfjdView.setOnClickListener(null);
    ljcmCfjdView = null;
    atrLayoutView.setOnClickListener(null);
    atrLayoutView = null;
    miyouHead1View.setOnClickListener(null);
    miyouHead1View = null;
    tbZzbView.setOnClickListener(null);
    tbZzbView = null;

    // Runs last, so the parent binding is released only after this subclass has cleared its own
    // views and listeners.
    super.unbind();
  }
}
