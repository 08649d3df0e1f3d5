/*
 * Collects a profile (avatar, gender, birthday, province and city, and a password typed into
 * telTv) and submits it through a PublicPresenter. initView builds the presenter, pickers and
 * photo dialog, event registers this activity for three presenter view interfaces, and initData
 * requests the current values. getThirdInfoResult copies those values into the fields and setValue
 * renders them. Clicks then change the same fields; an avatar is resized and uploaded first, and
 * its returned URL replaces image_url. The get... overrides expose the field values, and a
 * successful submit stores pswd, logs out and opens NoLoginActivity.
 */
package com.xj.mvp.view.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ly.base.PublicInterfaceInstance;
import com.ly.city.AddressSelector_2;
import com.ly.model.UserInfo;
import com.ly.pictureutils.PhotoDialog;
import com.ly.time.DateSelector;
import com.ly.utils.MyShared;
import com.ly.utils.PhoneUtils;
import com.ly.view.ShowDialog;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.xj.divineloveparadise.R;
import com.xj.login.NoLoginActivity;
import com.xj.mvp.presenter.PublicPresenter;
import com.xj.mvp.view.IGetThirdInfoView;
import com.xj.mvp.view.ISetThirdInfoView;
import com.xj.mvp.view.IUpLoadImgView;
import com.xj.mvp.view.activity.base.BaseAppCompatActivityMvpLy;
import com.xj.saikenew.MyApplication;
import com.xj.utils.ImageOptions;
import com.xj.utils.PublicShowDiglogFactory;
import com.xj.wrapper.GetThirdInfoWrapper;
import com.xj.wrapper.SetThirdInfoWrapper;
import com.xj.wrapper.UpLoadWrapper;

import java.util.List;

public class InfoPerfectActivity extends BaseAppCompatActivityMvpLy implements IGetThirdInfoView,ISetThirdInfoView,IUpLoadImgView {
    @BindView(R.id.head)
    ImageView head;
    @BindView(R.id.telTv)
    EditText telTv;
    @BindView(R.id.manCkImg)
    ImageView manCkImg;
    @BindView(R.id.manLayout)
    LinearLayout manLayout;
    @BindView(R.id.girlCkImg)
    ImageView girlCkImg;
    @BindView(R.id.girlLayout)
    LinearLayout girlLayout;
    @BindView(R.id.timeTv)
    TextView timeTv;
    @BindView(R.id.srLayout)
    LinearLayout srLayout;
    @BindView(R.id.jxTv)
    TextView jxTv;
    @BindView(R.id.jxLayout)
    LinearLayout jxLayout;

    private DateSelector dateSelector;
    private AddressSelector_2 addressSelector;
    /**
     * These fields start empty, and gender starts at 1, so the getters always return a value and
     * setValue can render before any server data or picker choice arrives.
     */
    private String city="";
    private String image_url="";
    private String birth_day="";
    private String province="";
    /**
     * 1 selects the man option and 2 the girl option; operSex treats every value other than 1 as
     * the girl option.
     */
    private int gender=1;

    private UserInfo data;
    /**
     * Filled only as a side effect of getpassword, and written to MyShared when a submit succeeds.
     */
    private String pswd="";

    @Override
    public void initView() {
        setActivityTitle("完善登录信息");
        publicPresenter=new PublicPresenter();
        dateSelector=new DateSelector(context);
        addressSelector=new AddressSelector_2(context);

        // This overwrites the static ImageOptions.options, so every later displayImage that passes
        // it gets 30dp rounded corners, disk caching and RGB_565 bitmaps, including the avatar
        // loads below.
        ImageOptions.options = new DisplayImageOptions.Builder()
                .showImageOnFail(R.drawable.nopic)
                .showImageOnLoading(R.drawable.ic_default)
                .showImageForEmptyUri(R.drawable.nopic)
                .cacheOnDisk(true)
                .imageScaleType(ImageScaleType.EXACTLY)
                .displayer(new RoundedBitmapDisplayer(PhoneUtils.dipToPixels(30f)))
                .bitmapConfig(Bitmap.Config.RGB_565).build();
        // photoDialog must exist before the head click handler runs, because that handler calls it
        // without a null check.
        photoDialog=new PhotoDialog(activity);
    }

    private PhotoDialog photoDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_infoperfect;
    }
    @Override
    public void event() {
        // The three result callbacks below are delivered through these registrations, keyed by
        // interface class.
        publicPresenter.addIView(IGetThirdInfoView.class,this);
        publicPresenter.addIView(ISetThirdInfoView.class,this);
        publicPresenter.addIView(IUpLoadImgView.class,this);
    }

    @Override
    public void initData() {
        // The loading state stays on until getThirdInfoResult turns it off, whatever status comes
        // back.
        setListLoading(true);
        publicPresenter.getthirdperfectinfo();
    }

    @OnClick({R.id.head,R.id.manLayout,R.id.girlLayout,R.id.srLayout,R.id.jxLayout,R.id.submit})
    void click(View view){
        switch (view.getId()){
            case R.id.head:
                // The cropped image path goes straight to upImg; the selection list is not used.
                photoDialog.selectCropPhoto(new PhotoDialog.PhotoCallBack() {
                    @Override
                    public void callBack(String imagepath, List<String> selectList) {
                        upImg(imagepath);
                    }
                });
                break;
            case R.id.manLayout:
                // gender is set before operSex because operSex reads the field to choose which
                // radio image is checked.
                gender=1;
                operSex();
                break;
            case R.id.girlLayout:
                gender=2;
                operSex();
                break;
            case R.id.srLayout://选择生日
                dateSelector.show(new DateSelector.OkOnclickListener() {
                    @Override
                    public void onClick(View view, String year, String month, String day) {
                        // The displayed text and the stored birth_day are the same hyphen-joined
                        // string, in the form DateSelector supplies the parts.
                        timeTv.setText(year+"-"+month+"-"+day);
                        birth_day=year+"-"+month+"-"+day;
                    }
                });
                break;
            case R.id.jxLayout://选择籍贯
                addressSelector.show(new AddressSelector_2.OkOnclickListener() {
                    @Override
                    public void onClick(View view, String pri, String city) {
                        // Province and city are shown concatenated with no separator. The field is
                        // assigned through InfoPerfectActivity.this because the listener's city
                        // parameter shadows it.
                        jxTv.setText(pri+city);
                        province=pri;
                        InfoPerfectActivity.this.city=city;
                    }
                });
                break;
            case R.id.submit:
                // Submit only starts the presenter call; no field is checked here.
                publicPresenter.setThirdperfectinfo();
                break;
        }
    }
    private void operSex(){
        if(gender==1){
            manCkImg.setImageResource(R.drawable.inp_radio_pre);
            girlCkImg.setImageResource(R.drawable.inp_radio_nor);
        }else {
            manCkImg.setImageResource(R.drawable.inp_radio_nor);
            girlCkImg.setImageResource(R.drawable.inp_radio_pre);
        }
    }
    @Override
    public void refresh() {

    }

    @Override
    public void refreshByNet() {

    }

    @Override
    public void setValue() {
        // When data is null, the current field values are rendered again unchanged.
        if (data!=null){
            imageLoader.displayImage(data.getImage_url(),head,ImageOptions.options);
            image_url=data.getImage_url();
            gender=data.getGender();
            birth_day=data.getBirth_day();
            province=data.getProvince();
            city=data.getCity();
        }
        operSex();
        timeTv.setText(birth_day);
        jxTv.setText(province+city);
    }
    @Override
    public void getThirdInfoResult(GetThirdInfoWrapper result) {
        dismissProgressDialog();
        setListLoading(false);
        // When result.isError() is true, nothing beyond dismissing the dialogs happens. Any status
        // other than 10000 goes to PublicShowDiglogFactory with its description.
        if (!result.isError()){
            if (10000!=result.getStatus()){
                PublicShowDiglogFactory.codeBackResultOper(result.getStatus(),result.getDesc(),context);
            }else {
                data=result.getUser();
                setValue();
            }
        }
    }
    @Override
    public String getViewClassName() {
        return this.getClass().getName();
    }
    @Override
    public void showWarning(int key, String value) {
        showDialog.show(value);
    }

    @Override
    public String getcity() {
        return city;
    }

    @Override
    public String getimage_url() {
        return image_url;
    }

    @Override
    public String getpassword() {
        // The trimmed text is cached in pswd so that setThirdInfoResult saves the value that was
        // read most recently.
        pswd=telTv.getText().toString().trim();
        return telTv.getText().toString().trim();
    }

    @Override
    public String getbirth_day() {
        return birth_day;
    }

    @Override
    public String getprovince() {
        return province;
    }

    @Override
    public int getgender() {
        return gender;
    }

    @Override
    public void showLoading(int isWhat, String message) {
        showProgressDialog(context, message, false);
    }

    @Override
    public void disLoading(int isWhat, String message) {
        dismissProgressDialog();
    }

    @Override
    public void setThirdInfoResult(SetThirdInfoWrapper result) {
        dismissProgressDialog();
        if (!result.isError()){
            if (10000!=result.getStatus()){
                PublicShowDiglogFactory.codeBackResultOper(result.getStatus(),result.getDesc(),context);
            }else {
                // The password is saved before the dialog is shown, so it is stored even if the
                // user never taps the dialog.
                MyShared.saveData("USER_PASSWORD",pswd);
                // The non-cancelable dialog is created on first success and reused afterwards.
                if (showDialog_notCancelable==null){
                    showDialog_notCancelable=new ShowDialog(context,false);
                }
                showDialog_notCancelable.show("完善成功,请重新登录", new ShowDialog.OperOneOnClickListener() {
                    @Override
                    public void onclick(String value) {
                        //退出登录
                        MyApplication.getMyApplication().out();
                        startActivity(new Intent(activity, NoLoginActivity.class));
                        doFinish();
                    }
                });
            }
        }
    }
    private void upImg(String path) {
        // This progress dialog is dismissed by onUpLoadImgResult or dissShowLoading.
        showProgressDialog(context, "图片上传中...1/1", false);
        // The image is processed at 480 by 480. Only the callback's path is passed to upLoadImg,
        // with an empty second argument.
        photoDialog.toHexString(path, 480, 480, new PublicInterfaceInstance() {
            @Override
            public void callBack(String path, String hexStrins) {
                super.callBack(path, hexStrins);
                publicPresenter.upLoadImg(path, "");
            }
        }, activity);
    }
    @Override
    public void dissShowLoading() {
        dismissProgressDialog();
    }

    @Override
    public void onUpLoadImgResult(UpLoadWrapper result) {
        dismissProgressDialog();
        if (!result.isError()){
            if (10000!=result.getStatus()){
                // A null description is passed here, unlike the other two result handlers.
                PublicShowDiglogFactory.codeBackResultOper(result.getStatus(),null,context);
            }else {
                // image_url changes only on a 10000 status, so a failed upload keeps the previous
                // avatar URL.
                image_url=result.getImage_url();
                imageLoader.displayImage(image_url,head,ImageOptions.options);
            }
        }
    }
}
