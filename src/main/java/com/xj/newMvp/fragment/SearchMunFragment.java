/*
 * Shows search results for the keyword held by the host search activity as a paged list, with
 * XListViewFragment doing the paging and a RecommendAdapter drawing the rows. The keyword is read
 * in onCreateView, before the base class builds the adapter and requests the first page. The
 * presenter's replies come back through getData.
 */
package com.xj.newMvp.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.ixlario.base.views.adapter.ListBaseAdapter;
import com.socks.library.KLog;
import com.xj.divineloveparadise.R;
import com.xj.newMvp.Entity.BeautifulHomeEntity;
import com.xj.newMvp.SearchSecondActivity;
import com.xj.newMvp.adapter.RecommendAdapter;
import com.xj.newMvp.mvpPresent.BeautifulHomePresent;
import com.xj.newMvp.mvpView.BeautifulHomeView;

import java.util.ArrayList;

public class SearchMunFragment extends XListViewFragment<BeautifulHomeEntity.Data, BeautifulHomeView, BeautifulHomePresent> implements BeautifulHomeView{

    private RecommendAdapter adapter;
    private String keyword;
    protected ImageLoader imageLoader = ImageLoader.getInstance();

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_recommend;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Casts the host, so any other activity type throws ClassCastException here.
        keyword= ((SearchSecondActivity)getActivity()).keyWord;
        setIsShwoNum(false);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected View getHeaderView() {
        return null;
    }

    @Override
    public void getData(BeautifulHomeEntity.Data entity) {
        isRequest=true;
        // A null reply goes straight to onLoadComplete, where the page count is still 0, so
        // pull-to-load is turned off.
        if (entity == null ) {
            onLoadComplete();
        } else {
            callAfterLoad(entity);
        }
    }

    @Override
    protected BeautifulHomePresent createPresenter() {
        return new BeautifulHomePresent(getActivity());
    }

    @Override
    protected ListBaseAdapter getAdapter() {
        adapter=new RecommendAdapter(getActivity(),new ArrayList());
        adapter.setSearchColor(true,keyword);
        KLog.d("keyword----------",keyword);
        return adapter;
    }

    @Override
    protected void getDataFromServer(int page) {
        // Forwards the page number from the base class together with the keyword and two fixed
        // string arguments.
        presenter.getSearchMumList(page,"10","2",keyword);
    }
}
