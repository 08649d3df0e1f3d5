/*
 * Wires the TaXuniFamillyDetailFragment layout to its fragment. The constructor looks up every
 * required view under source and stores it in a target field. For bt1 to bt3, head, head2 and
 * cm_layout it also installs a debouncing listener that calls target.click with the clicked view.
 * Most views are display only: text and image views, including left and right sets of gender, age,
 * popularity, grade and medal widgets. unbind, allowed once, nulls every field and removes the six
 * listeners.
 */
package com.xj.activity.new20170106_v3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xj.divineloveparadise.R;

public class TaXuniFamillyDetailFragment_ViewBinding implements Unbinder {
  private TaXuniFamillyDetailFragment target;

  /**
   * Only views carrying a listener are kept; cm_layout has no fragment field, so without this
   * unbind could not reach its listener.
   */
  private View bt1View;
  private View bt2View;
  private View bt3View;
  private View headView;
  private View head2View;
  private View cmLayoutView;

  public TaXuniFamillyDetailFragment_ViewBinding(final TaXuniFamillyDetailFragment target, View source) {
    this.target = target;

    // Binding stops at the first missing or wrongly typed view with an exception, leaving the
    // fields set so far assigned and any earlier listeners attached.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    View view;
    // Each clickable view is looked up once and reused for the cast and the listener, so field and
    // listener refer to the same instance.
    view = Utils.findRequiredView(source, R.id.bt1, "field 'bt1' and method 'click'");
    target.bt1 = Utils.castView(view, R.id.bt1, "field 'bt1'", ImageView.class);
    bt1View = view;
    // The listener holds the fragment through the captured parameter, which is why unbind must
    // remove it rather than rely on clearing this.target.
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
    target.bt_layout = Utils.findRequiredView(source, R.id.bt_layout, "field 'bt_layout'");
    view = Utils.findRequiredView(source, R.id.head, "field 'head' and method 'click'");
    target.head = Utils.castView(view, R.id.head, "field 'head'", ImageView.class);
    headView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // From here to tv_rightmedalname, only head2 gets a listener; the rest are stored as fields
    // for the fragment to fill.
    target.fzTv = Utils.findRequiredViewAsType(source, R.id.fzTv, "field 'fzTv'", TextView.class);
    target.fzTv2 = Utils.findRequiredViewAsType(source, R.id.fzTv2, "field 'fzTv2'", TextView.class);
    target.usernemeTv = Utils.findRequiredViewAsType(source, R.id.usernemeTv, "field 'usernemeTv'", TextView.class);
    target.xfdjTv = Utils.findRequiredViewAsType(source, R.id.xfdjTv, "field 'xfdjTv'", TextView.class);
    target.jrgxTv = Utils.findRequiredViewAsType(source, R.id.jrgxTv, "field 'jrgxTv'", TextView.class);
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
    // Id and field names differ here, for example iv_gender feeds ivLeftGender and iv_gender1
    // feeds ivRightGender; renaming either side means editing this mapping.
    target.ivLeftGender = Utils.findRequiredViewAsType(source, R.id.iv_gender, "field 'ivLeftGender'", ImageView.class);
    target.tvLeftAge = Utils.findRequiredViewAsType(source, R.id.tv_leftage, "field 'tvLeftAge'", TextView.class);
    target.tvLove = Utils.findRequiredViewAsType(source, R.id.tv_love, "field 'tvLove'", TextView.class);
    target.ivLeftMedal = Utils.findRequiredViewAsType(source, R.id.iv_leftmedal, "field 'ivLeftMedal'", ImageView.class);
    target.tvLeftPopularity = Utils.findRequiredViewAsType(source, R.id.tv_leftpopularity, "field 'tvLeftPopularity'", TextView.class);
    target.ivRightGender = Utils.findRequiredViewAsType(source, R.id.iv_gender1, "field 'ivRightGender'", ImageView.class);
    target.tvRightAge = Utils.findRequiredViewAsType(source, R.id.tv_rightage, "field 'tvRightAge'", TextView.class);
    target.tvRightPopularity = Utils.findRequiredViewAsType(source, R.id.tv_rightpopularity, "field 'tvRightPopularity'", TextView.class);
    target.ivRigheMedal = Utils.findRequiredViewAsType(source, R.id.iv_rightmedal, "field 'ivRigheMedal'", ImageView.class);
    target.ivRankMedal = Utils.findRequiredViewAsType(source, R.id.iv_rankmedal, "field 'ivRankMedal'", ImageView.class);
    target.rightIvRankMedal = Utils.findRequiredViewAsType(source, R.id.iv_rightrankmedal, "field 'rightIvRankMedal'", ImageView.class);
    target.tvGrade = Utils.findRequiredViewAsType(source, R.id.tv_usergrade, "field 'tvGrade'", TextView.class);
    target.tvMedalName = Utils.findRequiredViewAsType(source, R.id.tv_medalname, "field 'tvMedalName'", TextView.class);
    target.rightTvGrade = Utils.findRequiredViewAsType(source, R.id.tv_rightusergrade, "field 'rightTvGrade'", TextView.class);
    target.rightTvMedalName = Utils.findRequiredViewAsType(source, R.id.tv_rightmedalname, "field 'rightTvMedalName'", TextView.class);
    // cm_layout is the last lookup, so a layout lacking it fails only after every field above has
    // been assigned.
    view = Utils.findRequiredView(source, R.id.cm_layout, "method 'click'");
    cmLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TaXuniFamillyDetailFragment target = this.target;
    // A second unbind call fails here because this.target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared, including the plain display views, so the
    // fragment holds no views after unbind.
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
    target.head2 = null;
    target.usernemeTv2 = null;
    target.cmTv = null;
    target.ivLeftGender = null;
    target.tvLeftAge = null;
    target.tvLove = null;
    target.ivLeftMedal = null;
    target.tvLeftPopularity = null;
    target.ivRightGender = null;
    target.tvRightAge = null;
    target.tvRightPopularity = null;
    target.ivRigheMedal = null;
    target.ivRankMedal = null;
    target.rightIvRankMedal = null;
    target.tvGrade = null;
    target.tvMedalName = null;
    target.rightTvGrade = null;
    target.rightTvMedalName = null;

    // Listeners are removed through the kept views, not through target fields, since target.head
    // and the others were just nulled.
    bt1View.setOnClickListener(null);
    bt1View = null;
    bt2View.setOnClickListener(null);
    bt2View = null;
    bt3View.setOnClickListener(null);
    bt3View = null;
    headView.setOnClickListener(null);
    headView = null;
    head2View.setOnClickListener(null);
    head2View = null;
    cmLayoutView.setOnClickListener(null);
    cmLayoutView = null;
  }
}
