/*
 * A people-finding screen that shows a header of shortcut buttons and a family list above an
 * alphabetically indexed list of followed users, and opens search, profile and chat screens from
 * them. Loading is chained: initData posts the family request, its reply stores havehouse and
 * triggers gzlj, and the follow-list reply fills, sorts and shows SourceDateList. Replies arrive
 * as EventBus events on the onEventMainThread overloads, so registration in initView and
 * unregistration in onDestroy bracket all requests. The side bar, the scroll handler and the
 * SectionIndexer methods all read the sort letters stored on SourceDateList items to jump to a
 * letter and to pin the floating letter header.
 */
package com.xj.main;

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
import android.widget.RelativeLayout;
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
import com.xj.utils.CommonUtil;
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
 * 找人
 */
public class SearchPeopleFragment extends BaseFragmentLy implements SectionIndexer{

    @Override
    public void initView() {
        // Registers for EventBus so the onEventMainThread overloads receive the network replies;
        // onDestroy removes the registration.
        EventBus.getDefault().register(this);
        setTitleText("找人");
        setTitle_layoutVisbility(true);
        setBackVisibility(false);
        // The base title is configured first, but the included title bar and its back view are
        // then hidden from this screen.
        rlTitle = (RelativeLayout) findViewById(R.id.include_title);
        ivBack = (ImageView) findViewById(R.id.left_textv);
        rlTitle.setVisibility(View.GONE);
        ivBack.setVisibility(View.GONE);

        titleLayout = (LinearLayout) findViewById(R.id.listcity_title_layout);
        title = (TextView) this.findViewById(R.id.listcity_title_layout_catalog);
        tvNofriends = (TextView) findViewById(R.id.title_layout_no_friends);
        // The parser turns user names into pinyin, which filledData and filterData use for sort
        // letters and matching.
        characterParser=CharacterParser.getInstance();

        pinyinComparator=new SKPinyinComparator();

        // The adapter is given SourceDateList itself, so later changes to that list followed by
        // notifyDataSetChanged are what refresh the rows.
        adapter=new GuanzhuwodeAdapter(context,SourceDateList,1);

        sideBar = (SideBar) findViewById(R.id.sidrbar);
        dialog = (TextView) findViewById(com.cjj.R.id.dialog);
        sideBar.setTextView(dialog);

        //设置右侧触摸监听
        sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {

            @Override
            public void onTouchingLetterChanged(String s) {
                //该字母首次出现的位置
                int position=adapter.getPositionForSection(s.charAt(0));
                if(position!=-1){
                    // The list carries headview as a header, so the adapter index is shifted by
                    // the header count; for example a first "C" at index 3 with one header selects
                    // row 4.
                    sortListView.setSelection(position+sortListView.getHeaderViewsCount());
                }

            }
        });
        sortListView = (ListView) findViewById(R.id.country_lvcountry);

        View headview= LayoutInflater.from(context).inflate(R.layout.zhaoren_headview,null);
        ((CheckBox) headview.findViewById(R.id.sex)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checked means 1 and unchecked means 2, matching the field's default of 2;
                // search() sends this value.
                if(isChecked) {
                    sex = 1;
                }else{
                    sex = 2;
                }
            }
        });
        // Binds the header's views to this fragment through ButterKnife.
        ButterKnife.bind(this,headview);

        dclistview=(DCListview)headview.findViewById(R.id.dclistview);
        nojiaren=headview.findViewById(R.id.nojiaren);
        // The family adapter displays datajr_one; the footer row below it is what expands that
        // list.
        tab2JiarenAdapter=new Tab2JiarenAdapter(dclistview,datajr_one);
        footerview= LayoutInflater.from(context).inflate(R.layout.tab2_jiaren_footer,null);
        footerTv=(TextView)footerview.findViewById(R.id.jr_more);
        // Footer and header are added before setAdapter, which older Android ListView versions
        // require.
        dclistview.addFooterView(footerview);
        dclistview.setAdapter(tab2JiarenAdapter);

        sortListView.addHeaderView(headview);
        //使用自己的数据源
        sortListView.setAdapter(adapter);
        tvRedNum = (TextView) headview.findViewById(R.id.tv_rednum);
        // The red badge shows while the stored flag is "0"; tapping listbt_jrtj saves "1" and
        // hides it.
        if("0".equals(CommonUtil.getFindMan(activity))){
            tvRedNum.setVisibility(View.VISIBLE);
        }else{
            tvRedNum.setVisibility(View.GONE);
        }
    }

    private CharacterParser characterParser;
    private GuanzhuwodeAdapter adapter;
    private SKPinyinComparator pinyinComparator;
    /**显示字母*/
    private TextView dialog;
    /**侧边栏*/
    private SideBar sideBar;
    private ListView sortListView;
    /**
     * Starts at -1 so the first onScroll call always counts as a change of first row and sets the
     * letter title.
     */
    private int lastFirstVisibleItem=-1;
    /**显示的字母标题*/
    private LinearLayout titleLayout;
    /**标题layout的title*/
    private TextView title;
    private TextView tvNofriends;
    private TextView tvRedNum;
    /**
     * 数据集合
     */
    private List<Yaoqinghan> SourceDateList=new ArrayList<Yaoqinghan>();

    /**家人列表*/
    private DCListview dclistview;
    /**
     * datajr_more holds the full family list and datajr_one the rows currently shown; the footer
     * click copies the first into the second.
     */
    private List<Yaoqinghan> datajr_more=new ArrayList<>();
    private List<Yaoqinghan> datajr_one=new ArrayList<>();
    private Tab2JiarenAdapter tab2JiarenAdapter;
    private View footerview;
    private TextView footerTv;
    private View nojiaren;
    private RelativeLayout rlTitle;
    private ImageView ivBack;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_zhaoren;
    }

    /**
     * Sent as the sex filter by search(): 1 when the header check box is checked, 2 otherwise.
     */
    protected int sex=2;
    /**
     * Set from the family reply before the follow list is requested.
     */
    private int havehouse=0;
    /**
     * Opens the result screen with empty address and data filters, no photo requirement, the
     * chosen sex and search type 6.
     */
    private void search(){
        Intent i = null;
        i = new Intent(context,SearchResultActvity.class);
        i.putExtra("address1","");
        i.putExtra("address2","");
        i.putExtra("sex",sex);
        i.putExtra("data","");
        i.putExtra("haszp", 0);
        i.putExtra("type",6);
        startActivity(i);
    }

    @Override
    public void setValue() {

    }

    @Override
    public void initData() {
        // The request parameter list is shared by every request here, so it is cleared before each
        // one is built.
        parameter.clear();
        parameter.add(new RequestParameter("user_token", getToken()));
        // The reply comes back as a SaikejiarenWrapper event; on success that handler starts the
        // follow-list request.
        volleyRequest.urlPost(UrlUtils.getUrl(UrlUtils.SAIKEJIAREN), "myfamilyAndroad",parameter, SaikejiarenWrapper.class,false,getClass().getName());
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public void gzlj(){
        parameter.clear();
        parameter.add(new RequestParameter("user_token", getToken()));
        parameter.add(new RequestParameter("platform", "android"));

        // The reply comes back as a WoguanzhuWrapper event, which fills the sorted list.
        volleyRequest.urlPost(UrlUtils.getUrl(UrlUtils.GUANZHU), "myfollow", parameter, WoguanzhuWrapper.class,false, getClass().getName());
    }

    @Override
    public void refreshByNet() {
    }

    /**
     * Maps header button ids to the screens they open; the submit button runs search() with the
     * current sex filter.
     */
    public void click(View v) {
        Intent intent=new Intent();
        switch (v.getId()){
            case R.id.nojiaren:
                PublicStartActivityOper.startActivity(context, PublicInfoWebActivity.class,"http://app.example/txt/zn.php?ctype=1");
                break;
            case R.id.listbt_sksh:
                intent.setClass(context, SaikeShenghuohaoActivity.class);
                startActivity(intent);
                break;
            case R.id.listbt_skjr:
                intent.setClass(context, SaikeJiarenActivity.class);
                startActivity(intent);
                break;
            case R.id.listbt_2:
                intent.setClass(context, LinjuSearchActivity.class);
                startActivity(intent);
                break;
            case R.id.search_view:
                intent.setClass(context, LinjuShhNameSearchActivity.class);
                startActivity(intent);
                break;
            case R.id.listbt_gzwdlj:
                intent.setClass(context, GuanzhuwoActivity.class);
                startActivity(intent);
                break;
            case R.id.listbt_jqcz:
                intent.setClass(context, JingqueSearchActivity.class);
                startActivity(intent);
                break;
            case R.id.listbt_5:
                intent.setClass(context, GuanzhuTuijianListActivity.class);
                startActivity(intent);
                break;
            case R.id.submit:
                search();
                break;
            case R.id.listbt_tczb:
                PublicStartActivityOper.startActivity(context, TongchengZhaobanActivity.class);
                break;
            case R.id.listbt_mnsh:
                PublicStartActivityOper.startActivity(context, MonvListActvity.class);
                break;
            case R.id.listbt_yfyz:
                PublicStartActivityOper.startActivity(context, HaveHouseUserActivity.class);
                break;
            case R.id.listbt_thzzb:
                PublicStartActivityOper.startActivity(context, ZhizunBaoUserActivity.class);
                break;
            case R.id.star_btn:
                PublicStartActivityOper.startActivity(context, DongtaiActivityV4.class);
                break;
            case R.id.listbt_jrtj:
                // Saving "1" keeps the badge hidden the next time initView checks the flag, not
                // just for this view.
                CommonUtil.saveFindMan(activity, "1");
                tvRedNum.setVisibility(View.GONE);
                PublicStartActivityOper.startActivity(context, TuijianLinjuActivity.class);
                break;
        }
    }

    @Override
    public void onClick(View v) {}

    @Override
    public void refresh() {
    }

    @Override
    public void event() {
        dclistview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The footer sits right after the shown items, so its position equals
                // datajr_one.size(); with 3 rows shown the footer is position 3. Expanding copies
                // the full list and removes the footer, after which this branch no longer matches.
                if(dclistview.getFooterViewsCount()>0&&position==datajr_one.size()){
                    datajr_one.clear();
                    datajr_one.addAll(datajr_more);
                    tab2JiarenAdapter.notifyDataSetChanged();
                    dclistview.removeFooterView(footerview);
                }else{
                    // The uid is read from datajr_more, so a position in the displayed family list
                    // is used as an index into the full list.
                    PublicStartActivityOper.startActivity(context, HerAndMeFamillyDetailActivity2.class,new String[]{datajr_more.get(position).getUid(), getUserInfo().getUid()});
                }
            }
        });
        tab2JiarenAdapter.setBtnClickListener(new Tab2JiarenAdapter.BtnClickListener() {
            @Override
            public void jiechuclick(View view, Yaoqinghan item){

            }

            @Override
            public void liaotian(View view,Yaoqinghan item) {
                // Opens a private chat keyed by the member's uid, with the user name as the title.
                RongIM.getInstance().startPrivateChat(context,item.getUid(),item.getUser_name());
            }
        });

        adapter.setBtnClickListener(new GuanzhuwodeAdapter.BtnClickListener() {
            @Override
            public void guanzhu(View view, final Yaoqinghan data) {
                // Type 1 entries are removed from the list after unfollowing; type 2 becomes 3
                // with the gz_qx icon after following, and 3 goes back to 2 with gz_gz. Every
                // branch sends the same guanzhuoper request, and only after the dialog's right
                // button is pressed.
                switch (data.getType()) {
                    case 1:
                        showDialog.show("是否取消关注？", new ShowDialog.OperOnClickListener() {
                            @Override
                            public void rightOnclick(String string) {
                                guanzhuoper(data.getUid());
                                ToastUtils.CenterToast("取消关注",1,2);

                                // Removes the same object the adapter passed in, then refreshes
                                // the rows.
                                SourceDateList.remove(data);
                                adapter.notifyDataSetChanged();
                            }

                            @Override
                            public void leftOnclick(String string) {

                            }
                        });
                        break;
                    case 2: {
                        final  ImageView img = (ImageView) view;
                        showDialog.show("是否关注Ta？", new ShowDialog.OperOnClickListener() {
                            @Override
                            public void rightOnclick(String string) {
                                img.setImageResource(R.drawable.gz_qx);
                                data.setType(3);
                                guanzhuoper(data.getUid());
                                ToastUtils.CenterToast("关注",1,2);
                            }

                            @Override
                            public void leftOnclick(String string) {

                            }
                        });

                        break;
                    }
                    case 3: {
                        final  ImageView img = (ImageView) view;
                        showDialog.show("是否取消关注？", new ShowDialog.OperOnClickListener() {
                            @Override
                            public void rightOnclick(String string) {
                                img.setImageResource(R.drawable.gz_gz);
                                data.setType(2);
                                guanzhuoper(data.getUid());
                                ToastUtils.CenterToast("取消关注",1,2);
                            }

                            @Override
                            public void leftOnclick(String string) {

                            }
                        });

                        break;
                    }
                }

            }
        });
        sortListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the header view, so data rows start at 1; position 1 opens
                // SourceDateList item 0.
                if(position>0){
                    PublicStartActivityOper.startActivity(context, TarenInfoWebActivity.class, SourceDateList.get(position - 1).getUid());
                }
            }
        });
    }

    /**
     * Sends the follow request for one uid; its reply arrives as a WoguanzhuGzWrapper event.
     */
    private void guanzhuoper(String uid){
        parameter.clear();
        parameter.add(new RequestParameter("user_token", getToken()));
        parameter.add(new RequestParameter("visitor_uid", uid+""));
        volleyRequest.urlPost(UrlUtils.getUrl(UrlUtils.GUANZHU_USER_ADD), "add", parameter, WoguanzhuGzWrapper.class,false, null);
    }

    public void onEventMainThread(SaikejiarenWrapper wrapper){
        if(!wrapper.isError()){
            // 10000 is the status these replies use for success; any other status shows the
            // server's description.
            if(wrapper.getStatus()==10000){
                havehouse=wrapper.getHavehouse();
                gzlj();
            }else{
                ToastUtils.show(wrapper.getDesc());
            }
        }
    }

    public void onEventMainThread(WoguanzhuWrapper wrapper){
        // The content view is shown before the error check, so the loading state ends even when
        // the request fails.
        ShowContentView();
        if(!wrapper.isError()){
            if(wrapper.getStatus()==10000){
                setData(wrapper.getList());
                SetLoadingLayoutVisibility(false);
            }else{
                ToastUtils.show(wrapper.getDesc());
            }
        }
    }

    public void onEventMainThread(WoguanzhuGzWrapper wrapper){
        if(!wrapper.isError()){
            if(wrapper.getStatus()!=10000){
                ToastUtils.show(wrapper.getDesc());
            }
        }
    }

    TextView star_hd;
    /**
     * Called from onResume, so the star count is requested again each time the fragment comes back
     * into view.
     */
    public void starhd(){
        parameter.clear();
        parameter.add(new RequestParameter("user_token", getToken()));
        volleyRequest.urlPost(UrlUtils.getUrl(UrlUtils.TAB2_STAR_HD), "neighborRedNum",parameter,Tab2StarHdWrapper.class,false,getClass().getName());
    }
    public void onEventMainThread(Tab2StarHdWrapper wrapper){
        if(!wrapper.isError()) {
            if (wrapper.getStatus() == 10000) {
                if(wrapper.getNum()==0){
                    star_hd.setVisibility(View.INVISIBLE);
                }else{
                    star_hd.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        starhd();
    }

    /**
     * Replaces the list contents with the lettered and sorted reply, then installs a scroll
     * listener; a ListView holds one such listener, so each call replaces the previous one.
     */
    private void setData(List<Yaoqinghan> list){
        SourceDateList.clear();
        SourceDateList.addAll(filledData(list));
        Collections.sort(SourceDateList, pinyinComparator);
        adapter.notifyDataSetChanged();
        //listview的滑动监听
        sortListView.setOnScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Because of the header, the data index of the first visible row is
                // firstVisibleItem - 1 and the second row's is firstVisibleItem. At the top
                // (firstVisibleItem 0) index -1 yields section 0, no row has that letter, and the
                // title stays unchanged.
                int section=getSectionForPosition(firstVisibleItem-1);
                int nextSection=getSectionForPosition(firstVisibleItem);
                int nextSectionPosition=getPositionForSection(nextSection);
                // Only when the first visible row changes is the floating header reset to its
                // normal place and given the current row's letter.
                if(firstVisibleItem!=lastFirstVisibleItem){
                    ViewGroup.MarginLayoutParams params= (ViewGroup.MarginLayoutParams) titleLayout.getLayoutParams();
                    params.topMargin=0;
                    titleLayout.setLayoutParams(params);

                    //列表为空时没有对应的分组位置
                    int sectionPosition=getPositionForSection(section);
                    if(sectionPosition!=-1){
                        title.setText(SourceDateList.get(sectionPosition).getSortLetters());
                    }
                }

                // When the second visible row starts a new letter group, the floating header is
                // pushed up by the first row's remaining height.
                if(nextSectionPosition==firstVisibleItem){
                    View view1=view.getChildAt(0);
                    if(view1!=null){
                        int itemHeight=titleLayout.getHeight();
                        int itemBottom=view1.getBottom();
                        // For example a header 60 tall over a first row whose bottom is at 40
                        // gives a top margin of -20, sliding the header 20 pixels up; once the
                        // bottom reaches 60 the margin returns to 0.
                        int buttomMargin=itemBottom-itemHeight;
                        ViewGroup.MarginLayoutParams params= (ViewGroup.MarginLayoutParams) titleLayout.getLayoutParams();

                        if(itemBottom<itemHeight){
                            params.topMargin=buttomMargin;
                            titleLayout.setLayoutParams(params);
                        }else{
                            if(params.topMargin!=0){
                                params.topMargin=0;
                                titleLayout.setLayoutParams(params);
                            }
                        }
                    }
                }
                lastFirstVisibleItem=firstVisibleItem;
            }
        });
    }

    /**
     * 为ListView填充数据
     * @param list
     */
    private List<Yaoqinghan> filledData(List<Yaoqinghan> list){
        List<Yaoqinghan> mSortList = new ArrayList<Yaoqinghan>();

        for(int i=0;i<list.size();i++){
            Yaoqinghan yaoqinghan=list.get(i);
            //汉字转换成拼音
            String pinyin = characterParser.getSelling(yaoqinghan.getUser_name());
            // Expects each name to give non-empty pinyin, since the first character is taken as
            // the sort key.
            String sortString = pinyin.substring(0, 1).toUpperCase();

            //正则表达式，判断首字母是否是英文字母
            if(sortString.matches("[A-Z]")){
                yaoqinghan.setSortLetters(sortString.toUpperCase());
            }else{
                yaoqinghan.setSortLetters("#");
            }

            // The reply's own objects are given sort letters and collected; they are not copied.
            mSortList.add(yaoqinghan);
        }
        return mSortList;

    }

    /**
     * 根据输入框中的值来过滤数据并更新ListView
     * @param filterStr
     */
    private void filterData(String filterStr){
        List<Yaoqinghan> filterDateList = new ArrayList<Yaoqinghan>();

        // With an empty filter the source list itself is used, so the sort below reorders
        // SourceDateList in place.
        if(TextUtils.isEmpty(filterStr)){
            filterDateList = SourceDateList;
            tvNofriends.setVisibility(View.GONE);
        }else{
            filterDateList.clear();
            for(Yaoqinghan sortModel : SourceDateList){
                String name = sortModel.getName();
                // A row matches when the filter occurs anywhere in its name or when the name's
                // pinyin starts with it.
                if(name.indexOf(filterStr.toString()) != -1 ||characterParser.getSelling(name).startsWith(filterStr.toString())){
                    filterDateList.add(sortModel);
                }
            }
        }

        // 根据a-z进行排序
        Collections.sort(filterDateList,pinyinComparator);
        adapter.updateListView(filterDateList);

        // Shows the no-friends text when no row matches.
        if (filterDateList.size() == 0){
            tvNofriends.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Returns the char code of the row's sort letter, e.g. 66 for "B". An index out of range or a
     * missing letter lands in the catch and yields 0.
     */
    public int getSectionForPosition(int position) {
        try {
            return SourceDateList.get(position).getSortLetters().charAt(0);
        }catch (Exception e){
            return 0;
        }
    }

    @Override
    public Object[] getSections() {
        // No section array is given; the side bar and scroll handler use the letter-code lookups
        // directly.
        return null;
    }

    /**
     * A linear scan returns the first row whose uppercased letter has this char code, or -1 when
     * none does. Because the list is sorted by letter, that first row is where the group starts.
     */
    public int getPositionForSection(int section) {
        for(int i=0;i<SourceDateList.size();i++){
            String sortStr=SourceDateList.get(i).getSortLetters();
            char firstChar=sortStr.toUpperCase().charAt(0);
            if(firstChar==section){
                return i;
            }
        }
        return -1;
    }

}
