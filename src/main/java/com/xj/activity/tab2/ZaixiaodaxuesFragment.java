/*
 * Shows a tip with one tappable link and a search button. initView styles the tip, and event wires
 * the submit button and a sex check box. onClick starts SearchResultActvity with type 4, empty
 * address extras and haszp 0 when getHavehouse_new() is 1. Otherwise it opens a dialog whose left
 * button leads to HousingMallActivity.
 */
package com.xj.activity.tab2;

import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.ly.base.BaseFragmentLy;
import com.ly.view.ShowDialog;
import com.xj.activity.tab1.HousingMallActivity;
import com.xj.divineloveparadise.R;

/**
 * 在校大学生
 */
public class ZaixiaodaxuesFragment extends BaseFragmentLy {
	private TextView tishiTextView1;
	/**
	 * sex is 2 until the box is checked, which sets it to 1. Unchecking sets it back to 2.
	 */
	protected int sex=2;
	@Override
	public int getLayoutId() {
		return R.layout.zaixiaodaxues_fragment;
	}

	@Override
	public void initView() {
		setTitle_layoutVisbility(false);
		ShowContentView();
		tishiTextView1=(TextView) findViewById(R.id.tishi1);
		SetTipsText();
	}
	/**
	 * 设置提示文字及样式
	 */
	private void SetTipsText(){
		// Characters 19 to 22 of the tip resource (end index 23 exclusive) become a red link to
		// HousingMallActivity. The resource must have at least 23 characters, or setSpan throws.
		String tishiString1=getString(R.string.wenxintishi_content4);
		SpannableString spannableString=new SpannableString(tishiString1);
		spannableString.setSpan(new ClickableSpan() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(context, HousingMallActivity.class);
				startActivity(intent);
			}
		}, 19, 23, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		spannableString.setSpan(new ForegroundColorSpan(Color.RED), 19, 23, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new BackgroundColorSpan(Color.TRANSPARENT), 19, 23, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tishiTextView1.setText(spannableString);
        // The movement method is what lets the ClickableSpan receive taps.
        tishiTextView1.setMovementMethod(LinkMovementMethod.getInstance());
	}
	@Override
	public void event() {
		super.event();
		setLayoutOnclickListener(R.id.submit);
		setLayoutOnclickListener(R.id.dq_layout);
		CheckBox sexCheckBox=(CheckBox) findViewById(R.id.sex);
		sexCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (isChecked) {
					sex=1;
				}
				else {
					sex=2;
				}
			}
		});
		
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.submit:
			// Only getHavehouse_new() is checked here. There is no getMonv or diamond condition,
			// unlike TongchengFragment.
			if (getUserInfo().getHavehouse_new()==1) {
				// The address extras are empty strings and haszp is fixed at 0, so only sex and
				// type 4 vary the search.
				Intent intent=new Intent(context, SearchResultActvity.class);
				intent.putExtra("address1", "");
				intent.putExtra("address2", "");
				intent.putExtra("sex", sex);
				intent.putExtra("data", "");
				intent.putExtra("haszp", 0);
				intent.putExtra("type", 4);
				startActivity(intent);
			}
			else {
				// The right button's handler is empty; the left one opens HousingMallActivity.
				showDialog.show("温馨提示", "去买房", "取消", "在校大学生搜索功能,仅供有房用户使用!", new ShowDialog.OperOnClickListener() {
					
					@Override
					public void rightOnclick(String data) {
					}
					
					@Override
					public void leftOnclick(String data) {
						startActivity(new Intent(context, HousingMallActivity.class));
					}
				});
			}
			break;
			default:break;
		}
	}
	@Override
	public void refresh() {
		
	}
	@Override
	public void initData() {
		
	}
	@Override
	public void refreshByNet() {
		
	}
}
