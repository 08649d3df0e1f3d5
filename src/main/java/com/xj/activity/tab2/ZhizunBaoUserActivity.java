/*
 * Lists users from the ZHIZUNBAO_USER endpoint in a pageable XListView. initData posts the token
 * and the current page. On success, page 1 replaces dataList and later pages append to it.
 * setValue then updates the empty view, enables pull-to-load only while page is below all_page,
 * and refreshes the adapter. onRefresh and refresh reset page to 1, onLoadMore raises it before
 * requesting, and the failure callbacks step it back.
 */
package com.xj.activity.tab2;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.ly.appmanager.AppUserHelp;
import com.ly.base.BaseAppCompatActivityLy;
import com.ly.net.RequestParameter;
import com.ly.net.RequestPost;
import com.ly.utils.Logger;
import com.ly.utils.ToastUtils;
import com.ly.view.xlistview.XListView;
import com.xj.activity.newactivity20160315.TarenInfoWebActivity;
import com.xj.adapter.ZhizunbaoUserAdapter;
import com.xj.divineloveparadise.R;
import com.xj.model.HaveHouseUserInfo;
import com.xj.mvp.view.activity.ZhiZunbaoGGActivity;
import com.xj.utils.PublicStartActivityOper;
import com.xj.utils.UrlUtils;
import com.xj.wrapper.HaveHouseWrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * 至尊宝贵族列表
 *
 */
public class ZhizunBaoUserActivity extends BaseAppCompatActivityLy implements XListView.IXListViewListener{
	private XListView mListView;
	private ZhizunbaoUserAdapter adapter;
	private List<HaveHouseUserInfo> dataList=new ArrayList<HaveHouseUserInfo>();
	/**
	 * page is the page last requested or confirmed by the server. all_page stays 0 until the first
	 * successful reply, so load-more stays off until then.
	 */
	private int page=1,all_page=0;
	@Override
	public int getLayoutId() {
		return R.layout.zzbyh_layout;
	}

	@Override
	public void initView() {
		setTitleText("至尊宝贵族");
		setRightLayoutVisibility(true);
		// The right image depends on whether getUserdiamond() equals exactly 1; any other value
		// selects the second image.
		if (AppUserHelp.getInstance().getUserInfo().getUserdiamond()==1) {
			rightImg.setImageResource(R.mipmap.zz_b001);
		}
		else {
			rightImg.setImageResource(R.mipmap.zz_b002);
		}
		rightImg.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				startActivity(new Intent(context, ZhiZunbaoGGActivity.class));
			}
		});
		mListView=(XListView) findViewById(R.id.xlistview);
		mListView.setXListViewListener(this);
		// Load-more stays disabled until setValue learns from a reply that a later page exists.
		mListView.setPullLoadEnable(false);
		adapter=new ZhizunbaoUserAdapter(mListView, dataList);
		mListView.setAdapter(adapter);
		
		initXlistviewLayout(false);
	}

	@Override
	public void event() {
		mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// List positions run one ahead of dataList indexes, so position-1 picks the tapped
				// user.
				PublicStartActivityOper.startActivity(context, TarenInfoWebActivity.class, new String[]{dataList.get(position-1).getUid()});
			}
		});
	}

	@Override
	public void setValue() {
		mListView.stopLoadMore();
		mListView.stopRefresh();
		
		if (dataList.size()==0) {
			SetEmpty_viewVisibility(true,false,"暂无数据","");
			mListView.setPullLoadEnable(false);
		}
		else {
			SetEmpty_viewVisibility(false,false,"","");
			// For example, page 2 with all_page 3 enables load-more, while page 3 with all_page 3
			// disables it.
			if (page<all_page) {
				mListView.setPullLoadEnable(true);
			}
			else {
				mListView.setPullLoadEnable(false);
			}
		}
		
		adapter.notifyDataSetChanged();
		SetLoadingLayoutVisibility(false);
	}

	@Override
	public void refresh() {
		page=1;
		// Unlike onRefresh, which is triggered from the list itself, refresh also shows the full
		// loading layout before requesting.
		SetLoadingLayoutVisibility(true);
		initData();
	}

	@Override
	public void onRefresh() {
		page=1;
		initData();
	}

	@Override
	public void onLoadMore() {
		// page is raised before the request so that initData sends the next page number.
		page++;
		initData();
	}

	@Override
	public void initData() {
			parameter.clear();
			parameter.add(new RequestParameter("user_token", getToken()));
			parameter.add(new RequestParameter("page",page+""));
				requestPost.urlPost(UrlUtils.getUrl(UrlUtils.ZHIZUNBAO_USER),parameter,HaveHouseWrapper.class, 
						new RequestPost.KCallBack<HaveHouseWrapper>() {

					@Override
					public void onFailure(int error, String msg) {
						mListView.stopRefresh();
						mListView.stopLoadMore();
						// This undoes onLoadMore's increment, so the next attempt asks for the
						// same page again. page never drops below 1.
						if (page>1) page--;
						ToastUtils.show(msg);							
						SetLoadingLayoutVisibility(false);
					}

					@Override
					public void onkSuccess(HaveHouseWrapper data) {
						List<HaveHouseUserInfo> list=data.getList();
						if (page==1) {
							dataList.clear();
						}
						if (list!=null) {
							dataList.addAll(list);
						}							
						// The server's page and all_page replace the local values, so the
						// load-more check in setValue follows the reply.
						page=data.getPage();
						all_page=data.getAll_page();
						setValue();
						ShowContentView();
					}

					@Override
					public void onException(String msg) {
						Logger.errord(true, msg);
						mListView.stopRefresh();
						mListView.stopLoadMore();
						if (page>1) page--;
						SetLoadingLayoutVisibility(false);
						ShowContentView();
						// Besides ending the list animations, an exception shows the content and a
						// refresh view.
						showRefreshView();
					}

					@Override
					public void onkCache(HaveHouseWrapper result) {
						
					}
				}, (Activity)context, true, false);
	}

	@Override
	public void refreshByNet() {

	}
}
