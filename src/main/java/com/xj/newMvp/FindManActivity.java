/*
 * Builds a people-finding screen: a list of followed users grouped by pinyin initial with a side
 * letter bar, and a header that holds a sex checkbox, a nested DCListview and buttons that open
 * other screens. onCreate calls initView, then event, then doNetWork; event attaches listeners to
 * the views and adapters that initView creates, so that order is required. doNetWork's success
 * callback stores havehouse and chains into gzlj, whose result setData fills and sorts
 * SourceDateList. The adapter, the scroll handler and the SectionIndexer methods all read that
 * list, and onResume calls starhd each time the screen returns.
 */
package com.xj.newMvp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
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

import com.google.gson.reflect.TypeToken;
import com.ly.appmanager.AppManager;
import com.ly.appmanager.AppUserHelp;
import com.ly.citylist.CharacterParser;
import com.ly.citylist.SideBar;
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
import com.xj.newMvp.http.CommonRequest;
import com.xj.newMvp.http.DoNetWork;
import com.xj.utils.PublicStartActivityOper;
import com.xj.utils.UrlUtils;
import com.xj.wrapper.SaikejiarenWrapper;
import com.xj.wrapper.Tab2StarHdWrapper;
import com.xj.wrapper.WoguanzhuGzWrapper;
import com.xj.wrapper.WoguanzhuWrapper;

import io.rong.imkit.RongIM;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FindManActivity extends Activity implements SectionIndexer {
    private ImageView back;
    private TextView titleTv;
    private DCListview dclistview;
    private View nojiaren;
    private Tab2JiarenAdapter tab2JiarenAdapter;

    private TextView tvNofriends;
    private CharacterParser characterParser;
    private SKPinyinComparator pinyinComparator;
    private View footerview;
    private TextView footerTv;
    private LinearLayout titleLayout;
    private TextView title;
    /**
     * Starts at -1 so the first onScroll call always differs from it and sets the pinned section
     * title.
     */
    private int lastFirstVisibleItem = -1;

    private GuanzhuwodeAdapter adapter;
    private ListView sortListView;
    private SideBar sideBar;
    private TextView dialog;


    /**
     * Backing list shared by the adapter, the scroll handler, item clicks and the SectionIndexer
     * methods; setData replaces its contents in place so the adapter keeps the same reference.
     */
    private List<Yaoqinghan> SourceDateList = new ArrayList<Yaoqinghan>();
    private List<Yaoqinghan> datajr_more = new ArrayList<Yaoqinghan>();
    private List<Yaoqinghan> datajr_one = new ArrayList<Yaoqinghan>();
    protected ShowDialog showDialog;
    /**
     * Follows the header checkbox, 1 when checked and 2 otherwise, starting at 2; search() passes
     * it on as the "sex" extra.
     */
    protected int sex = 2;
    TextView star_hd;
    private int havehouse = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_zhaoren);
        showDialog = new ShowDialog(this);
        initView();
        event();
        doNetWork();
    }


    private void initView() {
        back = (ImageView) findViewById(R.id.left_textv);
        titleTv = (TextView) findViewById(R.id.title_ct);
        titleTv.setText("找人");
        titleLayout = (LinearLayout) findViewById(R.id.listcity_title_layout);
        title = (TextView) findViewById(R.id.listcity_title_layout_catalog);

        //返回按钮
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        tvNofriends = (TextView) findViewById(R.id.title_layout_no_friends);

        characterParser = CharacterParser.getInstance();
        pinyinComparator = new SKPinyinComparator();
        // The adapter is handed SourceDateList itself, so later clear/addAll on that list plus
        // notifyDataSetChanged is enough to refresh it.
        adapter = new GuanzhuwodeAdapter(this, SourceDateList, 1);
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
                    // Adapter positions do not count the header view, so the header count is added
                    // to land on the right row of sortListView.
                    sortListView.setSelection(position + sortListView.getHeaderViewsCount());
                }

            }
        });
        // sortListView is assigned only here, after the side bar listener is registered; the
        // listener reads it only on a later touch, by which time it is set.
        sortListView = (ListView) findViewById(R.id.country_lvcountry);

        // The header is inflated with no parent and added via addHeaderView, so it becomes row 0
        // of sortListView and shifts every data row down by one.
        View headview = LayoutInflater.from(this).inflate(R.layout.zhaoren_headview, null);
        CheckBox sexCheckBox = (CheckBox) headview.findViewById(R.id.sex);

        sexCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    sex = 1;
                } else {
                    sex = 2;
                }
            }
        });
        ButterKnife.bind(this, headview);
        dclistview=(DCListview)headview.findViewById(R.id.dclistview);
        nojiaren = headview.findViewById(R.id.nojiaren);

        tab2JiarenAdapter = new Tab2JiarenAdapter(dclistview, datajr_one);
        footerview = LayoutInflater.from(this).inflate(R.layout.tab2_jiaren_footer, null);
        footerTv = (TextView) footerview.findViewById(R.id.jr_more);
        // The footer is added before setAdapter and is a list row in its own right; event() treats
        // a click at position datajr_one.size() as a click on it.
        dclistview.addFooterView(footerview);
        dclistview.setAdapter(tab2JiarenAdapter);

        sortListView.addHeaderView(headview);
        sortListView.setAdapter(adapter);
        AppManager.getAppManager().addActivity(this);
    }

    /***
     * 搜索
     */
    private void search() {
        Intent intent = new Intent(this, SearchResultActvity.class);	//直接搜索，全部数据进入
        intent.putExtra("address1", "");
        intent.putExtra("address2", "");
        intent.putExtra("sex", sex);
        intent.putExtra("data", "");
        intent.putExtra("haszp", 0);
        intent.putExtra("type", 6);
        startActivity(intent);
    }

    /**
     * 点击事件
     * @param v
     */
    public void click(View v) {
        Intent intent = new Intent();
        switch (v.getId()) {
            // 点击搜索
            case R.id.search_view:
                intent.setClass(this, LinjuShhNameSearchActivity.class);
                startActivity(intent);
                break;

            // 找邻居
            case R.id.listbt_2:
                intent.setClass(this, LinjuSearchActivity.class);
                startActivity(intent);
                break;

            case R.id.star_btn:
                // Screens opened through PublicStartActivityOper use its helper instead of the
                // local Intent; the Intent built above is left unused in those branches.
                PublicStartActivityOper.startActivity(FindManActivity.this,DongtaiActivityV4.class);
                break;

            // 关注邻居
            case R.id.listbt_gzwdlj:
                intent.setClass(this, GuanzhuwoActivity.class);
                startActivity(intent);
                break;

            case R.id.listbt_5:
                intent.setClass(this, GuanzhuTuijianListActivity.class);
                startActivity(intent);
                break;

            case R.id.listbt_skjr:
                intent.setClass(this, SaikeJiarenActivity.class);
                startActivity(intent);
                break;

            case R.id.listbt_sksh:
                intent.setClass(this, SaikeShenghuohaoActivity.class);
                startActivity(intent);
                break;

            case R.id.listbt_jqcz:
                intent.setClass(this, JingqueSearchActivity.class);
                startActivity(intent);
                break;

            case R.id.listbt_thzzb:
                PublicStartActivityOper.startActivity(FindManActivity.this, ZhizunBaoUserActivity.class);
                break;

            case R.id.listbt_tczb:
                PublicStartActivityOper.startActivity(FindManActivity.this, TongchengZhaobanActivity.class);
                break;

            case R.id.listbt_mnsh:
                PublicStartActivityOper.startActivity(FindManActivity.this, MonvListActvity.class);
                break;

            case R.id.listbt_yfyz:
                PublicStartActivityOper.startActivity(FindManActivity.this, HaveHouseUserActivity.class);
                break;

            // 点击搜索
            case R.id.submit:
                // Unlike the search_view case, which opens a name search, this one runs the
                // unfiltered search in search(), which carries the current sex choice.
                search();
                break;

            case R.id.nojiaren:
                PublicStartActivityOper.startActivity(FindManActivity.this, PublicInfoWebActivity.class
                        , "http://app.host.example/txt/zn.php?ctype=1");
                break;

            case R.id.listbt_jrtj:
                PublicStartActivityOper.startActivity(this, TuijianLinjuActivity.class);
                break;


        }
    }

    /**
     * 事件
     */
    public void event() {
        dclistview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                int count = dclistview.getFooterViewsCount();
                // With the footer present, its row sits right after the last item, so position ==
                // datajr_one.size() marks a footer click; for example, with 3 items shown the
                // footer is position 3.
                if (count > 0 && position == datajr_one.size()) {
                    datajr_one.clear();
                    // The shown list is replaced with the full list, and the footer is removed so
                    // that position check cannot match again.
                    datajr_one.addAll(datajr_more);
                    tab2JiarenAdapter.notifyDataSetChanged();
                    dclistview.removeFooterView(footerview);
                } else {
                    PublicStartActivityOper.startActivity(FindManActivity.this, HerAndMeFamillyDetailActivity2.class
                            , datajr_more.get(position).getUid(), AppUserHelp.getAppManager().getUserInfo().getUid());
                }
            }
        });

        tab2JiarenAdapter.setBtnClickListener(new Tab2JiarenAdapter.BtnClickListener() {
            @Override
            public void liaotian(View v, final Yaoqinghan data) {
                RongIM.getInstance().startPrivateChat(FindManActivity.this, data.getUid(), data.getUser_name());

            }

            @Override
            public void jiechuclick(View v, final Yaoqinghan data) {

            }
        });

        // data.getType() picks the branch: type 1 is removed from the list after confirming, while
        // types 2 and 3 switch to each other and swap the button icon, leaving the row in place.
        adapter.setBtnClickListener(new GuanzhuwodeAdapter.BtnClickListener() {
            @Override
            public void guanzhu(View v, final Yaoqinghan data) {
                switch (data.getType()) {
                    case 1:
                        showDialog.show("是否取消关注？", new ShowDialog.OperOnClickListener() {
                            @Override
                            public void rightOnclick(String valueString) {
                                // The same request is sent for both follow and unfollow; only the
                                // local list, type and icon reflect which one the user confirmed.
                                guanzhuoper(data.getUid());
                                ToastUtils.CenterToast("取消关注", 1, 2);
                                SourceDateList.remove(data);
                                adapter.notifyDataSetChanged();
                            }

                            @Override
                            public void leftOnclick(String text) {

                            }
                        });
                        break;
                    case 2:
                        // v is cast to ImageView because the adapter's button is expected to be
                        // one; the cast happens before the dialog so the confirm callback can
                        // change its icon.
                        final ImageView imageView2 = (ImageView) v;
                        showDialog.show("是否关注Ta？", new ShowDialog.OperOnClickListener() {
                            @Override
                            public void rightOnclick(String valueString) {
                                imageView2.setImageResource(R.drawable.gz_qx);
                                data.setType(3);
                                guanzhuoper(data.getUid());
                                ToastUtils.CenterToast("关注", 1, 2);
                            }

                            @Override
                            public void leftOnclick(String text) {

                            }
                        });
                        break;
                    case 3:
                        final ImageView imageView1 = (ImageView) v;
                        showDialog.show("是否取消关注？", new ShowDialog.OperOnClickListener() {
                            @Override
                            public void rightOnclick(String valueString) {
                                imageView1.setImageResource(R.drawable.gz_gz);
                                data.setType(2);
                                guanzhuoper(data.getUid());
                                ToastUtils.CenterToast("取消关注", 1, 2);
                            }

                            @Override
                            public void leftOnclick(String text) {

                            }
                        });
                        break;
                }
            }
        });

        sortListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // Position 0 is the header view, so it opens nothing, and data row position maps
                // to SourceDateList index position - 1.
                if (position > 0) {
                    PublicStartActivityOper.startActivity(FindManActivity.this, TarenInfoWebActivity.class
                            , SourceDateList.get(position - 1).getUid());
                }

            }
        });
    }

    /**关注操作
     *
     * @param id
     */
    private void guanzhuoper(String id) {
        String url = UrlUtils.getUrl(UrlUtils.GUANZHU_USER_ADD);
        Type type = new TypeToken<WoguanzhuGzWrapper>() {
        }.getType();

        CommonRequest request = new CommonRequest(this, url);
        request.add("visitor_uid", id + "");

        // The type token tells DoNetWork which wrapper to parse the response into; the success
        // listener is empty, so nothing local depends on this call.
        DoNetWork<WoguanzhuGzWrapper> netWork = new DoNetWork<WoguanzhuGzWrapper>(this, url, type, request,
                "", new DoNetWork.EntityAccessListener<WoguanzhuGzWrapper>() {
            @Override
            public void onSuccess(WoguanzhuGzWrapper entity) {

            }

        }, false, true);
    }
    /**
     * 网络操作
     */
    private void doNetWork(){
        // First request in the load chain; only its havehouse value is kept, and the followed-user
        // list is requested only after it succeeds.
        String url = UrlUtils.getUrl(UrlUtils.SAIKEJIAREN);
        Type type = new TypeToken<SaikejiarenWrapper>() {
        }.getType();
        CommonRequest request = new CommonRequest(this, url);
        DoNetWork<SaikejiarenWrapper> work = new DoNetWork<SaikejiarenWrapper>(this, url, type, request,
                "", new DoNetWork.EntityAccessListener<SaikejiarenWrapper>() {
            @Override
            public void onSuccess(SaikejiarenWrapper entity) {
                // havehouse is stored but never read anywhere in this class.
                havehouse = entity.getHavehouse();
                gzlj();
            }
        }, false, false);
    }



    public void gzlj() {
        String url = UrlUtils.getUrl(UrlUtils.GUANZHU);
        Type type = new TypeToken<WoguanzhuWrapper>() {
        }.getType();

        CommonRequest request = new CommonRequest(this, url);

        DoNetWork<WoguanzhuWrapper> netWork = new DoNetWork<WoguanzhuWrapper>(this, url, type, request,
                "", new DoNetWork.EntityAccessListener<WoguanzhuWrapper>() {
            @Override
            public void onSuccess(WoguanzhuWrapper entity) {
                // The returned list goes straight to setData, which reuses these same Yaoqinghan
                // objects after setting their sort letters.
                List<Yaoqinghan> gzljlist = entity.getList();

                setData(gzljlist);
            }
        }, false, true);
}

    @Override
    protected void onResume() {
        super.onResume();
        // Running in onResume rather than onCreate refreshes the value each time the activity
        // returns to the foreground.
        starhd();

    }

    public void starhd() {
        String url = UrlUtils.getUrl(UrlUtils.TAB2_STAR_HD);
        Type type = new TypeToken<Tab2StarHdWrapper>() {
        }.getType();
        CommonRequest request = new CommonRequest(this, url);
        DoNetWork<Tab2StarHdWrapper> netWork = new DoNetWork<Tab2StarHdWrapper>(this, url, type, request, "",
                new DoNetWork.EntityAccessListener<Tab2StarHdWrapper>() {

                    @Override
                    public void onSuccess(Tab2StarHdWrapper entity) {
                        // A num of 0 sets INVISIBLE, which keeps the view's space in the layout;
                        // any other value sets GONE, which removes the space as well.
                        if (entity.getNum() == 0) {
                            star_hd.setVisibility(View.INVISIBLE);
                        } else {
                            star_hd.setVisibility(View.GONE);
                        }
                    }

                }, false, true);
    }

    private void setData(List<Yaoqinghan> gzljlist) {
        // Cleared and refilled rather than reassigned, because the adapter and the scroll handler
        // hold this same list object.
        SourceDateList.clear();
        SourceDateList.addAll(filledData(gzljlist));

        // 根据a-z进行排序源数据
        Collections.sort(SourceDateList, pinyinComparator);
        adapter.notifyDataSetChanged();
        // A new scroll listener is set on each call, replacing the previous one, so repeated loads
        // do not stack handlers.
        sortListView.setOnScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView viewl, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // firstVisibleItem counts the header as row 0, so data index firstVisibleItem - 1
                // is the first visible data row and firstVisibleItem is the row below it; when
                // index -1 is hit at the top, getSectionForPosition returns 0.
                int section = getSectionForPosition(firstVisibleItem - 1);
                int nextSection = getSectionForPosition(firstVisibleItem);
                int nextSecPosition = getPositionForSection(nextSection);

                // The title margin is reset and the title text updated only when the first visible
                // row changes, not on every scroll callback.
                if (firstVisibleItem != lastFirstVisibleItem) {
                    ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) titleLayout
                            .getLayoutParams();
                    params.topMargin = 0;
                    titleLayout.setLayoutParams(params);
                    if (getPositionForSection(section) != -1) {
                        title.setText(SourceDateList.get(
                                getPositionForSection(section)).getSortLetters());
                    }
                }
                // This holds when the second visible row starts a new letter group, so the pinned
                // title must be pushed up by the row above it.
                if (nextSecPosition == firstVisibleItem) {
                    View childView = viewl.getChildAt(0);
                    if (childView != null) {
                        int titleHeight = titleLayout.getHeight();
                        int bottom = childView.getBottom();
                        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) titleLayout
                                .getLayoutParams();
                        if (bottom < titleHeight) {
                            // The margin is negative by the overlap; for example, with a 40px
                            // title and a first child whose bottom is at 25px, topMargin becomes
                            // -15 and the title slides up by 15px.
                            int pushedDistance = bottom - titleHeight;
                            params.topMargin = pushedDistance;
                            titleLayout.setLayoutParams(params);
                        } else {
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
     * 数据格式化
     *
     * @param datas
     * @return
     */
    private List<Yaoqinghan> filledData(List<Yaoqinghan> datas) {
        List<Yaoqinghan> mSortList = new ArrayList<Yaoqinghan>();
        for (int i = 0; i < datas.size(); i++) {

            Yaoqinghan ch = datas.get(i);
            // 汉字转换成拼音
            String pinyin = characterParser.getSelling(ch.getUser_name());
            // substring(0, 1) needs a pinyin of at least one character; an empty one would throw
            // here.
            String sortString = pinyin.substring(0, 1).toUpperCase();

            // 正则表达式，判断首字母是否是英文字母
            if (sortString.matches("[A-Z]")) {
                ch.setSortLetters(sortString.toUpperCase());
            } else {
                ch.setSortLetters("#");
            }

            mSortList.add(ch);
        }
        return mSortList;

    }

    /**
     * 根据输入框中的值来过滤数据并更新ListView
     *
     * @param filterStr
     */
    private void filterData(String filterStr) {
        List<Yaoqinghan> filterDateList = new ArrayList<Yaoqinghan>();

        if (TextUtils.isEmpty(filterStr)) {
            // With an empty filter this is SourceDateList itself, so the sort below reorders the
            // shared list in place.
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
        // The no-friends label is shown only when nothing matches; a non-empty filter with matches
        // leaves its visibility as it was.
        if (filterDateList.size() == 0) {
            tvNofriends.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getSectionForPosition(int position) {
        // Returns the char code of the item's first sort letter, for example 65 for "A"; an
        // out-of-range position such as -1, or any other exception, yields 0.
        try {
            return SourceDateList.get(position).getSortLetters().charAt(0);
        } catch (Exception e) {
            return 0;
        }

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
    public Object[] getSections() {
        return null;
    }

}
