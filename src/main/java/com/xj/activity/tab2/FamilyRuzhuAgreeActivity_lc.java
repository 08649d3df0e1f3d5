/*
 * Shows the user's floors so one can be chosen, then posts that choice to the RUZHU_agree
 * endpoint. onCreate calls initView, initData and event in order: initView builds the context,
 * client, dialog and adapter the others use, initData loads the floor list with the user token,
 * and event stores the tapped row in the adapter. Pressing dialog_2 reads that selection, and
 * request sends it with the fid extra as mes_id and the data extra as relation. On success the
 * screen sets a result code and finishes.
 */
package com.xj.activity.tab2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.ly.appmanager.AppManager;
import com.ly.model.MyUserState;
import com.ly.net.EntityWrapperLy;
import com.ly.net.RequestParameter;
import com.ly.net.RequestPost;
import com.ly.utils.CacheData;
import com.ly.utils.DialogUtil;
import com.ly.utils.Logger;
import com.ly.utils.ToastUtils;
import com.ly.view.ShowDialog;
import com.xj.activity.tab1.HousingMallActivity;
import com.xj.activity.tab1.MyHouseActivity201606;
import com.xj.adapter.FamilyRequestAdapter_lc;
import com.xj.divineloveparadise.R;
import com.xj.model.FloorInfo;
import com.xj.utils.UrlUtils;
import com.xj.wrapper.FamilyRequestWrapper_lc;

import java.util.ArrayList;
import java.util.List;

/**
 * 入住家庭同意时选择楼层
 */
public class FamilyRuzhuAgreeActivity_lc extends Activity {
	/**
	 * Its getCk and setCk hold the selected row; dataList is only ever cleared and refilled, never
	 * reassigned.
	 */
	private FamilyRequestAdapter_lc adapter;
	private List<FloorInfo> dataList = new ArrayList<FloorInfo>();
	private String relation_id;
	/**
	 * fid holds the "fid" extra but is sent as mes_id; relation_id holds the "data" extra. Either
	 * is null if its extra is absent.
	 */
	private String fid;
	private ListView listView;
	private View loadingLayout;
	private TextView title;
	private Button button1;
	private Button button2;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AppManager.getAppManager().addActivity(this);
		setContentView(R.layout.familly_request_activity);
		initView();
		initData();
		event();
	}

	public void initView() {
		// Set first, because initData and request cast context to Activity when posting.
		context = this;
		activity = this;
		if (requestPost == null) {
			requestPost = new RequestPost();
		}
		// Built with a false flag and reused by the failure handling in both initData and request.
		showDialog = new ShowDialog(context, false);
		loadingLayout = findViewById(R.id.loading_layout);
		// Stays visible until a successful floor-list load hides it.
		SetLoadingLayoutVisibility(true);
		getWindow().setBackgroundDrawableResource(android.R.color.transparent);
		fid = getIntent().getStringExtra("fid");
		relation_id = getIntent().getStringExtra("data");
		listView = (ListView) findViewById(R.id.listView);
		title = (TextView) findViewById(com.cjj.R.id.title);
		button1 = (Button) findViewById(R.id.dialog_1);
		button2 = (Button) findViewById(R.id.dialog_2);
		// Attached to listView only once a floor list arrives.
		adapter = new FamilyRequestAdapter_lc(listView, dataList);
		title.setText("选择楼层");
	}

	public void event() {
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				// Records the tap only; request waits for dialog_2.
				adapter.setCk(position);
			}
		});
	}

	protected Context context;
	protected Activity activity;
	public RequestPost requestPost;
	protected ShowDialog showDialog;
	public List<RequestParameter> parameter = new ArrayList<RequestParameter>();

	/**
	 * Returns null when isLogin fails, and that null is still sent as user_token.
	 */
	protected String getToken() {
		if (isLogin()) {
			return CacheData
					.getInstance()
					.getCacheData(CacheData.UserState, false, MyUserState.class)
					.getToken();
		} else {
			return null;
		}
	}

	/**
	 * Needs a cached state whose ISLOGIN equals 1 and whose user info is non-null.
	 */
	protected boolean isLogin() {
		MyUserState userState = CacheData.getInstance().getCacheData(
				CacheData.UserState, false, MyUserState.class);
		if (userState != null && userState.getISLOGIN() == 1
				&& userState.getUserInfo() != null) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Does nothing if loading_layout was not found in the layout.
	 */
	protected void SetLoadingLayoutVisibility(boolean Visibility) {
		if (loadingLayout != null) {
			if (Visibility) {
				loadingLayout.setVisibility(View.VISIBLE);
			} else {
				loadingLayout.setVisibility(View.GONE);
			}
		}
	}

	public void initData() {
		// Cleared because request reuses the same parameter list.
		parameter.clear();
		parameter.add(new RequestParameter("user_token", getToken()));
		requestPost.urlPost(UrlUtils.getUrl(UrlUtils.FAMILY_REQUEST_louceng),
				parameter, FamilyRequestWrapper_lc.class,
				new RequestPost.KCallBack<FamilyRequestWrapper_lc>() {

					@Override
					public void onFailure(int code, final String message) {
						// Codes 30003 and 10052 show two-button dialogs: the right button opens
						// HousingMallActivity or MyHouseActivity201606 and finishes this screen.
						// The left button finishes this screen and passes
						// FamilyRequestActivity.class to AppManager.finishActivity. Other codes
						// only toast, leaving the loading view up.
						switch (code) {
						case 30003:
							showDialog.show("无房提示", "先逛逛", "立即购置", message,
									new ShowDialog.OperOnClickListener() {

										@Override
										public void rightOnclick(String msg) {
											startActivity(new Intent(context,
													HousingMallActivity.class));
											doFinish();
										}

										@Override
										public void leftOnclick(String msg) {
											doFinish();
											AppManager
													.getAppManager()
													.finishActivity(
															FamilyRequestActivity.class);
										}
									});
							break;
						case 10052:
							showDialog.show("加盖提醒\t", "先逛逛", "马上加盖",
									"您没有空余楼层了，是否去加盖？",
									new ShowDialog.OperOnClickListener() {

										@Override
										public void rightOnclick(String msg) {
											startActivity(new Intent(context,
													MyHouseActivity201606.class));
											doFinish();
										}

										@Override
										public void leftOnclick(String msg) {
											doFinish();
											AppManager
													.getAppManager()
													.finishActivity(
															FamilyRequestActivity.class);
										}
									});
							break;
						default:
							ToastUtils.show(message);
							break;
						}

					}

					@Override
					public void onkSuccess(FamilyRequestWrapper_lc back) {
						// A null list leaves dataList as it was.
						List<FloorInfo> list = back.getList();
						if (list != null) {
							dataList.clear();
							dataList.addAll(list);
						}
						listView.setAdapter(adapter);
						adapter.notifyDataSetChanged();
						setValue();

						SetLoadingLayoutVisibility(false);
					}

					@Override
					public void onkCache(FamilyRequestWrapper_lc back) {

					}

					@Override
					public void onException(String message) {
						// Logged only; the loading view remains visible.
						Logger.errord(true, message);
					}
				}, (Activity) context, true, false);
	}

	public void doFinish() {
		AppManager.getAppManager().finishActivity(this);
	}

	/**
	 * dialog_1 closes the screen; dialog_2 needs a selection first.
	 */
	public void myOnClick(View view) {
		switch (view.getId()) {
		case R.id.dialog_1:
			doFinish();
			break;
		case R.id.dialog_2:
			// -1 means no row has been tapped yet; any other value indexes dataList.
			if (adapter.getCk() == -1) {
				ToastUtils.CenterToast("请选择楼层", 1, 1);
			} else {
				request(dataList.get(adapter.getCk()).getFloor_id());
			}
			break;
		default:
			break;
		}
	}

	public void setValue() {
	}

	private Dialog dlgProgress;

	/**
	 * Dismisses any existing dialog before creating the new one; creation errors are printed, not
	 * thrown.
	 */
	protected void showProgressDialog(Context context, String msg,
			boolean cancelable) {
		if (dlgProgress != null) {
			try {
				dlgProgress.dismiss();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		try {
			dlgProgress = DialogUtil.createLoadingDialog(this, msg, cancelable);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Null-checked, so with no dialog it does nothing; dismiss errors are printed.
	 */
	protected void dismissProgressDialog() {
		if (dlgProgress != null) {
			try {
				dlgProgress.dismiss();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	private void request(String floorId) {
		parameter.clear();
		// Shown before the call and dismissed on failure and exception. On success it is
		// dismissed before the screen closes.
		this.showProgressDialog(this.context, "请稍后...", true);
		parameter.add(new RequestParameter("user_token", getToken()));
		// The fid extra is sent under the name mes_id here, not as fid.
		parameter.add(new RequestParameter("mes_id", fid));
		parameter.add(new RequestParameter("floor_id", floorId));
		parameter.add(new RequestParameter("relation", relation_id));
		requestPost.urlPost(UrlUtils.getUrl(UrlUtils.RUZHU_agree), parameter,
				EntityWrapperLy.class, new RequestPost.KCallBack<EntityWrapperLy>() {

					@Override
					public void onFailure(int code, final String message) {
						dismissProgressDialog();
						// 30004 offers to open HousingMallActivity but leaves this screen open,
						// and its left button does nothing. Any other code shows the message in
						// the dialog rather than as a toast.
						switch (code) {
						case 30004:
							showDialog.show("温馨提示", "先逛逛", "立即购置", message,
									new ShowDialog.OperOnClickListener() {

										@Override
										public void rightOnclick(String msg) {
											context.startActivity(new Intent(
													context,
													HousingMallActivity.class));
										}

										@Override
										public void leftOnclick(String msg) {
										}
									});
							break;

						default:
							showDialog.show(message);
							break;
						}
					}

					@Override
					public void onkSuccess(EntityWrapperLy back) {
						ToastUtils.CenterToast("组建虚拟家庭成功", 1,
								2);
						// Set before doFinish so that a caller which started this screen for a
						// result receives 1233 in onActivityResult.
						setResult(1233);
						dismissProgressDialog();
						// Unlike initData's success path, this closes only this screen and does
						// not touch the list or the loading view.
						doFinish();
					}

					@Override
					public void onkCache(EntityWrapperLy back) {

					}

					@Override
					public void onException(String message) {
						// Logs and dismisses the progress dialog; the screen stays open, so the
						// user can press dialog_2 again.
						Logger.errord(true, message);
						dismissProgressDialog();
					}
				}, (Activity) context, true, false);
	}
}
