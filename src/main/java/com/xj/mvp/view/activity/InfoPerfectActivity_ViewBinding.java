/*
 * Binds the activity's annotated views and click handler. The constructor finds each view by id
 * under the root view, assigns it to the activity's package-visible field, and attaches a
 * debouncing listener that forwards to click. unbind undoes all of this and can run only once.
 */
package com.xj.mvp.view.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xj.divineloveparadise.R;
import com.xj.mvp.view.activity.base.BaseAppCompatActivityMvpLy_ViewBinding;

public class InfoPerfectActivity_ViewBinding extends BaseAppCompatActivityMvpLy_ViewBinding {
  private InfoPerfectActivity target;

  private View headClickView;
  private View manLayoutClickView;
  private View girlLayoutClickView;
  private View srLayoutClickView;
  private View jxLayoutClickView;
  private View submitClickView;

  @UiThread
  public InfoPerfectActivity_ViewBinding(InfoPerfectActivity target) {
    // With no root view given, the window's decor view is used as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InfoPerfectActivity_ViewBinding(final InfoPerfectActivity target, View source) {
    // The base class binds its own fields before this class binds the subclass fields.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is absent. The text names the field and method so that the
    // error shows what was missing.
    view = Utils.findRequiredView(source, R.id.head, "field 'head' and method 'click'");
    // castView checks that the found view is an ImageView before it is assigned.
    target.head = Utils.castView(view, R.id.head, "field 'head'", ImageView.class);
    // The view is kept so that unbind can remove its listener later.
    headClickView = view;
    // The debouncing listener drops a second click that arrives before the first one is handled,
    // so click is not re-entered by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.telTv = Utils.findRequiredViewAsType(source, R.id.telTv, "field 'telTv'", EditText.class);
    target.manCkImg = Utils.findRequiredViewAsType(source, R.id.manCkImg, "field 'manCkImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.manLayout, "field 'manLayout' and method 'click'");
    target.manLayout = Utils.castView(view, R.id.manLayout, "field 'manLayout'", LinearLayout.class);
    manLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.girlCkImg = Utils.findRequiredViewAsType(source, R.id.girlCkImg, "field 'girlCkImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.girlLayout, "field 'girlLayout' and method 'click'");
    target.girlLayout = Utils.castView(view, R.id.girlLayout, "field 'girlLayout'", LinearLayout.class);
    girlLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.timeTv, "field 'timeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.srLayout, "field 'srLayout' and method 'click'");
    target.srLayout = Utils.castView(view, R.id.srLayout, "field 'srLayout'", LinearLayout.class);
    srLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.jxTv = Utils.findRequiredViewAsType(source, R.id.jxTv, "field 'jxTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.jxLayout, "field 'jxLayout' and method 'click'");
    target.jxLayout = Utils.castView(view, R.id.jxLayout, "field 'jxLayout'", LinearLayout.class);
    jxLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // submit has a listener but no field, because the activity declares no submit view.
    view = Utils.findRequiredView(source, R.id.submit, "method 'click'");
    submitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InfoPerfectActivity target = this.target;
    // A second unbind throws, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to the views.
    target.head = null;
    target.telTv = null;
    target.manCkImg = null;
    target.manLayout = null;
    target.girlCkImg = null;
    target.girlLayout = null;
    target.timeTv = null;
    target.srLayout = null;
    target.jxTv = null;
    target.jxLayout = null;

    headClickView.setOnClickListener(null);
    headClickView = null;
    manLayoutClickView.setOnClickListener(null);
    manLayoutClickView = null;
    girlLayoutClickView.setOnClickListener(null);
    girlLayoutClickView = null;
    srLayoutClickView.setOnClickListener(null);
    srLayoutClickView = null;
    jxLayoutClickView.setOnClickListener(null);
    jxLayoutClickView = null;
    submitClickView.setOnClickListener(null);
    submitClickView = null;

    // The base class is unbound last, after this class has released its own views.
    super.unbind();
  }
}
