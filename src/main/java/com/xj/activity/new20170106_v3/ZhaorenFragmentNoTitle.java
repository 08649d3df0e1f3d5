/*
 * A fragment for finding people: a header with shortcut buttons and a family list, above an A–Z
 * list of followed users with a letter side bar and a floating section title. Network results
 * arrive as wrapper events on the onEventMainThread handlers, registered in initView and
 * unregistered in onDestroy. Loading is chained: initData requests family data, that handler calls
 * gzlj on success, and the followed list then reaches setData, which sorts it and installs the
 * scroll listener. onResume also requests the star count each time. Every request first clears the
 * shared parameter list and then refills it.
 */
package com.xj.activity.new20170106_v3;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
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
import com.xj.activity.newactivity20160315.TuijianLinjuActivity;
import com.xj.activity.newxunijiating.GuanzhuwoActivity;
import com.xj.activity.newxunijiating.LinjuShhNameSearchActivity;
import com.xj.activity.newxunijiating.SKPinyinComparator;
import com.xj.activity.newxunijiating.SaikeJiarenActivity;
import com.xj.activity.newxunijiating.SaikeShenghuohaoActivity;
import com.xj.activity.newxunijiating20160926.HerAndMeFamillyDetailActivity2;
import com.xj.activity.tab2.GuanzhuTuijianListActivity;
import com.xj.activity.tab2.HaveHouseUserActivity;
import com.xj.activity.tab2.JingqueSearchActivity;
import com.xj.activity.tab2.LinjuSearchActivity;
import com.xj.activity.tab2.MonvListActvity;
import com.xj.activity.tab2.SearchResultActvity;
import com.xj.activity.tab2.TongchengZhaobanActivity;
import com.xj.activity.tab2.ZhizunBaoUserActivity;
import com.xj.adapter.GuanzhuwodeAdapter;
import com.xj.adapter.Tab2JiarenAdapter;
import com.xj.divineloveparadise.R;
import com.xj.model.Yaoqinghan;
import com.xj.mvp.view.activity.DongtaiActivityV4;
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
 * SectionIndexer is implemented over SourceDateList, where a section is the char code of an
 * entry's first sort letter.
 */
public class ZhaorenFragmentNoTitle extends BaseFragmentLy implements SectionIndexer {

    private ListView sortListView;
    private SideBar sideBar;
    private TextView dialog;
    private GuanzhuwodeAdapter adapter;
    private TextView tvNofriends;
    /**
     * Starting at -1 means the first onScroll call always counts as a change and sets the floating
     * title.
     */
    private int lastFirstVisibleItem = -1;
    private LinearLayout titleLayout;
    private TextView title;
    /**
     * Followed users in pinyin order; row p of sortListView is index p-1 here, because the header
     * takes position 0.
     */
    private List<Yaoqinghan> SourceDateList = new ArrayList<Yaoqinghan>();//数据源

    private CharacterParser characterParser;  // 汉字转换成拼音的类
    private SKPinyinComparator pinyinComparator; // 根据拼音排序

    private DCListview dclistview;
    private Tab2JiarenAdapter tab2JiarenAdapter;
    private TextView footerTv;
    private View footerview;
    private List<Yaoqinghan> datajr_more=new ArrayList<Yaoqinghan>();
    /**
     * datajr_one backs tab2JiarenAdapter; tapping the footer replaces its contents with
     * datajr_more.
     */
    private List<Yaoqinghan> datajr_one=new ArrayList<Yaoqinghan>();

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView, so no result events reach this fragment after
        // it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    private View nojiaren;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_zhaoren;
    }

    @Override
    public void initView() {
        // Registration lets the onEventMainThread handlers below receive the result wrappers of
        // the requests this fragment sends.
        EventBus.getDefault().register(this);
        setTitleText("找人");
        setTitle_layoutVisbility(false);
        setBackVisibility(false);





        titleLayout = (LinearLayout) findViewById(R.id.listcity_title_layout);
        title = (TextView) findViewById(R.id.listcity_title_layout_catalog);
        tvNofriends = (TextView) findViewById(R.id.title_layout_no_friends);

        // 实例化汉字转拼音类
        characterParser = CharacterParser.getInstance();
        pinyinComparator = new SKPinyinComparator();
        adapter = new GuanzhuwodeAdapter(context, SourceDateList,1);
        sideBar = (SideBar) findViewById(R.id.sidrbar);
        dialog = (TextView) findViewById(R.id.dialog);
        sideBar.setTextView(dialog);


        // The touched letter's first char is looked up through the adapter; the header count is
        // added because the header sits before the data rows. Example: if 'B' first appears at
        // index 3, the list selects position 4. A letter with no entries (-1) leaves the list
        // where it is.
        sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {

            @Override
            public void onTouchingLetterChanged(String s) {
                //该字母首次出现的位置
                int position = adapter.getPositionForSection(s.charAt(0));
                if (position != -1) {
                    sortListView.setSelection(position + sortListView.getHeaderViewsCount());
                }

            }
        });



        // sortListView is assigned after the side-bar listener is created, but that listener reads
        // it only when the bar is touched.
        sortListView = (ListView) findViewById(R.id.country_lvcountry);
        View headview = LayoutInflater.from(context).inflate(
                R.layout.zhaoren_headview, null);
        CheckBox checkBox= (CheckBox) headview.findViewById(R.id.sex);
        // Checked sets sex to 1 and unchecked sets it to 2, which matches the field's default;
        // search() sends this value.
        checkBox.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    sex=1;
                }else{
                    sex=2;
                }
            }
        });
        // Binds this fragment's ButterKnife targets against the inflated header, so the lookups
        // search only headview.
        ButterKnife.bind(this,headview);
        dclistview = (DCListview) headview.findViewById(R.id.dclistview);
        nojiaren=headview.findViewById(R.id.nojiaren);
        tab2JiarenAdapter=new Tab2JiarenAdapter(dclistview,datajr_one);
        footerview= LayoutInflater.from(context).inflate(R.layout.tab2_jiaren_footer,null);
        footerTv= (TextView) footerview.findViewById(R.id.jr_more);
        // The footer is added before setAdapter, which ListView required on older platform
        // versions; the header below follows the same order.
        dclistview.addFooterView(footerview);
        dclistview.setAdapter(tab2JiarenAdapter);
        sortListView.addHeaderView(headview);
        sortListView.setAdapter(adapter);
    }

    protected int sex = 2;
    /**
     * Opens SearchResultActvity with empty address1, address2 and data, haszp 0, type 6, and the
     * sex chosen by the header check box.
     */
    private void search() {
        Intent intent = new Intent(context, SearchResultActvity.class);
        intent.putExtra("address1", "");
        intent.putExtra("address2", "");
        intent.putExtra("sex", sex);
        intent.putExtra("data", "");
        intent.putExtra("haszp", 0);
        intent.putExtra("type", 6);
        startActivity(intent);
    }

    /**
     * Dispatches on the tapped view's id. Some targets open through an Intent and startActivity,
     * others through PublicStartActivityOper. An id that matches no case does nothing.
     */
    public void click(View v){
        Intent intent=new Intent();
        switch (v.getId()) {
            case R.id.listbt_2://临居
                intent.setClass(context, LinjuSearchActivity.class);
                startActivity(intent);
                break;
            case R.id.listbt_5://关注推荐
                intent.setClass(context, GuanzhuTuijianListActivity.class);
                startActivity(intent);
                break;
            case R.id.listbt_yfyz://有房有证
                PublicStartActivityOper.startActivity(context,HaveHouseUserActivity.class);
                break;
            case R.id.listbt_thzzb://互赠至尊宝
                PublicStartActivityOper.startActivity(context,ZhizunBaoUserActivity.class);
                break;
            case R.id.listbt_gzwdlj://关注
                intent.setClass(context, GuanzhuwoActivity.class);
                startActivity(intent);
                break;
            case R.id.listbt_tczb://通城招伴
                PublicStartActivityOper.startActivity(context,TongchengZhaobanActivity.class);

                break;
            case R.id.listbt_jqcz://精确查找
                intent.setClass(context, JingqueSearchActivity.class);

                startActivity(intent);
                break;
            case R.id.listbt_mnsh://名女生花
                PublicStartActivityOper.startActivity(context,MonvListActvity.class);
                break;
            case R.id.listbt_sksh://生活号
                intent.setClass(context, SaikeShenghuohaoActivity.class);

                startActivity(intent);
                break;
            case R.id.listbt_skjr://家人
                intent.setClass(context, SaikeJiarenActivity.class);
                startActivity(intent);
                break;
            case R.id.listbt_jrtj://家人推荐
                PublicStartActivityOper.startActivity(context,TuijianLinjuActivity.class);
                break;
            case R.id.star_btn://新动态
                PublicStartActivityOper.startActivity(context,DongtaiActivityV4.class);
                break;
            case R.id.search_view://搜索
                intent.setClass(context, LinjuShhNameSearchActivity.class);
                startActivity(intent);
                break;
            case R.id.nojiaren://没有家人
                PublicStartActivityOper.startActivity(context,PublicInfoWebActivity.class,
                        "http://app.example/txt/zn.php?ctype=1");
                break;
            // The submit button runs the search built from the current sex value.
            case R.id.submit:
                search();
                break;

        }

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void event() {
        // While the footer is present it sits right after the last family row, so its position
        // equals datajr_one.size(); with 3 rows the footer is position 3. Tapping it loads
        // datajr_more into the adapter and removes the footer, so later taps reach the else
        // branch, which reads the uid from datajr_more at the tapped position.
        dclistview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                if (dclistview.getFooterViewsCount() > 0 && position == datajr_one.size()) {
                    datajr_one.clear();
                    datajr_one.addAll(datajr_more);
                    tab2JiarenAdapter.notifyDataSetChanged();
                    dclistview.removeFooterView(footerview);
                } else {
                    PublicStartActivityOper.startActivity(context, HerAndMeFamillyDetailActivity2.class,
                            datajr_more.get(position).getUid(), getUserInfo().getUid());
                }
            }
        });

        // The chat button opens a RongIM private chat using the row's uid and user name as the
        // target id and title.
        tab2JiarenAdapter.setBtnClickListener(new Tab2JiarenAdapter.BtnClickListener() {
            @Override
            public void liaotian(View v, Yaoqinghan data) {
                RongIM.getInstance()
                        .startPrivateChat(context,data.getUid(),data.getUser_name());
            }

            @Override
            public void jiechuclick(View v, Yaoqinghan data) {

            }
        });

        // Each branch asks for confirmation and, on the right button, sends guanzhuoper(uid). Type
        // 1 then drops the row from the list. Type 2 switches the icon and sets type 3, and type 3
        // switches it back and sets type 2, so repeated taps toggle. Any other type does nothing.
        adapter.setBtnClickListener(new GuanzhuwodeAdapter.BtnClickListener() {
            @Override
            public void guanzhu(final View v, final Yaoqinghan data) {
                switch (data.getType()) {
                    case 1:

                        showDialog.show("是否取消关注？", new ShowDialog.OperOnClickListener() {
                            @Override
                            public void rightOnclick(String msg) {
                                guanzhuoper(data.getUid());
                                ToastUtils.CenterToast("取消关注", 1, 2);
                                // Removal uses List.remove(Object), so it deletes the first entry
                                // equal to data.
                                SourceDateList.remove(data);
                                adapter.notifyDataSetChanged();
                            }

                            @Override
                            public void leftOnclick(String msg) {
                            }
                        });

                        break;
                    case 2:

                        // The button view passed by the adapter must be an ImageView, or this cast
                        // throws.
                        final ImageView img = (ImageView) v;
                        showDialog.show("是否关注Ta？", new ShowDialog.OperOnClickListener() {
                            @Override
                            public void rightOnclick(String msg) {
                                img.setImageResource(R.drawable.gz_qx);
                                data.setType(3);
                                guanzhuoper(data.getUid());

                                ToastUtils.CenterToast("关注", 1, 2);
                            }

                            @Override
                            public void leftOnclick(String msg) {
                            }
                        });

                        break;
                    case 3:

                        final ImageView img2 = (ImageView) v;
                        showDialog.show("是否取消关注？", new ShowDialog.OperOnClickListener() {
                            @Override
                            public void rightOnclick(String msg) {
                                img2.setImageResource(R.drawable.gz_gz);
                                data.setType(2);
                                guanzhuoper(data.getUid());
                                ToastUtils.CenterToast("取消关注", 1, 2);
                            }

                            @Override
                            public void leftOnclick(String msg) {
                            }
                        });

                        break;
                }
            }
        });


         // Position 0 is the header, which is skipped; data rows map to SourceDateList index
         // position-1.
         sortListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if(position>0){
                    PublicStartActivityOper.startActivity(context,TarenInfoWebActivity.class,
                            SourceDateList.get(position-1).getUid());
                }
            }
        });
    }

    /**
     * Sends the follow request for uid. Its result arrives at the WoguanzhuGzWrapper handler,
     * which reports only non-10000 statuses.
     */
    private void guanzhuoper(String uid) {
        // The parameter list is shared by all requests, so it is cleared first to keep earlier
        // requests' parameters out of this one.
        parameter.clear();
        parameter.add(new RequestParameter("user_token", getToken()));
        parameter.add(new RequestParameter("visitor_uid", uid + ""));
        volleyRequest.urlPost(UrlUtils.getUrl(UrlUtils.GUANZHU_USER_ADD),
                "add", parameter, WoguanzhuGzWrapper.class, false, null);
    }

    @Override
    public void initData() {
        /**
         * @param myfamilyAndroad( String user_token )
         */

        parameter.clear();
        // This is the first step of the loading chain; its SaikejiarenWrapper result triggers
        // gzlj.
        parameter.add(new RequestParameter("user_token", getToken()));
        volleyRequest.urlPost(
                UrlUtils.getUrl(UrlUtils.SAIKEJIAREN), "myfamilyAndroad",
                parameter, SaikejiarenWrapper.class, false, getClass().getName());
    }

    /**
     * Requests the followed-user list, which arrives as a WoguanzhuWrapper and fills the sorted
     * list.
     */
    public void gzlj() {
        parameter.clear();
        parameter.add(new RequestParameter("user_token", getToken()));
        parameter.add(new RequestParameter("platform", "android"));
        volleyRequest.urlPost(UrlUtils.getUrl(UrlUtils.GUANZHU),
                "myfollow", parameter, WoguanzhuWrapper.class, false,
                getClass().getName());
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


    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the star count is requested again each time the fragment
        // returns to the foreground.
        starhd();
    }
    TextView star_hd;
    public void starhd() {
        parameter.clear();
        parameter.add(new RequestParameter("user_token", getToken()));
        volleyRequest.urlPost(UrlUtils.getUrl(UrlUtils.TAB2_STAR_HD), "neighborRedNum", parameter,
                Tab2StarHdWrapper.class, false, getClass().getName());

    }
    /**
     * Acts only on a wrapper without error and with status 10000; any other response leaves
     * star_hd as it is.
     */
    public void onEventMainThread(Tab2StarHdWrapper wrapper) {
        if (!wrapper.isError()) {
            if(wrapper.getStatus() == 10000) {
                if(wrapper.getNum()==0){
                    star_hd.setVisibility(View.INVISIBLE);
                }else {
                    star_hd.setVisibility(View.GONE);
                }
            }
        }
    }

    private int havehouse=0;

    /**
     * A successful follow change shows nothing; any other status shows the server's description.
     */
    public void onEventMainThread(WoguanzhuGzWrapper wrapper) {
        if (!wrapper.isError()) {
            if (wrapper.getStatus() != 10000) {
                ToastUtils.show(wrapper.getDesc());
            }
        }
    }

    public void onEventMainThread(WoguanzhuWrapper wrapper) {
        // The content view is shown before the error check. The loading layout is hidden only on
        // success.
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
     * havehouse is stored, and the followed list is requested only when the family request
     * succeeds; a failed family request leaves the followed list unloaded.
     */
    public void onEventMainThread(SaikejiarenWrapper wrapper) {
        if (!wrapper.isError()) {
            if (wrapper.getStatus() != 10000) {
                ToastUtils.show(wrapper.getDesc());
            } else {
                havehouse=wrapper.getHavehouse();
                gzlj();
            }
        }
    }

    /**
     * Clearing first keeps repeated results from piling up. Each call also installs a new scroll
     * listener in place of the old one.
     */
    private void setData(final List<Yaoqinghan> list) {
        SourceDateList.clear();
        // 根据a-z进行排序源数据
        SourceDateList.addAll(filledData(list));
        Collections.sort(SourceDateList, pinyinComparator);
        adapter.notifyDataSetChanged();

        sortListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            public void onScroll(AbsListView view, int firstVisibleItem,
                                 int visibleItemCount, int totalItemCount) {
                // Because of the header, firstVisibleItem-1 is the list index of the first visible
                // row and firstVisibleItem is the index of the second. When the header is on top,
                // the -1 index makes getSectionForPosition return 0, which normally matches no
                // section, so the title is left unchanged.
                int section = getSectionForPosition(firstVisibleItem - 1);
                int nextSection = getSectionForPosition(firstVisibleItem);
                // Compares where the second row's letter first appears with that row's own index;
                // equality means the second visible row starts a new section.
                int nextSecPosition = getPositionForSection(+nextSection);

                // When the first visible row changes, the title is reset to its resting place and
                // shows the first visible row's letter.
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

                if (nextSecPosition == firstVisibleItem) {
                    View childView = view.getChildAt(0);
                    if (childView != null) {
                        int titleHeight = titleLayout.getHeight();
                        int bottom = childView.getBottom();
                        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) titleLayout
                                .getLayoutParams();
                        // Pushes the title up as the next section arrives. Example: with a 60px
                        // title and the first child's bottom at 20px, topMargin becomes -40.
                        if (bottom < titleHeight) {
                            float pushedDistance = bottom - titleHeight;
                            params.topMargin = (int) pushedDistance;
                            titleLayout.setLayoutParams(params);
                        } else {
                            // The layout is set again only when the margin is not already 0, which
                            // avoids relayouts on every scroll frame.
                            if (params.topMargin != 0) {
                                params.topMargin = 0;
                                titleLayout.setLayoutParams(params);
                            }
                        }
                    }
                }

                lastFirstVisibleItem = firstVisibleItem;
            }

            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

        });

    }

    /**
     * Sets each user's sort letter in place and returns a new list in the same order. The letter
     * is the upper-cased first letter of the name's pinyin, or "#" when it is not A–Z. If
     * getSelling returns an empty string, substring(0, 1) throws.
     */
    private List<Yaoqinghan> filledData(List<Yaoqinghan> list) {
        List<Yaoqinghan> mSortList = new ArrayList<Yaoqinghan>();

        for (int i = 0; i < list.size(); i++) {
            Yaoqinghan sortModel = list.get(i);

            // 汉字转换成拼音
            String pinyin = characterParser.getSelling(sortModel.getUser_name());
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
     * 根据输入框中的值来过滤数据并更新listview
     *
     * @param filterStr
     */
    private void filterData(String filterStr) {
        List<Yaoqinghan> filterDateList = new ArrayList<Yaoqinghan>();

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
    public Object[] getSections() {
        // Sections are plain char codes, so no section array is returned.
        return null;
    }

    @Override
    public int getPositionForSection(int section) {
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
        // Any index outside the list, such as -1 while the header is on top, ends in the catch and
        // gives section 0.
        try {
            return SourceDateList.get(position).getSortLetters().charAt(0);
        } catch (Exception e) {
            return 0;
        }
    }
}
