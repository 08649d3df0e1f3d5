/*
 * Shows one page at a time of a user search whose criteria come from intent extras. The "type"
 * extra picks the header layout and which parameters initData sends. Pull-to-refresh resets page
 * to 1, load-more moves it forward, and each reply replaces it with the server's value. setValue
 * then turns load-more on or off by comparing page with all_page. Tapping a result first asks the
 * server whether that user is an emotional expert and opens the matching screen. Adapter callbacks
 * open the family or household request screens, or start a chat.
 */
package com.xj.activity.tab2;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.ly.appmanager.AppUserHelp;
import com.ly.base.BaseAppCompatActivityLy;
import com.ly.net.RequestParameter;
import com.ly.net.RequestPost;
import com.ly.utils.Logger;
import com.ly.utils.PhoneUtils;
import com.ly.utils.ToastUtils;
import com.ly.view.ShowDialog;
import com.ly.view.xlistview.XListView;
import com.socks.library.KLog;
import com.xj.activity.tab1.HousingMallActivity;
import com.xj.adapter.SearchResultAdapter;
import com.xj.dbcache.UserCacheTableOper;
import com.xj.divineloveparadise.R;
import com.xj.mine.emotionalExpert.EmotionalExpertActivity;
import com.xj.model.IsExpertModel;
import com.xj.model.TuijianUserInfo;
import com.xj.newMvp.utils.VersionUtils;
import com.xj.utils.HttpUtil;
import com.xj.utils.PublicStartActivityOper;
import com.xj.utils.StringUtil;
import com.xj.utils.UrlUtils;
import com.xj.villa.HisVillaActivity;
import com.xj.wrapper.TuijianWrapper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

public class SearchResultActvity extends BaseAppCompatActivityLy implements XListView.IXListViewListener {
    private TextView info1, info2, info3,info4;
    private XListView mListView;
    private String province, city;
    private String select_name;
    private int sex;
    private TextView toptv;
    private View menpaiLayout;
    /**
     * Same reset as onRefresh: back to the first page and reload.
     */
    @Override
    public void refresh() {
        page = 1;
        initData();
    }

    private SearchResultAdapter adapter;
    private int type;
    private List<TuijianUserInfo> dataList = new ArrayList<>();
    /**
     * page is the last page loaded, and all_page is the server's total; load-more stays on only
     * while page is below all_page.
     */
    private int page = 1, all_page = 0;
    private View tj_layout;
    private int photo = 0;

    @Override
    public int getLayoutId() {
        return R.layout.search_result_activity;
    }

    @Override
    public void initView() {
        setTitleText("搜索结果");
        province = this.getIntent().getStringExtra("address1");
        city = this.getIntent().getStringExtra("address2");
        select_name = this.getIntent().getStringExtra("data");
        // Gender defaults to 1 when the extra is missing; 1 shows the first label, and any other
        // value shows the second.
        sex = this.getIntent().getIntExtra("sex", 1);
        photo = this.getIntent().getIntExtra("haszp", 0);
        type = this.getIntent().getIntExtra("type", 1);
        info1 = (TextView) findViewById(R.id.info1);
        info2 = (TextView) findViewById(R.id.info2);
        info3 = (TextView) findViewById(R.id.info3);
        info4=(TextView)findViewById(R.id.info4);
        tj_layout=findViewById(R.id.tj_layout);
        menpaiLayout=findViewById(R.id.menpaiLayout);
        // Type 2 shows the searched name in info4 and sets no gender label; every other type shows
        // the gender.
        if(type==2){
            info4.setText(select_name);
        }else{
            if (sex==1) {
                info2.setText("男");
            } else {
                info2.setText("女");
            }
        }
        info1.setText(province + city);

        toptv=(TextView)findViewById(R.id.toptv);
        // Type 6 shows only the result-count banner, type 2 only menpaiLayout, and all other types
        // only tj_layout.
        if(type==6){
            tj_layout.setVisibility(View.GONE);
            menpaiLayout.setVisibility(View.GONE);
            toptv.setVisibility(View.VISIBLE);
        }else{
            if(type==2){
                menpaiLayout.setVisibility(View.VISIBLE);
                tj_layout.setVisibility(View.GONE);
                toptv.setVisibility(View.GONE);
            }else{
                tj_layout.setVisibility(View.VISIBLE);
                toptv.setVisibility(View.GONE);
                menpaiLayout.setVisibility(View.GONE);
            }
        }
        mListView = (XListView) findViewById(R.id.xlistview);
        mListView.setXListViewListener(this);
        // Load-more stays off until setValue finds that more pages exist.
        mListView.setPullLoadEnable(false);
        mListView.setDividerHeight(PhoneUtils.dipToPixels(10));
        // The adapter also receives the current user's gender.
        adapter = new SearchResultAdapter(mListView, dataList, getUserInfo().getGender());
        mListView.setAdapter(adapter);
        initXlistviewLayout(false);
    }

    private void setText(String text) {

    }

    @Override
    public void event() {
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // List positions run one ahead of dataList indexes, so position 1 opens dataList
                // entry 0.
                isEmotionalExpert(dataList.get(position-1).getUid());
            }
        });
        adapter.setBackInterface(new SearchResultAdapter.callBackInterface() {
            @Override
            public void family(TuijianUserInfo userInfo) {
                Intent intent = new Intent(context, FamilyRequestActivity.class);
                intent.putExtra("data", userInfo.getUid());
                startActivityForResult(intent, 1);
            }

            @Override
            public void ruzhu(TuijianUserInfo userInfo) {
                Intent intent = new Intent(context, RuzhuRequestActivity.class);
                intent.putExtra("data", userInfo.getUid());
                startActivityForResult(intent, 2);
            }

            @Override
            public void chat(TuijianUserInfo userInfo) {
                try {
                    // The contact is cached before the chat starts; any exception in either step
                    // is printed, and the tap does nothing more.
                    UserCacheTableOper
                            .save(userInfo.getUid(), userInfo.getUser_name(),
                                    userInfo.getImage_url());
                    PublicStartActivityOper.startChat(context, userInfo.getRelation_type(), false, userInfo.getUid(), userInfo.getUser_name());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 是否是情感专家
     *
     * @param uid
     */
    private void isEmotionalExpert(final String uid) {
        final String userToken = AppUserHelp.getAppManager().getToken();//当前user_token
        String version = "";//版本号
        // The version code is sent as text.
        if (!StringUtil.isEmpty(VersionUtils.getVersionCode(activity) + "")) {
            version += VersionUtils.getVersionCode(activity);
        }

        KLog.d("当前Uid =" +
                AppUserHelp.getAppManager().getUserInfo().getUid());
        Map<String, String> map = new HashMap<>();
        map.put("version", version);
        map.put("user_token", userToken);
        map.put("platform", "android");
        map.put("sub_type", "1");
        map.put("uid", uid);//个人中心用户uid
        // OkHttp delivers these callbacks off the main thread, so each branch posts its screen
        // change through runOnUiThread.
        HttpUtil.sendOkHttpPostRequest("https://app.example/index.php?c=guide&m=islover", map, new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                //获取情感专家是否存在失败，直接跳过去查看
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Intent intent = new Intent(activity, HisVillaActivity.class);
                        intent.putExtra("data0", uid);//查看对方私宅
                        startActivity(intent);
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read on the callback thread; only parsing and navigation move to the
                // UI thread.
                final String responseData = response.body().string();
                Logger.errord("是否是情感专家：" + responseData);
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Gson gson = new Gson();
                        IsExpertModel model = gson.fromJson(responseData, IsExpertModel.class);
                        // The expert screen opens only when data is present and islover is "1"; a
                        // null model, missing data or any other value opens the villa screen.
                        if (model != null && model.getData() != null && "1".equals(model.getData().getIslover())) {
                            //跳转到情感专家页面
                            Intent intent = new Intent(activity, EmotionalExpertActivity.class);
                            intent.putExtra("expertId", model.getData().getLoverid());//专家Id
                            startActivity(intent);
                        } else {
                            //不是情感专家跳转到查看私宅
                            Intent intent = new Intent(activity, HisVillaActivity.class);
                            intent.putExtra("data0", uid);//查看对方私宅
                            startActivity(intent);
                        }
                    }
                });

            }
        });
    }


    @Override
    public void initData() {
        // Parameters depend on type: type 1 adds gender, province and city; type 2 adds
        // select_name but no gender; type 3 adds select_name and gender; other types add only
        // gender.
        parameter.clear();
        parameter.add(new RequestParameter("user_token", getToken()));
        parameter.add(new RequestParameter("type", "" + type));
        parameter.add(new RequestParameter("page", "" + page));
        parameter.add(new RequestParameter("photo", "" + photo));
        if (type == 2 || type == 3) {
            parameter.add(new RequestParameter("select_name", "" + select_name));
        }
        if(type!=2){
            parameter.add(new RequestParameter("gender", "" + sex));
        }
        if (type == 1) {
            parameter.add(new RequestParameter("province", "" + province));
            parameter.add(new RequestParameter("city", "" + city));
        }
        requestPost.urlPost(UrlUtils.getUrl(UrlUtils.SEARCH_RESULT),
                parameter, TuijianWrapper.class,
                new RequestPost.KCallBack<TuijianWrapper>() {
                    @Override
                    public void onFailure(int code, String msg) {
                        // Code 30003 shows a dialog; its right button opens HousingMallActivity,
                        // and either button finishes this screen. Other codes just show the
                        // message.
                        if (code != 30003) {
                            ToastUtils.show(msg);
                        } else {
                            showDialog.show("该功能只限有房用户使用,是否去开通？", new ShowDialog.OperOnClickListener() {
                                @Override
                                public void rightOnclick(String obj) {
                                    startActivity(new Intent(context,
                                            HousingMallActivity.class));
                                    doFinish();
                                }

                                @Override
                                public void leftOnclick(String obj) {
                                    doFinish();
                                }
                            });
                        }
                        // Undoes the advance made by onLoadMore; page 1 is never lowered.
                        if (page > 1) {
                            page = page - 1;
                        }
                        SetLoadingLayoutVisibility(false);
                    }

                    @Override
                    public void onkSuccess(TuijianWrapper response) {
                        List<TuijianUserInfo> clist = response.getList();
                        // A first-page reply replaces the list, and later pages are appended.
                        if (page == 1) {
                            dataList.clear();
                        }
                        if (clist != null) {
                            dataList.addAll(clist);
                        }
                        // Taken from the server, so a reply for another page still leaves page
                        // matching what was loaded.
                        page = response.getPage();
                        setText("" + response.getAll_num());
                        // The count banner uses the server's total, whatever the layout; it is
                        // visible only for type 6.
                        toptv.setText("共搜索到"+response.getAll_num()+"个用户,只显示前200个");
                        all_page = response.getAll_page();
                        setValue();
                        ShowContentView();
                    }

                    @Override
                    public void onException(String msg) {
                        Logger.errord(true, msg);
                        if (page > 1) {
                            page = page - 1;
                        }
                        SetLoadingLayoutVisibility(false);
                        // After an exception, the content and a refresh view are shown so the user
                        // can reload.
                        ShowContentView();
                        showRefreshView();
                    }

                    @Override
                    public void onkCache(TuijianWrapper response) {
                    }
                }, (Activity) context, true, false);

    }

    @Override
    public void refreshByNet() {

    }

    @Override
    public void setValue() {
        mListView.stopLoadMore();
        mListView.stopRefresh();
        // An empty result shows the empty view and turns off load-more, whatever all_page says.
        if (dataList.size() == 0) {
            SetEmpty_viewVisibility(true, false, "暂无数据", "");
            mListView.setPullLoadEnable(false);
        } else {
            SetEmpty_viewVisibility(false, false, "", "");
            // For example, page 2 with all_page 5 turns load-more on; page 5 turns it off.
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
    public void onRefresh() {
        page = 1;
        initData();
    }

    @Override
    public void onLoadMore() {
        // The page is advanced before the request, and onkSuccess then overwrites it with the
        // server's value. A failed request steps it back.
        page = page + 1;
        initData();
    }
}
