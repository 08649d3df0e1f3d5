/*
 * Binds the home fragment's views with Butter Knife. The constructor finds each required view
 * under the source root, casts it where an ImageView or TextView is expected, and stores it on the
 * target fragment. For clickable views it also installs a DebouncingOnClickListener that forwards
 * to the fragment's single click(View) handler. unbind() reverses every step: it nulls each field
 * the constructor set, detaches each listener, then delegates to the superclass. unbind() works
 * once per instance, because a second call finds the target already cleared and throws.
 */
package com.xj.activity.tab1;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xj.divineloveparadise.R;
import com.xj.mvp.view.activity.base.BaseFragmentMvpLy_ViewBinding;

/**
 * super(target, source) runs before this class binds its own views, and super.unbind() runs after
 * they are released, so the base binding's views wrap these in both directions.
 */
public class HomeFragment_ViewBinding extends BaseFragmentMvpLy_ViewBinding {
    /**
     * Kept until unbind() so it can null the fragment's fields; a null here marks the bindings as
     * already cleared.
     */
    private HomeFragment target;

    /**
     * Each of these keeps a clicked view so unbind() can remove its listener after the fragment's
     * own reference is gone; the mvbl view has no fragment field, so its field here is its only
     * reference.
     */
    private View view7f090bc9;
    private View view7f090bc5;
    private View view7f090bc7;
    private View view7f090bc8;
    private View view7f090bc4;
    private View view7f090bc3;
    private View view7f090bc6;
    private View view7f090082;
    private View view7f090a12;
    private View view7f09077f;

    /**
     * Utils throws if an id is missing from source or the view has the wrong type; the quoted
     * descriptions name the field and method for that error message.
     */
    public HomeFragment_ViewBinding(final HomeFragment target, View source) {
        super(target, source);

        this.target = target;

        target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
        View view;
        // The one local variable is reused for each clickable view: found once, cast into the
        // field, kept for unbinding, then given its listener.
        view = Utils.findRequiredView(source, R.id.tb_zzb, "field 'tbZzb' and method 'click'");
        target.tbZzb = Utils.castView(view, R.id.tb_zzb, "field 'tbZzb'", ImageView.class);
        view7f090bc9 = view;
        // Butter Knife's debouncing listener ignores further clicks on any bound view until the
        // main thread re-enables it, so a fast double tap reaches click once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every clickable view calls the same handler, so any per-view behaviour must come
                // from the View passed in.
                target.click(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tb_hd, "field 'tbHd' and method 'click'");
        target.tbHd = Utils.castView(view, R.id.tb_hd, "field 'tbHd'", ImageView.class);
        view7f090bc5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tb_phb, "field 'tbPhb' and method 'click'");
        target.tbPhb = Utils.castView(view, R.id.tb_phb, "field 'tbPhb'", ImageView.class);
        view7f090bc7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tb_zys, "field 'tbZys' and method 'click'");
        target.tbZys = Utils.castView(view, R.id.tb_zys, "field 'tbZys'", ImageView.class);
        view7f090bc8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tb_cjfjd, "field 'tbCjfjd' and method 'click'");
        target.tbCjfjd = Utils.castView(view, R.id.tb_cjfjd, "field 'tbCjfjd'", ImageView.class);
        view7f090bc4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tb_bs, "field 'tbBs' and method 'click'");
        target.tbBs = Utils.castView(view, R.id.tb_bs, "field 'tbBs'", ImageView.class);
        view7f090bc3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tb_nz, "field 'tb_nz' and method 'click'");
        target.tb_nz = Utils.castView(view, R.id.tb_nz, "field 'tb_nz'", ImageView.class);
        view7f090bc6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        target.rtuserImg = Utils.findRequiredViewAsType(source, R.id.rtuserImg, "field 'rtuserImg'", ImageView.class);
        target.fragment_layout = Utils.findRequiredView(source, R.id.fragment_layout, "field 'fragment_layout'");
        view = Utils.findRequiredView(source, R.id.atr_layout, "field 'atr_layout' and method 'click'");
        target.atr_layout = view;
        view7f090082 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        // The id rl_btlys fills the field btLy; the names differ, so search by both when renaming.
        view = Utils.findRequiredView(source, R.id.rl_btlys, "field 'btLy' and method 'click'");
        target.btLy = view;
        view7f090a12 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        target.rtuser_layout = Utils.findRequiredView(source, R.id.rtuser_layout, "field 'rtuser_layout'");
        target.lvTv = Utils.findRequiredViewAsType(source, R.id.lvTv, "field 'lvTv'", TextView.class);
        // The id jiaImgs fills jiaImg, bound as a plain View without a cast.
        target.jiaImg = Utils.findRequiredView(source, R.id.jiaImgs, "field 'jiaImg'");
        target.jiImg = Utils.findRequiredViewAsType(source, R.id.jiImg, "field 'jiImg'", ImageView.class);
        // mvbl is bound only for its click and sets no field on the fragment.
        view = Utils.findRequiredView(source, R.id.mvbl, "method 'click'");
        view7f09077f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Copied to a local so the field can be nulled first, making a repeated call fail fast
        // instead of touching released views.
        HomeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fragment's fields lets the old view hierarchy be collected while the
        // fragment instance lives on.
        target.img = null;
        target.tbZzb = null;
        target.tbHd = null;
        target.tbPhb = null;
        target.tbZys = null;
        target.tbCjfjd = null;
        target.tbBs = null;
        target.tb_nz = null;
        target.rtuserImg = null;
        target.fragment_layout = null;
        target.atr_layout = null;
        target.btLy = null;
        target.rtuser_layout = null;
        target.lvTv = null;
        target.jiaImg = null;
        target.jiImg = null;

        // Removing each listener stops the views from holding the anonymous listeners, which
        // capture the fragment.
        view7f090bc9.setOnClickListener(null);
        view7f090bc9 = null;
        view7f090bc5.setOnClickListener(null);
        view7f090bc5 = null;
        view7f090bc7.setOnClickListener(null);
        view7f090bc7 = null;
        view7f090bc8.setOnClickListener(null);
        view7f090bc8 = null;
        view7f090bc4.setOnClickListener(null);
        view7f090bc4 = null;
        view7f090bc3.setOnClickListener(null);
        view7f090bc3 = null;
        view7f090bc6.setOnClickListener(null);
        view7f090bc6 = null;
        view7f090082.setOnClickListener(null);
        view7f090082 = null;
        view7f090a12.setOnClickListener(null);
        view7f090a12 = null;
        view7f09077f.setOnClickListener(null);
        view7f09077f = null;

        super.unbind();
    }
}
