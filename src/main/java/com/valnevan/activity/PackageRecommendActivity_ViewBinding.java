package com.valnevan.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.pelvenix.skretrofit.R;

/**
 * Binds only the title TextView. Its id comes from the org.pelvenix.skretrofit R class, and binding
 * throws if the layout lacks it.
 */
public class PackageRecommendActivity_ViewBinding implements Unbinder {
    private PackageRecommendActivity target;

    public PackageRecommendActivity_ViewBinding(PackageRecommendActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PackageRecommendActivity_ViewBinding(PackageRecommendActivity target, View source) {
        this.target = target;

        target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    }

    @Override
    public void unbind() {
        // A second unbind throws, because target is cleared first.
        PackageRecommendActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleName = null;
    }
}
