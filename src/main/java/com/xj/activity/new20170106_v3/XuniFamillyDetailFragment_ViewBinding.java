/*
 * Binds a XuniFamillyDetailFragment to its layout's views using ButterKnife helpers. The
 * constructor resolves each id under source and assigns typed references into the fragment's
 * fields. These include paired left and right gender, age, hot, medal, rank medal, grade and
 * medal-name views plus an intimacy text. It also attaches debounced click listeners that forward
 * to click or bmClick, and it remembers each view that has a listener so unbind can detach it.
 * Call unbind exactly once after binding; it nulls the fragment's fields, removes the listeners,
 * and throws if the binding was already cleared.
 */
package com.xj.activity.new20170106_v3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xj.divineloveparadise.R;

public class XuniFamillyDetailFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment until unbind. A null value means the binding was cleared, and unbind uses
   * it to refuse a second call.
   */
  private XuniFamillyDetailFragment target;

  /**
   * Kept only for views that have click listeners, because unbind must reach those views again to
   * remove the listeners after the fragment's fields are nulled.
   */
  private View bt1View;
  private View bt2View;
  private View bt3View;
  private View lqxfgVtView;
  private View head2View;
  private View tab1LayoutView;
  private View tab2LayoutView;
  private View tab3LayoutView;
  private View tab4LayoutView;
  private View tab5LayoutView;
  private View cmLayoutView;
  private View head1View;

  /**
   * Each lookup is required. If an id is missing from source or the view has the wrong class,
   * ButterKnife throws IllegalStateException and puts the quoted description in the message.
   * Assignment is sequential, so a failure leaves only the fields before it populated.
   */
  public XuniFamillyDetailFragment_ViewBinding(final XuniFamillyDetailFragment target,
      View source) {
    this.target = target;

    View view;
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    // The view is fetched untyped and then cast, so that one reference serves as the typed field,
    // as the stored bt1View, and as the listener owner.
    view = Utils.findRequiredView(source, R.id.bt1, "field 'bt1' and method 'click'");
    target.bt1 = Utils.castView(view, R.id.bt1, "field 'bt1'", ImageView.class);
    bt1View = view;
    // The debouncing listener suppresses rapid repeat clicks, then calls click with the tapped
    // view. Seven views in this binding share click, so the handler must tell them apart by the
    // view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt2, "field 'bt2' and method 'click'");
    target.bt2 = Utils.castView(view, R.id.bt2, "field 'bt2'", ImageView.class);
    bt2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt3, "field 'bt3' and method 'click'");
    target.bt3 = Utils.castView(view, R.id.bt3, "field 'bt3'", ImageView.class);
    bt3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // Bound as a plain View without a cast, so the layout may use any widget class for this id.
    target.bt_layout = Utils.findRequiredView(source, R.id.bt_layout, "field 'bt_layout'");
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", ImageView.class);
    target.fzTv = Utils.findRequiredViewAsType(source, R.id.fzTv, "field 'fzTv'", TextView.class);
    target.fzTv2 = Utils.findRequiredViewAsType(source, R.id.fzTv2, "field 'fzTv2'", TextView.class);
    target.usernemeTv = Utils.findRequiredViewAsType(source, R.id.usernemeTv, "field 'usernemeTv'", TextView.class);
    target.xfdjTv = Utils.findRequiredViewAsType(source, R.id.xfdjTv, "field 'xfdjTv'", TextView.class);
    target.jrgxTv = Utils.findRequiredViewAsType(source, R.id.jrgxTv, "field 'jrgxTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lqxfgVt, "field 'lqxfgVt' and method 'click'");
    target.lqxfgVt = Utils.castView(view, R.id.lqxfgVt, "field 'lqxfgVt'", TextView.class);
    lqxfgVtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.head2, "field 'head2' and method 'click'");
    target.head2 = Utils.castView(view, R.id.head2, "field 'head2'", ImageView.class);
    head2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.usernemeTv2 = Utils.findRequiredViewAsType(source, R.id.usernemeTv2, "field 'usernemeTv2'", TextView.class);
    target.cmTv = Utils.findRequiredViewAsType(source, R.id.cmTv, "field 'cmTv'", TextView.class);
    // From here on, several field names differ from their layout ids: ivLeftGender binds
    // iv_gender, ivRightGender binds iv_gender1 and tvGrade binds tv_usergrade. Check which view a
    // field gets against the R.id argument, not against the field's name.
    target.ivLeftGender = Utils.findRequiredViewAsType(source, R.id.iv_gender, "field 'ivLeftGender'", ImageView.class);
    target.ivRightGender = Utils.findRequiredViewAsType(source, R.id.iv_gender1, "field 'ivRightGender'", ImageView.class);
    target.tvRightAge = Utils.findRequiredViewAsType(source, R.id.tv_rightage, "field 'tvRightAge'", TextView.class);
    target.tvLeftAge = Utils.findRequiredViewAsType(source, R.id.tv_leftage, "field 'tvLeftAge'", TextView.class);
    target.tvLeftHot = Utils.findRequiredViewAsType(source, R.id.tv_lefthot, "field 'tvLeftHot'", TextView.class);
    target.tvRightHot = Utils.findRequiredViewAsType(source, R.id.tv_righthot, "field 'tvRightHot'", TextView.class);
    target.ivLeftMedal = Utils.findRequiredViewAsType(source, R.id.iv_leftmedal, "field 'ivLeftMedal'", ImageView.class);
    target.ivRightMedal = Utils.findRequiredViewAsType(source, R.id.iv_rightmedal, "field 'ivRightMedal'", ImageView.class);
    target.tvIntimacy = Utils.findRequiredViewAsType(source, R.id.tv_intimacy, "field 'tvIntimacy'", TextView.class);
    // Left-side fields have no prefix and right-side ones start with right, but each is still
    // required. The layout must therefore define every one of these ids, or binding throws.
    target.ivRankMedal = Utils.findRequiredViewAsType(source, R.id.iv_rankmedal, "field 'ivRankMedal'", ImageView.class);
    target.rightIvRankMedal = Utils.findRequiredViewAsType(source, R.id.iv_rightrankmedal, "field 'rightIvRankMedal'", ImageView.class);
    target.tvGrade = Utils.findRequiredViewAsType(source, R.id.tv_usergrade, "field 'tvGrade'", TextView.class);
    target.tvMedalName = Utils.findRequiredViewAsType(source, R.id.tv_medalname, "field 'tvMedalName'", TextView.class);
    target.rightTvGrade = Utils.findRequiredViewAsType(source, R.id.tv_rightusergrade, "field 'rightTvGrade'", TextView.class);
    target.rightTvMedalName = Utils.findRequiredViewAsType(source, R.id.tv_rightmedalname, "field 'rightTvMedalName'", TextView.class);
    // The five tab layouts get no fragment field and exist only as click sources. Each routes to
    // the shared bmClick, which receives the tapped tab's view.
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
    // cm_layout and head1 have no field either and go to the same click handler as bt1 through
    // head2.
    view = Utils.findRequiredView(source, R.id.cm_layout, "method 'click'");
    cmLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.head1, "method 'click'");
    head1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  /**
   * target is copied to a local and the field is nulled first, so a repeated unbind hits the null
   * check and throws rather than clearing twice.
   */
  @Override
  public void unbind() {
    XuniFamillyDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field lets the discarded view hierarchy be freed even though the
    // fragment instance may outlive it. Fields added to the constructor need a matching line here.
    target.img = null;
    target.bt1 = null;
    target.bt2 = null;
    target.bt3 = null;
    target.bt_layout = null;
    target.head = null;
    target.fzTv = null;
    target.fzTv2 = null;
    target.usernemeTv = null;
    target.xfdjTv = null;
    target.jrgxTv = null;
    target.lqxfgVt = null;
    target.head2 = null;
    target.usernemeTv2 = null;
    target.cmTv = null;
    target.ivLeftGender = null;
    target.ivRightGender = null;
    target.tvRightAge = null;
    target.tvLeftAge = null;
    target.tvLeftHot = null;
    target.tvRightHot = null;
    target.ivLeftMedal = null;
    target.ivRightMedal = null;
    target.tvIntimacy = null;
    target.ivRankMedal = null;
    target.rightIvRankMedal = null;
    target.tvGrade = null;
    target.tvMedalName = null;
    target.rightTvGrade = null;
    target.rightTvMedalName = null;

    // Each anonymous listener holds target, so a listener left attached would keep the fragment
    // reachable from its view. Removing the listener before forgetting the view cuts that path,
    // and every view kept above gets the same treatment.
    bt1View.setOnClickListener(null);
    bt1View = null;
    bt2View.setOnClickListener(null);
    bt2View = null;
    bt3View.setOnClickListener(null);
    bt3View = null;
    lqxfgVtView.setOnClickListener(null);
    lqxfgVtView = null;
    head2View.setOnClickListener(null);
    head2View = null;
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
    head1View.setOnClickListener(null);
    head1View = null;
  }
}
