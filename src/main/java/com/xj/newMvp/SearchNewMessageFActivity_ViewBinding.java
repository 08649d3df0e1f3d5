/*
 * Connects SearchNewMessageFActivity's four view fields to views in the layout by id, and releases
 * them. The one-argument constructor searches the activity window's decor view; the two-argument
 * one takes any root view. Each lookup is required, so a missing id or a wrong view type fails at
 * once, with the field named in the message.
 */
package com.xj.newMvp;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xj.divineloveparadise.R;

public class SearchNewMessageFActivity_ViewBinding implements Unbinder {
    private SearchNewMessageFActivity target;

    @UiThread
    public SearchNewMessageFActivity_ViewBinding(SearchNewMessageFActivity target) {
        // The decor view is the window's root, so ids anywhere in the content view can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SearchNewMessageFActivity_ViewBinding(SearchNewMessageFActivity target, View source) {
        this.target = target;

        target.exSearch = Utils.findRequiredViewAsType(source, R.id.ex_search,
                "field 'exSearch'", ExpandableListView.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.search_result_et_search,
                "field 'etSearch'", EditText.class);
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back,
                "field 'ivBack'", ImageView.class);
        target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search,
                "field 'tvSearch'", TextView.class);
    }

    @Override
    public void unbind() {
        SearchNewMessageFActivity target = this.target;
        // The target is cleared before the fields are nulled, so a second unbind call on the same
        // binding throws instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.exSearch = null;
        target.etSearch = null;
        target.ivBack = null;
        target.tvSearch = null;
    }
}
