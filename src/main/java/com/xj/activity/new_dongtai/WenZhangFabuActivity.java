/*
 * Runs a publish screen for an article: the user picks an article type from a list fetched from
 * the server, enters a title and content, and adds up to max pictures shown in a grid. On confirm,
 * doRequest validates the input, and upImg then uploads the pictures one at a time. Each upload
 * converts a local path to a hex string through PhotoDialog and posts it, and the returned image
 * URL is appended to parameters. After the last picture, request posts the article with those URLs
 * serialised as a JSON array. urlList is shared by the grid adapter, the item clicks, the delete
 * handler and the upload chain, so any change to it must be followed by notifyDataSetChanged.
 */
package com.xj.activity.new_dongtai;

import android.app.Activity;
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
import com.ly.dialog.DataSelector;
import com.ly.net.EntityWrapperLy;
import com.ly.net.RequestParameter;
import com.ly.net.RequestPost;
import com.ly.picbrowser.PictureBrowserActivity;
import com.ly.pictureutils.PhotoDialog;
import com.ly.utils.Logger;
import com.ly.utils.PhoneUtils;
import com.ly.utils.TextUtils;
import com.ly.utils.ToastUtils;
import com.ly.view.DCGridView;
import com.ly.view.ListButton;
import com.xj.divineloveparadise.R;
import com.xj.model.WenZhangType;
import com.xj.utils.UrlUtils;
import com.xj.wrapper.UpLoadWrapper;
import com.xj.wrapper.WenZhangTypeWrapper;

import io.rong.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

//文章发布
public class WenZhangFabuActivity extends BaseAppCompatActivityLy implements View.OnClickListener {
    private DCGridView dclist;
    /**
     * Server image URLs in upload order. They are cleared at the start of each doRequest and again
     * after request has serialised them.
     */
    private List<String> parameters = new ArrayList<>();
    /**
     * Local file paths of the chosen pictures. They drive the grid cell count, the upload count
     * and the picture browser list.
     */
    private List<String> urlList = new ArrayList<>();
    /**
     * Side length in pixels of each square grid cell, set in initView.
     */
    private int wd;
    /**
     * Upper bound on pictures. It is used by the adapter, the picker call, truncation and
     * validation.
     */
    private int max = 9;
    private MyAdapter myadapter;
    PhotoDialog photoDialog;
    private EditText contentEdt, title_edt;
    private String content, title;
    private String type;
    private ListButton button1;
    /**
     * JSON array text built from parameters and sent as the thumb field.
     */
    private String img_arr;
    /**
     * Type names shown in the selector. They are kept index-aligned with dataList so that a
     * selector position maps back to a WenZhangType.
     */
    private List<String> data_fb = new ArrayList<>();
    private List<WenZhangType> dataList = new ArrayList<>();
    private DataSelector dataSelector;

    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        setRightLayoutVisibility(true);
        setTitleText("发布");
        rightTv.setText("确定");
        dataSelector = new DataSelector(context);
        // The title bar's right text acts as the submit button.
        rightTv.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                doRequest();
            }
        });
        contentEdt = (EditText) findViewById(com.vivo.push.R.id.content);
        title_edt = (EditText) findViewById(R.id.title_edt);
        button1 = (ListButton) findViewById(R.id.button1);
        button1.setInfo("");

        data_fb.clear();
        dclist = (DCGridView) findViewById(R.id.dclistview);
        // A third of the window width minus 6dp. For example, with a 1080px width and density 3,
        // this gives 360 - 18 = 342px per cell.
        wd = PhoneUtils.getWindowsWidth(this) / 3 - PhoneUtils.dipToPixels(6);
        photoDialog = new PhotoDialog(this);
        myadapter = new MyAdapter();
        dclist.setAdapter(myadapter);
    }

    private void doRequest() {
        // Clearing here drops URLs left by an earlier upload chain that stopped partway, so each
        // attempt starts from an empty list.
        parameters.clear();
        if (isLogin()) {
            content = contentEdt.getText().toString().trim();
            title = title_edt.getText().toString().trim();

            // Checks run in a fixed order, and only the first failing one is shown. Type is
            // checked before title, title before content, and content before the picture count.
            if (TextUtils.isEmpty(type)) {
                showDialog.show("请选择文章类型");
            } else if (TextUtils.isEmpty(title)) {
                showDialog.show("请输入文章标题");
            } else if (TextUtils.isEmpty(content)) {
                showDialog.show("请输入文章内容");
            } else if (urlList.size() == 0) {
                showDialog.show("请至少发一张图片");
            } else if (urlList.size() > max) {
                showDialog.show("一次最多发布" + max + "张图片");
            } else {
                showProgressDialog(context, "上传中...", false);
                // Starts the upload chain at the first picture. Reaching here means urlList is
                // non-empty, so index 0 exists.
                upImg(0);
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * 逐张上传图片，全部上传后发布文章
     *
     * @param index 当前上传的图片下标
     */
    private void upImg (final int index)  {
        // The progress text shows a one-based position. For example, index 1 of 3 reads 上传中...2/3.
        showProgressDialog(context, "上传中..." + (index + 1) + "/" + urlList.size(), false);
        // The picture is scaled with the 480 by 480 arguments and handed back as a hex string. The
        // upload request is only built inside this callback.
        photoDialog.toHexString(urlList.get(index), 480, 480, new PublicInterfaceInstance() {
            @Override
            public void callBack(String hex_string, String bitmap_path) {
                super.callBack(hex_string, bitmap_path);
                parameter.clear();
                parameter.add(new RequestParameter("user_token", getToken()));
                parameter.add(new RequestParameter("image_url",hex_string));
                requestPost.urlPost(UrlUtils.getUrl(UrlUtils.UPLOAD_IMG), parameter, UpLoadWrapper.class, new RequestPost.KCallBack<UpLoadWrapper>() {
                    @Override
                    public void onFailure(int errorNo, String strMsg) {
                        ToastUtils.show(strMsg);
                        // A failed upload ends the chain with no retry. The next tap on confirm
                        // clears parameters and starts again at index 0.
                        dismissProgressDialog();
                    }

                    @Override
                    public void onkSuccess(UpLoadWrapper wrapper) {
                        dismissProgressDialog();
                        parameters.add(wrapper.getImage_url());
                        // Uploads run strictly one after another, since the next one starts only
                        // from this success callback. With 3 pictures, index 2 satisfies 2 >= 2
                        // and triggers request() instead of upImg(3).
                        if (index >= urlList.size() - 1) {
                            request();
                        } else {
                            upImg(index + 1);
                        }
                    }

                    @Override
                    public void onException(String message) {
                        Logger.errord(true, message);
                        dismissProgressDialog();
                        ToastUtils.show("上传失败");
                    }

                    @Override
                    public void onkCache(UpLoadWrapper wrapper) {

                    }
                }, activity, true, false);
            }
        }, activity);
    }

    private void request() {
        parameter.clear();
        //thumb为json
        img_arr = new Gson().toJson(parameters);
        // The serialised copy in img_arr is what gets sent, so the list can be emptied before the
        // post.
        parameters.clear();
        showProgressDialog(context, "请稍后..", false);
        parameter.add(new RequestParameter("user_token", getToken()));
        parameter.add(new RequestParameter("content", content));
        parameter.add(new RequestParameter("title", title));
        parameter.add(new RequestParameter("thumb", img_arr));
        parameter.add(new RequestParameter("type", type + ""));
        requestPost.urlPost(UrlUtils.getUrl(UrlUtils.WENGZHANG_FB), "addArticle", parameter, EntityWrapperLy.class, new RequestPost.KCallBack<EntityWrapperLy>() {
            @Override
            public void onFailure(int errorNo, String strMsg) {
                ToastUtils.show(strMsg);
                SetLoadingLayoutVisibility(false);
                dismissProgressDialog();
            }

            @Override
            public void onkSuccess(EntityWrapperLy wrapper) {
                ToastUtils.CenterToast("发布成功", 1, 2);
                dismissProgressDialog();
                // Result code 1011 tells the launching screen that an article was published.
                setResult(1011);
                doFinish();
            }

            @Override
            public void onException(String message) {
                Logger.errord(true, message);
                dismissProgressDialog();
            }

            @Override
            public void onkCache(EntityWrapperLy wrapper) {

            }
        } , (Activity)context, true, false);
    }

    @Override
    public void setValue() {
    }

    /**
     * 图片适配器
     */
    class MyAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            // With 3 pictures there are 4 cells, the last being the add cell. With 9 there are
            // exactly 9 and no add cell.
            if (urlList.size() < max)
                return urlList.size() + 1;
            else
                return urlList.size();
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
            if (convertView == null) {
                convertView = LayoutInflater.from(getApplicationContext()).inflate(
                        R.layout.item_fabu_img, null);
                ViewHolder holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            }
            ViewHolder holder = (ViewHolder) convertView.getTag();
            // Both the picture layout and the add layout are sized on every bind, so recycled
            // views keep the square wd by wd size.
            holder.layout.setLayoutParams(new RelativeLayout.LayoutParams(wd, wd));
            holder.add_layout.setLayoutParams(new RelativeLayout.LayoutParams(wd, wd));
            // Positions inside urlList show a picture with its delete icon, and the trailing
            // position shows only the add layout.
            if (position < urlList.size()) {
                holder.layout.setVisibility(View.VISIBLE);
                holder.add_layout.setVisibility(View.GONE);
                // The delete icon carries the path itself, not the position. onClick therefore
                // removes by value, which removes the first matching entry.
                holder.delete.setTag(R.id.one, urlList.get(position));
                holder.delete.setOnClickListener(WenZhangFabuActivity.this);
                imageLoader.displayImage("file://" + urlList.get(position), holder.img, options_nocache);
            } else {
                holder.layout.setVisibility(View.GONE);
                holder.add_layout.setVisibility(View.VISIBLE);
            }

            return convertView;
        }

        private class ViewHolder {
            private ImageView img, delete;
            private View layout, add_layout;

            ViewHolder(View view) {
                img = (ImageView) view.findViewById(R.id.img);
                delete = (ImageView) view.findViewById(R.id.delete);
                layout = view.findViewById(R.id.layout);
                add_layout = view.findViewById(R.id.add_layout);
            }
        }
    }

    @Override
    public void event() {
        dclist.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // Tapping a picture opens the browser over all pictures, starting at the tapped
                // one. Tapping the add cell opens the picker.
                if (position < urlList.size()) {
                    ArrayList<String> arrayList = new ArrayList<>();
                    for (int i = 0; i < urlList.size(); i++) {
                        arrayList.add("file://" + urlList.get(i));
                    }
                    Intent it = new Intent(context, PictureBrowserActivity.class);
                    it.putExtra("data", arrayList);
                    it.putExtra("position", position);
                    startActivity(it);
                } else {
                    // The picker is offered the full max rather than the remaining slots, so the
                    // combined list can exceed max. In that case it is cut back below.
                    photoDialog.selectPhoto(max, new PhotoDialog.PhotoCallBack() {
                        @Override
                        public void callBack(String bitmap_path, List<String> bitmap_list) {
                            urlList.addAll(bitmap_list);
                            if (urlList.size() > max) {
                                // Keeps only the first max entries. For example, 7 existing plus 5
                                // new becomes the first 9, and the user is told the rest were
                                // dropped.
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

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.delete) {
            String url = (String) v.getTag(R.id.one);
            // Removing a path shrinks the grid. Once below max, getCount brings the add cell back.
            urlList.remove(url);
            myadapter.notifyDataSetChanged();
        }
    }

    @Override
    public void initData() {
        parameter.clear();
        // Requests the type list. The reply is delivered to the WenZhangTypeWrapper event method
        // below, which registered with EventBus in initView.
        parameter.add(new RequestParameter("user_token", getToken()));
        volleyRequest.urlPost(UrlUtils.getUrl(UrlUtils.WENGZHANG_FB_TYPE), "getNeighborhoodData", parameter, WenZhangTypeWrapper.class, false, getClass().getName());
    }

    public void onEventMainThread(WenZhangTypeWrapper wrapper) {
        dismissProgressDialog();
        ShowContentView();
        if (!wrapper.isError()) {
            // Status 10000 is treated as success. Any other status shows the server's description.
            if (wrapper.getStatus() == 10000) {
                dataList = wrapper.getNeighborhood();
                if (dataList != null) {
                    // Names are appended in dataList order, keeping both lists aligned for the
                    // selector.
                    for (WenZhangType WenZhangType : dataList) {
                        data_fb.add(WenZhangType.getCat_name());
                    }
                }
            } else {
                ToastUtils.show(wrapper.getDesc());
            }
        }
    }

    @Override
    public void myOnClick(View v) {
        if (v.getId() == R.id.button1) {
            dataSelector.show(data_fb, "文章类型", new DataSelector.OkOnclickListener() {
                @Override
                public void onClick(View selectView, String selectString, int position) {
                    button1.setInfo(selectString);
                    // The selector position indexes dataList directly, which relies on data_fb
                    // having been built from that same list.
                    type = dataList.get(position).getCat_id();
                }
            });
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_wz_fab;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void refresh() {
    }

    @Override
    public void refreshByNet() {
    }
}
