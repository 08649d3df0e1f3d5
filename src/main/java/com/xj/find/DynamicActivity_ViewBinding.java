/*
 * Looks up the four views that DynamicActivity marks with @BindView in a given view tree, by
 * default the window's decor view, and assigns them to its fields after the base class has bound
 * its own. Unbinding nulls those four fields and then lets the base class clear the rest.
 */
package com.xj.find;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.ly.xpullreflesh.pulltoreflesh.library.PullToRefreshRecyclerView;
import com.xj.divineloveparadise.R;
import com.xj.mvp.view.activity.base.BaseAppCompatActivityMvpLy_ViewBinding;

public class DynamicActivity_ViewBinding extends BaseAppCompatActivityMvpLy_ViewBinding {
  private DynamicActivity target;

  @UiThread
  public DynamicActivity_ViewBinding(DynamicActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DynamicActivity_ViewBinding(DynamicActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup is required: a missing id or a view of another type throws, with the field named
    // in the message.
    target.xRecyclerView = Utils.findRequiredViewAsType(source, R.id.list, "field 'xRecyclerView'", PullToRefreshRecyclerView.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_ct, "field 'titleText'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.tv_titlebar_right, "field 'rightTv'", TextView.class);
    target.rightLayout = Utils.findRequiredViewAsType(source, io.rong.imkit.R.id.right, "field 'rightLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DynamicActivity target = this.target;
    // target is cleared on the first unbind, so a second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xRecyclerView = null;
    target.titleText = null;
    target.rightTv = null;
    target.rightLayout = null;

    super.unbind();
  }
}
