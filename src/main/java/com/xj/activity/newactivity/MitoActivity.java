/*
 * Shows a paginated two-column grid of picture posts with pull-to-refresh and load-more, and lets
 * the user upload a picture of their own. The field page and the accumulated mitoModel are shared
 * by every request path: page 1 replaces the list, later pages are appended, and a failed
 * load-more steps page back. Uploading is a chain: camera permission, a camera/gallery chooser,
 * storage permission, onActivityResult, a multipart POST in doUpload, then addmedia registers the
 * returned id and the list reloads from page 1. EventBus registration in initView is paired with
 * unregistration in onDestroy, and a type 1 event also reloads page 1.
 */
package com.xj.activity.newactivity;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.ly.appmanager.AppUserHelp;
import com.ly.base.BaseAppCompatActivityLy;
import com.ly.pictureutils.PhotoDialog;
import com.renridor.utils.DialogiOS;
import com.renridor.utils.ImageUtils;
import com.renridor.utils.PickImageAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.ixlario.base.utils.StringUtil;
import com.socks.library.KLog;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.MultipartBuilder;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;
import com.xj.adapter.recyclerview.MitoAdapter;
import com.xj.divineloveparadise.R;
import com.xj.model.MitoModel;
import com.xj.model.SingAndSayModel;
import com.xj.newMvp.utils.VersionUtils;
import com.xj.saikenew.newdemand.api.Api;
import com.xj.saikenew.newdemand.model.eventbus.MessageEvent;
import com.xj.saikenew.newdemand.ui.villa.PhotoWallDetailActivity;
import com.xj.saikenew.newdemand.util.CountingRequestBody;
import com.xj.saikenew.newdemand.util.JsonUtils;
import com.xj.utils.HttpUtil;
import com.xj.utils.LogUtil;
import com.xj.villa.HisVillaActivity;
import com.xj.villa.MyVillaActivity;
import com.xj.wrapper.UpLoadWrapper;

import io.rong.eventbus.EventBus;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.pelvenix.skutils.dialog.ProgressDialog;
import org.pelvenix.skutils.permission.PermissionListener;
import org.pelvenix.skutils.permission.PermissionUtils;

/**
 * 作用：美图秀一秀页面
 */

public class MitoActivity extends BaseAppCompatActivityLy {

    private RecyclerView recyclerView;
    /**
     * Rebuilt from mitoModel by initStatus on every successful reply and handed to the adapter
     * together with mitoModel.
     */
    private List<SingAndSayModel> modelList = new ArrayList<>();//适配器数据
    private SmartRefreshLayout refreshLayout;
    private MitoAdapter adapter;
    /**
     * One-based page number: refresh and upload reset it to 1, load-more increments it before the
     * request, and finishMitoRequestFailed decrements it again when a later page fails.
     */
    private int page = 1;
    /**
     * Holds every page loaded so far: a page 1 reply replaces it, and a later page's items are
     * added to its data list.
     */
    private MitoModel mitoModel;
    private int upType = 1;//上传类型

    private boolean isMore = true;//是否加载更多，true可以加载更多状态
    private boolean isLoading = false;//是否正在加载，false 表示什么都没加载
    private ImageView iv_mito_upload;//上传图片
    private PhotoDialog photoDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_mito;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        setTitleText("美图秀一秀");
        EventBus.getDefault().register(this);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        iv_mito_upload = (ImageView) findViewById(R.id.iv_mito_upload);
        photoDialog = new PhotoDialog(this);
        // Uses the inner subclass below, so an IndexOutOfBoundsException thrown during layout is
        // caught instead of ending the activity.
        WrapContentGridLayoutManager Layoutmanager = new WrapContentGridLayoutManager(this, 2);
        recyclerView.setLayoutManager(Layoutmanager);
        iv_mito_upload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                upType = 2;
                upPic();
            }
        });

        adapter = new MitoAdapter(this);
        recyclerView.setAdapter(adapter);
        // Initial load with page still 1, so the reply becomes the whole list.
        sendMitoRequest();

        //下拉刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The request starts 2000 ms after the pull, and the page 1 reply then calls
                // finishRefresh.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // page never drops below 1, so this leaves it at 1 in either case; for
                        // example, after two load-mores page is 3 and is reset to 1 so the reply
                        // replaces the list.
                        if (page > 1) {
                            page = 1;
                        }
                        sendMitoRequest();
                    }
                }, 2000);
            }
        });
        //上拉加载更多
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Incremented before sending, e.g. 1 to 2, so the reply is appended; if
                        // that request fails, page goes back to 1.
                        page++;
                        sendMitoRequest();
                    }
                }, 1000);
            }
        });
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        adapter.setOnItemClickListener(new MitoAdapter.OnItemClickListener() {
            @Override
            public void onHeadClick(String uid) {
                // The poster's uid is compared with the signed-in user's: one's own head opens
                // MyVillaActivity with no extras, anyone else's opens HisVillaActivity with the
                // uid as "data0".
                if (AppUserHelp.getAppManager().getUserInfo().getUid().equals(uid)) {
                    Intent i = new Intent(activity, MyVillaActivity.class);
                    startActivity(i);
                } else {
                    Intent i = new Intent(activity, HisVillaActivity.class);
                    i.putExtra("data0", uid);
                    startActivity(i);
                }
            }

            @Override
            public void onItemClick(String uid, String mito_id) {
                // Both targets receive the uid as "data0" and the picture id as "data1"; only the
                // activity opened differs between the user's own pictures and others'.
                if (uid.equals(AppUserHelp.getAppManager().getUserInfo().getUid())) {//判断是否是个人的图片去详情。
                    Intent intent = new Intent();
                    intent.putExtra("data0", uid);
                    intent.putExtra("data1", mito_id);
                    intent.setClass(activity, PhotoWallDetailActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(activity, MitoDetailActivity.class);
                    intent.putExtra("data0", uid);
                    intent.putExtra("data1", mito_id);
                    startActivity(intent);
                }
            }

        });
    }


    /**
     * Camera permission is requested first, and the chooser opens only when it is granted; storage
     * permission is asked later, once an option is picked.
     */
    private void upPic() {
        //6.0动态权限
        PermissionUtils.init(MitoActivity.this).requestCamera(new PermissionListener() {
            @Override
            public void onSuccess() {
                chooseImages();
            }
        });
    }

    PickImageAdapter imgAdapter;
    List<String> imagetitles = Arrays.asList("拍照", "从相册选择");
    ArrayList<String> mSelectPath = new ArrayList<>();

    private void chooseImages() {
        imgAdapter = new PickImageAdapter(this, mSelectPath, 1);
        // Emptied before each pick so onActivityResult reads this pick's path at index 0, not an
        // earlier one.
        mSelectPath.clear();

        new DialogiOS(this).setTitles(imagetitles)
                .setTextSize(16).setOnItemClickListener(new DialogiOS.OnDialogItemClickListener() {
            @Override
            public void onItemClick(final int position, String title) {
                PermissionUtils.init(MitoActivity.this).requestStorage(new PermissionListener() {
                    @Override
                    public void onSuccess() {
                        // Positions follow the order of imagetitles: 0 is "拍照", the camera, and 1
                        // is "从相册选择", the gallery.
                        switch (position) {
                            case 0: {
                                //打开系统相机
                                ImageUtils.capture(MitoActivity.this);
                                break;
                            }
                            case 1: {
                                //打开系统相册
                                ImageUtils.chooseImage(MitoActivity.this);
                                break;
                            }
                        }
                    }
                });

            }
        }).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // mSelectPath is passed to ImageUtils.getResult before the switch reads its first
            // entry for a gallery result; the loading dialog opened next stays up until addmedia
            // succeeds or onAddmediaFailed closes it.
            ImageUtils.getResult(this, requestCode, data, mSelectPath, ImageUtils.imgPath);
            ProgressDialog.createLoadingDialog(this);
            ProgressDialog.setCanCancel(true);
            File file;
            switch (requestCode) {
                case 1024://相册
                    // Requires at least one selected path; an empty list would throw here.
                    file = new File(mSelectPath.get(0));
                    doUpload(Api.saikefileupload(), file);
                    break;
                case 2048://相机
                    file = new File(ImageUtils.imgPath);
                    doUpload(Api.saikefileupload(), file);
                    break;
            }
        }
    }

    Handler handler = new Handler(Looper.getMainLooper());

    //上传图片
    public void doUpload(final String url, final File headImg) {
        // A missing file ends the upload at once, without any request or message.
        if (!headImg.exists()) {
            return;
        }
        //以时间作为文件名
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date curDate = new Date(System.currentTimeMillis());//获取当前时间
        String fileName = simpleDateFormat.format(curDate);
        RequestBody body = new MultipartBuilder()
                .type(MultipartBuilder.FORM)
                .addFormDataPart("platform", "android")
                .addFormDataPart("sub_type", "1")
                .addFormDataPart("user_token", AppUserHelp.getAppManager().getToken())
                .addFormDataPart("version", StringUtil.isEmpty("" + VersionUtils.getVersionCode(this)) ? "" : "" + VersionUtils.getVersionCode(this))
                .addFormDataPart("file", fileName + ".png",
                        RequestBody.create(MediaType.parse("image/png"), headImg))
                .build();
        // The progress listener is empty, so the counting wrapper reports nothing to the screen.
        CountingRequestBody countingBody = new CountingRequestBody(body, new CountingRequestBody.Listener() {
            @Override
            public void onRequestProgress(long bytesWritten, long contentLength) {
            }
        });
        final Request request = new Request.Builder()
                .url(url)
                .post(countingBody)
                .build();
        // Each upload builds its own OkHttpClient; the client field is used only by addmedia.
        com.squareup.okhttp.Call call = new OkHttpClient().newCall(request);
        call.enqueue(new com.squareup.okhttp.Callback() {

            @Override
            public void onFailure(Request request, IOException e) {
                // OkHttp runs callbacks off the main thread, so dialog work is posted to the
                // main-looper handler.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        LogUtil.e(TAG, "失败");
                        dlgProgress.dismiss();
                    }
                });
            }

            @Override
            public void onResponse(Response response) throws IOException {
                // The body is read here on the callback thread, because reading it does I/O; only
                // parsing and the next request are posted to the main thread.
                final String data = response.body().string();
                LogUtil.e(TAG, "成功===" + data);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        UpLoadWrapper wrapper = JsonUtils.toBean(data, UpLoadWrapper.class);
                        // The first entry of the returned list is taken as the id of the stored
                        // file and registered through addmedia.
                        addmedia(wrapper.getList().get(0));
                    }
                });
            }
        });
    }

    private void addmedia(String resultId) {
        // Registers the uploaded file with a GET request whose URL Api.addmedia builds from the
        // id, "1", the token and the version code text.
        String url = Api.addmedia(
                resultId, "1", AppUserHelp.getAppManager().getToken(), StringUtil.isEmpty("" + VersionUtils.getVersionCode(this)) ? "" : "" + VersionUtils.getVersionCode(this)
        );
        final Request request = new Request.Builder().url(url).build();
        LogUtil.e(TAG, "url==" + url);
        client.newCall(request).enqueue(new com.squareup.okhttp.Callback() {
            @Override
            public void onFailure(com.squareup.okhttp.Request request, IOException e) {
                onAddmediaFailed();
            }

            @Override
            public void onResponse(Response response) throws IOException {
                // A successful reply closes the loading dialog and reloads from page 1, so the
                // new picture shows at the top. Any other reply closes the dialog with a notice.
                if (response.isSuccessful()) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            ProgressDialog.dismissDialog();
                            page = 1;
                            sendMitoRequest();
                        }
                    });
                } else {
                    onAddmediaFailed();
                }
            }

        });
    }

    /**
     * Used both for network failure and for a non-2xx reply; it posts to the main thread because
     * both callers run on an OkHttp thread.
     */
    private void onAddmediaFailed() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                ProgressDialog.dismissDialog();
                Toast.makeText(MitoActivity.this, "上传失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Undoes the increment of a failed load-more so the next attempt asks for the same page again,
     * e.g. page 3 fails and becomes 2; a failed page 1 request only stops the refresh spinner.
     */
    private void finishMitoRequestFailed() {
        if (page > 1) {
            page--;
            refreshLayout.finishLoadMore();
        } else {
            refreshLayout.finishRefresh();
        }
    }

    private OkHttpClient client = new OkHttpClient();


    /**
     * Clearing first keeps accumulated pages from being listed twice; each item copies the user
     * name, the like count as text and mname, so ten items loaded give ten entries.
     */
    private void initStatus(MitoModel status) {
        ShowContentView();//显示contentLayout
        modelList.clear();
        for (int i = 0; i < status.getData().size(); i++) {
            SingAndSayModel model = new SingAndSayModel();
            model.setTv_username(status.getData().get(i).getUser_name());
            model.setTv_support(status.getData().get(i).getLike_num() + "");
            model.setTv_title_name(status.getData().get(i).getMname());
            modelList.add(model);
        }
    }

    //重写GridLayoutManager，catch IndexOutOfBoundsException
    public class WrapContentGridLayoutManager extends GridLayoutManager {

        public WrapContentGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
            super(context, attrs, defStyleAttr, defStyleRes);
        }

        public WrapContentGridLayoutManager(Context context, int spanCount) {
            super(context, spanCount);
        }

        public WrapContentGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
            super(context, spanCount, orientation, reverseLayout);
        }

        @Override
        public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
            // When the parent layout throws IndexOutOfBoundsException, the trace is printed and
            // that layout pass is skipped.
            try {
                super.onLayoutChildren(recycler, state);
            } catch (IndexOutOfBoundsException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void setValue() {

    }

    @Override
    public void event() {

    }

    @Override
    public void refresh() {

    }

    @Override
    public void refreshByNet() {

    }

    //获取美图秀一秀列表数据
    private void sendMitoRequest() {
        // The form repeats the c and m values also found in the URL query, and sends the current
        // page with the token and version code text.
        String token = AppUserHelp.getAppManager().getToken();
        String version = com.xj.utils.StringUtil.isEmpty("" + VersionUtils.getVersionCode(this)) ? "" : "" + VersionUtils.getVersionCode(this);
        final Map<String, String> mAuthenTicketVouchBody = new HashMap<>();
        mAuthenTicketVouchBody.put("c", "scene");
        mAuthenTicketVouchBody.put("m", "allmedialist");
        mAuthenTicketVouchBody.put("page", page + "");
        mAuthenTicketVouchBody.put("platform", "android");
        mAuthenTicketVouchBody.put("sub_type", "1");
        mAuthenTicketVouchBody.put("type", "1");
        mAuthenTicketVouchBody.put("user_token", token);
        mAuthenTicketVouchBody.put("version", version);
        HttpUtil.sendOkHttpPostRequest(com.xj.utils.UrlUtils.getUrl("?c=scene&m=allmedialist"), mAuthenTicketVouchBody, new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Failure handling touches views, so it is moved to the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        finishMitoRequestFailed();
                    }
                });
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) throws IOException {


                // Read on the callback thread; parsing and the view updates then run on the UI
                // thread.
                final String responseData = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        KLog.d("美图秀一秀 页数据：" + responseData);

                        MitoModel status;
                        try {
                            // A malformed reply counts as a failure, so a load-more's page
                            // increment is rolled back.
                            status = new Gson().fromJson(responseData, MitoModel.class);
                        } catch (JsonSyntaxException e) {
                            finishMitoRequestFailed();
                            return;
                        }
                        // Appending needs an earlier page 1 reply in mitoModel; for example, 10
                        // items plus a page 2 of 10 gives 20, and initStatus then rebuilds all 20
                        // list entries.
                        if (page > 1) {
                            List<MitoModel.DataBean> data = mitoModel.getData();
                            data.addAll(status.getData());
                            mitoModel.setData(data);
                        } else {
                            mitoModel = status;
                        }
                        initStatus(mitoModel);
                        adapter.setMitoData(mitoModel, modelList);
                        // Stops the spinner matching the request; after a refresh,
                        // setNoMoreData(false) lets load-more run again.
                        if (page > 1) {
                            refreshLayout.finishLoadMore();
                        } else {
                            refreshLayout.finishRefresh();
                            refreshLayout.setNoMoreData(false);
                        }
                    }
                });


            }
        });
    }

    //EventBus 事件回调，类型为1时刷新列表
    public void onEventMainThread(MessageEvent messageEvent) {
        // Only message type 1 is handled; any other type is ignored.
        switch (messageEvent.getMessageType()) {
            case 1:
                // The list reloads from page 1, so the reply replaces the list already shown.
                page = 1;
                sendMitoRequest();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView so the bus no longer delivers events to this
        // activity after it is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
