/*
 * Builds a search form: initView turns two tip texts into text with tappable red links, event
 * wires the submit button, the region row and two check boxes, and onClick runs the search. The
 * check boxes write sex and haszp into fields, and the region picker writes provinces and city.
 * Submit reads all four to start SearchResultActvity with type 1. Whether the search starts is
 * decided by house, getMonv and diamond values from getUserInfo().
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
import android.widget.Toast;

import com.ly.base.BaseFragmentLy;
import com.ly.city.AddressSelector_2;
import com.ly.utils.TextUtils;
import com.ly.utils.ToastUtils;
import com.ly.view.ShowDialog;
import com.xj.activity.tab1.HousingMallActivity;
import com.xj.divineloveparadise.R;
import com.xj.mvp.view.activity.ZhiZunbaoGGActivity;

/**
 * 同城找伴
 */
public class TongchengFragment extends BaseFragmentLy {
	private TextView tishiTextView1, tishiTextView2;
	private TextView inputTv;
	AddressSelector_2 addressSelector_2;
	/**
	 * provinces and city stay null until the region picker returns. Submit checks only provinces,
	 * so city is sent as whatever the picker supplied.
	 */
	private String provinces,city,searchStr;
	/**
	 * sex 2 and haszp 0 are the values the listeners write for an unchecked box, and they stay in
	 * place until a box changes.
	 */
	protected int sex=2,haszp=0;

	@Override
	public int getLayoutId() {
		return R.layout.tongcheng_fragment;
	}

	@Override
	public void initView() {
		setTitle_layoutVisbility(false);
		ShowContentView();
		addressSelector_2=new AddressSelector_2(context);
		tishiTextView1=(TextView) findViewById(R.id.tishi1);
		tishiTextView2=(TextView) findViewById(R.id.tishi2);
		inputTv=(TextView) findViewById(io.rong.callkit.R.id.name);
		SetTipsText();
	}
	/**
	 * 设置提示文字及样式
	 */
	private void SetTipsText(){
		// Characters 17 to 20 of the first tip resource (the end index 21 is exclusive) become a
		// red link that opens HousingMallActivity. The resource must have at least 21 characters,
		// or setSpan throws.
		String tishiString1=getString(R.string.wenxintishi_content1);
		SpannableString spannableString=new SpannableString(tishiString1);
		spannableString.setSpan(new ClickableSpan() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(context, HousingMallActivity.class);
				startActivity(intent);
			}
		}, 17, 21, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		spannableString.setSpan(new ForegroundColorSpan(Color.RED), 17, 21, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new BackgroundColorSpan(Color.TRANSPARENT), 17, 21, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tishiTextView1.setText(spannableString);
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpan.
        tishiTextView1.setMovementMethod(LinkMovementMethod.getInstance());
        
        // The second tip is styled the same way over characters 22 to 25 and opens
        // ZhiZunbaoGGActivity. The resource must have at least 26 characters.
        String tishi=getString(R.string.wenxintishi_content2);
		SpannableString spannableString1=new SpannableString(tishi);
		spannableString1.setSpan(new ClickableSpan() {
			
			@Override
			public void onClick(View v) {
				startActivity(new Intent().setClass(context, ZhiZunbaoGGActivity.class));
			}
		}, 22, 26, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		spannableString1.setSpan(new ForegroundColorSpan(Color.RED), 22, 26, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString1.setSpan(new BackgroundColorSpan(Color.TRANSPARENT), 22, 26, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tishiTextView2.setText(spannableString1);
        tishiTextView2.setMovementMethod(LinkMovementMethod.getInstance());
	}
	@Override
	public void event() {
		super.event();
		// onClick below handles both of these view ids.
		setLayoutOnclickListener(R.id.submit);
		setLayoutOnclickListener(R.id.dq_layout);
		CheckBox sexCheckBox=(CheckBox) findViewById(R.id.sex);
		sexCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				// A checked box gives 1 and an unchecked box gives 2. The value is only read when
				// submit is pressed.
				if (isChecked) {
					sex=1;
				}
				else {
					sex=2;
				}
			}
		});
		
		CheckBox zpCheckBox=(CheckBox) findViewById(R.id.zp);
		zpCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				// haszp follows the second box the same way: 1 when checked, 0 when not. Submit
				// uses it to decide whether a diamond check is needed.
				if (isChecked) {
					haszp=1;
				}
				else {
					haszp=0;
				}
			}
		});
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.dq_layout:
			// The picker callback stores both parts and shows them joined with no separator. For
			// example, yesStr "A" and noStr "B" display as "AB".
			addressSelector_2.show(new AddressSelector_2.OkOnclickListener() {
				
				@Override
				public void onClick(View v, String yesStr, String noStr) {
					provinces=yesStr;
					city=noStr;
					
					inputTv.setText(provinces+city);
				}
			});
			break;
		case R.id.submit:
			// Submit needs a picked region, then getHavehouse_new() or getMonv() equal to 1. With
			// haszp 0 the search starts at once. With haszp 1 getUserdiamond() must be at least 1,
			// or else a dialog appears instead.
			if (!TextUtils.isEmpty(provinces)) {
				if ((getUserInfo().getHavehouse_new()==1)||(getUserInfo().getMonv()==1)) {
					if (haszp==0) {
						// The extras are both region parts, sex, an empty data string, haszp and
						// type 1. The diamond branch below sends the same set.
						Intent intent=new Intent(context, SearchResultActvity.class);
						intent.putExtra("address1", provinces);
						intent.putExtra("address2", city);
						intent.putExtra("sex", sex);
						intent.putExtra("data", "");
						intent.putExtra("haszp", haszp);
						intent.putExtra("type", 1);
						startActivity(intent);
					}
					else {
						if (getUserInfo().getUserdiamond()>=1) {
							Intent intent=new Intent(context, SearchResultActvity.class);
							intent.putExtra("address1", provinces);
							intent.putExtra("address2", city);
							intent.putExtra("sex", sex);
							intent.putExtra("data", "");
							intent.putExtra("haszp", haszp);
							intent.putExtra("type", 1);
							startActivity(intent);
						}
						else {
							// Only leftOnclick acts, opening ZhiZunbaoGGActivity. The rightOnclick
							// handler is empty.
							showDialog.show("温馨提示", "开通至尊宝贵族", "取消", "有照片过滤系统,仅供至尊宝贵族用户使用,是否开通？", new ShowDialog.OperOnClickListener() {
								
								@Override
								public void rightOnclick(String data) {
								}
								
								@Override
								public void leftOnclick(String data) {
									startActivity(new Intent(context, ZhiZunbaoGGActivity.class));
								}
							});
						}
					}					
				}
				else {
					// Users who fail the house/getMonv check get a dialog whose left button opens
					// HousingMallActivity.
					showDialog.show("温馨提示", "去买房", "取消", "同城找伴功能,仅供有房用户使用!", new ShowDialog.OperOnClickListener() {
						
						@Override
						public void rightOnclick(String data) {
						}
						
						@Override
						public void leftOnclick(String data) {
							startActivity(new Intent(context, HousingMallActivity.class));
						}
					});
				}				
			}
			else {
				// Reached when no region has been picked yet, including the first time provinces
				// is still null.
				ToastUtils.CenterToast("请输入查询地址", Toast.LENGTH_LONG, 1);
			}			
			break;
		default:
			break;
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
