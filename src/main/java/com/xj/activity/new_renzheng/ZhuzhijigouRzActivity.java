/*
 * Runs an organization verification form. On start it posts a token-only query whose reply
 * supplies the list of domain categories. Each tapped row opens a dialog or picker that writes
 * both its label and a field of the shared RenzhengRequest, while picked photos stay as local
 * paths until submit. On submit, doRequest validates the request, then upImg uploads the four
 * photos one after another, each success storing its URL and starting the next, and the last one
 * calls request(). Replies to both posts reach the EventBus handlers by wrapper type, so
 * registering in initView and unregistering in onDestroy must bracket them.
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

import butterknife.BindView;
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
import com.xj.wrapper.RenzhengInfoWrapper;
import com.xj.wrapper.UpLoadWrapper;
import com.xj.wrapper.ZhuzhiJigouRzWrapper;

import io.rong.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 组织机构认证
 */
public class ZhuzhijigouRzActivity extends BaseAppCompatActivityLy {

    /**
     * Views are bound by ButterKnife in initView. Each text view shows the value last confirmed in
     * its dialog, and each image view shows a picked local photo.
     */
    @BindView(R.id.head_img)
    ImageView headImag;// 头像
    @BindView(R.id.name_tv)
    TextView nametv;// 名称
    @BindView(R.id.lxdh_tv)
    TextView lxdhTv;// 联系电话
    @BindView(R.id.szd_tv)
    TextView szdTv;// 所在地
    @BindView(R.id.xyfl_tv)
    TextView lyTv;// 领域
    @BindView(R.id.card_img)
    ImageView cardImag;// 身份证照片
    @BindView(R.id.email_tv)
    TextView email_tv;// 邮箱
    @BindView(R.id.yyz_name_tv)
    TextView yyznameTv;//运营者姓名
    @BindView(R.id.yyzcar_nmb_tv)
    TextView yyzcarnmbTv;// 运营者身份证号码
    @BindView(R.id.yyz_gw_tv)
    TextView yyzgw_tv;// 岗位
    @BindView(R.id.zzjg_name_tv)
    TextView zzjgnametv;// 组织机构名称
    @BindView(R.id.zzjg_dz_tv)
    TextView zzjgdzTv;// 组织机构地址
    @BindView(R.id.yyzzs_img)
    ImageView yyzzsmjImag;// 营业执照
    @BindView(R.id.qrssmj_img)
    ImageView qrssmjImag;// 确认书
    @BindView(R.id.info_tv)
    TextView infotv;// 介绍
    @BindView(R.id.checkbox)
    CheckBox ckbox;// 生活号认证确认
    @BindView(R.id.checkbox_wxgzh)
    CheckBox ckbox_wxgzh;// 授权使用微信公众号
    @BindView(R.id.submit)
    Button submit;// 提交
    @BindView(R.id.wxgzh_tv)
    TextView wxgzhTv;//微信公众号

    /**
     * The dialog helpers are created once in initView and reused for every tap; photoDialog also
     * prepares the images that upImg posts.
     */
    private PhotoDialog photoDialog;
    private AddressSelector_2 addressSelector;//选择地址
    private InputDialog inputDialog;
    private DataSelector dataSelector;

    /**
     * These hold local file paths from the photo pickers, not server URLs. All four must be
     * non-empty for submit to pass, and the uploaded URLs go into request instead.
     */
    private String headstr;//头像
    private String yingyezzstr ;//营业执照照片
    private String cardstr;//身份证照片
    private String querenshustr;//确认书照片

    /**
     * One request object is shared by all dialogs, checkboxes and the upload chain; its fields are
     * what request() posts to the save endpoint.
     */
    private RenzhengRequest request=new RenzhengRequest();
    /**
     * These hold the domain categories from the info reply and their display names in the same
     * order, so an index chosen in the selector picks the matching entry in datlist.
     */
    private List<Neighborhood> datlist=new ArrayList<>();
    private List<String> datlistStr=new ArrayList<>();



    @Override
    public int getLayoutId() {
        return R.layout.activity_zzjgrz;
    }


    @Override
    public void initView() {
        // Registration happens before initData sends anything, so the reply handlers below can
        // receive results.
        EventBus.getDefault().register(this);
        setTitleText("组织机构认证");
        // ButterKnife.bind must run before any bound view is used, including the checkboxes given
        // listeners in event().
        ButterKnife.bind(this);
        dataSelector=new DataSelector(context);
        setRightLayoutVisibility(false);
        rightImg.setImageResource(R.drawable.icon_help);
        // The help icon opens the same page as the xieyi agreement row.
        rightImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, WebDetailActivity.class);
                intent.putExtra("title", "帮助");
                intent.putExtra("url", "http://app.example/txt/serviceAgreement.htm");
                startActivity(intent);
            }
        });

        inputDialog=new InputDialog(context);
        photoDialog = new PhotoDialog(this);
        addressSelector = new AddressSelector_2(this);

        // The request type is fixed to 2 for this form and is not changed anywhere else here.
        request.setType(2);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this the bus keeps a reference to the closed activity and could still deliver
        // replies to it.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void event() {
        // Both checkboxes copy their state into request as 1 or 0. doRequest accepts only 1 for
        // each, so unchecking either one blocks submit.
        ckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    request.setAuthorization_xianjihao(1);
                }else{
                    request.setAuthorization_xianjihao(0);
                }
            }
        });

        ckbox_wxgzh.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    request.setAuthorization_weixin(1);
                }else{
                    request.setAuthorization_weixin(0);
                }
            }
        });

    }

    /**
     * Left empty; the form is loaded only through initData.
     */
    @Override
    public void refresh() {

    }

    @Override
    public void initData() {
        // The same parameter list is reused by every post in this class, so it is cleared before
        // each new set of values.
        parameter.clear();
        parameter.add(new RequestParameter("user_token",getToken()));
        volleyRequest.urlPost(UrlUtils.getUrl(UrlUtils.RENZHENG_INFO),"xianjihaoInfo",
                parameter,RenzhengInfoWrapper.class,false,getClass().getName());
    }

    /**
     * Handles the info reply. On status 10000 it shows the content and keeps the category list; on
     * any other status it shows the server description. When isError() is true, only the progress
     * indicators are cleared.
     */
    public void onEventMainThread(RenzhengInfoWrapper wrapper){
        dismissProgressDialog();
        showTitle_loading(false);
        if(!wrapper.isError()){
            if (wrapper.getStatus()==10000){
                ShowContentView();
                // This value may be null; setValue then skips its loop, and the domain selector
                // has no entries.
                datlist=wrapper.getNeighborhood();
                setValue();
            }else{
                ToastUtils.show(wrapper.getDesc());
            }
        }
    }

    /**
     * Sends the final save request. It is called only from the fourth upload step, after all four
     * image URLs are stored in request.
     */
    private void request(){
        showProgressDialog(context,"请稍候...",false);
        parameter.clear();
        // Copies the fields of request into parameter; the token was put into request by
        // doRequest.
        RequestHelp.addRequestParameterFromObj(request,parameter);

        showTitle_loading(true);
        volleyRequest.urlPost(UrlUtils.getUrl(UrlUtils.RENZHENG_SET),"saveXianjihao",
                parameter,ZhuzhiJigouRzWrapper.class,false,null);
    }

    /**
     * On success it shows a toast, returns result code 1201 to the caller and closes. Any other
     * status shows the server text and leaves the form filled so the user can retry.
     */
    public void onEventMainThread(ZhuzhiJigouRzWrapper wrapper){
        dismissProgressDialog();
        showTitle_loading(false);
        if(!wrapper.isError()){
            if (wrapper.getStatus()==10000){
                ToastUtils.CenterToast("提交成功，等待审核...",1,2);
                setResult(1201);
                doFinish();
            }else{
                ToastUtils.show(wrapper.getDesc());
            }
        }
    }



    /**
     * Checks run in a fixed order and report only the first failure: missing content, agreement
     * checkbox, official-account checkbox, email format, then description length. A user who is
     * not logged in is sent to the login screen instead.
     */
    private void doRequest(){
        if(isLogin()){
            request.setUser_token(getToken());
            // The four image fields get the placeholder "0" so they count as filled during the
            // check below, and upImg replaces them with real URLs one by one. Each submit resets
            // them, so a retry after a failed upload starts again from the avatar.
            request.setHead_image("0");
            request.setBusiness_license_image("0");
            request.setConfirmation_image("0");
            request.setIdentity_image("0");
            // Besides the request fields, all four local photo paths must have been chosen.
            if(RequestHelp.isEmptParameterFromObj(request)||TextUtils.isEmpty(headstr)||
                    TextUtils.isEmpty(yingyezzstr)||TextUtils.isEmpty(cardstr)||TextUtils.isEmpty(querenshustr)){
                ToastUtils.CenterToast("请填完所有内容",1,1);
            }else{
                if (request.getAuthorization_xianjihao()==1){
                    if (request.getAuthorization_weixin()==1){
                        if(TextUtils.checkCallEmail(request.getEmail())){
                            // The length must be 10 to 100 characters, both included.
                            if (request.getDescriptions().length()<=100
                                    &&request.getDescriptions().length()>=10){
                                // This starts the upload chain with the avatar, type 1; each later
                                // step is started from onkSuccess.
                                upImg(headstr,"头像",1);
                            }else{
                                // For example, a 9-character description stops here with this
                                // toast, while 10 or 100 characters go on to the uploads.
                                ToastUtils.CenterToast("生活号介绍必须在10到100个字符",1,1);
                            }
                        }else{
                            ToastUtils.CenterToast("邮箱格式不正确",1,1);
                        }
                    }else{
                        ToastUtils.CenterToast("请授权使用该微信公众号",1,1);
                    }
                }else{
                    ToastUtils.CenterToast("请查看并同意生活号认证服务协议",1,1);
                }
            }
        }else{
            startActivity(new Intent(context,LoginActivity.class));
        }
    }


    /**
     * @param path
     * @param type 1:头像,2:营业执照,3:确认书,4:身份证
     */
    private void upImg(String path, final String title, final int type) {
        // Each image gets its own progress dialog titled with its name. It is dismissed on
        // success, exception or failure, and the next step opens a new one.
        showProgressDialog(context,"上传中..."+title,false);
        // photoDialog processes the file at path, with 480 and 480 passed as size arguments, and
        // hands the result to callBack as data, which is posted as image_url.
        photoDialog.toHexString(path, 480, 480, new PublicInterfaceInstance() {
            @Override
            public void callBack(String data, String hot) {
                super.callBack(data, hot);
                // Clearing the shared list here is safe because request() builds the save
                // parameters only after the last upload.
                parameter.clear();
                parameter.add(new RequestParameter("user_token", getToken()));
                parameter.add(new RequestParameter("image_url", data));
                requestPost.urlPost(UrlUtils.getUrl(UrlUtils.UPLOAD_IMG), parameter, UpLoadWrapper.class, new RequestPost.KCallBack<UpLoadWrapper>() {
                    @Override
                    public void onkCache(UpLoadWrapper obj) {

                    }

                    @Override
                    public void onkSuccess(UpLoadWrapper obj) {
                        dismissProgressDialog();
                        // The chain runs 1 avatar, 2 business license, 3 confirmation, 4 identity
                        // card, then save. Each step stores its returned URL before starting the
                        // next, so by type 4 all four placeholders are replaced.
                        switch (type){
                            case 1://头像
                                request.setHead_image(obj.getImage_url());
                                upImg(yingyezzstr,"营业执照",2);
                                break;
                            case 2://营业执照
                                request.setBusiness_license_image(obj.getImage_url());
                                upImg(querenshustr,"确认书",3);
                                break;
                            case 3://确认书
                                request.setConfirmation_image(obj.getImage_url());
                                upImg(cardstr,"身份证",4);
                                break;
                            case 4://身份证
                                request.setIdentity_image(obj.getImage_url());
                                request();
                                break;
                        }
                    }

                    @Override
                    public void onException(String obj) {
                        Logger.errord(true,obj);
                        dismissProgressDialog();
                        ToastUtils.show("上传失败");
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtils.show(msg);
                        dismissProgressDialog();
                    }
                }, activity, true,false);
            }
        }, activity);

    }

    @Override
    public void setValue(){
        if (datlist!=null){
            for (Neighborhood neighborhood:datlist){
                datlistStr.add(neighborhood.getCat_name());
            }
        }
    }

    @Override
    public void myOnClick(View v) {
        // Each case opens a dialog or picker whose confirm callback updates both the field in
        // request and its label. The cancel callbacks do nothing, so a cancelled edit keeps the
        // old value.
        super.myOnClick(v);
        switch (v.getId()){
            case R.id.card_layout://身份证
                // The identity card photo is picked without cropping, unlike the avatar. Only its
                // path is kept, and it is previewed with options_nocache_cir.
                photoDialog.selectPhoto(new PhotoDialog.PhotoCallBack() {
                    @Override
                    public void callBack(String photoPath, List<String> photoList) {
                        cardstr=photoPath;
                        imageLoader.displayImage("file://" + photoPath, cardImag, options_nocache_cir);
                    }
                });
                break;
            case R.id.email_layout://邮箱
                // The current label text is offered as the starting value, so reopening a dialog
                // edits the last confirmed entry.
                inputDialog.show("邮箱", email_tv.getText().toString(),new InputDialog.OperOnClickListener(){
                    @Override
                    public void rightOnclick(String content) {
                        request.setEmail(content);
                        email_tv.setText(content);
                    }
                    @Override
                    public void leftOnclick(String content) {}
                },32);
                break;
            case R.id.head_layout://头像
                // selectCropPhoto lets the avatar be cropped before its path is stored.
                photoDialog.selectCropPhoto(new PhotoDialog.PhotoCallBack() {
                    @Override
                    public void callBack(String photoPath, List<String> photoList) {
                        headstr=photoPath;
                        imageLoader.displayImage("file://" + photoPath, headImag, options_nocache_cir);
                    }
                });
                break;
            case R.id.info_layout://介绍：10-100
                // The limit of 100 passed to showMax matches the upper bound doRequest enforces.
                // The lower bound of 10 is checked only on submit.
                inputDialog.showMax("悦享介绍", infotv .getText().toString(), new InputDialog.OperOnClickListener() {
                    @Override
                    public void rightOnclick(String content) {
                        request.setDescriptions(content);
                        infotv .setText(content);
                    }
                    @Override
                    public void leftOnclick(String content) {}
                }, 100);
                break;
            case R.id.lxdh_layout://联系电话
                inputDialog.show("联系电话", lxdhTv.getText().toString(),new InputDialog.OperOnClickListener(){
                    @Override
                    public void rightOnclick(String content) {
                        request.setTelephone(content);
                        lxdhTv.setText(content);
                    }
                    @Override
                    public void leftOnclick(String content) {}
                },3);
                break;
            case R.id.ly_layout://领域
                // The index i from the selector addresses datlist directly, which works because
                // datlistStr was built from datlist in order. If the info reply has not arrived
                // yet, both lists are empty.
                dataSelector.show(datlistStr, "领域选择", new DataSelector.OkOnclickListener() {
                    @Override
                    public void onClick(View view, String data, int i) {
                        request.setNeighborhood(datlist.get(i).getCat_id());
                        lyTv.setText(datlist.get(i).getCat_name());
                    }
                });
                break;
            case R.id.name_layout://名称
                inputDialog.showMax("悦享名称",nametv.getText().toString(), new InputDialog.OperOnClickListener() {
                    @Override
                    public void rightOnclick(String content) {
                        request.setXjh_name(content);
                        nametv.setText(content);
                    }
                    @Override
                    public void leftOnclick(String content) {}
                }, 20);
                break;
            case R.id.qrssmj_layout://确认书
                photoDialog.selectPhoto(new PhotoDialog.PhotoCallBack() {
                    @Override
                    public void callBack(String photoPath, List<String> photoList) {
                        querenshustr=photoPath;
                        imageLoader.displayImage("file://" + photoPath, qrssmjImag, options_nocache_cir);
                    }
                });
                break;
            case R.id.submit://提交
                doRequest();
                break;
            case R.id.szd_layout://所在地
                // Stores both the names and the ids of the province and city. The label joins the
                // two full names with no separator, so the city name follows the province name
                // directly.
                addressSelector.show(new AddressSelector_2.OkOnclickListener2() {
                    @Override
                    public void onClick(View view, City province, City city) {
                        szdTv.setText(province.getFullname() + city.getFullname());
                        request.setProvince(province.getFullname());
                        request.setCity(city.getFullname());
                        request.setProvince_id(province.getId());
                        request.setCity_id(city.getId());
                    }
                });
                break;
            case R.id.wxgzh_layout://微信公众号
                inputDialog.show("微信公众号", wxgzhTv.getText().toString(),new InputDialog.OperOnClickListener(){
                    @Override
                    public void rightOnclick(String content) {
                        request.setWeixin_id(content);
                        wxgzhTv.setText(content);
                    }
                    @Override
                    public void leftOnclick(String content) {}
                });
                break;
            case R.id.xieyi://认证服务协议
                // Opens the agreement page in the shared web screen. Reading it does not tick the
                // checkbox; the user must still check it before submit passes.
                Intent intent = new Intent(context, WebDetailActivity.class);
                intent.putExtra("title", "悦享认证服务协议");
                intent.putExtra("url", "http://app.example/txt/serviceAgreement.htm");
                startActivity(intent);
                break;
            case R.id.yyzcarnmb_layout://身份证号码
                inputDialog.show("运营者身份证号码", yyzcarnmbTv.getText().toString(),new InputDialog.OperOnClickListener(){
                    @Override
                    public void rightOnclick(String content) {
                        request.setIdentity_number(content);
                        yyzcarnmbTv.setText(content);
                    }
                    @Override
                    public void leftOnclick(String content) {}
                });
                break;
            case R.id.yyzgw_layout://岗位
                inputDialog.show("岗位", yyzgw_tv.getText().toString(),new InputDialog.OperOnClickListener(){
                    @Override
                    public void rightOnclick(String content) {
                        request.setJobs(content);
                        yyzgw_tv.setText(content);
                    }
                    @Override
                    public void leftOnclick(String content) {}
                });
                break;
            case R.id.yyzname_layout://运营者姓名
                inputDialog.show("运营者姓名", yyznameTv.getText().toString(),new InputDialog.OperOnClickListener(){
                    @Override
                    public void rightOnclick(String content) {
                        request.setName(content);
                        yyznameTv.setText(content);
                    }
                    @Override
                    public void leftOnclick(String content) {}
                });
                break;
            case R.id.yyzzsmj_layout://营业执照
                photoDialog.selectPhoto(new PhotoDialog.PhotoCallBack() {
                    @Override
                    public void callBack(String photoPath, List<String> photoList) {
                        yingyezzstr=photoPath;
                        imageLoader.displayImage("file://" + photoPath, yyzzsmjImag, options_nocache_cir);
                    }
                });
                break;
            case R.id.zzjgdz_layout://组织机构地址
                inputDialog.show("组织机构地址", zzjgdzTv.getText().toString(),new InputDialog.OperOnClickListener(){
                    @Override
                    public void rightOnclick(String content) {
                        request.setOrganization_address(content);
                        zzjgdzTv.setText(content);
                    }
                    @Override
                    public void leftOnclick(String content) {}
                });
                break;
            case R.id.zzjgname_layout://组织机构名称
                inputDialog.show("组织机构名称", zzjgnametv.getText().toString(),new InputDialog.OperOnClickListener(){
                    @Override
                    public void rightOnclick(String content) {
                        request.setOrganization_name(content);
                        zzjgnametv.setText(content);
                    }
                    @Override
                    public void leftOnclick(String content) {}
                });
                break;
        }

    }

    /**
     * Sets how local photo previews are shown: no disk cache, exact scaling, corners rounded by 20
     * dip and RGB_565 bitmaps, which use 2 bytes per pixel and drop alpha. Placeholder images
     * cover loading, failure and empty URIs.
     */
    DisplayImageOptions options_nocache_cir = new DisplayImageOptions
            .Builder().showImageOnFail(R.drawable.nopic)
            .showImageOnLoading(R.drawable.ic_default)
            .showImageForEmptyUri(R.drawable.nopic)
            .cacheOnDisk(false)
            .imageScaleType(ImageScaleType.EXACTLY)
            .displayer(new RoundedBitmapDisplayer(PhoneUtils.dipToPixels(20), 0))
            .bitmapConfig(Bitmap.Config.RGB_565).build();

    /**
     * Left empty; nothing in this method reloads the form from the network.
     */
    @Override
    public void refreshByNet() {

    }

}
