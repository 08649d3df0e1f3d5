/*
 * Displays three strings from the launching Intent, under the extras data, data2 and data3, in
 * three text views. It makes no requests and has no listeners.
 */
package com.xj.activity.tab2;

import android.widget.TextView;

import com.ly.base.BaseActivityLy;
import com.ly.view.LineTextView;
import com.xj.divineloveparadise.R;

public class LianxiFangsActivity extends BaseActivityLy {
	private LineTextView text18;
	private LineTextView text21;
	private TextView text22;

	@Override
	public void initView() {
		setTitleText("联系方式");
		ShowContentView();
		text18 = (LineTextView) findViewById(R.id.text18);
		text21 = (LineTextView) findViewById(R.id.text21);
		text22 = (TextView) findViewById(R.id.text22);
		// A missing extra yields null, which goes straight to setText.
		text18.setText(getIntent().getStringExtra("data"));
		text21.setText(getIntent().getStringExtra("data2"));
		text22.setText(getIntent().getStringExtra("data3"));
	}

	@Override
	public int getLayoutId() {
		return R.layout.lianxi_activity;
	}

	@Override
	public void event() {
	}

	@Override
	public void initData() {
	}

	@Override
	public void refresh() {
	}

	@Override
	public void refreshByNet() {
	}

	@Override
	public void setValue() {

	}

}
