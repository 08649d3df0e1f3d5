/*
 * Connects PackagePublishActivity to its layout. The constructor looks up each view by id under
 * the source view, casts it to the field's type and stores it on the activity. Eight of these
 * views also get a debounced click listener that calls onViewClicked. Ids come from three R
 * classes: the imported org.pelvenix.skutils.R for the toolbar ids, org.pelvenix.skretrofit.R for
 * two title texts, and com.xj.divineloveparadise.R for the form. unbind reverses the constructor
 * by nulling every field and detaching each listener, and it may be called only once.
 */
package com.valnevan.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.pelvenix.skutils.R;

public class PackagePublishActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null here marks the bindings as already released.
     */
    private PackagePublishActivity target;

    /**
     * Views that received click listeners, kept so unbind can remove those listeners after the
     * activity's own fields have been nulled.
     */
    private View titleLeftListenerView;
    private View ivTcImaageListenerView;
    private View tcFenleiListenerView;
    private View tcFuscListenerView;
    private View tcFujgListenerView;
    private View tcQgcsListenerView;
    private View btnCommitListenerView;
    private View ivFengmianListenerView;

    /**
     * Binds against the window's decor view, so the activity's content must already be set when
     * this runs.
     */
    public PackagePublishActivity_ViewBinding(PackagePublishActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Butter Knife throws if any required id is missing from source, naming the field from the
     * description string, so the layout must contain every one of these views.
     */
    public PackagePublishActivity_ViewBinding(final PackagePublishActivity target, View source) {
        this.target = target;

        View view;
        // title_left uses the skutils id, the same one onViewClicked switches on, so the back
        // click reaches that case.
        view = Utils.findRequiredView(source, R.id.title_left, "field 'titleLeft' and method 'onViewClicked'");
        target.titleLeft = Utils.castView(view, R.id.title_left, "field 'titleLeft'", ImageView.class);
        titleLeftListenerView = view;
        // DebouncingOnClickListener drops a click that arrives before the previous debounced click
        // has been processed on the main thread, which keeps a fast double tap from firing twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // Passes the clicked view on, so onViewClicked tells the views apart by getId.
                target.onViewClicked(clickedView);
            }
        });
        // The title ids come from the skretrofit R class rather than the skutils one imported
        // above.
        target.titleName = Utils.findRequiredViewAsType(source, org.pelvenix.skretrofit.R.id.title_name, "field 'titleName'", TextView.class);
        target.titleRightIv = Utils.findRequiredViewAsType(source, R.id.title_right_iv, "field 'titleRightIv'", ImageView.class);
        target.titleRightTv = Utils.findRequiredViewAsType(source, org.pelvenix.skretrofit.R.id.title_right_tv, "field 'titleRightTv'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // Form ids use the app's own R class; the cover image and iv_fengmian both route to the
        // same click case, which cycles covers.
        view = Utils.findRequiredView(source, com.xj.divineloveparadise.R.id.iv_tc_imaage, "field 'ivTcImaage' and method 'onViewClicked'");
        target.ivTcImaage = Utils.castView(view, com.xj.divineloveparadise.R.id.iv_tc_imaage, "field 'ivTcImaage'", ImageView.class);
        ivTcImaageListenerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.etTcName = Utils.findRequiredViewAsType(source, com.xj.divineloveparadise.R.id.et_tc_name, "field 'etTcName'", EditText.class);
        target.etTcJianjie = Utils.findRequiredViewAsType(source, com.xj.divineloveparadise.R.id.et_tc_jianjie, "field 'etTcJianjie'", EditText.class);
        // Plain views such as v and v1 to v4 are looked up without a cast and get no listener.
        target.v = Utils.findRequiredView(source, com.xj.divineloveparadise.R.id.v, "field 'v'");
        view = Utils.findRequiredView(source, com.xj.divineloveparadise.R.id.tc_fenlei, "field 'tcFenlei' and method 'onViewClicked'");
        target.tcFenlei = Utils.castView(view, com.xj.divineloveparadise.R.id.tc_fenlei, "field 'tcFenlei'", TextView.class);
        tcFenleiListenerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.ivFenlei = Utils.findRequiredViewAsType(source, com.xj.divineloveparadise.R.id.iv_fenlei, "field 'ivFenlei'", ImageView.class);
        target.v1 = Utils.findRequiredView(source, com.xj.divineloveparadise.R.id.v1, "field 'v1'");
        view = Utils.findRequiredView(source, com.xj.divineloveparadise.R.id.tc_fusc, "field 'tcFusc' and method 'onViewClicked'");
        target.tcFusc = Utils.castView(view, com.xj.divineloveparadise.R.id.tc_fusc, "field 'tcFusc'", TextView.class);
        tcFuscListenerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.ivFusc = Utils.findRequiredViewAsType(source, com.xj.divineloveparadise.R.id.iv_fusc, "field 'ivFusc'", ImageView.class);
        target.v2 = Utils.findRequiredView(source, com.xj.divineloveparadise.R.id.v2, "field 'v2'");
        view = Utils.findRequiredView(source, com.xj.divineloveparadise.R.id.tc_fujg, "field 'tcFujg' and method 'onViewClicked'");
        target.tcFujg = Utils.castView(view, com.xj.divineloveparadise.R.id.tc_fujg, "field 'tcFujg'", TextView.class);
        tcFujgListenerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.ivFujg = Utils.findRequiredViewAsType(source, com.xj.divineloveparadise.R.id.iv_fujg, "field 'ivFujg'", ImageView.class);
        target.v3 = Utils.findRequiredView(source, com.xj.divineloveparadise.R.id.v3, "field 'v3'");
        view = Utils.findRequiredView(source, com.xj.divineloveparadise.R.id.tc_qgcs, "field 'tcQgcs' and method 'onViewClicked'");
        target.tcQgcs = Utils.castView(view, com.xj.divineloveparadise.R.id.tc_qgcs, "field 'tcQgcs'", TextView.class);
        tcQgcsListenerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.ivQgcs = Utils.findRequiredViewAsType(source, com.xj.divineloveparadise.R.id.iv_qgcs, "field 'ivQgcs'", ImageView.class);
        target.v4 = Utils.findRequiredView(source, com.xj.divineloveparadise.R.id.v4, "field 'v4'");
        view = Utils.findRequiredView(source, com.xj.divineloveparadise.R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
        target.btnCommit = Utils.castView(view, com.xj.divineloveparadise.R.id.btn_commit, "field 'btnCommit'", Button.class);
        btnCommitListenerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, com.xj.divineloveparadise.R.id.iv_fengmian, "field 'ivFengmian' and method 'onViewClicked'");
        // Bound as a TextView to match the field's type; Utils.castView throws if the layout view
        // is of another class.
        target.ivFengmian = Utils.castView(view, com.xj.divineloveparadise.R.id.iv_fengmian, "field 'ivFengmian'", TextView.class);
        ivFengmianListenerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Display-only texts that getData and onActivityResult write into.
        target.tvClassify = Utils.findRequiredViewAsType(source, com.xj.divineloveparadise.R.id.tv_classify, "field 'tvClassify'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, com.xj.divineloveparadise.R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, com.xj.divineloveparadise.R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvNumber = Utils.findRequiredViewAsType(source, com.xj.divineloveparadise.R.id.tv_number, "field 'tvNumber'", TextView.class);
        target.tvJianjieLen = Utils.findRequiredViewAsType(source, com.xj.divineloveparadise.R.id.tv_jianjie_len, "field 'tvJianjieLen'", TextView.class);
    }

    @Override
    public void unbind() {
        // Reads and clears target first, so a second unbind sees null and throws instead of
        // touching released views.
        PackagePublishActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to its views; any later use of them
        // in the activity would throw NullPointerException.
        target.titleLeft = null;
        target.titleName = null;
        target.titleRightIv = null;
        target.titleRightTv = null;
        target.toolbar = null;
        target.ivTcImaage = null;
        target.etTcName = null;
        target.etTcJianjie = null;
        target.v = null;
        target.tcFenlei = null;
        target.ivFenlei = null;
        target.v1 = null;
        target.tcFusc = null;
        target.ivFusc = null;
        target.v2 = null;
        target.tcFujg = null;
        target.ivFujg = null;
        target.v3 = null;
        target.tcQgcs = null;
        target.ivQgcs = null;
        target.v4 = null;
        target.btnCommit = null;
        target.ivFengmian = null;
        target.tvClassify = null;
        target.tvTime = null;
        target.tvPrice = null;
        target.tvNumber = null;
        target.tvJianjieLen = null;

        // Detaching the listeners stops clicks from reaching the activity once it is unbound. It
        // also removes the views' references to the anonymous listeners, which capture target.
        titleLeftListenerView.setOnClickListener(null);
        titleLeftListenerView = null;
        ivTcImaageListenerView.setOnClickListener(null);
        ivTcImaageListenerView = null;
        tcFenleiListenerView.setOnClickListener(null);
        tcFenleiListenerView = null;
        tcFuscListenerView.setOnClickListener(null);
        tcFuscListenerView = null;
        tcFujgListenerView.setOnClickListener(null);
        tcFujgListenerView = null;
        tcQgcsListenerView.setOnClickListener(null);
        tcQgcsListenerView = null;
        btnCommitListenerView.setOnClickListener(null);
        btnCommitListenerView = null;
        ivFengmianListenerView.setOnClickListener(null);
        ivFengmianListenerView = null;
    }
}
