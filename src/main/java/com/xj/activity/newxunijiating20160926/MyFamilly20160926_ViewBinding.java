/*
 * Connects the layout to MyFamilly20160926. The constructor looks up each view, stores it in the
 * activity's fields, and attaches a debounced click listener that forwards to target.click; unbind
 * undoes both. Every view that receives clicks is also kept in a private field here, so unbind can
 * detach its listener after the activity's fields are cleared. Construction must follow setting
 * the content view, because every lookup is required and fails if the view is absent.
 */
package com.xj.activity.newxunijiating20160926;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xj.divineloveparadise.R;

public class MyFamilly20160926_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which marks the binding as cleared.
   */
  private MyFamilly20160926 target;

  /**
   * Each of these fields holds a clickable view whose listener unbind must remove. jws_layout,
   * bmTv1 to bmTv5 and cm_layout have no activity field, so these fields are their only reference.
   */
  private View guanzhuTvView;

  private View houseImgView;

  private View tarenimgView;

  private View ywsimgView;

  private View ggLayoutView;

  private View jwsLayoutView;

  private View bmTv1View;

  private View bmTv2View;

  private View bmTv3View;

  private View bmTv4View;

  private View cmLayoutView;

  private View bmTv5View;

  /**
   * Binds against the window's decor view, so the lookups span all of the activity's inflated
   * content.
   */
  public MyFamilly20160926_ViewBinding(MyFamilly20160926 target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyFamilly20160926_ViewBinding(final MyFamilly20160926 target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field when the id is missing
    // from the layout or the view has the wrong type.
    target.bgImg = Utils.findRequiredViewAsType(source, R.id.bg_img, "field 'bgImg'", ImageView.class);
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", ImageView.class);
    target.usernemeTv = Utils.findRequiredViewAsType(source, R.id.usernemeTv, "field 'usernemeTv'", TextView.class);
    target.menpaiTv = Utils.findRequiredViewAsType(source, R.id.menpaiTv, "field 'menpaiTv'", TextView.class);
    target.fromTv = Utils.findRequiredViewAsType(source, R.id.fromTv, "field 'fromTv'", TextView.class);
    // For a view that has both a field and a click, the view is looked up once, cast into the
    // field, and remembered for unbind.
    view = Utils.findRequiredView(source, R.id.guanzhuTv, "field 'guanzhuTv' and method 'click'");
    target.guanzhuTv = Utils.castView(view, R.id.guanzhuTv, "field 'guanzhuTv'", TextView.class);
    guanzhuTvView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables it, so a
    // fast double tap does not start the same activity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.pgTv = Utils.findRequiredViewAsType(source, R.id.pgTv, "field 'pgTv'", TextView.class);
    target.shuTv = Utils.findRequiredViewAsType(source, R.id.shuTv, "field 'shuTv'", TextView.class);
    target.zanTv = Utils.findRequiredViewAsType(source, R.id.zanTv, "field 'zanTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.houseImg, "field 'houseImg' and method 'click'");
    target.houseImg = Utils.castView(view, R.id.houseImg, "field 'houseImg'", ImageView.class);
    houseImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tarenimg, "field 'tarenimg' and method 'click'");
    target.tarenimg = Utils.castView(view, R.id.tarenimg, "field 'tarenimg'", ImageView.class);
    tarenimgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.trmsg = Utils.findRequiredViewAsType(source, R.id.trmsg, "field 'trmsg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ywsimg, "field 'ywsimg' and method 'click'");
    target.ywsimg = Utils.castView(view, R.id.ywsimg, "field 'ywsimg'", ImageView.class);
    ywsimgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.jwsImag = Utils.findRequiredViewAsType(source, R.id.jwsImag, "field 'jwsImag'", ImageView.class);
    target.jwshdTv = Utils.findRequiredViewAsType(source, R.id.jwshdTv, "field 'jwshdTv'", TextView.class);
    target.bmTv1_hd = Utils.findRequiredViewAsType(source, R.id.bmTv1_hd, "field 'bmTv1_hd'", TextView.class);
    target.ggtv = Utils.findRequiredViewAsType(source, R.id.ggtv, "field 'ggtv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.gg_layout, "field 'gg_layout' and method 'click'");
    // gg_layout is declared as a plain View, so it is stored without a cast.
    target.gg_layout = view;
    ggLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    // Click-only views: the description names just the method, and no activity field is set.
    view = Utils.findRequiredView(source, R.id.jws_layout, "method 'click'");
    jwsLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bmTv1, "method 'click'");
    bmTv1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bmTv2, "method 'click'");
    bmTv2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bmTv3, "method 'click'");
    bmTv3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bmTv4, "method 'click'");
    bmTv4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cm_layout, "method 'click'");
    cmLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bmTv5, "method 'click'");
    bmTv5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  @Override
  public void unbind() {
    MyFamilly20160926 target = this.target;
    // A second call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the activity's view fields so it no longer holds the views after unbinding.
    target.bgImg = null;
    target.head = null;
    target.usernemeTv = null;
    target.menpaiTv = null;
    target.fromTv = null;
    target.guanzhuTv = null;
    target.pgTv = null;
    target.shuTv = null;
    target.zanTv = null;
    target.houseImg = null;
    target.tarenimg = null;
    target.trmsg = null;
    target.ywsimg = null;
    target.jwsImag = null;
    target.jwshdTv = null;
    target.bmTv1_hd = null;
    target.ggtv = null;
    target.gg_layout = null;

    // Removes each listener, because the anonymous listeners capture target and would otherwise
    // keep the activity reachable from the views.
    guanzhuTvView.setOnClickListener(null);
    guanzhuTvView = null;
    houseImgView.setOnClickListener(null);
    houseImgView = null;
    tarenimgView.setOnClickListener(null);
    tarenimgView = null;
    ywsimgView.setOnClickListener(null);
    ywsimgView = null;
    ggLayoutView.setOnClickListener(null);
    ggLayoutView = null;
    jwsLayoutView.setOnClickListener(null);
    jwsLayoutView = null;
    bmTv1View.setOnClickListener(null);
    bmTv1View = null;
    bmTv2View.setOnClickListener(null);
    bmTv2View = null;
    bmTv3View.setOnClickListener(null);
    bmTv3View = null;
    bmTv4View.setOnClickListener(null);
    bmTv4View = null;
    cmLayoutView.setOnClickListener(null);
    cmLayoutView = null;
    bmTv5View.setOnClickListener(null);
    bmTv5View = null;
  }
}
