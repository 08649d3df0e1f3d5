/*
 * Eight views are looked up into the activity's fields. bmTv1 to bmTv5 then each get a debouncing
 * listener that calls click with the tapped view, and each of those views is kept in its own field
 * so unbind can detach it. unbind must run once; a second call throws because target is already
 * null. Adding a button here means a new field plus matching lines in both the constructor and
 * unbind.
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
 * View binding for HerAndMeFamillyDetailActivity. It fills the activity's view fields from the
 * layout and routes the five bottom buttons' clicks to target.click; unbind undoes both.
 */
public class HerAndMeFamillyDetailActivity_ViewBinding implements Unbinder {
  private HerAndMeFamillyDetailActivity target;

  /**
   * Kept only to remove the listener in unbind; bmTv2View to bmTv5View play the same role for
   * their buttons.
   */
  private View bmTv1View;

  private View bmTv2View;

  private View bmTv3View;

  private View bmTv4View;

  private View bmTv5View;

  public HerAndMeFamillyDetailActivity_ViewBinding(HerAndMeFamillyDetailActivity target) {
    // Uses the decor view as the search root, covering the whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  public HerAndMeFamillyDetailActivity_ViewBinding(final HerAndMeFamillyDetailActivity target, View source) {
    this.target = target;

    // Scratch reference reused for each of the five buttons before it is stored in its own field.
    View view;
    // Required lookups throw if the id is missing or has the wrong class; the quoted text names
    // the field in that message.
    target.usernemeTv = Utils.findRequiredViewAsType(source, R.id.usernemeTv, "field 'usernemeTv'", TextView.class);
    target.menpaiTv = Utils.findRequiredViewAsType(source, R.id.menpaiTv, "field 'menpaiTv'", TextView.class);
    target.fromTv = Utils.findRequiredViewAsType(source, R.id.fromTv, "field 'fromTv'", TextView.class);
    target.xingfu = Utils.findRequiredViewAsType(source, R.id.xingfu, "field 'xingfu'", TextView.class);
    target.trmsg = Utils.findRequiredViewAsType(source, R.id.trmsg, "field 'trmsg'", TextView.class);
    target.mPager = Utils.findRequiredViewAsType(source, R.id.mPager, "field 'mPager'", ViewPager.class);
    target.ckLayout = Utils.findRequiredViewAsType(source, R.id.ckLayout, "field 'ckLayout'", LinearLayout.class);
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.bmTv1, "method 'click'");
    bmTv1View = view;
    // The debouncing listener ignores repeat clicks until it resets on the next main-thread pass,
    // so a double tap calls click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bmTv2, "method 'click'");
    bmTv2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bmTv3, "method 'click'");
    bmTv3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bmTv4, "method 'click'");
    bmTv4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bmTv5, "method 'click'");
    bmTv5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HerAndMeFamillyDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.usernemeTv = null;
    target.menpaiTv = null;
    target.fromTv = null;
    target.xingfu = null;
    target.trmsg = null;
    target.mPager = null;
    target.ckLayout = null;
    target.head = null;

    // Listeners are removed before the references are dropped, in the same bmTv1 to bmTv5 order
    // they were set.
    bmTv1View.setOnClickListener(null);
    bmTv1View = null;
    bmTv2View.setOnClickListener(null);
    bmTv2View = null;
    bmTv3View.setOnClickListener(null);
    bmTv3View = null;
    bmTv4View.setOnClickListener(null);
    bmTv4View = null;
    bmTv5View.setOnClickListener(null);
    bmTv5View = null;
  }
}
