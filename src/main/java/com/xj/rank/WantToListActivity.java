/*
 * A screen that loads a user list from the help-user endpoint and shows it in a RecyclerView.
 * initView places the RecyclerView, with an empty adapter, in the frame layout. initData posts the
 * platform, token and version code through OkHttp. Both callbacks switch to the UI thread and
 * reveal the content; then they either show a failure toast or parse the JSON with Gson and give
 * the data list to the adapter. The remaining lifecycle hooks are empty.
 */
package com.xj.rank;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.google.gson.Gson;
import com.ly.appmanager.AppUserHelp;
import com.ly.base.BaseAppCompatActivityLy;
import com.xj.adapter.recyclerview.WantToListAdapter;
import com.xj.divineloveparadise.R;
import com.xj.model.HelpUserModel;
import com.xj.newMvp.utils.VersionUtils;
import com.xj.utils.HttpUtil;
import com.xj.utils.UrlUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * 找人助力上榜：列出可以帮我上榜的人
 */
public class WantToListActivity extends BaseAppCompatActivityLy {

    /** 列表接口的返回：data 为用户列表 */
    static class HelpUserList {
        /**
         * Gson fills this by field name, so only a top-level data array is read and other fields
         * are ignored.
         */
        List<HelpUserModel.UserInfoBean> data;
    }

    private WantToListAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_fragment_frame;
    }

    @Override
    public void initView() {
        setTitleText("找人助力");
        RecyclerView recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new WantToListAdapter(this);
        // The adapter starts with an empty list until the reply arrives.
        adapter.setHelpUserData(new ArrayList<HelpUserModel.UserInfoBean>());
        recyclerView.setAdapter(adapter);
        ((FrameLayout) findViewById(R.id.fl_fragment)).addView(recyclerView);
    }

    @Override
    public void initData() {
        Map<String, String> params = new HashMap<>();
        params.put("platform", "android");
        params.put("user_token", AppUserHelp.getAppManager().getToken());
        // Concatenating with an empty string turns the int code into text; the code is 0 when the
        // version can't be read.
        params.put("version", "" + VersionUtils.getVersionCode(this));
        HttpUtil.sendOkHttpPostRequest(UrlUtils.getUrl(UrlUtils.HELP_USER_LIST), params, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // OkHttp callbacks run off the main thread, so the view and toast work is posted
                // back to it.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ShowContentView();
                        Toast.makeText(WantToListActivity.this, "加载失败，请稍后重试", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read on the callback thread before switching threads; string()
                // consumes the body, so it can be read only once.
                final String responseData = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ShowContentView();
                        // A null result or missing data leaves the current list in place.
                        HelpUserList list = new Gson().fromJson(responseData, HelpUserList.class);
                        if (list != null && list.data != null) {
                            adapter.setHelpUserData(list.data);
                        }
                    }
                });
            }
        });
    }

    @Override
    public void event() {
    }

    @Override
    public void refresh() {
    }

    @Override
    public void refreshByNet() {
    }

    @Override
    public void setValue() {
    }
}
