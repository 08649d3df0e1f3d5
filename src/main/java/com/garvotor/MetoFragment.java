/*
 * Shows a two-column grid of media posts fetched page by page from the server, with
 * pull-to-refresh and load-more, and lets the user upload a photo that is then registered on the
 * server and triggers a reload. sendMitoRequest posts the current page number, and its callback
 * either replaces mitoModel (page 1) or appends to it, rebuilds modelList and hands both to the
 * adapter on the UI thread. The upload path runs upPic, chooseImages, onActivityResult, doUpload
 * and addmedia in that order, each step started by the previous step's callback. page is shared by
 * refresh, load-more, failure rollback, upload completion and the event handler, and each of them
 * sets or reads it before requesting. The fragment registers with EventBus in initData and
 * unregisters in onDestroyView.
 */
package com.garvotor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.ly.appmanager.AppUserHelp;
import com.ly.base.BaseFragmentLy;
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
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.MultipartBuilder;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;
import com.xj.activity.newactivity.MitoDetailActivity;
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
 * 美图秀<br/> 美图秀一所<br/><br/>
 */

public class MetoFragment extends BaseFragmentLy {

    /**
     * Its header and footer are set in initData; both of its listeners fetch after a delay rather
     * than immediately.
     */
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private MitoAdapter adapter;
    /**
     * Flattened view of mitoModel that initStatus rebuilds from scratch after every response,
     * holding only user name, like count and title per entry.
     */
    private List<SingAndSayModel> modelList = new ArrayList<>();

    /**
     * One-based page number sent to the server; load-more increments it, a failed load-more
     * decrements it, and refresh, upload completion and event type 1 set it back to 1.
     */
    private int page = 1;
    private ImageView iv_mito_upload;
    /**
     * Accumulated result across pages: replaced when page is 1, extended with each later page's
     * data otherwise.
     */
    private MitoModel mitoModel;
    private int upType = 1;
    private PhotoDialog photoDialog;
    private boolean isMore = true;
    private boolean isLoading = false;

    @Override
    public int getLayoutId() {
        return R.layout.fm_meto;
    }

    @Override
    public void initView() {

    }

    @Override
    public void event() {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void initData() {
        // Registration here pairs with the unregister in onDestroyView, so events are delivered
        // only while the view exists.
        EventBus.getDefault().register(this);
        setTitle_layoutVisbility(false);

        recyclerView = (RecyclerView)contentView.findViewById(R.id.recycler_view);
        refreshLayout = (SmartRefreshLayout)contentView.findViewById(R.id.refreshLayout);
        iv_mito_upload = (ImageView)contentView.findViewById(R.id.iv_mito_upload);
        photoDialog = new PhotoDialog(getActivity());
        // Two spans give the two-column grid; the subclass below absorbs index errors during
        // layout.
        WrapContentGridLayoutManager wrapContentGridLayoutManager = new WrapContentGridLayoutManager(getActivity(),2);

        recyclerView.setLayoutManager(wrapContentGridLayoutManager);
        // Tapping the upload icon starts the permission, picker and upload chain.
        iv_mito_upload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                upType = 2;
                upPic();
            }
        });

        adapter = new MitoAdapter(getActivity());
        recyclerView.setAdapter(adapter);
        // Loads page 1 before the refresh listeners are attached, so the first content appears
        // without a pull.
        sendMitoRequest();

        //刷新监听
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshLayout) {
                // Waits 2000 ms before resetting to page 1 and refetching; finishRefresh is only
                // called later from the request callbacks.
                MetoFragment.this.refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (page>1) {
                            page=1;
                        }
                        sendMitoRequest();

                    }
                }, 2000);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(final RefreshLayout refreshLayout) {
                MetoFragment.this.refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Increments before the request, so after page 1 the next load asks for
                        // page 2; if that fails, onFailure steps page back to 1.
                        page++;
                        sendMitoRequest();
                    }
                }, 1000);
            }
        });


        //刷新配置
        refreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));


        adapter.setOnItemClickListener(new MitoAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(String userUid, String meid) {
                // Own posts open PhotoWallDetailActivity and others open MitoDetailActivity; both
                // receive the owner uid as data0 and the post id as data1.
                if (userUid.equals(AppUserHelp.getAppManager().getUserInfo().getUid())){

                    Intent intent=new Intent();
                    intent.putExtra("data0",userUid);
                    intent.putExtra("data1",meid);
                    intent.setClass(getActivity(), PhotoWallDetailActivity.class);
                    startActivity(intent);

                }else {
                    Intent intent = new Intent(getActivity(), MitoDetailActivity.class);
                    intent.putExtra("data0",userUid);
                    intent.putExtra("data1",meid);
                    startActivity(intent);
                }


            }

            @Override
            public void onHeadClick(String userUid) {
                // Own avatar opens MyVillaActivity with no extras; anyone else's opens
                // HisVillaActivity with the uid as data0.
                if (AppUserHelp.getAppManager().getUserInfo().getUid().equals(userUid)){
                    Intent intent = new Intent(getActivity(), MyVillaActivity.class);
                    startActivity(intent);
                }else {

                    Intent intent = new Intent(getActivity(), HisVillaActivity.class);
                    intent.putExtra("data0",userUid);
                    startActivity(intent);
                }

            }
        });
    }

    /**
     * Asks for camera permission first; chooseImages runs only from the success callback.
     */
    private void upPic(){
        PermissionUtils.init(getActivity()).requestCamera(new PermissionListener() {
            @Override
            public void onSuccess() {
                chooseImages();
            }
        });

    }
    private void chooseImages(){
        // Limited to one selection; mSelectPath is cleared right after, so onActivityResult reads
        // only the newly picked path at index 0.
        imgAdapter = new PickImageAdapter(getActivity(), mSelectPath, 1);
        mSelectPath.clear();
        new DialogiOS(getActivity()).setTitles(imagetitles).setTextSize(16)
                .setOnItemClickListener(new DialogiOS.OnDialogItemClickListener() {
                    @Override
                    public void onItemClick(final int position, String value) {
                        // Storage permission is requested on each tap; position 0 takes a photo
                        // and position 1 opens the gallery, matching the order of imagetitles.
                        PermissionUtils.init(getActivity()).requestStorage(new PermissionListener() {
                            @Override
                            public void onSuccess() {
                                switch (position) {
                                    case 0:
                                        //拍照
                                        ImageUtils.capture(getActivity());
                                        break;
                                    case 1:
                                        //选择照片
                                        ImageUtils.chooseImage(getActivity());
                                        break;
                                    default:
                                        break;
                                }

                            }
                        });

                    }
                }).show();
    }

    /**
     * Order matters: index 0 is capture and index 1 is gallery in the switch in chooseImages.
     */
    List<String> imagetitles = Arrays.asList("拍照", "从相册选择");
    //选择图片
    PickImageAdapter imgAdapter;
    ArrayList<String> mSelectPath = new ArrayList<>();

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks do nothing; on success getResult fills mSelectPath or ImageUtils.imgPath
        // before the upload reads them.
        if (resultCode==Activity.RESULT_OK){
            ImageUtils.getResult(getActivity(), requestCode, data, mSelectPath, ImageUtils.imgPath);
            // ProgressDialog.dismissDialog in addmedia's callbacks closes the dialog opened here.
            ProgressDialog.createLoadingDialog(getActivity());
            ProgressDialog.setCanCancel(true);
            // Gallery results (1024) upload the first selected path; camera results (2048) upload
            // the file at ImageUtils.imgPath.
            switch (requestCode) {
                case 1024://相册返回
                    doUpload(Api.saikefileupload(), new File(mSelectPath.get(0)));
                    break;
                case 2048://拍照返回
                    doUpload(Api.saikefileupload(), new File(ImageUtils.imgPath));
                    break;
            }
        }
    }

    @Override
    public void refresh() {

    }

    @Override
    public void setValue() {

    }

    @Override
    public void refreshByNet() {
    }


    /**
     * Shared client used by addmedia; doUpload builds its own client instead.
     */
    private OkHttpClient client = new OkHttpClient();
    /**
     * OkHttp callbacks run off the main thread, so every view or dialog change inside them is
     * posted through this main-looper handler.
     */
    Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Returns without a request or any callback when the file does not exist.
     */
    public void doUpload(String url, File file) {
        if (!file.exists()){
            return;
        }
        // The uploaded part is named from the current local time, formatted as yyyy-MM-dd
        // HH:mm:ss, followed by .png.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = new Date(System.currentTimeMillis());

        // Multipart form with platform, sub_type 1, the user token, the version code as a string,
        // and the image sent as image/png.
        RequestBody body = new MultipartBuilder()
                .type(MultipartBuilder.FORM)
                .addFormDataPart("platform", "android")
                .addFormDataPart("sub_type", "1")
                .addFormDataPart("user_token", AppUserHelp.getAppManager().getToken())
                .addFormDataPart("version", !StringUtil.isEmpty(VersionUtils.getVersionCode(getActivity()) + "") ? VersionUtils.getVersionCode(getActivity()) + "" : "")
                .addFormDataPart("file", simpleDateFormat.format(date) + ".png", RequestBody.create(MediaType.parse("image/png"), file))
                .build();

        // Wraps the body so it can report bytes written; the listener given here ignores that
        // progress.
        CountingRequestBody countingRequestBody = new CountingRequestBody(body, new CountingRequestBody.Listener() {


            @Override
            public void onRequestProgress(long bytesWritten, long contentLength) {
            }
        });


        Request request = new Request.Builder()
                .url(url)
                .post(countingRequestBody)
                .build();
        OkHttpClient okHttpClient = new OkHttpClient();
        okHttpClient.newCall(request).enqueue(new com.squareup.okhttp.Callback() {
            @Override
            public void onFailure(final Request request, final IOException e) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        LogUtil.e(MetoFragment.this.TAG, "失败" );
                        dlgProgress.dismiss();
                    }
                });
            }

            @Override
            public void onResponse(final Response response) throws IOException {
                // The body is read on the callback thread before posting, since string() does
                // blocking I/O.
                final String data = response.body().string();
                LogUtil.e(MetoFragment.this.TAG, "成功===" + data);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // The upload reply is parsed into UpLoadWrapper and its first list entry
                        // is passed as the path to addmedia.
                        UpLoadWrapper upLoadWrapper=JsonUtils.toBean(data, UpLoadWrapper.class);
                        addmedia(upLoadWrapper.getList().get(0));
                    }
                });

            }
        });

    }

    /**
     * Second step of the upload: sends a GET to the URL that Api.addmedia builds from the uploaded
     * path, type 1, the token and the version.
     */
    private void addmedia(String path){
        String addMediaUrl = Api.addmedia(path, "1", AppUserHelp.getAppManager().getToken(),
                !StringUtil.isEmpty(VersionUtils.getVersionCode(getActivity()) + "") ? VersionUtils.getVersionCode(getActivity()) + "" : "");
        Request request = new Request.Builder()
                .url(addMediaUrl)
                .build();
        LogUtil.e(MetoFragment.this.TAG, "url==" + addMediaUrl);
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        ProgressDialog.dismissDialog();
                    }
                });
            }
            @Override
            public void onResponse(Response response) throws IOException {
                // The body is closed unread because only the status code is used here.
                response.body().close();
                // Only a successful status dismisses the dialog and reloads from page 1, so the
                // new picture appears in the grid.
                if (response.isSuccessful()) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            ProgressDialog.dismissDialog();
                            page=1;
                            sendMitoRequest();
                        }
                    });
                }
            }
        });
    }
    /**
     * Shows the content view and rebuilds modelList from the whole accumulated model, so with 10
     * items on page 1 and 10 more on page 2 it holds 20 entries afterwards.
     */
    private void initStatus(MitoModel model) {
        ShowContentView();
        modelList.clear();
        for (int i = 0; i < model.getData().size(); i++) {
            SingAndSayModel singAndSayModel =new SingAndSayModel();
            singAndSayModel.setTv_username(model.getData().get(i).getUser_name());
            singAndSayModel.setTv_support(model.getData().get(i).getLike_num()+"");
            singAndSayModel.setTv_title_name(model.getData().get(i).getMname());
            modelList.add(singAndSayModel);
        }
    }

    /**
     * 获取美图秀列表
     */
    private void sendMitoRequest() {

        // The version parameter is the version code turned into a string, or empty when that
        // string is empty.
        String user_token = AppUserHelp.getAppManager().getToken();
        String mVersion = !com.xj.utils.StringUtil.isEmpty(VersionUtils.getVersionCode(getActivity()) + "") ? VersionUtils.getVersionCode(getActivity()) + "" : "";


        // c and m repeat the query string of the URL, and page carries the current page number.
        Map<String,String> params=new HashMap<>();
        params.put("c","scene");
        params.put("m","allmedialist");
        params.put("page",""+page);
        params.put("platform","android");
        params.put("sub_type","1");
        params.put("type","1");
        params.put("user_token",user_token);
        params.put("version",mVersion);


        HttpUtil.sendOkHttpPostRequest(com.xj.utils.UrlUtils.getUrl("?c=scene&m=allmedialist"), params,  new okhttp3.Callback() {
            @Override
            public void onResponse(Call call, okhttp3.Response response) throws IOException {
                // Read on the OkHttp thread; getActivity returns null once the fragment has
                // detached, and the result is then dropped instead of touching a missing activity.
                final String responseData = response.body().string();
                Activity activity = getActivity();
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        KLog.d("美图秀一秀 页数据：" + responseData);
                        Gson gson = new Gson();
                        MitoModel model = gson.fromJson(responseData, MitoModel.class);
                        // page greater than 1 means load-more, so the new page's items are
                        // appended to the existing list; otherwise the response replaces
                        // mitoModel.
                        if (page>1) {
                            List<MitoModel.DataBean> list =   mitoModel.getData();
                            list.addAll(model.getData());
                            mitoModel.setData(list);
                        }else {
                            mitoModel = model;
                        }

                        // The adapter receives both the full model and the flattened list after
                        // every page.
                        initStatus(mitoModel);
                        adapter.setMitoData(mitoModel, modelList);
                        // Ends whichever gesture started the request; on refresh,
                        // setNoMoreData(false) re-enables load-more.
                        if (page>1) {
                            refreshLayout.finishLoadMore();
                        } else {
                            refreshLayout.finishRefresh();
                            //刷新的时候忽略掉上拉加载功能
                            refreshLayout.setNoMoreData(false);
                        }
                    }
                });
            }

            @Override
            public void onFailure(Call call, IOException e) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // A failed load-more rolls page back, e.g. page 3 becomes 2, so the next
                        // pull asks for page 3 again.
                        if (page>1) {
                            page--;
                            refreshLayout.finishLoadMore();
                        } else {
                            refreshLayout.finishRefresh();
                        }
                    }
                });
            }
        });
    }




    /**
     * Delivered on the main thread by name. Type 1 reloads from page 1; other
     * types are ignored.
     */
    public  void onEventMainThread(MessageEvent event) {
        switch (event.getMessageType()) {
            case 1:
                page=1;
                sendMitoRequest();
                break;

        }
    }

    /**
     * Two-column grid manager whose layout pass catches IndexOutOfBoundsException, prints its
     * stack trace and ends that pass instead of crashing.
     */
    public class WrapContentGridLayoutManager extends GridLayoutManager {

        public WrapContentGridLayoutManager(Context context, int spanCount) {
            super(context, spanCount);
        }

        public WrapContentGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
            super(context, spanCount, orientation, reverseLayout);
        }

        public WrapContentGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
            super(context, attrs, defStyleAttr, defStyleRes);
        }

        @Override
        public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
            try {
                super.onLayoutChildren(recycler, state);
            } catch (IndexOutOfBoundsException e) {
                e.printStackTrace();
            }
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the register call in initData; without it EventBus would keep this fragment and
        // deliver events after its view is gone.
        EventBus.getDefault().unregister(this);
    }
}
