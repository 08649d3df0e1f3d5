/*
 * Wires an activity's views and click handling, after the parent binding has done its own part.
 * The constructor looks up each required view in the source view, stores it in the target's field,
 * and sends taps on four layouts to the target's click method. The listener views are also kept
 * here so that unbind can detach them. Unbind clears the target's fields, removes the listeners,
 * and finally hands over to the parent binding.
 */
package com.xj.mvp.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xj.divineloveparadise.R;
import com.xj.mvp.view.activity.base.BaseAppCompatActivityMvpLy_ViewBinding;
import com.zhy.autolayout.AutoLinearLayout;

public class TaInfoDetailSetActivityV4_ViewBinding extends BaseAppCompatActivityMvpLy_ViewBinding {
  /**
   * Holds the bound activity until unbind runs; a null value here means the bindings are already
   * cleared.
   */
  private TaInfoDetailSetActivityV4 target;

  /**
   * View references are kept only so that unbind can detach listeners without looking the views up
   * again.
   */
  private View ckLayout1View;

  private View ckLayout2View;

  private View ckLayout3View;

  private View bzLayoutView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set when this runs.
   */
  public TaInfoDetailSetActivityV4_ViewBinding(TaInfoDetailSetActivityV4 target) {
    this(target, target.getWindow().getDecorView());
  }

  public TaInfoDetailSetActivityV4_ViewBinding(final TaInfoDetailSetActivityV4 target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    target.bzEdt = Utils.findRequiredViewAsType(source, R.id.bzEdt, "field 'bzEdt'", TextView.class);
    target.ck = Utils.findRequiredViewAsType(source, R.id.ck, "field 'ck'", ImageView.class);
    // One lookup serves both the field and the listener; the description string names both so that
    // a missing view reports both uses.
    view = Utils.findRequiredView(source, R.id.ckLayout1, "field 'ckLayout1' and method 'click'");
    target.ckLayout1 = Utils.castView(view, R.id.ckLayout1, "field 'ckLayout1'", AutoLinearLayout.class);
    ckLayout1View = view;
    // The debouncing listener drops rapid repeat taps, so the activity's click handler is not
    // called several times for one burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    target.ck2 = Utils.findRequiredViewAsType(source, R.id.ck2, "field 'ck2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ckLayout2, "field 'ckLayout2' and method 'click'");
    target.ckLayout2 = Utils.castView(view, R.id.ckLayout2, "field 'ckLayout2'", AutoLinearLayout.class);
    ckLayout2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    target.ck3 = Utils.findRequiredViewAsType(source, R.id.ck3, "field 'ck3'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ckLayout3, "field 'ckLayout3' and method 'click'");
    target.ckLayout3 = Utils.castView(view, R.id.ckLayout3, "field 'ckLayout3'", AutoLinearLayout.class);
    ckLayout3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    // This layout gets no field in the activity, only a click route, so its view survives only in
    // bzLayoutView.
    view = Utils.findRequiredView(source, R.id.bzLayout, "method 'click'");
    bzLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    TaInfoDetailSetActivityV4 target = this.target;
    // A second unbind fails fast here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bzEdt = null;
    target.ck = null;
    target.ckLayout1 = null;
    target.ck2 = null;
    target.ckLayout2 = null;
    target.ck3 = null;
    target.ckLayout3 = null;

    // Detaching listeners drops each anonymous listener's captured reference to the activity along
    // with the view reference.
    ckLayout1View.setOnClickListener(null);
    ckLayout1View = null;
    ckLayout2View.setOnClickListener(null);
    ckLayout2View = null;
    ckLayout3View.setOnClickListener(null);
    ckLayout3View = null;
    bzLayoutView.setOnClickListener(null);
    bzLayoutView = null;

    // The parent's unbind runs last, after this class has cleared its own bindings.
    super.unbind();
  }
}
