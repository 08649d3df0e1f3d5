/*
 * Connects a MitoDetailActivity to its views with Butter Knife. The constructor fills thirty-three
 * view fields on the activity, each through findRequiredViewAsType, which throws if the id is
 * absent or the view has another class, then sets a debouncing click listener on seven views.
 * References to those seven clicked views are kept in this class so unbind can clear their
 * listeners after it has nulled the activity's fields.
 */
package com.xj.activity.newactivity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xj.divineloveparadise.R;

/**
 * View binding for MitoDetailActivity. It fills vpMusicDetail and the other fields the screen reads from the
 * layout and routes the listed clicks to target.onViewClicked; unbind undoes both.
 */
public class MitoDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null here marks the binding as already released.
   */
  private MitoDetailActivity target;

  /**
   * Each of these seven fields holds one clicked view so unbind can detach its listener; the
   * activity's own fields are nulled before that step, so they cannot serve.
   */
  private View ivVillaIconView;

  private View typeImgView;

  private View tvVillaTopDtView;

  private View ivVillaBgView;

  private View layoutWhisperView;

  private View layoutFocusView;

  private View layoutGiftView;

  /**
   * Binds against the activity's decor view, so the content view must already be set, or the first
   * required lookup throws. A caller with a different root uses the two-argument form.
   */
  public MitoDetailActivity_ViewBinding(MitoDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so each click listener below can capture it; those captures are what unbind
   * breaks.
   */
  public MitoDetailActivity_ViewBinding(final MitoDetailActivity target, View source) {
    this.target = target;

    View view;
    // Needs a ViewPager at vp_music_detail; a view of another class fails the cast with an
    // exception naming the field.
    target.vpMusicDetail = Utils.findRequiredViewAsType(source, R.id.vp_music_detail, "field 'vpMusicDetail'", ViewPager.class);
    // the screen's other fields, each from the view of the same name (as MusicDetailActivity's binding does)
    target.ivIncludeBack = Utils.findRequiredViewAsType(source, R.id.iv_include_back, "field 'ivIncludeBack'", ImageView.class);
    target.tvIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_include_title, "field 'tvIncludeTitle'", TextView.class);
    target.topRankBtn = Utils.findRequiredViewAsType(source, R.id.top_rank_btn, "field 'topRankBtn'", ImageView.class);
    target.mineTopLayout = Utils.findRequiredViewAsType(source, R.id.mine_top_layout, "field 'mineTopLayout'", LinearLayout.class);
    target.otherTopLayout = Utils.findRequiredViewAsType(source, R.id.other_top_layout, "field 'otherTopLayout'", LinearLayout.class);
    target.gzTv = Utils.findRequiredViewAsType(source, R.id.gzTv, "field 'gzTv'", TextView.class);
    target.tvVillaName = Utils.findRequiredViewAsType(source, R.id.tv_villa_name, "field 'tvVillaName'", TextView.class);
    target.tvVillaNic = Utils.findRequiredViewAsType(source, R.id.tv_villa_nic, "field 'tvVillaNic'", TextView.class);
    // ivVillaBg and ivVillaIcon are also click targets further down; the later lookups return
    // these same views again.
    target.ivVillaBg = Utils.findRequiredViewAsType(source, R.id.iv_villa_bg, "field 'ivVillaBg'", ImageView.class);
    target.ivVillaIcon = Utils.findRequiredViewAsType(source, R.id.iv_villa_icon, "field 'ivVillaIcon'", ImageView.class);
    target.ivVillaTopNoBg = Utils.findRequiredViewAsType(source, R.id.iv_villa_top_no_bg, "field 'ivVillaTopNoBg'", ImageView.class);
    target.tvVillaTopGender = Utils.findRequiredViewAsType(source, R.id.tv_villa_top_gender, "field 'tvVillaTopGender'", TextView.class);
    target.tvVillaTopClevel = Utils.findRequiredViewAsType(source, R.id.tv_villa_top_clevel, "field 'tvVillaTopClevel'", TextView.class);
    target.tvVillaTopHot = Utils.findRequiredViewAsType(source, R.id.tv_villa_top_hot, "field 'tvVillaTopHot'", TextView.class);
    target.tvVillaTopCare = Utils.findRequiredViewAsType(source, R.id.tv_villa_top_care, "field 'tvVillaTopCare'", TextView.class);
    target.tvVillaTopDynamic = Utils.findRequiredViewAsType(source, R.id.tv_villa_top_dynamic, "field 'tvVillaTopDynamic'", TextView.class);
    target.tvVillaTopCharm = Utils.findRequiredViewAsType(source, R.id.tv_villa_top_charm, "field 'tvVillaTopCharm'", TextView.class);
    target.tvVillaTopCharmName = Utils.findRequiredViewAsType(source, R.id.tv_villa_top_charm_name, "field 'tvVillaTopCharmName'", TextView.class);
    target.ivVillaTopSex = Utils.findRequiredViewAsType(source, R.id.iv_villa_top_sex, "field 'ivVillaTopSex'", ImageView.class);
    target.tv_sign = Utils.findRequiredViewAsType(source, R.id.tv_sign, "field 'tv_sign'", TextView.class);
    target.tvVillaTopAge = Utils.findRequiredViewAsType(source, R.id.tv_villa_top_age, "field 'tvVillaTopAge'", TextView.class);
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", ImageView.class);
    // Id and field names differ here (iv_rankmedal into ivRankMedal, tv_usergrade into tvGrade,
    // tv_medalname into tvMedalName), so renaming either side must keep this pairing.
    target.ivRankMedal = Utils.findRequiredViewAsType(source, R.id.iv_rankmedal, "field 'ivRankMedal'", ImageView.class);
    target.tvGrade = Utils.findRequiredViewAsType(source, R.id.tv_usergrade, "field 'tvGrade'", TextView.class);
    target.tvMedalName = Utils.findRequiredViewAsType(source, R.id.tv_medalname, "field 'tvMedalName'", TextView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.nameTv, "field 'nameTv'", TextView.class);
    target.infoTv1 = Utils.findRequiredViewAsType(source, R.id.infoTv1, "field 'infoTv1'", TextView.class);
    target.infoTv2 = Utils.findRequiredViewAsType(source, R.id.infoTv2, "field 'infoTv2'", TextView.class);
    target.sexImg = Utils.findRequiredViewAsType(source, R.id.sexImg, "field 'sexImg'", ImageView.class);
    target.rImg = Utils.findRequiredViewAsType(source, R.id.rImg, "field 'rImg'", ImageView.class);
    target.ageTv = Utils.findRequiredViewAsType(source, R.id.ageTv, "field 'ageTv'", TextView.class);
    target.grTv = Utils.findRequiredViewAsType(source, R.id.grTv, "field 'grTv'", TextView.class);
    // findRequiredView is enough for click routing, since the listener is set on View and no cast
    // is made.
    view = Utils.findRequiredView(source, R.id.iv_villa_icon, "method 'onViewClicked'");
    ivVillaIconView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous click's reset is
    // posted back, and that guard is shared by all such listeners, so quick taps on two of these
    // views fire once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // typeImg has no field on the activity; it is found only to route its click.
    view = Utils.findRequiredView(source, R.id.typeImg, "method 'onViewClicked'");
    typeImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The same goes for tv_villa_top_dt, which is distinct from the tv_villa_top_dynamic field
    // bound above.
    view = Utils.findRequiredView(source, R.id.tv_villa_top_dt, "method 'onViewClicked'");
    tvVillaTopDtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_villa_bg, "method 'onViewClicked'");
    ivVillaBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three layout_ views follow the same pattern; all seven share one handler and differ only
    // in the View passed to it.
    view = Utils.findRequiredView(source, R.id.layout_whisper, "method 'onViewClicked'");
    layoutWhisperView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_focus, "method 'onViewClicked'");
    layoutFocusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_gift, "method 'onViewClicked'");
    layoutGiftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads into a local so the field can be nulled before the work, making a second call throw.
    MitoDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its view references; a field added to the
    // constructor needs a matching line here.
    target.vpMusicDetail = null;
    target.ivIncludeBack = null;
    target.tvIncludeTitle = null;
    target.topRankBtn = null;
    target.mineTopLayout = null;
    target.otherTopLayout = null;
    target.gzTv = null;
    target.tvVillaName = null;
    target.tvVillaNic = null;
    target.ivVillaBg = null;
    target.ivVillaIcon = null;
    target.ivVillaTopNoBg = null;
    target.tvVillaTopGender = null;
    target.tvVillaTopClevel = null;
    target.tvVillaTopHot = null;
    target.tvVillaTopCare = null;
    target.tvVillaTopDynamic = null;
    target.tvVillaTopCharm = null;
    target.tvVillaTopCharmName = null;
    target.ivVillaTopSex = null;
    target.tv_sign = null;
    target.tvVillaTopAge = null;
    target.head = null;
    target.ivRankMedal = null;
    target.tvGrade = null;
    target.tvMedalName = null;
    target.nameTv = null;
    target.infoTv1 = null;
    target.infoTv2 = null;
    target.sexImg = null;
    target.rImg = null;
    target.ageTv = null;
    target.grTv = null;

    // Listener removal comes after the activity fields are cleared, which is why it uses this
    // class's own copies of the seven views.
    ivVillaIconView.setOnClickListener(null);
    ivVillaIconView = null;
    typeImgView.setOnClickListener(null);
    typeImgView = null;
    tvVillaTopDtView.setOnClickListener(null);
    tvVillaTopDtView = null;
    ivVillaBgView.setOnClickListener(null);
    ivVillaBgView = null;
    layoutWhisperView.setOnClickListener(null);
    layoutWhisperView = null;
    layoutFocusView.setOnClickListener(null);
    layoutFocusView = null;
    layoutGiftView.setOnClickListener(null);
    layoutGiftView = null;
  }
}
