/*
 * Collects an Alipay account for a money request. The payee name and amount come in as extras. The
 * user types an account, which is checked with StringUtil.isAlipay, confirmed in a dialog and then
 * passed on with the amount to PresentApplicationActivity. A receiver registered for the
 * "closeactivity" broadcast finishes this screen, so a later step can close it. The receiver is
 * registered in onCreate and unregistered in onDestroy.
 */
package com.xj.newMvp;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.hannesdorfmann.mosby.MosbyActivity;
import com.ixlario.base.utils.StringUtil;
import com.xj.divineloveparadise.R;
import com.xj.newMvp.dialog.SureAlipayDialog;
import com.xj.newMvp.utils.TitleBar;
import com.xj.utils.CommonUtil;

public class AlipayAccountActivity extends MosbyActivity
{
	@BindView(R.id.ll_delet)LinearLayout llDelet;
	@BindView(R.id.tv_alipayaccount)EditText edAlipayAccount;
	@BindView(R.id.tv_sure)TextView tvSure;
	@BindView(R.id.tv_alipayname)TextView tvAlipayName;
	/**
	 * Both fall back to empty strings when their extras are missing, so the label and the
	 * forwarded amount are never null.
	 */
	private String name,money;
	private BroadReciver broadReciver;
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_alipayaccount);
		TitleBar titleBar = new TitleBar(4, this);
		titleBar.setTitle("输入支付宝账号");
		name = StringUtil.strNullToEmp(getIntent().getStringExtra("name"));
		money = StringUtil.strNullToEmp(getIntent().getStringExtra("money"));
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction("closeactivity");
		broadReciver= new BroadReciver();
		// Registered for each instance and paired with unregisterReceiver in onDestroy. Removing
		// either side would leave the two out of step.
		registerReceiver(broadReciver, intentFilter);
		initView();
	}
	
	
	private void initView()
	{
		edAlipayAccount.addTextChangedListener(new EditTextChange());
		tvAlipayName.setText(name);
		llDelet.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				edAlipayAccount.setText("");
			}
		});
		tvSure.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// The format is checked on the untrimmed text, but the trimmed text is what is
				// shown and forwarded.
				if (!StringUtil.isAlipay(edAlipayAccount.getText().toString())) {
					CommonUtil.toastOnUi(m_Instance, "请输入正确格式的支付宝账号");
				} else {
					
					dialog = new SureAlipayDialog(m_Instance, new OnClickListener()
					{
						@Override
						public void onClick(View v)
						{
							dialog.dismiss();
							Intent in = new Intent(m_Instance, PresentApplicationActivity.class);
							in.putExtra("money", money);
							in.putExtra("alipay", edAlipayAccount.getText().toString().trim());
							startActivity(in);
						}
					}, name + edAlipayAccount.getText().toString().trim());
					dialog.show();
				}
			}
		});
	}
	/**
	 * Kept as a field so the confirm listener inside the dialog can dismiss it.
	 */
	SureAlipayDialog dialog;
	class EditTextChange implements TextWatcher
	{

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count)
		{
			// Empty text hides the clear button and disables confirm, and any text shows and
			// enables them. Until the first edit, their state comes from the layout.
			if (s.length() == 0) {
				llDelet.setVisibility(View.GONE);
				tvSure.setEnabled(false);
			}
			else {
				llDelet.setVisibility(View.VISIBLE);
				tvSure.setEnabled(true);
			}
		}
		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after)
		{

		}

		@Override
		public void afterTextChanged(Editable s)
		{
		}
	}
	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		unregisterReceiver(broadReciver);
	}
	
	class BroadReciver extends BroadcastReceiver
	{
		@Override
		public void onReceive(Context context, Intent intent)
		{
			// Finishes regardless of the intent's content. The filter only admits "closeactivity".
			m_Instance.finish();
		}
	}
}
