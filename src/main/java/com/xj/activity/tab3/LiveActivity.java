/*
 * Lists scene videos. initData posts page 1 of type 3 to SCENE_MEDIALIST through OkHttp and parses
 * the reply off the main thread. setList then runs on the UI thread, stores the model and builds
 * one LiveEntity per item for the adapter. The adapter calls back into click for likes and
 * headClick for avatars, and click reads items by position from the stored liveModel.
 */
package com.xj.activity.tab3;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.ly.appmanager.AppUserHelp;
import com.ly.base.BaseAppCompatActivityLy;
import com.ly.utils.GsonTools;
import com.ly.utils.ToastUtils;
import com.xj.adapter.recyclerview.LiveAdapter;
import com.xj.adapter.recyclerview.LiveEntity;
import com.xj.divineloveparadise.R;
import com.xj.model.LikeModel;
import com.xj.model.LiveModel;
import com.xj.newMvp.utils.VersionUtils;
import com.xj.utils.HttpUtil;
import com.xj.utils.UrlUtils;
import com.xj.villa.HisVillaActivity;
import com.xj.villa.MyVillaActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * 现场直播：大家上传的场景视频（作品类型 3），可播放、点赞，点头像进入其别墅
 */
public class LiveActivity extends BaseAppCompatActivityLy implements LiveAdapter.Callback {

    private LiveAdapter adapter;
    private LiveModel liveModel;

    @Override
    public int getLayoutId() {
        return R.layout.activity_simple_list;
    }

    @Override
    public void initView() {
        setTitleText("现场直播");
        adapter = new LiveAdapter(this);
        // The listener is registered through a static setter on LiveAdapter, not on the adapter
        // instance just created.
        LiveAdapter.setListener(this);
        ((ListView) findViewById(R.id.lv_list)).setAdapter(adapter);
    }

    /**
     * Shared base fields for both the list and the like request; each call returns a fresh map, so
     * extra keys added by one request do not carry into the other.
     */
    private Map<String, String> params() {
        Map<String, String> params = new HashMap<>();
        params.put("platform", "android");
        params.put("sub_type", "1");
        params.put("user_token", AppUserHelp.getAppManager().getToken());
        params.put("version", "" + VersionUtils.getVersionCode(this));
        return params;
    }

    @Override
    public void initData() {
        Map<String, String> params = params();
        params.put("page", "1");
        params.put("type", "3");
        HttpUtil.sendOkHttpPostRequest(UrlUtils.getUrl(UrlUtils.SCENE_MEDIALIST), params, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // OkHttp callbacks run off the main thread, so the toast and the view change are
                // posted to the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.show("请求失败");
                        // setList(null) still shows the content view but changes no data.
                        setList(null);
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String responseData = response.body().string();
                // The body is read whatever the status; only a successful response is parsed, and
                // any other becomes null, which setList treats like no data.
                final LiveModel result = response.isSuccessful() ? GsonTools.getGson(responseData, LiveModel.class) : null;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        setList(result);
                    }
                });
            }
        });
    }

    private void setList(LiveModel model) {
        ShowContentView();
        // Returning here keeps the previous liveModel and adapter contents, so a failed reload
        // leaves the old list.
        if (model == null || model.getData() == null) {
            return;
        }
        liveModel = model;
        ArrayList<LiveEntity> list = new ArrayList<>();
        for (LiveModel.DataBean bean : model.getData()) {
            LiveEntity entity = new LiveEntity();
            entity.setUsername(bean.getUser_name());
            entity.setFabulous("" + bean.getLike_num());
            entity.setRelease(bean.getMname());
            list.add(entity);
        }
        adapter.setLiveData(liveModel, list);
    }

    @Override
    public void click(final ImageView iv_love, final TextView fabulous, int position) {
        Map<String, String> params = params();
        // position must index the same data list that setList gave the adapter, since the id is
        // read from liveModel by that position.
        params.put("id", liveModel.getData().get(position).getId());
        HttpUtil.sendOkHttpPostRequest(UrlUtils.getUrl(UrlUtils.SCENE_MEDIALIKE), params, new Callback() {
            // A failed like request does nothing, leaving the heart and count as they were.
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String responseData = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        LikeModel model = new Gson().fromJson(responseData, LikeModel.class);
                        // Parsed on the UI thread; e.g. a returned like_num of 0 shows
                        // big_heart_nor, while 3 shows big_heart_pre with "3" as the count text.
                        iv_love.setBackgroundResource(model.getLike_num() == 0 ? R.drawable.big_heart_nor : R.drawable.big_heart_pre);
                        fabulous.setText("" + model.getLike_num());
                    }
                });
            }
        });
    }

    @Override
    public void headClick(String uid) {
        // Comparing the logged-in user's uid with the tapped one picks MyVillaActivity for
        // oneself, otherwise HisVillaActivity with the uid as "data0".
        if (AppUserHelp.getAppManager().getUserInfo().getUid().equals(uid)) {
            startActivity(new Intent(this, MyVillaActivity.class));
        } else {
            Intent intent = new Intent(this, HisVillaActivity.class);
            intent.putExtra("data0", uid);
            startActivity(intent);
        }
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
