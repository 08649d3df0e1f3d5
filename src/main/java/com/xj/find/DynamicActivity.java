/*
 * Shows a paged, pull-to-refresh list of DongtaiV4 posts. The user can like, comment on, share or
 * open each post, or start one of four kinds of new post. Every request goes through one
 * PublicPresenter, which reads the page to fetch from getPage() and answers through the view
 * interfaces registered in event(), so initView must run before event(). The fields page and
 * all_page drive paging: a pull-up moves page forward before the request, a successful result
 * takes the server's page, and a failed load steps it back. Like, reply and help results patch the
 * matching entry of dataList and redraw only that row.
 */
package com.xj.find;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ly.appmanager.AppUserHelp;
import com.ly.base.ParentRecyclerViewAdapter;
import com.ly.utils.TextUtils;
import com.ly.utils.ToastUtils;
import com.ly.xpullreflesh.pulltoreflesh.library.PullToRefreshBase;
import com.xj.activity.new20170106_v3.MyFamillyWai_v3;
import com.xj.activity.newactivity20160315.PublicInfoWebActivity;
import com.xj.activity.tab2.FamilyRequestActivity;
import com.xj.activity.tab3.ReplyView;
import com.xj.activity.tab4.InfoDetailActivity;
import com.xj.custom_view.DongtaiReplyMorePopup;
import com.xj.divineloveparadise.R;
import com.xj.event.HelpTarenWishEvent;
import com.xj.event.ReleaseDynamicSuccess;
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
import com.xj.mvp.view.activity.base.BaseAppCompatActivityMvpLy;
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

public class DynamicActivity extends BaseAppCompatActivityMvpLy implements PullToRefreshBase.OnRefreshListener2,
        IDongtaiListViewV4, IReplyDtView,
        IZanDtView,
        IHelpTawishView, IBukanViewV4 {

    @BindView(R.id.list)
    com.ly.xpullreflesh.pulltoreflesh.library.PullToRefreshRecyclerView xRecyclerView;
    @BindView(R.id.title_ct)
    TextView titleText;
    @BindView(R.id.tv_titlebar_right)
    TextView rightTv;
    @BindView(io.rong.imkit.R.id.right)
    LinearLayout rightLayout;
    private DynamicListAdatpter adapter;
    /**
     * Items behind the list. They are handed to the adapter when it is built, and the result
     * handlers below change entries in place and then tell the adapter which row to redraw.
     */
    private List<DongtaiV4> dataList = new ArrayList<>();
    private ReleaseDynamicDialogView releaseDynamicDialogView;
    private DongtaiReplyMorePopup dongtaiReplyMorePopup;
    private ReplyView replyView;
    /**
     * One-based page for the next or latest list request; the presenter reads it through
     * getPage().
     */
    private int page = 1;
	/**
	 * Total page count from the last successful response, compared with page in setValue to decide
	 * whether a pull-up may load more.
	 */
	private int all_page = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_dynamic;
    }

    @Override
    public int getModule_id() {
        return 1;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        // Paired with the unregister in onDestroy; without it onEventMainThread never receives
        // ReleaseDynamicSuccess.
        EventBus.getDefault().register(this);
        titleText.setText("心情");
        releaseDynamicDialogView = new ReleaseDynamicDialogView(context);
        rightTv.setText("发布");
        rightLayout.setVisibility(View.VISIBLE);
        dongtaiReplyMorePopup = new DongtaiReplyMorePopup();
        rightTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                releaseDynamicDialogView.show();
            }
        });
        // Created here because event() registers views on it and every load path calls it.
        publicPresenter = new PublicPresenter();
        replyView = new ReplyView(context);
        adapter = new DynamicListAdatpter(xRecyclerView, dataList);
        xRecyclerView.getRefreshableView().setHasFixedSize(true);
        xRecyclerView.getRefreshableView().setLayoutManager(new LinearLayoutManager(context));
        xRecyclerView.setOnRefreshListener(this);
        xRecyclerView.setScrollingWhileRefreshingEnabled(true);
        // BOTH allows a pull-down to reload and a pull-up for the next page; setValue narrows this
        // once the last page is shown.
        xRecyclerView.setMode(PullToRefreshBase.Mode.BOTH);
        xRecyclerView.getRefreshableView().setAdapter(adapter);
        // Each choice in the post dialog opens the matching editor for text, picture, video or
        // music.
        releaseDynamicDialogView.setOnSelectClickListener(new ReleaseDynamicDialogView.OnSelectClickListener() {
            @Override
            public void onReleaseWord() {
                startActivity(new Intent(context, ReleaseWordDynamicActivity.class));
            }

            @Override
            public void onReleasePicture() {
                startActivity(new Intent(context, ReleasePictureDynamicActivity.class));
            }

            @Override
            public void onReleaseVideo() {
                startActivity(new Intent(context, ReleaseVideoDynamicActivity.class));
            }

            @Override
            public void onReleaseMusic() {
                startActivity(new Intent(context, ReleaseMusicDynamicActivity.class));
            }
        });
    }

    @Override
    public void event() {
        // Registers this activity under each result interface it implements, so the presenter can
        // route list, like, reply, help and IBukanViewV4 results back here.
        publicPresenter.addIView(IDongtaiListViewV4.class, this);
        publicPresenter.addIView(IZanDtView.class, this);
        publicPresenter.addIView(IReplyDtView.class, this);
        publicPresenter.addIView(IHelpTawishView.class, this);
        publicPresenter.addIView(IBukanViewV4.class, this);
        adapter.setCallBack(new DynamicListAdatpter.CallBack() {
            @Override
            public void replyViewOnclick(final DongtaiV4 data, View v, final int position) {
                // The popup gets the post's current like state to label its buttons, and passes
                // the row position back to each click.
                dongtaiReplyMorePopup.showPop(v, data.getHad_zan(), position, new DongtaiReplyMorePopup.CallBack() {
                    @Override
                    public void zanClick(TextView tv, int position) {
                        // The label flips before the server answers: an already liked post
                        // (had_zan 1) now offers the like text again, and any other value shows
                        // the cancel text.
                        if (data.getHad_zan() == 1) {
                            tv.setText("赞");
                        } else {
                            tv.setText("取消");
                        }
                        // The post's main id goes in as the first argument of zan; zandtResult
                        // later finds the row again by that main id.
                        zan(data.getMain_id(), position);
                    }

                    @Override
                    public void plClick(View view, final int position) {
                        replyView.show("评论:", new ReplyView.ReplyBack() {
                            @Override
                            public void okClick(String content) {
                                // The typed text is sent with the post's main id, "0" as the reply
                                // uid, and the row position that replydtResult reads back to
                                // update that row.
                                reply(content, data.getMain_id(), "0", position);
                            }
                        });
                    }

                    @Override
                    public void shareClik(View view, int position) {
                        String desc = data.getContent();
                        // Empty content is replaced by a fixed prompt, and longer content is cut
                        // to its first 40 characters, so 55 characters share as characters 0 to
                        // 39. The full content is still passed as the last argument.
                        if (TextUtils.isEmpty(desc)) {
                            desc = "赶紧一起来参与下这个家务事吧";
                        } else if (desc.length() > 40) {
                            desc = desc.substring(0, 40);
                        }
                        ShareManageer.share(activity, R.mipmap.icon_share_logo, "", data.getShare(), desc, "示例应用", data.getContent());
                    }
                });
            }

            @Override
            public void headOnclick(DongtaiV4 v, View view, int position) {
                lookTarenInfo(v.getNiming(), v.getUid(), v.getMain_id());
            }

            @Override
            public void zanItemClick(DongtaiV4 v, int position, int valuePosition) {
                // Tapping the current user's own entry in the like list opens their own info page;
                // anyone else goes through lookTarenInfo. The liker's niming is a string and must
                // hold an integer, or Integer.parseInt throws NumberFormatException.
                if (!v.getZanList().get(valuePosition).getUid().equals(AppUserHelp.getInstance().getUserInfo().getUid()))
                    lookTarenInfo(Integer.parseInt(v.getZanList().get(valuePosition).getNiming()), v.getZanList().get(valuePosition).getUid(), v.getMain_id());
                else
                    PublicStartActivityOper.startActivity(context, InfoDetailActivity.class);
            }

            @Override
            public void peiyang(DongtaiV4 v, View view, int position) {
                PublicStartActivityOper.startActivity(context, MyFamillyWai_v3.class, new String[]{"0", "0"});
            }

            @Override
            public void lingqu(DongtaiV4 v, View view, int position) {
                PublicStartActivityOper.startActivity(context, MyFamillyWai_v3.class, new String[]{"0", "0"});
            }

            @Override
            public void chuanmen(DongtaiV4 v, View view, int position) {
                // sub "1" opens FamilyRequestActivity with the poster's uid under the "data"
                // extra; any other value opens TarenDyjActivity for that uid.
                if (v.getSub().equals("1")) {
                    Intent intent = new Intent(context, FamilyRequestActivity.class);
                    intent.putExtra("data", v.getUid());
                    startActivity(intent);
                } else {
                    PublicStartActivityOper.startActivity(context, TarenDyjActivity.class, new String[]{v.getUid()});
                }
            }

            @Override
            public void monv(DongtaiV4 v, View view, int position) {
                PublicStartActivityOper.startActivity(context, PublicInfoWebActivity.class, new String[]{"http://www.portal.example/ucenter/index.php?c=huodong", "魔女十号"});
            }

            @Override
            public void nameClick(DongtaiV4 v, View view, int position) {
                lookTarenInfo(v.getNiming(), v.getUid(), v.getMain_id());
            }

            @Override
            public void commentClick(String uid, String mainId) {
                // Comment authors are looked up with niming 0.
                lookTarenInfo(0, uid, mainId);
            }
        });
        adapter.setmItemClickListener(new ParentRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int pos) {
                // pos indexes dataList directly; the detail screen gets that item's main id and
                // its position.
                PublicStartActivityOper.startActivity(context, DongtaiDetailActivityV4.class, dataList.get(pos).getMain_id(), pos);
            }
        });
    }

    /**
     * Signed-in users go to the villa screen of tatol_uid, and anyone else is sent to login; of
     * the three arguments, only tatol_uid affects where this goes.
     */
    private void lookTarenInfo(int para, String tatol_uid, String main_id) {
        if (AppUserHelp.getInstance().isLogin()) {
            PublicStartActivityOper.startActivity(context, HisVillaActivity.class, new String[]{tatol_uid});
        } else {
            PublicStartActivityOper.startActivity(context, LoginActivity.class);
        }
    }

    /**
     * 点赞
     */
    private void zan(String tatolUid, int position) {
        publicPresenter.zanDt(tatolUid, position);
    }

    private void reply(String tatolUid, String mainId, String replyUid, int position) {
        publicPresenter.replyDt(tatolUid, mainId, replyUid, position);
    }

    @Override
    public void setValue() {
        // Ends the refresh animation and shows the empty view only when no items are loaded.
        xRecyclerView.onRefreshComplete();
        if (dataList.size() == 0) {
            setEmpty_viewVisibility(true, false, "暂无数据", "");
        } else {
            setEmpty_viewVisibility(false, false, "", "");
        }
        // For example, page 2 of all_page 3 keeps BOTH, while page 3 of 3 switches to
        // PULL_FROM_START so no further page can be requested.
        if (this.page < all_page) {
            xRecyclerView.setMode(PullToRefreshBase.Mode.BOTH);
        } else {
            xRecyclerView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        }
        setListLoading(false);
    }

    @Override
    public void refreshByNet() {
        // Restarting at page 1 makes initData show the list loading state and makes
        // onDongtaiListResult clear the adapter before adding.
        this.page = 1;
        initData();
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        // Page 1 makes the result replace the list instead of appending to it.
        this.page = 1;
        publicPresenter.dongtaiListV4();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // The page moves ahead before the request because the presenter reads it through
        // getPage(); restoreAfterFailedLoad moves it back if the load fails.
        this.page = this.page + 1;
        publicPresenter.dongtaiListV4();
    }

    @Override
    public void initData() {
        // The full-list loading state shows only for a first-page load, not when appending.
        if (this.page == 1) {
            setListLoading(true);
        }
        publicPresenter.dongtaiListV4();
    }


    /**
     * The name follows the EventBus convention for delivery on the main thread. Only status 1
     * triggers a reload, and it starts again from page 1.
     */
    public void onEventMainThread(ReleaseDynamicSuccess releaseDynamicSuccess) {
        if (releaseDynamicSuccess.getStatus() == 1) {
            this.page = 1;
            publicPresenter.dongtaiListV4();
        }
    }


    @Override
    public String getViewClassName() {
        return this.getClass().getName();
    }

    @Override
    public void showWarning(int status, String desc) {
        showDialog.show(desc);
    }


    @Override
    public void refresh() {
    }

    /**
     * 获取页码
     */
    @Override
    public int getPage() {
        return this.page;
    }


    @Override
    public void showLoading(int status, String desc) {
        showProgressDialog(context, desc, false);
    }

    @Override
    public void onDongtaiListResult(DongtaiV4Wrapper result) {
        setListLoading(false);
        dismissProgressDialog();
        if (!result.isError()) {
            // 10000 is the only status treated as success; any other shows the server's desc in a
            // dialog and rolls the page back.
            if (result.getStatus() == 10000) {
                // A first-page result replaces the list rather than appending, so a pull-down
                // refresh does not duplicate items.
                if (this.page == 1) {
                    adapter.clear();
                }
                // The server's page and all_page overwrite the local values before setValue uses
                // them to choose the pull mode.
                this.all_page = result.getAll_page();
                this.page = result.getPage();
                // A null list leaves the current items untouched, but paging and the pull mode are
                // still updated.
                if (result.getList() != null) {
                    adapter.addLoadMore(result.getList());
                }
                setValue();
            } else {
                showDialog.show(result.getDesc());
                restoreAfterFailedLoad();
            }
        } else {
            restoreAfterFailedLoad();
        }
    }

    /**
     * Stops the refresh animation and undoes the advance made by onPullUpToRefresh, so the next
     * pull-up asks for the same page again; page never drops below 1. For example, a failed load
     * of page 3 leaves page at 2.
     */
    private void restoreAfterFailedLoad() {
        xRecyclerView.onRefreshComplete();
        if (this.page > 1) {
            this.page = this.page - 1;
        }
    }

    @Override
    public void replydtResult(DongtaiReplyWrapperV4 result) {
        dismissProgressDialog();
        int position;
        try {
            // The first tag object is read as the row position passed to reply(); position -1 from
            // the catch skips the local update.
            position = (int) result.getTagObjects()[0];
        } catch (NumberFormatException e) {
            e.printStackTrace();
            position = -1;
        }
        if (!result.isError()) {
            if (result.getStatus() == 10000) {
                // Only a position still inside dataList is patched. The item takes the new comment
                // count, and the first comment of the response is inserted at the head of its
                // comment list so it shows first. The toast appears for status 10000 either way.
                if (position >= 0 && position < dataList.size()) {
                    dataList.get(position).setComments(result.getData().getComments());
                    DongtaiV4.Comment comment = new DongtaiV4.Comment();
                    comment.setMain_id(result.getData().getMain_id());
                    comment.setId(result.getData().getComment().get(0).getId());
                    comment.setUid(result.getData().getComment().get(0).getUid());
                    comment.setRealhead(result.getData().getComment().get(0).getRealhead());
                    comment.setRealname(result.getData().getComment().get(0).getRealname());
                    comment.setContent(result.getData().getComment().get(0).getContent());
                    comment.setImage_url(result.getData().getComment().get(0).getImage_url());
                    dataList.get(position).getComment().add(0, comment);
                    adapter.notifyItemChanged(position);
                }
                ToastUtils.CenterToast(result.getDesc(), 1, 2);
            } else {
                ToastUtils.show(result.getDesc());
            }
        }
    }

    @Override
    public void zandtResult(DongtaiZanWrapper wrapper) {
        if (!wrapper.isError()) {
            if (wrapper.getStatus() == 10000) {
                // Finds the first row whose main id equals the second tag object, replaces its
                // like list and like flag, and redraws that row; with no match nothing changes.
                for (int i = 0; i < dataList.size(); i++) {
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
    public void onHelpTawishResult(HelpTarenWishEvent result) {
        // The matching post has niming set to 0 and is redrawn, and then the villa screen (or
        // login) opens for the result's uid.
        for (int i = 0; i < dataList.size(); i++) {
            if (dataList.get(i).getMain_id().equals(result.getMain_id())) {
                dataList.get(i).setNiming(0);
                adapter.notifyItemChanged(i);
                lookTarenInfo(dataList.get(i).getNiming(), result.getUid(), result.getMain_id());
                break;
            }
        }
    }

    @Override
    public void onBukanResult(BukanWrapperV4 result) {
        dismissProgressDialog();
        // Any IBukanViewV4 result reloads the list from page 1.
        refreshByNet();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in initView.
        EventBus.getDefault().unregister(this);
    }
}
