/*
 * Shows a paged feed of DongtaiV4 posts in a pull-to-refresh RecyclerView and routes taps on each
 * post to likes, comments, profile views, wish pages, hiding a poster and other pages. Requests go
 * through one PublicPresenter, with which this fragment registers under five view interfaces.
 * Results return through the matching callbacks, most of which update dataList or the adapter and
 * notify changed rows. Paging state lives in page and all_page: pull-down and refreshes reset page
 * to 1, pull-up advances it, and a successful list result overwrites both from the server.
 * initView must run before event(), since event uses the adapter and presenter that initView
 * creates.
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
import com.xj.adapter.recyclerview.DongtaiAdatpter_recyv3_V4;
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

public class DongtaiFragment3 extends BaseFragmentMvpLy implements PullToRefreshBase.OnRefreshListener2, IDongtaiListViewV4, IReplyDtView, IZanDtView, IHelpTawishView, IBukanViewV4 {

    DongtaiReplyMorePopup dongtaiReplyMorePopup;
    private DongtaiAdatpter_recyv3_V4 adapter;
    /**
     * The adapter receives this same instance in initView; the result callbacks index it by row
     * position and call notifyItemChanged after changing an item.
     */
    private List<DongtaiV4> dataList = new ArrayList();//数据list
    private ReplyView replyView;

    /**
     * 1-based page the next list request is for; all_page is the total the server last reported,
     * and stays 0 until a successful result arrives.
     */
    private int page = 1;
    private int all_page = 0;
    PullToRefreshRecyclerView xRecyclerView;
    FabuSelectDialog fabuSelectDialog;


    @Override
    public int getModule_id() {
        return 3;
    }

    @Override
    public void initView() {

        fabuSelectDialog = new FabuSelectDialog(context);

        dongtaiReplyMorePopup = new DongtaiReplyMorePopup();


        replyView = new ReplyView(context);
        // Needs xRecyclerView already bound from R.id.list by the view binding; the adapter is
        // given the fragment's own dataList.
        adapter = new DongtaiAdatpter_recyv3_V4(xRecyclerView, dataList);

        xRecyclerView.getRefreshableView().setHasFixedSize(true);
        xRecyclerView.getRefreshableView().setLayoutManager(new LinearLayoutManager(context));//给xRecyclerView设置LayoutManager
        xRecyclerView.setOnRefreshListener(this);
        xRecyclerView.setScrollingWhileRefreshingEnabled(true);
        // BOTH starts with pull-up paging enabled; setValue narrows this to PULL_FROM_START once
        // the last page is loaded.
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

        // One registration per implemented view interface, pairing each kind of request with its
        // result callback below.
        publicPresenter.addIView(IDongtaiListViewV4.class, this);
        publicPresenter.addIView(IZanDtView.class, this);
        publicPresenter.addIView(IReplyDtView.class, this);
        publicPresenter.addIView(IHelpTawishView.class, this);
        publicPresenter.addIView(IBukanViewV4.class, this);


        adapter.setCallBack(new DongtaiAdatpter_recyv3_V4.CallBack() {

            @Override
            public void replyViewOnclick(final DongtaiV4 data, View view, final int position) {
                // Opens the per-post menu with the post's current like flag; the popup reports
                // like and comment taps for this post back through the callback.
                dongtaiReplyMorePopup.showPop(view, data.getHad_zan(), position, new DongtaiReplyMorePopup.CallBack() {
                    @Override
                    public void zanClick(TextView zanBt, int zan) {
                        // Flips the button label at once from the flag as it was before the
                        // request; the stored had_zan and like list are only replaced when
                        // zandtResult reports success.
                        if (data.getHad_zan() == 1) {
                            zanBt.setText("赞");

                        } else {
                            zanBt.setText("取消");
                        }
                        zan(data.getMain_id(), zan);
                    }

                    @Override
                    public void shareClik(View shareBt, int position) {
                    }

                    @Override
                    public void plClick(View plBt, final int position) {

                        replyView.show("评论:", new ReplyView.ReplyBack() {
                            @Override
                            public void okClick(String mgText) {
                                // Top-level comment on the post: "0" goes in as plcuni, and
                                // position is what replydtResult expects to read back from the
                                // first tag object.
                                reply(mgText, data.getMain_id(), "0", position);
                            }
                        });
                    }
                });
            }


            @Override
            public void headOnclick(DongtaiV4 data, View view, int position) {
                lookTarenInfo(data.getNiming(), data.getUid(), data.getMain_id());
            }

            @Override
            public void zanItemClick(DongtaiV4 data, int position, int zanItemPostion) {

                // Tapping your own avatar in the like strip opens your own detail page; any other
                // liker goes through lookTarenInfo with the post's anonymity flag.
                if (!data.getZanList().get(zanItemPostion).getUid().equals(AppUserHelp.getInstance().getUserInfo().getUid())) {
                    lookTarenInfo(data.getNiming(), data.getZanList().get(zanItemPostion).getUid(), data.getMain_id());
                } else {
                    PublicStartActivityOper.startActivity(context, InfoDetailActivity.class);
                }
            }


            @Override
            public void yuanwangBt(DongtaiV4 data, View view, int position) {
                // Type 11 opens the in-app help-wish screen for the poster with arguments 0, 0;
                // every other type opens the post's linkurl in the web page.
                if (data.getCtype() == 11) {
                    //我要帮助他人
                    PublicStartActivityOper.startActivity(context, HelpTawishActivityV2.class, data.getUid(), 0, 0, data.getMain_id());

                } else {
                    //网页
                    PublicStartActivityOper.startActivity(context, PublicInfoWebActivity.class, data.getLinkurl(), "愿望");
                }
            }

            @Override
            public void zhongjiangBt(DongtaiV4 data, View view, int position) {

                PublicStartActivityOper.startActivity(context, PublicInfoWebActivity.class, data.getLinkurl(), "中奖");
            }

            @Override
            public void chuanmen(DongtaiV4 data, View view, int position) {
                PublicStartActivityOper.startActivity(context, TarenDyjActivity.class, data.getUid());
            }

            @Override
            public void monv(DongtaiV4 data, View view, int position) {
                PublicStartActivityOper.startActivity(context, PublicInfoWebActivity.class, "http://www.partner.example/ucenter/index.php?c=huodong", "魔女十号");

            }

            @Override
            public void nameClick(final DongtaiV4 datainf, View view, int position) {
                // Hiding a poster is offered only for type 1 posts written by someone other than
                // the logged-in user; name taps on any other post do nothing.
                if (datainf.getCtype() == 1 && !(datainf.getUid().equals(AppUserHelp.getAppManager().getUserInfo().getUid()))) {
                    showDialog.show("不看此人动态?", new ShowDialog.OperOnClickListener() {
                        @Override
                        public void rightOnclick(String msg) {
                            publicPresenter.bukan(datainf.getUid());
                        }

                        @Override
                        public void leftOnclick(String msg) {

                        }
                    });
                }
            }
        });

        adapter.setmItemClickListener(new ParentRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Opens the detail page with the post id and its list position.
                PublicStartActivityOper.startActivity(context, DongtaiDetailActivityV4.class, dataList.get(position).getMain_id(), position);

            }
        });

    }

    /**
     * Chooses where a tap on a person leads: a logged-out user goes to login first; niming 0 opens
     * the person's family page; any other value shows a prompt whose only action opens the
     * help-wish screen with 0, 1 instead of the profile.
     */
    private void lookTarenInfo(int niming, final String taUid, final String main_id) {
        if (AppUserHelp.getInstance().isLogin()) {
            if (niming == 0) {//未匿名
                PublicStartActivityOper.startActivity(context, TaxuniFamilyActvity_v3.class, taUid);
            } else {
                new ShowDialog(context).show("帮我实现一个愿望，你就会能揭开我的神秘面纱，知道我的真实身份啦！", new ShowDialog.OperOneOnClickListener() {
                    @Override
                    public void onclick(String msg) {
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

    private void reply(String mgText, String main_id, String plcuni, int position) {
        publicPresenter.replyDt(mgText, main_id, plcuni, position);

    }


    /**
     * Runs after each successful list load: it ends the pull animation, shows the empty view when
     * no posts are held, and sets whether pull-up can load more. Example: page 2 with all_page 3
     * keeps BOTH; page 3 of 3 leaves only pull-down.
     */
    @Override
    public void setValue() {

        xRecyclerView.onRefreshComplete();
        if (dataList.size() == 0) {
            setEmpty_viewVisibility(true, false, "暂无数据", "");
        } else {
            setEmpty_viewVisibility(false, false, "", "");
        }
        if (page < all_page) {
            xRecyclerView.setMode(PullToRefreshBase.Mode.BOTH);
        } else {
            xRecyclerView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        }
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

    /**
     * Advances page before requesting; if the request fails, onDongtaiListResult steps it back so
     * the next pull-up retries the same page.
     */
    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        page++;
        initData();

    }

    /**
     * The loading state is shown only for a first page, since load-more has the pull footer.
     * dongtaiListV4 takes no page argument; the current page is exposed through getPage().
     */
    @Override
    public void initData() {
        if (page == 1) {
            setListLoading(true);
        }
        publicPresenter.dongtaiListV4();
    }

    @Override
    public String getViewClassName() {
        return this.getClass().getName();
    }

    @Override
    public void showLoading(int method, String msg) {
        showProgressDialog(context, msg, false);
    }


    @Override
    public void showWarning(int method, String msg) {
        showDialog.show(msg);
    }

    @Override
    public int getPage() {
        return page;
    }

    @Override
    public void onDongtaiListResult(DongtaiV4Wrapper dongtaiWrapper) {
        setListLoading(false);
        dismissProgressDialog();
        // Only status 10000 counts as success; any other status shows the server's desc. A
        // failed load ends the pull indicator and steps back a page advanced by pull-up.
        if (dongtaiWrapper.isError() || dongtaiWrapper.getStatus() != 10000) {
            xRecyclerView.onRefreshComplete();
            if (page > 1) {
                page--;
            }
        }
        if (!dongtaiWrapper.isError()) {
            if (dongtaiWrapper.getStatus() != 10000) {
                //失败
                showDialog.show(dongtaiWrapper.getDesc());
            } else {
                //成功
                if (page == 1) {
                    // A first-page result replaces what is held; later pages are appended after
                    // the posts already shown.
                    adapter.clear();
                }
                all_page = dongtaiWrapper.getAll_page();
                // page is taken from the server's reply, so local paging follows the page the
                // server actually returned.
                page = dongtaiWrapper.getPage();
                if (dongtaiWrapper.getList() != null) {
                    adapter.addLoadMore(dongtaiWrapper.getList());

                }

                setValue();

            }
        }

    }


    @Override
    public void replydtResult(DongtaiReplyWrapperV4 dt_replyWrapper) {
        // po stays -1 unless the first tag object gives the row position; -1 or any index outside
        // dataList skips the row update, while the success toast still shows.
        int po = -1;
        dismissProgressDialog();
        try {
            po = (Integer) dt_replyWrapper.getTagObjects()[0];
        } catch (NumberFormatException e) {

            e.printStackTrace();
        }
        if (!dt_replyWrapper.isError()) {
            if (dt_replyWrapper.getStatus() != 10000) {
                ToastUtils.show(dt_replyWrapper.getDesc());
            } else {
                if (po >= 0 && po < dataList.size()) {
                    dataList.get(po).setComments(dt_replyWrapper.getData().getComments());
                    adapter.notifyItemChanged(po);
                }
                ToastUtils.CenterToast(dt_replyWrapper.getDesc(), 1, 2);

            }
        }

    }

    @Override
    public void zandtResult(DongtaiZanWrapper dongtaiZanWrapper) {
        if (!dongtaiZanWrapper.isError()) {
            if (dongtaiZanWrapper.getStatus() != 10000) {
                //失败
                ToastUtils.show(dongtaiZanWrapper.getDesc());
            } else {
                //成功
                for (int i = 0; i < dataList.size(); i++) {
                    // Rows are matched by post id from the second tag object rather than by
                    // position, so a list reloaded in the meantime still updates the right post.
                    // Only the first match changes, and nothing changes if the post is gone.
                    if (dataList.get(i).getMain_id().equals(dongtaiZanWrapper.getTagObjects()[1])) {
                        DongtaiV4 dongtaiV4 = dataList.get(i);
                        dongtaiV4.setZanList(dongtaiZanWrapper.getZanList());
                        dongtaiV4.setHad_zan(dongtaiZanWrapper.getHad_zan());
                        adapter.notifyItemChanged(i);
                        return;
                    }
                }

            }

        }
    }

    @Override
    public void onHelpTawishResult(HelpTarenWishEvent helpTarenWishEvent) {
        // After a wish is helped, the matching post is marked not anonymous and lookTarenInfo is
        // called with niming now 0, which opens the poster's family page, or login when logged
        // out.
        for (int i = 0; i < dataList.size(); i++) {
            if (dataList.get(i).getMain_id().equals(helpTarenWishEvent.getMain_id())) {
                dataList.get(i).setNiming(0);
                adapter.notifyItemChanged(i);
                lookTarenInfo(dataList.get(i).getNiming(), helpTarenWishEvent.getUid(), helpTarenWishEvent.getMain_id());

                break;
            }
        }
    }

    /**
     * Any hide result, success or not, reloads from page 1, so the list reflects the server after
     * the hide request.
     */
    @Override
    public void onBukanResult(BukanWrapperV4 bukanWrapperV4) {
        dismissProgressDialog();
        refreshByNet();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_dtfr1;
    }
}
