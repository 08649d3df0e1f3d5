/*
 * Connects MyFamillyDetailActivity to its layout. The constructor looks up each required view by
 * id under a source view, casts it to the field's widget type and stores it on the activity. For
 * fourteen clickable views it also installs a debouncing listener that forwards to the activity's
 * single click(View) method. Those clickable views are kept in this object's own fields, so
 * unbind() can detach their listeners after clearing the activity's view fields. Binding needs the
 * layout to be in place, and unbind() may run only once per binding.
 */
package com.xj.activity.newxunijiating20160926;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xj.divineloveparadise.R;

public class MyFamillyDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind() sets this to null, and that null is how a second unbind()
   * call is detected.
   */
  private MyFamillyDetailActivity target;

  /**
   * Clickable views are held here, apart from the activity's fields, because several of them
   * (jws_layout, bmTv1 to bmTv5, guanzhuTv, houseImg, jd_layout, wenti_cancel) have no field on
   * the activity, yet unbind() still needs them to remove their listeners.
   */
  private View contentimg1ClickView;

  private View helpClickView;

  private View ywsimgClickView;

  private View jwsLayoutClickView;

  private View bmTv1ClickView;

  private View bmTv2ClickView;

  private View bmTv3ClickView;

  private View bmTv4ClickView;

  private View bmTv5ClickView;

  private View guanzhuTvClickView;

  private View houseImgClickView;

  private View jdLayoutClickView;

  private View wentiCancelClickView;

  private View gg_layoutClickView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set before this runs; otherwise the required lookups find nothing and throw.
   */
  public MyFamillyDetailActivity_ViewBinding(MyFamillyDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each Utils.findRequired call throws IllegalStateException when the id is absent under source,
   * and the AsType and castView forms also throw when the view has a different class. The quoted
   * description names the field or method, so the exception message points at the failing binding.
   */
  public MyFamillyDetailActivity_ViewBinding(final MyFamillyDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mPager = Utils.findRequiredViewAsType(source, R.id.welcome_viewpager, "field 'mPager'", ViewPager.class);
    target.ckLayout = Utils.findRequiredViewAsType(source, R.id.cklayout, "field 'ckLayout'", LinearLayout.class);
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", ImageView.class);
    target.usernemeTv = Utils.findRequiredViewAsType(source, R.id.usernemeTv, "field 'usernemeTv'", TextView.class);
    target.menpaiTv = Utils.findRequiredViewAsType(source, R.id.menpaiTv, "field 'menpaiTv'", TextView.class);
    target.fromTv = Utils.findRequiredViewAsType(source, R.id.fromTv, "field 'fromTv'", TextView.class);
    target.jwsImag = Utils.findRequiredViewAsType(source, R.id.jwsImag, "field 'jwsImag'", ImageView.class);
    target.jwshdTv = Utils.findRequiredViewAsType(source, R.id.jwshdTv, "field 'jwshdTv'", TextView.class);
    // contentimg1 is both a field and a click source: the view is fetched once, cast into the
    // field, remembered for unbind(), and then given a listener.
    view = Utils.findRequiredView(source, R.id.contentimg1, "field 'contentimg1' and method 'click'");
    target.contentimg1 = Utils.castView(view, R.id.contentimg1, "field 'contentimg1'", ImageView.class);
    contentimg1ClickView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
    // still pending on the main thread, then calls doClick. Every listener here routes to
    // target.click, which must tell the views apart by getId().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.wentiTv = Utils.findRequiredViewAsType(source, R.id.wentiTv, "field 'wentiTv'", TextView.class);
    target.replyTv = Utils.findRequiredViewAsType(source, R.id.replyTv, "field 'replyTv'", TextView.class);
    target.contentimg2 = Utils.findRequiredViewAsType(source, R.id.contentimg2, "field 'contentimg2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.help, "field 'help' and method 'click'");
    target.help = Utils.castView(view, R.id.help, "field 'help'", ImageView.class);
    helpClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.jdimg = Utils.findRequiredViewAsType(source, R.id.jdimg, "field 'jdimg'", ImageView.class);
    target.gg_img = Utils.findRequiredViewAsType(source, R.id.gg_img, "field 'gg_img'", ImageView.class);
    target.jd_tv = Utils.findRequiredViewAsType(source, R.id.jd_tv, "field 'jd_tv'", TextView.class);
    // wenti_layout is stored as a plain View, so no cast or type check is applied.
    target.wenti_layout = Utils.findRequiredView(source, R.id.wenti_layout, "field 'wenti_layout'");
    target.bmTv1_hd = Utils.findRequiredViewAsType(source, R.id.bmTv1_hd, "field 'bmTv1_hd'", TextView.class);
    target.wentiTv2 = Utils.findRequiredViewAsType(source, R.id.wentiTv2, "field 'wentiTv2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ywsimg, "field 'ywsimg' and method 'click'");
    target.ywsimg = Utils.castView(view, R.id.ywsimg, "field 'ywsimg'", ImageView.class);
    ywsimgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.pgTv = Utils.findRequiredViewAsType(source, R.id.pgTv, "field 'pgTv'", TextView.class);
    target.shuTv = Utils.findRequiredViewAsType(source, R.id.shuTv, "field 'shuTv'", TextView.class);
    target.zanTv = Utils.findRequiredViewAsType(source, R.id.zanTv, "field 'zanTv'", TextView.class);
    target.gg_tv = Utils.findRequiredViewAsType(source, R.id.gg_tv, "field 'gg_tv'", TextView.class);
    // gg_layout goes into the field without castView because the field is typed View, so a view of
    // any class with this id is accepted.
    view = Utils.findRequiredView(source, R.id.gg_layout, "field 'gg_layout' and method 'click'");
    target.gg_layout = view;
    gg_layoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // From here on the views are bound only for their click handler; the activity holds no field
    // for them, so this binding's own field is the only reference kept.
    view = Utils.findRequiredView(source, R.id.jws_layout, "method 'click'");
    jwsLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bmTv1, "method 'click'");
    bmTv1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bmTv2, "method 'click'");
    bmTv2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bmTv3, "method 'click'");
    bmTv3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bmTv4, "method 'click'");
    bmTv4ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bmTv5, "method 'click'");
    bmTv5ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.guanzhuTv, "method 'click'");
    guanzhuTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.houseImg, "method 'click'");
    houseImgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jd_layout, "method 'click'");
    jdLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wenti_cancel, "method 'click'");
    wentiCancelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads and then clears target first, so a repeated unbind() throws instead of working on
    // cleared fields, and the activity is no longer reachable from this object.
    MyFamillyDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields lets the old view hierarchy be collected; any later code
    // in the activity that reads these fields sees null.
    target.mPager = null;
    target.ckLayout = null;
    target.head = null;
    target.usernemeTv = null;
    target.menpaiTv = null;
    target.fromTv = null;
    target.jwsImag = null;
    target.jwshdTv = null;
    target.contentimg1 = null;
    target.wentiTv = null;
    target.replyTv = null;
    target.contentimg2 = null;
    target.help = null;
    target.jdimg = null;
    target.gg_img = null;
    target.jd_tv = null;
    target.wenti_layout = null;
    target.bmTv1_hd = null;
    target.wentiTv2 = null;
    target.ywsimg = null;
    target.pgTv = null;
    target.shuTv = null;
    target.zanTv = null;
    target.gg_tv = null;
    target.gg_layout = null;

    // Listeners are removed because each anonymous listener captures target; leaving them attached
    // would keep the activity reachable from its views. Each view reference is then dropped as
    // well.
    contentimg1ClickView.setOnClickListener(null);
    contentimg1ClickView = null;
    helpClickView.setOnClickListener(null);
    helpClickView = null;
    ywsimgClickView.setOnClickListener(null);
    ywsimgClickView = null;
    gg_layoutClickView.setOnClickListener(null);
    gg_layoutClickView = null;
    jwsLayoutClickView.setOnClickListener(null);
    jwsLayoutClickView = null;
    bmTv1ClickView.setOnClickListener(null);
    bmTv1ClickView = null;
    bmTv2ClickView.setOnClickListener(null);
    bmTv2ClickView = null;
    bmTv3ClickView.setOnClickListener(null);
    bmTv3ClickView = null;
    bmTv4ClickView.setOnClickListener(null);
    bmTv4ClickView = null;
    bmTv5ClickView.setOnClickListener(null);
    bmTv5ClickView = null;
    guanzhuTvClickView.setOnClickListener(null);
    guanzhuTvClickView = null;
    houseImgClickView.setOnClickListener(null);
    houseImgClickView = null;
    jdLayoutClickView.setOnClickListener(null);
    jdLayoutClickView = null;
    wentiCancelClickView.setOnClickListener(null);
    wentiCancelClickView = null;
  }
}
