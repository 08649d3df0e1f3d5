/*
 * Shows a user's video page: a profile header with counters above a paged grid of video items,
 * with a way to record or pick a video and upload it. initView starts the first load through
 * getDataAsync, which fetches the header and first batch, then hands them to setData on the main
 * thread. Scrolling to the bottom calls getmedialist(nowPage), whose result setVideoData either
 * replaces or appends to allSceneMediaModel, the list the grid adapter shows. isLoading, isMore
 * and nowPage are the shared state that gates and steers this paging. For uploads, the path runs
 * from a permission check to a dialog, then the camera or a picker, then onActivityResult and the
 * inherited doUpload, and finally addVideo, which registers the media and reloads page 1.
 */
package com.xj.saikenew.newdemand.ui.villa;

import android.Manifest;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jzvd.JZVideoPlayer;

import com.bumptech.glide.Glide;
import com.ly.appmanager.AppUserHelp;
import com.ly.permissions.PermissionsActivity;
import com.ly.permissions.PermissionsChecker;
import com.ly.utils.ToastUtils;
import com.ixlario.base.utils.StringUtil;
import com.socks.library.KLog;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.xj.activity.tab4.InfoDetailActivity;
import com.xj.divineloveparadise.R;
import com.xj.find.MyDynamicActivity;
import com.xj.model.SceneMediaModel;
import com.xj.newMvp.utils.GetUserMedalUtil;
import com.xj.newMvp.utils.VersionUtils;
import com.xj.saikenew.MyApplication;
import com.xj.saikenew.newdemand.api.Api;
import com.xj.saikenew.newdemand.model.eventbus.MessageEvent;
import com.xj.saikenew.newdemand.model.photowall.PhotoWallListModel;
import com.xj.saikenew.newdemand.model.videowall.VideoWallModel;
import com.xj.saikenew.newdemand.ui.VillaBaseActivity;
import com.xj.saikenew.newdemand.ui.villa.adapter.VideoWallGridAdapter;
import com.xj.saikenew.newdemand.util.JsonUtils;
import com.xj.saikenew.newdemand.util.LoadingManager;
import com.xj.saikenew.newdemand.util.glide.GlideCircleTransform;
import com.xj.saikenew.newdemand.view.ButtomDialogView;
import com.xj.saikenew.newdemand.view.MyGridView;
import com.xj.saikenew.newdemand.view.ScrollViewExt;
import com.xj.utils.LogUtil;
import com.xj.utils.PublicStartActivityOper;

import io.rong.eventbus.EventBus;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.pelvenix.skutils.utils.FileProvider7;

public class VideoWallActivity extends VillaBaseActivity {

    /**
     * Both permissions must be granted before the upload dialog opens; one lacking grant sends the
     * user to the permissions screen instead.
     */
    static final String[] PERMISSIONS_c = new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE};
    @BindView(R.id.sve_video_villa)
    ScrollViewExt sveVideoVilla;
    @BindView(R.id.tv_include_title)
    TextView tvIncludeTitle;
    @BindView(R.id.iv_include_back)
    ImageView ivIncludeBack;
    @BindView(R.id.rv_video_wall_grid)
    MyGridView rvVideoWallGrid;
    @BindView(R.id.rv_video_wall_list)
    RecyclerView rvVideoWallList;
    @BindView(R.id.iv_video_wall_upload)
    ImageView ivVideoWallUpload;
    @BindView(R.id.ll_video_wall_empty)
    LinearLayout llVideoWallEmpty;
    @BindView(R.id.srl_video_villa_refresh)
    SwipeRefreshLayout srlVideoVillaRefresh;
    @BindView(R.id.iv_villa_bg)
    ImageView ivVillaBg;
    @BindView(R.id.iv_villa_icon)
    ImageView ivVillaIcon;
    @BindView(R.id.tv_villa_name)
    TextView tvVillaName;
    @BindView(R.id.tv_villa_nic)
    TextView tvVillaNic;
    @BindView(R.id.iv_villa_top_no_bg)
    ImageView ivVillaTopNoBg;
    @BindView(R.id.tv_villa_top_gender)
    TextView tvVillaTopGender;
    @BindView(R.id.tv_villa_top_clevel)
    TextView tvVillaTopClevel;
    @BindView(R.id.tv_villa_top_hot)
    TextView tvVillaTopHot;
    @BindView(R.id.tv_villa_top_dt)
    LinearLayout tvVillaTopDt;
    @BindView(R.id.tv_villa_top_care)
    TextView tvVillaTopCare;
    @BindView(R.id.tv_villa_top_gz)
    LinearLayout tvVillaTopGz;
    @BindView(R.id.tv_villa_top_dynamic)
    TextView tvVillaTopDynamic;
    @BindView(R.id.tv_villa_top_fs)
    LinearLayout tvVillaTopFs;
    @BindView(R.id.tv_villa_top_charm)
    TextView tvVillaTopCharm;
    @BindView(R.id.iv_villa_top_sex)
    ImageView ivVillaTopSex;
    @BindView(R.id.tv_villa_top_age)
    TextView tvVillaTopAge;
    @BindView(R.id.tv_villa_top_charm_name)
    TextView tvVillaTopCharmName;
    /**
     * Cleared when a batch comes back smaller than Api.MAXNUM; reset to true by pull-to-refresh.
     */
    private boolean isMore = true;
    /**
     * Guards the bottom-scroll listener so only one page request runs at a time; cleared in the
     * network callbacks.
     */
    private boolean isLoading = false;
    /**
     * User id read from the launching Intent's "uid" extra and passed only to the page-detail
     * request.
     */
    private String uid;
    private LoadingManager loading;
    /**
     * One client for every request here, all tagged with this activity, so onDestroy can cancel
     * them together by tag.
     */
    private OkHttpClient client = new OkHttpClient();
    /**
     * OkHttp callbacks run off the main thread, so every view update from them is posted through
     * this main-looper handler.
     */
    Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Page to ask for on the next bottom scroll; it only moves forward when a full batch arrives.
     */
    private int nowPage = 1;
    private VideoWallGridAdapter videoWallGridAdapter;
    private List<SceneMediaModel> allSceneMediaModel = new ArrayList<SceneMediaModel>();//整个页面的数据
    private PermissionsChecker mPermissionsChecker; // 权限检测器
    /**
     * Appended to the inherited FILE_PATH to give the fixed file the camera writes and
     * onActivityResult reads back.
     */
    private static final String VIDEO_PATH = "/saikevideo.mp4";
    private static final String TAG = "video";
    private Button btn_StartVideoCamera;
    private ButtomDialogView buttomDialogView;

    /**
     * Uses request code 1, which onActivityResult has no branch for, so nothing runs here when the
     * permissions screen returns.
     */
    private void startPermissionsActivity(String[] PERMISSIONS_c, String permissionsDescription) {
        PermissionsActivity.startActivityForResult(this, 1, permissionsDescription, PERMISSIONS_c);
    }

    /**
     * Views must be bound before initView touches them, and the event-bus registration made here
     * is undone in onDestroy.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_video_wall);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        initView();
    }

    /**
     * Delivered on the main thread; only message type 2 triggers a reload of the header and first
     * batch.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent event) {
        if (event.getMessageType() == 2) {//刷新视频墙
            getDataAsync();
        }
    }


    private void initView() {
        tvIncludeTitle.setText("我的直播间");
        ivIncludeBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // May be null if the caller put no extra; it is passed into the detail URL as is.
        uid = getIntent().getStringExtra("uid");

        //动态权限
        mPermissionsChecker = new PermissionsChecker(this);

        // Wraps the whole window so its overlay can cover the page for loading and error states.
        loading = new LoadingManager(this.getWindow().getDecorView());
        srlVideoVillaRefresh.setColorSchemeResources(R.color.main_color);
        View view_dlg = LayoutInflater.from(this).inflate(R.layout.dlg_video, null);

        buttomDialogView = new ButtomDialogView(this, view_dlg);
        // Initial load; the swipe listener below reuses it after resetting paging to page 1 with
        // more expected.
        getDataAsync();
        srlVideoVillaRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                isMore = true;
                nowPage = 1;
                getDataAsync();
            }
        });
        // Only the bottom edge matters; a request starts when none is running and the last batch
        // was full.
        sveVideoVilla.setScrollViewListener(new ScrollViewExt.IScrollChangedListener() {
            @Override
            public void onScrolledToBottom() {
                if (!isLoading && isMore) {
                    isLoading = true;
                    getmedialist(nowPage);
                }

            }

            @Override
            public void onScrolledToTop() {
            }
        });
    }

    /**
     * Always asks for page "1" with a size of "9", so it also acts as the full reload used by
     * refresh, retries and the event handler.
     */
    private void getDataAsync() {
        // The version code is turned into a string first, so an empty result yields an empty
        // parameter instead of a placeholder.
        String url = Api.getscenedetail("1", "9", AppUserHelp.getAppManager().getToken(), StringUtil.isEmpty(VersionUtils.getVersionCode(VideoWallActivity.this) + "") ? "" : VersionUtils.getVersionCode(VideoWallActivity.this) + "", uid);
        isLoading = true;
        //step 1：创建 Request
        final Request request = new Request.Builder()
                .url(url)
                .tag(this)
                .build();
        // The failure branch stops the refresh spinner and shows the error overlay; tapping it
        // switches to the loading state and calls getDataAsync again.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        srlVideoVillaRefresh.setRefreshing(false);
                        isLoading = false;

                        loading.loadingBgLl.setVisibility(View.VISIBLE);
                        loading.setError(VideoWallActivity.this, 1);
                        loading.loadingBgLl.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                loading.setLoading(VideoWallActivity.this);
                                getDataAsync();
                            }
                        });
                    }
                });
            }

            @Override
            public void onResponse(Response response) throws IOException {
                // Runs on OkHttp's background thread before the result is posted to the main
                // thread.
                isLoading = false;
                //step 5：处理服务器返回的结果
                if (response.isSuccessful()) {
                    // The body can be read only once; the parsed model is captured in a final
                    // variable so the posted Runnable can use it.
                    String json = response.body().string().toString();
                    VideoWallModel videoWallModel = new VideoWallModel();
                    videoWallModel = (VideoWallModel) JsonUtils.toBean(json, VideoWallModel.class);
                    final VideoWallModel videoWallModels = videoWallModel;
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            loading.loadingBgLl.setVisibility(View.GONE);
                            setData(videoWallModels);
                        }
                    });
                } else {
                    // An unread body is closed so the connection is released; the retry tap here
                    // calls getDataAsync without switching the overlay to loading.
                    response.body().close();
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            srlVideoVillaRefresh.setRefreshing(false);
                            loading.loadingBgLl.setVisibility(View.VISIBLE);
                            loading.setError(VideoWallActivity.this, 1);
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
     * Expects getData() and getBase() to be non-null; it fills the header, then replaces the grid
     * list and decides paging from the first batch's size.
     */
    private void setData(VideoWallModel videoWallModel) {
        srlVideoVillaRefresh.setRefreshing(false);
        tvVillaName.setText(videoWallModel.getData().getBase().getUsermemberid() + "");
        tvVillaNic.setText(videoWallModel.getData().getBase().getUserusername());
        // The application context is used for Glide, and a failed cover load falls back to the
        // default banner drawable.
        Glide.with(MyApplication.getContext()).load(videoWallModel.getData().getBase().getCoverurl())
                .error(R.drawable.grzl_banner).into(ivVillaBg);
        Glide.with(MyApplication.getContext()).load(videoWallModel.getData().getBase().getUserurl()).bitmapTransform(new GlideCircleTransform(VideoWallActivity.this)).crossFade(1000).into(ivVillaIcon);

        GetUserMedalUtil getUserMedalUtil = new GetUserMedalUtil();
        GetUserMedalUtil.UserMedalDta userMedalDta = new GetUserMedalUtil.UserMedalDta();
        // The medal is chosen from the level and the gender as a string; its icon and name fill
        // the badge.
        userMedalDta = getUserMedalUtil.getMedal(videoWallModel.getData().getBase().getClevel(), String.valueOf(videoWallModel.getData().getBase().getUsergender()));
        ivVillaTopNoBg.setImageResource(userMedalDta.getRes());
        tvVillaTopGender.setText(userMedalDta.getMedalName());
        tvVillaTopClevel.setText(videoWallModel.getData().getBase().getClevel() + "");
        tvVillaTopHot.setText(videoWallModel.getData().getBase().getCare() + "");
        tvVillaTopCare.setText(videoWallModel.getData().getBase().getMycare() + "");
        tvVillaTopDynamic.setText(videoWallModel.getData().getBase().getDynamic() + "");
        tvVillaTopCharm.setText(videoWallModel.getData().getBase().getCharm() + "");
        // Only "1" picks the man icon; any other value, including null, shows the woman icon. The
        // label text is the same on both branches.
        if ("1".equals(videoWallModel.getData().getBase().getUsergender())) {
            tvVillaTopCharmName.setText("幸福指数");
            ivVillaTopSex.setImageResource(R.drawable.icon_man);
        } else {
            tvVillaTopCharmName.setText("幸福指数");
            ivVillaTopSex.setImageResource(R.drawable.icon_woman);
        }
        tvVillaTopAge.setText(videoWallModel.getData().getBase().getUserage() + "");
        // The grid now uses the model's own list object, and later appends in setVideoData mutate
        // it in place.
        allSceneMediaModel = videoWallModel.getData().getMedialist();
        // Builds a new adapter over the new list instead of notifying the old one.
        setAdapter();
        //判断视频video列表
        if (videoWallModel.getData().getMedialist().size() <= 0) {
            llVideoWallEmpty.setVisibility(View.VISIBLE);
            isMore = false;
        } else {
            // A partial batch means no further pages; nowPage keeps its previous value in that
            // case.
            isMore = false;
            //判断是否还有下页
            if (videoWallModel.getData().getMedialist().size() >= Api.MAXNUM) {
                // For example, when the first batch holds exactly Api.MAXNUM items, the next
                // bottom scroll asks for page 2.
                isMore = true;
                nowPage = 2;
            }
            llVideoWallEmpty.setVisibility(View.GONE);
        }

    }

    /**
     * Fetches one page of media with type "3" and hands the result, with its page number, to
     * setVideoData on the main thread.
     */
    private void getmedialist(final int page) {
        String token = AppUserHelp.getAppManager().getToken();
        String version_data = StringUtil.isEmpty(VersionUtils.getVersionCode(this) + "") ? "" : VersionUtils.getVersionCode(this) + "";
        String url = Api.getmedialist(page + "", "3", token, version_data);
        final Request request = new Request.Builder()
                .url(url)
                .tag(this)
                .build();
        // Logs the full URL, token included.
        LogUtil.e(TAG, "url==" + url);
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                // Cleared before posting, so another bottom scroll may start as soon as the
                // failure arrives; the overlay's retry reloads through getDataAsync.
                isLoading = false;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        srlVideoVillaRefresh.setRefreshing(false);
                        loading.loadingBgLl.setVisibility(View.VISIBLE);
                        loading.setError(VideoWallActivity.this, 1);
                        loading.loadingBgLl.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                loading.setLoading(VideoWallActivity.this);
                                getDataAsync();
                            }
                        });
                    }
                });
            }

            @Override
            public void onResponse(Response response) throws IOException {
                isLoading = false;
                //step 5：处理服务器返回的结果
                if (response.isSuccessful()) {
                    // Parsed as PhotoWallListModel, whose getData() list holds the same
                    // SceneMediaModel items the grid shows.
                    String json = response.body().string().toString();
                    PhotoWallListModel photoWallListModel = new PhotoWallListModel();
                    photoWallListModel = (PhotoWallListModel) JsonUtils.toBean(json, PhotoWallListModel.class);
                    final PhotoWallListModel finalPhotoWallListModel = photoWallListModel;
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            srlVideoVillaRefresh.setRefreshing(false);
                            loading.loadingBgLl.setVisibility(View.GONE);
                            setVideoData(finalPhotoWallListModel, page);
                        }
                    });
                } else {
                    // Closes the unread body; the overlay's tap then runs a full getDataAsync
                    // reload rather than repeating this page.
                    response.body().close();
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            srlVideoVillaRefresh.setRefreshing(false);
                            loading.loadingBgLl.setVisibility(View.VISIBLE);
                            loading.setError(VideoWallActivity.this, 1);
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
     * Page 1 replaces the list and rebuilds the adapter; later pages append to the existing list,
     * which needs videoWallGridAdapter to be built already.
     */
    private void setVideoData(PhotoWallListModel photoWallListModel, int page) {
        List<SceneMediaModel> medialist = photoWallListModel.getData();//本次下载之后的数据
        List<SceneMediaModel> temp = new ArrayList<SceneMediaModel>();//中间交换的数据类
        int size = medialist.size();//本次下载下来的数量
        // An empty batch changes only the empty view, on page 1; isMore and nowPage are left as
        // they were.
        if (size <= 0) {//数据全部加载完毕
            if (page == 1) {
                llVideoWallEmpty.setVisibility(View.VISIBLE);
            }
        } else {
            // Any non-empty batch hides the empty view, whatever the page.
            llVideoWallEmpty.setVisibility(View.GONE);
            //本次下载数据还有，继续加载判断
            if (page == 1) {//如果是加载完第一页的数据，则绑定既定的list，刷新adapter和判断完成
                // Clears in place because the adapter created just after holds this same list
                // object.
                allSceneMediaModel.clear();
                allSceneMediaModel.addAll(medialist);
                setAdapter();
            } else {//如果下载的是第二页或者三页.....，则记载记录的list，
                // The list ends with the earlier items first, followed by this batch; the adapter
                // keeps its reference to the same list.
                temp.addAll(allSceneMediaModel);
                temp.addAll(medialist);
                allSceneMediaModel.clear();
                allSceneMediaModel.addAll(temp);
            }
            LogUtil.e(TAG, allSceneMediaModel.toString());
            // Needed for the append path, since no new adapter is built there; on page 1 it
            // repeats the refresh of the new adapter.
            videoWallGridAdapter.notifyDataSetChanged();
            //判断是否需要继续下载还有更多数据
            if (size >= Api.MAXNUM) {
                // For example, a full batch on page 2 sets nowPage to 3; a shorter batch stops
                // further requests.
                nowPage = page + 1;
                isMore = true;
            } else {
                isMore = false;
            }

        }
    }

    /**
     * The care counter is bound too, but it falls to the default branch and does nothing.
     */
    @OnClick({R.id.tv_villa_top_care, R.id.iv_villa_bg, R.id.iv_villa_icon, R.id.tv_villa_top_dt, R.id.iv_video_wall_upload})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_villa_bg:
                // The upload type is set before upbg so the inherited upload flow knows a
                // background image is being sent.
                upType = 1;
                upbg();
                break;
            case R.id.iv_villa_icon:
                // Request code 1 has no branch in onActivityResult, so the result of the detail
                // screen is ignored here.
                startActivityForResult(new Intent(VideoWallActivity.this, InfoDetailActivity.class), 1);
                break;
            case R.id.tv_villa_top_dt:
                // Opens the dynamics of the logged-in user from AppUserHelp, not of the uid this
                // page was opened with.
                PublicStartActivityOper.startActivity(VideoWallActivity.this, MyDynamicActivity.class, AppUserHelp.getAppManager().getUserInfo().getUid());
                break;
            case R.id.iv_video_wall_upload:
                // 缺少权限时, 进入权限配置页面
                if (mPermissionsChecker.lacksPermissions(PERMISSIONS_c)) {
                    // Returns without showing the dialog; after granting, the user must tap upload
                    // again.
                    startPermissionsActivity(PERMISSIONS_c, "1.读写存储空间权限,2.访问相机权限");
                    return;
                }
                // Listeners are set again on every show; setOnClickListener replaces the previous
                // one, so clicks do not stack.
                buttomDialogView.show();
                ((TextView)buttomDialogView.findViewById(R.id.tv_dlg_video_now)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Each choice dismisses the dialog before launching its intent.
                        buttomDialogView.dismiss();
                        getNowVideo();
                    }
                });
                ((TextView)buttomDialogView.findViewById(R.id.tv_dlg_video_location)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        buttomDialogView.dismiss();
                        getLocalVideo();
                    }
                });
                ((TextView)buttomDialogView.findViewById(R.id.tv_dlg_video_cancle)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        buttomDialogView.dismiss();
                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * Only the camera (1010) and picker (1020) codes are handled, and both act only on RESULT_OK.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        LogUtil.e("VideoActivity", "拍摄完成，resultCode=" + resultCode);
        KLog.d("执行到 路径：" + FILE_PATH + "/saikevideo.mp4");
        switch (requestCode) {
            // 如果是调用相机拍摄时
            case 1010:
                // The camera case reads the fixed file that getNowVideo pointed the camera at, not
                // the returned Intent.
                KLog.d("执行到 111");
                if (resultCode == RESULT_OK) {
                    KLog.d("执行到 222");
                    // Type 3 marks a video upload for the inherited doUpload; it is set before the
                    // upload call.
                    upType = 3;
                    //获得视频的第一帧
                    MediaMetadataRetriever media = new MediaMetadataRetriever();
                    media.setDataSource(FILE_PATH + "/saikevideo.mp4");// videoPath 本地视频的路径
                    // The frame taken from the video is passed to doUpload along with the file.
                    Bitmap bitmap = media.getFrameAtTime();
                    try {
                        media.release();
                    } catch (IOException e) {
                    }
                    // Uploads the video file and its frame to the file-upload endpoint; addVideo
                    // is the override that follows on the media name and duration.
                    doUpload(Api.saikefileupload(), new File(FILE_PATH + "/saikevideo.mp4"), bitmap);
                    KLog.d("`：1111111111111111111111111111111");
                }
                break;
            // 如果是从本地选择视频
            case 1020:
                KLog.d("执行到 333");
                if (resultCode == RESULT_OK) {
                    KLog.d("执行到 444");
                    // The picker returns a content Uri, which is resolved to a path through the
                    // content resolver.
                    Uri uri = data.getData();
                    Cursor cursor = this.getContentResolver().query(uri, null, null, null, null);
                    cursor.moveToFirst();
                    // Takes column index 1 of the first row as the file path given to the
                    // retriever and the upload.
                    String v_path = cursor.getString(1);
                    cursor.close();
                    LogUtil.e("-----", "v_path=" + v_path);
                    KLog.d("保存的视频路径：" + v_path);
                    upType = 3;
                    //获得视频的第一帧
                    MediaMetadataRetriever media = new MediaMetadataRetriever();
                    media.setDataSource(v_path);// videoPath 本地视频的路径
                    Bitmap bitmap = media.getFrameAtTime();
                    try {
                        media.release();
                    } catch (IOException e) {
                    }
                    // Same flow as the camera branch, but using the resolved path.
                    doUpload(Api.saikefileupload(), new File(v_path), bitmap);
                }
                break;
        }
    }

    /**
     * Replaces the adapter each time; it shares the allSceneMediaModel reference, so later
     * in-place changes show after notifyDataSetChanged.
     */
    private void setAdapter() {
        videoWallGridAdapter = new VideoWallGridAdapter(VideoWallActivity.this, allSceneMediaModel);
        rvVideoWallGrid.setAdapter(videoWallGridAdapter);
    }

    @Override
    public void onBackPressed() {
        // When the video player consumes the back press, for example to leave full screen, the
        // activity stays open.
        if (JZVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops any playing grid video when the page leaves the foreground.
        JZVideoPlayer.releaseAllVideos();
    }

    @Override
    protected void setBg(String coverurl) {
        // Same fallback banner as setData, so a failed new cover still shows the default.
        super.setBg(coverurl);
        Glide.with(MyApplication.getContext()).load(coverurl)
                .error(R.drawable.grzl_banner).into(ivVillaBg);
    }

    @Override
    protected void addVideo(String medianame, String duration) {
        // After the base handling, registers the uploaded media with type "3", then reloads page 1
        // so the new video appears.
        super.addVideo(medianame, duration);
        String token = AppUserHelp.getAppManager().getToken();
        String version_code = StringUtil.isEmpty(VersionUtils.getVersionCode(this) + "") ? "" : VersionUtils.getVersionCode(this) + "";
        // medianame and duration are placed straight into the request URL.
        String url = Api.addmedia(medianame, duration, "3", token, version_code);
        final Request request = new Request.Builder()
                .url(url)
                .tag(this)
                .build();
        LogUtil.e(TAG, "url==" + url);
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Both outcomes dismiss the inherited progress dialog on the main thread;
                        // failure also shows a toast.
                        dlgProgress.dismiss();
                        ToastUtils.show("上传失败");
                    }
                });
            }

            @Override
            public void onResponse(Response response) throws IOException {
                // The body is never read, so it is closed first on both paths.
                response.body().close();
                if (response.isSuccessful()) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            dlgProgress.dismiss();
                            getmedialist(1);
                        }
                    });
                } else {
                    // A non-success status reuses the failure path directly, passing a null
                    // exception.
                    onFailure(request, null);
                }
            }
        });
    }

    /**
     * Launches the system camera with request code 1010, writing to the fixed file under
     * FILE_PATH.
     */
    private void getNowVideo() {
        Intent intent = new Intent();
        intent.setAction(MediaStore.ACTION_VIDEO_CAPTURE);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        // mkdir creates only the last directory level, so FILE_PATH's parent must already exist.
        File dir = new File(FILE_PATH);
        if (!dir.exists()) {
            dir.mkdir();// 创建目录
            KLog.d("文件夹创建成功！");
        }
        File file = new File(FILE_PATH + VIDEO_PATH);
        // An older recording is deleted first so the file read back afterwards comes from this
        // capture.
        if (file.exists()) {// 删除已存在的文件
            file.delete();
            KLog.d("文件存在，删除成功！");
        }
        // Hands the camera a Uri built by FileProvider7 from the file, rather than a raw file
        // path.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider7.getUriForFile(VideoWallActivity.this, file));
        startActivityForResult(intent, 1010);
    }

    private void getLocalVideo() {
        // Any video MIME type can be chosen; the result arrives under request code 1020.
        Intent intent = new Intent();
        intent.setType("video/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(intent, 1020);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate.
        EventBus.getDefault().unregister(this);
        // Drops pending posted Runnables so no network result touches views after destruction.
        handler.removeCallbacksAndMessages(null);
        try {
            // Cancels every request tagged with this activity; any exception from the cancel is
            // ignored.
            client.cancel(this);
        } catch (Exception e) {
        }
    }
}
