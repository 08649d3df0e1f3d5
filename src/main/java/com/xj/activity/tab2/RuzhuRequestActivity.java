/*
 * Lets the user ask to join another user's household under a chosen relation. The target's id
 * comes from the intent extra "data". initView must run first, because it sets that id, the
 * request helper and the adapter. initData then fetches the relations the user can pick from. A
 * list tap marks one relation in the adapter, and the confirm button sends it through request().
 * Both requests share and rebuild the parameter list, and each reply either fills the list,
 * finishes the activity or just shows a toast.
 */
package com.xj.activity.tab2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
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
import com.xj.adapter.FamilyRequestAdapter_gx;
import com.xj.divineloveparadise.R;
import com.xj.model.RelationInfo;
import com.xj.utils.UrlUtils;
import com.xj.wrapper.FamilyRequestWrapper;

import java.util.ArrayList;
import java.util.List;

public class RuzhuRequestActivity extends Activity {
	protected Activity activity;
	protected Context context;
	public RequestPost requestPost;
	/**
	 * Shared by initData and request; each clears it before adding its own entries, so parameters
	 * from an earlier call never reach a later request.
	 */
	public List<RequestParameter> parameter = new ArrayList<>();
	protected ShowDialog showDialog;
	private Button button1, button2;						//取消按钮 确定按钮
	private TextView title;                                       //标题
	private ListView listView;
	private List<RelationInfo> dataList = new ArrayList<>();
	private FamilyRequestAdapter_gx adapter;
	/**
	 * Target user id, sent as "fid" both when loading the relation options and when submitting the
	 * chosen one.
	 */
	private String fid;
	private View loadingLayout;
	private Dialog dlgProgress;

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
		context = this;
		activity = this;
		if (requestPost == null) {
			requestPost = new RequestPost();
		}
		showDialog = new ShowDialog(context);
		loadingLayout = findViewById(R.id.loading_layout);
		// The loading overlay stays up until the options load; only onkSuccess hides it, while
		// failure paths finish the activity instead.
		SetLoadingLayoutVisibility(true);
		getWindow().setBackgroundDrawableResource(android.R.color.transparent);
		fid = this.getIntent().getStringExtra("data");
		listView = (ListView) findViewById(R.id.listView);
		title=(TextView)findViewById(com.cjj.R.id.title);
		button1=(Button)findViewById(R.id.dialog_1);
		button2=(Button)findViewById(R.id.dialog_2);
		// Built over the shared dataList, but attached to the ListView only after the first
		// successful load.
		adapter=new FamilyRequestAdapter_gx(listView, dataList);
		title.setText("请选择你想要成为ta的");
	}

	public void event() {
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The adapter keeps the selected position; myOnClick reads it back with getCk,
				// where -1 means nothing is chosen.
				adapter.setCk(position);
			}
		});
	}
    /**
     * Returns null when isLogin is false, so the "user_token" parameter is then sent with a null
     * value.
     */
    protected String getToken() {
        if (isLogin()) {
            MyUserState My_userState = CacheData
                    .getInstance().getCacheData(CacheData.UserState, false,
                            MyUserState.class);
            return My_userState.getToken();
        }
        return null;
    }
    /**
     * Counts as logged in only when cached user state exists, its ISLOGIN flag is 1 and it carries
     * user info; a missing cache entry gives false.
     */
    protected boolean isLogin() {
        MyUserState My_userState = CacheData
                .getInstance().getCacheData(CacheData.UserState, false,
                        MyUserState.class);
        if (My_userState != null) {
            if (My_userState.getISLOGIN() == 1
                    && My_userState.getUserInfo() != null) {
                return true;
            }
        }
        return false;
    }
    
	protected void SetLoadingLayoutVisibility(boolean isvisibility) {
		if (loadingLayout != null) {
			if (isvisibility) {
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
		parameter.add(new RequestParameter("ctype", "2"));
		requestPost.urlPost(UrlUtils.getUrl(UrlUtils.FAMILY_REQUEST_inviteRole),
				parameter, FamilyRequestWrapper.class,
				new RequestPost.KCallBack<FamilyRequestWrapper>() {
					@Override
					public void onFailure(int code, String msg) {
						ToastUtils.CenterToast(msg, 1, 1);
						// With no options to choose from, a failed load closes the screen.
						doFinish();
					}
					@Override
					public void onkSuccess(FamilyRequestWrapper response) {
						List<RelationInfo> clist = response.getList();
						// A null list leaves dataList unchanged, so the first load then shows an
						// empty list.
						if (clist != null) {
							dataList.clear();
							dataList.addAll(clist);
						}
						listView.setAdapter(adapter);
						adapter.notifyDataSetChanged();
						setValue();
						SetLoadingLayoutVisibility(false);
					}
					@Override
					public void onException(String msg) {
						Logger.errord(true, msg);
						doFinish();
					}
					@Override
					public void onkCache(FamilyRequestWrapper response) {
					}
				}, (Activity) context, true, false);
	}

	/**
	 * Empty hook, called after each successful load.
	 */
	public void setValue() {
	}
	public void doFinish(){
		AppManager.getAppManager().finishActivity(this);
	}

	protected void showProgressDialog(Context activity,String msg,boolean canCancel) {
		// Any dialog still shown is dismissed before a new one replaces the reference, so at most
		// one progress dialog is tracked.
		if(dlgProgress!=null){
			try {
				dlgProgress.dismiss();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		try {
			dlgProgress = DialogUtil.createLoadingDialog(this,
					msg, canCancel);
		} catch (Exception e1) {
			e1.printStackTrace();
		}
	}

	protected void dismissProgressDialog() {
		if (dlgProgress != null) {
			try {
				dlgProgress.dismiss();
			} catch (Exception e1) {
				e1.printStackTrace();
			}
		}
	}
	private void request(String fid,String relation) {
		parameter.clear();
		showProgressDialog(context, "请稍后...", true);
		parameter.add(new RequestParameter("user_token", getToken()));
		parameter.add(new RequestParameter("fid", fid));
		parameter.add(new RequestParameter("relation",relation));
		requestPost.urlPost(UrlUtils.getUrl(UrlUtils.RUZHU_request),
				parameter, EntityWrapperLy.class,
				new RequestPost.KCallBack<EntityWrapperLy>() {
					@Override
					public void onFailure(int code, String msg) {
						ToastUtils.CenterToast(msg, 1, 1);
						// On failure the progress dialog goes away but the screen stays open, so
						// the user can pick again and retry.
						dismissProgressDialog();
					}
					@Override
					public void onkSuccess(EntityWrapperLy response) {
						// Only a successful submit closes the screen.
						ToastUtils.CenterToast("申请成功,请耐心等待对方同意", 1, 2);
						dismissProgressDialog();
						doFinish();
					}
					@Override
					public void onException(String msg) {
						Logger.errord(true, msg);
						dismissProgressDialog();
					}
					@Override
					public void onkCache(EntityWrapperLy response) {
					}
				}, (Activity) context, false, false);
	}

	public void myOnClick(View v){
		switch (v.getId()){
			case R.id.dialog_1:
				doFinish();
				break;
			case R.id.dialog_2:
				// For example, getCk 0 sends the id of dataList.get(0) as "relation"; -1 only
				// shows a prompt.
				if(adapter.getCk()==-1){
					ToastUtils.CenterToast("请选择要结交的关系", 1, 1);
				}else{
					request(fid,dataList.get(adapter.getCk()).getId());
				}
				break;
		}
	}
}
