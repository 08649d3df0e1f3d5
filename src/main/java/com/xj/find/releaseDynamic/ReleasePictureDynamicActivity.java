/*
 * Runs a screen for posting a picture update made of a text, between one and max local images and
 * a label loaded from the server. Pressing the title-bar confirm button checks the input and
 * compresses every image on a background thread. The images then go up in one multipart OkHttp
 * upload. The server URLs it returns are joined and posted with the text and the label id to the
 * release endpoint. On success a ReleaseDynamicSuccess event is posted through EventBus and the
 * screen closes. urlList, max and selectLabelItemBean are shared by the grid adapter, the pickers
 * and the upload chain, so a change to any of them affects each stage.
 */
package com.xj.find.releaseDynamic;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ly.appmanager.AppUserHelp;
import com.ly.base.BaseAppCompatActivityLy;
import com.ly.net.EntityWrapperLy;
import com.ly.net.RequestParameter;
import com.ly.net.RequestPost;
import com.ly.picbrowser.PictureBrowserActivity;
import com.ly.pictureutils.PhotoDialog;
import com.ly.utils.Logger;
import com.ly.utils.TextUtils;
import com.ly.utils.ToastUtils;
import com.ly.view.DCGridView;
import com.ly.view.ShowDialog;
import com.ixlario.base.utils.Log;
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
import com.xj.saikenew.newdemand.util.CountingRequestBody;
import com.xj.saikenew.newdemand.util.JsonUtils;
import com.xj.utils.ImageUtils;
import com.xj.utils.LogUtil;
import com.xj.utils.StringUtil;
import com.xj.utils.UrlUtils;
import com.xj.widget.LabelChoiceDialog;
import com.xj.wrapper.LabelInfoWrapper;
import com.xj.wrapper.UpLoadWrapper;

import io.rong.eventbus.EventBus;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 发布图片动态
 */
public class ReleasePictureDynamicActivity extends BaseAppCompatActivityLy implements View.OnClickListener {

    private DCGridView dclist;
    private NoEmojiEditText contentEdt;
    PhotoDialog photoDialog;
    /**
     * Image cap, 9 by default and 1 when started with a "file" extra; it decides whether the grid
     * shows an add cell, what the picker is told and where picked images are cut off.
     */
    private int max = 9;
    private List<String> urlList = new ArrayList<>();
    /**
     * Trimmed text saved during validation, because the release request that sends it runs later,
     * after the asynchronous upload.
     */
    private String content;
    private ImageView ivBack;
    private MyAdapter myadapter;
    private String fileUri;
    private String desc;
    /**
     * Cleared in single-file mode so the preset image shows no delete button.
     */
    private boolean isShowDelet=true;
    private TextView labelText;
    /**
     * Filled by getLabelList; the label dialog opens only when this list is non-empty.
     */
    private List<ServiceContentItemBean> labelList;

    @Override
    public int getLayoutId() {
        return R.layout.activity_release_picture_dynamic;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        ShowContentView();
        setRightLayoutVisibility(true);
        setTitleText("发布图片");
        rightTv.setText("确定");
        rightTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                releasePictureDynamic();
            }
        });
        contentEdt = (NoEmojiEditText) findViewById(com.vivo.push.R.id.content);
        ivBack = (ImageView) findViewById(R.id.left_textv1);
        ivBack.setVisibility(View.VISIBLE);
        labelText = (TextView) findViewById(R.id.label_text);
        setBackVisibility(false);

        // A "file" extra switches to single-image mode: that path becomes the only image and max
        // becomes 1, so the adapter shows no add cell (size 1 equals max). The delete button is
        // hidden and the text is prefilled from "desc".
        fileUri = StringUtil.strNullToEmp(getIntent().getStringExtra("file"));
        if (!StringUtil.isEmpty(fileUri)) {
            desc = StringUtil.strNullToEmp(getIntent().getStringExtra("desc"));
            urlList.clear();
            urlList.add(fileUri);
            max = 1;
            isShowDelet=false;
            contentEdt.setText(desc);
        }
        // The adapter reads urlList and max, so it is created only after the intent extras have
        // set them.
        dclist = (DCGridView) findViewById(R.id.dclistview);
        photoDialog = new PhotoDialog(ReleasePictureDynamicActivity.this);
        myadapter = new MyAdapter();
        dclist.setAdapter(myadapter);

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        findViewById(R.id.labelLayout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // rightOnclick stores the chosen bean, whose id is later sent as service_id;
                // nothing happens before the label list has loaded.
                if (labelList!=null&&labelList.size()>0) {
                    LabelChoiceDialog labelChoiceDialog = new LabelChoiceDialog(activity, true);
                    labelChoiceDialog.show(labelList, "选择标签",
                            new LabelChoiceDialog.OperOnClickListener() {
                                @Override
                                public void leftOnclick(String clickType, int position) {
                                }

                                @Override
                                public void rightOnclick(String clickType, int position) {
                                    selectLabelItemBean = labelList.get(position);
                                    labelText.setText(selectLabelItemBean.getTitle());
                                }
                            });
                }
            }
        });


        getLabelList();

    }

    /**
     * 获取标签列表
     */
    private void getLabelList() {
        // parameter is a shared request list, so it is cleared first to keep earlier values out of
        // this call.
        parameter.clear();
        showProgressDialog(context, "加载中..", false);
        parameter.add(new RequestParameter("user_token", getToken()));
        requestPost.urlPost(UrlUtils.getUrl("?c=guide&m=allservicelist"), "label", parameter, LabelInfoWrapper.class, new RequestPost.KCallBack<LabelInfoWrapper>() {
            @Override
            public void onkCache(LabelInfoWrapper labelInfoWrapper) {

            }

            @Override
            public void onkSuccess(LabelInfoWrapper labelInfoWrapper) {
                dismissProgressDialog();
                // The first label is preselected so the user can post without opening the dialog;
                // if the list is empty, selectLabelItemBean stays null and posting is refused.
                labelList= labelInfoWrapper.getData().getList();
                if (labelList!=null&&labelList.size()>0) {
                    selectLabelItemBean = labelList.get(0);
                    labelText.setText(labelList.get(0).getTitle());
                }
            }

            @Override
            public void onFailure(int errorCode, String reason) {
                dismissProgressDialog();
            }

            @Override
            public void onException(String exception) {
                Logger.errord(true, exception);
                dismissProgressDialog();
            }
        }, ((Activity) context), true, false);
    }

    /**
     * 发布图片动态
     */
    private void releasePictureDynamic() {

        // Checks run in order: login, label, non-empty trimmed text, then an image count from 1 to
        // max. Only when all pass does the progress dialog show and compression start. For
        // example, text with no image shows the "at least one image" dialog, and nothing is
        // uploaded.
        if(isLogin()){
            if (selectLabelItemBean==null) {
                ToastUtils.show("请先选择标签");
                return;
            }
            content = contentEdt.getText().toString().trim();
            Logger.d("发布动态的内容：", content);
            if (!TextUtils.isEmpty(content)) {
                if (urlList.size() == 0) {
                    showDialog.show("请至少发一张图片");
                } else if (urlList.size() > max) {
                    showDialog.show("一次最多发布" + max + "张图片");
                }else{
                    showProgressDialog(context, "上传中...", false);
                    compressImage();//图片压缩
                }

            } else {
                showDialog.show("请输入发表内容");
            }
        }
    }

    private ServiceContentItemBean selectLabelItemBean;

    /**
     * 压缩图片
     */
    private void compressImage() {
        // Decoding and compressing files is slow, so it runs on a new thread; doUpload is called
        // from that thread, and its network call is queued asynchronously.
        new Thread(new Runnable() {
            @Override
            public void run() {
                List<File> fileList = new ArrayList<File>();
                for (String address : urlList) {
                    // Each path is first decoded with a 1024 size limit, then compressed, so
                    // fileList keeps the same order as urlList.
                    File compress = ImageUtils.compressImage(ImageUtils.compressImageFromFile(address, 1024.0F));
                    fileList.add(compress);
                }
                Logger.errord("开始上传图片…………………………………………………………");
                doUpload(Api.saikefileupload(), fileList);
            }
        }).start();
    }

    public void doUpload(String uL, List<File> fileList) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date curDate = new Date(System.currentTimeMillis());// 获取当前时间
        // Every file part gets the same name, this timestamp plus ".png", and each is sent as
        // image/png whatever its source format.
        final String str = formatter.format(curDate);
        MultipartBuilder builder = new MultipartBuilder();
        builder.type(MultipartBuilder.FORM)
                .addFormDataPart("platform", "android")
                .addFormDataPart("sub_type", "1")
                .addFormDataPart("user_token", AppUserHelp.getAppManager().getToken())
                .addFormDataPart("version",
                        !com.ixlario.base.utils.StringUtil.isEmpty("" + VersionUtils.getVersionCode(ReleasePictureDynamicActivity.this))
                                ? "" + VersionUtils.getVersionCode(ReleasePictureDynamicActivity.this) : "");
        if (fileList != null) {
            for (File file : fileList) {
                builder.addFormDataPart("file[]", str + ".png", RequestBody.create(MediaType.parse("image/png"), file));
            }
        }
        RequestBody requestBody = builder.build();
        // The counting wrapper reports progress to a listener that does nothing, so no upload
        // progress is shown.
        CountingRequestBody body = new CountingRequestBody(requestBody, new CountingRequestBody.Listener() {
            @Override
            public void onRequestProgress(long bytesWritten, long contentLength) {
            }
        });
        final Request request = new Request.Builder()
                .url(uL)
                .post(body)
                .build();
        OkHttpClient client = new OkHttpClient();
        // OkHttp runs these callbacks on its own worker thread, so all dialog and UI work is
        // posted to the main-looper handler.
        client.newCall(request).enqueue(new com.squareup.okhttp.Callback() {

            @Override
            public void onResponse(Response response) throws IOException {
                // The body is read on the worker thread, and only the resulting string is passed
                // to the main thread.
                final String data = response.body().string();
                LogUtil.e(TAG, "成功===" + data);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        UpLoadWrapper upLoadWrapper = JsonUtils.toBean(data, UpLoadWrapper.class);
                        // An unparsable reply or an empty URL list ends the flow by closing the
                        // progress dialog, with no message to the user.
                        if (upLoadWrapper == null || upLoadWrapper.getList() == null || upLoadWrapper.getList().isEmpty()) {
                            dismissProgressDialog();
                            return;
                        }
                        releaseRequest(upLoadWrapper.getList());
                    }
                });
            }

            @Override
            public void onFailure(Request request, IOException e) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        LogUtil.e(TAG, "失败");
                        dlgProgress.dismiss();
                    }
                });

            }
        });
    }

    /**
     * Bound to the main looper, so posted runnables can touch views no matter which thread posts
     * them.
     */
    Handler handler = new Handler(Looper.getMainLooper());

    private String img_arr;

    /**
     * 发布动态请求
     *
     * @param list 上传图片后返回的服务器图片的url
     */
    private void releaseRequest(List<String> list) {
        // The server URLs are joined with commas and the trailing comma is cut: ["a","b"] gives
        // "a,b," and then "a,b". The non-empty check keeps substring from getting a negative end.
        if (list != null && list.size() > 0) {
            StringBuilder sb = new StringBuilder();
            for (String url : list) {
                sb.append(url);
                sb.append(",");
            }
            parameter.clear();
            String path = sb.toString();
            img_arr = path.substring(0, path.length() - 1);
            showProgressDialog(context, "请稍后..", false);
            parameter.add(new RequestParameter("user_token", getToken()));
            parameter.add(new RequestParameter("name", content));
            parameter.add(new RequestParameter("url", img_arr));
            parameter.add(new RequestParameter("type", "1"));
            // selectLabelItemBean is non-null here because releasePictureDynamic refuses to start
            // without it.
            parameter.add(new RequestParameter("service_id", selectLabelItemBean.getId()));
            requestPost.urlPost(UrlUtils.getUrl(UrlUtils.RELEASE_DYNAMIC), "publicAricle", parameter, EntityWrapperLy.class, new RequestPost.KCallBack<EntityWrapperLy>() {
                @Override
                public void onkCache(EntityWrapperLy entityWrapperLy) {
                }

                @Override
                public void onkSuccess(EntityWrapperLy entityWrapperLy) {
                    dismissProgressDialog();
                    showDialog.show("发布成功！", false, new ShowDialog.OperOneOnClickListener() {
                        @Override
                        public void onclick(String confirmStr) {
                            // The success event is posted only after the user confirms the success
                            // dialog, right before the screen finishes.
                            EventBus.getDefault().post(new ReleaseDynamicSuccess(1, ""));
                            doFinish();
                        }
                    });
                }

                @Override
                public void onFailure(int errorCode, String reason) {
                    ToastUtils.show(reason);
                    SetLoadingLayoutVisibility(false);
                    dismissProgressDialog();
                }

                @Override
                public void onException(String exception) {
                    Logger.errord(true, exception);
                    dismissProgressDialog();
                }
            }, ((Activity) context), true, false);
        }
    }

    @Override
    public void event() {
        // Positions below urlList.size() are images and open the browser at that index with the
        // full list; the one cell after them is the add cell and opens the photo picker.
        dclist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position < urlList.size()) {
                    ArrayList<String> imageList = new ArrayList<String>();
                    for (int i = 0; i < urlList.size(); i++) {
                        imageList.add("file://" + urlList.get(i));
                        Log.e("address", "file://" + urlList.get(i));
                    }
                    Intent intent = new Intent(context, PictureBrowserActivity.class);
                    intent.putExtra("data", imageList);
                    intent.putExtra("position", position);
                    startActivity(intent);
                } else {
                    // The picker gets max, not the remaining room, so the callback appends
                    // everything it returns and then cuts the list. For example, with max 9 and 7
                    // images, picking 4 gives 11, and only the first 9 are kept, with a toast.
                    photoDialog.selectPhoto(max, new PhotoDialog.PhotoCallBack() {
                        @Override
                        public void callBack(String path, List<String> uriPath) {
                            urlList.addAll(uriPath);
                            if (urlList.size() > max) {
                                urlList = urlList.subList(0, max);
                                com.ly.utils.ToastUtils.CenterToast("您将上传的图片超过了" + max + "张,将自动截取前" + max + "张", 1, 1);
                            }
                            myadapter.notifyDataSetChanged();
                        }
                    });
                }
            }
        });
    }

    @Override
    public void setValue() {
    }

    @Override
    public void refreshByNet() {
    }

    @Override
    public void refresh() {
    }


    class ViewHolder {
        private ImageView img, delete;
        private View layout, add_layout;

        ViewHolder(View v) {
            img = (ImageView) v.findViewById(R.id.img);
            delete = (ImageView) v.findViewById(R.id.delete);
            layout = v.findViewById(R.id.layout);
            add_layout = v.findViewById(R.id.add_layout);
        }
    }

    /**
     * Shows one image cell per path and adds one add cell while the count is below max. For
     * example, 3 images with max 9 give 4 cells, the last being the add cell; 9 images give 9
     * cells and no add cell.
     */
    class MyAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            if (urlList.size() < max) {
                return urlList.size() + 1;
            } else {
                return urlList.size();
            }
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                // Recycled cells reuse their ViewHolder from the tag, so every branch below sets
                // visibility explicitly instead of relying on the inflated defaults.
                convertView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.item_fabu_img, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            if (position < urlList.size()) {
                holder.layout.setVisibility(View.VISIBLE);
                holder.add_layout.setVisibility(View.GONE);
                // The path, not the position, is stored on the delete button, so onClick removes
                // by value; if the same path was picked twice, the first matching entry is
                // removed.
                holder.delete.setTag(R.id.one, urlList.get(position));
                holder.delete.setOnClickListener(ReleasePictureDynamicActivity.this);
                imageLoader.displayImage("file://" + urlList.get(position), holder.img, options_nocache);
                if (isShowDelet){
                    holder.delete.setVisibility(View.VISIBLE);
                }
                else {
                    holder.delete.setVisibility(View.GONE);
                }
            } else {
                holder.layout.setVisibility(View.GONE);
                holder.add_layout.setVisibility(View.VISIBLE);
            }

            return convertView;
        }

    }

    @Override
    public void myOnClick(View v) {
    }

    @Override
    public void onClick(View v) {
        // Only delete buttons are routed here, by the adapter; after the removal the grid is
        // redrawn, and an add cell comes back once the count falls below max.
        if (v.getId() == R.id.delete) {
            String url = (String) v.getTag(R.id.one);
            urlList.remove(url);
            myadapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        this.finish();
    }

    @Override
    protected void onDestroy() {

        super.onDestroy();
    }
}
