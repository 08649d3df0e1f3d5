/*
 * Connects WenzhangDetailActivity's bottom bar to its code under a root view. The same five ids as
 * the guest screen are looked up, and replyNum, replyBtn, starImg, zfImg and giftImg are assigned.
 * Every one of the five clickable views forwards clicks to the activity's click method. unbind
 * reverses this once, nulling the fields and the listeners.
 */
package com.xj.activity.new_dongtai;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xj.divineloveparadise.R;

public class WenzhangDetailActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; its null value marks the bindings as already released.
   */
  private WenzhangDetailActivity target;

  private View view2131689782;

  private View view2131689783;

  private View view2131689784;

  private View view2131689785;

  private View view2131689786;

  public WenzhangDetailActivity_ViewBinding(WenzhangDetailActivity target) {
    // Defaults the root to the decor view of the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  public WenzhangDetailActivity_ViewBinding(final WenzhangDetailActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or mismatched view type raises an exception during construction rather than
    // leaving a null field.
    target.replyNum = Utils.findRequiredViewAsType(source, R.id.reply_num, "field 'replyNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.reply_btn, "field 'replyBtn' and method 'click'");
    target.replyBtn = Utils.castView(view, R.id.reply_btn, "field 'replyBtn'", FrameLayout.class);
    view2131689782 = view;
    // Clicks pass through a debouncing listener, so repeat taps before the next main-thread frame
    // are ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.star_img, "field 'starImg' and method 'click'");
    target.starImg = Utils.castView(view, R.id.star_img, "field 'starImg'", ImageView.class);
    view2131689783 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zf_img, "field 'zfImg' and method 'click'");
    target.zfImg = Utils.castView(view, R.id.zf_img, "field 'zfImg'", ImageView.class);
    view2131689784 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gift_img, "field 'giftImg' and method 'click'");
    target.giftImg = Utils.castView(view, R.id.gift_img, "field 'giftImg'", ImageView.class);
    view2131689785 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // Clickable only; no activity field receives this view.
    view = Utils.findRequiredView(source, R.id.pl_layout, "method 'click'");
    view2131689786 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WenzhangDetailActivity target = this.target;
    // Calling unbind twice throws instead of failing on the already-nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.replyNum = null;
    target.replyBtn = null;
    target.starImg = null;
    target.zfImg = null;
    target.giftImg = null;

    // Detaching each listener drops the link from these views back to the activity.
    view2131689782.setOnClickListener(null);
    view2131689782 = null;
    view2131689783.setOnClickListener(null);
    view2131689783 = null;
    view2131689784.setOnClickListener(null);
    view2131689784 = null;
    view2131689785.setOnClickListener(null);
    view2131689785 = null;
    view2131689786.setOnClickListener(null);
    view2131689786 = null;
  }
}
