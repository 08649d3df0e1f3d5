/*
 * Turns a local dialog tag or a server result code into feedback for the user. Most cases show a
 * two-button ShowDialog whose left button does nothing and whose right button opens a purchase or
 * login screen through PublicStartActivityOper.startActivity. In those cases a non-empty caller
 * message replaces the built-in default text. Result codes without a case fall through to a
 * centered toast, and code 10131 shows nothing at all.
 */
package com.xj.utils;

import android.content.Context;

import com.ly.utils.TextUtils;
import com.ly.utils.ToastUtils;
import com.ly.view.ShowDialog;
import com.ly.view.ShowDialog.OperOnClickListener;
import com.xj.activity.tab1.HousingMallActivity;
import com.xj.activity.tab4.huobi.RechangeHbActivity;
import com.xj.activity.tab4.huobi.TopUpActivity;
import com.xj.activity.yuwangshu161206_V2.BuyWishTreeActivity;
import com.xj.login.LoginActivity;

public class PublicShowDiglogFactory {
	public static final int TAG_HAVE_NO_HOUSE = 0x123;
	public static final int DATA_NOT_SUCCESS = 0x124;

	/**
	 * Only TAG_HAVE_NO_HOUSE and DATA_NOT_SUCCESS produce a dialog. Any other tag returns without
	 * showing anything.
	 */
	public static void showLogicalProcessingDialog(final int dialogTag, final Context context, String taost) {
		switch (dialogTag) {
			case TAG_HAVE_NO_HOUSE:
				taost = TextUtils.isEmpty(taost) ? "您还没有房屋,是否前去购买" : taost;
				new ShowDialog(context).show("温馨提示", "先逛逛再说", "立即购买", taost, new OperOnClickListener() {
					@Override
					public void rightOnclick(String s) {
						// An empty String[] selects the String... overload and adds no extras to
						// the Intent.
						PublicStartActivityOper.startActivity(context,HousingMallActivity.class, new String[]{});
					}

					@Override
					public void leftOnclick(String s) {
					}
				});
				break;
			case DATA_NOT_SUCCESS:
				taost = TextUtils.isEmpty(taost) ? "数据未下载成功,请尝试重新进入该页面" : taost;
				// This one-argument show gives an information dialog with no navigation attached.
				new ShowDialog(context).show(taost);
				break;
			default:
				break;
		}
	}



	/**
	 * 返回验证
	 * @param code
	 */
	public static void codeBackResultOper(int code,String showstatus,final Context context){
		// Codes 10102 and 40000 share the same default text, and both lead to BuyWishTreeActivity.
		switch (code){
			case 10102:
				showstatus=TextUtils.isEmpty(showstatus)?"您的愿望树不足,是否前去购买？":showstatus;
				new ShowDialog(context).show("温馨提示", "先逛逛再说", "确定", showstatus, new OperOnClickListener() {
					@Override
					public void rightOnclick(String s) {
						PublicStartActivityOper.startActivity(context,BuyWishTreeActivity.class, new String[]{});
					}

					@Override
					public void leftOnclick(String s) {
					}
				});
				break;
			case 10131://不做处理
				break;
			case 20000://用户未登录
				showstatus=TextUtils.isEmpty(showstatus)?"您还未登录,是否去登录？":showstatus;
				new ShowDialog(context).show("温馨提示", "先逛逛再说", "去登录", showstatus, new OperOnClickListener() {
					@Override
					public void rightOnclick(String s) {
						PublicStartActivityOper.startActivity(context,LoginActivity.class, new String[]{});
					}

					@Override
					public void leftOnclick(String s) {
					}
				});
				break;
			case 30000://c币不足
				showstatus=TextUtils.isEmpty(showstatus)?"您的C币不足,是否前去购买？":showstatus;
				new ShowDialog(context).show("温馨提示", "先逛逛再说", "确定", showstatus, new OperOnClickListener() {
					@Override
					public void rightOnclick(String s) {
						PublicStartActivityOper.startActivity(context,TopUpActivity.class, new String[]{});
					}

					@Override
					public void leftOnclick(String s) {
					}
				});
				break;
			case 30002://红包不足
				// Unlike the other dialog cases, showstatus is used as given with no default, so
				// an empty status gives an empty message.
				new ShowDialog(context).show(showstatus, new OperOnClickListener() {

					@Override
					public void rightOnclick(String string) {
						PublicStartActivityOper.startActivity(context,RechangeHbActivity.class, new String[]{});

					}

					@Override
					public void leftOnclick(String string) {

					}
				});
			break;
			// Opens HousingMallActivity, the same target as TAG_HAVE_NO_HOUSE.
			case 30003:
				showstatus=TextUtils.isEmpty(showstatus)?"您还未购买房屋,是否去购买？":showstatus;
				new ShowDialog(context).show("温馨提示", "先逛逛再说", "去购买", showstatus, new OperOnClickListener() {
					@Override
					public void rightOnclick(String s) {
						PublicStartActivityOper.startActivity(context,HousingMallActivity.class, new String[]{});
					}

					@Override
					public void leftOnclick(String s) {
					}
				});
				break;
			case 40000://愿望树不足
				showstatus=TextUtils.isEmpty(showstatus)?"您的愿望树不足,是否前去购买？":showstatus;
				new ShowDialog(context).show("温馨提示", "先逛逛再说", "确定", showstatus, new OperOnClickListener() {
					@Override
					public void rightOnclick(String s) {
						PublicStartActivityOper.startActivity(context,BuyWishTreeActivity.class, new String[]{});
					}

					@Override
					public void leftOnclick(String s) {
					}
				});
				break;
			// Any unlisted code passes showstatus straight to the toast, again without a default
			// text.
			default:ToastUtils.CenterToast(showstatus, 1, 1);
		}
	}
}
