/*
 * Paged list of RibaoInfo items fetched from FAMILLY_RIBAO with ctype 5, shown in an XListView
 * with pull-to-refresh and load-more. The page counter drives the paging: onRefresh sets it to 1
 * and onLoadMore raises it, both call initData, and the reply replaces the list on page 1 and
 * appends on later pages. The reply also sets page and all_page from the server. setValue then
 * turns load-more on or off. Tapping a row opens a screen chosen by the item's jump type, and
 * tapping a row's head opens a user page.
 */
package com.xj.activity.newactivity20160315;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.ly.base.BaseAppCompatActivityLy;
import com.ly.net.RequestParameter;
import com.ly.net.RequestPost;
import com.ly.utils.Logger;
import com.ly.utils.PhoneUtils;
import com.ly.utils.ToastUtils;
import com.ly.view.xlistview.XListView;
import com.xj.activity.new_dongtai.DongtaiDetailActivity;
import com.xj.activity.skx.SaikexiuDetailActivity;
import com.xj.activity.tab1.HousingMallActivity;
import com.xj.activity.tab1.NewFamilyActivity;
import com.xj.activity.tab3.LiuyanActivity;
import com.xj.activity.tab4.XiangceActivity;
import com.xj.activity.tixian.GiftXysTicActivity;
import com.xj.activity.xuyuan.TarenwishActivity;
import com.xj.adapter.GuanzhuLinjuDtAdapter;
import com.xj.divineloveparadise.R;
import com.xj.model.RibaoInfo;
import com.xj.mvp.view.activity.ZhiZunbaoGGActivity;
import com.xj.utils.PublicStartActivityOper;
import com.xj.utils.UrlUtils;
import com.xj.wrapper.RibaoWrapper;

import java.util.ArrayList;
import java.util.List;

public class GuanzhuLinjuDtActivity extends BaseAppCompatActivityLy  implements XListView.IXListViewListener {
    private XListView mListView;
    /**
     * page is 1-based; all_page is the server's page count, so it stays 0 until the first reply.
     */
    private int page = 1;
    private int all_page = 0;
    /**
     * Set only by onLoadMore and read once by the next initData, so only a load-more request rolls
     * page back on failure.
     */
    private boolean loadingMore = false;
    private GuanzhuLinjuDtAdapter adapter;
    /**
     * The adapter holds this same list, so changes appear after notifyDataSetChanged.
     */
    private List<RibaoInfo> dataList = new ArrayList<>();

    @Override
    public void initView() {
        setTitleText("已关注邻居动态");
        mListView = (XListView) findViewById(R.id.xlistview);
        mListView.setXListViewListener(this);
        // Load-more stays off until a reply shows that more pages exist.
        mListView.setPullLoadEnable(false);
        adapter = new GuanzhuLinjuDtAdapter(mListView, dataList);
        mListView.setAdapter(adapter);
    }

    @Override
    public void event() {
        adapter.setOnItemClick(new GuanzhuLinjuDtAdapter.CallBackClick() {
            @Override
            public void headclick(RibaoInfo info) {
                PublicStartActivityOper.startActivity(context, TarenInfoWebActivity.class, new String[]{info.getUid()});
            }
        });
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent = null;
                // XListView puts a header row at position 0, so the tapped position is shifted
                // down by one; for example, tapping the first item gives i = 1, which reads
                // dataList.get(0).
                i--;
                RibaoInfo info = dataList.get(i);
                // Jump types without a case here, such as 9 or 13, do nothing on tap.
                switch (info.getJump_type()) {
                    case 1://1-动态
                        intent = new Intent(context, DongtaiDetailActivity.class);
                        intent.putExtra("data", info.getGuanlian_id());
                        intent.putExtra("uid", info.getGuanlian_uid());
                        intent.putExtra("position", i);
                        startActivity(intent);
                        break;
                    case 2://专注
                        intent = new Intent(context, SaikexiuDetailActivity.class);
                        intent.putExtra("data", info.getGuanlian_id());
                        startActivity(intent);
                        break;
                    case 3://3-推荐临居
                        intent = new Intent(context, TuijianLinjuActivity.class);
                        startActivity(intent);
                        break;
                    case 4://4-已关注邻居动态
                        // Type 4 opens a new instance of this same activity on top of the current
                        // one.
                        intent = new Intent(context, GuanzhuLinjuDtActivity.class);
                        startActivity(intent);
                        break;
                    case 5://5-活动
                        intent = new Intent(context, HuodongActivity.class);
                        startActivity(intent);
                        break;
                    case 6://6-相册
                        intent = new Intent(context, XiangceActivity.class);
                        intent.putExtra("data", info.getGuanlian_uid());
                        startActivity(intent);
                        break;
                    case 7://7-祈福台
                        intent = new Intent(context, GiftXysTicActivity.class);
                        startActivity(intent);
                        break;
                    case 8://8-许愿
                        intent = new Intent(context, TarenwishActivity.class);
                        intent.putExtra("data", info.getGuanlian_uid());
                        startActivity(intent);
                        break;
                    case 10://10-他人用户头像,
                        // Type 10 opens a user page with the linked uid, the same target the head
                        // click uses with the item's own uid.
                        PublicStartActivityOper.startActivity(context, TarenInfoWebActivity.class, new String[]{info.getGuanlian_uid()});
                        break;
                    case 11://11-邻居日报
                        intent = new Intent(context, NewFamilyActivity.class);
                        startActivity(intent);
                        break;
                    case 12://12-系统通知
                        intent = new Intent(context, LiuyanActivity.class);
                        startActivity(intent);
                        break;
                    case 14:
                        intent = new Intent(context, HousingMallActivity.class);
                        startActivity(intent);
                        break;
                    case 15://15- 至尊宝公告
                        intent = new Intent(context, ZhiZunbaoGGActivity.class);
                        startActivity(intent);
                        break;

                }
            }
        });
    }

    @Override
    public void initData() {
        // The flag is copied into a final local so the callbacks know whether this was a load-more
        // request, and reset so a later refresh does not roll page back.
        final boolean more = loadingMore;
        loadingMore = false;
        parameter.clear();
        parameter.add(new RequestParameter("user_token", getToken()));
        parameter.add(new RequestParameter("ctype", "5"));
        parameter.add(new RequestParameter("page", page + ""));
        // The app's version code is sent with the page request.
        parameter.add(new RequestParameter("code", PhoneUtils.getVersionCode()+""));
        requestPost.urlPost(UrlUtils.getUrl(UrlUtils.FAMILLY_RIBAO), parameter, RibaoWrapper.class, new RequestPost.KCallBack<RibaoWrapper>() {
            @Override
            public void onFailure(int statusCode, String msg) {
                ToastUtils.show(msg);
                // Undoes onLoadMore's increment; for example, a failed load of page 3 sets page
                // back to 2, while a failed refresh at page 1 leaves it at 1.
                if (more && page > 1) {
                    page--;
                }
                showTitle_loading(false);
                SetLoadingLayoutVisibility(false);
                mListView.stopLoadMore();
                mListView.stopRefresh();
            }

            @Override
            public void onkSuccess(RibaoWrapper data) {
                List<RibaoInfo> infoList = data.getList();
                // A page-1 reply replaces the list; any later page is appended to it.
                if (page == 1) {
                    dataList.clear();
                }
                if (infoList != null) {
                    dataList.addAll(infoList);
                }
                // The server's page and all_page overwrite the local values, so setValue compares
                // the numbers the server reports.
                page = data.getPage();
                all_page = data.getAll_page();

                setValue();
                ShowContentView();
                SetLoadingLayoutVisibility(false);
            }

            @Override
            public void onException(String ms) {
                Logger.errord(true, ms);
                // Same rollback as onFailure; unlike onFailure, this path does not hide the
                // loading layout.
                if (more && page > 1) {
                    page--;
                }
                showTitle_loading(false);
                mListView.stopLoadMore();
                mListView.stopRefresh();
            }

            @Override
            public void onkCache(RibaoWrapper data) {

            }
        }, (Activity) context, true, false);
    }

    @Override
    public void setValue() {
        mListView.stopLoadMore();
        mListView.stopRefresh();
        // An empty list shows the empty view and turns load-more off.
        if (dataList.size() == 0) {
            SetEmpty_viewVisibility(true, false, "暂无数据", "");
            mListView.setPullLoadEnable(false);
        } else {
            SetEmpty_viewVisibility(false, false, "", "");
            // For example, page 2 with all_page 5 turns load-more on, and page 5 with all_page 5
            // turns it off.
            if (page < all_page) {
                mListView.setPullLoadEnable(true);
            } else {
                mListView.setPullLoadEnable(false);
            }
        }
        adapter.notifyDataSetChanged();
        SetLoadingLayoutVisibility(false);
    }

    @Override
    public void refresh() {
        // Requests the current value of page, which is not reset here as it is in onRefresh, so a
        // reply for a page above 1 is appended.
        initData();

    }

    @Override
    public void refreshByNet() {

    }

    @Override
    public void onRefresh() {
        // Going back to page 1 makes the reply replace the list instead of appending to it.
        page = 1;
        initData();
    }

    @Override
    public void onLoadMore() {
        // Advanced before the request. The reply then sets page to the value the server returns,
        // and a failed request steps it back.
        loadingMore = true;
        ++page;
        initData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_guanzhulinjudt;
    }

}
