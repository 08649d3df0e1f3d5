/*
 * Binds HaowaiDetailActivity's views and clicks with ButterKnife helpers: it finds required views
 * in the given root, assigns shareBt and xlistview, and sends clicks on bottom4, whrite_comment,
 * bottom2 and bottom3 to target.click through debouncing listeners. unbind undoes this once,
 * clearing the fields and listeners.
 */
package com.xj.mvp.view.activity.haowai;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ly.view.xlistview.XListView;
import com.xj.divineloveparadise.R;
import com.xj.mvp.view.activity.base.BaseAppCompatActivityMvpLy_ViewBinding;

public class HaowaiDetailActivity_ViewBinding extends BaseAppCompatActivityMvpLy_ViewBinding {
  private HaowaiDetailActivity target;

  private View bottom4View;

  private View whriteCommentView;

  private View bottom2View;

  private View bottom3View;

  /**
   * Uses the activity window's decor view as the root to search.
   */
  public HaowaiDetailActivity_ViewBinding(HaowaiDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HaowaiDetailActivity_ViewBinding(final HaowaiDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // bottom4 is both the shareBt field and a click source; the string names the field and method
    // in the error raised if the id is missing.
    view = Utils.findRequiredView(source, R.id.bottom4, "field 'shareBt' and method 'click'");
    target.shareBt = view;
    bottom4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // Fails with an error if the view is absent or not an XListView.
    target.xlistview = Utils.findRequiredViewAsType(source, R.id.xlistview, "field 'xlistview'", XListView.class);
    view = Utils.findRequiredView(source, R.id.whrite_comment, "method 'click'");
    whriteCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bottom2, "method 'click'");
    bottom2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bottom3, "method 'click'");
    bottom3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HaowaiDetailActivity target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shareBt = null;
    target.xlistview = null;

    // Listeners are removed so the views no longer reach the activity through them.
    bottom4View.setOnClickListener(null);
    bottom4View = null;
    whriteCommentView.setOnClickListener(null);
    whriteCommentView = null;
    bottom2View.setOnClickListener(null);
    bottom2View = null;
    bottom3View.setOnClickListener(null);
    bottom3View = null;

    super.unbind();
  }
}
