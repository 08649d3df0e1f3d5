/*
 * Shows a paged feed of DongtaiV4 posts in a pull-to-refresh list and routes taps on a post to
 * liking, commenting, sharing or other screens. A load sets page and calls
 * publicPresenter.dongtaiListV4. Answers come back through the view interfaces registered in
 * event, mainly onDongtaiListResult, which replaces or extends the list and calls setValue to
 * choose the pull modes. Like and comment answers arrive in zandtResult and replydtResult, which
 * patch one row of dataList and redraw it. A ReleaseDynamicSuccess event on the EventBus or any
 * onBukanResult answer reloads from the first page.
 */
package com.garvotor;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ly.appmanager.AppUserHelp;
import com.ly.base.BaseFragmentLy;
import com.ly.base.ParentRecyclerViewAdapter;
import com.ly.utils.TextUtils;
import com.ly.utils.ToastUtils;
import com.ly.xpullreflesh.pulltoreflesh.library.PullToRefreshBase;
import com.ly.xpullreflesh.pulltoreflesh.library.PullToRefreshRecyclerView;
import com.xj.activity.new20170106_v3.MyFamillyWai_v3;
import com.xj.activity.newactivity20160315.PublicInfoWebActivity;
import com.xj.activity.tab2.FamilyRequestActivity;
import com.xj.activity.tab3.ReplyView;
import com.xj.activity.tab4.InfoDetailActivity;
import com.xj.custom_view.DongtaiReplyMorePopup;
import com.xj.divineloveparadise.R;
import com.xj.event.HelpTarenWishEvent;
import com.xj.event.ReleaseDynamicSuccess;
import com.xj.find.DynamicListAdatpter;
import com.xj.find.releaseDynamic.ReleaseMusicDynamicActivity;
import com.xj.find.releaseDynamic.ReleasePictureDynamicActivity;
import com.xj.find.releaseDynamic.ReleaseVideoDynamicActivity;
import com.xj.find.releaseDynamic.ReleaseWordDynamicActivity;
import com.xj.login.LoginActivity;
import com.xj.model.DongtaiV4;
import com.xj.mvp.presenter.PublicPresenter;
import com.xj.mvp.view.IBukanViewV4;
import com.xj.mvp.view.IDongtaiListViewV4;
import com.xj.mvp.view.IHelpTawishView;
import com.xj.mvp.view.IReplyDtView;
import com.xj.mvp.view.IZanDtView;
import com.xj.mvp.view.activity.DongtaiDetailActivityV4;
import com.xj.mvp.view.activity.TarenDyjActivity;
import com.xj.share.ShareManageer;
import com.xj.utils.PublicStartActivityOper;
import com.xj.villa.HisVillaActivity;
import com.xj.widget.ReleaseDynamicDialogView;
import com.xj.wrapper.BukanWrapperV4;
import com.xj.wrapper.DongtaiReplyWrapperV4;
import com.xj.wrapper.DongtaiV4Wrapper;
import com.xj.wrapper.DongtaiZanWrapper;

import io.rong.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class DynamicFragment extends BaseFragmentLy implements PullToRefreshBase.OnRefreshListener2,
        IDongtaiListViewV4, IReplyDtView, IZanDtView, IHelpTawishView, IBukanViewV4 {

    /**
     * The feed list; its inner RecyclerView is reached through getRefreshableView and gets its
     * layout manager and adapter in initView.
     */
    PullToRefreshRecyclerView xRecyclerView;

    protected PublicPresenter publicPresenter;
    /**
     * Rows of the feed, handed to the adapter when it is built; the click, like, comment and wish
     * handlers below look rows up here by adapter position or by main_id.
     */
    private List<DongtaiV4> dataList = new ArrayList<>();
    private DynamicListAdatpter adapter;
    private ReleaseDynamicDialogView releaseDynamicDialogView;
    private DongtaiReplyMorePopup dongtaiReplyMorePopup;
    private ReplyView replyView;

    /**
     * Page to request next, reported through getPage; set to 1 for a fresh load and raised by one
     * on a pull-up.
     */
    private int page = 1;
    /**
     * Total page count from the last successful response; setValue compares page with it to decide
     * whether pull-up stays enabled.
     */
    private int all_page = 0;
    /**
     * Last page that loaded. A failed or erroring response puts page back to it, so a pull-up from
     * page 2 to 3 that fails asks for page 3 again next time instead of jumping to 4.
     */
    private int loaded_page = 1;

    @Override
    public void initView() {
        ButterKnife.bind(this, contentView);
        // Registered here and unregistered in onDestroyView, so onEventMainThread receives release
        // events only while the view exists.
        EventBus.getDefault().register(this);
        setTitle_layoutVisbility(false);
        initXlistviewLayout(false);
        releaseDynamicDialogView = new ReleaseDynamicDialogView(context);
        dongtaiReplyMorePopup = new DongtaiReplyMorePopup();
        publicPresenter = new PublicPresenter();
        replyView = new ReplyView(context);
        adapter = new DynamicListAdatpter(xRecyclerView, dataList);
        xRecyclerView.getRefreshableView().setHasFixedSize(true);
        xRecyclerView.getRefreshableView().setLayoutManager(new LinearLayoutManager(context));
        xRecyclerView.setOnRefreshListener(this);
        xRecyclerView.setScrollingWhileRefreshingEnabled(true);
        // Both directions start enabled; setValue narrows this to pull-down only once the last
        // page has loaded.
        xRecyclerView.setMode(PullToRefreshBase.Mode.BOTH);//PULL_FROM_START/PULL_FROM_END/BOTH/DISABLED/MANUAL_REFRESH_ONLY
        xRecyclerView.getRefreshableView().setAdapter(adapter);
        if (releaseDynamicDialogView != null) {
            //发布动态
            releaseDynamicDialogView.setOnSelectClickListener(new ReleaseDynamicDialogView.OnSelectClickListener() {
                @Override
                public void onReleaseWord() {
                    Intent intent = new Intent(context, ReleaseWordDynamicActivity.class);
                    startActivity(intent);
                }

                @Override
                public void onReleasePicture() {
                    Intent intent = new Intent(context, ReleasePictureDynamicActivity.class);
                    startActivity(intent);
                }

                @Override
                public void onReleaseVideo() {
                    Intent intent = new Intent(context, ReleaseVideoDynamicActivity.class);
                    startActivity(intent);
                }

                @Override
                public void onReleaseMusic() {
                    Intent intent = new Intent(context, ReleaseMusicDynamicActivity.class);
                    startActivity(intent);
                }
            });
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.fm_dynamic;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter goes with the view: left on the bus, it would hand this fragment the feed and the comments of
        // the next main screen's feed too, whose rows it then shares (a new comment showed twice there).
        publicPresenter.unRegisterView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int getModule_id() {
        return 1;
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * Opens the chooser for the four post types; any exception thrown while showing it is printed
     * and otherwise swallowed.
     */
    public void showPublicDialog() {
        try {
            if (releaseDynamicDialogView != null) {
                releaseDynamicDialogView.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void event() {
        // Registers this fragment under each view interface it implements, so list, like, comment,
        // wish and bukan results can be delivered here; onDestroyView drops these registrations.
        publicPresenter.addIView(IDongtaiListViewV4.class, this);
        publicPresenter.addIView(IZanDtView.class, this);
        publicPresenter.addIView(IReplyDtView.class, this);
        publicPresenter.addIView(IHelpTawishView.class, this);
        publicPresenter.addIView(IBukanViewV4.class, this);
        adapter.setCallBack(new DynamicListAdatpter.CallBack() {
            @Override
            public void replyViewOnclick(DongtaiV4 dongtaiV4, View view, int position) {
                //更多操作 转发 评论 赞
                dongtaiReplyMorePopup.showPop(view, dongtaiV4.getHad_zan(), position, new DongtaiReplyMorePopup.CallBack() {
                    @Override
                    public void zanClick(TextView view, int position) {
                        // The label flips before the server answers: a post already liked (had_zan
                        // 1) shows the like word, any other value shows the cancel word.
                        // zandtResult later stores the server's had_zan on the row.
                        if (dongtaiV4.getHad_zan() == 1) {
                            view.setText("赞");
                        } else {
                            view.setText("取消");
                        }
                        zan(dongtaiV4.getMain_id(), position);
                    }

                    @Override
                    public void plClick(View v, int position) {
                        //评论
                        replyView.show("评论:", new ReplyView.ReplyBack() {
                            @Override
                            public void okClick(String msg) {
                                // The post's main_id and a fixed "0" go with the text. The
                                // position is passed along, and replydtResult reads it back as the
                                // first tag object to find the row.
                                reply(msg, dongtaiV4.getMain_id(), "0", position);
                            }
                        });
                    }

                    @Override
                    public void shareClik(View v, int position) {
                        String content = dongtaiV4.getContent();
                        // Share text falls back to a fixed invitation when the post has no text
                        // and is cut to 40 characters otherwise: a 100-character post shares its
                        // first 40, a 40-character one is sent whole.
                        if (TextUtils.isEmpty(content)) {
                            content = "赶紧一起来参与下这个家务事吧";
                        } else {
                            if (content.length() > 40) {
                                content = content.substring(0, 40);
                            }
                        }
                        // The untrimmed content is still passed as the last argument, next to the
                        // trimmed text.
                        ShareManageer.share(activity, R.mipmap.icon_share_logo, "", dongtaiV4.getShare(), content, "乐园", dongtaiV4.getContent());
                    }
                });
            }

            @Override
            public void headOnclick(DongtaiV4 dongtai, View currentVew, int position) {
                //头像点击跳转到他人主页
                lookTarenInfo(dongtai.getNiming(), dongtai.getUid(), dongtai.getMain_id());
            }

            @Override
            public void zanItemClick(DongtaiV4 dongtai, int position, int index) {
                //点赞条目点击
                if (!dongtai.getZanList().get(index).getUid().equals(AppUserHelp.getInstance().getUserInfo().getUid())) {
                    lookTarenInfo(Integer.parseInt(dongtai.getZanList().get(index).getNiming()), dongtai.getZanList().get(index).getUid(), dongtai.getMain_id());
                } else {
                    PublicStartActivityOper.startActivity(context, InfoDetailActivity.class);
                }
            }

            @Override
            public void peiyang(DongtaiV4 dongtai, View currentVew, int position) {
                // peiyang and lingqu open the same screen with the same two "0" arguments,
                // whichever post was tapped.
                PublicStartActivityOper.startActivity(context, MyFamillyWai_v3.class, "0", "0");
            }

            @Override
            public void lingqu(DongtaiV4 dongtai, View currentVew, int position) {
                PublicStartActivityOper.startActivity(context, MyFamillyWai_v3.class, "0", "0");
            }

            @Override
            public void chuanmen(DongtaiV4 dongtai, View currentVew, int position) {
                // A post whose sub is "1" opens the family request screen with the poster's uid as
                // the "data" extra; every other value opens TarenDyjActivity for that uid.
                if (dongtai.getSub().equals("1")) {
                    Intent intent = new Intent(context, FamilyRequestActivity.class);
                    intent.putExtra("data", dongtai.getUid());
                    startActivity(intent);
                } else {
                    PublicStartActivityOper.startActivity(context, TarenDyjActivity.class, dongtai.getUid());
                }
            }

            @Override
            public void monv(DongtaiV4 dongtai, View currentVew, int position) {
                // Opens a fixed web page with a fixed title; the tapped post is not used.
                PublicStartActivityOper.startActivity(context, PublicInfoWebActivity.class, "http://www.paradise.example/ucenter/index.php?c=huodong", "魔女十号");
            }

            @Override
            public void nameClick(DongtaiV4 dongtai, View currentVew, int position) {
                lookTarenInfo(dongtai.getNiming(), dongtai.getUid(), dongtai.getMain_id());
            }

            @Override
            public void commentClick(String uid, String main_id) {
                // Comment authors go through the same login check, with niming 0.
                lookTarenInfo(0, uid, main_id);
            }
        });
        adapter.setmItemClickListener(new ParentRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // A tap on a row opens its detail screen with the post's main_id and its position
                // in the list.
                PublicStartActivityOper.startActivity(context, DongtaiDetailActivityV4.class,
                        dataList.get(position).getMain_id(), position);
            }
        });
    }

    //已登录进入他人主页，未登录跳转登录
    private void lookTarenInfo(int niming, String uid, String main_id) {
        // Only uid is handed to the profile screen.
        if (AppUserHelp.getInstance().isLogin()) {
            PublicStartActivityOper.startActivity(context, HisVillaActivity.class, uid);
        } else {
            PublicStartActivityOper.startActivity(context, LoginActivity.class);
        }
    }

    //点赞
    private void zan(String main_id, int position) {
        publicPresenter.zanDt(main_id, position);
    }

    //评论
    private void reply(String replyMessage, String dymamicid, String mian_id, int position) {
        publicPresenter.replyDt(replyMessage, dymamicid, mian_id, position);
    }

    @Override
    public void setValue() {
        ShowContentView();
        // Stops the header or footer spinner of whichever pull started this load.
        xRecyclerView.onRefreshComplete();
        //空视图处理
        if (dataList.size() == 0) {
            this.SetEmpty_viewVisibility(true, false, "暂无数据", "");
        } else {
            this.SetEmpty_viewVisibility(false, false, "", "");
        }

        // Pull-up stays on only while pages remain. With all_page 3, page 2 keeps BOTH, and page 3
        // drops to pull-down only, so no request goes past the last page.
        if (page < all_page) {
            xRecyclerView.setMode(PullToRefreshBase.Mode.BOTH);//PULL_FROM_START/PULL_FROM_END/BOTH/DISABLED/MANUAL_REFRESH_ONLY
        } else {
            xRecyclerView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);//PULL_FROM_START/PULL_FROM_END/BOTH/DISABLED/MANUAL_REFRESH_ONLY
        }
    }

    @Override
    public void refresh() {
    }

    @Override
    public void refreshByNet() {
        // A network refresh restarts at page 1 and shows the loading view. A pull-down also
        // restarts at page 1 but keeps the current rows on screen until the answer clears them.
        page = 1;
        showLoding();
        publicPresenter.dongtaiListV4();
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        page = 1;
        publicPresenter.dongtaiListV4();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // Asks for the next page; if the request fails, onDongtaiListResult rolls page back to
        // loaded_page.
        page = page + 1;
        publicPresenter.dongtaiListV4();

    }

    @Override
    public void initData() {
        // The first load uses page's starting value of 1 and shows no loading view.
        publicPresenter.dongtaiListV4();

    }

    /**
     * The EventBus calls this on the main thread. Only status 1 reloads from page 1; other
     * statuses are ignored.
     */
    public void onEventMainThread(ReleaseDynamicSuccess event) {
        if (event.getStatus() == 1) {
            //发布成功了
            page = 1;
            publicPresenter.dongtaiListV4();
        }
    }

    @Override
    public String getViewClassName() {
        return this.getClass().getName();
    }

    @Override
    public void showLoading(int content_id, String msg) {

    }

    @Override
    public void showWarning(int content_id, String msg) {
        // Presenter warnings go to the shared dialog. showLoading is empty, so presenter loading
        // calls change nothing here.
        showDialog.show(msg);
    }

    @Override
    public int getPage() {
        // The page number for the next list request, as set by the refresh, pull and release
        // handlers.
        return page;
    }

    @Override
    public void onDongtaiListResult(DongtaiV4Wrapper wrapper) {
        ShowContentView();
        if (!wrapper.isError()) {
            // Status 10000 is the success path. Any other status restores page and shows the
            // server's desc in the dialog.
            if (wrapper.getStatus() == 10000) {//成功的逻辑
                // A first-page answer replaces the list; later pages are appended to it.
                if (page == 1) {
                    adapter.clear();
                }
                all_page = wrapper.getAll_page();
                // page is taken from the response rather than kept from the request, and
                // loaded_page follows it.
                page = wrapper.getPage();
                loaded_page = page;
                // A null list still counts as a loaded page: the totals are updated and setValue
                // runs.
                if (wrapper.getList() != null) {
                    adapter.addLoadMore(wrapper.getList());
                }
                setValue();
            } else {//获取失败
                page = loaded_page;
                xRecyclerView.onRefreshComplete();
                showDialog.show(wrapper.getDesc());

            }

        } else {
            // When the request itself errors (isError), page is restored with no dialog.
            page = loaded_page;
            xRecyclerView.onRefreshComplete();
        }
    }

    //评论结果
    @Override
    public void replydtResult(DongtaiReplyWrapperV4 wrapper) {
        ShowContentView();
        int position = -1;
        try {
            // The row position comes back as the first tag object. It stays -1 if a
            // NumberFormatException is caught, which fails the bounds check below and leaves the
            // list untouched.
            position = (int) wrapper.getTagObjects()[0];
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        if (!wrapper.isError()) {
            if (wrapper.getStatus() == 10000) {//成功的逻辑
                // The bounds check also skips a row that is gone, e.g. position 5 after a refresh
                // shrank the list to 3 rows; the toast is still shown.
                if (position >= 0 && position < dataList.size()) {
                    // The row takes the returned comments value. The first returned comment is
                    // copied into a new Comment and inserted at the top of the row's comment list,
                    // so the newest comment is listed first.
                    dataList.get(position).setComments(wrapper.getData().getComments());
                    DongtaiV4.Comment temp = new DongtaiV4.Comment();
                    temp.setMain_id(wrapper.getData().getMain_id());
                    temp.setId(wrapper.getData().getComment().get(0).getId());
                    temp.setUid(wrapper.getData().getComment().get(0).getUid());
                    temp.setRealhead(wrapper.getData().getComment().get(0).getRealhead());
                    temp.setRealname(wrapper.getData().getComment().get(0).getRealname());
                    temp.setContent(wrapper.getData().getComment().get(0).getContent());
                    temp.setImage_url(wrapper.getData().getComment().get(0).getImage_url());
                    dataList.get(position).getComment().add(0, temp);
                    adapter.notifyItemChanged(position);
                }


                // Success and failure both show the server's desc; an errored request shows
                // nothing.
                ToastUtils.CenterToast(wrapper.getDesc(), 1, 2);

            } else {
                ToastUtils.show(wrapper.getDesc());

            }
        }
    }

    @Override
    public void zandtResult(DongtaiZanWrapper wrapper) {
        if (!wrapper.isError()) {
            if (wrapper.getStatus() == 10000) {//成功的逻辑
                // The liked row is found by comparing each main_id with the second tag object, not
                // by position, so it is still found after rows move. Only the first match is
                // updated.
                for (int i = 0; i < dataList.size(); i++) {
                    if (dataList.get(i).getMain_id().equals(wrapper.getTagObjects()[1])) {
                        DongtaiV4 dongtaiV4 = dataList.get(i);
                        // The server's like list and had_zan replace the row's values before it is
                        // redrawn.
                        dongtaiV4.setZanList(wrapper.getZanList());
                        dongtaiV4.setHad_zan(wrapper.getHad_zan());
                        adapter.notifyItemChanged(i);
                        break;
                    }
                }
            } else {//获取失败
                ToastUtils.show(wrapper.getDesc());

            }

        }

    }

    @Override
    public void onHelpTawishResult(HelpTarenWishEvent event) {
        // The matching post gets niming 0 and is redrawn before the profile opens, so
        // lookTarenInfo receives niming 0.
        for (int i = 0; i < dataList.size(); i++) {
            if (dataList.get(i).getMain_id().equals(event.getMain_id())) {
                dataList.get(i).setNiming(0);
                adapter.notifyItemChanged(i);
                lookTarenInfo(dataList.get(i).getNiming(), event.getUid(), event.getMain_id());
                break;
            }
        }

    }

    /**
     * Any bukan result, whether success or not, reloads the whole feed from page 1 with the
     * loading view.
     */
    @Override
    public void onBukanResult(BukanWrapperV4 wrapper) {
        //刷新列表
        refreshByNet();
    }
}
