/*
 * Shows a user's photo wall screen: a header with profile counters and a cover image above a
 * three-column grid of media that loads more pages when the scroll view reaches the bottom.
 * getDataAsync fetches the scene detail, and setData fills the header and installs the first batch
 * of media; getmedialist fetches numbered pages, and setPicData replaces or extends
 * allSceneMediaModel, the same list object the adapter reads. Tapping the cover or the upload
 * button opens a crop picker, doUpload posts the file as multipart, and upType then decides
 * whether the returned URL goes to addcover or addmedia. The flags isLoading and isMore and the
 * counter nowPage gate paging, and every view change from a network callback is posted through the
 * main-thread handler.
 */
package com.xj.saikenew.newdemand.ui;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.ly.appmanager.AppUserHelp;
import com.ly.net.RequestParameter;
import com.ly.pictureutils.PhotoDialog;
import com.ly.utils.DialogUtil;
import com.ixlario.base.utils.StringUtil;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.MultipartBuilder;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;
import com.xj.activity.newxunijiating.GuanzhuwoActivity;
import com.xj.activity.tab4.InfoDetailActivity;
import com.xj.divineloveparadise.R;
import com.xj.find.MyDynamicActivity;
import com.xj.model.SceneInfoModel;
import com.xj.model.SceneMediaModel;
import com.xj.newMvp.MyFollowActivity;
import com.xj.newMvp.utils.GetUserMedalUtil;
import com.xj.newMvp.utils.VersionUtils;
import com.xj.saikenew.MyApplication;
import com.xj.saikenew.newdemand.api.Api;
import com.xj.saikenew.newdemand.base.BaseActivity;
import com.xj.saikenew.newdemand.model.eventbus.MessageEvent;
import com.xj.saikenew.newdemand.model.photowall.PhotoWallListModel;
import com.xj.saikenew.newdemand.ui.villa.PhotoWallDetailActivity;
import com.xj.saikenew.newdemand.ui.villa.adapter.PhotoWallAdapter;
import com.xj.saikenew.newdemand.util.CountingRequestBody;
import com.xj.saikenew.newdemand.util.FullyGridLayoutManager;
import com.xj.saikenew.newdemand.util.JsonUtils;
import com.xj.saikenew.newdemand.util.LoadingManager;
import com.xj.saikenew.newdemand.util.glide.GlideCircleTransform;
import com.xj.saikenew.newdemand.view.ScrollViewExt;
import com.xj.utils.LogUtil;
import com.xj.utils.PublicStartActivityOper;
import com.xj.wrapper.UpLoadWrapper;

import io.rong.eventbus.EventBus;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class PhotoWallActivity extends BaseActivity {


    @BindView(R.id.iv_include_back)
    ImageView ivIncludeBack;
    @BindView(R.id.tv_include_title)
    TextView tvIncludeTitle;
    @BindView(R.id.iv_villa_bg)
    ImageView ivVillaBg;
    @BindView(R.id.iv_villa_icon)
    ImageView ivVillaIcon;
    @BindView(R.id.iv_villa_top_no_bg)
    ImageView ivVillaTopNoBg;
    @BindView(R.id.tv_villa_top_gender)
    TextView tvVillaTopGender;
    @BindView(R.id.tv_villa_top_age)
    TextView tvVillaTopAge;
    @BindView(R.id.iv_villa_top_sex)
    ImageView ivVillaTopSex;
    @BindView(R.id.tv_villa_name)
    TextView tvVillaName;
    @BindView(R.id.tv_villa_nic)
    TextView tvVillaNic;
    @BindView(R.id.tv_villa_top_clevel)
    TextView tvVillaTopClevel;
    @BindView(R.id.ll_photo_wall_empty)
    LinearLayout llPhotoWallEmpty;
    @BindView(R.id.rv_photo_wall_list)
    RecyclerView rvPhotoWallList;
    @BindView(R.id.iv_photo_wall_upload)
    ImageView ivPhotoWallUpload;
    @BindView(R.id.svePhotoVilla)
    ScrollViewExt svePhotoVilla;
    @BindView(R.id.srlPhotoVillaRefresh)
    SwipeRefreshLayout srlPhotoVillaRefresh;
    @BindView(R.id.tv_villa_top_hot)
    TextView tvVillaTopHot;
    @BindView(R.id.tv_villa_top_care)
    TextView tvVillaTopCare;
    @BindView(R.id.tv_villa_top_dynamic)
    TextView tvVillaTopDynamic;
    @BindView(R.id.tv_villa_top_charm)
    TextView tvVillaTopCharm;
    @BindView(R.id.tv_villa_top_charm_name)
    TextView tvVillaTopCharmName;
    @BindView(R.id.tv_villa_top_dt)
    LinearLayout tvVillaTopDt;
    @BindView(R.id.tv_villa_top_gz)
    LinearLayout tvVillaTopGz;
    @BindView(R.id.tv_villa_top_fs)
    LinearLayout tvVillaTopFs;

    /**
     * Read from the "uid" intent extra in initView and sent as the last argument of the
     * scene-detail request; it stays null when the extra is absent.
     */
    private String uid;
    public List<RequestParameter> parameter = new ArrayList<>();
    /**
     * Page number the next bottom-scroll request asks for: reset to 1 on refresh, set to 2 by
     * setData after a full first batch, and to page + 1 by setPicData after a full page.
     */
    private int nowPage = 1;

    /**
     * Grid data shared with the adapter by reference. setPicData changes it in place with clear
     * and addAll and then notifies the adapter; setData swaps in a new list, so it must call
     * setAdapter straight after.
     */
    private List<SceneMediaModel> allSceneMediaModel = new ArrayList<>();
    /**
     * Set by onViewClicked just before the picker opens and read only when the upload response
     * arrives, to choose between addcover and addmedia.
     */
    private int upType = 1;//1 修改背景  2 添加图片

    /**
     * True while the server may still have another page; it becomes false when a batch comes back
     * shorter than Api.MAXNUM.
     */
    private boolean isMore = true;
    /**
     * Keeps onScrolledToBottom from starting a second request while a detail or page request is
     * still in flight.
     */
    private boolean isLoading = false;

    /**
     * One client for the detail, cover, media and list calls; each of those requests is tagged
     * with this activity so that onDestroy can cancel them together.
     */
    private OkHttpClient client = new OkHttpClient();
    private PhotoWallAdapter photoWallAdapter;
    private LoadingManager loading;
    /**
     * Holds the last scene-detail response; startDetail writes the current merged media list back
     * into it.
     */
    private SceneInfoModel myPhotoWallModel = new SceneInfoModel();
    private PhotoDialog photoDialog;
    /**
     * Created in the picker callbacks and dismissed when the upload, or the cover or media call
     * that follows it, ends.
     */
    protected Dialog dlgProgress;
    /**
     * Constant copy of the icon view id, used as a case label in onViewClicked.
     */
    private final int iv_villa_icon=R.id.iv_villa_icon;
    /**
     * OkHttp callbacks run on background threads, so they post every view change through this
     * main-looper handler.
     */
    Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_photo_wall);
        ButterKnife.bind(this);

        // Paired with the unregister in onDestroy; onEventMainThread receives MessageEvent posts
        // on the UI thread.
        EventBus.getDefault().register(this);

        initView();
    }

    /**
     * Only message type 1 is handled. It resets paging and reloads the whole scene detail, just as
     * a pull-to-refresh does; other types are ignored.
     */
    public void onEventMainThread(MessageEvent event) {
        if (event.getMessageType() == 1) {
            isMore = true;
            nowPage = 1;
            getDataAsync();
        }
    }

    /**
     * Wires the toolbar, loading overlay, grid, scroll and refresh listeners, then starts the
     * first load. uid has to be read before the getDataAsync call at the end.
     */
    private void initView() {
        tvIncludeTitle.setText("美图秀一秀");
        ivIncludeBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        uid = getIntent().getStringExtra("uid");

        // The LoadingManager is built on the decor view, so its loadingBgLl panel can be shown
        // over the whole screen on errors.
        loading = new LoadingManager(getWindow().getDecorView());
        photoDialog = new PhotoDialog(this);

        srlPhotoVillaRefresh.setColorSchemeResources(R.color.main_color);
        rvPhotoWallList.setHasFixedSize(true);
        // With nested scrolling turned off, paging relies on svePhotoVilla's bottom callback
        // rather than on RecyclerView scroll events.
        rvPhotoWallList.setNestedScrollingEnabled(false);

        rvPhotoWallList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);

                // Ten raw pixels (not dp) on every side of each cell, so two neighbouring cells
                // end up 20 pixels apart.
                outRect.set(10, 10, 10, 10);
            }
        });

        svePhotoVilla.setScrollViewListener(new ScrollViewExt.IScrollChangedListener() {
            @Override
            public void onScrolledToTop() {
            }

            @Override
            public void onScrolledToBottom() {
                // Allows one page request at a time and none after a short page. isLoading is set
                // before the call, so repeated bottom events during the request do nothing.
                if (!isLoading && isMore) {
                    isLoading = true;
                    getmedialist(nowPage);
                }
            }
        });

        srlPhotoVillaRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh resets paging and reloads the header together with the first batch
                // through getDataAsync, not through getmedialist.
                isMore = true;
                nowPage = 1;
                getDataAsync();
            }
        });
        getDataAsync();
    }

    /**
     * 异步请求获取场景详情
     */
    private void getDataAsync() {
        // The URL combines fixed arguments, the session token, the version code as text (or an
        // empty string when that text is empty) and the viewed uid.
        String newGetscenedetail = Api.getscenedetail("1", "4", AppUserHelp.getAppManager().getToken(), StringUtil.isEmpty(VersionUtils.getVersionCode(PhotoWallActivity.this) + "") ? "" : VersionUtils.getVersionCode(PhotoWallActivity.this) + "", uid);
        // Marks a load in flight so that a scroll to the bottom during this request does not also
        // start getmedialist.
        isLoading = true;
        Request request = new Request.Builder()
                .url(newGetscenedetail).tag(this).build();

        client.newCall(request).enqueue(new com.squareup.okhttp.Callback() {

            @Override
            public void onFailure(Request arg0, IOException arg1) {
                // On a network failure: stop the spinner, clear isLoading and show the error
                // panel. Tapping the panel switches it to the loading state and retries the same
                // detail request.
                handler.post(new Runnable() {
                    @Override
                    public void run() {

                        srlPhotoVillaRefresh.setRefreshing(false);

                        isLoading = false;

                        loading.loadingBgLl.setVisibility(View.VISIBLE);
                        loading.setError(PhotoWallActivity.this, 1);
                        loading.loadingBgLl.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                loading.setLoading(PhotoWallActivity.this);
                                getDataAsync();
                            }
                        });
                    }
                });
            }

            @Override
            public void onResponse(Response arg0) throws IOException {
                // Cleared on the OkHttp thread as soon as any response arrives, before the status
                // is checked.
                isLoading = false;

                if (arg0.isSuccessful()) {
                    // The body is read and parsed here, off the main thread; only the finished
                    // model is posted to the UI.
                    String result = arg0.body().string().toString();
                    final SceneInfoModel finalPhotoWallModel = JsonUtils.toBean(result, SceneInfoModel.class);

                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Stored so that startDetail can later attach the merged media list to
                            // it.
                            myPhotoWallModel = finalPhotoWallModel;

                            loading.loadingBgLl.setVisibility(View.GONE);
                            setData(finalPhotoWallModel);
                        }
                    });
                } else {
                    // A non-success status shows the same error panel. Its retry calls
                    // getDataAsync without first switching to the loading view.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            srlPhotoVillaRefresh.setRefreshing(false);
                            loading.loadingBgLl.setVisibility(View.VISIBLE);
                            loading.setError(PhotoWallActivity.this, 1);
                            loading.loadingBgLl.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    getDataAsync();
                                }
                            });
                        }
                    });
                }
            }
        });

    }

    /**
     * Fills the header from data.base and installs data.medialist as the grid source. It
     * dereferences getData(), getBase() and getMedialist() without null checks, so the response
     * must contain all three.
     */
    private void setData(SceneInfoModel finalPhotoWallModel) {
        // The title is the username followed by a fixed suffix; the member id and nickname come
        // from the same base object.
        tvIncludeTitle.setText(finalPhotoWallModel.getData().getBase().getUserusername() + "的美图秀一秀");

        srlPhotoVillaRefresh.setRefreshing(false);

        tvVillaName.setText(finalPhotoWallModel.getData().getBase().getUsermemberid() + "");
        tvVillaNic.setText(finalPhotoWallModel.getData().getBase().getUserusername());

        // The cover falls back to the grzl_banner drawable when loading fails. The avatar below is
        // cropped to a circle and fades in over 1000 ms.
        Glide.with(MyApplication.getContext()).load(finalPhotoWallModel.getData().getBase().getCoverurl())
                .error(R.drawable.grzl_banner)
                .into(ivVillaBg);
        Glide.with(MyApplication.getContext()).load(finalPhotoWallModel.getData().getBase().getUserurl())
                .bitmapTransform(new GlideCircleTransform(PhotoWallActivity.this))//圆形头像
                .crossFade(1000)//设置渐显时间单位毫秒
                .into(ivVillaIcon);//设置目标控件

          /* 开始修改贵族勋章图标*/
          GetUserMedalUtil.UserMedalDta modleData = new GetUserMedalUtil.UserMedalDta();
          // The medal icon and name come from GetUserMedalUtil, which gets clevel and the gender
          // converted to a string.
          modleData = new GetUserMedalUtil().getMedal(finalPhotoWallModel.getData().getBase().getClevel(), String.valueOf(finalPhotoWallModel.getData().getBase().getUsergender()));
          ivVillaTopNoBg.setImageResource(modleData.getRes());
          tvVillaTopGender.setText(modleData.getMedalName());
          /* 贵族勋章结束*/


        tvVillaTopClevel.setText(finalPhotoWallModel.getData().getBase().getClevel() + "");
        // care fills the hot view, mycare the care view, and dynamic and charm their own views;
        // each number is shown as text.
        tvVillaTopHot.setText(finalPhotoWallModel.getData().getBase().getCare() + "");
        tvVillaTopCare.setText(finalPhotoWallModel.getData().getBase().getMycare() + "");
        tvVillaTopDynamic.setText(finalPhotoWallModel.getData().getBase().getDynamic() + "");
        tvVillaTopCharm.setText(finalPhotoWallModel.getData().getBase().getCharm() + "");

        // Only gender "1" shows the man icon; any other value, null included, shows the woman
        // icon.
        if ("1".equals(finalPhotoWallModel.getData().getBase().getUsergender())) {
            tvVillaTopCharmName.setText("幸福指数");
            ivVillaTopSex.setImageResource(R.drawable.icon_man);
        } else {
            tvVillaTopCharmName.setText("幸福指数");
            ivVillaTopSex.setImageResource(R.drawable.icon_woman);
        }

        tvVillaTopAge.setText(finalPhotoWallModel.getData().getBase().getUserage() + "");

        // Points allSceneMediaModel at the response's own list, so a new adapter has to be built
        // on it. From here on, setPicData changes this list in place.
        allSceneMediaModel = finalPhotoWallModel.getData().getMedialist();
        setAdapter();

        // An empty batch shows the empty panel and stops paging. A batch of at least Api.MAXNUM
        // items means more may exist, so paging resumes at page 2. For example, a batch exactly
        // Api.MAXNUM long makes the next bottom scroll request page 2.
        if (finalPhotoWallModel.getData().getMedialist().size() <= 0) {
            llPhotoWallEmpty.setVisibility(View.VISIBLE);

            isMore = false;
        } else {
            isMore = false;
            if (finalPhotoWallModel.getData().getMedialist().size() >= Api.MAXNUM) {
                isMore = true;
                nowPage = 2;
            }

            llPhotoWallEmpty.setVisibility(View.GONE);
        }
    }

    /**
     * ButterKnife routes clicks on these six ids here. Upload and cover each set upType before
     * their picker opens; the avatar and the three counter blocks open other screens.
     */
    @OnClick({R.id.iv_photo_wall_upload,R.id.iv_villa_icon, R.id.iv_villa_bg,R.id.tv_villa_top_fs, R.id.tv_villa_top_dt, R.id.tv_villa_top_gz})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_photo_wall_upload:
                upType = 2;
                upPic();
                break;
            case iv_villa_icon:
                // Opens InfoDetailActivity with request code 1 and passes no extras.
                Intent intent = new Intent(this, InfoDetailActivity.class);
                startActivityForResult(intent, 1);
                break;
            case R.id.iv_villa_bg:
                upType = 1;
                upbg();
                break;
            case R.id.tv_villa_top_fs:// 跳转 关注我的
                PublicStartActivityOper.startActivity(this, GuanzhuwoActivity.class);
                break;
            case R.id.tv_villa_top_dt:
                // The dynamics screen gets the logged-in user's uid, not the uid this screen was
                // opened with.
                PublicStartActivityOper.startActivity(this, MyDynamicActivity.class,
                        new String[]{AppUserHelp.getAppManager().getUserInfo().getUid()});
                break;
            case R.id.tv_villa_top_gz:
                PublicStartActivityOper.startActivity(this, MyFollowActivity.class);
                break;
        }
    }

    /**
     * Opens the crop picker with the fixed arguments 1920, 640, 3 and 1. When a path comes back, a
     * progress dialog is shown and the file is uploaded; upType is already 1, so the result goes
     * to addcover.
     */
    private void upbg() {
        photoDialog.selectCropPhoto(1920, 640, 3, 1, new PhotoDialog.PhotoCallBack() {
            @Override
            public void callBack(String nowPath, List<String> listPath) {
                dlgProgress = DialogUtil.createLoadingDialog(PhotoWallActivity.this, "上传中..", false);
                LogUtil.e(BaseActivity.TAG, "nowPath==" + nowPath);

                doUpload(Api.saikefileupload(), new File(nowPath));
            }
        });
    }

    /**
     * Same flow as upbg, but with the picker's default crop; because upType is 2, the uploaded URL
     * goes to addmedia.
     */
    private void upPic() {
        photoDialog.selectCropPhoto(new PhotoDialog.PhotoCallBack() {
            @Override
            public void callBack(String nowPath, List<String> listPath) {
                dlgProgress = DialogUtil.createLoadingDialog(PhotoWallActivity.this, "上传中..", false);
                LogUtil.e(BaseActivity.TAG, "nowPath==" + nowPath);

                doUpload(Api.saikefileupload(), new File(nowPath));
            }
        });
    }

    /**
     * 异步Post方式上传文件
     */
    public void doUpload(String url, File file) {

        // Returns without sending anything when the picked path does not exist on disk.
        if (!file.exists()) {
            return;
        }

        // The file part is named after the current local time, giving a name of the form
        // yyyy-MM-dd HH:mm:ss.png.
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date d = new Date(System.currentTimeMillis());
        String title = sf.format(d);

        // The multipart form carries platform, sub_type "1", the token and the version, and sends
        // the file as image/png whatever format was picked.
        RequestBody requestBody = new MultipartBuilder().type(MultipartBuilder.FORM)
                .addFormDataPart("platform", "android")
                .addFormDataPart("sub_type", "1")
                .addFormDataPart("user_token", AppUserHelp.getAppManager().getToken())
                .addFormDataPart("version", StringUtil.isEmpty(VersionUtils.getVersionCode(this) + "") ? ""
                        : VersionUtils.getVersionCode(this) + "")
                .addFormDataPart("file", title + ".png", //设置title为文件名
                        RequestBody.create(MediaType.parse("image/png"), file)).build();

        // Wrapped in CountingRequestBody with a listener that does nothing, so progress is counted
        // but not shown.
        CountingRequestBody countingRequestBody = new CountingRequestBody(requestBody,
                new CountingRequestBody.Listener() {
                    @Override
                    public void onRequestProgress(long bytesWritten, long contentLength) {

                    }
                });

        Request request = new Request.Builder()
                .url(url).post(countingRequestBody)
                .build();
        // A separate, untagged client sends the upload, so onDestroy's client.cancel(this) on the
        // shared client does not reach this call.
        OkHttpClient client = new OkHttpClient();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Request arg0, IOException arg1) {
                // A failed upload only logs the failure and closes the progress dialog.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        LogUtil.e(BaseActivity.TAG, "失败");
                        dlgProgress.dismiss();
                    }
                });
            }

            @Override
            public void onResponse(Response arg0) throws IOException {
                // The body is read on the OkHttp thread; parsing and the choice of next step
                // happen on the main thread.
                final String data = arg0.body().string();

                LogUtil.e(BaseActivity.TAG, "成功===" + data);

                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        UpLoadWrapper upLoadWrapper = JsonUtils.toBean(data, UpLoadWrapper.class);
                        // An unparsable reply or an empty file list ends the flow and closes the
                        // dialog. Otherwise only the first returned URL is used.
                        if (upLoadWrapper == null || upLoadWrapper.getList() == null || upLoadWrapper.getList().isEmpty()) {
                            dlgProgress.dismiss();
                            return;
                        }

                        // The dialog stays open here; addcover or addmedia closes it when its own
                        // request ends.
                        if (upType == 1) {
                            addcover(upLoadWrapper.getList().get(0));
                        } else if (upType == 2) {
                            addmedia(upLoadWrapper.getList().get(0));
                        }
                    }
                });
            }
        });
    }

    /**
     * Registers the uploaded URL as the cover through a GET request. On success the cover view
     * loads that same URL directly instead of fetching the scene detail again.
     */
    private void addcover(final String urls) {
       String cover = Api.addcover(urls, "1", AppUserHelp.getAppManager().getToken(),
                StringUtil.isEmpty(VersionUtils.getVersionCode(this) + "") ? ""
                        : VersionUtils.getVersionCode(this) + "");

        Request request = new Request.Builder()
                .url(cover).tag(this).build();

        LogUtil.e(TAG, "url==" + cover);

        client.newCall(request).enqueue(new com.squareup.okhttp.Callback() {

            @Override
            public void onFailure(Request arg0, IOException arg1) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        dlgProgress.dismiss();
                    }
                });
            }

            @Override
            public void onResponse(Response arg0) throws IOException {
                // The body is closed at once because only the status code is used; only a
                // successful status posts anything to the UI.
                arg0.body().close();
                if (arg0.isSuccessful()) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {

                            Glide.with(MyApplication.getContext()).load(urls)
                                    .error(R.drawable.grzl_banner)
                                    .into(ivVillaBg);
                            dlgProgress.dismiss();
                        }
                    });
                }
            }
        });
    }

    /**
     * Registers the uploaded URL as a new photo. On success it reloads page 1, so setPicData
     * rebuilds the grid from scratch.
     */
    private void addmedia(final String urls) {
        String addmedia = Api.addmedia(urls, "1", AppUserHelp.getAppManager().getToken(),
                StringUtil.isEmpty(VersionUtils.getVersionCode(this) + "") ? ""
                        : VersionUtils.getVersionCode(this) + "");

        Request request = new Request.Builder()
                .url(addmedia).tag(this).build();

        LogUtil.e(TAG, "url==" + addmedia);

        client.newCall(request).enqueue(new com.squareup.okhttp.Callback() {

            @Override
            public void onFailure(Request arg0, IOException arg1) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        dlgProgress.dismiss();
                    }
                });
            }

            @Override
            public void onResponse(Response arg0) throws IOException {
                arg0.body().close();
                if (arg0.isSuccessful()) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            dlgProgress.dismiss();
                            // Requests page 1 directly without setting isLoading; setPicData then
                            // resets nowPage and isMore from the size of this batch.
                            getmedialist(1);
                        }
                    });
                }
            }
        });
    }

    /**
     * Fetches one page of media. page is final so the callback can pass it on to setPicData, which
     * replaces the list for page 1 and appends for any later page.
     */
    private void getmedialist(final int page) {
        String token = AppUserHelp.getAppManager().getToken();
        String version = StringUtil.isEmpty(VersionUtils.getVersionCode(this) + "") ? ""
                : VersionUtils.getVersionCode(this) + "";
        String url = Api.getmedialist(page + "", "1", token, version);

        Request request = new Request.Builder()
                .url(url).tag(this).build();

        LogUtil.e(TAG, "url==" + url);

        client.newCall(request).enqueue(new com.squareup.okhttp.Callback() {

            @Override
            public void onFailure(Request arg0, IOException arg1) {

                // Clearing isLoading lets a later scroll try again. The error panel's retry
                // reloads the full detail through getDataAsync.
                isLoading = false;

                handler.post(new Runnable() {
                    @Override
                    public void run() {

                        srlPhotoVillaRefresh.setRefreshing(false);
                        loading.loadingBgLl.setVisibility(View.VISIBLE);
                        loading.setError(PhotoWallActivity.this, 1);
                        loading.loadingBgLl.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                loading.setLoading(PhotoWallActivity.this);
                                getDataAsync();
                            }
                        });
                    }
                });
            }

            @Override
            public void onResponse(Response arg0) throws IOException {
                if (arg0.isSuccessful()) {
                    // Parsed off the main thread; the result is handed over through a final copy
                    // for the posted runnable.
                    String result = arg0.body().string().toString();

                    PhotoWallListModel photoWallListModel = new PhotoWallListModel();
                    photoWallListModel = JsonUtils.toBean(result, PhotoWallListModel.class);
                    final PhotoWallListModel finalPhotoWallListModel = photoWallListModel;

                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            srlPhotoVillaRefresh.setRefreshing(false);

                            loading.loadingBgLl.setVisibility(View.GONE);
                            // On success isLoading is cleared on the main thread, just before the
                            // merge, so the merge and the flag change happen in one step.
                            isLoading = false;
                            setPicData(finalPhotoWallListModel, page);
                        }
                    });
                } else {
                    // A non-success status clears the flag at once and shows the error panel,
                    // whose retry calls getDataAsync.
                    isLoading = false;
                    handler.post(new Runnable() {
                        @Override
                        public void run() {

                            srlPhotoVillaRefresh.setRefreshing(false);

                            loading.loadingBgLl.setVisibility(View.VISIBLE);
                            loading.setError(PhotoWallActivity.this, 1);
                            loading.loadingBgLl.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    getDataAsync();
                                }
                            });
                        }
                    });
                }
            }
        });

    }

    /**
     * Merges one page into the shared list and updates the paging state; the response's getData()
     * list is used without a null check.
     */
    private void setPicData(PhotoWallListModel photoWallListModel, int page) {
        List<SceneMediaModel> list = photoWallListModel.getData();
        // 合并用的新列表，避免把本页数据与自身重复拼接
        List<SceneMediaModel> allData = new ArrayList<>();

        int snum = list.size();
        // An empty batch leaves isMore and nowPage as they were; only on page 1 does it show the
        // empty panel.
        if (snum <= 0) {
            if (page == 1) {
                llPhotoWallEmpty.setVisibility(View.VISIBLE);
            }
        } else {

            llPhotoWallEmpty.setVisibility(View.GONE);

            // Page 1 replaces the contents in place and builds a fresh adapter, as happens after
            // an upload or a refresh.
            if (page == 1) {
                allSceneMediaModel.clear();
                allSceneMediaModel.addAll(list);
                setAdapter();
            } else {
                // For later pages the old items and then the new ones go into allData, and the
                // shared list is refilled from it. The adapter holds that same list object, so it
                // sees the appended items.
                allData.addAll(allSceneMediaModel);
                allData.addAll(list);
                allSceneMediaModel.clear();
                allSceneMediaModel.addAll(allData);
            }

            LogUtil.e(TAG, allSceneMediaModel.toString());


            // Runs for both the replace and the append path, so the grid always redraws from the
            // shared list.
            photoWallAdapter.notifyDataSetChanged();
            // A full page moves paging on by one: for example, a full page 3 sets nowPage to 4 and
            // keeps isMore true, while any shorter page ends paging.
            if (snum >= Api.MAXNUM) {
                nowPage = page + 1;
                isMore = true;
            } else {
                isMore = false;
            }
        }
    }

    /**
     * Each call builds a new three-column FullyGridLayoutManager and a new adapter over
     * allSceneMediaModel, then attaches the click listener again.
     */
    private void setAdapter() {
        FullyGridLayoutManager gridLayoutManager = new FullyGridLayoutManager(this, 3);
        rvPhotoWallList.setLayoutManager(gridLayoutManager);

        photoWallAdapter = new PhotoWallAdapter(this, allSceneMediaModel);
        rvPhotoWallList.setAdapter(photoWallAdapter);


        photoWallAdapter.setOnItemClickListener(new PhotoWallAdapter.OnItemClickListener() {
            @Override
            public void onClick(View v, int position) {
                startDetail(position);
            }
        });
    }

    /**
     * Passes the tapped item's uid as "data0" and its id as "data1" to PhotoWallDetailActivity.
     * position indexes allSceneMediaModel, the same list the adapter shows.
     */
    private void startDetail(int position) {
        LogUtil.e(TAG, "position===" + position);

        Intent intent = new Intent();
        // Writes the merged list back into the stored scene model so that it matches what the grid
        // shows.
        myPhotoWallModel.getData().setMedialist(allSceneMediaModel);
        intent.putExtra("data0", allSceneMediaModel.get(position).getUid());
        intent.putExtra("data1", allSceneMediaModel.get(position).getId());
        intent.setClass(this, PhotoWallDetailActivity.class);
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        // Unregisters from the event bus to match onCreate, closes a progress dialog that is still
        // showing, and cancels every request on the shared client tagged with this activity; any
        // exception from cancel is ignored.
        super.onDestroy();
        EventBus.getDefault().unregister(this);

        if (dlgProgress != null && dlgProgress.isShowing()) {
            dlgProgress.dismiss();
        }

        try {
            client.cancel(this);
        } catch (Exception e) {

        }
    }
}
