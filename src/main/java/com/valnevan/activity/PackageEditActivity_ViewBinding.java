/*
 * Fills the view fields of a PackageEditActivity from a view tree, wires six of those views to the
 * activity's click handler, and later undoes all of it. The constructor walks the tree once. For
 * each id it looks up the view, casts it to the field's type and stores it on the target. Views
 * that take clicks also get a debouncing listener forwarding to target.onViewClicked, and are kept
 * in this object's own fields so unbind can detach them. unbind clears every target field and
 * listener and may run only once; a second call throws.
 */
package com.valnevan.activity;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.pelvenix.skutils.R;

/**
 * Returned as an Unbinder so the owner can hold it and call unbind once the bound views are no
 * longer used, releasing the activity's references to them.
 */
public class PackageEditActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; it stays non-null until unbind, which uses null here as
   * the marker that bindings were already cleared.
   */
  private PackageEditActivity target;

  /**
   * Raw references to the six clickable views, kept only so unbind can remove their listeners;
   * views bound without a click method have no field here.
   */
  private View titleLeftView;
  private View addPackageLayouView;
  private View ivWztcMsgView;
  private View ivJkwztcMsgView;
  private View btnSaveView;
  private View tvAddDiyView;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set;
   * otherwise the first required lookup finds nothing and throws.
   */
  public PackageEditActivity_ViewBinding(PackageEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup below is required. If any id is absent from source, or its view has another type,
   * an exception is thrown partway through and the fields assigned before that point stay set on
   * the target. The description strings passed to each call are only used to name the field in
   * that error message.
   */
  public PackageEditActivity_ViewBinding(final PackageEditActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each view that needs both a typed field and a click listener;
    // the raw View is what gets the listener and is saved for unbind.
    View view;
    // Lookup and cast are split here, unlike the single findRequiredViewAsType calls, because the
    // uncast view is needed afterwards for the listener; the description names both the field and
    // the method so a failure points at either binding.
    view = Utils.findRequiredView(source, R.id.title_left, "field 'titleLeft' and method 'onViewClicked'");
    target.titleLeft = Utils.castView(view, R.id.title_left, "field 'titleLeft'", ImageView.class);
    titleLeftView = view;
    // DebouncingOnClickListener drops a click that arrives before its posted re-enable has run, so
    // a fast double tap reaches the handler once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All six clickable views share this one handler, so the clicked view is passed through
        // for the activity to tell them apart.
        target.onViewClicked(v);
      }
    });
    // Combines lookup and cast in one call; the class argument must match the field's declared
    // type, and a mismatch fails with an exception naming the field instead of a
    // ClassCastException later on.
    target.titleName = Utils.findRequiredViewAsType(source, org.pelvenix.skretrofit.R.id.title_name, "field 'titleName'", TextView.class);
    target.titleRightIv = Utils.findRequiredViewAsType(source, R.id.title_right_iv, "field 'titleRightIv'", ImageView.class);
    target.titleRightTv = Utils.findRequiredViewAsType(source, org.pelvenix.skretrofit.R.id.title_right_tv, "field 'titleRightTv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.switchTvThtc = Utils.findRequiredViewAsType(source, com.xj.divineloveparadise.R.id.switch_tv_thtc, "field 'switchTvThtc'", Switch.class);
    target.packageLayout = Utils.findRequiredViewAsType(source, com.xj.divineloveparadise.R.id.package_layout, "field 'packageLayout'", LinearLayout.class);
    target.rvCallPhone = Utils.findRequiredViewAsType(source, com.xj.divineloveparadise.R.id.rv_call_phone, "field 'rvCallPhone'", RecyclerView.class);
    // Second clickable view, bound the same way as the title's left icon: typed field on the
    // target, raw view saved for unbind, debounced click routed to onViewClicked.
    view = Utils.findRequiredView(source, com.xj.divineloveparadise.R.id.add_package_layou, "field 'addPackageLayou' and method 'onViewClicked'");
    target.addPackageLayou = Utils.castView(view, com.xj.divineloveparadise.R.id.add_package_layou, "field 'addPackageLayou'", LinearLayout.class);
    addPackageLayouView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.phonePackageLayout = Utils.findRequiredViewAsType(source, com.xj.divineloveparadise.R.id.phone_package_layout, "field 'phonePackageLayout'", LinearLayout.class);
    // Fields declared as plain View need no cast, so findRequiredView alone is used.
    target.line = Utils.findRequiredView(source, com.allen.library.R.id.line, "field 'line'");
    target.tvWztc = Utils.findRequiredViewAsType(source, com.xj.divineloveparadise.R.id.tv_wztc, "field 'tvWztc'", TextView.class);
    // Third clickable view; like the others, its listener holds the final target parameter, not
    // this.target, so clearing the field in unbind does not affect it.
    view = Utils.findRequiredView(source, com.xj.divineloveparadise.R.id.iv_wztc_msg, "field 'ivWztcMsg' and method 'onViewClicked'");
    target.ivWztcMsg = Utils.castView(view, com.xj.divineloveparadise.R.id.iv_wztc_msg, "field 'ivWztcMsg'", ImageView.class);
    ivWztcMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.switchTvWztc = Utils.findRequiredViewAsType(source, com.xj.divineloveparadise.R.id.switch_tv_wztc, "field 'switchTvWztc'", Switch.class);
    // Fields with one- or two-letter names are bound as plain Views by id only, without a type
    // check.
    target.v4 = Utils.findRequiredView(source, com.xj.divineloveparadise.R.id.v4, "field 'v4'");
    target.tvYztc = Utils.findRequiredViewAsType(source, com.xj.divineloveparadise.R.id.tv_yztc, "field 'tvYztc'", TextView.class);
    target.tvYztcZdy = Utils.findRequiredViewAsType(source, com.xj.divineloveparadise.R.id.tv_yztc_zdy, "field 'tvYztcZdy'", TextView.class);
    target.tvYztcPrice = Utils.findRequiredViewAsType(source, com.xj.divineloveparadise.R.id.tv_yztc_price, "field 'tvYztcPrice'", TextView.class);
    target.v5 = Utils.findRequiredView(source, com.xj.divineloveparadise.R.id.v5, "field 'v5'");
    target.tvLztc = Utils.findRequiredViewAsType(source, com.xj.divineloveparadise.R.id.tv_lztc, "field 'tvLztc'", TextView.class);
    target.tvLztcZdy = Utils.findRequiredViewAsType(source, com.xj.divineloveparadise.R.id.tv_lztc_zdy, "field 'tvLztcZdy'", TextView.class);
    target.tvLztcPrice = Utils.findRequiredViewAsType(source, com.xj.divineloveparadise.R.id.tv_lztc_price, "field 'tvLztcPrice'", TextView.class);
    target.v6 = Utils.findRequiredView(source, com.xj.divineloveparadise.R.id.v6, "field 'v6'");
    target.tvYytc = Utils.findRequiredViewAsType(source, com.xj.divineloveparadise.R.id.tv_yytc, "field 'tvYytc'", TextView.class);
    target.tvYytcZdy = Utils.findRequiredViewAsType(source, com.xj.divineloveparadise.R.id.tv_yytc_zdy, "field 'tvYytcZdy'", TextView.class);
    target.tvYytcPrice = Utils.findRequiredViewAsType(source, com.xj.divineloveparadise.R.id.tv_yytc_price, "field 'tvYytcPrice'", TextView.class);
    target.vv = Utils.findRequiredView(source, com.xj.divineloveparadise.R.id.vv, "field 'vv'");
    target.tvJkwztc = Utils.findRequiredViewAsType(source, com.xj.divineloveparadise.R.id.tv_jkwztc, "field 'tvJkwztc'", TextView.class);
    // Fourth clickable view, wired identically; only these six ids have listeners, so any new
    // clickable view needs its own block here plus a matching removal in unbind.
    view = Utils.findRequiredView(source, com.xj.divineloveparadise.R.id.iv_jkwztc_msg, "field 'ivJkwztcMsg' and method 'onViewClicked'");
    target.ivJkwztcMsg = Utils.castView(view, com.xj.divineloveparadise.R.id.iv_jkwztc_msg, "field 'ivJkwztcMsg'", ImageView.class);
    ivJkwztcMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.switchTvJkwztc = Utils.findRequiredViewAsType(source, com.xj.divineloveparadise.R.id.switch_tv_jkwztc, "field 'switchTvJkwztc'", Switch.class);
    target.v7 = Utils.findRequiredView(source, com.xj.divineloveparadise.R.id.v7, "field 'v7'");
    // From here, five groups with the suffixes Yztc, Lztc, Yytc, Sytc and Yntc repeat one layout:
    // checkbox, label, price message, price, a View, count icon and text, time icon and text, and
    // a container LinearLayout. Each group has the same order of lookups.
    target.checkboxJkfwYztc = Utils.findRequiredViewAsType(source, com.xj.divineloveparadise.R.id.checkbox_jkfw_yztc, "field 'checkboxJkfwYztc'", CheckBox.class);
    target.tvJkfwYztc = Utils.findRequiredViewAsType(source, com.xj.divineloveparadise.R.id.tv_jkfw_yztc, "field 'tvJkfwYztc'", TextView.class);
    target.tvJkfwYztcPriceMsg = Utils.findRequiredViewAsType(source, com.xj.divineloveparadise.R.id.tv_jkfw_yztc_price_msg, "field 'tvJkfwYztcPriceMsg'", TextView.class);
    target.tvJkfwYztcPrice = Utils.findRequiredViewAsType(source, com.xj.divineloveparadise.R.id.tv_jkfw_yztc_price, "field 'tvJkfwYztcPrice'", TextView.class);
    target.v71 = Utils.findRequiredView(source, com.xj.divineloveparadise.R.id.v7_1, "field 'v71'");
    target.ivEditJkfwYztcCount = Utils.findRequiredViewAsType(source, com.xj.divineloveparadise.R.id.iv_edit_jkfw_yztc_count, "field 'ivEditJkfwYztcCount'", ImageView.class);
    target.tvEditJkfwYztcCount = Utils.findRequiredViewAsType(source, com.xj.divineloveparadise.R.id.tv_edit_jkfw_yztc_count, "field 'tvEditJkfwYztcCount'", TextView.class);
    target.ivEditJkfwYztcTime = Utils.findRequiredViewAsType(source, com.xj.divineloveparadise.R.id.iv_edit_jkfw_yztc_time, "field 'ivEditJkfwYztcTime'", ImageView.class);
    target.tvEditJkfwYztcTime = Utils.findRequiredViewAsType(source, com.xj.divineloveparadise.R.id.tv_edit_jkfw_yztc_time, "field 'tvEditJkfwYztcTime'", TextView.class);
    target.linearJkfwYztc = Utils.findRequiredViewAsType(source, com.xj.divineloveparadise.R.id.linear_jkfw_yztc, "field 'linearJkfwYztc'", LinearLayout.class);
    // Next group, Lztc: same ten lookups as the group above, with ids ending in the lztc suffix.
    target.v8 = Utils.findRequiredView(source, com.xj.divineloveparadise.R.id.v8, "field 'v8'");
    target.checkboxJkfwLztc = Utils.findRequiredViewAsType(source, com.xj.divineloveparadise.R.id.checkbox_jkfw_lztc, "field 'checkboxJkfwLztc'", CheckBox.class);
    target.tvJkfwLztc = Utils.findRequiredViewAsType(source, com.xj.divineloveparadise.R.id.tv_jkfw_lztc, "field 'tvJkfwLztc'", TextView.class);
    target.tvJkfwLztcPriceMsg = Utils.findRequiredViewAsType(source, com.xj.divineloveparadise.R.id.tv_jkfw_lztc_price_msg, "field 'tvJkfwLztcPriceMsg'", TextView.class);
    target.tvJkfwLztcPrice = Utils.findRequiredViewAsType(source, com.xj.divineloveparadise.R.id.tv_jkfw_lztc_price, "field 'tvJkfwLztcPrice'", TextView.class);
    target.v81 = Utils.findRequiredView(source, com.xj.divineloveparadise.R.id.v8_1, "field 'v81'");
    target.ivEditJkfwLztcCount = Utils.findRequiredViewAsType(source, com.xj.divineloveparadise.R.id.iv_edit_jkfw_lztc_count, "field 'ivEditJkfwLztcCount'", ImageView.class);
    target.tvEditJkfwLztcCount = Utils.findRequiredViewAsType(source, com.xj.divineloveparadise.R.id.tv_edit_jkfw_lztc_count, "field 'tvEditJkfwLztcCount'", TextView.class);
    target.ivEditJkfwLztcTime = Utils.findRequiredViewAsType(source, com.xj.divineloveparadise.R.id.iv_edit_jkfw_lztc_time, "field 'ivEditJkfwLztcTime'", ImageView.class);
    target.tvEditJkfwLztcTime = Utils.findRequiredViewAsType(source, com.xj.divineloveparadise.R.id.tv_edit_jkfw_lztc_time, "field 'tvEditJkfwLztcTime'", TextView.class);
    target.linearJkfwLztc = Utils.findRequiredViewAsType(source, com.xj.divineloveparadise.R.id.linear_jkfw_lztc, "field 'linearJkfwLztc'", LinearLayout.class);
    // Yytc group: same pattern again, with a View field bound between its price and its count
    // icon.
    target.v9 = Utils.findRequiredView(source, com.xj.divineloveparadise.R.id.v9, "field 'v9'");
    target.checkboxJkfwYytc = Utils.findRequiredViewAsType(source, com.xj.divineloveparadise.R.id.checkbox_jkfw_yytc, "field 'checkboxJkfwYytc'", CheckBox.class);
    target.tvJkfwYytc = Utils.findRequiredViewAsType(source, com.xj.divineloveparadise.R.id.tv_jkfw_yytc, "field 'tvJkfwYytc'", TextView.class);
    target.tvJkfwYytcPriceMsg = Utils.findRequiredViewAsType(source, com.xj.divineloveparadise.R.id.tv_jkfw_yytc_price_msg, "field 'tvJkfwYytcPriceMsg'", TextView.class);
    target.tvJkfwYytcPrice = Utils.findRequiredViewAsType(source, com.xj.divineloveparadise.R.id.tv_jkfw_yytc_price, "field 'tvJkfwYytcPrice'", TextView.class);
    target.v91 = Utils.findRequiredView(source, com.xj.divineloveparadise.R.id.v9_1, "field 'v91'");
    target.ivEditJkfwYytcCount = Utils.findRequiredViewAsType(source, com.xj.divineloveparadise.R.id.iv_edit_jkfw_yytc_count, "field 'ivEditJkfwYytcCount'", ImageView.class);
    target.tvEditJkfwYytcCount = Utils.findRequiredViewAsType(source, com.xj.divineloveparadise.R.id.tv_edit_jkfw_yytc_count, "field 'tvEditJkfwYytcCount'", TextView.class);
    target.ivEditJkfwYytcTime = Utils.findRequiredViewAsType(source, com.xj.divineloveparadise.R.id.iv_edit_jkfw_yytc_time, "field 'ivEditJkfwYytcTime'", ImageView.class);
    target.tvEditJkfwYytcTime = Utils.findRequiredViewAsType(source, com.xj.divineloveparadise.R.id.tv_edit_jkfw_yytc_time, "field 'tvEditJkfwYytcTime'", TextView.class);
    target.linearJkfwYytc = Utils.findRequiredViewAsType(source, com.xj.divineloveparadise.R.id.linear_jkfw_yytc, "field 'linearJkfwYytc'", LinearLayout.class);
    // Sytc group, fourth of the five; its container binding ends the group as in the others.
    target.v10 = Utils.findRequiredView(source, com.xj.divineloveparadise.R.id.v10, "field 'v10'");
    target.checkboxJkfwSytc = Utils.findRequiredViewAsType(source, com.xj.divineloveparadise.R.id.checkbox_jkfw_sytc, "field 'checkboxJkfwSytc'", CheckBox.class);
    target.tvJkfwSytc = Utils.findRequiredViewAsType(source, com.xj.divineloveparadise.R.id.tv_jkfw_sytc, "field 'tvJkfwSytc'", TextView.class);
    target.tvJkfwSytcPriceMsg = Utils.findRequiredViewAsType(source, com.xj.divineloveparadise.R.id.tv_jkfw_sytc_price_msg, "field 'tvJkfwSytcPriceMsg'", TextView.class);
    target.tvJkfwSytcPrice = Utils.findRequiredViewAsType(source, com.xj.divineloveparadise.R.id.tv_jkfw_sytc_price, "field 'tvJkfwSytcPrice'", TextView.class);
    target.v101 = Utils.findRequiredView(source, com.xj.divineloveparadise.R.id.v10_1, "field 'v101'");
    target.ivEditJkfwSytcCount = Utils.findRequiredViewAsType(source, com.xj.divineloveparadise.R.id.iv_edit_jkfw_sytc_count, "field 'ivEditJkfwSytcCount'", ImageView.class);
    target.tvEditJkfwSytcCount = Utils.findRequiredViewAsType(source, com.xj.divineloveparadise.R.id.tv_edit_jkfw_sytc_count, "field 'tvEditJkfwSytcCount'", TextView.class);
    target.ivEditJkfwSytcTime = Utils.findRequiredViewAsType(source, com.xj.divineloveparadise.R.id.iv_edit_jkfw_sytc_time, "field 'ivEditJkfwSytcTime'", ImageView.class);
    target.tvEditJkfwSytcTime = Utils.findRequiredViewAsType(source, com.xj.divineloveparadise.R.id.tv_edit_jkfw_sytc_time, "field 'tvEditJkfwSytcTime'", TextView.class);
    target.linearJkfwSytc = Utils.findRequiredViewAsType(source, com.xj.divineloveparadise.R.id.linear_jkfw_sytc, "field 'linearJkfwSytc'", LinearLayout.class);
    // Yntc group, last of the five repeating groups; the constraint layout bound after it follows
    // the final container.
    target.v11 = Utils.findRequiredView(source, com.xj.divineloveparadise.R.id.v11, "field 'v11'");
    target.checkboxJkfwYntc = Utils.findRequiredViewAsType(source, com.xj.divineloveparadise.R.id.checkbox_jkfw_yntc, "field 'checkboxJkfwYntc'", CheckBox.class);
    target.tvJkfwYntc = Utils.findRequiredViewAsType(source, com.xj.divineloveparadise.R.id.tv_jkfw_yntc, "field 'tvJkfwYntc'", TextView.class);
    target.tvJkfwYntcPriceMsg = Utils.findRequiredViewAsType(source, com.xj.divineloveparadise.R.id.tv_jkfw_yntc_price_msg, "field 'tvJkfwYntcPriceMsg'", TextView.class);
    target.tvJkfwYntcPrice = Utils.findRequiredViewAsType(source, com.xj.divineloveparadise.R.id.tv_jkfw_yntc_price, "field 'tvJkfwYntcPrice'", TextView.class);
    target.v111 = Utils.findRequiredView(source, com.xj.divineloveparadise.R.id.v11_1, "field 'v111'");
    target.ivEditJkfwYntcCount = Utils.findRequiredViewAsType(source, com.xj.divineloveparadise.R.id.iv_edit_jkfw_yntc_count, "field 'ivEditJkfwYntcCount'", ImageView.class);
    target.tvEditJkfwYntcCount = Utils.findRequiredViewAsType(source, com.xj.divineloveparadise.R.id.tv_edit_jkfw_yntc_count, "field 'tvEditJkfwYntcCount'", TextView.class);
    target.ivEditJkfwYntcTime = Utils.findRequiredViewAsType(source, com.xj.divineloveparadise.R.id.iv_edit_jkfw_yntc_time, "field 'ivEditJkfwYntcTime'", ImageView.class);
    target.tvEditJkfwYntcTime = Utils.findRequiredViewAsType(source, com.xj.divineloveparadise.R.id.tv_edit_jkfw_yntc_time, "field 'tvEditJkfwYntcTime'", TextView.class);
    target.linearJkfwYntc = Utils.findRequiredViewAsType(source, com.xj.divineloveparadise.R.id.linear_jkfw_yntc, "field 'linearJkfwYntc'", LinearLayout.class);
    // Bound as ConstraintLayout, so the layout file must use that exact class for this id or the
    // typed lookup throws.
    target.jkwzLayout = Utils.findRequiredViewAsType(source, com.xj.divineloveparadise.R.id.jkwz_layout, "field 'jkwzLayout'", ConstraintLayout.class);
    target.v12 = Utils.findRequiredView(source, com.xj.divineloveparadise.R.id.v12, "field 'v12'");
    // Fifth clickable view, the save button, cast to Button; its click reaches the same
    // onViewClicked as the others.
    view = Utils.findRequiredView(source, com.xj.divineloveparadise.R.id.btn_save, "field 'btnSave' and method 'onViewClicked'");
    target.btnSave = Utils.castView(view, com.xj.divineloveparadise.R.id.btn_save, "field 'btnSave'", Button.class);
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The remaining plain lookups between the save button and the add view have no listeners.
    target.wztcLayout = Utils.findRequiredViewAsType(source, com.xj.divineloveparadise.R.id.wztc_layout, "field 'wztcLayout'", ConstraintLayout.class);
    target.line3 = Utils.findRequiredView(source, com.cjj.R.id.line3, "field 'line3'");
    target.switchTvDiy = Utils.findRequiredViewAsType(source, com.xj.divineloveparadise.R.id.switch_tv_diy, "field 'switchTvDiy'", Switch.class);
    target.diyLayout = Utils.findRequiredViewAsType(source, com.xj.divineloveparadise.R.id.diy_layout, "field 'diyLayout'", LinearLayout.class);
    target.line4 = Utils.findRequiredView(source, com.xj.divineloveparadise.R.id.line4, "field 'line4'");
    target.rvDiyPackage = Utils.findRequiredViewAsType(source, com.xj.divineloveparadise.R.id.rv_diy_package, "field 'rvDiyPackage'", RecyclerView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, com.xj.divineloveparadise.R.id.tv_hint, "field 'tvHint'", TextView.class);
    // Sixth and last clickable view, cast to TextView; after this block all six listener fields
    // are non-null, which unbind relies on.
    view = Utils.findRequiredView(source, com.xj.divineloveparadise.R.id.tv_add_diy, "field 'tvAddDiy' and method 'onViewClicked'");
    target.tvAddDiy = Utils.castView(view, com.xj.divineloveparadise.R.id.tv_add_diy, "field 'tvAddDiy'", TextView.class);
    tvAddDiyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The last six fields pair image views with EditTexts. They are bound with no listener, so any
    // edit handling for them lives outside this class.
    target.ivEditYztcCount = Utils.findRequiredViewAsType(source, com.xj.divineloveparadise.R.id.iv_edit_yztc_count, "field 'ivEditYztcCount'", ImageView.class);
    target.etYztcPrice = Utils.findRequiredViewAsType(source, com.xj.divineloveparadise.R.id.et_yztc_price, "field 'etYztcPrice'", EditText.class);
    target.ivEditLztcCount = Utils.findRequiredViewAsType(source, com.xj.divineloveparadise.R.id.iv_edit_lztc_count, "field 'ivEditLztcCount'", ImageView.class);
    target.etLztcPrice = Utils.findRequiredViewAsType(source, com.xj.divineloveparadise.R.id.et_lztc_price, "field 'etLztcPrice'", EditText.class);
    target.ivEditYytcCount = Utils.findRequiredViewAsType(source, com.xj.divineloveparadise.R.id.iv_edit_yytc_count, "field 'ivEditYytcCount'", ImageView.class);
    target.etYytcPrice = Utils.findRequiredViewAsType(source, com.xj.divineloveparadise.R.id.et_yytc_price, "field 'etYytcPrice'", EditText.class);
  }

  /**
   * Must be called at most once, after a constructor that completed. It clears the target's fields
   * first, then detaches and drops the six listeners.
   */
  @Override
  public void unbind() {
    // Copied to a local so the field can be nulled right away while the activity is still
    // reachable for the field clearing below.
    PackageEditActivity target = this.target;
    // A second call finds the field already null and throws, so double unbinding is reported
    // instead of silently ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before any other work, so this binding no longer holds the activity even if a later
    // step throws.
    this.target = null;

    // Every field the constructor assigned on the target is reset here. A field added to the
    // constructor without a matching line stays pointing at its view after unbind.
    target.titleLeft = null;
    target.titleName = null;
    target.titleRightIv = null;
    target.titleRightTv = null;
    target.toolbar = null;
    target.switchTvThtc = null;
    target.packageLayout = null;
    target.rvCallPhone = null;
    target.addPackageLayou = null;
    target.phonePackageLayout = null;
    target.line = null;
    target.tvWztc = null;
    target.ivWztcMsg = null;
    target.switchTvWztc = null;
    target.v4 = null;
    target.tvYztc = null;
    target.tvYztcZdy = null;
    target.tvYztcPrice = null;
    target.v5 = null;
    target.tvLztc = null;
    target.tvLztcZdy = null;
    target.tvLztcPrice = null;
    target.v6 = null;
    target.tvYytc = null;
    target.tvYytcZdy = null;
    target.tvYytcPrice = null;
    target.vv = null;
    target.tvJkwztc = null;
    target.ivJkwztcMsg = null;
    target.switchTvJkwztc = null;
    target.v7 = null;
    target.checkboxJkfwYztc = null;
    target.tvJkfwYztc = null;
    target.tvJkfwYztcPriceMsg = null;
    target.tvJkfwYztcPrice = null;
    target.v71 = null;
    target.ivEditJkfwYztcCount = null;
    target.tvEditJkfwYztcCount = null;
    target.ivEditJkfwYztcTime = null;
    target.tvEditJkfwYztcTime = null;
    target.linearJkfwYztc = null;
    target.v8 = null;
    target.checkboxJkfwLztc = null;
    target.tvJkfwLztc = null;
    target.tvJkfwLztcPriceMsg = null;
    target.tvJkfwLztcPrice = null;
    target.v81 = null;
    target.ivEditJkfwLztcCount = null;
    target.tvEditJkfwLztcCount = null;
    target.ivEditJkfwLztcTime = null;
    target.tvEditJkfwLztcTime = null;
    target.linearJkfwLztc = null;
    target.v9 = null;
    target.checkboxJkfwYytc = null;
    target.tvJkfwYytc = null;
    target.tvJkfwYytcPriceMsg = null;
    target.tvJkfwYytcPrice = null;
    target.v91 = null;
    target.ivEditJkfwYytcCount = null;
    target.tvEditJkfwYytcCount = null;
    target.ivEditJkfwYytcTime = null;
    target.tvEditJkfwYytcTime = null;
    target.linearJkfwYytc = null;
    target.v10 = null;
    target.checkboxJkfwSytc = null;
    target.tvJkfwSytc = null;
    target.tvJkfwSytcPriceMsg = null;
    target.tvJkfwSytcPrice = null;
    target.v101 = null;
    target.ivEditJkfwSytcCount = null;
    target.tvEditJkfwSytcCount = null;
    target.ivEditJkfwSytcTime = null;
    target.tvEditJkfwSytcTime = null;
    target.linearJkfwSytc = null;
    target.v11 = null;
    target.checkboxJkfwYntc = null;
    target.tvJkfwYntc = null;
    target.tvJkfwYntcPriceMsg = null;
    target.tvJkfwYntcPrice = null;
    target.v111 = null;
    target.ivEditJkfwYntcCount = null;
    target.tvEditJkfwYntcCount = null;
    target.ivEditJkfwYntcTime = null;
    target.tvEditJkfwYntcTime = null;
    target.linearJkfwYntc = null;
    target.jkwzLayout = null;
    target.v12 = null;
    target.btnSave = null;
    target.wztcLayout = null;
    target.line3 = null;
    target.switchTvDiy = null;
    target.diyLayout = null;
    target.line4 = null;
    target.rvDiyPackage = null;
    target.tvHint = null;
    target.tvAddDiy = null;
    target.ivEditYztcCount = null;
    target.etYztcPrice = null;
    target.ivEditLztcCount = null;
    target.etLztcPrice = null;
    target.ivEditYytcCount = null;
    target.etYytcPrice = null;

    // Each clickable view has its listener removed before the saved reference is dropped. After
    // this the views no longer call the activity's onViewClicked, and this object holds no views.
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
    // Same two steps for the add-package view; these fields were all set in the constructor, so
    // none is null here after a completed bind.
    addPackageLayouView.setOnClickListener(null);
    addPackageLayouView = null;
    ivWztcMsgView.setOnClickListener(null);
    ivWztcMsgView = null;
    ivJkwztcMsgView.setOnClickListener(null);
    ivJkwztcMsgView = null;
    // Save button detached like the rest; the listener fields are only read here, so a listener
    // without a matching pair of lines would stay attached after unbind.
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    // Last pair; once it runs, both the target and all six views are released, and a further
    // unbind call throws at the null check above.
    tvAddDiyView.setOnClickListener(null);
    tvAddDiyView = null;
  }
}
