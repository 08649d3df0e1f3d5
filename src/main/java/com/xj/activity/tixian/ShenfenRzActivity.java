/*
 * Runs the identity verification screen, where the user enters a name and an ID number and uploads
 * a photo of the front of their ID card. initView fills the fields from an RzInfo extra according
 * to its check status. A tap on the card image reaches img(), which picks a photo, hex-encodes it,
 * posts it and stores the returned image_url. The submit button runs doSubmit(), which validates
 * the inputs and calls request(); the server's answer comes back through EventBus into
 * onEventMainThread. image_url is shared state: it is set from stored data or by an upload, and
 * doSubmit needs it.
 */
package com.xj.activity.tixian;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ly.base.BaseAppCompatActivityLy;
import com.ly.base.PublicInterfaceInstance;
import com.ly.img.reasoureloadimage.ResourcesImageLoader;
import com.ly.net.RequestParameter;
import com.ly.net.RequestPost;
import com.ly.pictureutils.PhotoDialog;
import com.ly.utils.Logger;
import com.ly.utils.PhoneUtils;
import com.ly.utils.TextUtils;
import com.ly.utils.ToastUtils;
import com.ly.view.ShowDialog;
import com.xj.divineloveparadise.R;
import com.xj.model.RzInfo;
import com.xj.utils.UrlUtils;
import com.xj.wrapper.ShenfenRzWrapper;
import com.xj.wrapper.UpLoadWrapper;

import io.rong.eventbus.EventBus;

import java.util.List;

public class ShenfenRzActivity extends BaseAppCompatActivityLy {

    /**
     * These view fields are filled in and cleared by ShenfenRzActivity_ViewBinding, so they are
     * null before bind and after unbind.
     */
    ImageView img;
    EditText name;
    EditText num;
    Button submit;
    private PhotoDialog photoDialog;
    TextView ztTextview;
    ImageView cardImgview;
    private RzInfo data;
    /**
     * Stays null until stored card data supplies a URL or an upload succeeds; doSubmit will not
     * send the request without it.
     */
    private String image_url;
    private String nameStr;//姓名
    private String carnumStr;//身份证号

    @Override
    public int getLayoutId() {
        return R.layout.activity_shenfenrz;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        // Registering lets onEventMainThread receive the ShenfenRzWrapper produced by request();
        // onDestroy undoes this registration.
        EventBus.getDefault().register(this);
        ShowContentView();
        setTitleText("身份认证");
        photoDialog = new PhotoDialog(this);
        // The step banner is scaled to full screen width at a fixed ratio, so a 720-pixel-wide
        // screen gives a height of 720*143/1080 = 95 after integer division.
        int screenWidth = PhoneUtils.getWindowsWidth(activity);
        ResourcesImageLoader.getInstance().loaderImage(R.drawable.icon_step1,
                img, screenWidth, screenWidth * 143 / 1080);
        // With no "data" extra, the fields stay blank, the status text is left unchanged and
        // image_url stays null.
        data = (RzInfo) getIntent().getSerializableExtra("data");
        if (data != null) {
            //认证状态 1 通过 0 等待审核 3 未认证 其他 失败
            if (data.getIdcard_ischeck() == 1) {
                // An approved record shows its stored values and status text.
                name.setText(data.getIdcardinfo().getAuth_code());
                num.setText(data.getIdcardinfo().getAuth_exp());
                ztTextview.setText("审核通过");
                if (!TextUtils.isEmpty(data.getIdcardinfo().getAuth_img())) {
                    // Copying the stored URL into image_url lets an already uploaded card pass
                    // doSubmit without a new upload.
                    image_url = data.getIdcardinfo().getAuth_img();
                    imageLoader.displayImage(data.getIdcardinfo().getAuth_img(), cardImgview, options);
                }
            } else if (data.getIdcard_ischeck() == 0) {
                name.setText(data.getIdcardinfo().getAuth_code());
                num.setText(data.getIdcardinfo().getAuth_exp());
                ztTextview.setText("等待审核");
                if (!TextUtils.isEmpty(data.getIdcardinfo().getAuth_img())) {
                    image_url = data.getIdcardinfo().getAuth_img();
                    imageLoader.displayImage(data.getIdcardinfo().getAuth_img(), cardImgview, options);
                }
            } else if (data.getIdcard_ischeck() == 3) {
                // The unverified status leaves both fields empty and image_url unset, so the user
                // must type everything and upload a photo.
                ztTextview.setText("未认证");
            } else {
                // Every status other than 1, 0 and 3 is shown as a failed review but prefilled
                // like a pending one, so the user can correct the values and resubmit.
                name.setText(data.getIdcardinfo().getAuth_code());
                num.setText(data.getIdcardinfo().getAuth_exp());
                ztTextview.setText("审核失败");
                if (!TextUtils.isEmpty(data.getIdcardinfo().getAuth_img())) {
                    image_url = data.getIdcardinfo().getAuth_img();
                    imageLoader.displayImage(data.getIdcardinfo().getAuth_img(), cardImgview, options);
                }
            }
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void event() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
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
     * Called by the click listener on cardImgview. It chains three asynchronous steps: the photo
     * picker, the hex encoding at 480 by 480 and the upload POST. image_url changes only when the
     * upload succeeds.
     */
    void img() {
        photoDialog.selectPhoto(new PhotoDialog.PhotoCallBack() {
            @Override
            public void callBack(String path, List<String> bitmapPath) {
                showProgressDialog(context, "上传中..", true);
                // The local file is previewed at once. If the upload fails, this preview stays on
                // screen while image_url keeps its earlier value.
                imageLoader.displayImage("file://" + path, cardImgview, options);
                photoDialog.toHexString(path, 480, 480, new PublicInterfaceInstance() {
                    @Override
                    public void callBack(String bitMapHexStr, String postFileUrl) {
                        super.callBack(bitMapHexStr, postFileUrl);
                        // parameter is a list shared with request(), so it is cleared to keep old
                        // entries out of this upload.
                        parameter.clear();
                        parameter.add(new RequestParameter("user_token", getToken()));
                        parameter.add(new RequestParameter("image_url", bitMapHexStr));
                        requestPost.urlPost(UrlUtils.getUrl(UrlUtils.UPLOAD_IMG),
                                parameter, UpLoadWrapper.class, new RequestPost.KCallBack<UpLoadWrapper>() {

                                    @Override
                                    public void onkSuccess(UpLoadWrapper wrapper) {
                                        dismissProgressDialog();
                                        // The server's URL replaces any earlier value, and
                                        // doSubmit then sends this URL in place of the stored one.
                                        image_url = wrapper.getImage_url();
                                        ToastUtils.CenterToast("上传成功", 1, 2);
                                    }

                                    @Override
                                    public void onException(String exceptionDescription) {
                                        Logger.errord(true, exceptionDescription);
                                        dismissProgressDialog();
                                        ToastUtils.show("上传失败");
                                    }

                                    @Override
                                    public void onkCache(UpLoadWrapper wrapper) {

                                    }

                                    @Override
                                    public void onFailure(int code, String message) {
                                        // A failure shows the server's message and closes the
                                        // progress dialog opened in callBack.
                                        ToastUtils.show(message);
                                        dismissProgressDialog();
                                    }
                                }, activity, false, false);
                    }
                }, activity);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Sends the values captured by doSubmit together with image_url. The answer is not returned
     * here; it arrives later as a ShenfenRzWrapper event.
     */
    private void request() {
        showProgressDialog(context, "请稍后...", false);
        parameter.clear();
        parameter.add(new RequestParameter("user_token", getToken()));
        parameter.add(new RequestParameter("realname", nameStr));
        parameter.add(new RequestParameter("idcard_no", carnumStr));
        parameter.add(new RequestParameter("image_url", image_url));
        volleyRequest.urlPost(UrlUtils.getUrl(UrlUtils.SHENFEN_RZ), "bingIdcard",
                parameter, ShenfenRzWrapper.class, false, getClass().getName());
    }

    public void onEventMainThread(ShenfenRzWrapper event) {
        // An error response only closes the progress dialog and shows no message.
        if (!event.isError()) {
            Logger.errord("onEventMainThread" + event.getStatus());
            dismissProgressDialog();
            switch (event.getStatus()) {
                // 10000 is the only status handled as success; any other status shows the server's
                // desc as a toast and keeps the screen open.
                case 10000:
                    dismissProgressDialog();
                    ToastUtils.CenterToast("认证提交成功,请耐心等待审核", 1, 2);
                    showDialog.show("认证提交成功,请耐心等待审核", new ShowDialog.OperOnClickListener() {
                        @Override
                        public void leftOnclick(String result) {
                        }

                        @Override
                        public void rightOnclick(String result) {
                        }
                    });

                    // Picks the next step: with no RzInfo, or when the mobile check is not 1, the
                    // Intent targets TelNumberRzActivity and carries data; otherwise it targets
                    // BindingCarActivity.
                    if (data == null || data.getMobile_ischeck() != 1) {
                        Intent intent = new Intent();
                        intent.putExtra("data", data);
                        intent.setClass(getApplicationContext(), TelNumberRzActivity.class);
                    } else {
                        Intent intent = new Intent();
                        intent.setClass(getApplicationContext(), BindingCarActivity.class);
                    }
                    // After a successful submission the screen finishes whichever branch was
                    // taken.
                    doFinish();
                    break;
                default:
                    ToastUtils.CenterToast(event.getDesc(), 1, 1);
                    break;
            }
        } else {
            dismissProgressDialog();
        }
    }

    @Override
    public void myOnClick(View v) {
        super.myOnClick(v);
        switch (v.getId()) {
            case R.id.submit://提交
                doSubmit();
                break;
        }
    }

    /**
     * The inputs are trimmed before checking, so a name of only spaces counts as empty. The text
     * fields are checked before the photo, so a missing name is reported even when no photo has
     * been uploaded.
     */
    private void doSubmit() {
        nameStr = name.getText().toString().trim();
        carnumStr = num.getText().toString().trim();
        if (TextUtils.isEmpty(nameStr) || TextUtils.isEmpty(carnumStr)) {
            showDialog.show("请认真填完所有项目!");
        } else if (TextUtils.isEmpty(image_url)) {
            showDialog.show("请上传身份证正面照");
        } else {
            request();
        }
    }
}
