package com.xj.main;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.allen.library.R;
import com.hannesdorfmann.mosby.mvp.MvpFragment;
import com.ly.appmanager.AppUserHelp;
import com.ly.utils.MyShared;
import com.ly.view.ShowDialog;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.ixlario.base.utils.Log;
import com.socks.library.KLog;
import com.xj.activity.new20170106_v3.ZujianJiaTingActivity_v3;
import com.xj.activity.newactivity20160315.HuodongActivity;
import com.xj.activity.newactivity20160315.PublicInfoWebActivity;
import com.xj.activity.newxunijiating.QqhActivity;
import com.xj.activity.yuanwangshu161108_v1.TopRightBasePopupWindowHasIcon;
import com.xj.activity.yuwangshu161206_V2.HelpTawishActivityV2;
import com.xj.event.RongYunMessageNoReadRefresh;
import com.xj.model.TopRightPopupData;
import com.xj.mvp.view.activity.DongtaiDetailActivityV4;
import com.xj.mvp.view.activity.DyjHouseActivityV2;
import com.xj.mvp.view.activity.XuanGuanActivity;
import com.xj.mvp.view.activity.ZhiZunbaoGGActivity;
import com.xj.newMvp.Entity.IsNewMessageEntity;
import com.xj.newMvp.Entity.NewMessageEntity;
import com.xj.newMvp.Entity.SearchUserDataEntity;
import com.xj.newMvp.FindManActivity;
import com.xj.newMvp.adapter.NewMessageAdapter;
import com.xj.newMvp.mvpPresent.NewMessagePresent;
import com.xj.newMvp.mvpView.NewMessageView;
import com.xj.newMvp.utils.ToPetNetWork;
import com.xj.utils.CommonUtil;
import com.xj.utils.PublicStartActivityOper;
import com.xj.villa.HisVillaActivity;
import com.xj.villa.MyVillaActivity;
import com.xj.widget.swipemenulistview.SwipeMenu;
import com.xj.widget.swipemenulistview.SwipeMenuCreator;
import com.xj.widget.swipemenulistview.SwipeMenuItem;
import com.xj.widget.swipemenulistview.SwipeMenuListView;
import com.xj.widget.swipemenulistview.SwipeMenuListView2;

import io.rong.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Message list screen. It has a filter popup, pull-to-refresh with paging, a header that shows the
 * new-message count, and a swipe-to-delete action on each row. The presenter pushes results back
 * through the NewMessageView callbacks.
 */
public class NewMessageFragment extends MvpFragment<NewMessagePresent> implements NewMessageView, SwipeMenuListView.IXListViewListener {

    TextView tvMeau;
    RelativeLayout rlMeau;
    SwipeMenuListView2 list;
    ImageView ivToTop;
    RelativeLayout rlSearch;
    ImageView ivHelp;

    private ShowDialog showDialog;
    private NewMessageAdapter adapter;

    private Activity activity;
    private List<TopRightPopupData> toplist = new ArrayList<>();
    private TopRightBasePopupWindowHasIcon topRightBasePopupWindow;
    private int nu = 0;
    protected ImageLoader imageLoader = ImageLoader.getInstance();
    private TextView tvNewNum;
    private String type = "0";
    private String num;
    private int page = 1;
    private boolean isVisible;
    int themeColor;

    @Override
    protected int getLayoutRes() {
        return com.xj.divineloveparadise.R.layout.fragment_newmessage;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);
        // initView must run first: it creates the adapter and popup that the click handlers and
        // onRefresh use. onRefresh then starts the first page load.
        initView();
        onClick();
        onRefresh();
        EventBus.getDefault().register(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // The visibility hint can arrive while presenter is still null, so the header count
            // request is skipped in that case.
            if (presenter != null) {
                presenter.getNew(num);
            }
        }
    }

    /**
     * activity is assigned only in createPresenter, so everything here relies on that having run
     * first.
     */
    private void initView() {
        showDialog = new ShowDialog(activity);
        // The order of these entries matters. The selected position becomes the type sent to the
        // server, so "全部" at 0 matches the default type "0".
        toplist.add(new TopRightPopupData(0, "全部"));
        toplist.add(new TopRightPopupData(0, "密友"));
        toplist.add(new TopRightPopupData(0, "同城"));
        toplist.add(new TopRightPopupData(0, "异性"));
        toplist.add(new TopRightPopupData(0, "有房"));
        toplist.add(new TopRightPopupData(0, "至尊宝\n大赢家"));

        topRightBasePopupWindow = new TopRightBasePopupWindowHasIcon(activity, toplist);

        adapter = new NewMessageAdapter(activity, new ArrayList<>());
        list.setAdapter(adapter);
        initSwipeMenu();

        list.setXListViewListener(this);
        list.setSwipeEnable(true);
        list.setPullRefreshEnable(true);
        list.setPullLoadEnable(true);

        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Positions include header views. Subtracting the header count maps a position to
                // an adapter row, and a tap on a header gives a negative index and is ignored.
                int index = i - list.getHeaderViewsCount();
                if (index < 0) return;
                String type = adapter.getItemData(index).getMtype();
                // mtype decides the target screen. Types not listed here do nothing.
                switch (type) {
                    case "1":
                    case "2":
                    case "3":
                        PublicStartActivityOper.startActivity(activity, DongtaiDetailActivityV4.class, adapter.getItemData(index).getMjump().getMain_id(), index);
                        break;
                    case "4":
                    case "6":
                        // Scene types 1, 2 and 4 open the house screen with that number as an int.
                        // Type 5 opens the entrance screen. Any other scene type does nothing.
                        if ("1".equals(adapter.getItemData(index).getMjump().getScene_type())) {
                            PublicStartActivityOper.startActivity(activity, DyjHouseActivityV2.class, 1, adapter.getItemData(index).getMjump().getHouse_uid());
                        } else if ("2".equals(adapter.getItemData(index).getMjump().getScene_type())) {
                            PublicStartActivityOper.startActivity(activity, DyjHouseActivityV2.class, 2, adapter.getItemData(index).getMjump().getHouse_uid());
                        } else if ("4".equals(adapter.getItemData(index).getMjump().getScene_type())) {
                            PublicStartActivityOper.startActivity(activity, DyjHouseActivityV2.class, 4, adapter.getItemData(index).getMjump().getHouse_uid());
                        } else if ("5".equals(adapter.getItemData(index).getMjump().getScene_type())) {
                            PublicStartActivityOper.startActivity(activity, XuanGuanActivity.class, adapter.getItemData(index).getMjump().getHouse_uid(), CommonUtil.getMainId(activity));
                        }
                        break;
                    case "5":
                        ToPetNetWork.toPet(activity, adapter.getItemData(index).getMjump().getHouse_uid(), CommonUtil.getMainId(activity));
                        break;
                    case "7":
                    case "8":
                        PublicStartActivityOper.startActivity(activity, QqhActivity.class);
                        break;
                    case "9":
                    case "14":
                    case "16":
                    case "24":
                        // The current user's own uid opens their own villa. Any other uid opens
                        // the other user's villa, with the uid passed as "data0".
                        if (AppUserHelp.getAppManager().getUserInfo().getUid()
                                .equals(adapter.getItemData(index).getMjump().getUid())) {
                            PublicStartActivityOper.startActivity(activity, MyVillaActivity.class);
                        } else {
                            Intent intent = new Intent(activity, HisVillaActivity.class);
                            intent.putExtra("data0", adapter.getItemData(index).getMjump().getUid());
                            startActivity(intent);
                        }
                        break;
                    case "10":
                    case "11":
                        PublicStartActivityOper.startActivity(activity, ZujianJiaTingActivity_v3.class);
                        break;
                    case "12":
                        PublicStartActivityOper.startActivity(activity, QqhActivity.class);
                        break;
                    case "13":
                        PublicStartActivityOper.startActivity(activity, XuanGuanActivity.class, adapter.getItemData(index).getMjump().getHouse_uid(), CommonUtil.getMainId(activity));
                        KLog.d("自己别墅！！");
                        break;
                    case "15":
                        PublicStartActivityOper.startActivity(activity, HelpTawishActivityV2.class, adapter.getItemData(index).getMjump().getUid(), 0, 0, "0");
                        break;
                    case "17":
                        PublicStartActivityOper.startActivity(activity, HelpTawishActivityV2.class, adapter.getItemData(index).getMjump().getUid(), 0, 0, "0");
                        break;
                    case "18":
                        PublicStartActivityOper.startActivity(activity, ZhiZunbaoGGActivity.class);
                        break;
                    case "19":
                        PublicStartActivityOper.startActivity(activity, HuodongActivity.class);
                        break;
                    case "23":
                        // This branch passes the jump's uid rather than house_uid. The scene type
                        // goes through as a string.
                        if (adapter.getItemData(index).getMjump().getScene_type().equals("5")) {
                            PublicStartActivityOper.startActivity(activity, XuanGuanActivity.class, adapter.getItemData(index).getMjump().getUid(), "0");
                        } else {
                            PublicStartActivityOper.startActivity(activity, DyjHouseActivityV2.class, adapter.getItemData(index).getMjump().getScene_type(), adapter.getItemData(index).getMjump().getUid(), "1");
                        }
                        break;
                    default:
                        break;
                }
            }
        });

        adapter.setOnItemClickListener(new NewMessageAdapter.OnItemClickListener() {
            @Override
            public void onHeadClick(String id) {
                if (AppUserHelp.getAppManager().getUserInfo().getUid().equals(id)) {
                    PublicStartActivityOper.startActivity(activity, MyVillaActivity.class);
                } else {
                    Intent intent = new Intent(activity, HisVillaActivity.class);
                    intent.putExtra("data0", id);
                    startActivity(intent);
                }
            }
        });
    }

    private void onClick() {

        ivHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PublicStartActivityOper.startActivity(getActivity(), PublicInfoWebActivity.class, "http://app.example/txt/index.htm", "使用指南");
            }
        });

        rlMeau.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Picking an entry updates the label and stores the position as the filter type,
                // then reloads from page 1.
                topRightBasePopupWindow.show(v, toplist, new TopRightBasePopupWindowHasIcon.OnItemClick() {
                    @Override
                    public void click(View view, int position, String data) {
                        tvMeau.setText(toplist.get(position).getName());
                        type = String.valueOf(position);
                        onRefresh();
                    }
                });
            }
        });

        list.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int i) {
                // The back-to-top button is toggled only when the scroll state changes, using the
                // flag computed in onScroll.
                if (isVisible) {
                    ivToTop.setVisibility(View.VISIBLE);
                } else {
                    ivToTop.setVisibility(View.GONE);
                }
            }

            @Override
            public void onScroll(AbsListView absListView, int i, int i1, int i2) {
                // i is the first visible position, headers included. The button counts as visible
                // from position 10 onward.
                isVisible = i >= 10;
            }
        });

        ivToTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                list.smoothScrollToPosition(0);
            }
        });

        rlSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PublicStartActivityOper.startActivity(getActivity(), FindManActivity.class);
            }
        });

    }

    /**
     * The unread count is read from preferences under a key per user uid. When logged out, nu
     * keeps its previous value. Until this event first arrives, num stays null.
     */
    public void onEventMainThread(RongYunMessageNoReadRefresh noReadRefresh) {
        if (AppUserHelp.getAppManager().isLogin()) {
            nu = MyShared.getInt("NOT_READ_MEG_NUM_" + AppUserHelp.getInstance().getUserInfo().getUid(), 0);
        }
        num = String.valueOf(nu);
    }

    @Override
    protected NewMessagePresent createPresenter() {
        FragmentActivity fragmentActivity = getActivity();
        activity = fragmentActivity;
        return new NewMessagePresent(fragmentActivity);
    }

    private void initSwipeMenu() {

        SwipeMenuCreator creator = new SwipeMenuCreator() {

            @Override
            public void create(SwipeMenu menu) {
                // create "delete" item
                SwipeMenuItem deleteItem = new SwipeMenuItem(
                        getActivity());
                // set item background
                deleteItem.setBackground(new ColorDrawable(themeColor));
                // 90 dp is converted to pixels, for example 180 px at density 2.0.
                deleteItem.setWidth((dp2px(90)));
                deleteItem.setTitle("删除");
                deleteItem.setTitleColor(activity.getResources().getColor(R.color.white));
                deleteItem.setTitleSize(18);
                menu.addMenuItem(deleteItem);
            }
        };

        list.setMenuCreator(creator);

        list.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {
            @Override
            public void onMenuItemClick(int position, SwipeMenu menu, int index) {
                // The row is removed only after the presenter reports a successful delete, so a
                // failed delete leaves the list unchanged.
                presenter.doDelet(adapter.getId(position), new NewMessagePresent.DeletSuc() {
                    @Override
                    public void onDeleted() {
                        CommonUtil.toastOnCenterUi(activity, "删除成功");
                        adapter.remove(position);
                    }
                });
            }
        });

    }

    /**
     * The result is truncated to an int, for example 90 dp at density 1.5 gives 135 px.
     */
    private int dp2px(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                activity.getResources().getDisplayMetrics());
    }

    @Override
    public void onRefresh() {

        // Rows are cleared and page reset to 1 before requesting. Both the first page and the
        // header count are refetched.
        adapter.cleanData();
        page = 1;
        presenter.getData(page, type, num, "");
        presenter.getNew(num);
    }

    @Override
    public void onLoadMore() {
        // page is advanced before the request, and the request uses the new value.
        page++;
        presenter.getData(page, type, num, "");
    }

    public void refreshHeard() {
        presenter.getNew(num);
    }

    @Override
    public void getData(NewMessageEntity.Data data) {
        // A null or empty result turns off load-more. Page 1 replaces existing rows, and later
        // pages append.
        if (data != null && data.getList() != null && data.getList().size() > 0) {
            if (page == 1) {
                adapter.cleanData();
            }
            adapter.addData(data.getList());
            // A page with fewer than 10 rows is taken as the last one.
            if (data.getList().size() < 10) {
                list.setPullLoadEnable(false);
            } else {
                list.setPullLoadEnable(true);
            }
        } else {
            list.setPullLoadEnable(false);
        }
        // Both indicators are stopped on every result, whichever request it answered.
        list.stopRefresh();
        list.stopLoadMore();
    }

    /**
     * A fresh header view is inflated on each call.
     */
    @Override
    public void getHeardData(IsNewMessageEntity data) {
        //listview自定义头部
        View headerView = LayoutInflater.from(activity).inflate(com.xj.divineloveparadise.R.layout.heard_newmessage, null);
        tvNewNum = (TextView) headerView.findViewById(com.xj.divineloveparadise.R.id.tv_newnum);
        // Example: a total of 3 gives "有3条新消息，下拉刷新显示", with "3条" passed as the span text.
        String str = "有" + (data.getNnum().getTotal()) + "条新消息，下拉刷新显示";
        tvNewNum.setText(CommonUtil.getSpannableString(activity, data.getNnum().getTotal() + "条", data.getNnum().getTotal() + "条", str),
                TextView.BufferType.SPANNABLE);
        // The total is saved even when it is zero.
        CommonUtil.saveMessAgeRed(activity, String.valueOf(data.getNnum().getTotal()));

        if (data.getNnum().getTotal() > 0) {

            // A header count of 2 or more is treated as a new-message header already being
            // present. It is replaced so that only one is shown.
            if (list.getHeaderViewsCount() >= 2) {
                list.removeHeaderView(list.getChildAt(1));
                list.addHeaderView(headerView);
            } else {
                list.addHeaderView(headerView);
            }

            adapter.notifyDataSetChanged();
        } else {

            // With no new messages, any existing new-message header is removed.
            if (list.getHeaderViewsCount() >= 2) {
                list.removeHeaderView(list.getChildAt(1));
            }
        }
        Log.e("heardnum", list.getHeaderViewsCount() + "");
    }

    @Override
    public void getUserData(SearchUserDataEntity.Data data) {

    }

}
