/*
 * Looks up the views of a TarenFamilly20160926 layout, stores them in the target's fields, and
 * wires eleven clickable views so that every tap goes to the target's single click(View) method.
 * The constructor does all lookups and installs all listeners in one pass. unbind() reverses this
 * by nulling the target's view fields and detaching each listener it set. Between those two calls
 * the binding holds the target and the clicked views, so unbind() may run only once and a second
 * call throws. Because one handler serves all eleven views, click must tell them apart by the view
 * it receives.
 */
package com.xj.activity.newxunijiating20160926;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xj.divineloveparadise.R;

public class TarenFamilly20160926_ViewBinding implements Unbinder {
    /**
     * The bound object. unbind() sets it to null, and that null is how a repeated unbind is
     * detected.
     */
    private TarenFamilly20160926 target;

    /**
     * Each ...ClickView field keeps the view a listener was attached to, so unbind() can remove
     * that listener. This includes views such as bmTv1 that have no field on the target.
     */
    private View headClickView;
    private View guanzhuClickView;
    private View houseImgClickView;
    private View tarenimgClickView;
    private View jwsImagClickView;
    private View bmTv1ClickView;
    private View bmTv2ClickView;
    private View bmTv3ClickView;
    private View bmTv4ClickView;
    private View bmTv5ClickView;
    private View zanLayoutClickView;

    /**
     * Binds against the target's window decor view, so the content view must already be set;
     * otherwise the first required lookup below throws.
     */
    public TarenFamilly20160926_ViewBinding(TarenFamilly20160926 target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Lookups run top to bottom, and the first required view that is missing or of the wrong class
     * throws IllegalStateException. By then, the fields and listeners before it are already in
     * place.
     */
    public TarenFamilly20160926_ViewBinding(final TarenFamilly20160926 target, View source) {
        this.target = target;

        View view;
        // An optional lookup leaves the field null when the layout lacks that id. Code in the
        // target that uses bgImg, usernemeTv, pgTv, trmsg, zanimg or the other optional fields
        // must check for null.
        target.bgImg = Utils.findOptionalViewAsType(source, R.id.bg_img, "field 'bgImg'", ImageView.class);
        // One required lookup serves both the field and the click: the same View is cast into
        // head, remembered for unbind and given the listener. The description string only appears
        // in the error message when the id is missing.
        view = Utils.findRequiredView(source, R.id.head, "method 'click'");
        target.head = Utils.castView(view, R.id.head, "field 'head'", ImageView.class);
        headClickView = view;
        // DebouncingOnClickListener drops a tap that arrives before its re-enable step has run on
        // the main thread, so a quick double tap reaches click once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        target.usernemeTv = Utils.findOptionalViewAsType(source, R.id.usernemeTv, "field 'usernemeTv'", TextView.class);
        target.menpaiTv = Utils.findOptionalViewAsType(source, R.id.menpaiTv, "field 'menpaiTv'", TextView.class);
        target.fromTv = Utils.findOptionalViewAsType(source, R.id.fromTv, "field 'fromTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.guanzhuTv, "method 'click'");
        target.guanzhuTv = Utils.castView(view, R.id.guanzhuTv, "field 'guanzhuTv'", TextView.class);
        guanzhuClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        target.pgTv = Utils.findOptionalViewAsType(source, R.id.pgTv, "field 'pgTv'", TextView.class);
        target.shuTv = Utils.findOptionalViewAsType(source, R.id.shuTv, "field 'shuTv'", TextView.class);
        target.zanTv = Utils.findOptionalViewAsType(source, R.id.zanTv, "field 'zanTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.houseImg, "method 'click'");
        target.houseImg = Utils.castView(view, R.id.houseImg, "field 'houseImg'", ImageView.class);
        houseImgClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tarenimg, "method 'click'");
        target.tarenimg = Utils.castView(view, R.id.tarenimg, "field 'tarenimg'", ImageView.class);
        tarenimgClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        target.trmsg = Utils.findOptionalViewAsType(source, R.id.trmsg, "field 'trmsg'", TextView.class);
        target.zanimg = Utils.findOptionalViewAsType(source, R.id.zanimg, "field 'zanimg'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.jwsImag, "method 'click'");
        target.jwsImag = Utils.castView(view, R.id.jwsImag, "field 'jwsImag'", ImageView.class);
        jwsImagClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        target.jwshdTv = Utils.findOptionalViewAsType(source, R.id.jwshdTv, "field 'jwshdTv'", TextView.class);
        // bmTv1 through bmTv5 are required only for their clicks and are never stored on the
        // target. A layout missing any of them still makes construction throw, even though no
        // field depends on it.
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
        // zan_layout is required for its click while zanTv and zanimg are optional, so a layout
        // may lack those two views but not this one.
        view = Utils.findRequiredView(source, R.id.zan_layout, "method 'click'");
        zanLayoutClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
    }

    /**
     * Clears the target reference first, then the target's fields, then each listener. Afterwards
     * the target holds no views, and the views no longer reach the target through their listeners.
     */
    @Override
    public void unbind() {
        TarenFamilly20160926 target = this.target;
        // Without this guard, a second call would call setOnClickListener on click-view fields
        // already set to null; the guard reports the misuse as IllegalStateException instead.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Optional fields are nulled as well; assigning null is harmless when the lookup had
        // already left them null.
        target.bgImg = null;
        target.head = null;
        target.usernemeTv = null;
        target.menpaiTv = null;
        target.fromTv = null;
        target.guanzhuTv = null;
        target.pgTv = null;
        target.shuTv = null;
        target.zanTv = null;
        target.houseImg = null;
        target.tarenimg = null;
        target.trmsg = null;
        target.zanimg = null;
        target.jwsImag = null;
        target.jwshdTv = null;

        // Each listener is detached before its reference is dropped. A listener left in place
        // would keep a path from the still-attached view back to the target.
        headClickView.setOnClickListener(null);
        headClickView = null;
        guanzhuClickView.setOnClickListener(null);
        guanzhuClickView = null;
        houseImgClickView.setOnClickListener(null);
        houseImgClickView = null;
        tarenimgClickView.setOnClickListener(null);
        tarenimgClickView = null;
        jwsImagClickView.setOnClickListener(null);
        jwsImagClickView = null;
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
        zanLayoutClickView.setOnClickListener(null);
        zanLayoutClickView = null;
    }
}
