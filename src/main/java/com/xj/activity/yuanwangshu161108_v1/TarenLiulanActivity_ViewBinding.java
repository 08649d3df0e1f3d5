/*
 * Connects TarenLiulanActivity's fields and click handler to its inflated layout. The constructor
 * looks up each id under the given root view and stores the view in the matching package-visible
 * field of the activity. Nine of these views also get a debounced listener that forwards to
 * target.click, and each of those views is kept here. unbind nulls the fields and removes those
 * listeners, and it can run only once.
 */
package com.xj.activity.yuanwangshu161108_v1;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ly.view.DCGridView;
import com.xj.divineloveparadise.R;

public class TarenLiulanActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private TarenLiulanActivity target;

  /**
   * These are the clickable views whose listeners unbind must remove. zujianbt has no field in the
   * activity, so zujianbtClick is the only reference to it.
   */
  private View headClick;
  private View tab1Click;
  private View tab2Click;
  private View tab3Click;
  private View tab4Click;
  private View tab5Click;
  private View guanzhuClick;
  private View submitClick;
  private View zujianbtClick;

  public TarenLiulanActivity_ViewBinding(TarenLiulanActivity target) {
    // The window's decor view is the search root, so this constructor works only after the
    // activity's layout has been set; otherwise the required-view lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public TarenLiulanActivity_ViewBinding(final TarenLiulanActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and the description string
    // becomes part of that error message.
    view = Utils.findRequiredView(source, R.id.head, "field 'head' and method 'click'");
    target.head = Utils.castView(view, R.id.head, "field 'head'", ImageView.class);
    headClick = view;
    // ButterKnife's DebouncingOnClickListener uses one shared flag that blocks further clicks
    // until the next frame, so two quick taps on any bound views reach click only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    // Views used only for display are found and cast in one step and get no listener.
    target.tab1tv = Utils.findRequiredViewAsType(source, R.id.tab1tv, "field 'tab1tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tab1, "field 'tab1' and method 'click'");
    target.tab1 = Utils.castView(view, R.id.tab1, "field 'tab1'", LinearLayout.class);
    tab1Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.tab2tv = Utils.findRequiredViewAsType(source, R.id.tab2tv, "field 'tab2tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tab2, "field 'tab2' and method 'click'");
    target.tab2 = Utils.castView(view, R.id.tab2, "field 'tab2'", LinearLayout.class);
    tab2Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.tab3tv = Utils.findRequiredViewAsType(source, R.id.tab3tv, "field 'tab3tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tab3, "field 'tab3' and method 'click'");
    target.tab3 = Utils.castView(view, R.id.tab3, "field 'tab3'", LinearLayout.class);
    tab3Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.tab4tv = Utils.findRequiredViewAsType(source, R.id.tab4tv, "field 'tab4tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tab4, "field 'tab4' and method 'click'");
    target.tab4 = Utils.castView(view, R.id.tab4, "field 'tab4'", LinearLayout.class);
    tab4Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.tab5tv = Utils.findRequiredViewAsType(source, R.id.tab5tv, "field 'tab5tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tab5, "field 'tab5' and method 'click'");
    target.tab5 = Utils.castView(view, R.id.tab5, "field 'tab5'", LinearLayout.class);
    tab5Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    // This id comes from the io.rong.callkit R class rather than the app's own R, so the layout
    // must use that id.
    target.name = Utils.findRequiredViewAsType(source, io.rong.callkit.R.id.name, "field 'name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.guanzhuTv, "field 'guanzhuTv' and method 'click'");
    target.guanzhuTv = Utils.castView(view, R.id.guanzhuTv, "field 'guanzhuTv'", TextView.class);
    guanzhuClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.name2 = Utils.findRequiredViewAsType(source, R.id.name2, "field 'name2'", TextView.class);
    target.name3 = Utils.findRequiredViewAsType(source, R.id.name3, "field 'name3'", TextView.class);
    target.name4 = Utils.findRequiredViewAsType(source, R.id.name4, "field 'name4'", TextView.class);
    target.name5 = Utils.findRequiredViewAsType(source, R.id.name5, "field 'name5'", TextView.class);
    target.name6 = Utils.findRequiredViewAsType(source, R.id.name6, "field 'name6'", TextView.class);
    target.houseimg = Utils.findRequiredViewAsType(source, R.id.houseimg, "field 'houseimg'", ImageView.class);
    target.dcgridview = Utils.findRequiredViewAsType(source, R.id.dcgridview, "field 'dcgridview'", DCGridView.class);
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'click'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", Button.class);
    submitClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    // Only a listener is attached here; the activity handles this view only through R.id.zujianbt
    // in click.
    view = Utils.findRequiredView(source, R.id.zujianbt, "method 'click'");
    zujianbtClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied into a local so the fields can still be cleared after this.target is
    // set to null.
    TarenLiulanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views.
    target.head = null;
    target.tab1tv = null;
    target.tab1 = null;
    target.tab2tv = null;
    target.tab2 = null;
    target.tab3tv = null;
    target.tab3 = null;
    target.tab4tv = null;
    target.tab4 = null;
    target.tab5tv = null;
    target.tab5 = null;
    target.name = null;
    target.guanzhuTv = null;
    target.name2 = null;
    target.name3 = null;
    target.name4 = null;
    target.name5 = null;
    target.name6 = null;
    target.houseimg = null;
    target.dcgridview = null;
    target.submit = null;

    // Removing each listener breaks the view's link to the anonymous listener that refers to
    // target.
    headClick.setOnClickListener(null);
    headClick = null;
    tab1Click.setOnClickListener(null);
    tab1Click = null;
    tab2Click.setOnClickListener(null);
    tab2Click = null;
    tab3Click.setOnClickListener(null);
    tab3Click = null;
    tab4Click.setOnClickListener(null);
    tab4Click = null;
    tab5Click.setOnClickListener(null);
    tab5Click = null;
    guanzhuClick.setOnClickListener(null);
    guanzhuClick = null;
    submitClick.setOnClickListener(null);
    submitClick = null;
    zujianbtClick.setOnClickListener(null);
    zujianbtClick = null;
  }
}
