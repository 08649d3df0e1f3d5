/*
 * Loads a list from the server with a "recommenduser" request and shows it in a window sized like
 * a dialog. onCreate binds views, registers with EventBus, sizes the window, builds a three-column
 * grid, wires item clicks and then sends the request. The XuyuanWrapperV3 handler hides the
 * loading view and refills the grid on status 10000; any other status shows the server's
 * description as a toast. Tapping an item opens XuyuanActivityV1 with that item's category id, and
 * finish() cancels pending requests tagged with the class name before closing.
 */
package com.xj.activity.new20170106_v3;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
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
import com.xj.activity.yuanwangshu161108_v1.XuyuanActivityV1;
import com.xj.adapter.recyclerview.XuyuanAdatpterV3;
import com.xj.divineloveparadise.R;
import com.xj.model.MyInviterRecord;
import com.xj.utils.PublicStartActivityOper;
import com.xj.utils.UrlUtils;
import com.xj.wrapper.XuyuanWrapperV3;

import io.rong.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class XuyuanActivityDialog extends Activity implements PullToRefreshBase.OnRefreshListener2 {
    private Context context;
    private Dialog dlgProgress;
    View loading_layout;
    private ImageView empty_img;
    private TextView empty_img_info;
    private Button empty_img_btn;
    private View empty_layout;
    public VolleyRequest volleyRequest;
    /**
     * Shared request parameters; initData clears the list before filling it, so values from an
     * earlier request are never sent again.
     */
    public List<RequestParameter> parameter = new ArrayList<>();
    protected ShowDialog showDialog;
    PullToRefreshRecyclerView xRecyclerView;
    protected DisplayImageOptions options = new DisplayImageOptions.Builder()
            .showImageForEmptyUri(R.drawable.nopic).showImageOnFail(R.drawable.nopic)
            .showImageOnLoading(R.drawable.ic_default)
            .imageScaleType(ImageScaleType.EXACTLY).cacheOnDisk(true)
            .bitmapConfig(Bitmap.Config.RGB_565)
            .build();
    private List<MyInviterRecord> dataList = new ArrayList<>();
    private XuyuanAdatpterV3 adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_xuyuanlist_dialog);
        // Binding must come before initData, because the binding sets loading_layout and initData
        // makes it visible.
        ButterKnife.bind(this);
        // Registration lets onEventMainThread receive XuyuanWrapperV3 events. It is paired with
        // unregister in onDestroy.
        EventBus.getDefault().register(this);
        context = XuyuanActivityDialog.this;
        if (volleyRequest == null) {
            volleyRequest = new VolleyRequest();
        }
        showDialog = new ShowDialog(context);
        Display d = getWindowManager().getDefaultDisplay();   //为获取屏幕宽、高
        WindowManager.LayoutParams p = getWindow().getAttributes();  //获取对话框当前的参数值
        // Example: on a 1080-pixel-wide display the window is 864 wide and 1080 tall. The height
        // is taken from the display width, not its height.
        p.width = (int) (d.getWidth() * 0.8);
        p.height = d.getWidth();
        getWindow().setAttributes(p);     //设置生效

        // initView must run before event, because event sets the click listener on the adapter
        // that initView creates.
        initView();
        event();
        initData();
    }

    private void event() {
        adapter.setmItemClickListener(new ParentRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                // The position indexes dataList, the list handed to the adapter in initView. "1"
                // is passed along with the category id.
                PublicStartActivityOper.startActivity(
                        context,
                        XuyuanActivityV1.class,
                        "1",
                        dataList.get(position).getCategory_id()
                );
            }
        });
    }

    @Override
    public void finish() {
        // Cancels pending requests tagged with this class name, the same tag initData passes.
        MyBaseApplication.getMyBaseApplication()
                .getVolleyInit().cancelPendingRequests(this.getClass().getName());
        super.finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this, EventBus would keep a reference to the destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    private void initView() {
        xRecyclerView = (PullToRefreshRecyclerView) findViewById(R.id.list);
        xRecyclerView.getRefreshableView().setHasFixedSize(true);
        xRecyclerView.getRefreshableView().setLayoutManager(new GridLayoutManager(context, 3));
        xRecyclerView.setOnRefreshListener(XuyuanActivityDialog.this);
        xRecyclerView.setScrollingWhileRefreshingEnabled(true);
        // Pulling is disabled, so the list is filled only by initData and the two refresh
        // callbacks below stay empty.
        xRecyclerView.setMode(PullToRefreshBase.Mode.DISABLED);
        adapter = new XuyuanAdatpterV3(xRecyclerView, dataList);
        xRecyclerView.getRefreshableView().setAdapter(adapter);

    }

    private void initData() {
        loading_layout.setVisibility(View.VISIBLE);
        parameter.clear();
        // The only parameter is the current user's token.
        parameter.add(new RequestParameter("user_token", AppUserHelp.getAppManager().getToken()));
        // The last argument is the tag that finish() cancels by. XuyuanWrapperV3 is also the event
        // type that onEventMainThread takes.
        volleyRequest.urlPost(UrlUtils.getUrl(UrlUtils.SAIKEHUANJIA), "recommenduser", parameter, XuyuanWrapperV3.class, false, this.getClass().getName());
    }

    public void onEventMainThread(XuyuanWrapperV3 wrapper) {
        // Does nothing if no progress dialog was ever created.
        this.dismissProgressDialog();
        loading_layout.setVisibility(View.GONE);
        // On an error wrapper, only the loading view is hidden and no toast is shown.
        if (!wrapper.isError()) {
            if (wrapper.getStatus() == 10000) {
                // The adapter is cleared on every successful load. A null list from the server
                // therefore leaves the grid empty rather than showing old items.
                adapter.clear();
                if (wrapper.getList() != null) {
                    xRecyclerView.getRefreshableView().setAdapter(adapter);
                    adapter.addLoadMore(wrapper.getList());
                }
                // Ends any refresh state on the list after a successful load.
                setValue();
            } else {
                ToastUtils.show(wrapper.getDesc());
            }
        }
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
    }

    /**
     * show progress dialog
     *
     * @param detailMsg what you want to tell the user
     */
    protected void showProgressDialog(Context context, String detailMsg, boolean cancelble) {
        // An earlier progress dialog is dismissed first, so dlgProgress tracks only one. Failures
        // in dismiss or create are printed and ignored; if creation throws, dlgProgress keeps its
        // old dialog.
        if (dlgProgress != null) {
            try {
                dlgProgress.dismiss();
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
        try {
            dlgProgress = DialogUtil.createLoadingDialog(XuyuanActivityDialog.this, detailMsg, cancelble);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * dismiss progress dialog
     */
    protected void dismissProgressDialog() {
        // The null check covers the case where showProgressDialog was never called. dlgProgress is
        // not cleared after dismissing.
        if (dlgProgress != null) {
            try {
                dlgProgress.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Called by the view binding for the cancel view; any other id is ignored.
     */
    void click(View v) {
        switch (v.getId()) {
            case R.id.cancel:
                finish();
                break;
        }

    }

    /**
     * 结束刷新
     */
    public void setValue() {
        xRecyclerView.onRefreshComplete();
        dataList.size();
    }
}
