/*
 * Connects a BuyWishTreeActivity layout to the activity's view fields and sends taps on the
 * submit, jianimg and jiaimg views to the activity's click method. The constructor looks up each
 * required view by id under the source root. ButterKnife's Utils fails at once if a view is
 * missing or has the wrong type. Clicks pass through DebouncingOnClickListener, which drops taps
 * that come in too quickly after one another. unbind reverses everything: it nulls the fields,
 * detaches the three listeners, and may run only once.
 */
package com.xj.activity.yuwangshu161206_V2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xj.divineloveparadise.R;

public class BuyWishTreeActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null here marks the bindings as already cleared.
   */
  private BuyWishTreeActivity target;

  /**
   * The three clickable views are kept so unbind can detach their listeners, because each
   * anonymous listener captures the activity.
   */
  private View submitView;
  private View jianimgView;
  private View jiaimgView;

  public BuyWishTreeActivity_ViewBinding(BuyWishTreeActivity target) {
    // Views are searched under the whole window, so the activity's layout must already be set
    // before this binding is created.
    this(target, target.getWindow().getDecorView());
  }

  public BuyWishTreeActivity_ViewBinding(final BuyWishTreeActivity target, View source) {
    this.target = target;

    target.gmImg = Utils.findRequiredViewAsType(source, R.id.img, "field 'gmImg'", ImageView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.zsTv = Utils.findRequiredViewAsType(source, R.id.zsTv, "field 'zsTv'", TextView.class);
    target.totalprice = Utils.findRequiredViewAsType(source, R.id.totalprice, "field 'totalprice'", TextView.class);
    View view;
    // Fetched first as a plain View so the same reference serves the typed field, the stored view
    // and the listener registration.
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'click'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", Button.class);
    submitView = view;
    // All three listeners forward to the same click method, which has to tell the views apart by
    // their id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jianimg, "field 'jianimg' and method 'click'");
    target.jianimg = Utils.castView(view, R.id.jianimg, "field 'jianimg'", ImageView.class);
    jianimgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.gmNum = Utils.findRequiredViewAsType(source, R.id.gm_num, "field 'gmNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.jiaimg, "field 'jiaimg' and method 'click'");
    target.jiaimg = Utils.castView(view, R.id.jiaimg, "field 'jiaimg'", ImageView.class);
    jiaimgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.tvMoneyBuy = Utils.findRequiredViewAsType(source, R.id.tv_moneybuy, "field 'tvMoneyBuy'", TextView.class);
    target.tvPopularityBuy = Utils.findRequiredViewAsType(source, R.id.tv_popularitybuy, "field 'tvPopularityBuy'", TextView.class);
    target.llPopularityPrice = Utils.findRequiredViewAsType(source, R.id.ll_popularityprice, "field 'llPopularityPrice'", LinearLayout.class);
    target.tvSurplus = Utils.findRequiredViewAsType(source, R.id.tv_surplus, "field 'tvSurplus'", TextView.class);
    target.tvAllprice = Utils.findRequiredViewAsType(source, R.id.tv_allprice, "field 'tvAllprice'", TextView.class);
    target.tvLastPrce = Utils.findRequiredViewAsType(source, R.id.tv_lastprice, "field 'tvLastPrce'", TextView.class);
  }

  @Override
  public void unbind() {
    BuyWishTreeActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gmImg = null;
    target.price = null;
    target.zsTv = null;
    target.totalprice = null;
    target.submit = null;
    target.jianimg = null;
    target.gmNum = null;
    target.jiaimg = null;
    target.tvMoneyBuy = null;
    target.tvPopularityBuy = null;
    target.llPopularityPrice = null;
    target.tvSurplus = null;
    target.tvAllprice = null;
    target.tvLastPrce = null;

    // Removing the listeners breaks the link from the views back to the activity captured in each
    // listener.
    submitView.setOnClickListener(null);
    submitView = null;
    jianimgView.setOnClickListener(null);
    jianimgView = null;
    jiaimgView.setOnClickListener(null);
    jiaimgView = null;
  }
}
