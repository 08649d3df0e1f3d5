/*
 * Builds a video post in two network steps: the picked video is first uploaded on its own to
 * obtain a remote URL, and release later sends that URL together with the typed text and the
 * chosen label. A picked Uri is copied to a cache file on a plain worker thread, and upload then
 * runs back on the main thread through a main-looper Handler. The upload reply arrives on an
 * OkHttp thread and is posted to that same Handler. mediaUrl and selectLabelItemBean are the
 * shared state that release checks, and the destroyed flag keeps the copy hand-off and the upload
 * reply from acting after onDestroy.
 */
package com.xj.find.releaseDynamic;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ly.appmanager.AppUserHelp;
import com.ly.base.BaseAppCompatActivityLy;
import com.ly.net.EntityWrapperLy;
import com.ly.net.RequestParameter;
import com.ly.net.RequestPost;
import com.ly.utils.TextUtils;
import com.ly.utils.ToastUtils;
import com.ly.view.ShowDialog;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.MultipartBuilder;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;
import com.xj.activity.tab3.NoEmojiEditText;
import com.xj.divineloveparadise.R;
import com.xj.event.ReleaseDynamicSuccess;
import com.xj.model.ServiceContentItemBean;
import com.xj.newMvp.utils.VersionUtils;
import com.xj.saikenew.newdemand.api.Api;
import com.xj.saikenew.newdemand.util.JsonUtils;
import com.xj.utils.UrlUtils;
import com.xj.widget.LabelChoiceDialog;
import com.xj.wrapper.LabelInfoWrapper;
import com.xj.wrapper.UpLoadWrapper;

import io.rong.eventbus.EventBus;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

/**
 * 发布视频动态：从相册选一段视频上传，写上内容、选好标签后发布（动态类型 3）
 */
public class ReleaseVideoDynamicActivity extends BaseAppCompatActivityLy implements View.OnClickListener {

    /**
     * Request code that onActivityResult matches to recognise the picker's result.
     */
    private static final int PICK_VIDEO = 2;

    private NoEmojiEditText contentEdt;
    private RelativeLayout mediaLayout;
    private ImageView bgImg;
    private ImageView addImg;
    private TextView labelText;
    private List<ServiceContentItemBean> labelList;
    private ServiceContentItemBean selectLabelItemBean;
    /**
     * Remote URL of the uploaded video; an empty value means no video, which release rejects. It
     * is set only by a successful upload and cleared by the delete button.
     */
    private String mediaUrl = "";
    /**
     * Bound to the main looper so that work from the copy thread and from OkHttp callbacks runs on
     * the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Set in onDestroy and read only inside runnables posted to handler, so both the write and the
     * reads happen on the main thread.
     */
    private boolean destroyed;

    @Override
    public int getLayoutId() {
        return R.layout.activity_release_music_dynamic;
    }

    @Override
    public void initView() {
        ShowContentView();
        setRightLayoutVisibility(true);
        setTitleText("发布视频");
        rightTv.setText("确定");
        // The title bar's right-hand text acts as the submit button, and release performs its own
        // checks.
        rightTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                release();
            }
        });
        contentEdt = (NoEmojiEditText) findViewById(R.id.content);
        mediaLayout = (RelativeLayout) findViewById(R.id.mediaLayout);
        bgImg = (ImageView) findViewById(R.id.img);
        addImg = (ImageView) findViewById(R.id.addImg);
        labelText = (TextView) findViewById(R.id.label_text);
        findViewById(R.id.delete).setOnClickListener(this);
        addImg.setOnClickListener(this);
        findViewById(R.id.labelLayout).setOnClickListener(this);
        getLabelList();
    }

    /**
     * Fetches the label list. On success, the first entry becomes the default, so a user who never
     * opens the dialog still posts under a label. A null or empty list leaves the label unset, and
     * release then stops with a toast. Failures and exceptions are ignored.
     */
    private void getLabelList() {
        parameter.clear();
        parameter.add(new RequestParameter("user_token", getToken()));
        requestPost.urlPost(UrlUtils.getUrl("?c=guide&m=allservicelist"), "label", parameter, LabelInfoWrapper.class, new RequestPost.KCallBack<LabelInfoWrapper>() {
            @Override
            public void onkSuccess(LabelInfoWrapper result) {
                labelList = result.getData().getList();
                if (labelList != null && labelList.size() > 0) {
                    selectLabelItemBean = labelList.get(0);
                    labelText.setText(selectLabelItemBean.getTitle());
                }
            }

            @Override
            public void onkCache(LabelInfoWrapper cache) {
            }

            @Override
            public void onFailure(int code, String msg) {
            }

            @Override
            public void onException(String excepitonm) {
            }
        }, (Activity) context, true, false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.addImg:
                startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("video/*"), PICK_VIDEO);
                break;
            case R.id.delete:
                // Returns to the empty state: the preview hides, the add button returns and
                // mediaUrl is cleared, so release will ask for a video again. The cached file is
                // left in place.
                mediaLayout.setVisibility(View.GONE);
                addImg.setVisibility(View.VISIBLE);
                mediaUrl = "";
                break;
            case R.id.labelLayout:
                // The dialog opens only once labels have loaded. The tag it returns is used as an
                // index into labelList; for example, tag 2 selects the third label.
                if (labelList != null && labelList.size() > 0) {
                    new LabelChoiceDialog(activity, true).show(labelList, "选择标签", new LabelChoiceDialog.OperOnClickListener() {
                        @Override
                        public void rightOnclick(String content, int tag) {
                            selectLabelItemBean = labelList.get(tag);
                            labelText.setText(selectLabelItemBean.getTitle());
                        }

                        @Override
                        public void leftOnclick(String content, int tag) {
                        }
                    });
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on this request code, a success result and a non-null Uri, so a cancelled pick
        // changes nothing.
        if (requestCode == PICK_VIDEO && resultCode == RESULT_OK && data != null && data.getData() != null) {
            final Uri uri = data.getData();
            // Copying the content stream can be slow for a large video, so it runs off the main
            // thread; only the hand-off to upload is posted back.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        final File file = copyToCache(uri);
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                // The activity may have been destroyed during the copy; in that
                                // case the upload and its progress dialog are skipped.
                                if (!destroyed) {
                                    upload(file);
                                }
                            }
                        });
                    } catch (IOException e) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                // A failed copy shows a toast and leaves the earlier video state
                                // unchanged.
                                ToastUtils.show("读取视频失败");
                            }
                        });
                    }
                }
            }).start();
        }
    }

    @Override
    protected void onDestroy() {
        destroyed = true;
        super.onDestroy();
    }

    /**
     * Copies the picked content into one fixed cache file, so each new pick overwrites the
     * previous one. The file is named .mp4 whatever the source format. It reads up to 8192 bytes
     * at a time; for example, 20,000 bytes can arrive as 8192, 8192 and 3616.
     */
    private File copyToCache(Uri uri) throws IOException {
        File file = new File(getCacheDir(), "release_video.mp4");
        InputStream in = getContentResolver().openInputStream(uri);
        OutputStream out = new FileOutputStream(file);
        try {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        } finally {
            in.close();
            out.close();
        }
        return file;
    }

    /**
     * Sends the cached file as a multipart form, with the MIME type video/mp4, to the upload
     * endpoint. The progress dialog opened here is closed by the failure callback, and by the
     * response callback unless the activity is already gone.
     */
    private void upload(final File file) {
        showProgressDialog(context, "上传中..", false);
        RequestBody body = new MultipartBuilder().type(MultipartBuilder.FORM)
                .addFormDataPart("platform", "android")
                .addFormDataPart("sub_type", "1")
                .addFormDataPart("user_token", AppUserHelp.getAppManager().getToken())
                .addFormDataPart("version", "" + VersionUtils.getVersionCode(this))
                .addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("video/mp4"), file))
                .build();
        // enqueue runs the call on OkHttp's own thread, so each callback posts to handler before
        // it touches the UI.
        new OkHttpClient().newCall(new Request.Builder().url(Api.saikefileupload()).post(body).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        dismissProgressDialog();
                        ToastUtils.show("上传失败");
                    }
                });
            }

            @Override
            public void onResponse(Response response) throws IOException {
                // The body is read on the OkHttp thread, where blocking is allowed, and only the
                // resulting string crosses to the main thread.
                final String data = response.body().string();
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (destroyed) {
                            return;
                        }
                        dismissProgressDialog();
                        UpLoadWrapper wrapper = JsonUtils.toBean(data, UpLoadWrapper.class);
                        // A missing wrapper or an empty list counts as a failure. Otherwise only
                        // the first URL is kept, so a reply with several entries still yields one
                        // video.
                        if (wrapper == null || wrapper.getList() == null || wrapper.getList().isEmpty()) {
                            ToastUtils.show("上传失败");
                            return;
                        }
                        mediaUrl = wrapper.getList().get(0);
                        addImg.setVisibility(View.GONE);
                        mediaLayout.setVisibility(View.VISIBLE);
                        // The preview loads the local cached file rather than the remote URL.
                        Glide.with(ReleaseVideoDynamicActivity.this).load(Uri.fromFile(file)).into(bgImg);
                    }
                });
            }
        });
    }

    /**
     * Checks run in order, and the first failure stops the post: login, label, non-blank text,
     * then an uploaded video. The text is trimmed first, so content made only of spaces counts as
     * empty.
     */
    private void release() {
        if (!isLogin()) {
            return;
        }
        if (selectLabelItemBean == null) {
            ToastUtils.show("请先选择标签");
            return;
        }
        String content = contentEdt.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            showDialog.show("请先写点什么吧！");
            return;
        }
        if (TextUtils.isEmpty(mediaUrl)) {
            showDialog.show("您还未添加视频");
            return;
        }
        // The shared parameter list is cleared because getLabelList also filled it.
        parameter.clear();
        showProgressDialog(context, "请稍后..", false);
        parameter.add(new RequestParameter("user_token", getToken()));
        parameter.add(new RequestParameter("name", content));
        parameter.add(new RequestParameter("url", mediaUrl));
        parameter.add(new RequestParameter("scale", "1"));
        // scale is fixed at 1, and service_id carries the chosen label's id. name holds the
        // trimmed text and url holds the uploaded video's address.
        parameter.add(new RequestParameter("type", "3"));
        parameter.add(new RequestParameter("service_id", selectLabelItemBean.getId()));
        requestPost.urlPost(UrlUtils.getUrl(UrlUtils.RELEASE_DYNAMIC), "publicAricle", parameter, EntityWrapperLy.class, new RequestPost.KCallBack<EntityWrapperLy>() {
            @Override
            public void onkSuccess(EntityWrapperLy result) {
                dismissProgressDialog();
                // The success event is posted and the screen closed only when the user taps the
                // dialog's button, not when the network reply arrives.
                showDialog.show("发布成功！", false, new ShowDialog.OperOneOnClickListener() {
                    @Override
                    public void onclick(String content) {
                        EventBus.getDefault().post(new ReleaseDynamicSuccess(1, ""));
                        doFinish();
                    }
                });
            }

            @Override
            public void onkCache(EntityWrapperLy cache) {
            }

            @Override
            public void onFailure(int code, String msg) {
                // The server's message is shown as is. The text, label and video stay in place so
                // the user can retry.
                ToastUtils.show(msg);
                dismissProgressDialog();
            }

            @Override
            public void onException(String excepitonm) {
                // An exception only closes the dialog; no message is shown.
                dismissProgressDialog();
            }
        }, (Activity) context, true, false);
    }

    /**
     * Hooks of the base activity that this screen leaves empty; all setup happens in initView.
     */
    @Override
    public void event() {
    }

    @Override
    public void initData() {
    }

    @Override
    public void refresh() {
    }

    @Override
    public void refreshByNet() {
    }

    @Override
    public void setValue() {
    }

    @Override
    public void myOnClick(View v) {
    }
}
