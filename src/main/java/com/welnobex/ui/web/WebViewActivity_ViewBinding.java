/*
 * Finds the two views WebViewActivity needs by id and fills its layout and toolbarTitle fields,
 * then clears them on unbind; a missing or wrongly typed view makes findRequiredViewAsType fail
 * during construction.
 */
package com.welnobex.ui.web;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xj.divineloveparadise.R;

public class WebViewActivity_ViewBinding implements Unbinder {
    private WebViewActivity target;

    public WebViewActivity_ViewBinding(WebViewActivity target) {
        // Uses the window's decor view as the root to search for the views.
        this(target, target.getWindow().getDecorView());
    }

    public WebViewActivity_ViewBinding(WebViewActivity target, View source) {
        this.target = target;

        target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
        target.toolbarTitle = Utils.findRequiredViewAsType(source, org.pelvenix.skretrofit.R.id.title_name, "field 'toolbarTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        WebViewActivity target = this.target;
        // A second unbind throws, because the first one sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.layout = null;
        target.toolbarTitle = null;
    }
}
