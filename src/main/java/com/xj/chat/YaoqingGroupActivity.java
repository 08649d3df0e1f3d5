/*
 * Lets the user pick people they follow and invite them into the group whose id arrives in the
 * data0 extra. initData requests the follow list; the WoguanzhuWrapper reply comes back through
 * EventBus, gets first-letter sort keys, is sorted and is shown with a letter side bar and a
 * pinned section header. Row taps update the adapter's check map, and the confirm button posts the
 * selected uids. A successful GroupYaoqingWrapper reply broadcasts YaoqingGroupSuccessEvent, sends
 * a group notice naming the invitees and closes the screen. EventBus registration in initView
 * pairs with unregistering in onDestroy.
 */
package com.xj.chat;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.google.gson.Gson;
import com.ly.appmanager.AppUserHelp;
import com.ly.base.BaseAppCompatActivityLy;
import com.ly.citylist.CharacterParser;
import com.ly.citylist.SideBar;
import com.ly.net.RequestParameter;
import com.ly.utils.ToastUtils;
import com.xj.activity.newactivity20160315.TarenInfoWebActivity;
import com.xj.activity.newxunijiating.SKPinyinComparator;
import com.xj.adapter.GroupYaoqingUserListAdapter;
import com.xj.divineloveparadise.R;
import com.xj.event.YaoqingGroupSuccessEvent;
import com.xj.model.Yaoqinghan;
import com.xj.utils.PublicStartActivityOper;
import com.xj.utils.UrlUtils;
import com.xj.wrapper.GroupYaoqingWrapper;
import com.xj.wrapper.WoguanzhuWrapper;

import io.rong.eventbus.EventBus;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class YaoqingGroupActivity extends BaseAppCompatActivityLy implements SectionIndexer {

    private GroupYaoqingUserListAdapter adapter;
    /**
     * Starts at -1 so that the first onScroll call always refreshes the pinned header text.
     */
    private int lastFirstVisibleItem = -1;
    private TextView dialog;
    private SideBar sideBar;
    private ListView sortListView;
    private TextView tvNofriends;
    private LinearLayout titleLayout;
    private TextView title;
    private SKPinyinComparator pinyinComparator;
    /**
     * Check-map keys are positions in this list, and yaoqing and the success handler resolve them
     * here, so its order must not change between selection and sending.
     */
    private List<Yaoqinghan> SourceDateList = new ArrayList<Yaoqinghan>();
    private CharacterParser characterParser;
    private String roomid;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_yaoqinggroup;
    }

    @Override
    public void setValue() {

    }

    @Override
    public void initView() {
        // Both network replies reach this screen only through the onEventMainThread handlers, so
        // registration has to be in place before the requests return.
        EventBus.getDefault().register(this);
        setTitleText("群组邀请");
        setRightLayoutVisibility(true);
        rightTv.setText("确定");
        roomid = getIntent().getStringExtra("data0");
        rightTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<Integer, Integer> ckMap = adapter.getCkMap();
                // An empty check map means nothing is selected, so a prompt is shown instead of
                // sending a request.
                if (ckMap.size() <= 0) {
                    showDialog.show("您还未选择要邀请入群的邻居");
                } else {
                    yaoqing(ckMap);
                }
            }
        });
        titleLayout = (LinearLayout) findViewById(R.id.listcity_title_layout);
        title = (TextView) findViewById(R.id.listcity_title_layout_catalog);
        tvNofriends = (TextView) findViewById(R.id.title_layout_no_friends);
        characterParser = CharacterParser.getInstance();
        pinyinComparator = new SKPinyinComparator();
        adapter = new GroupYaoqingUserListAdapter(context, SourceDateList);
        sideBar = (SideBar) findViewById(R.id.sidrbar);
        dialog = (TextView) findViewById(com.cjj.R.id.dialog);
        sideBar.setTextView(dialog);

        //设置右侧触摸监听
        sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {

            @Override
            public void onTouchingLetterChanged(String s) {
                //该字母首次出现的位置
                int position = adapter.getPositionForSection(s.charAt(0));
                if (position != -1) {
                    sortListView.setSelection(position);
                }

            }
        });

        // sortListView is assigned after the side-bar listener is set up; the listener reads it
        // only on touch, by which time it has been assigned.
        sortListView = (ListView) findViewById(R.id.country_lvcountry);
        sortListView.setAdapter(adapter);
    }

    /**
     * Maps each selected position to that row's uid, JSON-encodes the list and posts it with the
     * room id and user token. For example, selections at positions 0 and 3 send a two-element JSON
     * array of those rows' uids. The reply arrives as GroupYaoqingWrapper.
     */
    private void yaoqing(Map<Integer, Integer> ckMap) {
        Set<Map.Entry<Integer, Integer>> set = ckMap.entrySet();
        List<String> ids = new ArrayList<>();
        for (Map.Entry<Integer, Integer> entry : set) {
            ids.add(SourceDateList.get(entry.getKey()).getUid());
        }
        showProgressDialog(context, "请稍后...", false);
        parameter.clear();
        parameter.add(new RequestParameter("uids", new Gson().toJson(ids)));
        parameter.add(new RequestParameter("room_id", roomid));
        parameter.add(new RequestParameter("user_token", AppUserHelp.getInstance().getToken() + ""));
        volleyRequest.urlPost(UrlUtils.getUrl(UrlUtils.YAOQING_GROUP), "",
                parameter, GroupYaoqingWrapper.class, false, this.getClass().getName(), this.getClass().getName());

    }

    public void onEventMainThread(GroupYaoqingWrapper wrapper) {
        // The progress dialog is hidden on every reply; an error wrapper leads to nothing further.
        dismissProgressDialog();
        if (!wrapper.isError()) {
            if (wrapper.getStatus() != 10000) {
                showDialog.show(wrapper.getDesc());
            } else {
                ToastUtils.CenterToast("邀请成功", 1, 2);
                // Joins the selected names with commas; for two names A and B the buffer holds
                // "A,B," and then "A,B" once the trailing comma is trimmed.
                StringBuffer buffer = new StringBuffer();
                Map<Integer, Integer> ckMap = adapter.getCkMap();

                for (Map.Entry<Integer, Integer> entry : ckMap.entrySet()) {
                    buffer.append(SourceDateList.get(entry.getKey()).getUser_name());
                    buffer.append(",");
                }
                // The length check avoids deleting at index -1 when the check map is empty.
                if (buffer.length() > 0)
                    buffer.deleteCharAt(buffer.length() - 1);
                // The success event is posted for other screens before the group notice is sent
                // and the screen closes.
                EventBus.getDefault().post(new YaoqingGroupSuccessEvent(1, roomid));
                RongIMManager.sendInformationNotificationMessage(roomid, Conversation.ConversationType.GROUP, getUserInfo().getUser_name() + " 邀请 " + buffer.toString() + " 加入群组");
                doFinish();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public void click(View v) {
        switch (v.getId()) {


        }
    }

    @Override
    public void event() {
        adapter.setBtnClickListener(new GroupYaoqingUserListAdapter.BtnClickListener() {
            @Override
            public void headClick(View v, Yaoqinghan user, int position) {
                PublicStartActivityOper.startActivity(context, TarenInfoWebActivity.class, new String[]{user.getUid()});
            }
        });
        sortListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Passes the tapped row index to the adapter's selection; that same index is what
                // yaoqing later resolves against SourceDateList.
                adapter.setCk(i);

            }
        });
    }

    @Override
    public void initData() {
        parameter.clear();
        parameter.add(new RequestParameter("user_token", getToken()));
        parameter.add(new RequestParameter("platform", "android"));
        // Fetches the users this account follows; the reply goes to
        // onEventMainThread(WoguanzhuWrapper).
        volleyRequest.urlPost(UrlUtils.getUrl(UrlUtils.GUANZHU), "myfollow", parameter, WoguanzhuWrapper.class, false, this.getClass().getName());
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void refresh() {


    }

    @Override
    public void refreshByNet() {

    }

    public void onEventMainThread(WoguanzhuWrapper wrapper) {
        // The content view is shown whatever the outcome, but the loading layout is hidden only on
        // a successful reply.
        ShowContentView();
        if (!wrapper.isError()) {
            if (wrapper.getStatus() != 10000) {
                ToastUtils.show(wrapper.getDesc());
            } else {
                setData(wrapper.getList());
                SetLoadingLayoutVisibility(false);
            }
        }
    }

    /**
     * Replaces the list contents in place, sorts them with SKPinyinComparator, then installs the
     * scroll listener that drives the pinned header; each call installs a new listener over the
     * old one.
     */
    private void setData(List<Yaoqinghan> userlist) {
        SourceDateList.clear();
        SourceDateList.addAll(filledData(userlist));
        Collections.sort(SourceDateList, pinyinComparator);
        adapter.notifyDataSetChanged();

        sortListView.setOnScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView list, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Sections are sort-letter char codes. nextSecPosition equals firstVisibleItem + 1
                // exactly when the next row starts a new letter group.
                int section = getSectionForPosition(firstVisibleItem);
                int nextSecPosition = getPositionForSection(getSectionForPosition(firstVisibleItem + 1));
                // On a new top row the header returns to its resting position and shows the top
                // row's group letter.
                if (firstVisibleItem != lastFirstVisibleItem) {
                    ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) titleLayout.getLayoutParams();
                    params.topMargin = 0;
                    titleLayout.setLayoutParams(params);
                    int sectionPosition = getPositionForSection(section);
                    if (sectionPosition != -1) {
                        title.setText(SourceDateList.get(sectionPosition).getSortLetters());
                    }
                }
                if (nextSecPosition == firstVisibleItem + 1) {
                    View childView = list.getChildAt(0);
                    if (childView != null) {
                        int titleHeight = titleLayout.getHeight();
                        int bottom = childView.getBottom();
                        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) titleLayout.getLayoutParams();
                        // As the last row of a group scrolls off, the header is pushed up. For
                        // example, a header height of 60 and a child bottom of 40 give a topMargin
                        // of -20.
                        if (bottom < titleHeight) {
                            float pushedDistance = bottom - titleHeight;
                            params.topMargin = (int) pushedDistance;
                            titleLayout.setLayoutParams(params);
                        } else {
                            // The margin is reset only when it is non-zero, which avoids a layout
                            // pass on every scroll event.
                            if (params.topMargin != 0) {
                                params.topMargin = 0;
                                titleLayout.setLayoutParams(params);
                            }
                        }
                    }
                }
                lastFirstVisibleItem = firstVisibleItem;
            }
        });


    }

    /**
     * 为ListView填充数据
     *
     * @param listdata
     */

    private List<Yaoqinghan> filledData(List<Yaoqinghan> listdata) {
        // Sets each item's sort letter in place and returns the items in input order; the sorting
        // itself happens in setData.
        List<Yaoqinghan> mSortList = new ArrayList<Yaoqinghan>();

        for (int i = 0; i < listdata.size(); i++) {
            Yaoqinghan sortModel = listdata.get(i);
            //汉字转换成拼音
            String pinyin = characterParser.getSelling(listdata.get(i).getUser_name());
            // Takes the first pinyin character in upper case; a pinyin starting with "z" gives
            // "Z", and one starting with a digit fails the A-Z test below and gives "#".
            String sortString = pinyin.substring(0, 1).toUpperCase();

            // 正则表达式，判断首字母是否是英文字母
            if (sortString.matches("[A-Z]")) {
                sortModel.setSortLetters(sortString.toUpperCase());
            } else {
                sortModel.setSortLetters("#");
            }

            mSortList.add(sortModel);
        }
        return mSortList;

    }

    /**
     * 根据输入框中的值来过滤数据并更新ListView
     *
     * @param filterStr
     */
    private void filterData(String filterStr) {
        // Keeps names that contain filterStr or whose pinyin starts with it. An empty filter shows
        // the full list and hides the no-friends label, which reappears only when the result is
        // empty.
        List<Yaoqinghan> filterDateList = new ArrayList<Yaoqinghan>();

        if (TextUtils.isEmpty(filterStr)) {
            // The variable now refers to SourceDateList itself, so the sort below reorders the
            // source list as well.
            filterDateList = SourceDateList;
            tvNofriends.setVisibility(View.GONE);
        } else {
            filterDateList.clear();
            for (Yaoqinghan sortModel : SourceDateList) {
                String name = sortModel.getName();
                if (name.indexOf(filterStr.toString()) != -1 || characterParser.getSelling(name).startsWith(filterStr.toString())) {
                    filterDateList.add(sortModel);
                }
            }
        }

        // 根据a-z进行排序
        Collections.sort(filterDateList, pinyinComparator);
        adapter.updateListView(filterDateList);
        if (filterDateList.size() == 0) {
            tvNofriends.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getSectionForPosition(int position) {
        try {
            // Returns the sort letter's char code, so "B" gives 66; an out-of-range position or a
            // missing letter throws and falls back to 0.
            return SourceDateList.get(position).getSortLetters().charAt(0);
        } catch (Exception e) {
            return 0;
        }
    }

    @Override
    public Object[] getSections() {
        return null;
    }

    @Override
    public int getPositionForSection(int section) {
        // Linear scan for the first row whose upper-cased letter code equals section, or -1 if
        // there is none; on sorted data this is the start of that letter group.
        for (int i = 0; i < SourceDateList.size(); i++) {
            String sortStr = SourceDateList.get(i).getSortLetters();
            char firstChar = sortStr.toUpperCase().charAt(0);
            if (firstChar == section) {
                return i;
            }
        }
        return -1;
    }
}
