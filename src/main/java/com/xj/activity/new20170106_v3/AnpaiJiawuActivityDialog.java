/*
 * Shows a dialog-styled screen listing the household chores for the house id passed as the intent
 * extra data0, lets the user pick one and posts that choice to the server. onCreate binds the
 * views, registers for EventBus and sizes the window. It then calls initView, event and initData
 * in that order, because event needs the adapter that initView creates. Both requests go through
 * volleyRequest and share the parameter list, and their replies come back as EventBus events to
 * the two onEventMainThread methods. Tapping submit sends the picked task, and a successful reply
 * closes the screen.
 */
package com.xj.activity.new20170106_v3;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ly.appmanager.AppUserHelp;
import com.ly.base.MyBaseApplication;
import com.ly.base.ParentRecyclerViewAdapter;
import com.ly.net.RequestParameter;
import com.ly.net.volleys.VolleyRequest;
import com.ly.utils.DialogUtil;
import com.ly.utils.ToastUtils;
import com.ly.view.ShowDialog;
import com.ly.xpullreflesh.pulltoreflesh.library.PullToRefreshBase;
import com.ly.xpullreflesh.pulltoreflesh.library.PullToRefreshRecyclerView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.xj.adapter.recyclerview.AnpaijiawuListAdatpter;
import com.xj.divineloveparadise.R;
import com.xj.model.Jiawushi;
import com.xj.utils.UrlUtils;
import com.xj.wrapper.AnpaijiawuListWrapper;
import com.xj.wrapper.ApaijiawuWrapper;

import io.rong.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 家务安排
 */
public class AnpaiJiawuActivityDialog extends Activity implements PullToRefreshBase.OnRefreshListener2 {
    /**
     * Created in onCreate only if it is still null; it posts both the list request and the save
     * request.
     */
    public VolleyRequest volleyRequest;
    /**
     * Shared by initData and send; each clears it before adding its own fields, so one request's
     * fields are not carried into the next.
     */
    public List<RequestParameter> parameter = new ArrayList<>();
    LinearLayout refreshLayout;
    View loading_layout;
    PullToRefreshRecyclerView xRecyclerView;
    private Button empty_img_btn;
    private ImageView empty_img;
    private TextView empty_img_info;
    private View empty_layout;
    protected ShowDialog  showDialog;
    protected DisplayImageOptions options = new DisplayImageOptions.Builder()
            .showImageOnFail(R.drawable.nopic) // 设置图片下载失败在ImageView里的显示
            .showImageOnLoading(R.drawable.ic_default)
            .showImageForEmptyUri(R.drawable.nopic).cacheOnDisk(true)
            .imageScaleType(ImageScaleType.EXACTLY)
            .bitmapConfig(Bitmap.Config.RGB_565).build();
    private AnpaijiawuListAdatpter adapter;
    /**
     * Stays 1 in this class, so every successful list reply clears the adapter before adding rows.
     */
    private int page = 1;
    private int all_page = 0;
    private List<Jiawushi> dataList = new ArrayList<>();
    private Context context;
    /**
     * House id read from the intent extra data0 in initView and sent as house_uid in both
     * requests.
     */
    private String taid = "";
    /**
     * Current progress dialog; showProgressDialog replaces it, and dismissProgressDialog or any
     * list reply hides it.
     */
    private Dialog dlgProgress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_anpaijiawu_dialog);
        // Must run after setContentView so the binding can find loading_layout, refresh_layout,
        // list, submit and cancel in the window.
        ButterKnife.bind(this);
        // Lets EventBus reach the onEventMainThread methods below; it is undone in onDestroy.
        EventBus.getDefault().register(this);
        context = this;
        if (volleyRequest == null) {
            volleyRequest = new VolleyRequest();
        }
        showDialog=new ShowDialog(context);

        //宽度为屏幕80%
        Display d = getWindowManager().getDefaultDisplay(); // 为获取屏幕宽、高
        WindowManager.LayoutParams p = getWindow().getAttributes(); // 获取对话框当前的参数值
        // Sizes the window from the display width: on a screen 1080 px wide, the window becomes
        // 864 px wide and 1080 px tall.
        p.width = (int) (d.getWidth() * 0.8); // 宽度为屏幕80%
        p.height = d.getWidth(); // 高度设置为屏幕宽度
        getWindow().setAttributes(p);

        // initView must come before event, because event sets a listener on the adapter that
        // initView creates.
        initView();
        event();
        initData();
    }
    private void event() {
        adapter.setmItemClickListener(new ParentRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Records the tapped position as the selection that click reads when submit is
                // tapped.
                adapter.setCk(position);
            }
        });
    }
    @Override
    public void finish() {
        //取消请求
        MyBaseApplication.getMyBaseApplication().getVolleyInit().cancelPendingRequests(getClass().getName());
        super.finish();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void initView() {
        taid = getIntent().getStringExtra("data0");
        xRecyclerView.getRefreshableView().setHasFixedSize(true);
        xRecyclerView.getRefreshableView().setLayoutManager(new LinearLayoutManager(context));//设置布局管理器
        xRecyclerView.setOnRefreshListener(this);
        xRecyclerView.setScrollingWhileRefreshingEnabled(true);
        // Pull gestures are switched off, so reloading here goes through a tap on refresh_layout
        // instead.
        xRecyclerView.setMode(PullToRefreshBase.Mode.DISABLED);
        // Built on dataList, which click later indexes with the selected position.
        adapter = new AnpaijiawuListAdatpter(xRecyclerView, dataList);
        xRecyclerView.getRefreshableView().setAdapter(adapter);
    }

    private void initData() {
        // Stays visible until the list reply arrives; onEventMainThread hides it whatever the
        // outcome.
        loading_layout.setVisibility(View.VISIBLE);
        parameter.clear();
        parameter.add(new RequestParameter("user_token", AppUserHelp.getAppManager().getToken()));
        parameter.add(new RequestParameter("house_uid",taid));
        // The reply comes back as an AnpaijiawuListWrapper event, and the class-name tag lets
        // finish cancel the request.
        volleyRequest.urlPost(UrlUtils.getUrl(UrlUtils.ANPAIJIAWU_LIST), "arrangeTast", parameter, AnpaijiawuListWrapper.class, false, getClass().getName());
    }

    /**
     * An error reply only hides the dialog and the loading view. A status other than 10000 shows
     * the server's desc in a dialog. Status 10000 replaces the rows with the returned list and
     * skips a null list.
     */
    public void onEventMainThread(AnpaijiawuListWrapper wrapper) {
        dismissProgressDialog();

        loading_layout.setVisibility(View.GONE);
        if (!wrapper.isError()) {
            if (wrapper.getStatus() != 10000) {
                showDialog.show(wrapper.getDesc());
            } else {
                //下拉刷新，清除数据
                if (page == 1) {
                    adapter.clear();
                }
                if (wrapper.getList()!=null){
                    adapter.addLoadMore(wrapper.getList());
                }
                setValue();
            }
        }
    }

    public void setValue() {
        // Ends any pull-to-refresh animation on the list.
        xRecyclerView.onRefreshComplete();
        dataList.size();
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {

    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {

    }

    /**
     * Handles taps on refresh_layout, submit and cancel. Submit needs a selection: getCk()
     * returning -1 means no row was tapped, so the user is prompted instead of sending.
     */
    void click(View view) {
        switch (view.getId()) {
            case R.id. refresh_layout:
                initData();
                break;
            case R.id.submit:
                if (adapter.getCk()!=-1){
                    String task_id = dataList.get(adapter.getCk()).getTask_id();
                    send(taid, task_id);
                }else {
                    showDialog.show("请选择家务事");
                }
                break;
            case R.id.cancel:
                finish();
                break;
        }
    }

    /**
     * 提交所选家务的安排
     *
     * @param take
     * @param task_id
     */
    public void send(String take, String task_id) {
        showProgressDialog(context, "请稍候...", false);
        parameter.clear();
        parameter.add(new RequestParameter("user_token", AppUserHelp.getAppManager().getToken()));
        parameter.add(new RequestParameter("house_uid", take));
        parameter.add(new RequestParameter("task_id", task_id + ""));
        // The extra tag string marks this save request, so the handler below can tell its own
        // reply apart.
        volleyRequest.urlPost(UrlUtils.getUrl(UrlUtils.ANPAIJIAWU), "saveTast", parameter, ApaijiawuWrapper.class, false, getClass().getName(), "AnpaiJiawuActivityDialog");
    }

    public void onEventMainThread(ApaijiawuWrapper wrapper) {
        // EventBus hands every ApaijiawuWrapper to all registered subscribers, so only replies
        // carrying this screen's tag are handled here. Status 10000 shows a centered success toast
        // and closes the screen. Any other status toasts desc. An error reply only hides the
        // progress dialog.
        if (wrapper.getTagString().equals("AnpaiJiawuActivityDialog")) {
            dismissProgressDialog();
            if (!wrapper.isError()) {
                if (wrapper.getStatus() != 10000) {
                    ToastUtils.show(wrapper.getDesc());
                } else {
                    ToastUtils.CenterToast("安排成功", 1, 2);
                    finish();
                }
            }
        }
    }

    /**
     * Hides any earlier progress dialog first so at most one is showing, then creates a new one on
     * this activity; a failure in either step is printed rather than thrown.
     */
    protected void showProgressDialog(Context context, String massage, boolean require) {
        if (dlgProgress != null) {
            try {
                dlgProgress.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        try {
            dlgProgress = DialogUtil.createLoadingDialog(AnpaiJiawuActivityDialog.this, massage, require);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    protected void dismissProgressDialog() {
        // Does nothing when no dialog was created; a dismiss failure is printed rather than
        // thrown.
        if (dlgProgress != null) {
            try {
                dlgProgress.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
