/*
 * Binds the views of the TarenFamillyDetailActivity layout into the activity's fields and routes
 * fifteen clickable views to its click(View) method. The constructor performs every lookup and
 * installs every listener in one pass. unbind() then clears the activity's twenty-five view fields
 * and detaches each listener. The binding's state is the target reference plus the fifteen
 * remembered click views, which exist so unbind() can detach exactly those listeners. Every lookup
 * except zanimg is required, so the layout must contain all these ids or construction fails
 * partway.
 */
package com.xj.activity.newxunijiating20160926;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xj.divineloveparadise.R;

public class TarenFamillyDetailActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity. unbind() sets it to null, so a repeated call is rejected.
     */
    private TarenFamillyDetailActivity target;

    /**
     * Views that received a listener, kept so unbind() can call setOnClickListener(null) on
     * exactly those views. This includes ones such as jws_layout that are never stored on the
     * activity.
     */
    private View headClickView;
    private View guanzhuClickView;
    private View ggLayoutClickView;
    private View ywsimgClickView;
    private View jwsLayoutClickView;
    private View bmTv1ClickView;
    private View bmTv2ClickView;
    private View bmTv3ClickView;
    private View bmTv4ClickView;
    private View bmTv5ClickView;
    private View tarenimgClickView;
    private View houseImgClickView;
    private View zanLayoutClickView;
    private View wentiCancelClickView;
    private View jdLayoutClickView;

    /**
     * Binds against the activity's decor view, so it must run after the content view is set;
     * before that, the first lookup (welcome_viewpager) throws.
     */
    public TarenFamillyDetailActivity_ViewBinding(TarenFamillyDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Lookups run in order. A missing id, or a view of the wrong class, throws
     * IllegalStateException with the description string, and the fields assigned before that point
     * stay filled.
     */
    public TarenFamillyDetailActivity_ViewBinding(final TarenFamillyDetailActivity target, View source) {
        this.target = target;

        View view;
        // A required lookup either returns the view or throws, so the activity can use these
        // fields without null checks.
        target.mPager = Utils.findRequiredViewAsType(source, R.id.welcome_viewpager, "field 'mPager'", ViewPager.class);
        target.ckLayout = Utils.findRequiredViewAsType(source, R.id.cklayout, "field 'ckLayout'", LinearLayout.class);
        // head is both a field and a click target, so one lookup serves both: the view is cast to
        // ImageView for the field, gets the listener, and is remembered for unbind.
        view = Utils.findRequiredView(source, R.id.head, "field 'head' and method 'click'");
        target.head = Utils.castView(view, R.id.head, "field 'head'", ImageView.class);
        headClickView = view;
        // Every listener here forwards the tapped view to the same target.click, so click must
        // branch on that view. DebouncingOnClickListener drops a further tap that lands before its
        // re-enable step runs on the main thread.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.guanzhuTv, "field 'guanzhuTv' and method 'click'");
        target.guanzhuTv = Utils.castView(view, R.id.guanzhuTv, "field 'guanzhuTv'", TextView.class);
        guanzhuClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        target.usernemeTv = Utils.findRequiredViewAsType(source, R.id.usernemeTv, "field 'usernemeTv'", TextView.class);
        target.menpaiTv = Utils.findRequiredViewAsType(source, R.id.menpaiTv, "field 'menpaiTv'", TextView.class);
        target.fromTv = Utils.findRequiredViewAsType(source, R.id.fromTv, "field 'fromTv'", TextView.class);
        // jwsImag and jwshdTv are plain fields with no listener; the click for that block is bound
        // on jws_layout further down.
        target.jwsImag = Utils.findRequiredViewAsType(source, R.id.jwsImag, "field 'jwsImag'", ImageView.class);
        target.jwshdTv = Utils.findRequiredViewAsType(source, R.id.jwshdTv, "field 'jwshdTv'", TextView.class);
        target.contentimg1 = Utils.findRequiredViewAsType(source, R.id.contentimg1, "field 'contentimg1'", ImageView.class);
        target.wentiTv = Utils.findRequiredViewAsType(source, R.id.wentiTv, "field 'wentiTv'", TextView.class);
        target.replyTv = Utils.findRequiredViewAsType(source, R.id.replyTv, "field 'replyTv'", TextView.class);
        target.contentimg2 = Utils.findRequiredViewAsType(source, R.id.contentimg2, "field 'contentimg2'", ImageView.class);
        target.pgTv = Utils.findRequiredViewAsType(source, R.id.pgTv, "field 'pgTv'", TextView.class);
        target.shuTv = Utils.findRequiredViewAsType(source, R.id.shuTv, "field 'shuTv'", TextView.class);
        target.zanTv = Utils.findRequiredViewAsType(source, R.id.zanTv, "field 'zanTv'", TextView.class);
        // zanimg is the only optional lookup in this binding. A layout without that id leaves the
        // field null, so code touching zanimg must check for null while its neighbours need no
        // check.
        target.zanimg = Utils.findOptionalViewAsType(source, R.id.zanimg, "field 'zanimg'", ImageView.class);
        target.jdimg = Utils.findRequiredViewAsType(source, R.id.jdimg, "field 'jdimg'", ImageView.class);
        target.jd_tv = Utils.findRequiredViewAsType(source, R.id.jd_tv, "field 'jd_tv'", TextView.class);
        // wenti_layout is stored as a plain View with no cast, so a view of any class with that id
        // is accepted.
        target.wenti_layout = Utils.findRequiredView(source, R.id.wenti_layout, "field 'wenti_layout'");
        target.wentiTv2 = Utils.findRequiredViewAsType(source, R.id.wentiTv2, "field 'wentiTv2'", TextView.class);
        target.gg_img = Utils.findRequiredViewAsType(source, R.id.gg_img, "field 'gg_img'", ImageView.class);
        // gg_layout is also kept uncast as View. It is both a field and a click target, so the
        // same object is stored, remembered and given the listener.
        view = Utils.findRequiredView(source, R.id.gg_layout, "field 'gg_layout' and method 'click'");
        target.gg_layout = view;
        ggLayoutClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        target.gg_tv = Utils.findRequiredViewAsType(source, R.id.gg_tv, "field 'gg_tv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ywsimg, "field 'ywsimg' and method 'click'");
        target.ywsimg = Utils.castView(view, R.id.ywsimg, "field 'ywsimg'", ImageView.class);
        ywsimgClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        // From here on, views are bound only for clicks and get no field on the activity. They are
        // still required, so removing any of them from the layout makes construction throw.
        view = Utils.findRequiredView(source, R.id.jws_layout, "method 'click'");
        jwsLayoutClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bmTv1, "method 'click'");
        bmTv1ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bmTv2, "method 'click'");
        bmTv2ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bmTv3, "method 'click'");
        bmTv3ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bmTv4, "method 'click'");
        bmTv4ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bmTv5, "method 'click'");
        bmTv5ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        // tarenimg and houseImg get only a click in this binding; the activity has no field
        // through which to reach them.
        view = Utils.findRequiredView(source, R.id.tarenimg, "method 'click'");
        tarenimgClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.houseImg, "method 'click'");
        houseImgClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.zan_layout, "method 'click'");
        zanLayoutClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        // wenti_cancel and jd_layout only forward clicks. The related views wenti_layout, jdimg
        // and jd_tv are bound as fields above, and click receives the tapped view itself.
        view = Utils.findRequiredView(source, R.id.wenti_cancel, "method 'click'");
        wentiCancelClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.jd_layout, "method 'click'");
        jdLayoutClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
    }

    /**
     * Undoes the constructor in three steps: reject a second call, null the twenty-five fields
     * assigned on the activity, then detach and forget the fifteen click listeners.
     */
    @Override
    public void unbind() {
        TarenFamillyDetailActivity target = this.target;
        // Without this check, a second call would reach setOnClickListener on click-view fields
        // already set to null and fail with a NullPointerException; here the misuse is reported
        // directly.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field the constructor assigned is cleared here, including zanimg, which may
        // already be null. A field added to the constructor needs a matching line here, or the
        // activity keeps that view after unbinding.
        target.mPager = null;
        target.ckLayout = null;
        target.head = null;
        target.guanzhuTv = null;
        target.usernemeTv = null;
        target.menpaiTv = null;
        target.fromTv = null;
        target.jwsImag = null;
        target.jwshdTv = null;
        target.contentimg1 = null;
        target.wentiTv = null;
        target.replyTv = null;
        target.contentimg2 = null;
        target.pgTv = null;
        target.shuTv = null;
        target.zanTv = null;
        target.zanimg = null;
        target.jdimg = null;
        target.jd_tv = null;
        target.wenti_layout = null;
        target.wentiTv2 = null;
        target.gg_img = null;
        target.gg_layout = null;
        target.gg_tv = null;
        target.ywsimg = null;

        // Each listener is detached before its reference is dropped; otherwise the view would
        // still reach the activity through the listener's captured target.
        headClickView.setOnClickListener(null);
        headClickView = null;
        guanzhuClickView.setOnClickListener(null);
        guanzhuClickView = null;
        ggLayoutClickView.setOnClickListener(null);
        ggLayoutClickView = null;
        ywsimgClickView.setOnClickListener(null);
        ywsimgClickView = null;
        jwsLayoutClickView.setOnClickListener(null);
        jwsLayoutClickView = null;
        bmTv1ClickView.setOnClickListener(null);
        bmTv1ClickView = null;
        bmTv2ClickView.setOnClickListener(null);
        bmTv2ClickView = null;
        bmTv3ClickView.setOnClickListener(null);
        bmTv3ClickView = null;
        bmTv4ClickView.setOnClickListener(null);
        bmTv4ClickView = null;
        bmTv5ClickView.setOnClickListener(null);
        bmTv5ClickView = null;
        tarenimgClickView.setOnClickListener(null);
        tarenimgClickView = null;
        houseImgClickView.setOnClickListener(null);
        houseImgClickView = null;
        zanLayoutClickView.setOnClickListener(null);
        zanLayoutClickView = null;
        wentiCancelClickView.setOnClickListener(null);
        wentiCancelClickView = null;
        jdLayoutClickView.setOnClickListener(null);
        jdLayoutClickView = null;
    }
}
