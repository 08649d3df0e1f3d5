/*
 * Butter Knife view binding for the publish screen. It looks up each required view in the window's
 * decor view and stores it in the activity's fields. It also hooks the title layout, both picture
 * slots and the submit view rt to the activity's click method. unbind clears those fields and
 * removes the listeners so the activity's views are no longer referenced.
 */
package com.xj.activity.newxunijiating;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xj.divineloveparadise.R;

public class JiawushiFabuActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private JiawushiFabuActivity target;

  /**
   * The clickable views are kept only so unbind can remove their listeners.
   */
  private View titleVLayoutView;

  private View cmLeftView;

  private View cmRightView;

  private View rtView;

  public JiawushiFabuActivity_ViewBinding(JiawushiFabuActivity target) {
    // With no explicit root, views are looked up from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public JiawushiFabuActivity_ViewBinding(final JiawushiFabuActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout, so every bound id must
    // exist in the layout.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.jwsV = Utils.findRequiredViewAsType(source, R.id.jws_v, "field 'jwsV'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.title_v_layout, "field 'titleVLayout' and method 'click'");
    target.titleVLayout = Utils.castView(view, R.id.title_v_layout, "field 'titleVLayout'", LinearLayout.class);
    titleVLayoutView = view;
    // DebouncingOnClickListener drops a second click that arrives before the first has been
    // handled, so a double tap does not open two dialogs or submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.right = Utils.findRequiredViewAsType(source, R.id.right, "field 'right'", LinearLayout.class);
    target.edt = Utils.findRequiredViewAsType(source, R.id.edt, "field 'edt'", EditText.class);
    target.leftedt = Utils.findRequiredViewAsType(source, R.id.leftedt, "field 'leftedt'", EditText.class);
    target.rightedt = Utils.findRequiredViewAsType(source, R.id.rightedt, "field 'rightedt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.cm_left, "field 'cmLeft' and method 'click'");
    target.cmLeft = Utils.castView(view, R.id.cm_left, "field 'cmLeft'", ImageView.class);
    cmLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cm_right, "field 'cmRight' and method 'click'");
    target.cmRight = Utils.castView(view, R.id.cm_right, "field 'cmRight'", ImageView.class);
    cmRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // rt has no field in the activity; it is bound only for its click.
    view = Utils.findRequiredView(source, R.id.rt, "method 'click'");
    rtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    JiawushiFabuActivity target = this.target;
    // Calling unbind twice throws instead of failing with a null pointer further down.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.jwsV = null;
    target.titleVLayout = null;
    target.right = null;
    target.edt = null;
    target.leftedt = null;
    target.rightedt = null;
    target.cmLeft = null;
    target.cmRight = null;

    // Listeners are removed because each one holds a reference to the activity.
    titleVLayoutView.setOnClickListener(null);
    titleVLayoutView = null;
    cmLeftView.setOnClickListener(null);
    cmLeftView = null;
    cmRightView.setOnClickListener(null);
    cmRightView = null;
    rtView.setOnClickListener(null);
    rtView = null;
  }
}
