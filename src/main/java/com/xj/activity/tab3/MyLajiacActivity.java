/*
 * Shows the signed-in user's own posts as a paged pull-to-refresh list, with a header row holding
 * the user's avatar and name. initView builds the header, list and adapter; initData posts the
 * current page number and merges the reply into dataList; setValue then redraws and decides
 * whether more pages can load. refresh and onRefresh reset page to 1, and onLoadMore advances it
 * before requesting. The top-right button depends on the "type" extra: it either opens a
 * verification screen or offers a choice between two publish screens.
 */
package com.xj.activity.tab3;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.ly.base.BaseActivityLy;
import com.ly.model.UserInfo;
import com.ly.net.RequestParameter;
import com.ly.net.RequestPost;
import com.ly.utils.Logger;
import com.ly.utils.PhoneUtils;
import com.ly.utils.ToastUtils;
import com.ly.view.xlistview.XListView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.xj.activity.new_dongtai.DongtaiDetailActivity;
import com.xj.activity.new_dongtai.FabuSelectDialog;
import com.xj.activity.new_dongtai.WenZhangFabuActivity;
import com.xj.activity.new_renzheng.RenzhengSelectActivity;
import com.xj.adapter.MyLajiacAdapter;
import com.xj.divineloveparadise.R;
import com.xj.model.MyLajiacInfo;
import com.xj.utils.UrlUtils;
import com.xj.wrapper.MyLajiacWrapper;

import java.util.ArrayList;
import java.util.List;

public class MyLajiacActivity extends BaseActivityLy implements XListView.IXListViewListener {
    private XListView mListView;
    private MyLajiacAdapter adapter;

    private List<MyLajiacInfo> dataList = new ArrayList<>();
    /**
     * One-based page counter. onLoadMore increments it before the request, a successful reply
     * overwrites it with the server's page, and a failure rolls it back.
     */
    private int page = 1;
    /**
     * Total page count from the last reply; setValue compares page against it to enable loading
     * more.
     */
    private int all_page = 0;
    private ImageView head;
    private TextView name;
    private ImageView headImg;
    private View headView;
    private UserInfo userInfo;
    private int type = 0;
    private FabuSelectDialog fabuSelectDialog;
    private DisplayImageOptions options_cir;

    @Override
    public void initView() {
        setTitleText("我的拉家常");
        setRightLayoutVisibility(true);

        fabuSelectDialog=new FabuSelectDialog(context);
        if(getIntent()!=null){
            type=getIntent().getIntExtra("type",0);
        }
        // Type 1 turns the right button into a text link that opens RenzhengSelectActivity and
        // closes this screen. Any other value shows a camera icon whose dialog opens either
        // LajiacFabuActivity or WenZhangFabuActivity.
        if(type==1){//认证
            rightTv.setText("认证");
            rightTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity(new Intent(context,RenzhengSelectActivity.class));
                    doFinish();
                }
            });
        }else {
            rightImg.setImageResource(R.drawable.ico_camera);
            rightImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    fabuSelectDialog.show(new FabuSelectDialog.CallBack() {
                        @Override
                        public void left(View view) {
                            startActivity(new Intent(context,LajiacFabuActivity.class));
                        }

                        @Override
                        public void right(View view) {
                            startActivity(new Intent(context,WenZhangFabuActivity.class));
                        }
                    });
                }
            });
        }
        // Avatar images are drawn with corners rounded by 35dp converted to pixels, and decoded as
        // RGB_565, which uses half the memory of ARGB_8888 but drops transparency.
        options_cir = new DisplayImageOptions.Builder().showImageOnFail(R.drawable.nopic)
                .showImageOnLoading(R.drawable.ic_default).showImageForEmptyUri(R.drawable.nopic).cacheOnDisk(true)
                .imageScaleType(ImageScaleType.EXACTLY)
                .displayer(new RoundedBitmapDisplayer(PhoneUtils.dipToPixels(35)))
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();

        userInfo=getUserInfo();
        // The header is inflated without a parent, so it is attached only through addHeaderView
        // below. That call comes before setAdapter, which older ListView versions require.
        headView=LayoutInflater.from(context).inflate(R.layout.lajiac_headview,null);
        headImg =(ImageView) headView.findViewById(R.id.img);
        head = (ImageView) headView.findViewById(R.id.head);
        name = (TextView) headView.findViewById(R.id.name);
        // Fills the header from the locally stored user so it shows something before the server
        // reply replaces userInfo.
        setuserInfo();
        mListView = (XListView) findViewById(R.id.xlistview);
        mListView.addHeaderView(headView);
        mListView.setXListViewListener(this);
        // Loading more stays off until setValue sees that more pages exist.
        mListView.setPullLoadEnable(false);
        adapter = new MyLajiacAdapter(mListView, dataList);
        mListView.setAdapter(adapter);

        initXlistviewLayout(false);
    }

    @Override
    public void event() {
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Positions 0 and 1 are treated as header rows, so list data starts at position 2.
                // For example, tapping position 2 opens dataList[0].
                if(i>1) {
                    Intent intent = new Intent(context, DongtaiDetailActivity.class);
                    intent.putExtra("data", dataList.get(i-2).getLj_id());
                    intent.putExtra("uid",getUserInfo().getUid());
                    // onActivityResult reacts only to the result code, so request code 1 is not
                    // checked there.
                    startActivityForResult(intent, 1);
                }
            }
        });
    }

    @Override
    public void initData() {
        // The parameter list is shared across requests, so it is cleared first to avoid sending
        // stale or duplicate fields.
        parameter.clear();
        parameter.add(new RequestParameter("user_token", getToken()));
        parameter.add(new RequestParameter("page", page + ""));
        parameter.add(new RequestParameter("uid", getUserInfo().getUid()));

        showTitle_loading(true);
        requestPost.urlPost(UrlUtils.getUrl(UrlUtils.MY_LAJIACHANG), "my",
                parameter, MyLajiacWrapper.class,
                new RequestPost.KCallBack<MyLajiacWrapper>() {
                    @Override
                    public void onkCache(MyLajiacWrapper callData) {
                        // Cached data is applied only for the first page, so a cached reply never
                        // gets appended during load-more.
                        if (page == 1) {
                            List<MyLajiacInfo> mList = callData.getList();
                            userInfo=callData.getUserinfo();
                            dataList.clear();
                            if (mList != null)
                                dataList.addAll(mList);
                            // The server's page value replaces the local counter, keeping later
                            // increments in step with what was actually returned.
                            page = callData.getPage();
                            all_page = callData.getAll_page();
                            setValue();
                            ShowContentView();
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, String content) {
                        ToastUtils.show(content);
                        mListView.stopLoadMore();
                        mListView.stopRefresh();
                        // Undoes the increment from onLoadMore so the next attempt asks for the
                        // same page; page 1 is never lowered.
                        if (page > 1)
                            page--;
                        showTitle_loading(false);
                        SetLoadingLayoutVisibility(false);
                    }

                    @Override
                    public void onkSuccess(MyLajiacWrapper callData) {
                        List<MyLajiacInfo> mList = callData.getList();
                        userInfo=callData.getUserinfo();
                        showTitle_loading(false);
                        // Page 1 replaces the list, and later pages append to it. For example, 10
                        // rows plus a 10-row page 2 gives 20 rows.
                        if (page == 1) {
                            dataList.clear();
                        }
                        if (mList != null)
                            dataList.addAll(mList);
                        page = callData.getPage();
                        all_page = callData.getAll_page();
                        setValue();
                        ShowContentView();
                    }

                    @Override
                    public void onException(String error) {
                        Logger.errord(true, error);
                        showTitle_loading(false);
                        SetLoadingLayoutVisibility(false);
                        // Even on an exception the content and a refresh view are shown, so the
                        // user can retry instead of staying on the loader.
                        ShowContentView();
                        showRefreshView();
                    }
                }, (Activity) context, true, false);
    }

    @Override
    public void setValue() {
        setuserInfo();
        mListView.stopLoadMore();
        mListView.stopRefresh();
        // An empty list shows the empty view with loading more off. Otherwise more can load only
        // while page < all_page: page 2 of 3 enables it, and page 3 of 3 disables it.
        if (dataList.size() == 0) {
            SetEmpty_viewVisibility(true, false, "暂无数据", "");
            mListView.setPullLoadEnable(false);
        } else {
            SetEmpty_viewVisibility(false, false, "", "");
            if (page < all_page)
                mListView.setPullLoadEnable(true);
            else
                mListView.setPullLoadEnable(false);
        }
        adapter.notifyDataSetChanged();
        SetLoadingLayoutVisibility(false);
    }

    private void setuserInfo(){
        // userInfo can be null, either from the local store or from a reply without user info; the
        // header is then left unchanged.
        if(userInfo!=null){
            imageLoader.displayImage(userInfo.getImage_url(),head,options_cir);
            name.setText(userInfo.getUser_name());
        }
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
        page++;
        initData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1011 is the result code that triggers a reload from page 1, with the title spinner
        // shown.
        if (resultCode == 1011) {
            showTitle_loading(true);
            onRefresh();
        }
    }

    /**
     * Deliberately empty: this screen reloads through refresh and onRefresh instead.
     */
    @Override
    public void refreshByNet() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.my_lajiac_activity;
    }
}
