/*
 * Binds the detail activity's views, found by ID under a root view, into the activity's fields,
 * and sends clicks on fifteen of those views to the activity's single oncli handler through
 * debouncing listeners. The constructor runs the base class binding first, and unbind releases it
 * last. Each clickable view is also kept in a private field here, so unbind can detach its
 * listener after clearing the activity's fields. A binding is used once: after unbind, target is
 * null and a second unbind throws.
 */
package com.xj.mvp.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xj.divineloveparadise.R;
import com.xj.mvp.view.activity.base.BaseAppCompatActivityMvpLy_ViewBinding;
import com.zhy.autolayout.AutoLinearLayout;

public class TaInfoDetailActivityV4_ViewBinding extends BaseAppCompatActivityMvpLy_ViewBinding {
  /**
   * The activity being bound. Non-null from construction until unbind; unbind sets it to null
   * first, and its null check is what stops a double unbind.
   */
  private TaInfoDetailActivityV4 target;

  /**
   * These fifteen fields hold the views that carry a click listener. unbind needs them to remove
   * the listeners. For the three title layouts they are the only reference kept, because no
   * activity field is assigned for those.
   */
  private View typeImgClick;
  private View bfBtClick;
  private View bfBt2Click;
  private View bfBt3Click;
  private View bfBt4Click;
  private View dtLayoutClick;
  private View xcLayoutClick;
  private View ywLayoutClick;
  private View moreTvClick;
  private View trxqyBtmBt1Click;
  private View trxqyBtmBt2Click;
  private View trxqyBtmBt3Click;
  private View dtTitleLayoutClick;
  private View xcTitleLayoutClick;
  private View ywTitleLayoutClick;

  /**
   * Uses the window's decor view as the root, so every ID is searched across the whole activity
   * layout. This is the usual entry point when the activity binds itself.
   */
  public TaInfoDetailActivityV4_ViewBinding(TaInfoDetailActivityV4 target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if its ID is absent under source or if the view has the wrong
   * type. The quoted description is only used in that error message. So a layout change that drops
   * or retypes one of these views fails here, at bind time.
   */
  public TaInfoDetailActivityV4_ViewBinding(final TaInfoDetailActivityV4 target, View source) {
    // Binds the base activity's own views first, so subclass fields are assigned after the base
    // ones exist.
    super(target, source);

    this.target = target;

    // Reused for every clickable view. Its value only matters between each lookup and the listener
    // set on it right after.
    View view;
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", ImageView.class);
    target.ageTv = Utils.findRequiredViewAsType(source, R.id.ageTv, "field 'ageTv'", TextView.class);
    target.grTv = Utils.findRequiredViewAsType(source, R.id.grTv, "field 'grTv'", TextView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.nameTv, "field 'nameTv'", TextView.class);
    target.infoTv1 = Utils.findRequiredViewAsType(source, R.id.infoTv1, "field 'infoTv1'", TextView.class);
    target.infoTv2 = Utils.findRequiredViewAsType(source, R.id.infoTv2, "field 'infoTv2'", TextView.class);
    target.infoTv3 = Utils.findRequiredViewAsType(source, R.id.infoTv3, "field 'infoTv3'", TextView.class);
    // Clickable pattern: find the raw view, cast it for the activity field, remember the raw view
    // for unbind, then attach the listener. The lookup and the listener share one view, so the
    // field and the click source are always the same object.
    view = Utils.findRequiredView(source, R.id.typeImg, "field 'typeImg' and method 'oncli'");
    target.typeImg = Utils.castView(view, R.id.typeImg, "field 'typeImg'", ImageView.class);
    typeImgClick = view;
    // The debouncing listener drops further clicks until the current one has been handled and
    // re-enabled on the main thread. A quick double tap therefore reaches oncli once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this class calls the same oncli with the clicked view, so oncli must
        // tell the sources apart by view ID.
        target.oncli(p0);
      }
    });
    target.rImg = Utils.findRequiredViewAsType(source, R.id.rImg, "field 'rImg'", ImageView.class);
    target.jdImg = Utils.findRequiredViewAsType(source, R.id.jdImg, "field 'jdImg'", ImageView.class);
    target.jiTv = Utils.findRequiredViewAsType(source, R.id.jiTv, "field 'jiTv'", TextView.class);
    target.dyjImg1 = Utils.findRequiredViewAsType(source, R.id.dyjImg1, "field 'dyjImg1'", ImageView.class);
    target.dyjSt1 = Utils.findRequiredViewAsType(source, R.id.dyjSt1, "field 'dyjSt1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bfBt, "field 'bfBt' and method 'oncli'");
    target.bfBt = Utils.castView(view, R.id.bfBt, "field 'bfBt'", TextView.class);
    bfBtClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.oncli(p0);
      }
    });
    target.dyjImg2 = Utils.findRequiredViewAsType(source, R.id.dyjImg2, "field 'dyjImg2'", ImageView.class);
    target.dyjSt2 = Utils.findRequiredViewAsType(source, R.id.dyjSt2, "field 'dyjSt2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bfBt2, "field 'bfBt2' and method 'oncli'");
    target.bfBt2 = Utils.castView(view, R.id.bfBt2, "field 'bfBt2'", TextView.class);
    bfBt2Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.oncli(p0);
      }
    });
    target.dyjImg3 = Utils.findRequiredViewAsType(source, R.id.dyjImg3, "field 'dyjImg3'", ImageView.class);
    target.dyjSt3 = Utils.findRequiredViewAsType(source, R.id.dyjSt3, "field 'dyjSt3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bfBt3, "field 'bfBt3' and method 'oncli'");
    target.bfBt3 = Utils.castView(view, R.id.bfBt3, "field 'bfBt3'", TextView.class);
    bfBt3Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.oncli(p0);
      }
    });
    target.dyjImg4 = Utils.findRequiredViewAsType(source, R.id.dyjImg4, "field 'dyjImg4'", ImageView.class);
    target.dyjSt4 = Utils.findRequiredViewAsType(source, R.id.dyjSt4, "field 'dyjSt4'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bfBt4, "field 'bfBt4' and method 'oncli'");
    target.bfBt4 = Utils.castView(view, R.id.bfBt4, "field 'bfBt4'", TextView.class);
    bfBt4Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.oncli(p0);
      }
    });
    target.dtTv = Utils.findRequiredViewAsType(source, R.id.dtTv, "field 'dtTv'", TextView.class);
    // Kept as a plain View, with no cast, so the activity field can hold any view type in the
    // layout.
    target.dtBom = Utils.findRequiredView(source, R.id.dtBom, "field 'dtBom'");
    target.xcTv = Utils.findRequiredViewAsType(source, R.id.xcTv, "field 'xcTv'", TextView.class);
    target.xcBom = Utils.findRequiredView(source, R.id.xcBom, "field 'xcBom'");
    target.ywTv = Utils.findRequiredViewAsType(source, R.id.ywTv, "field 'ywTv'", TextView.class);
    target.ywBom = Utils.findRequiredView(source, R.id.ywBom, "field 'ywBom'");
    target.dtImg1 = Utils.findRequiredViewAsType(source, R.id.dtImg1, "field 'dtImg1'", ImageView.class);
    target.dtImg2 = Utils.findRequiredViewAsType(source, R.id.dtImg2, "field 'dtImg2'", ImageView.class);
    target.dtImg3 = Utils.findRequiredViewAsType(source, R.id.dtImg3, "field 'dtImg3'", ImageView.class);
    target.dtImg4 = Utils.findRequiredViewAsType(source, R.id.dtImg4, "field 'dtImg4'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.dtLayout, "field 'dtLayout' and method 'oncli'");
    // Cast to AutoLinearLayout. If the layout declares a different class for this ID, the cast
    // throws at bind time.
    target.dtLayout = Utils.castView(view, R.id.dtLayout, "field 'dtLayout'", AutoLinearLayout.class);
    dtLayoutClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.oncli(p0);
      }
    });
    target.xcImg = Utils.findRequiredViewAsType(source, R.id.xcImg, "field 'xcImg'", ImageView.class);
    target.xcNameTv = Utils.findRequiredViewAsType(source, R.id.xcNameTv, "field 'xcNameTv'", TextView.class);
    target.xcinfTv = Utils.findRequiredViewAsType(source, R.id.xcinfTv, "field 'xcinfTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.xcLayout, "field 'xcLayout' and method 'oncli'");
    target.xcLayout = Utils.castView(view, R.id.xcLayout, "field 'xcLayout'", AutoLinearLayout.class);
    xcLayoutClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.oncli(p0);
      }
    });
    target.ywImg1 = Utils.findRequiredViewAsType(source, R.id.ywImg1, "field 'ywImg1'", ImageView.class);
    target.ywImg2 = Utils.findRequiredViewAsType(source, R.id.ywImg2, "field 'ywImg2'", ImageView.class);
    target.ywImg3 = Utils.findRequiredViewAsType(source, R.id.ywImg3, "field 'ywImg3'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ywLayout, "field 'ywLayout' and method 'oncli'");
    target.ywLayout = Utils.castView(view, R.id.ywLayout, "field 'ywLayout'", AutoLinearLayout.class);
    ywLayoutClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.oncli(p0);
      }
    });
    target.gxTv = Utils.findRequiredViewAsType(source, R.id.gxTv, "field 'gxTv'", TextView.class);
    target.srTv = Utils.findRequiredViewAsType(source, R.id.srTv, "field 'srTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.moreTv, "field 'moreTv' and method 'oncli'");
    target.moreTv = Utils.castView(view, R.id.moreTv, "field 'moreTv'", TextView.class);
    moreTvClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.oncli(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.trxqy_btm_bt1, "field 'trxqyBtmBt1' and method 'oncli'");
    // The bottom buttons are cast to the platform LinearLayout, not AutoLinearLayout, so any
    // LinearLayout subclass in the layout satisfies the cast.
    target.trxqyBtmBt1 = Utils.castView(view, R.id.trxqy_btm_bt1, "field 'trxqyBtmBt1'", LinearLayout.class);
    trxqyBtmBt1Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.oncli(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.trxqy_btm_bt2, "field 'trxqyBtmBt2' and method 'oncli'");
    target.trxqyBtmBt2 = Utils.castView(view, R.id.trxqy_btm_bt2, "field 'trxqyBtmBt2'", LinearLayout.class);
    trxqyBtmBt2Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.oncli(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.trxqy_btm_bt3, "field 'trxqyBtmBt3' and method 'oncli'");
    target.trxqyBtmBt3 = Utils.castView(view, R.id.trxqy_btm_bt3, "field 'trxqyBtmBt3'", LinearLayout.class);
    trxqyBtmBt3Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.oncli(p0);
      }
    });
    target.sexImg = Utils.findRequiredViewAsType(source, R.id.sexImg, "field 'sexImg'", ImageView.class);
    target.zwdtTv = Utils.findRequiredViewAsType(source, R.id.zwdtTv, "field 'zwdtTv'", TextView.class);
    target.gzTv = Utils.findRequiredViewAsType(source, R.id.gzTv, "field 'gzTv'", TextView.class);
    // These three, like the earlier ...Bom views, are bound as plain View, so the activity can
    // only use View methods on them without casting.
    target.dtMore = Utils.findRequiredView(source, R.id.dtMore, "field 'dtMore'");
    target.zwywTv = Utils.findRequiredView(source, R.id.zwywTv, "field 'zwywTv'");
    target.ywMore = Utils.findRequiredView(source, R.id.ywMore, "field 'ywMore'");
    target.ivRankMedal = Utils.findRequiredViewAsType(source, R.id.iv_rankmedal, "field 'ivRankMedal'", ImageView.class);
    target.tvGrade = Utils.findRequiredViewAsType(source, R.id.tv_usergrade, "field 'tvGrade'", TextView.class);
    target.tvMedalName = Utils.findRequiredViewAsType(source, R.id.tv_medalname, "field 'tvMedalName'", TextView.class);
    target.llJi = Utils.findRequiredViewAsType(source, R.id.ll_ji, "field 'llJi'", LinearLayout.class);
    // The three title layouts get a click listener but no activity field, so the description names
    // only the method, and only the local Click fields reference them.
    view = Utils.findRequiredView(source, R.id.dtTitleLayout, "method 'oncli'");
    dtTitleLayoutClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.oncli(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xcTitleLayout, "method 'oncli'");
    xcTitleLayoutClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.oncli(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ywTitleLayout, "method 'oncli'");
    ywTitleLayoutClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.oncli(p0);
      }
    });
  }

  /**
   * Clears everything the constructor set, in reverse dependency: activity fields, then listeners,
   * then the base binding. It must run at most once per binding.
   */
  @Override
  public void unbind() {
    TaInfoDetailActivityV4 target = this.target;
    // A second call finds target already null and throws. Nothing else is touched in that case.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so even if a later step throws, this binding is already marked as
    // used.
    this.target = null;

    // Nulling the activity's view fields drops its references to the layout. The fifteen clickable
    // views are cleared here too, by their activity field name where one exists.
    target.head = null;
    target.ageTv = null;
    target.grTv = null;
    target.nameTv = null;
    target.infoTv1 = null;
    target.infoTv2 = null;
    target.infoTv3 = null;
    target.typeImg = null;
    target.rImg = null;
    target.jdImg = null;
    target.jiTv = null;
    target.dyjImg1 = null;
    target.dyjSt1 = null;
    target.bfBt = null;
    target.dyjImg2 = null;
    target.dyjSt2 = null;
    target.bfBt2 = null;
    target.dyjImg3 = null;
    target.dyjSt3 = null;
    target.bfBt3 = null;
    target.dyjImg4 = null;
    target.dyjSt4 = null;
    target.bfBt4 = null;
    target.dtTv = null;
    target.dtBom = null;
    target.xcTv = null;
    target.xcBom = null;
    target.ywTv = null;
    target.ywBom = null;
    target.dtImg1 = null;
    target.dtImg2 = null;
    target.dtImg3 = null;
    target.dtImg4 = null;
    target.dtLayout = null;
    target.xcImg = null;
    target.xcNameTv = null;
    target.xcinfTv = null;
    target.xcLayout = null;
    target.ywImg1 = null;
    target.ywImg2 = null;
    target.ywImg3 = null;
    target.ywLayout = null;
    target.gxTv = null;
    target.srTv = null;
    target.moreTv = null;
    target.trxqyBtmBt1 = null;
    target.trxqyBtmBt2 = null;
    target.trxqyBtmBt3 = null;
    target.sexImg = null;
    target.zwdtTv = null;
    target.gzTv = null;
    target.dtMore = null;
    target.zwywTv = null;
    target.ywMore = null;
    target.ivRankMedal = null;
    target.tvGrade = null;
    target.tvMedalName = null;
    target.llJi = null;

    // Removing each listener breaks the link from the view back to the anonymous listener, and
    // through it to target. Without this, a view that outlives the activity would keep the
    // activity reachable.
    typeImgClick.setOnClickListener(null);
    typeImgClick = null;
    bfBtClick.setOnClickListener(null);
    bfBtClick = null;
    bfBt2Click.setOnClickListener(null);
    bfBt2Click = null;
    bfBt3Click.setOnClickListener(null);
    bfBt3Click = null;
    bfBt4Click.setOnClickListener(null);
    bfBt4Click = null;
    dtLayoutClick.setOnClickListener(null);
    dtLayoutClick = null;
    xcLayoutClick.setOnClickListener(null);
    xcLayoutClick = null;
    ywLayoutClick.setOnClickListener(null);
    ywLayoutClick = null;
    moreTvClick.setOnClickListener(null);
    moreTvClick = null;
    trxqyBtmBt1Click.setOnClickListener(null);
    trxqyBtmBt1Click = null;
    trxqyBtmBt2Click.setOnClickListener(null);
    trxqyBtmBt2Click = null;
    trxqyBtmBt3Click.setOnClickListener(null);
    trxqyBtmBt3Click = null;
    dtTitleLayoutClick.setOnClickListener(null);
    dtTitleLayoutClick = null;
    xcTitleLayoutClick.setOnClickListener(null);
    xcTitleLayoutClick = null;
    ywTitleLayoutClick.setOnClickListener(null);
    ywTitleLayoutClick = null;

    // Runs last so the base class clears its own bindings after this subclass's ones are gone.
    super.unbind();
  }
}
