/*
 * Shows a pull-to-refresh, paged list of Miyou entries and a close button. initData asks the
 * presenter for data, and onDyjMiyouResult clears the list on page 1 and appends on later pages,
 * then records all_page. setValue uses all_page to decide whether pulling up is still allowed. A
 * failed request rolls page back one step, and the close icon calls the host's callback.
 */
package com.xj.mvp.view.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ly.appmanager.AppManager;
import com.ly.xpullreflesh.pulltoreflesh.library.PullToRefreshBase;
import com.ly.xpullreflesh.pulltoreflesh.library.PullToRefreshRecyclerView;
import com.xj.activity.new20170106_v3.TaxuniFamilyActvity_v3;
import com.xj.activity.new20170106_v3.ZhaorenActivity;
import com.xj.adapter.recyclerview.DyjMiyouAdapter;
import com.xj.divineloveparadise.R;
import com.xj.model.Miyou;
import com.xj.mvp.presenter.PublicPresenter;
import com.xj.mvp.view.IDyjMiyouView;
import com.xj.mvp.view.activity.base.BaseFragmentMvpLy;
import com.xj.utils.PublicStartActivityOper;
import com.xj.wrapper.DyjMiyouWrapper;

import java.util.ArrayList;
import java.util.List;

public class MiyouNavigationDrawerFragment extends BaseFragmentMvpLy implements PullToRefreshBase.OnRefreshListener2,
		IDyjMiyouView {

	/**
	 * Set by the host through setCloseClallBack; while it is null, tapping close does nothing.
	 */
	public CloseClallBack closeClallBack;
	@BindView(R.id.closeImg)
	ImageView closeImg;
	@BindView(R.id.list)
	PullToRefreshRecyclerView xRecyclerView;
	@BindView(R.id.titleTv)
	TextView titleTv;

	private DyjMiyouAdapter adapter;
	/**
	 * The adapter is built over this list, and setValue's empty check reads this list rather than
	 * the result.
	 */
	private List<Miyou> dataList = new ArrayList<>();
	private int page = 1;
	/**
	 * all_page stays 0 until the first successful result, and page is 1-based.
	 */
	private int all_page = 0;

	@Override
	public int getLayoutId() {
		return R.layout.fragment_dyj_house;
	}

	@Override
	public void initView() {
		xRecyclerView.getRefreshableView().setHasFixedSize(true);
		xRecyclerView.getRefreshableView().setLayoutManager(new LinearLayoutManager(context));
		xRecyclerView.setOnRefreshListener(this);
		xRecyclerView.setScrollingWhileRefreshingEnabled(true);
		// Both directions are enabled at first; setValue narrows this once all_page is known.
		xRecyclerView.setMode(PullToRefreshBase.Mode.BOTH);
		adapter = new DyjMiyouAdapter(xRecyclerView, dataList);
		xRecyclerView.getRefreshableView().setAdapter(adapter);

		publicPresenter = new PublicPresenter();
	}

	@Override
	public void event() {
		publicPresenter.addIView(IDyjMiyouView.class, this);
		adapter.setBtnClickListener(new DyjMiyouAdapter.BtnClickListener() {
			@Override
			public void click(View view, Miyou miyou, int position) {
				// The two activities are finished before TaxuniFamilyActvity_v3 is opened with the
				// entry's uid.
				AppManager.getAppManager().finishActivity(TarenDyjActivity.class);
				AppManager.getAppManager().finishActivity(DyjHouseActivityV2.class);
				PublicStartActivityOper.startActivity(context, TaxuniFamilyActvity_v3.class,
						new String[] {miyou.getUid()});
			}
		});
	}

	@Override
	public void initData() {
		setListLoading(true);
		publicPresenter.getMiyou();
	}

	@Override
	public void refreshByNet() {

	}

	@Override
	public void setValue() {
		xRecyclerView.onRefreshComplete();
		if (dataList.size() == 0) {
			setEmpty_viewVisibility(true, true, "您暂时还没有密友哦~", "去添加");
		} else {
			setEmpty_viewVisibility(false, false, "", "");
		}
		// For example, page 2 with all_page 3 keeps pull-up enabled, while page 3 allows only
		// pull-down.
		if (page < all_page) {
			xRecyclerView.setMode(PullToRefreshBase.Mode.BOTH);
		} else {
			xRecyclerView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
		}
		setListLoading(false);
	}

	@Override
	protected void emptyBtnClick() {
		super.emptyBtnClick();
		PublicStartActivityOper.startActivity(context, ZhaorenActivity.class);
	}

	@Override
	public void refresh() {
		// Resetting page to 1 makes the next result clear the list instead of appending to it.
		page = 1;
		initData();
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase refreshView) {
		page = 1;
		initData();
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase refreshView) {
		// page is raised before the request, and onLoadFailed lowers it again if the request
		// fails.
		page++;
		initData();
	}

	@Override
	public void onDyjMiyouResult(DyjMiyouWrapper result) {
		if (!result.isError()) {
			if (10000 != result.getStatus()) {
				showDialog.show(result.getDesc());
				onLoadFailed();
			} else {
				if (page == 1) {
					adapter.clear();
				}
				// A null list adds nothing, but all_page and setValue still run.
				if (result.getList() != null) {
					adapter.addLoadMore(result.getList());
				}
				all_page = result.getAll_page();
				setValue();
			}
		} else {
			onLoadFailed();
		}
	}

	private void onLoadFailed() {
		// page never goes below 1. For example, a failure on page 3 leaves page at 2.
		if (page > 1) {
			page--;
		}
		xRecyclerView.onRefreshComplete();
		setListLoading(false);
	}

	@Override
	public String getViewClassName() {
		return this.getClass().getName();
	}

	@Override
	public void showWarning(int key, String value) {
		showDialog.show(value);
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
	}

	public void setCloseClallBack(CloseClallBack closeClallBack) {
		this.closeClallBack = closeClallBack;
	}

	@OnClick({R.id.closeImg})
	void click(View view) {
		switch (view.getId()) {
		case R.id.closeImg:
			if (closeClallBack != null) {
				closeClallBack.close();
			}
			break;
		}
	}

	public interface CloseClallBack {
		void close();

	}
}
