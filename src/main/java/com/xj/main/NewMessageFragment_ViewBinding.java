/*
 * Binds a NewMessageFragment to its layout: the constructor finds each required view under the
 * given root view and stores it on the fragment, along with one resolved color. unbind then drops
 * those view references.
 */
package com.xj.main;

import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xj.divineloveparadise.R;
import com.xj.widget.swipemenulistview.SwipeMenuListView2;

public class NewMessageFragment_ViewBinding implements Unbinder {
  private NewMessageFragment target;

  public NewMessageFragment_ViewBinding(NewMessageFragment target, View source) {
    this.target = target;

    // Each lookup searches the source hierarchy by id and throws, naming the field, if the view is
    // absent or of another type.
    target.rlMeau = Utils.findRequiredViewAsType(source, R.id.rl_meau, "field 'rlMeau'", RelativeLayout.class);
    target.tvMeau = Utils.findRequiredViewAsType(source, R.id.tv_meau, "field 'tvMeau'", TextView.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", SwipeMenuListView2.class);
    target.ivToTop = Utils.findRequiredViewAsType(source, R.id.iv_totop, "field 'ivToTop'", ImageView.class);
    target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
    target.ivHelp = Utils.findRequiredViewAsType(source, R.id.iv_help, "field 'ivHelp'", ImageView.class);
    // Resolved through the view's context.
    target.themeColor = ContextCompat.getColor(source.getContext(), R.color.fontcolor3);
  }

  @Override
  public void unbind() {
    NewMessageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling first makes a second unbind call throw instead of repeating.
    this.target = null;

    // themeColor is an int and stays set; only view references are released.
    target.rlMeau = null;
    target.tvMeau = null;
    target.list = null;
    target.ivToTop = null;
    target.rlSearch = null;
    target.ivHelp = null;
  }
}
