/*
 * Shows another user's wishes in a two-column pull-to-refresh grid so the viewer can send gifts
 * toward them. The target id and flags come from the intent, then initData either fetches the wish
 * list directly or first looks up a chat group and fetches the list for the uid that group record
 * carries. Replies arrive as EventBus events on the main thread. Both adapters are built over the
 * same list, and the reply's show type decides which one is attached. Tapping a wish opens the
 * gift dialog; a later fulfilment event either bumps that wish's count and offers a reward dialog,
 * or closes the screen.
 */
package com.xj.activity.yuwangshu161206_V2;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ly.appmanager.AppUserHelp;
import com.ly.base.BaseAppCompatActivityLy;
import com.ly.base.ParentRecyclerViewAdapter;
import com.ly.net.RequestParameter;
import com.ly.utils.TextUtils;
import com.ly.utils.ToastUtils;
import com.ly.view.ShowDialog;
import com.ly.xpullreflesh.pulltoreflesh.library.PullToRefreshBase;
import com.ly.xpullreflesh.pulltoreflesh.library.PullToRefreshRecyclerView;
import com.ixlario.base.utils.StringUtil;
import com.socks.library.KLog;
import com.xj.activity.tab4.XiangceActivity;
import com.xj.activity.yuanwangshu161108_v1.HelpTaWishActivityDialog;
import com.xj.adapter.recyclerview.HelpTaShixianWishAdatpter;
import com.xj.adapter.recyclerview.HelpTaWishAdatpterV2;
import com.xj.divineloveparadise.R;
import com.xj.event.HelpTarenWishEvent;
import com.xj.model.MyWishV1;
import com.xj.utils.CommonUtil;
import com.xj.utils.PublicStartActivityOper;
import com.xj.utils.UrlUtils;
import com.xj.wrapper.GroupInfoWrapper;
import com.xj.wrapper.HelpTaShiXianwishWrapper;

import io.rong.eventbus.EventBus;
import io.rong.imkit.RongIM;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class HelpTawishActivityV2 extends BaseAppCompatActivityLy implements PullToRefreshBase.OnRefreshListener2 {

    @BindView(R.id.list)
    PullToRefreshRecyclerView xRecyclerView;
    /**
     * Built over the same dataList as adapter2; only one of the two is attached at a time.
     */
    private HelpTaShixianWishAdatpter adapter;
    private HelpTaWishAdatpterV2 adapter2;
    private List<MyWishV1> dataList = new ArrayList<>();
    /**
     * A 1-based page counter: pull-down resets it to 1 and pull-up raises it, and a reply while it
     * is 1 clears both adapters before rows are added.
     */
    private int page = 1;
    /**
     * setValue compares page with this value; only while page is below it does the list allow
     * pulling up for more.
     */
    private int all_page = 0;
    /**
     * The id from extra data0 is a user id, or a chat room id when isGroup is "1"; the album and
     * private-chat rewards also target it.
     */
    private String uid = "";
    /**
     * Set from each successful wish reply and used as the display name when opening a private
     * chat.
     */
    private String username = "";
    private String isGroup = "0";
    /**
     * When this is "1", a fulfilment event just closes the screen; initView defaults it to "1"
     * when extra data2 is absent.
     */
    private String IsDongtai = "0";
    /**
     * main_id and mid are only passed on unchanged to the gift dialog.
     */
    private String main_id = "";
    private String mid;
    @Override
    public void initView() {
        setTitleText("送Ta礼物");
        ButterKnife.bind(this);
        uid = getIntent().getStringExtra("data0");
        isGroup = StringUtil.strNullToDefault(getIntent().getStringExtra("data1"), "0");

        IsDongtai = StringUtil.strNullToDefault(getIntent().getStringExtra("data2"), "1");
        main_id = getIntent().getStringExtra("data3");
        mid = getIntent().getStringExtra("data4");

        // Registration lets the onEventMainThread handlers below receive request results and
        // fulfilment events.
        EventBus.getDefault().register(this);
        xRecyclerView.getRefreshableView().setHasFixedSize(true);
        xRecyclerView.getRefreshableView().setLayoutManager(new GridLayoutManager(context, 2));
        xRecyclerView.setOnRefreshListener(this);
        xRecyclerView.setScrollingWhileRefreshingEnabled(true);
        // Both pull directions start enabled; setValue narrows this after each loaded page.
        xRecyclerView.setMode(PullToRefreshBase.Mode.BOTH);
        adapter = new HelpTaShixianWishAdatpter(xRecyclerView, dataList);
        adapter2 = new HelpTaWishAdatpterV2(xRecyclerView, dataList);
        // The plain adapter is attached first; a reply with show type 1 swaps in adapter2.
        xRecyclerView.getRefreshableView().setAdapter(adapter);
        initXlistviewLayout(true);
        // Any GT value other than "0" gets a notice that gifts are free; the dialog's button does
        // nothing further.
        if (!CommonUtil.getGT(context).equals("0")) {
            new ShowDialog(context).show("因为你是尊贵的礼物特权拥有者，可以免费送礼物！", new ShowDialog.OperOneOnClickListener() {
                @Override
                public void onclick(String text) {

                }
            });

        }
    }

    @Override
    public void event() {
        adapter.setCallBack(new HelpTaShixianWishAdatpter.CallBack() {
            @Override
            public void btClick(View view, int b, MyWishV1 info) {
                // Position b indexes dataList directly, and the info argument is unused.
                PublicStartActivityOper.startActivity(context, HelpTaWishActivityDialog.class, dataList.get(b).getWish_id(), dataList.get(b).getCategory_id(), 0, main_id,mid);
            }

            @Override
            public void infoClick(View view, int b, MyWishV1 info) {

            }
        });

        adapter.setmItemClickListener(new ParentRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

            }
        });
        // adapter2 opens the same gift dialog on a whole-item tap, while adapter acts only through
        // its button callback and ignores item taps.
        adapter2.setmItemClickListener(new ParentRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                PublicStartActivityOper.startActivity(context, HelpTaWishActivityDialog.class, dataList.get(position).getWish_id(), dataList.get(position).getCategory_id(), 0, main_id,mid);
            }
        });
    }

    public void onEventMainThread(final HelpTarenWishEvent event) {
        if (!IsDongtai.equals("1")) {
            for (int i = 0; i < dataList.size(); i++) {
                MyWishV1 mywish = dataList.get(i);
                // The match is against the event object's string form, and only the first matching
                // wish is incremented.
                if (mywish.getWish_id().equals(event.getObject().toString())) {
                    mywish.setHad_num(mywish.getHad_num() + 1);
                    break;
                }
            }
            // Both adapters are notified because either may be the one attached.
            adapter.notifyDataSetChanged();
            adapter2.notifyDataSetChanged();

            // nextInt(20) returns 0 to 19, ten even and ten odd values, so each reward dialog has
            // an even chance; for example 7 is odd and offers the private chat.
            int xx = new Random().nextInt(20);

            if (xx % 2 == 0) {
                showDialog.show("温馨提示", "残忍拒绝", "马上去", "为感谢您帮我实现了愿望,你可以偷偷的看我私房照片哦~", new ShowDialog.OperOnClickListener() {
                    @Override
                    public void rightOnclick(String text) {
                        Intent intent = new Intent();
                        intent.setClass(context, XiangceActivity.class);
                        intent.putExtra("data", "" + uid);
                        intent.putExtra("data1", 1);
                        startActivity(intent);
                    }

                    @Override
                    public void leftOnclick(String text) {

                    }
                });
            } else {
                showDialog.show("温馨提示", "残忍拒绝", "马上去", "为感谢您帮我实现了愿望,你获得了一次与我悄悄话畅聊的机会哦~", new ShowDialog.OperOnClickListener() {
                    @Override
                    public void rightOnclick(String text) {
                        // username comes from the last successful wish reply and stays empty if
                        // none has arrived.
                        RongIM.getInstance().startPrivateChat(context, uid, username);
                    }

                    @Override
                    public void leftOnclick(String text) {

                    }
                });
            }
        } else {
            // On a feed-origin screen the fulfilment only closes the page.
            doFinish();
        }
    }

    @Override
    public void initData() {
        // Only the exact value "1" takes the group path, and its reply comes back as a
        // GroupInfoWrapper event.
        if (!TextUtils.isEmpty(isGroup) && isGroup.equals("1")) {
            parameter.clear();
            parameter.add(new RequestParameter("room_id", uid));
            parameter.add(new RequestParameter("user_token", AppUserHelp.getAppManager().getToken()));
            volleyRequest.urlPost(UrlUtils.getUrl(UrlUtils.GET_CHAT_GROUP_BY_ID), "getLoginUser", parameter,
                    GroupInfoWrapper.class, false, this.getClass().getName(), this.getClass().getName());
        } else {
            getWish(uid);
        }
    }

    private void getWish(String uid) {
        KLog.d("获取礼物列表数据………………");

        parameter.clear();
        parameter.add(new RequestParameter("user_token", getToken()));
        parameter.add(new RequestParameter("uid", uid));
        volleyRequest.urlPost(UrlUtils.getUrl(UrlUtils.MY_WISH_V1), "userWish", parameter,
                HelpTaShiXianwishWrapper.class, false, this.getClass().getName());
    }

    public void onEventMainThread(GroupInfoWrapper wrapper) {
        // An error or any other status shows the refresh view instead, so no wish request follows.
        if (!wrapper.isError() && wrapper.getStatus() == 10000) {
            // The wish list is fetched for the uid inside the returned room, not for the room id.
            getWish(wrapper.getRoom().getUid());
        } else {
            ShowContentView();
            SetLoadingLayoutVisibility(false);
            dismissProgressDialog();
            showTitle_loading(false);
            xRecyclerView.onRefreshComplete();
            showRefreshView();
        }
    }

    public void onEventMainThread(HelpTaShiXianwishWrapper wrapper) {
        // Loading indicators are cleared before the result is checked, so they go away on error
        // too.
        ShowContentView();
        SetLoadingLayoutVisibility(false);
        dismissProgressDialog();
        showTitle_loading(false);
        if (wrapper.isError()) {
            showRefreshView();
        } else {
            if (wrapper.getStatus() == 10000) {
                if (page == 1) {
                    adapter.clear();
                    adapter2.clear();
                }
                if (wrapper.getList() != null) {
                    // Show type 1 selects adapter2; any other value selects the plain adapter, and
                    // the chosen one is re-attached on every page.
                    if (wrapper.getShowtype() == 1) {
                        KLog.d("展示类型为1………………");
                        xRecyclerView.getRefreshableView().setAdapter(adapter2);
                        adapter2.addLoadMore(wrapper.getList());
                    } else {
                        KLog.d("展示类型不为1………………");
                        xRecyclerView.getRefreshableView().setAdapter(adapter);
                        adapter.addLoadMore(wrapper.getList());
                    }
                }
                username = wrapper.getUsername();
                this.setValue();
            } else {
                showRefreshView();
                ToastUtils.show(wrapper.getDesc());
            }
        }
    }

    @Override
    public void setValue() {
        xRecyclerView.onRefreshComplete();
        // The empty view follows dataList, which both adapters display.
        if (dataList.size() == 0) {
            SetEmpty_viewVisibility(true, false, "暂无数据","" );
        } else {
            SetEmpty_viewVisibility(false, false, "", "");
        }
        // Once page reaches all_page, only pull-down stays enabled, so no further page can be
        // requested.
        if (page < all_page) {
            xRecyclerView.setMode(PullToRefreshBase.Mode.BOTH);
        } else {
            xRecyclerView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        }
        SetLoadingLayoutVisibility(false);
    }

    @Override
    public void refresh() {
        // Reloads with the current page value rather than resetting it.
        this.initData();
    }

    @Override
    public void refreshByNet() {

    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        page = 1;
        this.initData();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // The page is raised before the request, so its reply is treated as an appended page.
        page++;
        this.initData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_myshixanwish;
    }
}
