/*
 * Lets a logged-in user write text, choose up to max local images and publish them as one post.
 * The local paths of the chosen images live in urlList, which drives the grid adapter, the picture
 * browser, the delete buttons and the upload loop. Publishing first checks the text and the image
 * count. It then uploads the images one at a time, collecting the returned URLs in parameters, and
 * finally sends the text with a JSON array of those URLs. The outcome is handled in
 * onEventMainThread, which works only while the EventBus registration from initView lasts;
 * onDestroy removes it.
 */
package com.xj.activity.skx;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.gson.Gson;
import com.ly.base.BaseAppCompatActivityLy;
import com.ly.base.PublicInterfaceInstance;
import com.ly.net.RequestParameter;
import com.ly.net.RequestPost;
import com.ly.picbrowser.PictureBrowserActivity;
import com.ly.pictureutils.PhotoDialog;
import com.ly.utils.Logger;
import com.ly.utils.PhoneUtils;
import com.ly.utils.TextUtils;
import com.ly.utils.ToastUtils;
import com.ly.view.DCGridView;
import com.vivo.push.R;
import com.xj.utils.UrlUtils;
import com.xj.wrapper.SkxFabuWrapper;
import com.xj.wrapper.UpLoadWrapper;

import io.rong.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class SaiKexiuFabuActivity extends BaseAppCompatActivityLy implements View.OnClickListener {

    private EditText contentEdt;

    private DCGridView dclist;
    /**
     * Side length in pixels of every grid cell: a third of the window width minus 6dp, used for
     * both the image cell and the add cell.
     */
    private int wd;
    private MyAdapter myadapter;

    PhotoDialog photoDialog;

    private String content;
    /**
     * Server URLs returned by the image uploads, in upload order; serialized into img_arr by
     * request().
     */
    private List<String> parameters = new ArrayList<>();


    /**
     * Local file paths of the chosen images; its size sets the grid count, the upload progress and
     * the validation checks.
     */
    private List<String> urlList = new ArrayList<>();

    /**
     * Upper limit on images; also the count passed to the photo picker and the point at which the
     * add cell disappears.
     */
    private int max = 9;

    private String img_arr;

    @Override
    public void initView() {
        // Registration lets onEventMainThread receive SkxFabuWrapper events; it must be matched by
        // the unregister in onDestroy.
        EventBus.getDefault().register(this);
        setRightLayoutVisibility(true);
        ShowContentView();
        setTitleText("赛客秀发布");
        rightTv.setText("发布");
        rightTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                doRequest();
            }
        });
        contentEdt = (EditText) findViewById(R.id.content);
        dclist = (DCGridView) findViewById(com.xj.divineloveparadise.R.id.dclistview);
        // For example, a 1080px-wide window where dipToPixels(6.0F) gives 18 yields 360 - 18 =
        // 342px per cell.
        wd = PhoneUtils.getWindowsWidth(this) / 3 - PhoneUtils.dipToPixels(6.0F);
        photoDialog = new PhotoDialog(this);
        myadapter = new MyAdapter();
        dclist.setAdapter(myadapter);
    }

    @Override
    public void initData() {

    }

    @Override
    public void event() {
        dclist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Positions below urlList.size() are images; the only other position the adapter
                // produces is the trailing add cell.
                if (i < urlList.size()) {
                    ArrayList<String> list = new ArrayList<String>();
                    for (int j = 0; j < urlList.size(); j++) {
                        list.add("file://" + urlList.get(j));
                    }

                    Intent intent = new Intent(context, PictureBrowserActivity.class);
                    intent.putExtra("data", list);
                    intent.putExtra("position", i);
                    startActivity(intent);
                } else {
                    // The picker is asked for up to max images regardless of how many are already
                    // chosen, so the total can exceed max. For example, 7 chosen plus 5 picked
                    // gives 12, which is cut back to the first 9.
                    photoDialog.selectPhoto(max, new PhotoDialog.PhotoCallBack() {
                        @Override
                        public void callBack(String photoFile, List<String> listPhoto) {
                            urlList.addAll(listPhoto);
                            if (urlList.size() > max) {
                                urlList = urlList.subList(0, max);
                                ToastUtils.CenterToast("您将上传的图片超过了" + max + "张,将自动截取前" + max + "张", 1, 1);
                            }
                            myadapter.notifyDataSetChanged();
                        }

                    });
                }
            }
        });
    }

    private void doRequest() {
        // Clears URLs left over from an earlier run that stopped partway, so only this run's
        // uploads are sent.
        parameters.clear();
        // Nothing is validated or sent unless isLogin returns true.
        if (isLogin()) {
            content = contentEdt.getText().toString().trim();

            if (TextUtils.isEmpty(content)) {
                showDialog.show("请输入发表内容");
                return;
            } else {

                if (urlList.size() == 0) {
                    showDialog.show("请至少发一张图片");
                } else if (urlList.size() > max) {
                    showDialog.show("一次最多发布" + max + "张图片");
                } else {
                    showProgressDialog(context, "上传中...", false);
                    // Starts the upload chain at index 0; request() runs only after the last image
                    // succeeds.
                    upImg(0);
                }
            }
        }
    }

    // Uploads the images one after another, then publishes the post once the last one is done
    private void upImg(final int k) {
        // The progress text is 1-based; for example, k = 0 of 3 images shows 上传中...1/3.
        showProgressDialog(context, "上传中..." + (k + 1) + "/" + urlList.size(), false);
        // The file at index k goes through photoDialog.toHexString with 480 and 480, and the
        // string returned in str is posted as image_url.
        photoDialog.toHexString(urlList.get(k), 480, 480, new PublicInterfaceInstance() {
            @Override
            public void callBack(final String str, String info) {
                super.callBack(str, info);
                // parameter is a list shared with other requests, so it is cleared so that each
                // upload sends only the token and this image.
                parameter.clear();
                parameter.add(new RequestParameter("user_token", getToken()));
                parameter.add(new RequestParameter("image_url", str));
                requestPost.urlPost(UrlUtils.getUrl(UrlUtils.UPLOAD_IMG), parameter, UpLoadWrapper.class, new RequestPost.KCallBack<UpLoadWrapper>() {
                    @Override
                    public void onkSuccess(UpLoadWrapper wrapper) {
                        dismissProgressDialog();
                        // Uploads run strictly one after another, so the returned URLs keep the
                        // same order as urlList.
                        parameters.add(wrapper.getImage_url());
                        // The last index is size - 1; with 3 images, k = 2 triggers the post and
                        // smaller k uploads the next image.
                        if (k >= urlList.size() - 1) {
                            request();
                        } else {
                            upImg(k + 1);
                        }
                    }

                    @Override
                    public void onkCache(UpLoadWrapper wrapper) {

                    }

                    @Override
                    public void onFailure(int statusCode, String info) {
                        // A failure ends the chain: the remaining images are not uploaded and
                        // request() is never reached.
                        ToastUtils.show(info);
                        dismissProgressDialog();
                    }

                    @Override
                    public void onException(String info) {
                        Logger.errord(true, info);
                        dismissProgressDialog();
                        ToastUtils.show("上传失败");
                    }
                }, activity, true, false);
            }
        }, activity);
    }


    @Override
    public void refresh() {

    }

    @Override
    public void refreshByNet() {

    }

    private void request() {
        parameter.clear();
        // For example, two uploads give a JSON array of two URL strings. parameters is cleared
        // only after this string is built.
        String json = new Gson().toJson(parameters);
        img_arr = json;
        parameters.clear();
        showProgressDialog(context, "请稍后..", false);
        parameter.add(new RequestParameter("user_token", getToken()));
        parameter.add(new RequestParameter("content", content));
        parameter.add(new RequestParameter("img_arr", img_arr));
        // Sends the token, the trimmed text and the JSON image array to the SKX_FABU endpoint.
        volleyRequest.urlPost(UrlUtils.getUrl(UrlUtils.SKX_FABU), "saveGameshow", parameter, SkxFabuWrapper.class, false, getClass().getName());
    }

    /**
     * Runs on the main thread for each SkxFabuWrapper event. Status 10000 sets result code 1011
     * and closes the screen. Any other status shows the server's desc and leaves the screen open
     * so the user can try again.
     */
    public void onEventMainThread(SkxFabuWrapper wrapper) {
        dismissProgressDialog();
        if (wrapper.isError()) {
            setValue();
            ToastUtils.show("发布失败");
        } else {
            Logger.errord("onEventMainThread" + wrapper.getStatus());
            switch (wrapper.getStatus()) {
                case 10000:
                    ToastUtils.CenterToast("发布成功", 1, 2);
                    setResult(1011);
                    doFinish();
                    break;
                default:
                    ToastUtils.CenterToast(wrapper.getDesc(), 1, 1);
                    break;
            }
        }
    }

    @Override
    public void setValue() {

    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        // The delete icon carries its image path under tag key R.id.one. Removing by value drops
        // the first matching entry, and the grid is then refreshed.
        if (v.getId() == com.xj.divineloveparadise.R.id.delete) {
            String mContent = (String) v.getTag(com.xj.divineloveparadise.R.id.one);
            urlList.remove(mContent);
            myadapter.notifyDataSetChanged();
        }
    }

    @Override
    public int getLayoutId() {
        return com.xj.divineloveparadise.R.layout.activity_saikexiu_fb;
    }

    class MyAdapter extends BaseAdapter {

        // One extra cell for the "add" button while fewer than max images are chosen
        @Override
        public int getCount() {
            if (urlList.size() < max) {
                return urlList.size() + 1;
            } else {
                return urlList.size();
            }
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {

            ViewHolder holder;
            if (view == null) {
                view = LayoutInflater.from(getApplicationContext()).inflate(com.xj.divineloveparadise.R.layout.item_fabu_img, null);
                holder = new ViewHolder(view);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }

            // Both layouts are sized on every call, so recycled views always come back as wd-by-wd
            // squares.
            holder.layout.setLayoutParams(new RelativeLayout.LayoutParams(wd, wd));

            holder.add_layout.setLayoutParams(new RelativeLayout.LayoutParams(wd, wd));


            if (i < urlList.size()) {
                holder.layout.setVisibility(View.VISIBLE);
                holder.add_layout.setVisibility(View.GONE);
                // Views are recycled, so the path tag is reset on every bind; otherwise a delete
                // could remove an image shown earlier in that cell.
                holder.delete.setTag(com.xj.divineloveparadise.R.id.one, urlList.get(i));
                holder.delete.setOnClickListener(SaiKexiuFabuActivity.this);
                imageLoader.displayImage("file://" + urlList.get(i), holder.img, options_nocache);
            } else {
                // Only reached for the extra position that getCount adds while fewer than max
                // images are chosen.
                holder.layout.setVisibility(View.GONE);
                holder.add_layout.setVisibility(View.VISIBLE);


            }
            return view;
        }

        private class ViewHolder {
            private ImageView img;
            private ImageView delete;
            private View layout;
            private View add_layout;

            ViewHolder(View v) {
                img = (ImageView) v.findViewById(com.xj.divineloveparadise.R.id.img);
                delete = (ImageView) v.findViewById(com.xj.divineloveparadise.R.id.delete);
                layout = v.findViewById(com.xj.divineloveparadise.R.id.layout);
                add_layout = v.findViewById(com.xj.divineloveparadise.R.id.add_layout);

            }

        }
    }


}
