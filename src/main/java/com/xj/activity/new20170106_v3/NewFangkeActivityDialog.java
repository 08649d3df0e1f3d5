/*
 * Shows Fangke entries in a horizontal list inside a dialog-styled activity sized from the screen
 * width. onCreate sizes the window, binds views, registers for EventBus events, then requests the
 * list with the user token. The reply arrives as a NewFangkeActivityDialogWrapper in
 * onEventMainThread. On success that handler swaps in the returned list with a new adapter. The
 * cancel button, wired by the binding class, calls click, which calls finish; finish cancels
 * requests still pending under this class's tag, and onDestroy unregisters from the bus.
 */
package com.xj.activity.new20170106_v3;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.ly.net.RequestParameter;
import com.ly.net.volleys.VolleyRequest;
import com.ly.utils.DialogUtil;
import com.ly.utils.ToastUtils;
import com.ly.view.ShowDialog;
import com.ly.xpullreflesh.pulltoreflesh.library.PullToRefreshBase;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.xj.adapter.recyclerview.NewFangkeAdapter;
import com.xj.divineloveparadise.R;
import com.xj.model.Fangke;
import com.xj.utils.UrlUtils;
import com.xj.wrapper.NewFangkeActivityDialogWrapper;

import io.rong.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class NewFangkeActivityDialog extends Activity implements PullToRefreshBase.OnRefreshListener2 {
    private Context context;
    /**
     * Failed loads and empty URIs show nopic and loading shows ic_default; RGB_565 uses 2 bytes
     * per pixel instead of ARGB_8888's 4.
     */
    protected DisplayImageOptions options=new DisplayImageOptions.Builder().showImageOnFail(R.drawable.nopic) // 设置图片加载或解码过程中发生错误显示的图片
            .showImageOnLoading(R.drawable.ic_default)
            .showImageForEmptyUri(R.drawable.nopic) // 设置图片Uri为空或是错误的时候显示的图片
            .cacheOnDisk(true)
            .imageScaleType(ImageScaleType.EXACTLY)
            .bitmapConfig(Bitmap.Config.RGB_565)// 设置图片的解码类型
            .build();
    private List<Fangke> dataList=new ArrayList<>();
    View loading_layout;
    RecyclerView xRecyclerView;
    public VolleyRequest volleyRequest;
    protected ShowDialog showDialog;
    private NewFangkeAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);//去掉标题栏
        setContentView(R.layout.activity_newfangke_dialog);
        // Binding sets loading_layout, which initData uses, so it must happen before initData.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        context=this;
        if(volleyRequest==null){
            volleyRequest=new VolleyRequest();
        }
        showDialog=new ShowDialog(context);
        Display d = this.getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams p = this.getWindow().getAttributes(); // 获取对话框当前的参数值
        // Screen width drives both sides: on a 1080-pixel-wide screen the window is 972 wide and
        // 1080 tall, offset -100 on y.
        p.y=-100;
        p.width = (int) (d.getWidth()*0.90); // 宽度为屏幕的0.90
        p.height = d.getWidth();
        this.getWindow().setAttributes(p); // 设置生效
        // initView must run before initData because the reply handler sets its adapter on
        // xRecyclerView.
        initView();
        event();
        initData();
    }

    @Override
    public void finish() {
        // Cancels requests queued under this class's name, the tag passed in initData, before the
        // activity closes.
        MyBaseApplication.getMyBaseApplication().getVolleyInit().cancelPendingRequests(getClass().getName());
        super.finish();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in onCreate.
        EventBus.getDefault().unregister(this);
    }
    private void initView() {
        xRecyclerView= (RecyclerView) findViewById(R.id.Recy_list);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        // RecyclerView绑定布局管理器
        xRecyclerView.setLayoutManager(mLayoutManager);
    }
    /**
     * parameter is shared and cleared first, so each request carries only the current token.
     */
    private void initData() {
        loading_layout.setVisibility(View.VISIBLE);
        parameter.clear();
        parameter.add(new RequestParameter("user_token", AppUserHelp.getAppManager().getToken()));
        volleyRequest.urlPost(UrlUtils.getUrl(UrlUtils.ZUIJINGFANGKE),"myvisitor", this.parameter,NewFangkeActivityDialogWrapper.class,false,getClass().getName());
    }
    /**
     * An error only hides the loading view; status other than 10000 toasts desc; on success a
     * non-null list replaces dataList and gets a fresh adapter, while a null list keeps what was
     * shown.
     */
    public void onEventMainThread(NewFangkeActivityDialogWrapper wrapper) {
        dismissProgressDialog();
        loading_layout.setVisibility(View.GONE);
        if(wrapper.isError()){
        }else{
            if(wrapper.getStatus()!= 10000){
                ToastUtils.show(wrapper.getDesc());
            }else{
                if(wrapper.getList()!=null){
                    dataList=wrapper.getList();
                    adapter=new NewFangkeAdapter(this,dataList);
                    xRecyclerView.setAdapter(adapter);
                }
                setValue();
            }
        }
    }

    public  void setValue() {
        dataList.size();
    }
    /**
     * Any existing progress dialog is dismissed before a new one is created, so at most one is
     * held in dlgProgress; failures are only printed.
     */
    protected void showProgressDialog(Context context, String requestcontent, boolean cancelable) {
        if(this.dlgProgress != null) {
            try {
                this.dlgProgress.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        try {
            this.dlgProgress = DialogUtil.createLoadingDialog(this, requestcontent, cancelable);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    protected void dismissProgressDialog() {
        if(this.dlgProgress != null) {
            try {
                this.dlgProgress.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    public List<RequestParameter> parameter = new ArrayList<RequestParameter>();
    private Dialog dlgProgress;
    private TextView empty_img_info;
    private Button empty_img_btn;
    private ImageView empty_img;
    private View empty_layout;
    /**
     * Called by the binding's listener on the cancel button; other ids are ignored.
     */
    void click(View v) {
        switch (v.getId()) {
            case R.id.cancel:
                finish();
                break;
        }
    }
    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {

    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {

    }

    private void event() {
    }
}
