/*
 * Connects RedBoxDetailActivityMvp's view fields to views in its layout, and disconnects them
 * once. The constructor looks up each required view under source, casts it and stores it in the
 * target. It also wraps back-button clicks in a DebouncingOnClickListener that calls target.click.
 * unbind undoes all of this, then calls the parent.
 */
package com.xj.mvp.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ly.xpullreflesh.pulltoreflesh.library.PullToRefreshRecyclerView;
import com.xj.mvp.view.activity.base.BaseAppCompatActivityMvpLy_ViewBinding;

import io.rong.callkit.R;

public class RedBoxDetailActivityMvp_ViewBinding extends BaseAppCompatActivityMvpLy_ViewBinding {
  private RedBoxDetailActivityMvp target;

  private View backView;

  public RedBoxDetailActivityMvp_ViewBinding(RedBoxDetailActivityMvp target) {
    // Uses the activity's decor view as the lookup root, so the content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public RedBoxDetailActivityMvp_ViewBinding(final RedBoxDetailActivityMvp target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and its message names the field and method
    // that needed it.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'click'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    // Kept so that unbind can remove the listener after target.back has been nulled.
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.head = Utils.findRequiredViewAsType(source, com.xj.divineloveparadise.R.id.head, "field 'head'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, com.xj.divineloveparadise.R.id.nameTv, "field 'nameTv'", TextView.class);
    target.infoTv = Utils.findRequiredViewAsType(source, com.xj.divineloveparadise.R.id.infoTv, "field 'infoTv'", TextView.class);
    target.numTv = Utils.findRequiredViewAsType(source, com.xj.divineloveparadise.R.id.numTv, "field 'numTv'", TextView.class);
    target.xRecyclerView = Utils.findRequiredViewAsType(source, com.xj.divineloveparadise.R.id.list, "field 'xRecyclerView'", PullToRefreshRecyclerView.class);
  }

  @Override
  public void unbind() {
    RedBoxDetailActivityMvp target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.head = null;
    target.nameTv = null;
    target.infoTv = null;
    target.numTv = null;
    target.xRecyclerView = null;

    // Removing the listener drops the anonymous listener's reference to the captured target.
    backView.setOnClickListener(null);
    backView = null;

    super.unbind();
  }
}
