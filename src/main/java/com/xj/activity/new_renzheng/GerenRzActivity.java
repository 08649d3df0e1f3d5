/*
 * Screen for a personal certification request. It collects the fields into a shared
 * GerenRenzhengRequest, uploads two images, then submits the form. initView registers with
 * EventBus, and the replies to the info and save posts are handled by the two onEventMainThread
 * overloads, chosen by wrapper type. Clicks on each row open an input, photo, list or address
 * dialog whose callback updates both the request and the row's label. Submit runs doRequest, which
 * validates and then starts a strict chain: head image upload, then ID-card upload, then the save
 * post. The parameter list is shared by all posts and is cleared before each one is built.
 */
package com.xj.activity.new_renzheng;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ly.base.BaseAppCompatActivityLy;
import com.ly.base.PublicInterfaceInstance;
import com.ly.base.WebDetailActivity;
import com.ly.city.AddressSelector_2;
import com.ly.city.City;
import com.ly.dialog.DataSelector;
import com.ly.net.RequestParameter;
import com.ly.net.RequestPost;
import com.ly.net.volleys.RequestHelp;
import com.ly.pictureutils.PhotoDialog;
import com.ly.utils.Logger;
import com.ly.utils.PhoneUtils;
import com.ly.utils.TextUtils;
import com.ly.utils.ToastUtils;
import com.ly.view.InputDialog;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.xj.divineloveparadise.R;
import com.xj.login.LoginActivity;
import com.xj.model.Neighborhood;
import com.xj.utils.UrlUtils;
import com.xj.wrapper.GerenRzWrapper;
import com.xj.wrapper.RenzhengInfoWrapper;
import com.xj.wrapper.UpLoadWrapper;

import io.rong.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class GerenRzActivity extends BaseAppCompatActivityLy {

    @Override
    public void initView() {
        setTitleText("个人认证");
        ButterKnife.bind(this);
        // Pairs with the unregister in onDestroy. Without it, neither result handler would receive
        // events.
        EventBus.getDefault().register(this);
        dataSelector = new DataSelector(context);
        setRightLayoutVisibility(false);
        rightImg.setImageResource(R.drawable.icon_help);
        rightImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, WebDetailActivity.class);
                intent.putExtra("title", "帮助");
                intent.putExtra("url", "http://app.service.example/txt/serviceAgreement.htm");
                startActivity(intent);
            }
        });
        // The dialogs are created once here and reused by every row click, so each later show call
        // only swaps the title, initial text and callback.
        inputDialog = new InputDialog(context);
        photoDialog = new PhotoDialog(this);
        addressSelector = new AddressSelector_2(this);
        request.setType(1);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops EventBus from delivering events to a destroyed activity and from
        // holding a reference to it.
        EventBus.getDefault().unregister(this);

    }

    @Override
    public void event() {
        // Maps the agreement checkbox to 1 or 0 on the request. doRequest checks this flag rather
        // than the checkbox itself.
        ckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    request.setAuthorization_xianjihao(1);
                } else {
                    request.setAuthorization_xianjihao(0);
                }

            }
        });
        // Does the same for the WeChat-authorization checkbox, which writes authorization_weixin.
        ckbox_wxgzh.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    request.setAuthorization_weixin(1);
                } else {
                    request.setAuthorization_weixin(0);
                }
            }
        });
    }

    /**
     * The single form object edited by every dialog callback. It is also the object read by
     * validation and by the parameter builder.
     */
    GerenRenzhengRequest request = new GerenRenzhengRequest();
    TextView nametv;
    TextView infotv;
    ImageView headImag;
    TextView szdTv;
    TextView lyTv;
    TextView yyznameTv;
    TextView yyzcarnmbTv;
    ImageView cardImag;
    TextView lxdhTv;
    TextView wxgzhTv;
    CheckBox ckbox;
    CheckBox ckbox_wxgzh;
    TextView email_tv;
    Button submit;

    @Override
    public void initData() {
        // The parameter list is shared with request and upImg, so it must be cleared before the
        // token is added.
        parameter.clear();
        parameter.add(new RequestParameter("user_token", getToken()));
        volleyRequest.urlPost(UrlUtils.getUrl(UrlUtils.RENZHENG_INFO), "xianjihaoInfo", parameter, RenzhengInfoWrapper.class, false, getClass().getName());
    }

    /**
     * 认证信息返回
     *
     * @param wrapper
     */
    public void onEventMainThread(RenzhengInfoWrapper wrapper) {
        // Both indicators are dismissed even on an error wrapper. In that case nothing else
        // happens, so the field list stays empty.
        dismissProgressDialog();
        showTitle_loading(false);
        // Only status 10000 fills the field list. Any other status shows the server's desc text
        // and leaves the screen as it is.
        if (!wrapper.isError())
            if (wrapper.getStatus() != 10000) {
                ToastUtils.show(wrapper.getDesc());
            } else {
                ShowContentView();
                // May be null. setValue guards against that, and the field selector then shows an
                // empty list.
                datlist = wrapper.getNeighborhood();
                setValue();
            }
    }

    /**
     * Runs only as the last step of the upload chain, after both image URLs have been written into
     * the request.
     */
    private void request() {
        showProgressDialog(context, "请稍候...", false);
        parameter.clear();
        // Builds the POST parameters from every field of the request, including the two image URLs
        // just returned.
        RequestHelp.addRequestParameterFromObj(request, parameter);
        showTitle_loading(true);
        volleyRequest.urlPost(UrlUtils.getUrl(UrlUtils.RENZHENG_SET), "saveXianjihao", parameter, GerenRzWrapper.class, false, null);
    }

    public void onEventMainThread(GerenRzWrapper wrapper) {
        dismissProgressDialog();
        showTitle_loading(false);
        // As with the info reply, an error wrapper only dismisses the indicators.
        if (!wrapper.isError()) {
            if (wrapper.getStatus() != 10000) {
                ToastUtils.show(wrapper.getDesc());
            } else {
                ToastUtils.CenterToast("提交成功，等待审核..", 1, 2);
                // Result code 1201 lets the calling screen see that a submission succeeded before
                // this screen closes.
                setResult(1201);
                doFinish();
            }
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure with a toast. The order is:
     * complete form with both local pictures chosen, agreement flag, WeChat flag, email format,
     * then description length. For example, a 9-character description fails even when everything
     * else passes.
     */
    private void doRequest() {
        if (isLogin()) {
            request.setUser_token(getToken());
            // Both image fields are set to "0" so the emptiness check passes for them. headstr and
            // cardstr separately verify that pictures were picked. Resetting them on each submit
            // also discards URLs from an earlier, failed chain.
            request.setHead_image("0");
            request.setIdentity_image("0");
            if (!RequestHelp.isEmptParameterFromObj(request) && !TextUtils.isEmpty(headstr) && !TextUtils.isEmpty(cardstr)) {
                if (request.getAuthorization_xianjihao() == 1) {
                    if (request.getAuthorization_weixin() == 1) {
                        if (TextUtils.checkCallEmail(request.getEmail())) {
                            // Both bounds are inclusive: lengths 10 to 100 pass.
                            if (request.getDescriptions().length() <= 100 && request.getDescriptions().length() >= 10) {
                                // Starts the chain with the head picture as type 1. Its success
                                // handler then continues with the card picture.
                                upImg(headstr, "头像", 1);
                            } else {
                                ToastUtils.CenterToast("生活号介绍必须在10到100个字符", 1, 1);
                            }
                        } else {
                            ToastUtils.CenterToast("邮箱格式不正确", 1, 1);
                        }
                    } else {
                        ToastUtils.CenterToast("请授权使用该微信公众号", 1, 1);
                    }
                } else {
                    ToastUtils.CenterToast("请查看并同意生活号认证服务协议", 1, 1);
                }
            } else {
                ToastUtils.CenterToast("请填完所有内容", 1, 1);
            }
        } else {
            // Without a login, nothing is validated or sent; the login screen opens instead.
            startActivity(new Intent(context, LoginActivity.class));
        }
    }

    /**
     * Local file paths of the picked head and ID-card pictures. They are set by the photo dialogs
     * and stay null until a picture is chosen.
     */
    private String headstr;
    private String cardstr;

    /**
     * Passes the local path, with 480 and 480, to photoDialog.toHexString. Its callBack hands back
     * a url string, which is posted as image_url together with the token. The type argument
     * decides what the upload success does next.
     */
    private void upImg(String str, String stre, int type) {
        showProgressDialog(context, "上传中..." + stre, false);
        photoDialog.toHexString(str, 480, 480, new PublicInterfaceInstance() {

            @Override
            public void callBack(String url, String params) {
                super.callBack(url, params);
                parameter.clear();
                parameter.add(new RequestParameter("user_token", getToken()));
                parameter.add(new RequestParameter("image_url", url));
                // Any failure or exception dismisses the dialog and ends the chain. The save post
                // is then never sent, and the user must press submit again, which restarts from
                // the head picture.
                requestPost.urlPost(UrlUtils.getUrl(UrlUtils.UPLOAD_IMG), parameter, UpLoadWrapper.class, new RequestPost.KCallBack<UpLoadWrapper>() {

                    @Override
                    public void onFailure(int errorCode, String message) {
                        ToastUtils.show(message);
                        dismissProgressDialog();
                    }

                    @Override
                    public void onkCache(UpLoadWrapper o) {
                    }

                    @Override
                    public void onException(String message) {
                        Logger.errord(true, message);
                        dismissProgressDialog();
                        ToastUtils.show("上传失败");
                    }

                    @Override
                    public void onkSuccess(UpLoadWrapper wrapper) {
                        // The dialog is dismissed here even for type 1, because the next upImg
                        // call immediately shows a new one labelled for the ID card.
                        dismissProgressDialog();
                        // Type 1 stores the head URL and recurses with cardstr as type 2. Type 2
                        // stores the ID-card URL and sends the form. Any other type would store
                        // nothing and stop.
                        switch (type) {
                            case 1:
                                request.setHead_image(wrapper.getImage_url());
                                upImg(cardstr, "身份证", 2);
                                break;
                            case 2:
                                request.setIdentity_image(wrapper.getImage_url());
                                request();
                                break;
                        }
                    }
                }, activity, true, false);
            }
        }, activity);
    }

    private List<Neighborhood> datlist = new ArrayList<>();
    private List<String> datlistStr = new ArrayList<>();

    /**
     * Appends each field name so that index i of datlistStr names the same entry as index i of
     * datlist. The field selector relies on that pairing.
     */
    @Override
    public void setValue() {
        if (datlist != null)
            for (Neighborhood data : datlist) {
                datlistStr.add(data.getCat_name());
            }

    }

    private DataSelector dataSelector;
    private AddressSelector_2 addressSelector;
    private InputDialog inputDialog;
    private PhotoDialog photoDialog;

    @Override
    public void myOnClick(View v) {
        super.myOnClick(v);
        switch (v.getId()) {
            case R.id.xieyi:
                //协议
                Intent intent = new Intent(context, WebDetailActivity.class);
                intent.putExtra("title", "乐享生活认证服务协议");
                intent.putExtra("url", "http://app.service.example/txt/serviceAgreement.htm");
                startActivity(intent);
                break;
            case R.id.info_layout:  // 简介
                // Passes 100, the same upper bound that doRequest enforces on the description
                // length.
                inputDialog.showMax("乐享生活介绍", infotv.getText().toString(), new InputDialog.OperOnClickListener() {

                    @Override
                    public void rightOnclick(String result) {
                        request.setDescriptions(result);
                        infotv.setText(result);
                    }

                    @Override
                    public void leftOnclick(String result) {

                    }
                }, 100);
                break;
            case R.id.head_layout:  // 头像
                // The head picture goes through a crop flow, while the ID card below uses plain
                // selection. Only the local path is kept; uploading waits until submit.
                photoDialog.selectCropPhoto(new PhotoDialog.PhotoCallBack() {

                    @Override
                    public void callBack(String s, List<String> list) {
                        headstr = s;
                        imageLoader.displayImage("file://" + s, headImag, options_nocache_cir);
                    }
                });

                break;
            case R.id.card_layout:  //身份证
                photoDialog.selectPhoto(new PhotoDialog.PhotoCallBack() {

                    @Override
                    public void callBack(String s, List<String> list) {
                        cardstr = s;
                        imageLoader.displayImage("file://" + cardstr, cardImag, options_nocache_cir);
                    }
                });
                break;
            case R.id.lxdh_layout:  //电话
                inputDialog.show("联系电话", lxdhTv.getText().toString(), new InputDialog.OperOnClickListener() {

                    @Override
                    public void rightOnclick(String result) {
                        request.setTelephone(result);
                        lxdhTv.setText(result);
                    }

                    @Override
                    public void leftOnclick(String result) {

                    }
                }, 3);
                break;
            case R.id.email_layout:  //邮箱
                inputDialog.show("邮箱", email_tv.getText().toString(), new InputDialog.OperOnClickListener() {

                    @Override
                    public void rightOnclick(String result) {
                        request.setEmail(result);
                        email_tv.setText(result);
                    }

                    @Override
                    public void leftOnclick(String result) {

                    }
                }, 32);
                break;
            case R.id.wxgzh_layout:  //微信公众号
                inputDialog.show("微信公众号", wxgzhTv.getText().toString(), new InputDialog.OperOnClickListener() {

                    @Override
                    public void rightOnclick(String result) {
                        request.setWeixin_id(result);
                        wxgzhTv.setText(result);
                    }

                    @Override
                    public void leftOnclick(String result) {

                    }
                });
                break;
            case R.id.name_layout:  //生活号名字
                inputDialog.showMax("乐享生活名称", nametv.getText().toString(), new InputDialog.OperOnClickListener() {

                    @Override
                    public void rightOnclick(String result) {
                        request.setXjh_name(result);
                        nametv.setText(result);
                    }

                    @Override
                    public void leftOnclick(String result) {

                    }
                }, 20);
                break;
            case R.id.yyzname_layout:  //运营者姓名
                inputDialog.show("运营者姓名", yyznameTv.getText().toString(), new InputDialog.OperOnClickListener() {

                    @Override
                    public void rightOnclick(String result) {
                        request.setName(result);
                        yyznameTv.setText(result);
                    }

                    @Override
                    public void leftOnclick(String result) {

                    }
                });
                break;
            case R.id.yyzcarnmb_layout:  //运营者身份证号
                inputDialog.show("运营者身份证号码", yyzcarnmbTv.getText().toString(), new InputDialog.OperOnClickListener() {

                    @Override
                    public void rightOnclick(String result) {
                        request.setIdentity_number(result);
                        yyzcarnmbTv.setText(result);
                    }

                    @Override
                    public void leftOnclick(String result) {

                    }
                });
                break;
            case R.id.ly_layout:  //领域
                // The position returned by the selector indexes datlist directly. This works only
                // because datlistStr was built in the same order.
                dataSelector.show(datlistStr, "领域选择", new DataSelector.OkOnclickListener() {

                    @Override
                    public void onClick(View v, String content, int position) {
                        // The request stores the category id, while the label shows the category
                        // name.
                        request.setNeighborhood(datlist.get(position).getCat_id());
                        lyTv.setText(datlist.get(position).getCat_name());
                    }
                });
                break;
            case R.id.szd_layout:  //所在地
                addressSelector.show(new AddressSelector_2.OkOnclickListener2() {

                    @Override
                    public void onClick(View v, City cityProvince, City cityCity) {
                        // The label joins the province and city names with no separator.
                        szdTv.setText(cityProvince.getFullname() + cityCity.getFullname());
                        request.setProvince(cityProvince.getFullname());
                        request.setCity(cityCity.getFullname());
                        // The ids are stored alongside the names, so both forms are submitted.
                        request.setProvince_id(cityProvince.getId());
                        request.setCity_id(cityCity.getId());
                    }
                });
                break;

            case R.id.submit:  //提交
                // All validation and the upload chain start from here. The submit button has no
                // other handler.
                doRequest();
                break;

        }
    }

    /**
     * Intentionally empty; the screen loads its data only once, in initData.
     */
    @Override
    public void refresh() {
    }

    @Override
    public int getLayoutId() {
        // The layout must contain every id that the view binding looks up, or binding fails at
        // startup.
        return R.layout.activity_grrz;
    }


    /**
     * Shared by both image previews. It uses no disk cache, corners rounded by 20dp, exact scaling
     * and RGB_565 bitmaps.
     */
    DisplayImageOptions options_nocache_cir = new DisplayImageOptions.Builder().showImageOnFail(R.drawable.nopic)
            .showImageOnLoading(R.drawable.ic_default).showImageForEmptyUri(R.drawable.nopic).cacheOnDisk(false)
            .imageScaleType(ImageScaleType.EXACTLY).displayer(new RoundedBitmapDisplayer(PhoneUtils.dipToPixels(20), 0))
            .bitmapConfig(Bitmap.Config.RGB_565).build();

    /**
     * Empty as well; there is no network refresh beyond initData.
     */
    @Override
    public void refreshByNet() {
    }

}
