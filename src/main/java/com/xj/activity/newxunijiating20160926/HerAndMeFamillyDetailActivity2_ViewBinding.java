/*
 * The constructor looks up nineteen views into fields, then walks ids to fill clicked with twelve
 * views, giving each a debouncing listener that calls click with the tapped view. Several
 * clickable ids, such as head, head2, contentimg1 and gg_layout, are also fields, so one view can
 * be both read and tapped. unbind works once: it clears target, nulls every field and detaches all
 * twelve listeners.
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

/**
 * View binding for HerAndMeFamillyDetailActivity2: fills the fields that the screen reads from its layout, with the
 * ids that TarenFamillyDetailActivity's binding uses for the same fields, and routes the views that click(View)
 * handles to it; unbind undoes both.
 */
public class HerAndMeFamillyDetailActivity2_ViewBinding implements Unbinder {
  /**
   * Null after unbind; unbind uses that to refuse a second call.
   */
  private HerAndMeFamillyDetailActivity2 target;

  /**
   * Indexed like the ids array in the constructor; its size must equal that array's twelve entries
   * because both loops run by index.
   */
  private final View[] clicked = new View[12];

  public HerAndMeFamillyDetailActivity2_ViewBinding(HerAndMeFamillyDetailActivity2 target) {
    // Searches the activity's decor view, so ids anywhere in its window are found.
    this(target, target.getWindow().getDecorView());
  }

  public HerAndMeFamillyDetailActivity2_ViewBinding(final HerAndMeFamillyDetailActivity2 target, View source) {
    this.target = target;
    // Each required lookup throws if the id is absent or the view is of another class, and the
    // quoted text names the field in that error.
    target.mPager = Utils.findRequiredViewAsType(source, R.id.welcome_viewpager, "field 'mPager'", ViewPager.class);
    target.ckLayout = Utils.findRequiredViewAsType(source, R.id.cklayout, "field 'ckLayout'", LinearLayout.class);
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", ImageView.class);
    target.usernemeTv = Utils.findRequiredViewAsType(source, R.id.usernemeTv, "field 'usernemeTv'", TextView.class);
    target.jrgxTv = Utils.findRequiredViewAsType(source, R.id.jrgxTv, "field 'jrgxTv'", TextView.class);
    target.head2 = Utils.findRequiredViewAsType(source, R.id.head2, "field 'head2'", ImageView.class);
    target.usernemeTv2 = Utils.findRequiredViewAsType(source, R.id.usernemeTv2, "field 'usernemeTv2'", TextView.class);
    target.jwsImag = Utils.findRequiredViewAsType(source, R.id.jwsImag, "field 'jwsImag'", ImageView.class);
    target.contentimg1 = Utils.findRequiredViewAsType(source, R.id.contentimg1, "field 'contentimg1'", ImageView.class);
    target.wentiTv = Utils.findRequiredViewAsType(source, R.id.wentiTv, "field 'wentiTv'", TextView.class);
    target.replyTv = Utils.findRequiredViewAsType(source, R.id.replyTv, "field 'replyTv'", TextView.class);
    target.contentimg2 = Utils.findRequiredViewAsType(source, R.id.contentimg2, "field 'contentimg2'", ImageView.class);
    target.jdimg = Utils.findRequiredViewAsType(source, R.id.jdimg, "field 'jdimg'", ImageView.class);
    target.jd_tv = Utils.findRequiredViewAsType(source, R.id.jd_tv, "field 'jd_tv'", TextView.class);
    // Found without a type check, so the field holds a plain View.
    target.wenti_layout = Utils.findRequiredView(source, R.id.wenti_layout, "field 'wenti_layout'");
    target.wentiTv2 = Utils.findRequiredViewAsType(source, R.id.wentiTv2, "field 'wentiTv2'", TextView.class);
    target.gg_img = Utils.findRequiredViewAsType(source, R.id.gg_img, "field 'gg_img'", ImageView.class);
    target.gg_layout = Utils.findRequiredView(source, R.id.gg_layout, "field 'gg_layout'");
    target.gg_tv = Utils.findRequiredViewAsType(source, R.id.gg_tv, "field 'gg_tv'", TextView.class);
    // The order here decides which slot of clicked each view takes.
    int[] ids = {R.id.bmTv1, R.id.bmTv2, R.id.bmTv3, R.id.bmTv4, R.id.bmTv5, R.id.gg_layout, R.id.contentimg1, R.id.head, R.id.head2, R.id.wenti_cancel, R.id.jd_layout, R.id.jws_layout};
    for (int i = 0; i < ids.length; i++) {
      clicked[i] = Utils.findRequiredView(source, ids[i], "method 'click'");
      clicked[i].setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // Every listener passes the tapped view, the one argument click gets to tell the twelve
          // sources apart.
          target.click(p0);
        }
      });
    }
  }

  @Override
  public void unbind() {
    HerAndMeFamillyDetailActivity2 target = this.target;
    // Throws on a second call, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPager = null;
    target.ckLayout = null;
    target.head = null;
    target.usernemeTv = null;
    target.jrgxTv = null;
    target.head2 = null;
    target.usernemeTv2 = null;
    target.jwsImag = null;
    target.contentimg1 = null;
    target.wentiTv = null;
    target.replyTv = null;
    target.contentimg2 = null;
    target.jdimg = null;
    target.jd_tv = null;
    target.wenti_layout = null;
    target.wentiTv2 = null;
    target.gg_img = null;
    target.gg_layout = null;
    target.gg_tv = null;

    // Walks all twelve slots, removing each listener and dropping the view reference.
    for (int i = 0; i < clicked.length; i++) {
      clicked[i].setOnClickListener(null);
      clicked[i] = null;
    }
  }
}
