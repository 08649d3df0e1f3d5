/*
 * Loads the users the current user follows, sorts them alphabetically by the pinyin of their
 * names, and shows them in a ListView with a side letter bar and a sticky section header. Requests
 * go out through volleyRequest and their replies come back as EventBus events. For that reason the
 * activity registers in initView and unregisters in onDestroy, and each onEventMainThread overload
 * is picked by the wrapper type it receives. setData tags each entry with a sort letter, sorts the
 * list, and installs the scroll listener that moves the header. The section methods treat a
 * letter's character code as its section number, which both the side bar and the header rely on.
 */
package com.xj.activity.newxunijiating;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.ly.base.BaseAppCompatActivityLy;
import com.ly.citylist.CharacterParser;
import com.ly.citylist.SideBar;
import com.ly.net.RequestParameter;
import com.ly.utils.ToastUtils;
import com.xj.activity.newactivity20160315.TarenInfoWebActivity;
import com.xj.adapter.GuanzhuwodeAdapter;
import com.xj.divineloveparadise.R;
import com.xj.model.Yaoqinghan;
import com.xj.utils.PublicStartActivityOper;
import com.xj.utils.UrlUtils;
import com.xj.wrapper.WoguanzhuGzWrapper;
import com.xj.wrapper.WoguanzhuWrapper;

import io.rong.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MyguanzhuActivity extends BaseAppCompatActivityLy implements SectionIndexer {

    private List<Yaoqinghan> SourceDateList = new ArrayList<>();
    private ListView sortListView;
    private SideBar sideBar;
    private TextView dialog;
    private GuanzhuwodeAdapter adapter;

    /**
     * 汉字转换成拼音的类
     */
    private CharacterParser characterParser;

    /**
     * 根据拼音来排列ListView里面的数据类
     */
    private SKPinyinComparator pinyinComparator;
    private TextView tvNofriends;
    private LinearLayout titleLayout;
    private TextView title;
    /**
     * First visible row seen by the previous onScroll call; -1 forces the header text to be set on
     * the first scroll event.
     */
    private int lastFirstVisibleItem = -1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_gzwd;
    }

    @Override
    public void initView() {
        initViews();
        setTitleText("关注的邻居");
        // Registration lets the onEventMainThread methods below receive the request results.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void event() {

        adapter.setBtnClickListener(new GuanzhuwodeAdapter.BtnClickListener() {
            @Override
            public void guanzhu(View view, Yaoqinghan bean) {
                //关注别人
                guanzhuoper(bean.getUid());
                // The toast is chosen from the entry's type at tap time, before the follow request
                // answers. Types 1 and 3 show the unfollow text, 2 shows the follow text, and any
                // other value shows nothing.
                switch (bean.getType()) {
                    case 1:
                        ToastUtils.CenterToast("取消关注", 1, 2);
                        break;
                    case 2:
                        ToastUtils.CenterToast("关注", 1, 2);
                        break;
                    case 3:
                        ToastUtils.CenterToast("取消关注", 1, 2);
                        break;
                }
            }
        });

        sortListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions are used directly as SourceDateList indexes.
                PublicStartActivityOper.startActivity(context, TarenInfoWebActivity.class, new String[]{SourceDateList.get(position).getUid()});
            }
        });
    }

    private void guanzhuoper(String visitoruid) {
        parameter.clear();
        parameter.add(new RequestParameter("user_token", getToken()));
        parameter.add(new RequestParameter("visitor_uid", "" + visitoruid));
        // The reply arrives as a WoguanzhuGzWrapper event, and only a non-10000 status is reported
        // to the user.
        volleyRequest.urlPost(UrlUtils.getUrl(UrlUtils.GUANZHU_USER_ADD),
                "add", parameter, WoguanzhuGzWrapper.class, false, null);
    }

    @Override
    public void initData() {
        parameter.clear();
        parameter.add(new RequestParameter("user_token", getToken()));
        parameter.add(new RequestParameter("platform", "android"));
        // The reply, a WoguanzhuWrapper, is delivered to onEventMainThread rather than to a
        // callback.
        volleyRequest.urlPost(UrlUtils.getUrl(UrlUtils.GUANZHU), "myfollow",
                parameter, WoguanzhuWrapper.class, false, getClass().getName());
    }

    public void onEventMainThread(WoguanzhuGzWrapper response) {
        if (response.isError()) {
        } else {
            // Status 10000 counts as success; any other status shows the server's description.
            if (response.getStatus() != 10000) {
                ToastUtils.show(response.getDesc());
            }
        }
    }

    public void onEventMainThread(WoguanzhuWrapper list) {
        if (list.isError()) {
        } else {
            if (list.getStatus() == 10000) {
                // The loading and content views change only on success; an error or any other
                // status leaves them as they were.
                setData(list.getList());
                ShowContentView();
                SetLoadingLayoutVisibility(false);
            } else {
                ToastUtils.show(list.getDesc());
            }
        }
    }

    private void initViews() {
        titleLayout = (LinearLayout) findViewById(R.id.listcity_title_layout);
        title = (TextView) findViewById(R.id.listcity_title_layout_catalog);
        tvNofriends = (TextView) this
                .findViewById(R.id.title_layout_no_friends);

        characterParser = CharacterParser.getInstance();

        pinyinComparator = new SKPinyinComparator();

        adapter = new GuanzhuwodeAdapter(this, SourceDateList, 2);

        sideBar = (SideBar) findViewById(R.id.sidrbar);
        dialog = (TextView) findViewById(com.cjj.R.id.dialog);
        sideBar.setTextView(dialog);
        sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            public void onTouchingLetterChanged(String s) {
                // 该字母首次出现的位置
                int position = adapter.getPositionForSection(s.charAt(0));
                if (position != -1) {
                    sortListView.setSelection(position);
                }

            }
        });

        // The letter-bar listener reads sortListView only when touched, so assigning it after the
        // listener is set still works.
        sortListView = (ListView) findViewById(R.id.country_lvcountry);
    }


    private void setData(List<Yaoqinghan> q) {
        // An empty or missing result returns early and keeps the previous list on screen.
        if (q == null || q.size() == 0) {
            return;
        }
        SourceDateList.clear();
        SourceDateList.addAll(filledData(q));
        // 根据a-z进行排序源数据
        Collections.sort(SourceDateList, pinyinComparator);
        // The adapter is attached only here, so the list stays empty until the first non-empty
        // result.
        sortListView.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        sortListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                                 int totalItemCount) {
                // Section of the first visible row, as a char code such as 65 for 'A'.
                int section = getSectionForPosition(firstVisibleItem);
                // 最后一项之后没有下一个分组
                int nextSection = firstVisibleItem + 1 < SourceDateList.size()
                        ? getSectionForPosition(firstVisibleItem + 1) : -1;
                // When nextSection is -1 this lookup returns -1, because no letter has a negative
                // code, so the push-up branch below is skipped for the last row.
                int nextSecPosition = getPositionForSection(+nextSection);
                // When the first visible row changes, reset the header to its resting place and
                // show the letter of that row's section.
                if (firstVisibleItem != lastFirstVisibleItem) {
                    ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) titleLayout
                            .getLayoutParams();
                    params.topMargin = 0;
                    titleLayout.setLayoutParams(params);
                    title.setText(SourceDateList.get(
                            getPositionForSection(section)).getSortLetters());
                }
                // The next row starts a new section, so the header is pushed up by the first
                // child's bottom edge.
                if (nextSecPosition == firstVisibleItem + 1) {
                    View childView = view.getChildAt(0);
                    if (childView != null) {
                        int titleHeight = titleLayout.getHeight();
                        int bottom = childView.getBottom();
                        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) titleLayout
                                .getLayoutParams();
                        if (bottom < titleHeight) {
                            // A negative margin slides the header up: with a 40-pixel header and a
                            // child bottom at 25, topMargin becomes -15.
                            float pushedDistance = bottom - titleHeight;
                            params.topMargin = (int) pushedDistance;
                            titleLayout.setLayoutParams(params);
                        } else {
                            // The margin is restored only when it is not already 0, so no layout
                            // change is requested on every scroll event.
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
     */
    private List<Yaoqinghan> filledData(List<Yaoqinghan> date) {
        List<Yaoqinghan> mSortList = new ArrayList<Yaoqinghan>();

        for (int i = 0; i < date.size(); i++) {
            Yaoqinghan sortModel = date.get(i);
            // 汉字转换成拼音
            String pinyin = characterParser.getSelling(date.get(i)
                    .getUser_name());
            // Only the first pinyin character decides the group, so 'zhang' gives 'Z'.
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
     * 根据传入的值来过滤数据并更新ListView
     */
    private void filterData(String filterStr) {
        List<Yaoqinghan> filterDateList = new ArrayList<>();
        if (TextUtils.isEmpty(filterStr)) {
            filterDateList = SourceDateList;
            tvNofriends.setVisibility(View.GONE);
        } else {
            filterDateList.clear();
            for (Yaoqinghan sortModel : SourceDateList) {
                String name = sortModel.getName();
                if (name.indexOf(filterStr.toString()) != -1
                        || characterParser.getSelling(name).startsWith(
                        filterStr.toString())) {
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
        // Returns the char code of the entry's sort letter, so 'B' gives 66.
        return SourceDateList.get(position).getSortLetters().charAt(0);
    }

    @Override
    public int getPositionForSection(int section) {
        // Linear scan for the first matching entry, which is the section's start because setData
        // sorted the list; it returns -1 when nothing matches.
        for (int i = 0; i < SourceDateList.size(); i++) {
            String sortStr = SourceDateList.get(i).getSortLetters()
                    .toUpperCase();
            char firstChar = sortStr.charAt(0);
            if (firstChar == section) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public void refresh() {

    }

    @Override
    public void setValue() {

    }

    @Override
    public void refreshByNet() {

    }

    @Override
    public Object[] getSections() {
        return null;
    }
}
