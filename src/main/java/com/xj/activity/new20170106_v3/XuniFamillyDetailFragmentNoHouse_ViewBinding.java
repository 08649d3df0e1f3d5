/*
 * Connects a XuniFamillyDetailFragmentNoHouse to the views of its inflated layout using
 * ButterKnife helpers. The constructor looks up each view under source by resource id and stores
 * typed references in the fragment's fields. It also attaches debounced click listeners that
 * forward to the fragment's click or bmClick method. Each view that gets a listener is also kept
 * in this object's own fields, because unbind needs those views to detach the listeners after it
 * clears the fragment's fields. Construct it once the layout exists and call unbind exactly once;
 * a second call throws.
 */
package com.xj.activity.new20170106_v3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xj.divineloveparadise.R;

public class XuniFamillyDetailFragmentNoHouse_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind; null marks the binding as already cleared, which unbind
   * checks so that it rejects a second call.
   */
  private XuniFamillyDetailFragmentNoHouse target;

  /**
   * Only views that get click listeners are kept here; views that are just assigned to fragment
   * fields need no cleanup beyond nulling those fields.
   */
  private View bt1View;
  private View bt2View;
  private View bt3View;
  private View lqxfgVtView;
  private View head2View;
  private View tab1LayoutView;
  private View tab2LayoutView;
  private View tab3LayoutView;
  private View tab4LayoutView;
  private View tab5LayoutView;
  private View cmLayoutView;
  private View head1View;

  /**
   * Every lookup is required: ButterKnife throws an IllegalStateException if an id is absent from
   * source or the view is not the requested class, and the quoted description goes into its
   * message. The steps run in order, so a failure partway leaves the earlier fields set and the
   * later ones untouched.
   */
  public XuniFamillyDetailFragmentNoHouse_ViewBinding(final XuniFamillyDetailFragmentNoHouse target,
      View source) {
    this.target = target;

    View view;
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    // A view that is both a field and a click target is fetched untyped first and then cast. This
    // lets the same View reference be stored in bt1View and given the listener.
    view = Utils.findRequiredView(source, R.id.bt1, "field 'bt1' and method 'click'");
    target.bt1 = Utils.castView(view, R.id.bt1, "field 'bt1'", ImageView.class);
    bt1View = view;
    // The debouncing listener suppresses clicks that come in quick succession and then passes the
    // clicked view to click. Seven views share click, so that method has to tell them apart from
    // the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt2, "field 'bt2' and method 'click'");
    target.bt2 = Utils.castView(view, R.id.bt2, "field 'bt2'", ImageView.class);
    bt2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt3, "field 'bt3' and method 'click'");
    target.bt3 = Utils.castView(view, R.id.bt3, "field 'bt3'", ImageView.class);
    bt3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // Stored as a plain View with no cast, so any widget class under this id is accepted.
    target.bt_layout = Utils.findRequiredView(source, R.id.bt_layout, "field 'bt_layout'");
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", ImageView.class);
    target.fzTv = Utils.findRequiredViewAsType(source, R.id.fzTv, "field 'fzTv'", TextView.class);
    target.fzTv2 = Utils.findRequiredViewAsType(source, R.id.fzTv2, "field 'fzTv2'", TextView.class);
    target.usernemeTv = Utils.findRequiredViewAsType(source, R.id.usernemeTv, "field 'usernemeTv'", TextView.class);
    target.xfdjTv = Utils.findRequiredViewAsType(source, R.id.xfdjTv, "field 'xfdjTv'", TextView.class);
    target.jrgxTv = Utils.findRequiredViewAsType(source, R.id.jrgxTv, "field 'jrgxTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lqxfgVt, "field 'lqxfgVt' and method 'click'");
    target.lqxfgVt = Utils.castView(view, R.id.lqxfgVt, "field 'lqxfgVt'", TextView.class);
    lqxfgVtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.head2, "field 'head2' and method 'click'");
    target.head2 = Utils.castView(view, R.id.head2, "field 'head2'", ImageView.class);
    head2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.usernemeTv2 = Utils.findRequiredViewAsType(source, R.id.usernemeTv2, "field 'usernemeTv2'", TextView.class);
    target.cmTv = Utils.findRequiredViewAsType(source, R.id.cmTv, "field 'cmTv'", TextView.class);
    // The five tab layouts have no fragment field and serve only as click sources. All five route
    // to bmClick, which receives the pressed tab's view.
    view = Utils.findRequiredView(source, R.id.tab1_layout, "method 'bmClick'");
    tab1LayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bmClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab2_layout, "method 'bmClick'");
    tab2LayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bmClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab3_layout, "method 'bmClick'");
    tab3LayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bmClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab4_layout, "method 'bmClick'");
    tab4LayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bmClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab5_layout, "method 'bmClick'");
    tab5LayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bmClick(p0);
      }
    });
    // cm_layout and head1 also have no field, and they share the click handler with the buttons
    // above.
    view = Utils.findRequiredView(source, R.id.cm_layout, "method 'click'");
    cmLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.head1, "method 'click'");
    head1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  /**
   * Copying target to a local lets this.target be nulled before the clearing work. Any later call
   * then fails the null check and throws instead of repeating the work.
   */
  @Override
  public void unbind() {
    XuniFamillyDetailFragmentNoHouse target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the old view hierarchy be freed while the fragment object
    // itself lives on.
    target.img = null;
    target.bt1 = null;
    target.bt2 = null;
    target.bt3 = null;
    target.bt_layout = null;
    target.head = null;
    target.fzTv = null;
    target.fzTv2 = null;
    target.usernemeTv = null;
    target.xfdjTv = null;
    target.jrgxTv = null;
    target.lqxfgVt = null;
    target.head2 = null;
    target.usernemeTv2 = null;
    target.cmTv = null;

    // Each anonymous listener captures target, so a listener left on a view would keep the
    // fragment reachable through that view. Removing the listener and then forgetting the view
    // breaks both links.
    bt1View.setOnClickListener(null);
    bt1View = null;
    bt2View.setOnClickListener(null);
    bt2View = null;
    bt3View.setOnClickListener(null);
    bt3View = null;
    lqxfgVtView.setOnClickListener(null);
    lqxfgVtView = null;
    head2View.setOnClickListener(null);
    head2View = null;
    tab1LayoutView.setOnClickListener(null);
    tab1LayoutView = null;
    tab2LayoutView.setOnClickListener(null);
    tab2LayoutView = null;
    tab3LayoutView.setOnClickListener(null);
    tab3LayoutView = null;
    tab4LayoutView.setOnClickListener(null);
    tab4LayoutView = null;
    tab5LayoutView.setOnClickListener(null);
    tab5LayoutView = null;
    cmLayoutView.setOnClickListener(null);
    cmLayoutView = null;
    head1View.setOnClickListener(null);
    head1View = null;
  }
}
