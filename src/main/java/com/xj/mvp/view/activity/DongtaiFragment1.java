/*
 * Shows a paged feed of posts in a pull-to-refresh RecyclerView and handles likes, comments and
 * profile taps on it. initView() builds the adapter, dialogs and PublicPresenter, and event() then
 * registers this fragment with the presenter under five view interfaces and wires the adapter
 * callbacks, so initView must run first. Loads go initData() → presenter → onDongtaiListResult,
 * driven by the page counter and the server's all_page. Like and comment results patch single
 * entries of dataList in place and refresh only that row.
 */
package com.xj.mvp.view.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import com.ly.appmanager.AppUserHelp;
import com.ly.base.ParentRecyclerViewAdapter;
import com.ly.utils.ToastUtils;
import com.ly.view.ShowDialog;
import com.ly.xpullreflesh.pulltoreflesh.library.PullToRefreshBase;
import com.ly.xpullreflesh.pulltoreflesh.library.PullToRefreshRecyclerView;
import com.xj.activity.new20170106_v3.MyFamillyWai_v3;
import com.xj.activity.new20170106_v3.TaxuniFamilyActvity_v3;
import com.xj.activity.new_dongtai.FabuSelectDialog;
import com.xj.activity.newactivity20160315.PublicInfoWebActivity;
import com.xj.activity.tab2.FamilyRequestActivity;
import com.xj.activity.tab3.ReplyView;
import com.xj.activity.tab4.InfoDetailActivity;
import com.xj.activity.yuwangshu161206_V2.HelpTawishActivityV2;
import com.xj.adapter.recyclerview.DongtaiAdatpter_recyv_V4;
import com.xj.custom_view.DongtaiReplyMorePopup;
import com.xj.divineloveparadise.R;
import com.xj.event.HelpTarenWishEvent;
import com.xj.login.LoginActivity;
import com.xj.model.DongtaiV4;
import com.xj.mvp.presenter.PublicPresenter;
import com.xj.mvp.view.IBukanViewV4;
import com.xj.mvp.view.IDongtaiListViewV4;
import com.xj.mvp.view.IHelpTawishView;
import com.xj.mvp.view.IReplyDtView;
import com.xj.mvp.view.IZanDtView;
import com.xj.mvp.view.activity.base.BaseFragmentMvpLy;
import com.xj.utils.PublicStartActivityOper;
import com.xj.wrapper.BukanWrapperV4;
import com.xj.wrapper.DongtaiReplyWrapperV4;
import com.xj.wrapper.DongtaiV4Wrapper;
import com.xj.wrapper.DongtaiZanWrapper;

import io.rong.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 动态
 *
 */

public class DongtaiFragment1 extends BaseFragmentMvpLy implements PullToRefreshBase.OnRefreshListener2, IDongtaiListViewV4, IReplyDtView, IZanDtView, IHelpTawishView, IBukanViewV4 {
    /**
     * Assigned by DongtaiFragment1_ViewBinding from the view with id R.id.list.
     */
    PullToRefreshRecyclerView xRecyclerView;
    DongtaiReplyMorePopup dongtaiReplyMorePopup;
    FabuSelectDialog fabuSelectDialog;
    private ReplyView replyView;
    private DongtaiAdatpter_recyv_V4 adapter;
    /**
     * Passed to the adapter; this fragment indexes it by adapter positions and edits entries in
     * place before calling notifyItemChanged.
     */
    private List<DongtaiV4> dataList = new ArrayList<>();
    /**
     * 1-based page most recently requested or loaded; after a successful load it takes the page
     * number the server returns.
     */
    private int page = 1;
    /**
     * Total page count from the last successful load; setValue compares it with page to decide
     * whether pull-up is still allowed.
     */
    private int all_page = 0;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_dtfr1;
    }

    @Override
    public int getModule_id() {
        return 1;
    }

    @Override
    public void initView() {
        fabuSelectDialog = new FabuSelectDialog(context);
        dongtaiReplyMorePopup = new DongtaiReplyMorePopup();
        replyView = new ReplyView(context);
        adapter = new DongtaiAdatpter_recyv_V4(xRecyclerView, dataList);
        xRecyclerView.getRefreshableView().setHasFixedSize(true);
        xRecyclerView.getRefreshableView().setLayoutManager(new LinearLayoutManager(context));
        xRecyclerView.setOnRefreshListener(this);
        xRecyclerView.setScrollingWhileRefreshingEnabled(true);
        // Both pull directions start enabled; setValue narrows this to pull-down only once the
        // last page is loaded.
        xRecyclerView.setMode(PullToRefreshBase.Mode.BOTH);
        xRecyclerView.getRefreshableView().setAdapter(adapter);
        publicPresenter = new PublicPresenter();
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void event() {
        // Registers this fragment under each view interface it implements so the presenter can
        // route list, like, reply, wish and bukan results back here.
        publicPresenter.addIView(IDongtaiListViewV4.class, this);
        publicPresenter.addIView(IZanDtView.class, this);
        publicPresenter.addIView(IReplyDtView.class, this);
        publicPresenter.addIView(IHelpTawishView.class, this);
        publicPresenter.addIView(IBukanViewV4.class, this);
        adapter.setCallBack(new DongtaiAdatpter_recyv_V4.CallBack() {
            @Override
            public void replyViewOnclick(final DongtaiV4 data, View view, final int position) {
                dongtaiReplyMorePopup.showPop(view, data.getHad_zan(), position, new DongtaiReplyMorePopup.CallBack() {
                    @Override
                    public void zanClick(TextView tv_WindowPopup, int position) {
                        // The popup label is switched from the current had_zan before the request
                        // is sent; the row itself only changes when zandtResult arrives.
                        if (data.getHad_zan() == 1) {
                            tv_WindowPopup.setText("赞");
                        } else {
                            tv_WindowPopup.setText("取消");
                        }
                        zan(data.getMain_id(), position);
                    }

                    @Override
                    public void plClick(View view, final int position) {
                        replyView.show("评论:", new ReplyView.ReplyBack() {
                            @Override
                            public void okClick(String content) {
                                // Sends "0" as the reply id with the row position; replydtResult
                                // later reads that position back from the wrapper's first tag
                                // object.
                                reply(content, data.getMain_id(), "0", position);
                            }
                        });
                    }

                    @Override
                    public void shareClik(View view, int position) {
                    }
                });
            }

            @Override
            public void headOnclick(DongtaiV4 data, View view, int position) {
                lookTarenInfo(data.getNiming(), data.getUid(), data.getMain_id());
            }

            @Override
            public void zanItemClick(DongtaiV4 data, int position, int itemPosition) {
                // A liker other than the signed-in user goes through lookTarenInfo, and the user's
                // own entry opens the own detail page; niming arrives as a string here, so a
                // non-numeric value makes parseInt throw.
                if (!data.getZanList().get(itemPosition).getUid().equals(AppUserHelp.getInstance().getUserInfo().getUid())) {
                    lookTarenInfo(Integer.parseInt(data.getZanList().get(itemPosition).getNiming()), data.getZanList().get(itemPosition).getUid(), data.getMain_id());
                } else {
                    PublicStartActivityOper.startActivity(context, InfoDetailActivity.class);
                }
            }

            @Override
            public void peiyang(DongtaiV4 data, View view, int position) {
                PublicStartActivityOper.startActivity(context, MyFamillyWai_v3.class, "0", "0");

            }

            @Override
            public void lingqu(DongtaiV4 data, View view, int position) {
                PublicStartActivityOper.startActivity(context, MyFamillyWai_v3.class, "0", "0");
            }

            @Override
            public void chuanmen(DongtaiV4 data, View view, int position) {
                // A sub value of "1" opens FamilyRequestActivity with the poster's uid as the
                // "data" extra; any other value opens TarenDyjActivity with the uid.
                if (data.getSub().equals("1")) {
                    Intent intent = new Intent(context, FamilyRequestActivity.class);
                    intent.putExtra("data", data.getUid());
                    startActivity(intent);
                } else {

                    PublicStartActivityOper.startActivity(context, TarenDyjActivity.class, data.getUid());
                }

            }

            @Override
            public void monv(DongtaiV4 data, View view, int position) {
                PublicStartActivityOper.startActivity(context, PublicInfoWebActivity.class, "http://www.site.example/ucenter/index.php?c=huodong", "魔女十号");

            }

            @Override
            public void nameClick(DongtaiV4 data, View view, int position) {
                lookTarenInfo(data.getNiming(), data.getUid(), data.getMain_id());
            }
        });
        adapter.setmItemClickListener(new ParentRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Passes both the post id and its list position to the detail screen.
                PublicStartActivityOper.startActivity(context, DongtaiDetailActivityV4.class, dataList.get(position).getMain_id(), position);
            }
        });
    }

    /**
     * Guests are sent to login first. For a signed-in user, niming 0 opens the poster's family
     * page directly; any other value shows a dialog whose confirm action starts
     * HelpTawishActivityV2 with the uid, 0, 1 and the post id. onHelpTawishResult later re-enters
     * here with niming 0.
     */
    private void lookTarenInfo(int niming, final String taUid, final String main_id) {
        if (AppUserHelp.getInstance().isLogin()) {
            if (niming == 0) {
                PublicStartActivityOper.startActivity(context, TaxuniFamilyActvity_v3.class, taUid);
            } else {
                ShowDialog showDialog = new ShowDialog(context);
                showDialog.show("送我一个礼物，你就可以揭开我的神秘面纱，知道我的真实身份啦！", new ShowDialog.OperOneOnClickListener() {
                    @Override
                    public void onclick(String str) {
                        PublicStartActivityOper.startActivity(context, HelpTawishActivityV2.class, taUid, 0, 1, main_id);
                    }
                });

            }
        } else {
            PublicStartActivityOper.startActivity(context, LoginActivity.class);
        }
    }

    private void zan(String main_id, int position) {
        publicPresenter.zanDt(main_id, position);
    }

    private void reply(String content, String main_id, String reply_id, int position) {
        publicPresenter.replyDt(content, main_id, reply_id, position);
    }

    @Override
    public void setValue() {
        // Runs after each successful load: ends the pull indicator, toggles the empty view and
        // sets the pull mode.
        xRecyclerView.onRefreshComplete();
        if (dataList.size() == 0) {
            setEmpty_viewVisibility(true, false, "暂无数据", "");
        } else {
            setEmpty_viewVisibility(false, false, "", "");
        }
        // With page 2 and all_page 3, pull-up stays enabled; at page 3 of 3 only pull-down
        // remains, so no request past the last page is made.
        if (page < all_page) {
            xRecyclerView.setMode(PullToRefreshBase.Mode.BOTH);
        } else {
            xRecyclerView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        }
        setListLoading(false);
    }

    @Override
    public void refresh() {
        // Resetting to 1 makes the next successful result clear the adapter before adding.
        page = 1;
        initData();
    }

    @Override
    public void refreshByNet() {
        page = 1;
        initData();
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        page = 1;
        initData();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // Advanced before the request; if the load fails, onDongtaiListResult steps it back so the
        // same page is requested on the next pull-up.
        page++;
        initData();
    }

    @Override
    public void initData() {
        // The full loading state is shown only for a first-page load; pull-up loads rely on the
        // pull indicator.
        if (page == 1) {
            setListLoading(true);
        }
        publicPresenter.dongtaiListV4();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Page is reset here, so coming back reloads the first page and replaces the list.
        page = 1;
        initData();
    }


    @Override
    public String getViewClassName() {
        return this.getClass().getName();
    }

    @Override
    public void showWarning(int code, String msg) {
        // Uses the showDialog field from the base fragment.
        showDialog.show(msg);
    }

    /**
     * Reports the current page counter, which pull-up advances before initData and a failed load
     * steps back.
     */
    @Override
    public int getPage() {
        return page;
    }

    @Override
    public void onDongtaiListResult(DongtaiV4Wrapper dongtaiV4Wrapper) {
        setListLoading(false);
        dismissProgressDialog();
        // A failed load ends the pull indicator and steps back a page advanced by pull-up.
        if (dongtaiV4Wrapper.isError() || dongtaiV4Wrapper.getStatus() != 10000) {
            xRecyclerView.onRefreshComplete();
            if (page > 1) {
                page--;
            }
        }
        // On a 10000 status, a first-page result clears the adapter, then the server's page and
        // all_page replace the local values and the new items are appended. Example: after pulling
        // up from page 1, the server returns page 2 of 2, so setValue switches to pull-down only.
        if (!dongtaiV4Wrapper.isError()) {
            if (dongtaiV4Wrapper.getStatus() == 10000) {
                if (page == 1) {
                    adapter.clear();
                }
                all_page = dongtaiV4Wrapper.getAll_page();
                page = dongtaiV4Wrapper.getPage();
                if (dongtaiV4Wrapper.getList() != null) {
                    adapter.addLoadMore(dongtaiV4Wrapper.getList());
                }

                setValue();
            } else {
                // Any other status shows the server's desc in a dialog; on isError nothing beyond
                // the cleanup above happens.
                showDialog.show(dongtaiV4Wrapper.getDesc());
            }
        }
    }

    @Override
    public void replydtResult(DongtaiReplyWrapperV4 replyWrapper) {
        dismissProgressDialog();
        // Row position the reply was sent from, taken from the first tag object; -1 falls outside
        // the bounds check and skips the list update.
        Integer position;
        try {
            position = (Integer) replyWrapper.getTagObjects()[0];
        } catch (NumberFormatException e) {
            e.printStackTrace();
            position = -1;
        }
        if (!replyWrapper.isError()) {
            if (replyWrapper.getStatus() == 10000) {
                if (position >= 0 && position < dataList.size()) {
                    // The comment count is replaced by the server's value, and only the first
                    // returned comment is copied into a new Comment placed at the top of that
                    // row's comment list.
                    dataList.get(position).setComments(replyWrapper.getData().getComments());
                    //添加评论
                    DongtaiV4.Comment comment = new DongtaiV4.Comment();
                    comment.setMain_id(replyWrapper.getData().getMain_id());
                    comment.setId(replyWrapper.getData().getComment().get(0).getId());
                    comment.setUid(replyWrapper.getData().getComment().get(0).getUid());
                    comment.setRealhead(replyWrapper.getData().getComment().get(0).getRealhead());
                    comment.setRealname(replyWrapper.getData().getComment().get(0).getRealname());
                    comment.setContent(replyWrapper.getData().getComment().get(0).getContent());
                    comment.setImage_url(replyWrapper.getData().getComment().get(0).getImage_url());
                    dataList.get(position).getComment().add(0, comment);
                    adapter.notifyItemChanged(position);
                }
                // The success toast is shown even when the position no longer matches a row.
                ToastUtils.CenterToast(replyWrapper.getDesc(), 1, 2);
            } else {
                ToastUtils.show(replyWrapper.getDesc());
            }
        }
    }

    @Override
    public void zandtResult(DongtaiZanWrapper dongtaiZanWrapper) {
        // On a 10000 status, the row whose main_id equals the second tag object gets the server's
        // like list and had_zan, and only that row is refreshed; the search stops at the first
        // match.
        if (!dongtaiZanWrapper.isError()) {
            if (dongtaiZanWrapper.getStatus() == 10000) {
                for (int i = 0; i < dataList.size(); i++) {
                    if (dataList.get(i).getMain_id().equals(dongtaiZanWrapper.getTagObjects()[1])) {
                        DongtaiV4 dongtaiV4 = dataList.get(i);
                        dongtaiV4.setZanList(dongtaiZanWrapper.getZanList());
                        dongtaiV4.setHad_zan(dongtaiZanWrapper.getHad_zan());
                        adapter.notifyItemChanged(i);
                        break;
                    }
                }
            } else {
                ToastUtils.show(dongtaiZanWrapper.getDesc());
            }
        }
    }

    @Override
    public void showLoading(int code, String msg) {
        this.showProgressDialog(context, msg, false);
    }

    @Override
    public void onHelpTawishResult(HelpTarenWishEvent event) {
        // Once the wish flow for a post completes, that post is marked niming 0 and its row
        // refreshed, so the following lookTarenInfo call opens the poster's family page directly
        // for a signed-in user.
        for (int i = 0; i < dataList.size(); i++) {
            if (dataList.get(i).getMain_id().equals(event.getMain_id())) {
                dataList.get(i).setNiming(0);
                adapter.notifyItemChanged(i);
                lookTarenInfo(dataList.get(i).getNiming(), event.getUid(), event.getMain_id());
                break;
            }
        }
    }

    @Override
    public void onBukanResult(BukanWrapperV4 bukanWrapperV4) {
        // Reloads the feed from the first page after the bukan request returns.
        dismissProgressDialog();
        refreshByNet();
    }
}
