/*
 * Lists recommended entries for one id through the list fragment base and a BeautifulHomePresent.
 * A first-page response is shown and immediately followed by a request for the next page. Later
 * pages are appended until a null response ends loading. A click on any row wipes the list and
 * starts again at page 1. The id comes from the fragment arguments, and setActivity has to be
 * called before the presenter is created, since the presenter receives that field.
 */
package com.xj.newMvp.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.ixlario.base.views.adapter.ListBaseAdapter;
import com.xj.divineloveparadise.R;
import com.xj.newMvp.Entity.BeautifulHomeEntity;
import com.xj.newMvp.adapter.RecommendAdapter;
import com.xj.newMvp.mvpPresent.BeautifulHomePresent;
import com.xj.newMvp.mvpView.BeautifulHomeView;
import com.xj.utils.StringUtil;

import java.util.ArrayList;

public class RecommendFragment extends XListViewFragment<BeautifulHomeEntity.Data, BeautifulHomeView, BeautifulHomePresent> implements BeautifulHomeView {

    protected ImageLoader imageLoader = ImageLoader.getInstance();
    private RecommendAdapter adapter;
    private Activity activity;
    private String id;


    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_recommend;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Requires arguments to be set. The "id" value read here is reused for every request.
        id = getArguments().getString("id");

    }

    /**
     * Page of the last request. getData reads it to choose between first-page and later-page
     * handling.
     */
    private int page =0;
    /**
     * 获取headerView
     */
    @Override
    protected View getHeaderView() {
        return null;
    }

    /**
     * 创建presenter
     */
    @Override
    protected BeautifulHomePresent createPresenter() {
        return new BeautifulHomePresent(activity);
    }

    /**
     * List类控件需要重写getAdapter进行实例化
     */
    @Override
    protected ListBaseAdapter getAdapter() {
        adapter = new RecommendAdapter(getActivity(),new ArrayList(),mListener);
        return adapter;
    }

    @Override
    protected void getDataFromServer(int page) {
        this.page = page;
        // Type "1" goes with page 1 or below and "3" with any later page, e.g. page 2 sends "3".
        String type ="1";
        if(page>1){
            type = "3";
        }
        // When the stored id is empty, e.g. before onViewCreated has set it, the id is read from
        // the arguments again.
        presenter.getBeautifulList(page,"10",type,StringUtil.isEmpty(id)?getArguments().getString("id"):id,false);
    }

    @Override
    public void getData(BeautifulHomeEntity.Data o) {
        isRequest = true;
        // page is moved to 2 before callAfterLoad so that the follow-up request's reply takes the
        // later-page branches.
        if(page==1){
            page = 2;
            callAfterLoad(o);
            getDataFromServer();
        }else if(o==null){
            onLoadComplete();
        }else{
            callAfterLoad(o);
        }
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    private RecommendAdapter.MyClickListener mListener = new RecommendAdapter.MyClickListener() {

        @Override
        public void myOnClick(int position, View v) {
            // Clears the rows and disables pull-to-load, then resets both page counters to 1, so
            // the reload is handled as a fresh first page.
            adapter.clear();
            adapter.notifyDataSetChanged();
            m_XListView.setPullLoadEnable(false);
            m_CurrentPage =1;
            page = 1;
            isRefresh = true;
            presenter.getBeautifulList(1,"10","1",StringUtil.isEmpty(id)?getArguments().getString("id"):id,true);
        }

    };
}
