/*
 * Shows another user's wishes, whose uid arrives as the "data" extra, in a paged pull-to-refresh
 * list. The viewer can open a screen to help with a wish, or send a gift when the list is empty.
 * initData posts the token, page, uid and page size. The reply reaches
 * onEventMainThread(TawishWrapper), which merges it into dataList and calls setValue, with page
 * and all_page shared as the paging state. A GiftTypeRefresh event reloads from page 1. EventBus
 * registration in initView and unregistration in onDestroy bound when either event is delivered.
 */
package com.xj.activity.xuyuan;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.ly.base.BaseAppCompatActivityLy;
import com.ly.net.RequestParameter;
import com.ly.utils.Logger;
import com.ly.utils.PhoneUtils;
import com.ly.utils.ToastUtils;
import com.ly.view.xlistview.XListView;
import com.xj.adapter.TaWishAdapter;
import com.xj.divineloveparadise.R;
import com.xj.event.GiftTypeRefresh;
import com.xj.model.TaWish;
import com.xj.sendgift.SendGiftHelp;
import com.xj.utils.UrlUtils;
import com.xj.wrapper.TawishWrapper;

import io.rong.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class TarenwishActivity extends BaseAppCompatActivityLy implements XListView.IXListViewListener {

    private XListView mListView;
    private TaWishAdapter adapter;
    private List<TaWish> dataList = new ArrayList<>();
    private int page = 1;//当前页码
    private int all_page = 0;//总页码

    private String uid = "";

    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        setTitleText("Ta的许愿池");
    	// The uid read here is used both in every list request and as the gift recipient in
    	// emptyBtnClick.
    	uid = getIntent().getStringExtra("data");
        mListView = (XListView) findViewById(R.id.xlistview);
        mListView.setDivider(getResources().getDrawable(R.color.transparent));
        mListView.setDividerHeight(PhoneUtils.dipToPixels(5.0F));
        mListView.setXListViewListener(this);
        mListView.setPullLoadEnable(false);
        adapter = new TaWishAdapter(mListView, dataList);
        mListView.setAdapter(adapter);


        initXlistviewLayout(true);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tawish;
    }

    @Override
    public void refreshByNet() {

    }

    @Override
    public void event() {

        // Plain item clicks are listened for but do nothing; the adapter's own callback below
        // handles the help action.
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {


            }
        });

        adapter.setOperOnclickListener(new TaWishAdapter.OperOnclickListener() {

        	//帮他实现许愿
			@Override
			public void onClick(TaWish item, View v) {
				Intent intent = new Intent(context,HelpTaXuyuanActivity.class);
				// The whole wish item is passed as the "data" extra, and the result comes back
				// under request code 2.
				intent.putExtra("data", item);
				startActivityForResult(intent, 2);
			}
		});
    }

    @Override
    public void initData() {
        parameter.clear();
        parameter.add(new RequestParameter("user_token", getToken()));
        parameter.add(new RequestParameter("page", page + ""));
        // The uid is sent as text, so a null uid becomes the string "null".
        parameter.add(new RequestParameter("uid", uid + ""));
        parameter.add(new RequestParameter("pagesize", "18"));
        // The list goes to the same URL with the same tag as the user's own wishes. It differs
        // only by the uid parameter and the wrapper type that EventBus routes.
        volleyRequest.urlPost(UrlUtils.getUrl(UrlUtils.XUYUAN_LIST), "myWishList", parameter, TawishWrapper.class, false, getClass().getName());

    }
    
    public void onEventMainThread(TawishWrapper wrapper) {

        // On failure, a page above 1 is lowered so the next load-more retries it. The content view
        // is shown before the refresh view is raised over it.
        if (wrapper.isError()) {
            if (page > 1) {
                page--;
            }
            setValue();
            ShowContentView();
            showRefreshView();
        } else {
            ShowContentView();
            Logger.errord("onEventMainThread" + wrapper.getStatus());
            if (wrapper.getStatus() != 10000) {
                ToastUtils.CenterToast(wrapper.getDesc(), 1, 1);
                if (page > 1) {
                    page--;
                }
                setValue();
            } else {
                // A cached reply replaces the list. A network reply clears it only for page 1, so
                // later pages are appended.
                if (wrapper.isCache()) {
                    showTitle_loading(true);
                    dataList.clear();
                } else {
                    showTitle_loading(false);
                    if (page == 1) {
                        dataList.clear();
                    }
                }

                ArrayList<TaWish> list = wrapper.getList();
                if (list != null) {
                    dataList.addAll(list);
                }
                // The reply's page numbers override the local page, which onLoadMore had already
                // raised.
                page = wrapper.getPage();
                all_page = wrapper.getAll_page();

                setValue();
                ShowContentView();

            }

        }
    }

    /**
     * Reloads from page 1 whenever a GiftTypeRefresh event is posted, with the title loading
     * indicator switched on first.
     */
    public void onEventMainThread(GiftTypeRefresh gift) {
    	showTitle_loading(true);
        refresh();
    }
    @Override
    public void setValue() {
        mListView.stopLoadMore();
        mListView.stopRefresh();

        if (dataList.size() == 0) {
            // The empty view here also shows a button whose press is handled by emptyBtnClick.
            SetEmpty_viewVisibility(true, true, "TA还没来得及许愿，马上送上一份神秘礼物，马上虏获Ta的芳心~~", "马上送礼");
            mListView.setPullLoadEnable(false);
        } else {
            SetEmpty_viewVisibility(false, false, "", "");
            // Load-more is enabled only when page is below all_page, for example on page 1 of 2.
            if (page < all_page) {
                mListView.setPullLoadEnable(true);
            } else {
                mListView.setPullLoadEnable(false);
            }
        }
        adapter.notifyDataSetChanged();

        SetLoadingLayoutVisibility(false);
    }

    @Override
    protected void emptyBtnClick() {
        super.emptyBtnClick();
        // The gift goes to the uid whose wish list is on screen.
        SendGiftHelp.sendGift(context, uid, 5, 0);
    }

    @Override
    public void refresh() {
        page = 1;
        initData();
    }


    @Override
    public void onRefresh() {
        page = 1;
        initData();
    }

    @Override
    public void onLoadMore() {
        // page is raised before asking, and a failed reply lowers it again.
        page++;
        initData();
    }

    @Override
    public void myOnClick(View v) {
        super.myOnClick(v);
        switch (v.getId()) {
            case R.id.cyx:
                startActivityForResult(new Intent(context, CaiyixiuSearchResultActivity.class), 12);
                break;
            case R.id.wyxy:
                startActivityForResult(new Intent(context, XuyuanActivity.class), 12);
                break;
        }
    }


}
