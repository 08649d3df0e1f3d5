/*
 * Binds four text views and four clickable views of the gift activity from a root view. The two
 * layout taps go to click and the two submit taps go to myOnClick, each through ButterKnife's
 * debouncing listener. The constructor fills the target's fields and keeps the clicked views so
 * their listeners can be removed later. unbind nulls those fields, detaches all four listeners and
 * can run only once after construction.
 */
package com.xj.activity.tixian;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xj.divineloveparadise.R;

public class GiftXysTicActivity_ViewBinding implements Unbinder {
	private GiftXysTicActivity target;
	private View tckLayoutView;
	private View yhsLayoutView;
	private View submitView;
	private View submit2View;

	/**
	 * Uses the window's decor view as the root, so the activity's content view must already be set
	 * or the required lookups fail.
	 */
	public GiftXysTicActivity_ViewBinding(GiftXysTicActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	public GiftXysTicActivity_ViewBinding(final GiftXysTicActivity target, View source) {
		this.target = target;

		target.yuE = Utils.findRequiredViewAsType(source, R.id.yu_e, "field 'yuE'", TextView.class);
		target.havedTx = Utils.findRequiredViewAsType(source, R.id.haved_tx, "field 'havedTx'", TextView.class);
		target.tckText = Utils.findRequiredViewAsType(source, R.id.tck_text, "field 'tckText'", TextView.class);
		target.yhsText = Utils.findRequiredViewAsType(source, R.id.yhs_text, "field 'yhsText'", TextView.class);
		// The view is kept in a field so unbind can clear its listener; the quoted text only names
		// the member in the error raised when the id is missing.
		tckLayoutView = Utils.findRequiredView(source, R.id.tck_layout, "method 'click'");
		// The debouncing listener drops rapid repeat taps before forwarding the view to the
		// target.
		tckLayoutView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.click(p0);
			}
		});
		yhsLayoutView = Utils.findRequiredView(source, R.id.yhs_layout, "method 'click'");
		yhsLayoutView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.click(p0);
			}
		});
		submitView = Utils.findRequiredView(source, R.id.submit, "method 'myOnClick'");
		submitView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.myOnClick(p0);
			}
		});
		submit2View = Utils.findRequiredView(source, R.id.submit2, "method 'myOnClick'");
		submit2View.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.myOnClick(p0);
			}
		});
	}

	@Override
	public void unbind() {
		GiftXysTicActivity target = this.target;
		// Since target is cleared first, a second unbind call throws here instead of touching the
		// nulled view fields.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.yuE = null;
		target.havedTx = null;
		target.tckText = null;
		target.yhsText = null;

		tckLayoutView.setOnClickListener(null);
		tckLayoutView = null;
		yhsLayoutView.setOnClickListener(null);
		yhsLayoutView = null;
		submitView.setOnClickListener(null);
		submitView = null;
		submit2View.setOnClickListener(null);
		submit2View = null;
	}
}
