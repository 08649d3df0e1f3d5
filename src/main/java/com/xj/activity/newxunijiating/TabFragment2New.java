/*
 * Builds the neighbour tab: a header with a family list that starts with one entry and a "more"
 * footer, above a list of followed users sorted by pinyin initial, with a letter sidebar and a
 * pinned section title. initView wires the views and registers with EventBus, and onDestroy
 * unregisters. initData posts the family request. Its SaikejiarenWrapper reply fills the header
 * lists and calls gzlj, unless the status is not 10000, and the WoguanzhuWrapper reply to gzlj
 * feeds setData. onResume requests the badge count, which the Tab2StarHdWrapper handler answers,
 * and every request clears the inherited parameter list before adding its own fields.
 */
package com.xj.activity.newxunijiating;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ly.base.BaseFragmentLy;
import com.ly.citylist.CharacterParser;
import com.ly.citylist.SideBar;
import com.ly.net.RequestParameter;
import com.ly.utils.ToastUtils;
import com.ly.view.DCListview;
import com.ly.view.ShowDialog;
import com.xj.activity.newactivity20160315.PublicInfoWebActivity;
import com.xj.activity.newactivity20160315.TarenInfoWebActivity;
import com.xj.activity.newxunijiating20160926.HerAndMeFamillyDetailActivity2;
import com.xj.activity.tab2.GuanzhuTuijianListActivity;
import com.xj.activity.tab2.LinjuSearchActivity;
import com.xj.adapter.GuanzhuwodeAdapter;
import com.xj.adapter.Tab2JiarenAdapter;
import com.xj.divineloveparadise.R;
import com.xj.model.Yaoqinghan;
import com.xj.utils.PublicStartActivityOper;
import com.xj.utils.UrlUtils;
import com.xj.wrapper.SaikejiarenWrapper;
import com.xj.wrapper.Tab2StarHdWrapper;
import com.xj.wrapper.WoguanzhuGzWrapper;
import com.xj.wrapper.WoguanzhuWrapper;

import io.rong.eventbus.EventBus;
import io.rong.imkit.RongIM;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Acts as a SectionIndexer over SourceDateList, where a section number is the character code of a
 * row's sort letter.
 */
public class TabFragment2New extends BaseFragmentLy implements SectionIndexer {

    private ListView sortListView;

    private LinearLayout titleLayout;
    private TextView title;
    private TextView footerTv;
    /**
     * Footer of dclistview. It is removed once the list is expanded or when there is at most one
     * member, and nothing adds it back.
     */
    private View footerview;


    /**
     * 上次第一个可见元素
     */
    private int lastFirstVisibleItem = -1;

    private GuanzhuwodeAdapter adapter;

    private SideBar sideBar;

    private TextView dialog;


    private CharacterParser characterParser;

    private SKPinyinComparator pinyinComparator;
    /**
     * Family list inside the header; it shows datajr_one and carries the "more" footer until
     * expanded.
     */
    private DCListview dclistview;

    private View nojiaren;

    /**
     * Rows of the followed-user list; the sidebar, the scroll title and the item clicks all index
     * into it, and a list position p maps to index p - 1 because of the header.
     */
    private List<Yaoqinghan> SourceDateList = new ArrayList<Yaoqinghan>();

    private TextView tvNofriends;


    /**
     * Family clicks look rows up here by position, which works because datajr_one always starts
     * with this list's first entry.
     */
    private List<Yaoqinghan> datajr_more = new ArrayList<>();//需要显示的数据

    private List<Yaoqinghan> datajr_one = new ArrayList<>();//一开始显示的数据，只显示一个

    private Tab2JiarenAdapter tab2JiarenAdapter;

    // bound by TabFragment2New_ViewBinding
    TextView star_hd;

    @Override
    public void initView() {
        // Registration lets the onEventMainThread methods receive request replies; it is paired
        // with the unregister in onDestroy.
        EventBus.getDefault().register(this);

        setBackVisibility(false);
        setTitleText("邻居");

        titleLayout = (LinearLayout) findViewById(R.id.listcity_title_layout);
        title = (TextView) this.findViewById(R.id.listcity_title_layout_catalog);
        tvNofriends = (TextView) this.findViewById(R.id.title_layout_no_friends);
        characterParser = CharacterParser.getInstance();

        pinyinComparator = new SKPinyinComparator();

        // Built over SourceDateList, which setData later fills before notifying the adapter.
        adapter = new GuanzhuwodeAdapter(context, SourceDateList, 1);


        sideBar = (SideBar) this.findViewById(R.id.sidrbar);
        dialog = (TextView) this.findViewById(com.cjj.R.id.dialog);
        sideBar.setTextView(dialog);

        sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {

            @Override
            public void onTouchingLetterChanged(String s) {
                // 该字母首次出现的位置
                int position = adapter.getPositionForSection(s.charAt(0));
                // -1 means no row has that letter, so the list stays put; otherwise the header
                // count is added because data rows sit below the header, e.g. position 0 with one
                // header selects list row 1.
                if (position != -1) {
                    sortListView.setSelection(position + sortListView.getHeaderViewsCount());
                }

            }
        });

        sortListView = (ListView) this.findViewById(R.id.country_lvcountry);
        // The header layout holds the family list, the empty-family hint, and the buttons and
        // badge that the binding wires to click() and star_hd.
        View root = LayoutInflater.from(context).inflate(R.layout.tab2_headview_new, null);

        // Binds against the header view, not the fragment root, so star_hd and the click ids must
        // live in tab2_headview_new.
        ButterKnife.bind(this, root);


        dclistview = (DCListview) root.findViewById(R.id.dclistview);


        nojiaren = root.findViewById(R.id.nojiaren);


        // Shows datajr_one, which holds at most one member until the footer is tapped.
        tab2JiarenAdapter = new Tab2JiarenAdapter(dclistview, datajr_one);

        footerview = LayoutInflater.from(context).inflate(R.layout.tab2_jiaren_footer, null);

        footerTv = (TextView) footerview.findViewById(R.id.jr_more);

        // Footer and header are both added before setAdapter, because older ListView versions
        // reject these calls once an adapter is set.
        dclistview.addFooterView(footerview);
        dclistview.setAdapter(tab2JiarenAdapter);//设置adapter


        // The header becomes list row 0, which the item click and scroll code skip by subtracting
        // one.
        sortListView.addHeaderView(root);

        sortListView.setAdapter(adapter);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    /**
     * Handles clicks forwarded by the view binding; each case opens a screen, and the
     * neighbour-feed case builds a URL carrying the current token.
     */
    public void click(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.listbt_2://搜索
                intent.setClass(context, LinjuSearchActivity.class);
                startActivity(intent);
                break;

            case R.id.listbt_5://推荐关注
                intent.setClass(context, GuanzhuTuijianListActivity.class);
                startActivity(intent);
                break;

            case R.id.listbt_sksh://生活号
                intent.setClass(context, SaikeShenghuohaoActivity.class);
                startActivity(intent);
                break;

            case R.id.listbt_gzwdlj://关注用户
                intent.setClass(context, GuanzhuwoActivity.class);
                startActivity(intent);
                break;
            case R.id.search_view://搜索
                intent.setClass(context, LinjuShhNameSearchActivity.class);
                startActivity(intent);
                break;

            case R.id.nojiaren://家人说明
                PublicStartActivityOper.startActivity(context, PublicInfoWebActivity.class, new String[]{"http://app.example/txt/zn.php?ctype=1"});
                break;

            case R.id.star_btn://邻居动态
                String[] paras = new String[2];
                paras[0] = "http://m.example/index.php?c=nhouse&m=neighborview&user_token=" + getToken() + "&cm=android";//关注的邻居动态
                paras[1] = "关注的邻居动态";
                PublicStartActivityOper.startActivity(context, PublicInfoWebActivity.class, paras);

                break;


        }
    }

    @Override
    public void event() {


        dclistview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {


                // The footer follows the rows, so its position equals datajr_one.size(); e.g. with
                // one row shown the footer is position 1. Tapping it copies the full list in and
                // removes the footer, after which this branch can no longer match.
                if (dclistview.getFooterViewsCount() > 0 && i == datajr_one.size()) {//说明点击的是footview,更多的情况

                    datajr_one.clear();
                    datajr_one.addAll(datajr_more);
                    tab2JiarenAdapter.notifyDataSetChanged();

                    dclistview.removeFooterView(footerview);

                } else {
                    // Reads datajr_more by position: before expansion only position 0 is a row,
                    // and it matches datajr_more's first entry, so the indexes agree in both
                    // states.
                    PublicStartActivityOper.startActivity(context, HerAndMeFamillyDetailActivity2.class
                            , new String[]{datajr_more.get(i).getUid(), getUserInfo().getUid()});

                }

            }
        });
        tab2JiarenAdapter.setBtnClickListener(new Tab2JiarenAdapter.BtnClickListener() {
            @Override
            public void liaotian(View v, Yaoqinghan data) {//聊天
                RongIM.getInstance().startPrivateChat(context, data.getUid(), data.getUser_name());//跳转聊天界面
            }

            @Override
            public void jiechuclick(View v, Yaoqinghan data) {
            }
        });

        adapter.setBtnClickListener(new GuanzhuwodeAdapter.BtnClickListener() {
            @Override
            public void guanzhu(View v, final Yaoqinghan data) {

                // Type 1 rows are removed from the list when unfollowed. Types 2 and 3 swap with
                // each other in place, together with the icon, so repeated taps alternate between
                // them without a reload.
                switch (data.getType()) {
                    case 1://关注状态

                        showDialog.show("是否取消关注？", new ShowDialog.OperOnClickListener() {
                            @Override
                            public void rightOnclick(String tag) {
                                // The same request is used for both follow and unfollow; the toast
                                // and list change happen at once, without waiting for the
                                // WoguanzhuGzWrapper reply.
                                guanzhuoper(data.getUid());
                                ToastUtils.CenterToast("取消关注", 1, 2);
                                SourceDateList.remove(data);
                                adapter.notifyDataSetChanged();
                            }

                            @Override
                            public void leftOnclick(String tag) {

                            }
                        });
                        break;
                    case 2://未关注状态

                        final ImageView img = (ImageView) v;
                        showDialog.show("是否关注Ta？", new ShowDialog.OperOnClickListener() {
                            @Override
                            public void rightOnclick(String tag) {

                                img.setImageResource(R.drawable.gz_qx);
                                data.setType(3);
                                guanzhuoper(data.getUid());
                                ToastUtils.CenterToast("关注", 1, 2);
                            }

                            @Override
                            public void leftOnclick(String tag) {

                            }
                        });

                        break;
                    case 3://关注状态

                        final ImageView imgFollowed = (ImageView) v;
                        showDialog.show("是否取消关注？", new ShowDialog.OperOnClickListener() {
                            @Override
                            public void rightOnclick(String tag) {

                                imgFollowed.setImageResource(R.drawable.gz_gz);
                                data.setType(2);
                                guanzhuoper(data.getUid());
                                ToastUtils.CenterToast("取消关注", 1, 2);

                            }

                            @Override
                            public void leftOnclick(String tag) {

                            }
                        });

                        break;
                }

            }
        });


        sortListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {


                int s = position;


                // Position 0 is the header view, so data rows start at 1; e.g. position 3 opens
                // SourceDateList index 2.
                if (s > 0) {
                    PublicStartActivityOper.startActivity(context, TarenInfoWebActivity.class, new String[]{SourceDateList.get(s - 1).getUid()});
                }


            }
        });
    }


    /**
     * Posts the follow toggle for one uid. The reply matters only on a non-10000 status, when
     * onEventMainThread(WoguanzhuGzWrapper) shows the server's message.
     */
    private void guanzhuoper(String visitor_uid) {//关注操作

        parameter.clear();
        parameter.add(new RequestParameter("user_token", getToken()));
        parameter.add(new RequestParameter("visitor_uid", visitor_uid + ""));//关注的对象或取消关注的对象


        volleyRequest.urlPost(UrlUtils.getUrl(UrlUtils.GUANZHU_USER_ADD), "add", parameter,
                WoguanzhuGzWrapper.class, false, null);


    }

    /**
     * Starts the load chain with the family request; the followed list is requested only from that
     * reply's handler.
     */
    @Override
    public void initData() {

        parameter.clear();
        parameter.add(new RequestParameter("user_token", getToken()));
        volleyRequest.urlPost(UrlUtils.getUrl(UrlUtils.SAIKEJIAREN), "myfamilyAndroad", parameter, SaikejiarenWrapper.class,
                false, getClass().getName());


    }

    /**
     * Requests the followed-user list; its reply arrives in onEventMainThread(WoguanzhuWrapper).
     */
    public void gzlj() {
        //关注邻居
        parameter.clear();
        parameter.add(new RequestParameter("user_token", getToken()));
        parameter.add(new RequestParameter("platform", "android"));


        volleyRequest.urlPost(UrlUtils.getUrl(UrlUtils.GUANZHU), "myfollow", parameter, WoguanzhuWrapper.class,
                false, getClass().getName());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the badge count every time the fragment resumes.
        starhd();
    }


    public void starhd() {

        parameter.clear();
        parameter.add(new RequestParameter("user_token", getToken()));
        volleyRequest.urlPost(UrlUtils.getUrl(UrlUtils.TAB2_STAR_HD), "neighborRedNum", parameter, Tab2StarHdWrapper.class,
                false, getClass().getName());

    }

    /**
     * Replies flagged as errors are ignored. With status 10000, a count of 0 makes the badge
     * INVISIBLE, keeping its space, and any other count makes it GONE.
     */
    public void onEventMainThread(Tab2StarHdWrapper wrapper) {

        if (wrapper.isError()) {

        } else {
            if (wrapper.getStatus() == 10000) {


                if (wrapper.getNum() == 0) {
                    star_hd.setVisibility(View.INVISIBLE);
                } else {
                    star_hd.setVisibility(View.GONE);
                }


            }

        }
    }

    public void onEventMainThread(WoguanzhuGzWrapper wrapper) {

        if (wrapper.isError()) {

        } else {
            if (wrapper.getStatus() == 10000) {
            } else {
                ToastUtils.show(wrapper.getDesc());
            }
        }
    }

    public void onEventMainThread(WoguanzhuWrapper wrapper) {
        // The content view is shown before the reply is checked, and the loading layout is hidden
        // only after a successful load.
        ShowContentView();
        if (wrapper.isError()) {

        } else {
            if (wrapper.getStatus() == 10000) {
                setData(wrapper.getList());
                SetLoadingLayoutVisibility(false);
            } else {
                ToastUtils.show(wrapper.getDesc());
            }
        }
    }


    /**
     * On a request error the family section is left as it was but the followed list is still
     * fetched; on a non-10000 status only a toast is shown and gzlj is not called.
     */
    public void onEventMainThread(SaikejiarenWrapper wrapper) {

        if (wrapper.isError()) {
            gzlj();//查找关注的列表
        } else {

            if (wrapper.getStatus() == 10000) {


                List<Yaoqinghan> list = wrapper.getList();


                // A null or empty list shows the nojiaren hint in place of the family list.
                if (list == null || list.size() == 0) {
                    nojiaren.setVisibility(View.VISIBLE);
                    dclistview.setVisibility(View.GONE);
                } else {
                    nojiaren.setVisibility(View.GONE);
                    dclistview.setVisibility(View.VISIBLE);
                }

                // Both lists are rebuilt: datajr_more gets every member and datajr_one only the
                // first. E.g. four members give one visible row and a footer reading 还有3位密友; a
                // single member drops the footer.
                if (list != null) {
                    datajr_more.clear();
                    datajr_one.clear();
                    datajr_more.addAll(list);
                    if (list.size() != 0) {
                        datajr_one.add(list.get(0));//添加一个
                    }
                    if (list.size() > 1) {
                        footerTv.setText("还有" + (list.size() - 1) + "位密友,点击查看");
                    } else {
                        dclistview.removeFooterView(footerview);
                    }
                    tab2JiarenAdapter.notifyDataSetChanged();
                }

                gzlj();//查找关注的列表

            } else {
                ToastUtils.show(wrapper.getDesc());
            }
        }

    }

    @Override
    public void setValue() {

    }

    /**
     * Replaces SourceDateList with the tagged rows sorted by pinyin, then installs the scroll
     * listener that drives the pinned section title.
     */
    private void setData(List<Yaoqinghan> list) {


        SourceDateList.clear();
        // 根据a-z进行排序源数据
        SourceDateList.addAll(filledData(list));
        Collections.sort(SourceDateList, pinyinComparator);
        adapter.notifyDataSetChanged();
        // 上下滚动
        sortListView.setOnScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem,
                                 int visibleItemCount, int totalItemCount) {

                // List positions include the header, so firstVisibleItem - 1 is the data index of
                // the top row and firstVisibleItem is that of the second visible row; indexes
                // outside the list give 0.
                int section = getSectionForPosition(firstVisibleItem - 1);
                int nextSection = getSectionForPosition(firstVisibleItem);
                int nextSecPosition = getPositionForSection(+nextSection);
                // Whenever the top row changes, the title returns to its resting place and shows
                // the top row's letter. Section 0, from the header at the top, finds no row
                // because sort letters are A-Z or #, so the text stays.
                if (firstVisibleItem != lastFirstVisibleItem) {
                    ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) titleLayout
                            .getLayoutParams();
                    params.topMargin = 0;
                    titleLayout.setLayoutParams(params);
                    int sectionPosition = getPositionForSection(section);
                    if (sectionPosition != -1) {
                        title.setText(SourceDateList.get(sectionPosition).getSortLetters());
                    }
                }
                // True when the second visible row starts a new letter group, so the top row is
                // the last row of its group; the title is then pushed up by as far as the top
                // row's bottom sits above the title's height.
                if (nextSecPosition == firstVisibleItem) {
                    View childView = view.getChildAt(0);
                    if (childView != null) {

                        int titleHeight = titleLayout.getHeight();
                        int bottom = childView.getBottom();
                        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) titleLayout
                                .getLayoutParams();
                        if (bottom < titleHeight) {
                            // E.g. a title 50 px high and a top row ending at 20 px give topMargin
                            // -30, sliding the title partly out of view.
                            float pushedDistance = bottom - titleHeight;
                            params.topMargin = (int) pushedDistance;

                            titleLayout.setLayoutParams(params);
                        } else {
                            // Resets only when the title is offset, so ordinary scroll events do
                            // not trigger a layout pass.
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


    // 为ListView填充数据
    private List<Yaoqinghan> filledData(List<Yaoqinghan> data) {
        // Tags each row in place with its sort letter and returns the same objects in a new list,
        // in the same order.
        List<Yaoqinghan> mSortList = new ArrayList<Yaoqinghan>();
        for (int i = 0; i < data.size(); i++) {

            Yaoqinghan sortModel = data.get(i);
            String pinyin = characterParser.getSelling(sortModel.getUser_name());
            // Upper-cased first pinyin letter, e.g. pinyin starting "zhang" gives Z; anything
            // outside A-Z, such as a digit, becomes #.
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
     */
    private void filterData(String filterStr) {
        List<Yaoqinghan> filterDateList = new ArrayList<Yaoqinghan>();

        // An empty filter reuses SourceDateList itself, so the sort below reorders that list in
        // place. Otherwise a row matches when getName contains the text or its pinyin starts with
        // it.
        if (TextUtils.isEmpty(filterStr)) {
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
        // The no-friends hint is shown on an empty result but hidden only by the empty-filter
        // branch.
        if (filterDateList.size() == 0) {
            tvNofriends.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public Object[] getSections() {
        // No section labels are supplied; sections here are plain character codes.
        return null;
    }

    @Override
    public int getPositionForSection(int section) {
        // Linear scan for the first row whose sort letter starts with the given code, e.g. 66
        // finds the first B row; returns -1 when nothing matches.
        for (int i = 0; i < SourceDateList.size(); i++) {
            String sortStr = SourceDateList.get(i).getSortLetters();
            char firstChar = sortStr.toUpperCase().charAt(0);
            if (firstChar == section) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getSectionForPosition(int position) {
        // Any failure, including an index of -1 or one past the end, returns 0 instead of
        // throwing; the scroll listener depends on this when the header is the top row.
        try {
            return SourceDateList.get(position).getSortLetters().charAt(0);
        } catch (Exception e) {
            return 0;
        }
    }

    @Override
    public void onClick(View view) {

    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_gzwd;
    }

    @Override
    public void refresh() {

    }

    @Override
    public void refreshByNet() {

    }
}
