/*
 * Shows a transparent dialog-style screen that loads relation choices for the fid passed in the
 * "data" extra, lets the user pick one, and sends an invitation with it. onCreate must run
 * initView before initData, because initView creates requestPost and reads fid, both used by the
 * first request. The picked row is an index kept in the adapter; dialog_2 uses it to look up the
 * row in dataList and posts its id. Both requests map the failure codes 30003, 10052 and 30004 to
 * a prompt whose right button opens HousingMallActivity, and any other code to a centered toast.
 * Login state, the loading layout and the progress dialog are handled by helpers in this class
 * that read CacheData.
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
import com.ly.model.UserState;
import com.ly.net.RequestParameter;
import com.ly.net.RequestPost;
import com.ly.utils.CacheData;
import com.ly.utils.DialogUtil;
import com.ly.utils.Logger;
import com.ly.utils.ToastUtils;
import com.ly.view.ShowDialog;
import com.xj.activity.tab1.HousingMallActivity;
import com.xj.adapter.FamilyRequestAdapter_gx;
import com.xj.divineloveparadise.R;
import com.xj.model.RelationInfo;
import com.xj.utils.UrlUtils;
import com.xj.wrapper.FamilyRequestWrapper;
import com.xj.wrapper.FamilyRequestWrapper_lc;

import java.util.ArrayList;
import java.util.List;

/**
 * 家族中添加「密友」
 *
 */
public class FamilyRequestActivity extends Activity {

	private TextView title;
	private ListView listView;
	private FamilyRequestAdapter_gx adapter;
	private Button button1;
	private Button button2;
	/**
	 * Sent as "fid" with both the list request and the invitation.
	 */
	private String fid;

	/**
	 * Shared by reference with the adapter and refilled in place, so the adapter always sees the
	 * current rows.
	 */
	private List<RelationInfo> dataList = new ArrayList<RelationInfo>();

	protected ShowDialog showDialog;
	private Dialog dlgProgress;
	protected Activity activity;
	protected Context context;
	/**
	 * Reused by both requests; each clears it before adding its own fields.
	 */
	public List<RequestParameter> parameter = new ArrayList<RequestParameter>();
	public RequestPost requestPost;
	private View loadingLayout;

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
		context = FamilyRequestActivity.this;
		activity = FamilyRequestActivity.this;
		// Keeps an existing instance and only creates one when none is set.
		if (requestPost == null) {
			requestPost = new RequestPost();
		}
		showDialog = new ShowDialog(context);
		loadingLayout = findViewById(R.id.loading_layout);// 添加loading

		// Only the list request's success path hides this again; its error paths leave the loader
		// showing.
		SetLoadingLayoutVisibility(true);

		getWindow().setBackgroundDrawableResource(android.R.color.transparent);// 设置背景透明

		fid = getIntent().getStringExtra("data");
		listView = (ListView) findViewById(R.id.listView);
		title = (TextView) findViewById(com.cjj.R.id.title);
		button1 = (Button) findViewById(R.id.dialog_1);
		button2 = (Button) findViewById(R.id.dialog_2);
		// Created here but attached to the ListView only when the list arrives.
		adapter = new FamilyRequestAdapter_gx(listView, dataList);

		title.setText("请选择想要Ta成为你的");

	}

	public void event() {
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1,
									int position, long arg3) {
				adapter.setCk(position);

			}
		});
	}

	/**
	 * Yields null when not logged in, and that null is then sent as user_token.
	 */
	protected String getToken() {
		if (isLogin()) {
			UserState userState = CacheData.getInstance().getCacheData(
					CacheData.UserState, false, MyUserState.class);
			return userState.getToken();
		} else {
			return null;
		}

	}

	/**
	 * Counts as logged in only when a state is cached, its ISLOGIN flag is 1 and it carries user
	 * info.
	 */
	protected boolean isLogin() {
		UserState userState = CacheData.getInstance().getCacheData(
				CacheData.UserState, false, MyUserState.class);
		if (userState != null && userState.getISLOGIN() == 1
				&& userState.getUserInfo() != null) {
			return true;
		} else {
			return false;
		}
	}

	protected void SetLoadingLayoutVisibility(boolean isVisibilty) {
		// Guards against a layout that has no loading_layout view.
		if (loadingLayout != null) {
			if (isVisibilty) {
				loadingLayout.setVisibility(View.VISIBLE);
			} else {
				loadingLayout.setVisibility(View.GONE);
			}
		}
	}

	public void initData() {
		parameter.clear();
		parameter.add(new RequestParameter("user_token", getToken()));
		parameter.add(new RequestParameter("fid", fid));
		parameter.add(new RequestParameter("ctype", "1"));
		requestPost.urlPost(UrlUtils
						.getUrl(UrlUtils.FAMILY_REQUEST_inviteRole), parameter,
				FamilyRequestWrapper.class,
				new RequestPost.KCallBack<FamilyRequestWrapper>() {

					@Override
					public void onkSuccess(FamilyRequestWrapper wrapper) {
						List<RelationInfo> list = wrapper.getList();
						if (list != null) {
							dataList.clear();
							dataList.addAll(list);
						}
						// Attaching here means the list stays empty until the first successful
						// response.
						listView.setAdapter(adapter);
						// The first row, if any, is preselected, so dialog_2 can submit without a tap.
						adapter.setCk(dataList.isEmpty() ? -1 : 0);
						adapter.notifyDataSetChanged();
						setValue();
						SetLoadingLayoutVisibility(false);
					}

					@Override
					public void onkCache(FamilyRequestWrapper result) {
					}

					@Override
					public void onException(String result) {
						// Only logs; the loader stays up and no message is shown.
						Logger.errord(true, result);
					}

					@Override
					public void onFailure(int code, String result) {
						// For 30003 and 10052, the right button opens the mall and closes this
						// screen, and the left button closes it through AppManager by instance and
						// then by class.
						switch (code) {
							case 30003:
								showDialog.show("温馨提示", "逛逛再说", "立即购置",
										result, new ShowDialog.OperOnClickListener() {

											@Override
											public void rightOnclick(String msg) {
												startActivity(new Intent(context,
														HousingMallActivity.class));
												doFinish();
											}

											@Override
											public void leftOnclick(String msg) {
												doFinish();
												AppManager.getAppManager().finishActivity(FamilyRequestActivity.class);
											}
										});
								break;
							case 10052:
								showDialog.show("温馨提示", "逛逛再说", "立即升级",
										result, new ShowDialog.OperOnClickListener() {

											@Override
											public void rightOnclick(String msg) {

												startActivity(new Intent(context,
														HousingMallActivity.class));
												doFinish();
											}

											@Override
											public void leftOnclick(String msg) {
												doFinish();
												AppManager.getAppManager().finishActivity(FamilyRequestActivity.class);
											}
										});
								break;
							// Unlike the two codes above, neither button closes this screen; the
							// right one only opens the mall and the left one does nothing.
							case 30004:
								showDialog.show("温馨提示", "逛逛再说", "立即购置",
										result, new ShowDialog.OperOnClickListener() {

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
								ToastUtils.CenterToast(result, 1, 1);
								break;
						}
					}

				}, (Activity) context, true, false);

	}

	/**
	 * Closes through AppManager, which this screen joined in onCreate, rather than calling finish
	 * directly.
	 */
	public void doFinish() {
		AppManager.getAppManager().finishActivity(this);
	}

	public void myOnClick(View v) {
		switch (v.getId()) {
			case R.id.dialog_1:
				doFinish();
				break;
			case R.id.dialog_2:
				if (adapter.getCk() == -1) {
					showDialog.show("请选择你要结交的密友关系");
				} else {
					// The invitation's relation value is the id of the selected row.
					request(dataList.get(adapter.getCk()).getId());

				}
				break;

			default:
				break;
		}
	}

	private void request(String relation) {
		parameter.clear();
		// Not cancellable, so the user waits for the reply.
		showProgressDialog(context, "请稍后...", false);
		parameter.add(new RequestParameter("user_token", getToken()));
		parameter.add(new RequestParameter("fid", fid));
		// floor_id is always sent as "0".
		parameter.add(new RequestParameter("floor_id", "0"));
		parameter.add(new RequestParameter("relation", relation));
		requestPost.urlPost(UrlUtils.getUrl(UrlUtils.FAMILY_REQUEST),
				parameter, FamilyRequestWrapper_lc.class,
				new RequestPost.KCallBack<FamilyRequestWrapper_lc>() {

					@Override
					public void onkSuccess(FamilyRequestWrapper_lc wrapper) {
						setValue();
						SetLoadingLayoutVisibility(false);
						dismissProgressDialog();
						// The confirmation's single button closes the screen, ending the flow.
						showDialog
								.show("温馨提示",
										"对方已收到你的组建家庭关系邀请，待ta同意后，你们即可成为家人！",
										new ShowDialog.OperOneOnClickListener() {

											@Override
											public void onclick(String msg) {
												doFinish();
											}
										});
					}

					@Override
					public void onkCache(FamilyRequestWrapper_lc result) {
					}

					@Override
					public void onException(String result) {
						Logger.errord(true, result);
						dismissProgressDialog();
					}

					@Override
					public void onFailure(int code, String result) {
						// Dismissed before the code is examined, so every failure branch starts
						// with the spinner gone.
						dismissProgressDialog();
						switch (code) {
							case 30003:
								// Same code handling as the list request, though the left button
								// for 30003 and 30004 is labelled differently.
								showDialog.show("温馨提示", "先逛逛", "立即购置",
										result, new ShowDialog.OperOnClickListener() {

											@Override
											public void rightOnclick(String msg) {
												startActivity(new Intent(context,
														HousingMallActivity.class));
												doFinish();
											}

											@Override
											public void leftOnclick(String msg) {
												doFinish();
												AppManager.getAppManager().finishActivity(FamilyRequestActivity.class);
											}
										});
								break;
							case 10052:
								showDialog.show("温馨提示", "逛逛再说", "立即升级",
										result, new ShowDialog.OperOnClickListener() {

											@Override
											public void rightOnclick(String msg) {

												startActivity(new Intent(context,
														HousingMallActivity.class));
												doFinish();
											}

											@Override
											public void leftOnclick(String msg) {
												doFinish();
												AppManager.getAppManager().finishActivity(FamilyRequestActivity.class);
											}
										});
								break;
							case 30004:
								showDialog.show("温馨提示", "先逛逛", "立即购置",
										result, new ShowDialog.OperOnClickListener() {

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
								ToastUtils.CenterToast(result, 1, 1);
								break;
						}
					}

				}, (Activity) context, true, false);
	}

	protected void showProgressDialog(Context context, String message,
									  boolean isCancel) {
		// Any dialog already showing is dismissed first so only one is tracked; errors are printed
		// and swallowed.
		if (dlgProgress != null) {
			try {
				dlgProgress.dismiss();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		try {
			// If creation throws, dlgProgress still points at the previous, already dismissed
			// dialog.
			dlgProgress = DialogUtil.createLoadingDialog(
					FamilyRequestActivity.this, message, isCancel);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	protected void dismissProgressDialog() {
		// A no-op before the first dialog; the field is not cleared, so later calls dismiss the
		// same dialog again.
		if (dlgProgress != null) {
			try {
				dlgProgress.dismiss();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Empty hook called after each successful request.
	 */
	public void setValue() {

	}

}
