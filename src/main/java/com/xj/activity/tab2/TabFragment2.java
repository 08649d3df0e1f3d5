/*
 * Runs a tab screen that shows a list of RibaoInfo entries under a header view and opens other
 * screens from taps. initView inflates the header and binds its buttons through ButterKnife so
 * their clicks reach onClick. It then attaches the header and a Tab2Adapter over the shared
 * dataList to the XListView. event wires two tap paths: the adapter's head callback opens
 * TarenInfoWebActivity for an entry's uid, and a row tap dispatches on the entry's jump type. The
 * page and all_page counters feed setValue, which decides whether pull-to-load-more stays enabled,
 * while onRefresh and onLoadMore reset or advance page before calling initData.
 */
package com.xj.activity.tab2;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;

import com.ly.base.BaseFragmentLy;
import com.ly.view.xlistview.XListView;
import com.xj.activity.new_dongtai.DongtaiDetailActivity;
import com.xj.activity.newactivity20160315.GuanzhuLinjuDtActivity;
import com.xj.activity.newactivity20160315.HuodongActivity;
import com.xj.activity.newactivity20160315.TarenInfoWebActivity;
import com.xj.activity.newactivity20160315.TuijianLinjuActivity;
import com.xj.activity.newxunijiating.GuanzhuwoActivity;
import com.xj.activity.newxunijiating.LinjuShhNameSearchActivity;
import com.xj.activity.newxunijiating.MyguanzhuActivity;
import com.xj.activity.newxunijiating.SaikeJiarenActivity;
import com.xj.activity.newxunijiating.SaikeShenghuohaoActivity;
import com.xj.activity.skx.SaikexiuDetailActivity;
import com.xj.activity.tab1.HousingMallActivity;
import com.xj.activity.tab1.NewFamilyActivity;
import com.xj.activity.tab3.LiuyanActivity;
import com.xj.activity.tab4.XiangceActivity;
import com.xj.activity.tixian.GiftXysTicActivity;
import com.xj.activity.xuyuan.TarenwishActivity;
import com.xj.activity.yuanwangshu161108_v1.TarenLiulanActivity;
import com.xj.adapter.Tab2Adapter;
import com.xj.divineloveparadise.R;
import com.xj.model.RibaoInfo;
import com.xj.mvp.view.activity.ZhiZunbaoGGActivity;
import com.xj.utils.PublicStartActivityOper;

import java.util.ArrayList;
import java.util.List;

/** 邻居日报
 */
public class TabFragment2 extends BaseFragmentLy implements  View.OnClickListener, XListView.IXListViewListener{
    /**
     * Inflated in initView and added as a list header; its buttons are the views whose clicks
     * arrive in onClick.
     */
    private View headView;
    private XListView mListView;
    /**
     * Backing list shared with the adapter by reference, so row taps index into it directly and
     * setValue only has to notify the adapter after it changes.
     */
    private List<RibaoInfo>dataList=new ArrayList<>();
    private Tab2Adapter adapter;
    /**
     * Current page, counted from 1: onRefresh sets it back to 1 and onLoadMore increments it
     * before calling initData.
     */
    private int page=1;
    /**
     * Total page count; while it stays at 0, page is never below it, so setValue keeps load-more
     * disabled.
     */
    private int all_page=0;

    @Override
    public void initView() {
        setBackVisibility(false);
        setTitleText("邻居");
        ShowContentView();
        headView=LayoutInflater.from(context).inflate(R.layout.tab2_headview, null);
        // Binds the header's clickable children to this fragment, so every id handled by the
        // binding must exist in tab2_headview or the bind call throws.
        ButterKnife.bind(this,headView);

        mListView=(XListView)findViewById(R.id.xlistview);
        mListView.addHeaderView(headView);
        mListView.setXListViewListener(this);
        // Both pull gestures start disabled; setValue is the only place here that can turn
        // load-more back on.
        mListView.setPullLoadEnable(false);
        mListView.setPullRefreshEnable(false);
        adapter=new Tab2Adapter(mListView,dataList);
        mListView.setAdapter(adapter);

    }
    @Override
    public int getLayoutId() {

        return R.layout.tab_fragment2;
    }

    @Override
    public void initData() {

    }

    @Override
    public void refresh() {

    }

    @Override
    public void refreshByNet() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ShowContentView();
    }
    @Override
    public void setValue() {
        super.setValue();
        // Ends any running load-more or refresh animation before the new state is applied, whether
        // or not data arrived.
        mListView.stopLoadMore();
        mListView.stopRefresh();
        // Load-more is enabled only when data is present and pages remain: page 2 with all_page 3
        // enables it, while page 3 of 3 or an empty list disables it.
        if(dataList.size()==0){
            mListView.setPullLoadEnable(false);
        }else if(page<all_page){
            mListView.setPullLoadEnable(true);
        }else{
            mListView.setPullLoadEnable(false);
        }
        adapter.notifyDataSetChanged();
        // Hides the loading layout once the adapter has been told about the current data.
        SetLoadingLayoutVisibility(false);
    }
    @Override
    public void event() {
        super.event();
        /*邻居日报条目点击*/
        adapter.setOnItemClick(new Tab2Adapter.CallBackClick() {
            @Override
            public void headclick(RibaoInfo info) {
                PublicStartActivityOper.startActivity(context, TarenInfoWebActivity.class, new String[]{info.getUid()});
            }
        });
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //跳过列表的两个头部视图
                if (position>1) {
                    // Converts the list position to a dataList index; a tap at position 5, for
                    // example, reads dataList.get(3).
                    final int new_pos=position-2;
                    final RibaoInfo info= dataList.get(new_pos);
                    Intent intent;
                    // Jump types 9, 13 and any value not listed reach default and open nothing;
                    // types 1, 2, 6, 8 and 10 pass the entry's guanlian id or uid to the screen
                    // they open.
                    switch (info.getJump_type()) {
                        case 1:
                            intent=new Intent(context, DongtaiDetailActivity.class);
                            intent.putExtra("data",info.getGuanlian_id());
                            intent.putExtra("uid",info.getGuanlian_uid());
                            // Also passes the row's dataList index, for example 3 for a tap at
                            // list position 5.
                            intent.putExtra("position",new_pos);
                            startActivity(intent);
                            break;
                        case 2:
                            intent=new Intent(context, SaikexiuDetailActivity.class);
                            intent.putExtra("data",info.getGuanlian_id());
                            startActivity(intent);
                            break;
                        case 3:
                            intent=new Intent(context, TuijianLinjuActivity.class);
                            startActivity(intent);
                            break;
                        case 4:
                            intent=new Intent(context, GuanzhuLinjuDtActivity.class);
                            startActivity(intent);
                            break;
                        case 5:
                            intent=new Intent(context, HuodongActivity.class);
                            startActivity(intent);
                            break;
                        case 6:
                            intent=new Intent(context, XiangceActivity.class);
                            intent.putExtra("data",info.getGuanlian_uid());
                            startActivity(intent);
                            break;
                        case 7:
                            intent=new Intent(context, GiftXysTicActivity.class);
                            startActivity(intent);
                            break;
                        case 8:
                            intent=new Intent(context, TarenwishActivity.class);
                            intent.putExtra("data",info.getGuanlian_uid());
                            startActivity(intent);
                            break;
                        case 10:
                            // Starts the screen through the shared helper with the related uid as
                            // its only string argument, the same way the head click passes the
                            // entry's uid.
                            PublicStartActivityOper.startActivity(context, TarenLiulanActivity.class, new String[]{info.getGuanlian_uid()});
                            break;
                        case 11:
                            intent=new Intent(context, NewFamilyActivity.class);
                            startActivity(intent);
                            break;
                        case 12:
                            intent=new Intent(context, LiuyanActivity.class);
                            startActivity(intent);
                            break;
                        case 14:
                            intent=new Intent(context, HousingMallActivity.class);
                            startActivity(intent);
                            break;
                        case 15:
                            intent=new Intent(context, ZhiZunbaoGGActivity.class);
                            startActivity(intent);
                            break;
                        default:
                            break;
                    }
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // One empty Intent is reused: each case sets its target class before starting it, and an
        // id not listed falls through the switch and starts nothing.
        Intent intent=new Intent();
        switch (v.getId()) {
            case R.id.search_view://搜索



                intent.setClass(context, LinjuShhNameSearchActivity.class);
                startActivity(intent);
                break;
            case R.id.listbt_gzwdlj://关注我的邻居
                intent.setClass(context,GuanzhuwoActivity.class);
                startActivity(intent);
                break;
            case R.id.listbt_2://邻居搜索
                intent.setClass(context,LinjuSearchActivity.class);
                startActivity(intent);
                break;
            case R.id.listbt_wgzdlj://我关注的邻居
                intent.setClass(context,MyguanzhuActivity.class);
                startActivity(intent);
                break;
            case R.id.listbt_skjr:
                intent.setClass(context,SaikeJiarenActivity.class);
                startActivity(intent);
                break;
            case R.id.listbt_sksh:
                intent.setClass(context,SaikeShenghuohaoActivity.class);
                startActivity(intent);
                break;
            case R.id.listbt_5:
                intent.setClass(context,GuanzhuTuijianListActivity.class);
                startActivity(intent);

                break;
        }
    }
    @Override
    public void onRefresh() {
        // Pull-to-refresh returns to the first page before reloading.
        page=1;
        initData();
    }
    @Override
    public void onLoadMore() {
        // Advances the page before reloading, so the next setValue compares the new page against
        // all_page.
        page++;
        initData();
    }


}
