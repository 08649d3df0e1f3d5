/*
 * Generated ButterKnife binding for the gift screen: it assigns loading_layout, routes clicks on
 * the cancel button to the activity's click method, and undoes both on unbind.
 */
package com.xj.activity.new20170106_v3;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xj.divineloveparadise.R;

public class MianfeiSongHeliActivityDialog_ViewBinding implements Unbinder {
  private MianfeiSongHeliActivityDialog target;

  /**
   * Kept so that unbind can remove the click listener from the cancel button.
   */
  private View view7f090127;

  @UiThread
  public MianfeiSongHeliActivityDialog_ViewBinding(MianfeiSongHeliActivityDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MianfeiSongHeliActivityDialog_ViewBinding(final MianfeiSongHeliActivityDialog target,
      View source) {
    this.target = target;

    View view;
    target.loading_layout = Utils.findRequiredView(source, R.id.loading_layout, "field 'loading_layout'");
    view = Utils.findRequiredView(source, R.id.cancel, "method 'click'");
    view7f090127 = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before passing a click on to
    // target.click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MianfeiSongHeliActivityDialog target = this.target;
    // Calling unbind twice throws, because target is set to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loading_layout = null;

    view7f090127.setOnClickListener(null);
    view7f090127 = null;
  }
}
