/*
 * Binds PlanInstroduceActivity's editor, counter and title views, and routes clicks on the title's
 * right text and left button to onViewClicked through debounced listeners. unbind drops target,
 * nulls the four fields and detaches both listeners; a second call throws.
 */
package com.valnevan.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xj.divineloveparadise.R;

public class PlanInstroduceActivity_ViewBinding implements Unbinder {
  private PlanInstroduceActivity target;

  private View titleRightClickView;
  private View titleLeftClickView;

  public PlanInstroduceActivity_ViewBinding(PlanInstroduceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * title_right_tv is looked up under org.pelvenix.skretrofit.R, the same id the activity's switch
   * compares against; if the two ids differed, the save tap would match no case.
   */
  public PlanInstroduceActivity_ViewBinding(final PlanInstroduceActivity target, View source) {
    this.target = target;

    View view;
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_content_count, "field 'tvCount'", TextView.class);
    target.titleName = Utils.findRequiredViewAsType(source, org.pelvenix.skretrofit.R.id.title_name, "field 'titleName'", TextView.class);
    view = Utils.findRequiredView(source, org.pelvenix.skretrofit.R.id.title_right_tv, "field 'titleRight' and method 'onViewClicked'");
    target.titleRight = Utils.castView(view, org.pelvenix.skretrofit.R.id.title_right_tv, "field 'titleRight'", TextView.class);
    titleRightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The left button is only listened to, not stored in a field; onViewClicked matches it by id
    // and finishes.
    view = Utils.findRequiredView(source, org.pelvenix.skutils.R.id.title_left, "method 'onViewClicked'");
    titleLeftClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PlanInstroduceActivity target = this.target;
    // Fails on a second unbind because target is nulled just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etContent = null;
    target.tvCount = null;
    target.titleName = null;
    target.titleRight = null;

    titleRightClickView.setOnClickListener(null);
    titleRightClickView = null;
    titleLeftClickView.setOnClickListener(null);
    titleLeftClickView = null;
  }
}
