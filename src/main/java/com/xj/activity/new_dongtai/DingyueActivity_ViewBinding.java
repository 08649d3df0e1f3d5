/*
 * Connects DingyueActivity's fields to layout views and routes clicks on the two detail rows and
 * the submit button to the activity's cl method. The three clickable views are kept in fields so
 * that unbind can remove their listeners; unbind then clears the activity's fields and may run
 * only once.
 */
package com.xj.activity.new_dongtai;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xj.divineloveparadise.R;

public class DingyueActivity_ViewBinding implements Unbinder {
  private DingyueActivity target;

  private View zhztLayoutView;
  private View sbbhLayoutView;
  private View submitView;

  public DingyueActivity_ViewBinding(DingyueActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so that the anonymous listeners can call target.cl.
   */
  public DingyueActivity_ViewBinding(final DingyueActivity target, View source) {
    this.target = target;

    View view;
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    // These two ids come from library R classes rather than the app's own; the lookup still throws
    // if the view is missing or of another type.
    target.name = Utils.findRequiredViewAsType(source, io.rong.callkit.R.id.name, "field 'name'", TextView.class);
    target.info = Utils.findRequiredViewAsType(source, com.cjj.R.id.info, "field 'info'", TextView.class);
    target.infoContent = Utils.findRequiredViewAsType(source, R.id.info_content, "field 'infoContent'", TextView.class);
    target.zhzt = Utils.findRequiredViewAsType(source, R.id.zhzt, "field 'zhzt'", TextView.class);
    // The lookup is split into findRequiredView and castView so that the raw view can also be kept
    // for the listener and for unbind.
    view = Utils.findRequiredView(source, R.id.zhzt_layout, "field 'zhztLayout' and method 'cl'");
    target.zhztLayout = Utils.castView(view, R.id.zhzt_layout, "field 'zhztLayout'", LinearLayout.class);
    zhztLayoutView = view;
    // DebouncingOnClickListener ignores a click that follows another too quickly, so a double tap
    // on a row or on submit calls cl only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.cl(clickedView);
      }
    });
    target.sbbh = Utils.findRequiredViewAsType(source, R.id.sbbh, "field 'sbbh'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sbbh_layout, "field 'sbbhLayout' and method 'cl'");
    target.sbbhLayout = Utils.castView(view, R.id.sbbh_layout, "field 'sbbhLayout'", LinearLayout.class);
    sbbhLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.cl(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'cl'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", Button.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.cl(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    DingyueActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.name = null;
    target.info = null;
    target.infoContent = null;
    target.zhzt = null;
    target.zhztLayout = null;
    target.sbbh = null;
    target.sbbhLayout = null;
    target.submit = null;

    // Removing the listeners drops the anonymous classes that hold the activity.
    zhztLayoutView.setOnClickListener(null);
    zhztLayoutView = null;
    sbbhLayoutView.setOnClickListener(null);
    sbbhLayoutView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
