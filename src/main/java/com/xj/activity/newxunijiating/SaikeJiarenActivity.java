/*
 * Loads the user's family list and shows it in a ListView. initData posts the token, and the reply
 * arrives through EventBus at onEventMainThread, which tags each entry with an initial letter,
 * sorts the list and refreshes the adapter. The subscription starts in initView and ends in
 * onDestroy.
 */
package com.xj.activity.newxunijiating;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.ly.base.BaseAppCompatActivityLy;
import com.ly.citylist.CharacterParser;
import com.ly.net.RequestParameter;
import com.ly.utils.ToastUtils;
import com.xj.activity.newactivity20160315.TarenInfoWebActivity;
import com.xj.adapter.GuanzhuwodeAdapter;
import com.xj.divineloveparadise.R;
import com.xj.model.Yaoqinghan;
import com.xj.utils.PublicStartActivityOper;
import com.xj.utils.UrlUtils;
import com.xj.wrapper.SaikejiarenWrapper;

import io.rong.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 赛客家人：我的家人，按名字拼音首字母排列，点一行看其资料
 */
public class SaikeJiarenActivity extends BaseAppCompatActivityLy {

    /**
     * The same list object is given to the adapter and read by the item click, so it is refilled
     * in place and row positions match its sorted order.
     */
    private final List<Yaoqinghan> dataList = new ArrayList<>();
    private GuanzhuwodeAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_simple_list;
    }

    @Override
    public void initView() {
        setTitleText("赛客家人");
        EventBus.getDefault().register(this);
        ListView listView = (ListView) findViewById(R.id.lv_list);
        adapter = new GuanzhuwodeAdapter(this, dataList, 1);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                PublicStartActivityOper.startActivity(context, TarenInfoWebActivity.class, new String[]{dataList.get(position).getUid()});
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void initData() {
        parameter.clear();
        parameter.add(new RequestParameter("user_token", getToken()));
        volleyRequest.urlPost(UrlUtils.getUrl(UrlUtils.SAIKEJIAREN), "myfamilyAndroad", parameter,
                SaikejiarenWrapper.class, false, getClass().getName());
    }

    public void onEventMainThread(SaikejiarenWrapper wrapper) {
        // Errors return silently and leave the previous list on screen; a status other than 10000
        // only shows the server's desc text.
        if (wrapper.isError()) {
            return;
        }
        if (wrapper.getStatus() != 10000) {
            ToastUtils.show(wrapper.getDesc());
            return;
        }
        ShowContentView();
        SetLoadingLayoutVisibility(false);
        dataList.clear();
        if (wrapper.getList() != null) {
            CharacterParser characterParser = CharacterParser.getInstance();
            for (Yaoqinghan item : wrapper.getList()) {
                // Takes the first character of the pinyin spelling of the user name and uppercases
                // it; e.g. a spelling starting with "z" yields "Z", while a digit or symbol yields
                // "#" on the next line.
                String letter = characterParser.getSelling(item.getUser_name()).substring(0, 1).toUpperCase();
                item.setSortLetters(letter.matches("[A-Z]") ? letter : "#");
                dataList.add(item);
            }
            // Sorted after every letter is set, since the comparator reads sortLetters;
            // Collections.sort is stable, so entries with the same letter keep the server's order.
            Collections.sort(dataList, new SKPinyinComparator());
        }
        adapter.notifyDataSetChanged();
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
