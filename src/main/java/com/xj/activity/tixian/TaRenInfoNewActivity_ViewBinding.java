/*
 * Connects the views of a TaRenInfoNewActivity layout to that activity's fields and routes nine
 * clickable views to its handler methods, using ButterKnife lookups. The constructor does every
 * lookup and listener hookup at once, and unbind reverses it by nulling each field and detaching
 * each listener. Handlers are shared in pairs: two views call clic, two call moreliuyan, two call
 * moreDt, and two call emptyClick with the clicked view passed along. The constructor must run
 * before unbind, and unbind may run only once.
 */
package com.xj.activity.tixian;

import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ly.view.DCListview;
import com.ly.view.ListButton;
import com.xj.divineloveparadise.R;

public class TaRenInfoNewActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null here is what marks the bindings as already cleared.
   */
  private TaRenInfoNewActivity target;

  /**
   * Only the clickable views are kept here, so unbind can detach their listeners; the display
   * views live as fields on the activity instead.
   */
  private View zanLayout;
  private View giftLayout;
  private View gitInfo;
  private View liuyanMore;
  private View liuyanInfo;
  private View emptyGitBtn;
  private View emptyLiuyanBtn;
  private View tarDtMore;
  private View dtInfo;

  public TaRenInfoNewActivity_ViewBinding(TaRenInfoNewActivity target) {
    // Uses the window's decor view as the search root, so the lookups cover the whole activity
    // content; the layout must already be set, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public TaRenInfoNewActivity_ViewBinding(final TaRenInfoNewActivity target, View source) {
    this.target = target;

    View view;
    // Optional lookups return null instead of throwing when the id is absent, as do toolbar and
    // collapsing_toolbar_layout, so activity code must null-check these three. Required lookups
    // throw IllegalStateException, naming the field from the description string.
    target.bgImg = Utils.findOptionalViewAsType(source, R.id.bg_img, "field 'bgImg'", ImageView.class);
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", ImageView.class);
    target.ig = Utils.findRequiredViewAsType(source, R.id.ig, "field 'ig'", ImageView.class);
    target.nametv = Utils.findRequiredViewAsType(source, R.id.nametv, "field 'nametv'", TextView.class);
    target.menpaitv = Utils.findRequiredViewAsType(source, R.id.menpaitv, "field 'menpaitv'", TextView.class);
    // This id comes from a library's R class rather than the app's own R.
    target.info = Utils.findRequiredViewAsType(source, com.cjj.R.id.info, "field 'info'", TextView.class);
    target.liwuNum = Utils.findRequiredViewAsType(source, R.id.liwu_num, "field 'liwuNum'", TextView.class);
    target.img1 = Utils.findRequiredViewAsType(source, R.id.img_1, "field 'img1'", ImageView.class);
    target.name1 = Utils.findRequiredViewAsType(source, R.id.name1, "field 'name1'", TextView.class);
    target.num1 = Utils.findRequiredViewAsType(source, R.id.num1, "field 'num1'", TextView.class);
    target.img2 = Utils.findRequiredViewAsType(source, R.id.img_2, "field 'img2'", ImageView.class);
    target.name2 = Utils.findRequiredViewAsType(source, R.id.name2, "field 'name2'", TextView.class);
    target.num2 = Utils.findRequiredViewAsType(source, R.id.num2, "field 'num2'", TextView.class);
    target.img3 = Utils.findRequiredViewAsType(source, R.id.img_3, "field 'img3'", ImageView.class);
    target.name3 = Utils.findRequiredViewAsType(source, R.id.name3, "field 'name3'", TextView.class);
    target.num3 = Utils.findRequiredViewAsType(source, R.id.num3, "field 'num3'", TextView.class);
    target.img4 = Utils.findRequiredViewAsType(source, R.id.img_4, "field 'img4'", ImageView.class);
    target.name4 = Utils.findRequiredViewAsType(source, R.id.name4, "field 'name4'", TextView.class);
    target.num4 = Utils.findRequiredViewAsType(source, R.id.num4, "field 'num4'", TextView.class);
    target.guanzTv = Utils.findRequiredViewAsType(source, R.id.guanzTv, "field 'guanzTv'", TextView.class);
    target.liuyan_num = Utils.findRequiredViewAsType(source, R.id.liuyan_num, "field 'liuyan_num'", TextView.class);
    target.xihuanTv = Utils.findRequiredViewAsType(source, R.id.xihuanTv, "field 'xihuanTv'", TextView.class);
    target.liuyanTv = Utils.findRequiredViewAsType(source, R.id.liuyanTv, "field 'liuyanTv'", TextView.class);
    target.toolbar = Utils.findOptionalViewAsType(source, org.pelvenix.skutils.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.collapsing_toolbar_layout = Utils.findOptionalViewAsType(source, R.id.collapsing_toolbar_layout, "field 'collapsing_toolbar_layout'", CollapsingToolbarLayout.class);
    target.listbtSkxy = Utils.findRequiredViewAsType(source, R.id.listbt_skxy, "field 'listbtSkxy'", ListButton.class);
    // Bound as a plain View with no cast, so any view type with this id is accepted.
    target.monv = Utils.findRequiredView(source, R.id.monv, "field 'monv'");
    target.dclistview = Utils.findRequiredViewAsType(source, R.id.dclistview, "field 'dclistview'", DCListview.class);
    target.dt_dclistview = Utils.findRequiredViewAsType(source, R.id.dt_dclistview, "field 'dt_dclistview'", DCListview.class);
    // The shared local is reused for each clickable view, so each one is stored in its own field
    // before the next lookup overwrites it.
    view = Utils.findRequiredView(source, R.id.zan_layout, "method 'zan'");
    zanLayout = view;
    // ButterKnife's debouncing listener calls doClick only while clicks are enabled, so a quick
    // second tap on any of these listeners is dropped until the main thread re-enables clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.zan();
      }
    });
    view = Utils.findRequiredView(source, R.id.gift_layout, "method 'clic'");
    giftLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clic();
      }
    });
    // Routed to the same clic handler as gift_layout, so tapping either area has the same effect.
    view = Utils.findRequiredView(source, R.id.git_info, "method 'clic'");
    gitInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clic();
      }
    });
    view = Utils.findRequiredView(source, R.id.liuyan_more, "method 'moreliuyan'");
    liuyanMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.moreliuyan();
      }
    });
    view = Utils.findRequiredView(source, R.id.liuyan_info, "method 'moreliuyan'");
    liuyanInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.moreliuyan();
      }
    });
    // emptyClick receives the clicked view, which lets the single handler see whether
    // empty_git_btn or empty_liuyan_btn was pressed.
    view = Utils.findRequiredView(source, R.id.empty_git_btn, "method 'emptyClick'");
    emptyGitBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.emptyClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.empty_liuyan_btn, "method 'emptyClick'");
    emptyLiuyanBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.emptyClick(v);
      }
    });
    // tar_dt_more and dt_info both route to moreDt, the same pairing used for liuyan_more and
    // liuyan_info with moreliuyan.
    view = Utils.findRequiredView(source, R.id.tar_dt_more, "method 'moreDt'");
    tarDtMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.moreDt();
      }
    });
    view = Utils.findRequiredView(source, R.id.dt_info, "method 'moreDt'");
    dtInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.moreDt();
      }
    });
  }

  /**
   * Reverses the constructor by clearing view fields and listeners so the activity no longer holds
   * the view hierarchy through these references.
   */
  @Override
  public void unbind() {
    TaRenInfoNewActivity target = this.target;
    // A second unbind finds target already null and throws rather than silently repeating the
    // cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any field is touched, so this object is marked unbound even partway through
    // the cleanup.
    this.target = null;

    // Every field assigned in the constructor is set back to null, optional ones included, whether
    // or not their lookup found a view.
    target.bgImg = null;
    target.head = null;
    target.ig = null;
    target.nametv = null;
    target.menpaitv = null;
    target.info = null;
    target.liwuNum = null;
    target.img1 = null;
    target.name1 = null;
    target.num1 = null;
    target.img2 = null;
    target.name2 = null;
    target.num2 = null;
    target.img3 = null;
    target.name3 = null;
    target.num3 = null;
    target.img4 = null;
    target.name4 = null;
    target.num4 = null;
    target.guanzTv = null;
    target.liuyan_num = null;
    target.xihuanTv = null;
    target.liuyanTv = null;
    target.toolbar = null;
    target.collapsing_toolbar_layout = null;
    target.listbtSkxy = null;
    target.monv = null;
    target.dclistview = null;
    target.dt_dclistview = null;

    // Each anonymous listener captures the activity through target, so removing it breaks the path
    // from the view back to the activity before the field is dropped.
    zanLayout.setOnClickListener(null);
    zanLayout = null;
    giftLayout.setOnClickListener(null);
    giftLayout = null;
    gitInfo.setOnClickListener(null);
    gitInfo = null;
    liuyanMore.setOnClickListener(null);
    liuyanMore = null;
    liuyanInfo.setOnClickListener(null);
    liuyanInfo = null;
    emptyGitBtn.setOnClickListener(null);
    emptyGitBtn = null;
    emptyLiuyanBtn.setOnClickListener(null);
    emptyLiuyanBtn = null;
    tarDtMore.setOnClickListener(null);
    tarDtMore = null;
    dtInfo.setOnClickListener(null);
    dtInfo = null;
  }
}
