/*
 * Loads a question for a room and lets the user pick one of its options, then offers a private
 * chat. initView reads house_uid and live_uid from the "data0" and "data1" extras and builds a
 * horizontal option list. initData posts "getQuestAboutRoom" with those ids and room_id. The
 * YueaiActivityDialogWrapper handler stores the question, its type and id, and the left user, then
 * fills the views. Tapping an option while type is 1 posts "saveProblem"; on success a
 * MoreOperEvent is posted, which this activity also receives and answers with a chat prompt that
 * reloads the question whichever button is pressed.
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
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ly.appmanager.AppUserHelp;
import com.ly.base.MyBaseApplication;
import com.ly.base.ParentRecyclerViewAdapter;
import com.ly.model.UserInfo;
import com.ly.net.RequestParameter;
import com.ly.net.volleys.VolleyRequest;
import com.ly.thread.PooledThread;
import com.ly.utils.DialogUtil;
import com.ly.utils.PhoneUtils;
import com.ly.utils.ToastUtils;
import com.ly.view.ShowDialog;
import com.ly.xpullreflesh.pulltoreflesh.library.PullToRefreshBase;
import com.ly.xpullreflesh.pulltoreflesh.library.PullToRefreshRecyclerView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.xj.activity.tab1.HousingMallActivity;
import com.xj.adapter.recyclerview.MyFamillyDetailWentiAdatpter;
import com.xj.divineloveparadise.R;
import com.xj.event.MoreOperEvent;
import com.xj.model.FamillyWenti;
import com.xj.model.Question;
import com.xj.model.UserDetail;
import com.xj.utils.PublicStartActivityOper;
import com.xj.utils.UrlUtils;
import com.xj.wrapper.MyFamilly20160926DetaiReplylWrapper;
import com.xj.wrapper.YueaiActivityDialogWrapper;

import io.rong.eventbus.EventBus;
import io.rong.imkit.RongIM;

import java.util.ArrayList;
import java.util.List;

public class YueaiActivityDialog extends Activity implements PullToRefreshBase.OnRefreshListener2 {
    private Context context;
    private Dialog dlgProgress;
    View loading_layout;
    private ImageView empty_img;
    private TextView empty_img_info;
    private Button empty_img_btn;
    private View empty_layout;
    public VolleyRequest volleyRequest;
    public List<RequestParameter> parameter = new ArrayList<>();
    protected ShowDialog showDialog;
    protected DisplayImageOptions options = new DisplayImageOptions.Builder()
            .showImageForEmptyUri(R.drawable.nopic).showImageOnFail(R.drawable.nopic)
            .showImageOnLoading(R.drawable.ic_default)
            .imageScaleType(ImageScaleType.EXACTLY).cacheOnDisk(true)
            .bitmapConfig(Bitmap.Config.RGB_565)
            .build();

    /**
     * Request ids. house_uid and live_uid come from the intent, room_id stays "1", and qid is
     * taken from the last loaded question for replies.
     */
    private String house_uid = "";
    private String live_uid = "";
    private String room_id = "1";
    private String qid = "";
    private PooledThread pooledThread;
    /**
     * Type of the last loaded question, starting at 1. Option taps and the chat prompt act only
     * when it is 1.
     */
    private int type = 1;
    private Question question;
    private UserDetail leftUser;
    private MyFamillyDetailWentiAdatpter myFamillyDetailWentiAdatpter;
    private PullToRefreshRecyclerView recyclerView;
    private List<FamillyWenti> wentis = new ArrayList<>();
    private DisplayImageOptions options_cir2;
    /**
     * A value of 1 allows the private chat even when the user has no house.
     */
    private int isfamily = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_yueai_dialog);
        // Binding must come before initData, which makes the bound loading_layout visible.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        context = YueaiActivityDialog.this;
        if (volleyRequest == null) {
            volleyRequest = new VolleyRequest();
        }
        showDialog = new ShowDialog(context);
        Display d = getWindowManager().getDefaultDisplay();   //为获取屏幕宽、高
        WindowManager.LayoutParams p = getWindow().getAttributes();  //获取对话框当前的参数值
        // Example: a 1080-pixel-wide display gives an 864 by 1080 window.
        p.width = (int) (d.getWidth() * 0.8);
        p.height = d.getWidth();
        getWindow().setAttributes(p);     //设置生效
        // initView creates the adapter that event attaches its listener to, so the order matters.
        initView();
        event();
        initData();
    }

    private void event() {
        myFamillyDetailWentiAdatpter.setmItemClickListener(new ParentRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                // Taps are ignored unless the loaded question's type is 1. The position indexes
                // wentis, the list handed to the adapter.
                if (type == 1) {
                    reply(qid, wentis.get(position).getId());
                }
            }
        });
    }

    private void reply(String qid, String rid) {
        // A non-cancelable progress dialog, closed again in the
        // MyFamilly20160926DetaiReplylWrapper handler.
        showProgressDialog(context, "请稍后...", false);
        parameter.clear();
        // The "" + concatenation turns a null id into the text "null" instead of throwing.
        parameter.add(new RequestParameter("qid", "" + qid));
        parameter.add(new RequestParameter("id", "" + rid));
        parameter.add(new RequestParameter("user_token", AppUserHelp.getAppManager().getToken()));
        volleyRequest.urlPost(UrlUtils.getUrl(UrlUtils.MYXUNI_FAMILLY_DETAIL_REPLY), "saveProblem", parameter,
                MyFamilly20160926DetaiReplylWrapper.class, false, null);
    }

    /**
     * Reached after a successful reply, because that handler posts MoreOperEvent and this activity
     * is registered; a MoreOperEvent posted elsewhere also lands here.
     */
    public void onEventMainThread(MoreOperEvent event) {
        pooledThread = null;
        moreOper();
    }

    /**
     * get my information
     */
    private UserInfo getUserInfo() {
        return AppUserHelp.getInstance().getUserInfo();
    }


    private void moreOper() {
        if (type == 1) {
            showDialog.show("亲爱的,你想和我进一步私密夜聊吗？", new ShowDialog.OperOnClickListener() {
                @Override
                public void leftOnclick(String button) {
                    // Declining reloads the question from the server.
                    initData();
                }

                @Override
                public void rightOnclick(String button) {
                    // The chat opens when the user owns a house (getHavehouse_new() == 1) or
                    // isfamily is 1. Otherwise a second prompt offers to open HousingMallActivity.
                    if (getUserInfo().getHavehouse_new() == 1 || isfamily == 1) {
                        // With no left user loaded, no chat opens, but the reload below still
                        // runs.
                        if (leftUser != null)
                            RongIM.getInstance().startPrivateChat(context, leftUser.getUid(), leftUser.getUser_name());
                    } else {
                        showDialog.show("温馨提醒", "取消", "立即购买", "该功能只限有房用户使用,请先购买房屋", new ShowDialog.OperOnClickListener() {
                            @Override
                            public void leftOnclick(String button) {
                            }

                            @Override
                            public void rightOnclick(String button) {
                                PublicStartActivityOper.startActivity(
                                        context,
                                        HousingMallActivity.class
                                );
                            }
                        });
                    }
                    // Runs on both branches, after the chat or the purchase prompt has been
                    // started.
                    initData();
                }
            });
        }
    }

    public void onEventMainThread(MyFamilly20160926DetaiReplylWrapper wrapper) {
        this.dismissProgressDialog();
        if (!wrapper.isError()) {
            if (wrapper.getStatus() == 10000) {
                // The server description is shown on success as well as on failure; only success
                // posts the event.
                ToastUtils.show(wrapper.getDesc());
                EventBus.getDefault().post(new MoreOperEvent(1, ""));
            } else {
                ToastUtils.show(wrapper.getDesc());
            }
        }
    }

    @Override
    public void finish() {
        // Cancels pending requests tagged with the class name, the tag initData uses.
        MyBaseApplication.getMyBaseApplication()
                .getVolleyInit().cancelPendingRequests(this.getClass().getName());
        super.finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void initView() {
        // A missing extra makes these null, and initData then sends the text "null".
        house_uid = getIntent().getStringExtra("data0");
        live_uid = getIntent().getStringExtra("data1");
        options_cir2 = new DisplayImageOptions.Builder()
                .cacheOnDisk(true).showImageOnLoading(R.drawable.avatar_none)
                .showImageForEmptyUri(R.drawable.avatar_none)
                .showImageOnFail(R.drawable.avatar_none)
                .imageScaleType(ImageScaleType.EXACTLY)
                .displayer(new RoundedBitmapDisplayer(PhoneUtils.dipToPixels(35), 0))
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();


        recyclerView = (PullToRefreshRecyclerView) findViewById(R.id.recyclerView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // Options sit in one row that scrolls sideways.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.getRefreshableView().setLayoutManager(linearLayoutManager);
        myFamillyDetailWentiAdatpter = new MyFamillyDetailWentiAdatpter(recyclerView, wentis);
        recyclerView.getRefreshableView().setAdapter(myFamillyDetailWentiAdatpter);
    }

    private void initData() {
        loading_layout.setVisibility(View.VISIBLE);
        parameter.clear();
        parameter.add(new RequestParameter("house_uid", "" + house_uid));
        parameter.add(new RequestParameter("live_uid", "" + live_uid));
        parameter.add(new RequestParameter("room_id", "" + room_id));
        parameter.add(new RequestParameter("user_token", AppUserHelp.getAppManager().getToken()));
        volleyRequest.urlPost(UrlUtils.getUrl(UrlUtils.FAMILLYDETAIL_REQUEST_GET), "getQuestAboutRoom", parameter,
                YueaiActivityDialogWrapper.class, false, this.getClass().getName());
    }

    public void onEventMainThread(YueaiActivityDialogWrapper wrapper) {
        this.dismissProgressDialog();
        loading_layout.setVisibility(View.GONE);
        if (!wrapper.isError()) {
            if (wrapper.getStatus() == 10000) {
                // type, qid, question and leftUser are replaced on every successful load, so later
                // taps and prompts follow the newest question.
                type = wrapper.getQuestion().getType();

                qid = wrapper.getQuestion().getQid();
                question = wrapper.getQuestion();
                leftUser = wrapper.getLeft_user();
                // wentiInit fills the summary views and then switches straight to the answer view.
                wentiInit();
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
        if (dlgProgress != null) {
            try {
                dlgProgress.dismiss();
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
        try {
            dlgProgress = DialogUtil.createLoadingDialog(YueaiActivityDialog.this, detailMsg, cancelble);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * dismiss progress dialog
     */
    protected void dismissProgressDialog() {
        if (dlgProgress != null) {
            try {
                dlgProgress.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    void click(View v) {
        switch (v.getId()) {
            case R.id.cancel:
                finish();
                break;
            case R.id.content_layout:
                // Tapping the summary area switches to the answer view.
                huida();
                break;
        }

    }

    public void myOnClick(View v) {
    }

    private void huida() {
        // Swaps the summary for the answer view, which shows the avatar, question title and
        // options.
        content_layout.setVisibility(View.GONE);
        detail_layout.setVisibility(View.VISIBLE);
        if (leftUser != null)
            ImageLoader.getInstance().displayImage(
                    leftUser.getImage_url(),
                    head2, options_cir2);

        // A question must already be loaded; question is null until the first successful response.
        name2.setText(question.getTitle());
        List<FamillyWenti> tempWentis = question.getContent();
        // The options are replaced only when the question has content; otherwise the earlier
        // options stay.
        if (tempWentis != null) {
            myFamillyDetailWentiAdatpter.clear();
            myFamillyDetailWentiAdatpter.addLoadMore(tempWentis);
        }
    }

    public void setValue() {

    }

    ImageView head, head2;
    TextView name, name2;
    View detail_layout, content_layout;

    private void wentiInit() {
        Question temp_question = question;
        name.setText(temp_question.getTitle());

        if (leftUser != null)
            ImageLoader.getInstance().displayImage(
                    leftUser.getImage_url(),
                    head, options_cir2);

        // The summary is made visible and then hidden again by huida, so the answer view is what
        // ends up shown.
        content_layout.setVisibility(View.VISIBLE);
        detail_layout.setVisibility(View.GONE);
        huida();
    }
}
