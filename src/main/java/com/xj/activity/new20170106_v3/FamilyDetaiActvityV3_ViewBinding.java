/*
 * Connects FamilyDetaiActvityV3's view fields to layout views by id and sends clicks on cm_layout
 * to its cmClick method through a debouncing listener. The constructor does all lookups in one
 * pass. unbind reverses them, nulling every bound field and removing the click listener, and
 * throws IllegalStateException when called a second time.
 */
package com.xj.activity.new20170106_v3;

import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xj.divineloveparadise.R;
import com.xj.newMvp.view.ActionView;

public class FamilyDetaiActvityV3_ViewBinding implements Unbinder {
  private FamilyDetaiActvityV3 target;

  /**
   * Kept so unbind can detach the click listener from the same view.
   */
  private View cmLayoutView;

  @UiThread
  public FamilyDetaiActvityV3_ViewBinding(FamilyDetaiActvityV3 target) {
    // Uses the window's decor view as the search root, so every id below must be in the activity's
    // view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FamilyDetaiActvityV3_ViewBinding(final FamilyDetaiActvityV3 target, View source) {
    this.target = target;

    View view;
    // Required lookups fail at bind time when the layout lacks the id, instead of leaving the
    // field null.
    view = Utils.findRequiredView(source, R.id.cm_layout, "field 'cmLayout' and method 'cmClick'");
    target.cmLayout = Utils.castView(view, R.id.cm_layout, "field 'cmLayout'", LinearLayout.class);
    cmLayoutView = view;
    // DebouncingOnClickListener drops taps that follow too quickly before calling cmClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.cmClick(clickedView);
      }
    });
    target.cmTv = Utils.findRequiredViewAsType(source, R.id.cmTv, "field 'cmTv'", TextView.class);
    target.rlLeft = Utils.findRequiredViewAsType(source, R.id.rl_left, "field 'rlLeft'", RelativeLayout.class);
    target.av = Utils.findRequiredViewAsType(source, R.id.av_dialog, "field 'av'", ActionView.class);
    target.rlRight = Utils.findRequiredViewAsType(source, R.id.rl_right, "field 'rlRight'", RelativeLayout.class);
    target.ivLeftMan = Utils.findRequiredViewAsType(source, R.id.iv_leftman, "field 'ivLeftMan'", ImageView.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.ivRightMan = Utils.findRequiredViewAsType(source, R.id.iv_rightman, "field 'ivRightMan'", ImageView.class);
    target.ivLeftPet = Utils.findRequiredViewAsType(source, R.id.iv_leftpet, "field 'ivLeftPet'", ImageView.class);
    target.ivRightPet = Utils.findRequiredViewAsType(source, R.id.iv_rightpet, "field 'ivRightPet'", ImageView.class);
    target.ivLeftGetPet = Utils.findRequiredViewAsType(source, R.id.iv_leftgetpet, "field 'ivLeftGetPet'", ImageView.class);
    target.ivRightGetPet = Utils.findRequiredViewAsType(source, R.id.iv_rightgetpet, "field 'ivRightGetPet'", ImageView.class);
  }

  @Override
  public void unbind() {
    FamilyDetaiActvityV3 target = this.target;
    // Clearing target first makes a second call fail here instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cmLayout = null;
    target.cmTv = null;
    target.rlLeft = null;
    target.av = null;
    target.rlRight = null;
    target.ivLeftMan = null;
    target.drawerLayout = null;
    target.ivRightMan = null;
    target.ivLeftPet = null;
    target.ivRightPet = null;
    target.ivLeftGetPet = null;
    target.ivRightGetPet = null;

    // Removing the listener stops the view from keeping a reference to the activity.
    cmLayoutView.setOnClickListener(null);
    cmLayoutView = null;
  }
}
