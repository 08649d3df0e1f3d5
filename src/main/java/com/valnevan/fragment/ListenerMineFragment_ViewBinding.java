/*
 * Connects a ListenerMineFragment to the views of its inflated layout, and later disconnects it.
 * The constructor looks up fourteen views by id and stores them in the fragment's fields. It then
 * finds seventeen more views, keeps each one in a private field, and gives it a debounced click
 * listener that passes the clicked view to the fragment's onViewClicked. unbind reverses both
 * steps and may run only once per instance, since a second call throws. The constructor is
 * annotated to run on the UI thread.
 */
package com.valnevan.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xj.divineloveparadise.R;

/**
 * Holds the fragment and every click-bound view between construction and unbind, so the listeners
 * can be removed later without another lookup in the layout.
 */
public class ListenerMineFragment_ViewBinding implements Unbinder {
  /**
   * Set once in the constructor and reset to null by unbind; that null is how unbind detects a
   * second call.
   */
  private ListenerMineFragment target;

  /**
   * Each of these view fields is written only in the constructor and read only in unbind, where
   * its listener is cleared before the field itself is nulled.
   */
  private View view2131297703;

  private View view2131297702;

  private View view2131297700;

  private View view2131297701;

  private View view2131296998;

  private View view2131297003;

  private View view2131296999;

  private View view2131297004;

  private View view2131296989;

  private View view2131297000;

  private View view2131296990;

  private View view2131297001;

  private View view2131296970;

  private View view2131296971;

  private View view2131296991;

  private View view7f0906f0;

  private View view2131297745;

  @UiThread
  public ListenerMineFragment_ViewBinding(final ListenerMineFragment target, View source) {
    this.target = target;

    // One local is reused for every click-bound view; only the per-view fields keep the
    // references.
    View view;
    // The quoted text only builds the error message when the lookup fails, for example naming
    // field 'ivHeader' if iv_header is missing.
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", ImageView.class);
    target.rvMine = Utils.findRequiredViewAsType(source, R.id.rv_listener_mine, "field 'rvMine'", RecyclerView.class);
    target.tvVillaTopCare = Utils.findRequiredViewAsType(source, R.id.tv_villa_top_care, "field 'tvVillaTopCare'", TextView.class);
    target.tvFensiCount = Utils.findRequiredViewAsType(source, R.id.tv_villa_top_hot, "field 'tvFensiCount'", TextView.class);
    target.tvFankeNum = Utils.findRequiredViewAsType(source, R.id.tv_fangke_num, "field 'tvFankeNum'", TextView.class);
    target.tvCollectNum = Utils.findRequiredViewAsType(source, R.id.tv_collect_num, "field 'tvCollectNum'", TextView.class);
    target.tvAcceptOrderState = Utils.findRequiredViewAsType(source, R.id.tv_accept_order_state, "field 'tvAcceptOrderState'", TextView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_user_nickname, "field 'tvNickname'", TextView.class);
    target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_user_id, "field 'tvId'", TextView.class);
    target.switchSetAsleepTime = Utils.findRequiredViewAsType(source, R.id.switch_xxsj_mine, "field 'switchSetAsleepTime'", Switch.class);
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.con_layout, "field 'topLayout'", ConstraintLayout.class);
    target.llQtzMine = Utils.findRequiredViewAsType(source, R.id.ll_qtz_mine, "field 'llQtzMine'", LinearLayout.class);
    target.tvVip = Utils.findRequiredViewAsType(source, R.id.tv_vip, "field 'tvVip'", TextView.class);
    target.tvVipTime = Utils.findRequiredViewAsType(source, R.id.tv_vip_time, "field 'tvVipTime'", TextView.class);
    // Click targets are looked up without a type cast, since only View's setOnClickListener is
    // needed.
    view = Utils.findRequiredView(source, R.id.tv_villa_top_fk, "method 'onViewClicked'");
    view2131297703 = view;
    // The debouncing wrapper suppresses repeated clicks in quick succession, so a fast double tap
    // does not reach onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seventeen listeners call this same method, so the fragment must tell the views apart
        // by the id of p0.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_villa_top_gz, "method 'onViewClicked'");
    view2131297702 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_villa_top_fs, "method 'onViewClicked'");
    view2131297700 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_villa_top_collect, "method 'onViewClicked'");
    view2131297701 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The same pattern continues for the rows of the layout; adding a click target means adding a
    // field, a block like this one and matching lines in unbind.
    view = Utils.findRequiredView(source, R.id.ll_xuni_home_mine, "method 'onViewClicked'");
    view2131296998 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zhizunbao_mine, "method 'onViewClicked'");
    view2131297003 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_qtz_paper_mine, "method 'onViewClicked'");
    view2131296999 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_qtz_jdzt_mine, "method 'onViewClicked'");
    view2131297004 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_qtz_setting_mine, "method 'onViewClicked'");
    view2131296989 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_qtz_service_mine, "method 'onViewClicked'");
    view2131297000 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_setting_mine, "method 'onViewClicked'");
    view2131296990 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_qtz_xxsj_mine, "method 'onViewClicked'");
    view2131297001 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_about_mine, "method 'onViewClicked'");
    view2131296970 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_cjwt_mine, "method 'onViewClicked'");
    view2131296971 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_cfdh_mine, "method 'onViewClicked'");
    view2131296991 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view is kept in view7f0906f0, named unlike its neighbours; unbind clears it through
    // that same field.
    view = Utils.findRequiredView(source, R.id.ll_yjfk_mine, "method 'onViewClicked'");
    view7f0906f0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last click target; once this block runs, every view field declared above is non-null,
    // which unbind relies on when it calls setOnClickListener without null checks.
    view = Utils.findRequiredView(source, R.id.iv_grzl, "method 'onViewClicked'");
    view2131297745 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ListenerMineFragment target = this.target;
    // The first call nulls target, so any later call fails here before touching the already
    // cleared view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the fragment no longer holds the layout's views; any code reading
    // these fields after unbind sees null.
    target.ivHeader = null;
    target.rvMine = null;
    target.tvVillaTopCare = null;
    target.tvFensiCount = null;
    target.tvFankeNum = null;
    target.tvCollectNum = null;
    target.tvAcceptOrderState = null;
    target.tvNickname = null;
    target.tvId = null;
    target.switchSetAsleepTime = null;
    target.topLayout = null;
    target.llQtzMine = null;
    target.tvVip = null;
    target.tvVipTime = null;

    // Removing each listener drops the anonymous listener's reference back to the fragment; then
    // the field itself is cleared.
    view2131297703.setOnClickListener(null);
    view2131297703 = null;
    view2131297702.setOnClickListener(null);
    view2131297702 = null;
    view2131297700.setOnClickListener(null);
    view2131297700 = null;
    view2131297701.setOnClickListener(null);
    view2131297701 = null;
    view2131296998.setOnClickListener(null);
    view2131296998 = null;
    view2131297003.setOnClickListener(null);
    view2131297003 = null;
    view2131296999.setOnClickListener(null);
    view2131296999 = null;
    view2131297004.setOnClickListener(null);
    view2131297004 = null;
    view2131296989.setOnClickListener(null);
    view2131296989 = null;
    view2131297000.setOnClickListener(null);
    view2131297000 = null;
    view2131296990.setOnClickListener(null);
    view2131296990 = null;
    view2131297001.setOnClickListener(null);
    view2131297001 = null;
    view2131296970.setOnClickListener(null);
    view2131296970 = null;
    view2131296971.setOnClickListener(null);
    view2131296971 = null;
    view2131296991.setOnClickListener(null);
    view2131296991 = null;
    view7f0906f0.setOnClickListener(null);
    view7f0906f0 = null;
    view2131297745.setOnClickListener(null);
    view2131297745 = null;
  }
}
