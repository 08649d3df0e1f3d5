/*
 * Loads the current user's certified account profile from the server, fills the screen with it,
 * and lets the user edit the name, introduction, email and avatar. Every request is a
 * volleyRequest.urlPost whose reply comes back as an EventBus event of the wrapper class that
 * request names, and the matching onEventMainThread overload handles it. The shared parameter list
 * is cleared and refilled before each request. An avatar change takes two round trips: the picked
 * image is uploaded first, then the image URL the server returns is saved to the profile.
 */
package com.xj.activity.new_dongtai;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ly.base.BaseAppCompatActivityLy;
import com.ly.base.PublicInterfaceInstance;
import com.ly.city.AddressSelector_2;
import com.ly.net.RequestParameter;
import com.ly.pictureutils.PhotoDialog;
import com.ly.utils.PhoneUtils;
import com.ly.utils.ToastUtils;
import com.ly.view.InputDialog;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.xj.divineloveparadise.R;
import com.xj.model.Neighborhood;
import com.xj.model.RenzhengInfo;
import com.xj.utils.UrlUtils;
import com.xj.wrapper.AccountInfoUpLoadWrapper;
import com.xj.wrapper.RenzhengInfoUpdateWrapper;
import com.xj.wrapper.RenzhengInfoWrapper;

import io.rong.eventbus.EventBus;

import java.util.List;

public class AccountInfoActivity extends BaseAppCompatActivityLy {

    /**
     * Avatar display settings: corners rounded to 25 dp converted to pixels with no margin,
     * placeholders for loading, failure and an empty URI, no disk caching, and RGB_565 bitmaps,
     * which take two bytes per pixel instead of four.
     */
    DisplayImageOptions options_nocache_cir = new DisplayImageOptions.Builder()
            .showImageOnFail(R.drawable.nopic)
            .showImageOnLoading(R.drawable.ic_default)
            .showImageForEmptyUri(R.drawable.nopic)
            .cacheOnDisk(false)
            .imageScaleType(ImageScaleType.EXACTLY)
            .displayer(
                    new RoundedBitmapDisplayer(PhoneUtils.dipToPixels(25), 0))
            .bitmapConfig(Bitmap.Config.RGB_565).build();

    ImageView head;
    LinearLayout headLayout;
    TextView nameTv;
    LinearLayout nameLayout;
    TextView infoTv;
    LinearLayout infoLayout;
    TextView typeTv;
    TextView sqrTv;
    TextView telTv;
    TextView lyTv;
    TextView placeTv;
    TextView emailTv;

    private InputDialog inputDialog;
    private PhotoDialog photoDialog;
    private AddressSelector_2 addressSelector;

    /**
     * Neighborhood list from the info reply; setValue indexes it by the profile's neighborhood
     * value.
     */
    private List<Neighborhood> datlist;
    /**
     * Profile from the latest successful info reply; it is null until then, and setValue shows
     * nothing while it is null.
     */
    private RenzhengInfo data;

    @Override
    public void initView() {
        // Binding has to run first so that the view fields are filled before anything below, or
        // setValue, touches them.
        ButterKnife.bind(this);
        // Registering lets the onEventMainThread handlers receive replies; onDestroy unregisters.
        EventBus.getDefault().register(this);
        setTitleText("账号信息");
        inputDialog = new InputDialog(context);
        photoDialog = new PhotoDialog(this);
        addressSelector = new AddressSelector_2(this);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void event() {

    }

    @Override
    public void initData() {
        // parameter is shared by every request in this class, so it is cleared before it is
        // refilled.
        parameter.clear();
        parameter.add(new RequestParameter("user_token", getToken()));
        volleyRequest.urlPost(UrlUtils.getUrl(UrlUtils.RENZHENG_INFO), "xianjihaoInfo", parameter, RenzhengInfoWrapper.class, false, getClass().getName());
    }

    /**
     * Handles the info reply. On status 10000 it shows the content, stores the profile and the
     * neighborhood list, and fills the views; any other status shows the server's desc as a toast.
     */
    public void onEventMainThread(RenzhengInfoWrapper wrapper) {
        dismissProgressDialog();
        showTitle_loading(false);
        // When the wrapper reports an error, only the dialogs above are dismissed and nothing else
        // is shown.
        if (!wrapper.isError()) {
            if (wrapper.getStatus() == 10000) {
                ShowContentView();
                data = wrapper.getXjh_info();
                datlist = wrapper.getNeighborhood();
                setValue();
            } else {
                ToastUtils.show(wrapper.getDesc());
            }
        }
    }

    @Override
    public void setValue() {
        if (data != null) {
            imageLoader.displayImage(data.getHead_image(), head, options_nocache_cir);
            nameTv.setText(data.getXjh_name());
            infoTv.setText(data.getDescriptions());
            // Type 1 gets the personal label; every other value, including 0, gets the
            // organization label.
            if (data.getType() == 1) {
                typeTv.setText("个人");
            } else {
                typeTv.setText("组织");
            }
            sqrTv.setText(data.getName());
            telTv.setText(data.getTelephone());
            // Province and city are joined with no separator, and a null part appears as the text
            // "null" through string concatenation.
            placeTv.setText(data.getProvince() + data.getCity());
            emailTv.setText(data.getEmail());
            // data.getNeighborhood() is used as a list index, so datlist must be set and the value
            // must lie between 0 and datlist.size() - 1, or this line throws.
            lyTv.setText(datlist.get(data.getNeighborhood()).getCat_name());
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_acdountinfo;
    }

    @Override
    public void myOnClick(View view) {
        super.myOnClick(view);
        // Each edit case opens a dialog prefilled with the value on screen. Confirming posts the
        // new value, and onEventMainThread(RenzhengInfoUpdateWrapper) handles the reply.
        switch (view.getId()) {
            case R.id.name_layout:// 生活号名称
                inputDialog.showMax("生活号名称", nameTv.getText().toString(), new InputDialog.OperOnClickListener() {
                    @Override
                    public void rightOnclick(String value) {
                        // The label changes before the request is sent, and the update handler
                        // only shows a toast, so the label keeps the new text whatever the server
                        // answers.
                        nameTv.setText(value);
                        showProgressDialog(context, "请稍候...", true);
                        parameter.clear();
                        parameter.add(new RequestParameter("user_token", getToken()));
                        parameter.add(new RequestParameter("xjh_name", value));
                        volleyRequest.urlPost(UrlUtils.getUrl(UrlUtils.RENZHENG_INFO_updateName), "updateName", parameter, RenzhengInfoUpdateWrapper.class, false, null);
                    }

                    @Override
                    public void leftOnclick(String value) {

                    }
                }, 20);
                break;
            case R.id.info_layout:// 生活号介绍
                inputDialog.showMax("生活号介绍", infoTv.getText().toString(), new InputDialog.OperOnClickListener() {
                    @Override
                    public void rightOnclick(String value) {
                        infoTv.setText(value);
                        showProgressDialog(context, "请稍候...", true);
                        parameter.clear();
                        parameter.add(new RequestParameter("user_token", getToken()));
                        parameter.add(new RequestParameter("descriptions", value));
                        volleyRequest.urlPost(UrlUtils.getUrl(UrlUtils.RENZHENG_INFO_updateDescriptions), "updateDescriptions", parameter, RenzhengInfoUpdateWrapper.class, false, null);
                    }

                    @Override
                    public void leftOnclick(String value) {

                    }
                }, 100);
                break;
            case R.id.head_layout:// 头像
                photoDialog.selectCropPhoto(new PhotoDialog.PhotoCallBack() {

                    @Override
                    public void callBack(String pwd, List<String> paths) {
                        imageLoader.displayImage("file://" + pwd, head, options_nocache_cir);
                        upImg(pwd);
                    }
                });
                break;
            case R.id.email_layout:// 联系邮箱
                inputDialog.show("联系邮箱", emailTv.getText().toString(), new InputDialog.OperOnClickListener() {
                    @Override
                    public void rightOnclick(String value) {
                        emailTv.setText(value);
                        showProgressDialog(context, "请稍候...", true);
                        parameter.clear();
                        parameter.add(new RequestParameter("user_token", getToken()));
                        parameter.add(new RequestParameter("email", value));
                        volleyRequest.urlPost(UrlUtils.getUrl(UrlUtils.RENZHENG_INFO_updateEmails), "updateEmail", parameter, RenzhengInfoUpdateWrapper.class, false, null);
                    }

                    @Override
                    public void leftOnclick(String value) {

                    }
                }, 32);
                break;
        }
    }

    /**
     * Handles the image upload reply. On status 10000 it sends a second request that saves the
     * returned image URL as head_image, and that reply goes to
     * onEventMainThread(RenzhengInfoUpdateWrapper).
     */
    public void onEventMainThread(AccountInfoUpLoadWrapper wrapper) {
        dismissProgressDialog();
        if (!wrapper.isError()) {
            if (wrapper.getStatus() == 10000) {
                showProgressDialog(context, "请稍候...", true);
                parameter.clear();
                parameter.add(new RequestParameter("user_token", getToken()));
                parameter.add(new RequestParameter("head_image", wrapper.getImage_url()));
                volleyRequest.urlPost(UrlUtils.getUrl(UrlUtils.RENZHENG_INFO_updatePhoto), "updatePhoto", parameter, RenzhengInfoUpdateWrapper.class, false, null);
            } else {
                ToastUtils.show(wrapper.getDesc());
            }
        }
    }

    /**
     * Shared reply handler for the name, introduction, email and avatar updates. Unlike the other
     * handlers, it also reports the error case, using the wrapper's error info.
     */
    public void onEventMainThread(RenzhengInfoUpdateWrapper wrapper) {
        dismissProgressDialog();
        if (wrapper.isError()) {
            ToastUtils.show(wrapper.getMyError().getErrorInfo());
            return;
        }
        if (wrapper.getStatus() == 10000) {
            ToastUtils.show("修改成功");
        } else {
            ToastUtils.show(wrapper.getDesc());
        }
    }

    /**
     * Converts the picked image through photoDialog.toHexString, passing 480 and 480 as the size
     * arguments. Its callback posts the result as image_url to the upload endpoint, and the reply
     * arrives as an AccountInfoUpLoadWrapper.
     */
    private void upImg(String path) {
        showProgressDialog(context, "上传中...", false);
        photoDialog.toHexString(path, 480, 480, new PublicInterfaceInstance() {
            @Override
            public void callBack(String data, String id) {
                super.callBack(data, id);
                showProgressDialog(context, "上传中...", false);
                parameter.clear();
                parameter.add(new RequestParameter("user_token", getToken()));
                parameter.add(new RequestParameter("image_url", data));
                volleyRequest.urlPost(UrlUtils.getUrl(UrlUtils.UPLOAD_IMG), "writeUserPic", parameter, AccountInfoUpLoadWrapper.class, false, AccountInfoActivity.this.getClass().getName());
            }
        }, activity);
    }

    @Override
    public void refresh() {

    }

    @Override
    public void refreshByNet() {

    }
}
