/*
 * Lets the user pick roles from a list loaded from the role endpoint with type 1, then return
 * them. initData fills dataList in one request without paging, and tapping a row passes its
 * position to the adapter's setCk. The title bar's save button gathers every entry whose check is
 * 1 and finishes with result code 1011, carrying the names as the data extra.
 */
package com.xj.activity.tab4;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.ly.base.BaseActivityLy;
import com.ly.net.RequestParameter;
import com.ly.net.RequestPost;
import com.ly.utils.Logger;
import com.ly.utils.ToastUtils;
import com.xj.adapter.PlayRoleAdapter;
import com.xj.divineloveparadise.R;
import com.xj.model.PlayRoleInfo;
import com.xj.utils.UrlUtils;
import com.xj.wrapper.PlayRoleWrapper;

import java.util.ArrayList;
import java.util.List;

public class PlayRoleActivity extends BaseActivityLy {
    private PlayRoleAdapter adapter;
    private ListView listView;
    private List<PlayRoleInfo> dataList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.play_role_activity;
    }

    @Override
    public void initView() {
        setTitleText("扮演角色");

        listView = (ListView) findViewById(R.id.listView);
        // The adapter shares dataList, so onkSuccess only needs to refill the list and notify.
        adapter = new PlayRoleAdapter(listView, dataList);
        listView.setAdapter(adapter);

        rightTv.setText("保存");
        setRightLayoutVisibility(true);

        // Return the checked role names as a comma-separated list
        rightTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StringBuffer buffer = new StringBuffer();
                for (int i = 0; i < dataList.size(); i++) {
                    PlayRoleInfo info = dataList.get(i);
                    if (info.getCheck() == 1) {
                        buffer.append(info.getName());
                        buffer.append(",");
                    }
                }
                // This trims the trailing comma. Example: checked entries A and B build "A,B," and
                // end as "A,B". With nothing checked the buffer is empty and "" is returned.
                if (buffer.length() > 1) {
                    buffer.deleteCharAt(buffer.length() - 1);
                }

                Intent intent = new Intent();
                intent.putExtra("data", buffer.toString());
                // The caller tells this result apart by code 1011 and reads the names from the
                // data extra.
                setResult(1011, intent);
                doFinish();
            }
        });

    }

    @Override
    public void event() {
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Nothing is added above the rows of this plain ListView, so the position is
                // passed to setCk unshifted.
                adapter.setCk(position);
            }
        });
    }

    @Override
    public void refreshByNet() {

    }

    @Override
    public void initData() {
        parameter.clear();
        parameter.add(new RequestParameter("user_token", getToken()));
        parameter.add(new RequestParameter("type", "1"));
        requestPost.urlPost(UrlUtils.getUrl(UrlUtils.PLAY_ROLE), parameter, PlayRoleWrapper.class, new RequestPost.KCallBack<PlayRoleWrapper>() {
            @Override
            public void onkCache(PlayRoleWrapper result) {

            }

            @Override
            public void onkSuccess(PlayRoleWrapper result) {
                List<PlayRoleInfo> relation = result.getRelation();
                // A null relation leaves the current list untouched; otherwise the new list fully
                // replaces the old one.
                if (relation != null) {
                    dataList.clear();
                    dataList.addAll(relation);
                }
                adapter.notifyDataSetChanged();
                setValue();
                ShowContentView();
            }

            @Override
            public void onFailure(int type, String msg) {
                // The failure and exception paths differ only in toast versus log; both show the
                // refresh view for a retry.
                ToastUtils.show(msg);
                SetLoadingLayoutVisibility(false);
                ShowContentView();
                showRefreshView();
            }

            @Override
            public void onException(String msg) {
                Logger.errord(true, msg);
                SetLoadingLayoutVisibility(false);
                ShowContentView();
                showRefreshView();
            }
        }, (Activity) context, true, false);
    }

    @Override
    public void setValue() {

    }


    @Override
    public void refresh() {
        // Refreshing reloads the whole list in one request.
        initData();
    }

}
