/*
 * Binds the gg_img image and the zzbOpen view into a ZhiZunbaoGGActivity and makes clicks on
 * zzbOpen call its click(View), which opens the dialog. unbind() clears both fields and the
 * listener and throws if it is called a second time.
 */
package com.xj.mvp.view.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xj.divineloveparadise.R;
import com.xj.mvp.view.activity.base.BaseAppCompatActivityMvpLy_ViewBinding;

public class ZhiZunbaoGGActivity_ViewBinding extends BaseAppCompatActivityMvpLy_ViewBinding {
  private ZhiZunbaoGGActivity target;

  private View zzbOpenView;

  @UiThread
  public ZhiZunbaoGGActivity_ViewBinding(ZhiZunbaoGGActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZhiZunbaoGGActivity_ViewBinding(final ZhiZunbaoGGActivity target, View source) {
    super(target, source);

    this.target = target;

    target.ggImg = Utils.findRequiredViewAsType(source, R.id.gg_img, "field 'ggImg'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.zzbOpen, "field 'zzbOpen' and method 'click'");
    // Stored as a plain View, so no cast is needed and any widget class under zzbOpen is accepted.
    target.zzbOpen = view;
    zzbOpenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  @Override
  public void unbind() {
    ZhiZunbaoGGActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a second unbind() hit the check above.
    this.target = null;

    target.ggImg = null;
    target.zzbOpen = null;

    // Removing the listener drops the view's link to the activity through the target captured by
    // the listener.
    zzbOpenView.setOnClickListener(null);
    zzbOpenView = null;

    super.unbind();
  }
}
