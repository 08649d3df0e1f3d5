package com.xj.activity.newxunijiating;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ly.appmanager.AppUserHelp;
import com.ly.base.BaseAppCompatActivityLy;
import com.ly.net.RequestParameter;
import com.ly.net.RequestPost;
import com.ly.utils.Logger;
import com.ly.utils.MyShared;
import com.ly.utils.ToastUtils;
import com.ly.view.xlistview.XListView;
import com.xj.activity.newactivity20160315.PublicInfoWebActivity;
import com.xj.activity.newactivity20160315.TarenInfoWebActivity;
import com.xj.adapter.QqhAdapter;
import com.xj.chat.ConversationListStaticActivity;
import com.xj.divineloveparadise.R;
import com.xj.event.RongYunMessageNoReadRefresh;
import com.xj.model.Yaoqinghan;
import com.xj.utils.PublicStartActivityOper;
import com.xj.utils.UrlUtils;
import com.xj.wrapper.QiaoqiaohuaWrapper;

import io.rong.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists entries by page and shows an unread-message banner. hd, name, info and time are
 * package-visible so QqhActivity_ViewBinding can assign them.
 */
public class QqhActivity extends BaseAppCompatActivityLy implements XListView.IXListViewListener {
    TextView hd, name, info, time;
    private List<Yaoqinghan> dataList = new ArrayList<>();
    private XListView mListView;
    private QqhAdapter adapter;
    private int page = 1;
    private int all_page = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_qqh;
    }

    @Override
    public void initView() {
        ShowContentView();
        setTitleText("悄悄话");

        // The bound fields are null until this call, so it must come before name.setText.
        ButterKnife.bind(this);
        name.setText("悄悄话");
        EventBus.getDefault().register(this);

        mListView = (XListView) findViewById(R.id.xlistview);
        mListView.setXListViewListener(this);
        mListView.setPullLoadEnable(false);
        adapter = new QqhAdapter(mListView, dataList);
        mListView.setAdapter(adapter);
        initXlistviewLayout(true);
    }

    public void onEventMainThread(RongYunMessageNoReadRefresh refresh) {
        int num = 0;
        // When logged out, num stays 0 and the banner is hidden. The count is stored per user id.
        if (isLogin())
            num = MyShared.getInt("NOT_READ_MEG_NUM_" + AppUserHelp.getInstance().getUserInfo().getUid(), 0);
        if (num != 0) {
            hd.setVisibility(View.VISIBLE);
            info.setText("您有" + num + "条未读悄悄话");
        } else {
            hd.setVisibility(View.GONE);
        }
    }

    void click(View v) {
        Intent intent = new Intent(context, ConversationListStaticActivity.class);
        // Opens the conversation list with request code 1. It is called from the debounced click
        // on R.id.layoutqqh.
        startActivityForResult(intent, 1);
    }

    protected void onResume() {
        super.onResume();
        // The count is reread on every resume. Unlike the event handler, this sets the text even
        // when the count is 0 and leaves the banner unchanged when logged out.
        if (isLogin()) {
            int num = MyShared.getInt("NOT_READ_MEG_NUM_" + AppUserHelp.getInstance().getUserInfo().getUid(), 0);
            info.setText("您有" + num + "条未读悄悄话");
            if (num != 0) {
                hd.setVisibility(View.VISIBLE);
            } else {
                hd.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void event() {
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Subtracts the same one leading row as the other paged list.
                PublicStartActivityOper.startActivity(context, TarenInfoWebActivity.class, new String[]{dataList.get(position - 1).getUid()});
            }
        });
        adapter.setBtnClickListener(new QqhAdapter.BtnClickListener() {
            @Override
            public void click(View view, Yaoqinghan bean) {
                // Opens a chat with the row's user, passing its relation type and name.
                PublicStartActivityOper.startChat(context, bean.getRelation_type(),
                        false, bean.getUid(), bean.getUser_name());
            }
        });
    }

    @Override
    public void initData() {
        parameter.clear();
        parameter.add(new RequestParameter("user_token", getToken()));
        parameter.add(new RequestParameter("page", "" + page));
        requestPost.urlPost(UrlUtils.getUrl(UrlUtils.QIAOQIAOHUA_TJ),
                parameter, QiaoqiaohuaWrapper.class, new RequestPost.KCallBack<QiaoqiaohuaWrapper>() {
                    @Override
                    public void onkCache(QiaoqiaohuaWrapper response) {

                    }

                    @Override
                    public void onkSuccess(QiaoqiaohuaWrapper response) {
                        List<Yaoqinghan> jiejingList = response.getList();
                        // Page 1 replaces the list, and later pages append to it.
                        if (page == 1) {
                            dataList.clear();
                        }
                        if (jiejingList != null) {
                            dataList.addAll(jiejingList);
                        }
                        // The server's page number overwrites the one that onLoadMore advanced.
                        page = response.getPage();
                        all_page = response.getAll_page();

                        setValue();
                        ShowContentView();
                    }

                    @Override
                    public void onFailure(int error, String msg) {
                        ToastUtils.show(msg);
                        SetLoadingLayoutVisibility(false);
                    }

                    @Override
                    public void onException(String text) {
                        Logger.errord(true, text);
                        SetLoadingLayoutVisibility(false);
                        ShowContentView();
                        showRefreshView();
                    }
                }, (Activity) context, true, false);
    }

    @Override
    public void setValue() {
        mListView.stopLoadMore();
        mListView.stopRefresh();
        if (dataList.size() == 0) {
            SetEmpty_viewVisibility(true, true, "你还没有和任何邻居结交密友，不能开通此功能", "如何结交密友？");
            mListView.setPullLoadEnable(false);
        } else {
            SetEmpty_viewVisibility(false, false, "", "");
            // Load-more stays on only while page is less than all_page.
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
        // The empty view's button opens a guide page through PublicInfoWebActivity.
        PublicStartActivityOper.startActivity(context, PublicInfoWebActivity.class, new String[]{"http://app.example/txt/zn.php?ctype=1"});
    }

    @Override
    public void refresh() {
        page = 1;
        SetLoadingLayoutVisibility(true);
        initData();
    }

    @Override
    public void refreshByNet() {

    }

    @Override
    public void onRefresh() {
        // No loading layout is shown, because the pull header already shows progress.
        page = 1;
        initData();
    }

    @Override
    public void onLoadMore() {
        page = page + 1;
        initData();
    }
}
