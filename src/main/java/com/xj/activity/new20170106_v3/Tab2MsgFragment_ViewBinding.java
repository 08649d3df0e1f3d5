/*
 * Binds the views of the fragment's message-list layout to fields on a Tab2MsgFragment and sends
 * taps on thirteen list rows to the fragment's single click(View) method. The constructor looks up
 * every view by resource id in the given source view, using ButterKnife's required lookups, which
 * throw when an id is absent or has the wrong type. Each row gives the fragment an info TextView,
 * an Hd TextView and, for all rows but the last, its clickable LinearLayout. The binding keeps its
 * own reference to each clickable view so that unbind, which may run only once, can null the
 * fragment's fields and then detach every listener.
 */
package com.xj.activity.new20170106_v3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xj.divineloveparadise.R;

public class Tab2MsgFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being filled; it becomes null in unbind, and that null is how a second unbind
   * call is detected.
   */
  private Tab2MsgFragment target;

  /**
   * These thirteen references to the clickable row views are held on the binding itself because
   * unbind nulls the fragment's fields before detaching listeners, and because the lts row has no
   * field on the fragment at all.
   */
  private View listbtZjjtView;
  private View listbtLyView;
  private View listbtJwsView;
  private View listbtGzView;
  private View listbtQqhView;
  private View listbtYwsView;
  private View listbtFkView;
  private View listbtDtView;
  private View listbtJrzsView;
  private View listbtHlView;
  private View listbtHdggView;
  private View listbtGfxxView;
  private View listbtLtsView;

  /**
   * source must be the inflated root that contains every id used below. Each row follows the same
   * order: the two TextViews, then the clickable view is looked up, cast, stored and given a
   * listener.
   */
  public Tab2MsgFragment_ViewBinding(final Tab2MsgFragment target, View source) {
    this.target = target;

    // Reused as a temporary for each row's clickable view, so the same View object reaches both
    // the cast and the stored reference.
    View view;
    target.zjjtinfTv = Utils.findRequiredViewAsType(source, R.id.zjjtinfTv, "field 'zjjtinfTv'", TextView.class);
    target.zjjtHd = Utils.findRequiredViewAsType(source, R.id.zjjt_hd, "field 'zjjtHd'", TextView.class);
    // The description string only feeds the exception message if the lookup fails; it names both
    // the field and the method because both depend on this view.
    view = Utils.findRequiredView(source, R.id.listbt_zjjt, "field 'listbtZjjt' and method 'click'");
    // castView checks the already-found view is a LinearLayout, so a layout change to another type
    // fails here rather than at a later use.
    target.listbtZjjt = Utils.castView(view, R.id.listbt_zjjt, "field 'listbtZjjt'", LinearLayout.class);
    listbtZjjtView = view;
    // ButterKnife's debouncing listener drops further clicks, across all such listeners, until the
    // main thread runs the re-enable it posts, so two quick taps on different rows dispatch only
    // the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every row calls the same click(View), so the fragment must tell rows apart by the id of
        // v.
        target.click(v);
      }
    });
    target.lyinfTv = Utils.findRequiredViewAsType(source, R.id.lyinfTv, "field 'lyinfTv'", TextView.class);
    target.lyHd = Utils.findRequiredViewAsType(source, R.id.ly_hd, "field 'lyHd'", TextView.class);
    view = Utils.findRequiredView(source, R.id.listbt_ly, "field 'listbtLy' and method 'click'");
    target.listbtLy = Utils.castView(view, R.id.listbt_ly, "field 'listbtLy'", LinearLayout.class);
    listbtLyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.jwsinfTv = Utils.findRequiredViewAsType(source, R.id.jwsinfTv, "field 'jwsinfTv'", TextView.class);
    target.jwsHd = Utils.findRequiredViewAsType(source, R.id.jws_hd, "field 'jwsHd'", TextView.class);
    view = Utils.findRequiredView(source, R.id.listbt_jws, "field 'listbtJws' and method 'click'");
    target.listbtJws = Utils.castView(view, R.id.listbt_jws, "field 'listbtJws'", LinearLayout.class);
    listbtJwsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.gzinfTv = Utils.findRequiredViewAsType(source, R.id.gzinfTv, "field 'gzinfTv'", TextView.class);
    target.gzHd = Utils.findRequiredViewAsType(source, R.id.gz_hd, "field 'gzHd'", TextView.class);
    view = Utils.findRequiredView(source, R.id.listbt_gz, "field 'listbtGz' and method 'click'");
    target.listbtGz = Utils.castView(view, R.id.listbt_gz, "field 'listbtGz'", LinearLayout.class);
    listbtGzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.qqhinfTv = Utils.findRequiredViewAsType(source, R.id.qqhinfTv, "field 'qqhinfTv'", TextView.class);
    // The fragment field here is qqh_hd, with an underscore, unlike the other rows' Hd fields;
    // renaming it on the fragment means changing this line and its match in unbind.
    target.qqh_hd = Utils.findRequiredViewAsType(source, R.id.qqh_hd, "field 'qqh_hd'", TextView.class);
    view = Utils.findRequiredView(source, R.id.listbt_qqh, "field 'listbtQqh' and method 'click'");
    target.listbtQqh = Utils.castView(view, R.id.listbt_qqh, "field 'listbtQqh'", LinearLayout.class);
    listbtQqhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.ywsinfTv = Utils.findRequiredViewAsType(source, R.id.ywsinfTv, "field 'ywsinfTv'", TextView.class);
    target.ywsHd = Utils.findRequiredViewAsType(source, R.id.yws_hd, "field 'ywsHd'", TextView.class);
    view = Utils.findRequiredView(source, R.id.listbt_yws, "field 'listbtYws' and method 'click'");
    target.listbtYws = Utils.castView(view, R.id.listbt_yws, "field 'listbtYws'", LinearLayout.class);
    listbtYwsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.fkinfTv = Utils.findRequiredViewAsType(source, R.id.fkinfTv, "field 'fkinfTv'", TextView.class);
    target.fkHd = Utils.findRequiredViewAsType(source, R.id.fk_hd, "field 'fkHd'", TextView.class);
    view = Utils.findRequiredView(source, R.id.listbt_fk, "field 'listbtFk' and method 'click'");
    target.listbtFk = Utils.castView(view, R.id.listbt_fk, "field 'listbtFk'", LinearLayout.class);
    listbtFkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.dtinfTv = Utils.findRequiredViewAsType(source, R.id.dtinfTv, "field 'dtinfTv'", TextView.class);
    target.dtHd = Utils.findRequiredViewAsType(source, R.id.dt_hd, "field 'dtHd'", TextView.class);
    view = Utils.findRequiredView(source, R.id.listbt_dt, "field 'listbtDt' and method 'click'");
    target.listbtDt = Utils.castView(view, R.id.listbt_dt, "field 'listbtDt'", LinearLayout.class);
    listbtDtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.jrzsinfTv = Utils.findRequiredViewAsType(source, R.id.jrzsinfTv, "field 'jrzsinfTv'", TextView.class);
    target.jrzsHd = Utils.findRequiredViewAsType(source, R.id.jrzs_hd, "field 'jrzsHd'", TextView.class);
    view = Utils.findRequiredView(source, R.id.listbt_jrzs, "field 'listbtJrzs' and method 'click'");
    target.listbtJrzs = Utils.castView(view, R.id.listbt_jrzs, "field 'listbtJrzs'", LinearLayout.class);
    listbtJrzsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.hlinfTv = Utils.findRequiredViewAsType(source, R.id.hlinfTv, "field 'hlinfTv'", TextView.class);
    target.hlHd = Utils.findRequiredViewAsType(source, R.id.hl_hd, "field 'hlHd'", TextView.class);
    view = Utils.findRequiredView(source, R.id.listbt_hl, "field 'listbtHl' and method 'click'");
    target.listbtHl = Utils.castView(view, R.id.listbt_hl, "field 'listbtHl'", LinearLayout.class);
    listbtHlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.hdgginfTv = Utils.findRequiredViewAsType(source, R.id.hdgginfTv, "field 'hdgginfTv'", TextView.class);
    target.hdggHd = Utils.findRequiredViewAsType(source, R.id.hdgg_hd, "field 'hdggHd'", TextView.class);
    view = Utils.findRequiredView(source, R.id.listbt_hdgg, "field 'listbtHdgg' and method 'click'");
    target.listbtHdgg = Utils.castView(view, R.id.listbt_hdgg, "field 'listbtHdgg'", LinearLayout.class);
    listbtHdggView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.gfxxinfTv = Utils.findRequiredViewAsType(source, R.id.gfxxinfTv, "field 'gfxxinfTv'", TextView.class);
    target.gfxxHd = Utils.findRequiredViewAsType(source, R.id.gfxx_hd, "field 'gfxxHd'", TextView.class);
    view = Utils.findRequiredView(source, R.id.listbt_gfxx, "field 'listbtGfxx' and method 'click'");
    target.listbtGfxx = Utils.castView(view, R.id.listbt_gfxx, "field 'listbtGfxx'", LinearLayout.class);
    listbtGfxxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.ltsinfTv = Utils.findRequiredViewAsType(source, R.id.ltsinfTv, "field 'ltsinfTv'", TextView.class);
    target.ltsHd = Utils.findRequiredViewAsType(source, R.id.lts_hd, "field 'ltsHd'", TextView.class);
    // Unlike the other rows, lts has no LinearLayout field on the fragment, so the description
    // names only the method and this view is reachable solely through listbtLtsView.
    view = Utils.findRequiredView(source, R.id.listbt_lts, "method 'click'");
    listbtLtsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  /**
   * Reverses the constructor: clears the target reference, nulls every view field the constructor
   * set on the fragment, then removes each row listener and drops the binding's own view
   * references.
   */
  @Override
  public void unbind() {
    Tab2MsgFragment target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so the binding stops holding the fragment even though the
    // local copy is still used below.
    this.target = null;

    // After these resets the fragment no longer holds any bound view; code that reads these fields
    // after unbind will see null.
    target.zjjtinfTv = null;
    target.zjjtHd = null;
    target.listbtZjjt = null;
    target.lyinfTv = null;
    target.lyHd = null;
    target.listbtLy = null;
    target.jwsinfTv = null;
    target.jwsHd = null;
    target.listbtJws = null;
    target.gzinfTv = null;
    target.gzHd = null;
    target.listbtGz = null;
    target.qqhinfTv = null;
    target.qqh_hd = null;
    target.listbtQqh = null;
    target.ywsinfTv = null;
    target.ywsHd = null;
    target.listbtYws = null;
    target.fkinfTv = null;
    target.fkHd = null;
    target.listbtFk = null;
    target.dtinfTv = null;
    target.dtHd = null;
    target.listbtDt = null;
    target.jrzsinfTv = null;
    target.jrzsHd = null;
    target.listbtJrzs = null;
    target.hlinfTv = null;
    target.hlHd = null;
    target.listbtHl = null;
    target.hdgginfTv = null;
    target.hdggHd = null;
    target.listbtHdgg = null;
    target.gfxxinfTv = null;
    target.gfxxHd = null;
    target.listbtGfxx = null;
    target.ltsinfTv = null;
    target.ltsHd = null;

    // The anonymous listeners capture target, so detaching them drops the views' path back to the
    // fragment; the views are reached through the binding's fields because the fragment's fields
    // were nulled above.
    listbtZjjtView.setOnClickListener(null);
    listbtZjjtView = null;
    listbtLyView.setOnClickListener(null);
    listbtLyView = null;
    listbtJwsView.setOnClickListener(null);
    listbtJwsView = null;
    listbtGzView.setOnClickListener(null);
    listbtGzView = null;
    listbtQqhView.setOnClickListener(null);
    listbtQqhView = null;
    listbtYwsView.setOnClickListener(null);
    listbtYwsView = null;
    listbtFkView.setOnClickListener(null);
    listbtFkView = null;
    listbtDtView.setOnClickListener(null);
    listbtDtView = null;
    listbtJrzsView.setOnClickListener(null);
    listbtJrzsView = null;
    listbtHlView.setOnClickListener(null);
    listbtHlView = null;
    listbtHdggView.setOnClickListener(null);
    listbtHdggView = null;
    listbtGfxxView.setOnClickListener(null);
    listbtGfxxView = null;
    // The lts row's view is released only here, since no fragment field ever held it.
    listbtLtsView.setOnClickListener(null);
    listbtLtsView = null;
  }
}
