/*
 * Binds the fragment's title, close icon and list, and forwards close clicks to click through a
 * debouncing listener; unbind clears the fields and the listener.
 */
package com.xj.mvp.view.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ly.xpullreflesh.pulltoreflesh.library.PullToRefreshRecyclerView;
import com.xj.divineloveparadise.R;
import com.xj.mvp.view.activity.base.BaseFragmentMvpLy_ViewBinding;

public class MiyouNavigationDrawerFragment_ViewBinding extends BaseFragmentMvpLy_ViewBinding {
  private MiyouNavigationDrawerFragment target;

  private View closeClickView;

  @UiThread
  public MiyouNavigationDrawerFragment_ViewBinding(final MiyouNavigationDrawerFragment target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.closeImg, "field 'closeImg' and method 'click'");
    target.closeImg = Utils.castView(view, R.id.closeImg, "field 'closeImg'", ImageView.class);
    closeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The list is bound to a field only, with no listener, because the fragment sets its own
    // refresh listener in initView.
    target.xRecyclerView = Utils.findRequiredViewAsType(source, R.id.list, "field 'xRecyclerView'", PullToRefreshRecyclerView.class);
  }

  @Override
  public void unbind() {
    MiyouNavigationDrawerFragment target = this.target;
    // unbind throws if it is called twice, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.closeImg = null;
    target.xRecyclerView = null;

    closeClickView.setOnClickListener(null);
    closeClickView = null;

    super.unbind();
  }
}
