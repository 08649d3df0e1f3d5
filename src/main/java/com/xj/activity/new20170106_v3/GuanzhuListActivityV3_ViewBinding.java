/*
 * Looks up GuanzhuListActivityV3's list view and its two count TextViews by id, assigns them to
 * the activity's package-private fields, and sets them back to null on unbind.
 */
package com.xj.activity.new20170106_v3;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ly.xpullreflesh.pulltoreflesh.library.PullToRefreshRecyclerView;
import com.xj.divineloveparadise.R;

public class GuanzhuListActivityV3_ViewBinding implements Unbinder {
  private GuanzhuListActivityV3 target;

  public GuanzhuListActivityV3_ViewBinding(GuanzhuListActivityV3 target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public GuanzhuListActivityV3_ViewBinding(GuanzhuListActivityV3 target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different type, and the
    // quoted field name is used in that error message.
    target.xRecyclerView = Utils.findRequiredViewAsType(source, R.id.list, "field 'xRecyclerView'", PullToRefreshRecyclerView.class);
    target.gznmTv = Utils.findRequiredViewAsType(source, R.id.gznmTv, "field 'gznmTv'", TextView.class);
    target.jrgznmTv = Utils.findRequiredViewAsType(source, R.id.jrgznmTv, "field 'jrgznmTv'", TextView.class);
  }

  @Override
  public void unbind() {
    GuanzhuListActivityV3 target = this.target;
    // Calling unbind a second time throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xRecyclerView = null;
    target.gznmTv = null;
    target.jrgznmTv = null;
  }
}
