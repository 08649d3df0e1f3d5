/*
 * Binds five header views of CircleTopicActivity onto its fields, after the parent binding has set
 * up its own views, and clears them again in unbind. The one-argument constructor searches the
 * activity's whole window, starting from its decor view.
 */
package com.xj.newMvp;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.xj.divineloveparadise.R;
import com.zhy.autolayout.AutoLinearLayout;

public class CircleTopicActivity_ViewBinding extends XListViewActivity_ViewBinding {
  private CircleTopicActivity target;

  public CircleTopicActivity_ViewBinding(CircleTopicActivity target) {
    // The decor view covers the whole window, so the layout must already be set, or the required
    // lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public CircleTopicActivity_ViewBinding(CircleTopicActivity target, View source) {
    // The parent binding runs first and binds its own fields before these five.
    super(target, source);

    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.ivToIssue = Utils.findRequiredViewAsType(source, R.id.right_img, "field 'ivToIssue'", ImageView.class);
    target.tvTopTitle = Utils.findRequiredViewAsType(source, R.id.tv_toptitle, "field 'tvTopTitle'", TextView.class);
    target.rlHeards = Utils.findRequiredViewAsType(source, R.id.rl_heards, "field 'rlHeards'", RelativeLayout.class);
    target.auto = Utils.findRequiredViewAsType(source, R.id.all_title, "field 'auto'", AutoLinearLayout.class);
  }

  @Override
  public void unbind() {
    CircleTopicActivity target = this.target;
    // Unbinding works only once: a second call throws, because target is nulled right after this
    // check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.ivToIssue = null;
    target.tvTopTitle = null;
    target.rlHeards = null;
    target.auto = null;

    // The parent clears its own bindings after this class's fields are cleared.
    super.unbind();
  }
}
