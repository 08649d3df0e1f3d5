/*
 * Lets the user enter a professional title, attach up to max proof images from the device, and
 * submit both for review. The chosen local paths live in urlList, which the grid adapter draws,
 * the grid and delete clicks edit, and the submit path reads. Submitting is a chain of two
 * requests: doUpload sends every image in one multipart POST through OkHttp, then releaseRequest
 * sends the title plus the returned server paths to a second endpoint. OkHttp callbacks run off
 * the main thread, so their UI work is posted through the main-looper handler.
 */
package com.xj.mine.emotionalExpert;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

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
import com.ixlario.base.utils.StringUtil;
import com.squareup.okhttp.Call;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.MultipartBuilder;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;
import com.xj.divineloveparadise.R;
import com.xj.newMvp.utils.VersionUtils;
import com.xj.saikenew.newdemand.api.Api;
import com.xj.saikenew.newdemand.util.CountingRequestBody;
import com.xj.saikenew.newdemand.util.JsonUtils;
import com.xj.utils.LogUtil;
import com.xj.utils.UrlUtils;
import com.xj.wrapper.UpLoadWrapper;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Implements View.OnClickListener so every grid cell's delete button can share this activity's
 * onClick.
 */
public class TeachnicalTitleActivity extends BaseAppCompatActivityLy implements View.OnClickListener {

    /**
     * Title passed in by the caller under the "technicalTitle" extra; when non-empty it prefills
     * the edit box.
     */
    private String technicalTitleStr;
    private EditText teachnicalTitleEdit;
    private DCGridView dclist;
    /**
     * Local file paths of the picked images, in grid order; the adapter, the click handlers and
     * the upload all read this list.
     */
    private List<String> urlList = new ArrayList<>();
    private PhotoDialog photoDialog;
    private MyAdapter myadapter;
    /**
     * Bound to the main looper so the OkHttp callbacks, which arrive on a background thread, can
     * touch views and dialogs.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    private Button submitBtn;
    /**
     * Trimmed title captured at submit time and read again in releaseRequest once the image upload
     * returns.
     */
    private String teachnicalTitleName;
    /**
     * Cap on proof images, used by the picker, the adapter's add cell and the submit check.
     */
    private int max = 8;
    /**
     * Server image paths joined with commas, sent as career_url.
     */
    private String img_arr;

    @Override
    public int getLayoutId() {
        return R.layout.activity_teachnical_title;
    }
    @Override
    public void initView() {
        setTitleText("职称");

        teachnicalTitleEdit= (EditText) findViewById(R.id.teachnicalTitle_edit);
        dclist= (DCGridView) findViewById(R.id.dclistview);
        submitBtn= (Button) findViewById(R.id.submit);
        myadapter=new MyAdapter();
        dclist.setAdapter(myadapter);
        photoDialog=new PhotoDialog(this);

        technicalTitleStr=getIntent().getStringExtra("technicalTitle");
        if(!TextUtils.isEmpty(technicalTitleStr)){
            teachnicalTitleEdit.setText(technicalTitleStr);
        }
        submitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                upTeachnicalTitle();
            }
        });
        ShowContentView();
    }
    @Override
    public void initData() {

    }

    /**
     * Checks run in order: logged in, non-empty title, then image count between 1 and max. Any
     * failed check shows a dialog and sends nothing. Only a passing form opens the progress dialog
     * and starts the upload.
     */
    private void upTeachnicalTitle() {
        if(isLogin()) {
            teachnicalTitleName = teachnicalTitleEdit.getText().toString().trim();


            Logger.d("职称名称：", teachnicalTitleName);
            if (!TextUtils.isEmpty(teachnicalTitleName)) {
                if (urlList.size() == 0) {
                    showDialog.show("请至少上传一张证明");
                } else if (urlList.size() > max) {
                    showDialog.show("最多上传" + max + "张证明");
                } else {
                    showProgressDialog(context, "上传中...", false);
                    // Each stored path becomes a File for its own multipart part.
                    List<File> list=new ArrayList<>();
                    for(String path:urlList){
                        list.add(new File(path));
                    }
                    doUpload(Api.saikefileupload(),list);
                }
            } else {
                showDialog.show("请输入职称名称");
            }
        }
    }

    public void doUpload(String url, List<File> fileList) {
        // Second-precision timestamp; every file part in one request gets this same file name with
        // a .png suffix.
        String wh_name_sty=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis()));
        MultipartBuilder builder = new MultipartBuilder()
                .type(MultipartBuilder.FORM)
                .addFormDataPart("platform", "android")
                .addFormDataPart("sub_type", "1")
                .addFormDataPart("user_token", AppUserHelp.getAppManager()
                        .getToken())
                .addFormDataPart("version", (StringUtil.isEmpty(VersionUtils.getVersionCode(this) + "") ? "": (VersionUtils.getVersionCode(this) + "")));

        // A null list still sends the four plain form fields, with no file parts.
        if(fileList != null){
            for(File file :fileList){
                builder.addFormDataPart("file[]", wh_name_sty +".png",
                        RequestBody.create(MediaType.parse("image/png"),file));
            }
        }
        RequestBody requestBody = builder.build();
        // The wrapping counter's listener ignores progress, so the dialog shows no percentage.
        CountingRequestBody countingRequestBody = new CountingRequestBody(requestBody,
                new CountingRequestBody.Listener() {
                    @Override
                    public void onRequestProgress(final long bytesWritten, final long contentLength) {
                    }
                });
        Request request = new Request.Builder()
                .url(url)
                .post(countingRequestBody)
                .build();
        // A new client is built for each upload.
        OkHttpClient okHttpClient = new OkHttpClient();
        Call call = okHttpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Request request, final IOException e) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        LogUtil.e(TAG, "失败" + e);
                        // Closes the progress dialog opened in upTeachnicalTitle before telling
                        // the user to retry.
                        dlgProgress.dismiss();
                        ToastUtils.show("上传失败，请重试");
                    }
                });
            }

            @Override
            public void onResponse(Response response) throws IOException {
                // The body is read into a String here, on OkHttp's thread, and only the finished
                // text is handed to the main thread.
                final String data = response.body().string();
                LogUtil.e(TAG, "成功===" + data);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        final UpLoadWrapper wrapper = JsonUtils.toBean(data,
                                UpLoadWrapper.class);
                        // The server's list of stored paths drives the second request; a null or
                        // empty list is reported as a failed upload.
                        releaseRequest(wrapper.getList());
                    }

                });

            }
        });
    }

    /**
     * Sends the title and the uploaded image paths as one record. The paths come from the upload
     * response, so this runs only after doUpload succeeds.
     */
    private void releaseRequest(List<String> pic_path) {
        if (pic_path != null && pic_path.size() > 0) {
            StringBuilder sb = new StringBuilder();
            for (String s :pic_path) {
                sb.append(s).append(",");
            }
            // Clears the shared parameter list so only the four values below go out.
            parameter.clear();
            // Drops the trailing comma: for ["a.png","b.png"] the builder holds "a.png,b.png,"
            // (length 12), and substring(0, 11) gives "a.png,b.png".
            img_arr = sb.toString().substring(0, sb.length() - 1);
            showProgressDialog(context,"请稍后..",false);
            parameter.add(new RequestParameter("user_token",getToken()));
            parameter.add(new RequestParameter("career_name",teachnicalTitleName));
            parameter.add(new RequestParameter("career_url",img_arr));
            parameter.add(new RequestParameter("type","1"));
            requestPost.urlPost(UrlUtils.getUrl("?c=guide&m=updatelovercareer"), "updatelovercareer", parameter, EntityWrapperLy.class, new RequestPost.KCallBack<EntityWrapperLy>() {
                @Override
                public void onkCache(EntityWrapperLy entityWrapper) {

                }

                @Override
                public void onkSuccess(EntityWrapperLy entityWrapper) {
                    dismissProgressDialog();
                    // The success dialog's button ends the activity through doFinish.
                    showDialog.show("已提交审核成功，请耐心等待！", false, new ShowDialog.OperOneOnClickListener() {
                        @Override
                        public void onclick(String content) {
                            doFinish();
                        }
                    });
                }

                // Shows the server's message, hides the loading layout and closes the progress
                // dialog; the form stays open for another try.
                @Override
                public void onFailure(int code, String message) {
                    ToastUtils.show(message);
                    SetLoadingLayoutVisibility(false);
                    dismissProgressDialog();
                }

                @Override
                public void onException(String message) {
                    Logger.errord(true, message);
                    dismissProgressDialog();
                }
            },(Activity) context, true,false);
        } else {
            dismissProgressDialog();
            ToastUtils.show("上传失败，请重试");
        }
    }
    /**
     * 证明图片适配器
     *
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
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            // Recycled cells keep their ViewHolder in the view tag, so the child views are looked
            // up once per inflated cell.
            if (convertView == null) {
                convertView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.item_fabu_img, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // Positions below the list size show an image; the one position past the end shows the
            // add button.
            if (position < urlList.size()) {
                holder.layout.setVisibility(View.VISIBLE);
                holder.add_layout.setVisibility(View.GONE);
                // The path rides on the delete button under R.id.one, so onClick knows which entry
                // to remove without a position.
                holder.delete.setTag(R.id.one, urlList.get(position));
                holder.delete.setOnClickListener(TeachnicalTitleActivity.this);
                imageLoader.displayImage("file://" + urlList.get(position), holder.img, options_nocache);
                if (isShowDelet) {
                    holder.delete.setVisibility(View.VISIBLE);
                } else {
                    holder.delete.setVisibility(View.GONE);
                }
            } else {
                holder.layout.setVisibility(View.GONE);
                holder.add_layout.setVisibility(View.VISIBLE);
            }
            return convertView;
        }

    }

    /**
     * Caches one grid cell's image, delete button, image container and add container.
     */
    private class ViewHolder {

        private ImageView img;
        private ImageView delete;
        private View add_layout;
        private View layout;

        ViewHolder(View convertView) {
            this.img = (ImageView) convertView.findViewById(R.id.img);
            this.delete = (ImageView) convertView.findViewById(R.id.delete);
            this.layout = convertView.findViewById(R.id.layout);
            this.add_layout = convertView.findViewById(R.id.add_layout);
        }
    }
    /**
     * Controls whether image cells show their delete button; it is set to true.
     */
    private boolean isShowDelet = true;
    @Override
    public void refresh() {

    }

    @Override
    public void refreshByNet() {

    }

    @Override
    public void setValue() {

    }

    /**
     * Removal is by value, so if the same path was picked twice only its first entry is removed.
     * The grid is then redrawn.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.delete:
                String path = (String) v.getTag(R.id.one);
                urlList.remove(path);
                myadapter.notifyDataSetChanged();
                break;
        }
    }
    @Override
    public void event() {
        // A tap on an image cell opens the picture browser at that image; a tap on the add cell
        // opens the photo picker.
        dclist.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position < urlList.size()) {
                    ArrayList<String> list = new ArrayList<>();
                    for (int i = 0; i < urlList.size(); i++) {
                        list.add("file://" + urlList.get(i));
                        Log.e("address", "file://" + urlList.get(i));
                    }
                    Intent it = new Intent(context, PictureBrowserActivity.class);
                    it.putExtra("data", list);
                    it.putExtra("position", position);
                    startActivity(it);
                } else {
                    // The picker is given the full max, not the slots left, so the callback must
                    // trim anything beyond max.
                    photoDialog.selectPhoto(max, new PhotoDialog.PhotoCallBack() {
                        @Override
                        public void callBack(String flag, List<String> pathList) {
                            // New picks are appended, then cut to max. For example, 6 existing
                            // plus 5 picked gives 11, so the first 8 are kept and a toast explains
                            // the cut.
                            urlList.addAll(pathList);
                            if (urlList.size() > max) {
                                urlList = urlList.subList(0, max);
                                ToastUtils.CenterToast("您将上传的证明图片超过了" + max + "张,将自动截取前" + max + "张", 1, 0);
                            }
                            myadapter.notifyDataSetChanged();
                        }
                    });
                }
            }
        });
    }
}
