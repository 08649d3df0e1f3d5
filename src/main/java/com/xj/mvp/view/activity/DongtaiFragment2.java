/*
 * Shows a paged, pull-to-refresh feed of DongtaiV4 posts and handles the actions on each row.
 * initView builds the adapter over dataList and creates the presenter. event then registers the
 * fragment with that presenter under six view interfaces and turns row callbacks into presenter
 * calls (like, comment, join group, hide a user) or screen launches. Each presenter answer returns
 * through a matching result method, which patches the affected DongtaiV4 and refreshes only that
 * row, or reloads the list. Paging state lives in page and all_page: pulls set page, initData
 * requests it, onDongtaiListResult adopts the server's values, and setValue decides whether
 * pull-up stays enabled.
 */
package com.xj.mvp.view.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import com.ly.appmanager.AppUserHelp;
import com.ly.base.ParentRecyclerViewAdapter;
import com.ly.utils.ToastUtils;
import com.ly.view.ShowDialog;
import com.ly.xpullreflesh.pulltoreflesh.library.PullToRefreshBase;
import com.ly.xpullreflesh.pulltoreflesh.library.PullToRefreshRecyclerView;
import com.xj.activity.new20170106_v3.TaxuniFamilyActvity_v3;
import com.xj.activity.new_dongtai.FabuSelectDialog;
import com.xj.activity.newactivity20160315.PublicInfoWebActivity;
import com.xj.activity.tab3.ReplyView;
import com.xj.activity.tab4.InfoDetailActivity;
import com.xj.activity.yuwangshu161206_V2.HelpTawishActivityV2;
import com.xj.adapter.recyclerview.DongtaiAdatpter_recyv2_V4;
import com.xj.custom_view.DongtaiReplyMorePopup;
import com.xj.divineloveparadise.R;
import com.xj.event.HelpTarenWishEvent;
import com.xj.login.LoginActivity;
import com.xj.model.DongtaiV4;
import com.xj.mvp.presenter.PublicPresenter;
import com.xj.mvp.view.IBukanViewV4;
import com.xj.mvp.view.IDongtaiListViewV4;
import com.xj.mvp.view.IHelpTawishView;
import com.xj.mvp.view.IJoinChatGroupView;
import com.xj.mvp.view.IReplyDtView;
import com.xj.mvp.view.IZanDtView;
import com.xj.mvp.view.activity.base.BaseFragmentMvpLy;
import com.xj.utils.PublicStartActivityOper;
import com.xj.wrapper.BukanWrapperV4;
import com.xj.wrapper.ChatGroupJoinWrapper;
import com.xj.wrapper.DongtaiReplyWrapperV4;
import com.xj.wrapper.DongtaiV4Wrapper;
import com.xj.wrapper.DongtaiZanWrapper;

import butterknife.BindView;
import io.rong.eventbus.EventBus;
import io.rong.imkit.RongIM;

import java.util.ArrayList;
import java.util.List;

public class DongtaiFragment2 extends BaseFragmentMvpLy  implements PullToRefreshBase.OnRefreshListener2, IDongtaiListViewV4, IReplyDtView, IZanDtView, IJoinChatGroupView, IHelpTawishView, IBukanViewV4 {

    @BindView(R.id.list)
    PullToRefreshRecyclerView xRecyclerView;//列表
    private DongtaiAdatpter_recyv2_V4 adapter;
    /**
     * Rows are looked up here by adapter position in the click handlers and by main_id in the like
     * and help-wish results; initView hands this same list to the adapter.
     */
    private List<DongtaiV4> dataList = new ArrayList<>();

    /**
     * Starts at 1, is reset to 1 by every refresh path, and grows by one on pull-up; a successful
     * load overwrites it with the page the server reports.
     */
    private int page = 1;
    /**
     * Total page count from the last successful list result; setValue compares page against it to
     * decide whether more pages can be pulled.
     */
    private int all_page = 0;

    DongtaiReplyMorePopup dongtaiReplyMorePopup;
    FabuSelectDialog fabuSelectDialog;

    @Override
    public void initView() {
        fabuSelectDialog = new FabuSelectDialog(context);
        dongtaiReplyMorePopup = new DongtaiReplyMorePopup();
        replyView = new ReplyView(context);
        adapter = new DongtaiAdatpter_recyv2_V4(xRecyclerView, dataList);
        // Mode.BOTH is only the starting state; setValue narrows it to pull-from-start once the
        // last page is reached.
        xRecyclerView.getRefreshableView().setHasFixedSize(true);
        xRecyclerView.getRefreshableView().setLayoutManager(new LinearLayoutManager(context));
        xRecyclerView.setOnRefreshListener(this);
        xRecyclerView.setScrollingWhileRefreshingEnabled(true);
        xRecyclerView.setMode(PullToRefreshBase.Mode.BOTH);
        xRecyclerView.getRefreshableView().setAdapter(adapter);
        // event dereferences both adapter and publicPresenter, so this method has to run before
        // event.
        publicPresenter = new PublicPresenter();
    }


    public void onDestroyView() {

        // Unregisters from the EventBus before the base class tears the view down.
        EventBus.getDefault().unregister(this);

        super.onDestroyView();
    }

    @Override
    public void event() {
        // Registering under each interface lets the presenter route every kind of result back to
        // the matching callback on this fragment.
        publicPresenter.addIView(IDongtaiListViewV4.class, this);
        publicPresenter.addIView(IZanDtView.class, this);
        publicPresenter.addIView(IReplyDtView.class, this);
        publicPresenter.addIView(IJoinChatGroupView.class, this);
        publicPresenter.addIView(IHelpTawishView.class, this);
        publicPresenter.addIView(IBukanViewV4.class, this);


        adapter.setCallBack(new DongtaiAdatpter_recyv2_V4.CallBack() {

            @Override
            public void replyViewOnclick(final DongtaiV4 data, View v, final int position) {
                // The popup receives the post's current had_zan so it can label its like action,
                // and it passes the row position back into each callback.
                dongtaiReplyMorePopup.showPop(v, data.getHad_zan(), position, new DongtaiReplyMorePopup.CallBack() {
                    @Override
                    public void zanClick(TextView tv, int position) {
                        // The label flips to the opposite action before the server answers:
                        // had_zan 1 shows the plain like text, anything else shows the cancel
                        // text; zandtResult later stores the server's had_zan.
                        if (data.getHad_zan() == 1) {
                            tv.setText("赞");
                        } else {
                            tv.setText("取消");
                        }
                        zan(data.getMain_id(), position);
                    }

                    @Override
                    public void plClick(View v, final int position) {
                        replyView.show("评论:", new ReplyView.ReplyBack() {
                            @Override
                            public void okClick(String Message) {
                                // The row position travels with the request and comes back as the
                                // first tag object in replydtResult, which uses it to update that
                                // row's comments.
                                reply(Message, data.getMain_id(), "0", position);
                            }
                        });
                    }

                    @Override
                    public void shareClik(View v, int position) {

                    }
                });

            }

            @Override
            public void headOnclick(DongtaiV4 data, View view, int position) {
                // Posts with ctype 9 never open a profile from the avatar.
                if (data.getCtype() != 9)
                    lookTarenInfo(data.getNiming(), data.getUid(), data.getMain_id());
            }

            @Override
            public void zanItemClick(DongtaiV4 data, int position, int itemPos) {
                // A liker who is the logged-in user opens their own InfoDetailActivity; anyone
                // else goes through lookTarenInfo, which receives the post's niming flag rather
                // than the liker's.
                if (!data.getZanList().get(itemPos).getUid().equals(AppUserHelp.getInstance().getUserInfo().getUid())) {
                    lookTarenInfo(data.getNiming(), data.getZanList().get(itemPos).getUid(), data.getMain_id());
                } else {
                    PublicStartActivityOper.startActivity(context, InfoDetailActivity.class, new String[]{});
                }
            }

            @Override
            public void btOnclick(final DongtaiV4 datainf, View view, int position) {
                // ctype 8 and 10 join the room straight away, ctype 9 depends on the membership
                // state in isadd, and every other ctype does nothing.
                switch (datainf.getCtype()) {
                    case 10:
                        publicPresenter.joinChatGroup(datainf.getRoom_id());
                        break;
                    case 8:
                        publicPresenter.joinChatGroup(datainf.getRoom_id()); //加入融云聊天室
                        break;
                    case 9:
                        // isadd values other than 0, 1 and 2 fall through and do nothing.
                        switch (datainf.getIsadd()) {
                            case 0: //未申请加入 申请
                                showDialog.show("温馨提示", "取消", "申请加入", "您还未加入该群组,是否申请加入?", new ShowDialog.OperOnClickListener() {
                                    @Override
                                    public void rightOnclick(String inputText) {
                                        publicPresenter.joinChatGroup(datainf.getRoom_id());
                                    }

                                    @Override
                                    public void leftOnclick(String inputText) {

                                    }
                                });
                                break;
                            case 1: //审核中
                                showDialog.show("您已经提交申请,请耐心等待审核");
                                break;
                            case 2: //已经加入
                                // Opens the group chat through RongIM, passing room_id as the
                                // target and expcont as the title argument.
                                RongIM.getInstance().startGroupChat(activity, datainf.getRoom_id(), datainf.getExpcont());
                                break;
                        }
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void chuanmen(DongtaiV4 data, View view, int position) {
                PublicStartActivityOper.startActivity(context, TarenDyjActivity.class, new String[]{data.getUid()});
            }

            @Override
            public void monv(DongtaiV4 data, View view, int position) {
                PublicStartActivityOper.startActivity(context, PublicInfoWebActivity.class, new String[]{"http://www.app.example/ucenter/index.php?c=huodong", "魔女十号"});
            }

            @Override
            public void nameClick(final DongtaiV4 datainf, View view, int position) {
                // Only ctype 1 posts written by someone other than the logged-in user offer the
                // hide prompt; confirming calls bukan, and onBukanResult then reloads from page 1.
                if (datainf.getCtype() == 1) {
                    if (!datainf.getUid().equals(AppUserHelp.getAppManager().getUserInfo().getUid())) {
                        //不是本人
                        showDialog.show("不看此人动态?", new ShowDialog.OperOnClickListener() {
                            @Override
                            public void rightOnclick(String inputText) {
                                publicPresenter.bukan(datainf.getUid());
                            }

                            @Override
                            public void leftOnclick(String inputText) {

                            }
                        });
                    }
                }
            }
        });
        adapter.setmItemClickListener(new ParentRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The detail screen receives the post's main_id and its row position.
                PublicStartActivityOper.startActivity(context, DongtaiDetailActivityV4.class, dataList.get(position).getMain_id(), position);
            }
        });

    }


    /**
     * 是否看匿名人信息
     *
     * @param niming 0-不是 1-是
     */
    private void lookTarenInfo(int niming, final String taUid, final String main_id) {
        // Logged-out users are always sent to login first. With niming 0 the profile opens
        // directly; otherwise a dialog offers HelpTawishActivityV2, which gets taUid, 0, 1 and
        // main_id.
        if (AppUserHelp.getInstance().isLogin()) {
            if (niming == 0)
                PublicStartActivityOper.startActivity(context, TaxuniFamilyActvity_v3.class, new String[]{taUid});
            else {
                new ShowDialog(context).show("帮我实现一个愿望，你就会能揭开我的神秘面纱，知道我的真实身份啦！", new ShowDialog.OperOneOnClickListener() {
                    @Override
                    public void onclick(String inputString) {
                        PublicStartActivityOper.startActivity(context, HelpTawishActivityV2.class, taUid, 0, 1, main_id);
                    }
                });
            }

        } else {
            PublicStartActivityOper.startActivity(context, LoginActivity.class, new String[]{});
        }
    }


    /**
     * Created once in initView and reused for every comment typed from the popup.
     */
    private ReplyView replyView;

    /**
     * 发布评论
     */
    private void reply(String Message, String main_id, String to_uid, int position) {
        publicPresenter.replyDt(Message, main_id, to_uid, position);
    }

    /**
     * 点赞
     *
     * @param main_id 资源ID
     */
    private void zan(String main_id, int position) {
        publicPresenter.zanDt(main_id, position);
    }

    @Override
    public void setValue() {
        xRecyclerView.onRefreshComplete();
        // The empty view follows dataList, so a load that returns no rows on page 1 shows the
        // no-data message.
        if (dataList.size() == 0) {
            setEmpty_viewVisibility(true, false, "暂无数据", "");
        } else {
            setEmpty_viewVisibility(false, false, "", "");
        }

        // For example, page 2 of all_page 5 keeps BOTH, while page 5 of 5 switches to
        // PULL_FROM_START so pulling up cannot request past the end.
        if (page < all_page)
            xRecyclerView.setMode(PullToRefreshBase.Mode.BOTH);
        else
            xRecyclerView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        setListLoading(false);
    }

    @Override
    public void refresh() {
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
        page++;
        initData();
    }

    @Override
    public void initData() {
        // Only a first-page load shows the list loading state; pull-up relies on the pull footer
        // instead.
        if (page == 1)
            setListLoading(true);
        // No page is passed here; the current value is exposed through getPage.
        publicPresenter.dongtaiListV4();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_dtfr1;
    }


    @Override
    public String getViewClassName() {
        return getClass().getName();
    }

    @Override
    public void showWarning(int code, String desc) {
        // The code argument is ignored; only the description is shown.
        showDialog.show(desc);
    }

    @Override
    public int getPage() {
        return page;
    }

    @Override
    public void onDongtaiListResult(DongtaiV4Wrapper wrapper) {
        setListLoading(false);
        dismissProgressDialog();
        // On an error wrapper nothing is shown here. Loading and progress were already dismissed
        // above; a failed load ends the pull indicator and steps back a page advanced by pull-up.
        if (wrapper.isError() || wrapper.getStatus() != 10000) {
            xRecyclerView.onRefreshComplete();
            if (page > 1)
                page--;
        }
        if (!wrapper.isError()) {
            if (wrapper.getStatus() == 10000) {

                // This check still sees the requested page, before the server's page overwrites
                // it, so only a page-1 load clears the old rows.
                if (page == 1)
                    adapter.clear();
                all_page = wrapper.getAll_page();
                page = wrapper.getPage();
                // A null list appends nothing, but setValue still runs to end the pull and update
                // the empty view and mode.
                if (wrapper.getList() != null)
                    adapter.addLoadMore(wrapper.getList());
                setValue();
            } else {
                showDialog.show(wrapper.getDesc());
            }
        }
    }

    @Override
    public void replydtResult(DongtaiReplyWrapperV4 wrapper) {
        dismissProgressDialog();
        // Stays -1 if the tag cannot be read, which then fails the bounds check below, so no row
        // is touched.
        int position = -1;
        try {
            position = (int) wrapper.getTagObjects()[0];
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        if (!wrapper.isError()) {
            if (wrapper.getStatus() == 10000) {
                // The bounds check skips the row update when the list has since shrunk, for
                // example after a reload.
                if (position >= 0 && position < dataList.size()) {
                    dataList.get(position).setComments(wrapper.getData().getComments());
                    adapter.notifyItemChanged(position);
                }
                ToastUtils.CenterToast(wrapper.getDesc(), 1, 2);
            } else {
                ToastUtils.show(wrapper.getDesc());
            }
        }
    }

    @Override
    public void zandtResult(DongtaiZanWrapper wrapper) {
        if (!wrapper.isError()) {
            if (wrapper.getStatus() == 10000) {
                for (int i = 0; i < dataList.size(); i++) {
                    // The second tag object holds the main_id sent with the like; only the first
                    // matching row is updated.
                    if (dataList.get(i).getMain_id().equals(wrapper.getTagObjects()[1])) {
                        DongtaiV4 data = dataList.get(i);
                        data.setZanList(wrapper.getZanList());
                        data.setHad_zan(wrapper.getHad_zan());
                        adapter.notifyItemChanged(i);
                        break;
                    }
                }
            } else {
                ToastUtils.show(wrapper.getDesc());
            }
        }
    }

    @Override
    public void joinChatGroupResult(ChatGroupJoinWrapper wrapper) {
        // Closes any progress dialog opened through showLoading during the join request.
        dismissProgressDialog();
        if (!wrapper.isError()) {
            if (wrapper.getStatus() == 10000) {
                showDialog.show(wrapper.getDesc());
            } else {
                showDialog.show(wrapper.getDesc());
            }
        }
    }

    @Override
    public void showLoading(int code, String desc) {
        showProgressDialog(context, desc, false);
    }


    @Override
    public void onHelpTawishResult(HelpTarenWishEvent wrapper) {
        // Clearing niming on the matching post makes the following lookTarenInfo call open the
        // profile directly instead of showing the wish dialog again.
        for (int i = 0; i < dataList.size(); i++) {
            if (dataList.get(i).getMain_id().equals(wrapper.getMain_id())) {
                dataList.get(i).setNiming(0);
                adapter.notifyItemChanged(i);
                lookTarenInfo(dataList.get(i).getNiming(), wrapper.getUid(), wrapper.getMain_id());
                break;
            }
        }
    }

    @Override
    public void onBukanResult(BukanWrapperV4 wrapper) {
        dismissProgressDialog();
        // After hiding a user the whole feed reloads from page 1 rather than removing rows
        // locally.
        refreshByNet();
    }

    @Override
    public int getModule_id() {
        return 2;
    }



}
