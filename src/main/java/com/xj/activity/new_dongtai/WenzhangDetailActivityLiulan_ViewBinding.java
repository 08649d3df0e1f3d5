/*
 * Binds the guest article screen's widgets and clicks under a root view. Five required views are
 * looked up, four are stored in the activity's fields, and each of the five gets a listener that
 * forwards to the activity's click. The clicked views are also kept here so unbind can detach
 * their listeners and clear the activity's fields, and unbind may run only once.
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

public class WenzhangDetailActivityLiulan_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second unbind sees this and throws.
   */
  private WenzhangDetailActivityLiulan target;

  private View view2131689708;

  private View view2131689709;

  private View view2131689710;

  private View view2131689711;

  private View view2131689712;

  public WenzhangDetailActivityLiulan_ViewBinding(WenzhangDetailActivityLiulan target) {
    // Without an explicit root the window's decor view is searched, so the activity's content must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public WenzhangDetailActivityLiulan_ViewBinding(final WenzhangDetailActivityLiulan target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the layout or the view has the wrong
    // type, naming the field or method in the message.
    target.replyNum = Utils.findRequiredViewAsType(source, R.id.reply_num, "field 'replyNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.reply_btn, "field 'replyBtn' and method 'click'");
    target.replyBtn = Utils.castView(view, R.id.reply_btn, "field 'replyBtn'", FrameLayout.class);
    view2131689708 = view;
    // The debouncing listener lets one click through and drops repeats until the next main-thread
    // frame, then calls the activity's click with the view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.star_img, "field 'starImg' and method 'click'");
    target.starImg = Utils.castView(view, R.id.star_img, "field 'starImg'", ImageView.class);
    view2131689709 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zf_img, "field 'zfImg' and method 'click'");
    target.zfImg = Utils.castView(view, R.id.zf_img, "field 'zfImg'", ImageView.class);
    view2131689710 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gift_img, "field 'giftImg' and method 'click'");
    target.giftImg = Utils.castView(view, R.id.gift_img, "field 'giftImg'", ImageView.class);
    view2131689711 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // pl_layout only gets a listener; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.pl_layout, "method 'click'");
    view2131689712 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WenzhangDetailActivityLiulan target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.replyNum = null;
    target.replyBtn = null;
    target.starImg = null;
    target.zfImg = null;
    target.giftImg = null;

    // Removing each listener stops these views from holding a reference back to the activity.
    view2131689708.setOnClickListener(null);
    view2131689708 = null;
    view2131689709.setOnClickListener(null);
    view2131689709 = null;
    view2131689710.setOnClickListener(null);
    view2131689710 = null;
    view2131689711.setOnClickListener(null);
    view2131689711 = null;
    view2131689712.setOnClickListener(null);
    view2131689712 = null;
  }
}
