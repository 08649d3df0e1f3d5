/*
 * Abstract base for MVP list screens with a pull-to-refresh layout. Once the content view is set,
 * it asks the subclass for its adapter and list view, connects them and turns on load-more.
 * Subclasses report the end of a load through onLoadComplete, which stops both the refresh and the
 * load-more indicators.
 */
package com.xj.newMvp;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.cjj.MaterialRefreshLayout;
import com.hannesdorfmann.mosby.mvp.MvpActivity;
import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.hannesdorfmann.mosby.mvp.MvpView;
import com.xj.divineloveparadise.R;
import com.xj.newMvp.Entity.PageEntity;
import com.xj.newMvp.mvpView.PageLoadComplete;
import com.xj.widget.swipemenulistview.SwipeMenuListView;

public abstract class SwRefreshActivity<E extends PageEntity, V extends MvpView, T extends MvpBasePresenter<V>> extends MvpActivity<T> implements SwipeMenuListView.IXListViewListener, PageLoadComplete {
	/**
	 * Page counter for subclasses, starting at 1 for the first page.
	 */
	protected int m_CurrentPage = 1;
	protected BaseAdapter m_Adapter;

	MaterialRefreshLayout refreshLayout;

	@Override
	public void onContentChanged() {
		// Runs after setContentView, so getAdapter and getListView must already be able to return
		// their objects, and refreshLayout must be non-null here.
		super.onContentChanged();
		m_Adapter = getAdapter();
		m_ListView = this.getListView();
		refreshLayout.setLoadMore(true);
		refreshLayout.setLoadMore(true);
		m_ListView.setAdapter(m_Adapter);
		foot = LayoutInflater.from(m_Instance).inflate(R.layout.view_refreshfoot, null);
	}

	@Override
	public void onLoadComplete() {
		refreshLayout.finishRefresh();
		refreshLayout.finishRefreshLoadMore();
	}

	protected abstract BaseAdapter getAdapter();

	protected abstract ListView getListView();

	private ListView m_ListView;
	private View foot;
}
