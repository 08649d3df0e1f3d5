/*
 * Loads the current user's RibaoInfo entries from the FAMILLY_RIBAO endpoint and shows them in a
 * ListView through RibaoAdapter. initView binds the adapter to the shared dataList. initData posts
 * uid and token, and on success replaces the list contents in place, then calls setValue to choose
 * between the empty view and the content. Tapping a row opens TarenInfoWebActivity with that
 * entry's uid. The empty view's button opens TongchengZhaobanActivity, and refresh simply reruns
 * initData.
 */
package com.xj.activity.tab3;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.ly.base.BaseActivityLy;
import com.ly.net.RequestParameter;
import com.ly.net.RequestPost;
import com.ly.utils.Logger;
import com.ly.utils.ToastUtils;
import com.xj.activity.newactivity20160315.TarenInfoWebActivity;
import com.xj.activity.tab2.TongchengZhaobanActivity;
import com.xj.adapter.RibaoAdapter;
import com.xj.divineloveparadise.R;
import com.xj.model.RibaoInfo;
import com.xj.utils.PublicStartActivityOper;
import com.xj.utils.UrlUtils;
import com.xj.wrapper.RibaoWrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * 日报
 */
public class FamillyDtActivity extends BaseActivityLy {

	/**
	 * The adapter holds this same list instance, so it is only ever cleared and refilled, never
	 * reassigned.
	 */
	private List<RibaoInfo> dataList=new ArrayList<RibaoInfo>();
	private ListView listview;
	private RibaoAdapter adapter;
	
	@Override
	public void initView() {

		setTitleText("密友动态");
		
		listview=(ListView)findViewById(R.id.listView);
		adapter=new RibaoAdapter(listview, dataList);
		listview.setAdapter(adapter);
		initXlistviewLayout(true);
	}

	@Override
	public void initData() {
		// parameter is the inherited shared request list; clearing it keeps repeated refreshes
		// from stacking duplicate uid and token entries.
		parameter.clear();
		parameter.add(new RequestParameter("uid", getUserInfo().getUid()));
		parameter.add(new RequestParameter("user_token", getToken()));
		requestPost.urlPost(UrlUtils.getUrl(UrlUtils.FAMILLY_RIBAO), "getMyFamilyDailyList", parameter, RibaoWrapper.class, new RequestPost.KCallBack<RibaoWrapper>() {

			@Override
			public void onkSuccess(RibaoWrapper t) {
				List<RibaoInfo> list=t.getList();
				// Clearing before adding makes a refresh replace the rows instead of appending. A
				// null list from the server leaves the list empty, which setValue then shows as
				// the empty view.
				dataList.clear();
				if(list!=null)
					dataList.addAll(list);
				adapter.notifyDataSetChanged();
				ShowContentView();
				setValue();
			}

			@Override
			public void onkCache(RibaoWrapper t) {
			}

			@Override
			public void onFailure(int errorNo, String strMsg) {
				// On failure only the loading layout is hidden, and rows from an earlier load stay
				// on screen.
				ToastUtils.show(strMsg);
				SetLoadingLayoutVisibility(false);
			}

			@Override
			public void onException(String strMsg) {
				Logger.errord(true, strMsg);
				ShowContentView();
				SetLoadingLayoutVisibility(false);
				showRefreshView();
			}
		},(Activity)context, true, false);
	}

	@Override
	public void event() {
		listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The row position indexes dataList directly, because the adapter renders that
				// list in the same order.
				PublicStartActivityOper.startActivity(context, TarenInfoWebActivity.class,new String[]{dataList.get(position).getUid()});
			}
		});
	}

	@Override
	public int getLayoutId() {
		return R.layout.familly_dt_layout;
	}


	@Override
	public void refreshByNet() {
	}

	@Override
	public void setValue() {
		// The empty view carries a button whose click reaches emptyBtnClick.
		if(dataList.size()==0)
			SetEmpty_viewVisibility(true, true, "目前还没邀请家人呢\n广撒网，才能邂逅您的TA哦~","立即寻找");
		else
			SetEmpty_viewVisibility(false, false, "", "");
		adapter.notifyDataSetChanged();
		SetLoadingLayoutVisibility(false);
	}

	@Override
	protected void emptyBtnClick() {
		super.emptyBtnClick();
		startActivity(new Intent(context, TongchengZhaobanActivity.class));
	}
	
	@Override
	public void refresh() {
		initData();
	}
}
