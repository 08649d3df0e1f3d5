/*
 * Connects HourseDecorateFragment's grid and count fields to views inside the fragment's layout,
 * and clears them again on unbind.
 */
package com.xj.activity.newactivity;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xj.divineloveparadise.R;

public class HourseDecorateFragment_ViewBinding implements Unbinder {
	private HourseDecorateFragment target;

	public HourseDecorateFragment_ViewBinding(HourseDecorateFragment target, View source) {
		this.target = target;

		// These are required lookups: a missing view or one of the wrong type throws at bind time
		// instead of leaving the field null.
		target.gravityHD = Utils.findRequiredViewAsType(source, R.id.gridview_hd, "field 'gravityHD'", GridView.class);
		target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
	}

	@Override
	public void unbind() {
		HourseDecorateFragment target = this.target;
		// A second unbind throws, because the first one sets target to null.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.gravityHD = null;
		target.tvNum = null;
	}
}
