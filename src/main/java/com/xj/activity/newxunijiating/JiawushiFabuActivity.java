/*
 * Shows a form for publishing a post with text, two option answers, a category and up to two
 * cropped pictures. initData asks the server for categories, and the reply comes back through
 * EventBus to onEventMainThread, which fills the picker and selects the first category. On submit,
 * doRequest checks the fields. If pictures were picked, upImg uploads them one at a time and
 * collects the returned URLs in parameters; request() then posts the article with those URLs as
 * JSON. With no pictures, request() is called directly. On success it posts a JiawusFabuRefresh
 * event, sets result 1011 and finishes.
 */
package com.xj.activity.newxunijiating;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.ly.base.BaseAppCompatActivityLy;
import com.ly.base.PublicInterfaceInstance;
import com.ly.dialog.DataSelector;
import com.ly.net.EntityWrapperLy;
import com.ly.net.RequestParameter;
import com.ly.net.RequestPost;
import com.ly.pictureutils.PhotoDialog;
import com.ly.utils.Logger;
import com.ly.utils.PhoneUtils;
import com.ly.utils.TextUtils;
import com.ly.utils.ToastUtils;
import com.xj.divineloveparadise.R;
import com.xj.event.JiawusFabuRefresh;
import com.xj.model.JiawushiType;
import com.xj.utils.UrlUtils;
import com.xj.wrapper.JiawushiLeibieWrapper;
import com.xj.wrapper.UpLoadWrapper;

import io.rong.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JiawushiFabuActivity extends BaseAppCompatActivityLy {
    /**
     * Server URLs returned by picture uploads, in upload order; cleared when a new submit starts
     * and again once serialized into img_arr.
     */
    private List<String> parameters = new ArrayList<>();
    /**
     * JSON array of the uploaded URLs, for example ["a","b"], or "[]" when no picture was picked.
     */
    private String img_arr;

    private List<JiawushiType> jiawushiTypeList;
    /**
     * Category names built in the same order as jiawushiTypeList, so a position picked in the
     * selector indexes both lists.
     */
    private List<String> data = new ArrayList<>();
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.jws_v)
    ImageView jwsV;
    @BindView(R.id.title_v_layout)
    LinearLayout titleVLayout;
    @BindView(R.id.right)
    LinearLayout right;
    @BindView(R.id.edt)
    EditText edt;
    @BindView(R.id.leftedt)
    EditText leftedt;
    @BindView(R.id.rightedt)
    EditText rightedt;
    @BindView(R.id.cm_left)
    ImageView cmLeft;
    @BindView(R.id.cm_right)
    ImageView cmRight;
    /**
     * Type id of the chosen category; set to the first category when the list loads and changed by
     * the selector.
     */
    private String catid;
    private String leftstr;
    private String rightstr;
    private String content = "";
    DataSelector dataSelector;
    /**
     * Local paths of the cropped pictures, keyed 0 for the left slot and 1 for the right; picking
     * again for a slot replaces its entry, so there are at most two.
     */
    private Map<Integer, String> urlList = new HashMap<>();
    PhotoDialog photoDialog;

    @Override
    public void initView() {
        /**********************设置Activity属性*********************/
        setTitle_layoutVisbility(false);
        /************view绑定*************/
        ButterKnife.bind(this);
        // Needed so onEventMainThread receives the category reply requested in initData.
        EventBus.getDefault().register(this);

        dataSelector = new DataSelector(context);
        photoDialog = new PhotoDialog(activity);
        // Each picture slot is a square half the screen wide minus a 5dp gap, e.g. 1080px wide at
        // density 3: (1080 - 15) / 2 = 532px.
        int layoutwidth = (PhoneUtils.getWindowsWidth(activity) - PhoneUtils.dipToPixels(5.0F)) / 2;
        cmLeft.setLayoutParams(new LinearLayout.LayoutParams(layoutwidth, layoutwidth));
        cmRight.setLayoutParams(new LinearLayout.LayoutParams(layoutwidth, layoutwidth));
    }

    /****************
     * 点击事件监听
     *******************/
    void click(View v) {
        // Butter Knife wires title_v_layout, rt, cm_left and cm_right to this method.
        switch (v.getId()) {
            //标题点击
            case R.id.title_v_layout:
                // The picked position is used directly on jiawushiTypeList, which works because
                // data was filled from it index by index.
                dataSelector.show(data, "类型选择", new DataSelector.OkOnclickListener() {
                    @Override
                    public void onClick(View v, String s, int position) {
                        title.setText(s);
                        catid = jiawushiTypeList.get(position).getTypeid();
                    }
                });
                break;
            case R.id.rt:
                doRequest();
                break;
            case R.id.cm_left:
                // After cropping, the local file is shown in the left slot and stored under key 0
                // for upload.
                photoDialog.selectCropPhoto(new PhotoDialog.PhotoCallBack() {
                    @Override
                    public void callBack(String url, List<String> urls) {
                        imageLoader.displayImage("file://" + url, cmLeft, options_nocache);
                        urlList.put(0, url);
                    }
                });
                break;
            case R.id.cm_right:
                photoDialog.selectCropPhoto(new PhotoDialog.PhotoCallBack() {
                    @Override
                    public void callBack(String url, List<String> urls) {
                        imageLoader.displayImage("file://" + url, cmRight, options_nocache);
                        urlList.put(1, url);
                    }
                });
                break;
            default:
                break;
        }
    }

    private void doRequest() {

        // Drops URLs left from an earlier attempt, including one whose upload chain stopped part
        // way.
        parameters.clear();

//判断登录
        if (isLogin()) {
            //获取发表内容和选项内容
            content = edt.getText().toString().trim();
            leftstr = leftedt.getText().toString().trim();
            rightstr = rightedt.getText().toString().trim();
            // Checks run in order: content first, then both options; only the first failing one is
            // shown.
            if (TextUtils.isEmpty(content)) {
                showDialog.show("请输入发表内容");
            } else if (TextUtils.isEmpty(leftstr) || TextUtils.isEmpty(rightstr)) {
                showDialog.show("请输入选项内容");
            } else if (urlList.size() != 0) {
                //有图片需要上传
                showProgressDialog(context, "上传中...", false);
                // Starts the upload chain at index 0; request() is called from the success of the
                // last upload, not here.
                upImg(0);
            } else {
                request();
            }

        }

    }

    private void request() {
        // The parameter list is shared with the upload and category requests, so it is emptied
        // before the post fields are added.
        parameter.clear();

        // Serializes first and then clears, so the URLs are sent once and the list is empty for
        // the next submit.
        img_arr = new Gson().toJson(parameters);
        parameters.clear();
        showProgressDialog(context, "请稍后..", false);
        parameter.add(new RequestParameter("user_token", getToken()));
        parameter.add(new RequestParameter("content", content));
        parameter.add(new RequestParameter("img_arr", img_arr));
        parameter.add(new RequestParameter("catid", catid));
        parameter.add(new RequestParameter("option_one", "" + leftstr));
        parameter.add(new RequestParameter("option_two", "" + rightstr));
        parameter.add(new RequestParameter("project", "1"));

        requestPost.urlPost(UrlUtils.JIAWUSHI_FB, "publicAricle", parameter, EntityWrapperLy.class, new RequestPost.KCallBack<EntityWrapperLy>() {
            @Override
            public void onFailure(int errorCode, String desc) {
                ToastUtils.show(desc);
                SetLoadingLayoutVisibility(false);
                dismissProgressDialog();
            }

            @Override
            public void onkSuccess(EntityWrapperLy wrapperLy) {
                ToastUtils.CenterToast("发布成功，积分+5", 1, 2);
                dismissProgressDialog();
                // The refresh event and result code 1011 let other screens reload before this one
                // finishes.
                EventBus.getDefault().post(new JiawusFabuRefresh(1, ""));
                setResult(1011);
                doFinish();
            }

            @Override
            public void onException(String error) {
                Logger.errord(true, error);
                dismissProgressDialog();
            }

            @Override
            public void onkCache(EntityWrapperLy wrapperLy) {

            }
        }, (Activity) context, true, false);
    }

    /**
     * Uploads the picture at index i and on success either starts the next one or submits the
     * post, e.g. with two pictures: i=0 shows "1/2" and calls upImg(1), and i=1 calls request().
     */
    private void upImg(final int i) {
        showProgressDialog(context, "上传中..." + (i + 1) + "/" + urlList.size(), false);

        //按顺序取第 i 张已选图片（左右两张可能只选了其中一张）
        List<String> paths = new ArrayList<>(urlList.values());
        // The picture is scaled to 480x480 and the string from the callback is sent as image_url.
        photoDialog.toHexString(paths.get(i), 480, 480, new PublicInterfaceInstance() {
            @Override
            public void callBack(String string, String error) {
                super.callBack(string, error);

                parameter.clear();
                parameter.add(new RequestParameter("user_token", getToken()));
                parameter.add(new RequestParameter("image_url", string));
                requestPost.urlPost(UrlUtils.getUrl(UrlUtils.UPLOAD_IMG), parameter, UpLoadWrapper.class, new RequestPost.KCallBack<UpLoadWrapper>() {
                    @Override
                    public void onFailure(int errorCode, String desc) {
                        // On failure or exception the chain stops here; nothing is posted, and the
                        // user must submit again.
                        ToastUtils.show(desc);
                        dismissProgressDialog();

                    }

                    @Override
                    public void onkSuccess(UpLoadWrapper upLoadWrapper) {
                        dismissProgressDialog();
                        parameters.add(upLoadWrapper.getImage_url());
                        // i >= size - 1 marks the last picture; with one picture, i=0 goes
                        // straight to request().
                        if (i >= urlList.size() - 1) {
                            request();
                        } else {
                            upImg(i + 1);
                        }

                    }

                    @Override
                    public void onkCache(UpLoadWrapper upLoadWrapper) {

                    }


                    @Override
                    public void onException(String error) {
                        Logger.errord(true, error);
                        dismissProgressDialog();
                        ToastUtils.show("上传失败");
                    }
                }, activity, true, false);
            }
        }, activity);

    }

    /**
     * The reply is posted on EventBus and handled by onEventMainThread below.
     */
    @Override
    public void initData() {
        parameter.add(new RequestParameter("user_token", getToken()));

        volleyRequest.urlPost(UrlUtils.JIAWUSHI_LEIBIE, "contentDetail", parameter, JiawushiLeibieWrapper.class, false, getClass().getName());
    }

    /**
     * Only status 10000 counts as success; other statuses show the server's desc, and a wrapper
     * flagged as error is ignored.
     */
    public void onEventMainThread(JiawushiLeibieWrapper wrapper) {
        if (!wrapper.isError()) {
            if (wrapper.getStatus() != 10000) {
                ToastUtils.show(wrapper.getDesc());
            } else {
                jiawushiTypeList = wrapper.getList();

                // 类型

                if (jiawushiTypeList != null && jiawushiTypeList.size() != 0) {
                    // Cleared first so a repeated reply does not double the picker entries.
                    data.clear();

                    for (int i = 0; i < jiawushiTypeList.size(); i++) {
                        data.add(jiawushiTypeList.get(i).getTypename());
                    }
                    title.setText(jiawushiTypeList.get(0).getTypename());
                    catid = jiawushiTypeList.get(0).getTypeid();
                }
                // Runs even when the list is empty, leaving catid unset.
                ShowContentView();

                SetLoadingLayoutVisibility(false);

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
    public int getLayoutId() {
        return R.layout.activity_jiawushi_fabu;
    }


    @Override
    public void refresh() {
    }

    @Override
    public void refreshByNet() {

    }


}
