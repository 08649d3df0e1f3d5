/*
 * Shows and edits the signed-in user's profile. initData loads the detail record from the server,
 * and setValue copies it into the views and back into the stored UserInfo. Each tap in myOnClick
 * opens a picker or text dialog; the chosen value is written into its view at once and sent as one
 * name/value update by request(key, value). When an update returns a user record, that record
 * replaces data and setValue runs again, so the views end up showing the server's copy. Avatar and
 * banner images pass through permission checks, pickers and onActivityResult, are re-encoded as
 * hex strings and uploaded, with upImgType choosing between head and background.
 */
package com.xj.activity.tab4;

import android.content.Intent;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.ly.appmanager.AppUserHelp;
import com.ly.base.BaseAppCompatActivityLy;
import com.ly.base.PublicInterfaceInstance;
import com.ly.city.AddressSelector_2;
import com.ly.dialog.DataSelector;
import com.ly.job.JobSelector;
import com.ly.model.UserInfo;
import com.ly.net.RequestParameter;
import com.ly.net.RequestPost;
import com.ly.pictureutils.PhotoDialog;
import com.ly.time.DateSelector;
import com.ly.utils.Logger;
import com.ly.utils.PhoneUtils;
import com.ly.utils.ToastUtils;
import com.ly.view.InputDialog;
import com.ly.view.LineTextView;
import com.ly.view.MultipleChoiceDialog;
import com.ly.view.ShowDialog;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.renridor.utils.DialogiOS;
import com.renridor.utils.ImageUtils;
import com.renridor.utils.PickImageAdapter;
import com.renridor.utils.TokenUtils;
import com.zalmefen.QtzService;
import com.zalmefen.entity.UploadFlieEntity;
import com.galralix.P05Service;
import com.galralix.entity.ImageEntity;
import com.socks.library.KLog;
import com.xj.dbcache.UserCacheTableOper;
import com.xj.divineloveparadise.R;
import com.xj.login.LoginActivity;
import com.xj.model.UserDetail;
import com.xj.newMvp.Entity.GetFirstEntity;
import com.xj.newMvp.utils.VersionUtils;
import com.xj.newMvp.utils.getRankMedalUtil;
import com.xj.saikenew.MyApplication;
import com.xj.saikenew.newdemand.util.glide.GlideCircleTransform;
import com.xj.utils.HttpUtil;
import com.xj.utils.StringUtil;
import com.xj.utils.UrlUtils;
import com.xj.wrapper.UpLoadWrapper;
import com.xj.wrapper.UserDetailEdtWrapper;
import com.xj.wrapper.UserDetailWrapper;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.pelvenix.retrofit.MyOkHttpClient;
import org.pelvenix.retrofit.MyRequestUtils;
import org.pelvenix.retrofit.MySubscriber;
import org.pelvenix.skutils.AppContext.Applications;
import org.pelvenix.skutils.dialog.ProgressDialog;
import org.pelvenix.skutils.permission.PermissionListener;
import org.pelvenix.skutils.permission.PermissionUtils;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Several fields used below are not declared in this class and come from the base activity:
 * parameter, requestPost, imageLoader, options, showDialog, context and activity. Each request
 * method clears parameter before adding its own entries.
 */
public class InfoDetailActivity extends BaseAppCompatActivityLy {

    /**
     * Profile rows. setValue fills them from data, and each row is edited through the matching
     * case in myOnClick, which sets the new text before the server confirms it.
     */
    private LineTextView nic, text1, text2, text3, text4, text5, text6, text7, text8, text9, text10, textRole, text12, text13,
            text15, text16, text17, text18,
            text19,
            text21;
    /**
     * shfs1 to shfs4 hold the four lifestyle answers, text22 holds the mobile number and text23
     * holds the intention text returned from PlayRoleActivity.
     */
    private TextView shfs1, shfs2, shfs3, shfs4,
            text22,
            text23;
    /**
     * Holds two buttons that control whether the mobile number is public. Its listener in event()
     * sends is_show_mobile only once isSeValue is true.
     */
    private RadioGroup isbm;
    /**
     * Stays false until setValue has filled every view once. This stops the isbm.check call made
     * during that first fill from being sent back to the server as a user change.
     */
    private boolean isSeValue = false;
    private InputDialog inputDialog;
    private DateSelector dateSelector;
    private AddressSelector_2 addressSelector_2;
    private JobSelector jobSelector;
    private DataSelector dataSelector;
    UserInfo userInfo;
    private PhotoDialog photoDialog;
    private DisplayImageOptions options_bg;//背景图
    /**
     * The last user detail record from the server. myOnClick reads its gender to pick the option
     * lists, and changeRole and saveBGImg also depend on it, so those paths need request() to have
     * succeeded first.
     */
    protected UserDetail data;
    /**
     * Screen width in pixels, read in initView. setValue uses it to size the banner image to full
     * width.
     */
    private int phonewd = 0;

    @BindView(R.id.head_img)
    ImageView head;
    /**
     * A second set of views for property, age, shape and character. grsc and grxg show the same
     * server fields as text10 and text6 and are saved under the same keys.
     */
    private TextView grcc;
    private TextView grnl;
    private TextView grsc;
    private TextView grxg;
    @BindView(R.id.topimg)
    ImageView topimg;
    @BindView(R.id.ll_points)
    TextView tvRankFlag;
    @BindView(R.id.xfgCount)
    TextView xfgTv;
    @BindView(R.id.sxywCount)
    TextView sxywTv;
    @BindView(R.id.dzCount)
    TextView dzTv;
    @BindView(R.id.gzCount)
    TextView gzTv;
    @BindView(R.id.hots)
    ImageView ivHots;
    @BindView(R.id.grade)
    TextView tvGarde;
    @BindView(R.id.user_nic)
    TextView name;

    @Override
    public int getLayoutId() {
        return R.layout.info_detail_layout;
    }

    /**
     * Order matters: position 0 of this list triggers capture and position 1 triggers gallery
     * choice in chooseImages.
     */
    List<String> imagetitles = Arrays.asList("拍照", "从相册选择");
    PickImageAdapter imgAdapter;

    /**
     * Filled by ImageUtils.getResult in onActivityResult. The 1024 branch reads its first entry.
     */
    ArrayList<String> mSelectPath = new ArrayList<>();
    /**
     * Binds views, builds the reusable dialogs and prepares the banner display options. The
     * dialogs are kept as fields so onDestroy can close the databases of the address and job
     * selectors.
     */
    @Override
    public void initView() {

        //jump to new page
        startActivity(new Intent(InfoDetailActivity.this,com.galralix.activity.InfoDetailActivity.class));
        // finish() only asks the system to close this screen and does not return from initView.
        // Every binding and dialog below is still created in this call, right after the other
        // InfoDetailActivity screen has been started.
        finish();


        ButterKnife.bind(this);
        setTitleText("我的资料");
        phonewd = PhoneUtils.getWindowsWidth(activity);
        photoDialog = new PhotoDialog(InfoDetailActivity.this);
        text1 = (LineTextView) findViewById(R.id.text1);
        nic = (LineTextView) findViewById(R.id.nic);
        // This row's id comes from the com.cjj R class, and myOnClick matches the same com.cjj id.
        // Both places must change together or the region row stops responding.
        text2 = (LineTextView) findViewById(com.cjj.R.id.text2);
        text3 = (LineTextView) findViewById(R.id.text3);
        text4 = (LineTextView) findViewById(R.id.text4);
        text5 = (LineTextView) findViewById(R.id.text5);
        text6 = (LineTextView) findViewById(R.id.text6);
        text7 = (LineTextView) findViewById(R.id.text7);
        text8 = (LineTextView) findViewById(R.id.text8);
        text9 = (LineTextView) findViewById(R.id.text9);
        textRole = (LineTextView) findViewById(R.id.textRole);
        text10 = (LineTextView) findViewById(R.id.text10);
        grcc = (TextView) findViewById(R.id.grcc);
        grnl = (TextView) findViewById(R.id.grnl);
        grsc = (TextView) findViewById(R.id.grsc);
        grxg = (TextView) findViewById(R.id.grxg);
        text12 = (LineTextView) findViewById(R.id.text12);
        text13 = (LineTextView) findViewById(R.id.text13);
        text15 = (LineTextView) findViewById(R.id.text15);
        text16 = (LineTextView) findViewById(R.id.text16);
        text17 = (LineTextView) findViewById(R.id.text17);
        text18 = (LineTextView) findViewById(R.id.text18);
        text19 = (LineTextView) findViewById(R.id.text19);
        shfs1 = (TextView) findViewById(R.id.shfs1);
        shfs2 = (TextView) findViewById(R.id.shfs2);
        shfs3 = (TextView) findViewById(R.id.shfs3);
        shfs4 = (TextView) findViewById(R.id.shfs4);
        text21 = (LineTextView) findViewById(R.id.text21);
        text22 = (TextView) findViewById(R.id.text22);
        text23 = (TextView) findViewById(R.id.text23);
        isbm = (RadioGroup) findViewById(R.id.isbm);


        //输入对话框
        inputDialog = new InputDialog(context);
        //生日选择对话框
        dateSelector = new DateSelector(context);
        //地址选择对话框
        addressSelector_2 = new AddressSelector_2(context);
        //职位对话框
        jobSelector = new JobSelector(context);
        //数据对话框
        dataSelector = new DataSelector(context);

        // Banner options: the same drawable is shown while loading, on failure and for an empty
        // URI. RGB_565 uses half the memory per pixel of ARGB_8888, at the cost of transparency.
        options_bg = new DisplayImageOptions.Builder().showImageOnFail(R.drawable.grzl_banner)
                .showImageOnLoading(R.drawable.grzl_banner).showImageForEmptyUri(R.drawable.grzl_banner)
                .cacheOnDisk(true)
                .imageScaleType(ImageScaleType.EXACTLY)
                .bitmapConfig(Bitmap.Config.RGB_565).build();

    }

    /**
     * Prompts for an avatar when the upimg flag is anything other than 1. The right button starts
     * the same crop-and-upload flow as tapping the head, and the left button only closes the
     * dialog.
     */
    private void isUpHead(UserInfo userInfo) {
        if (userInfo.getUpimg() != 1) {
            String text = "您还未上传头像,千万不要小看哦,一张头像可以增加32倍与异性约会的机会哦!点击头像可上传";
            showDialog.show("头像上传提醒", "稍后再说", "去上传", text, new ShowDialog.OperOnClickListener() {
                @Override
                public void rightOnclick(String text) {
                    upHead();
                }

                @Override
                public void leftOnclick(String text) {

                }
            });
        }
    }

    /**
     * Without a stored user it clears the saved login state and opens LoginActivity; otherwise it
     * fetches the profile. This screen is not finished in the no-user branch.
     */
    @Override
    public void initData() {
        userInfo = getUserInfo();
        if (userInfo != null) {
            request();
        } else {
            // Passes 0 and two nulls to the base class's saveLogin before the login screen starts.
            saveLogin(0, null, null);
            startActivity(new Intent(context, LoginActivity.class));
        }

    }

    /**
     * Fetches the full user detail with the token and uid. On success the result is stored in data
     * and rendered by setValue. refresh() calls this again after a failure.
     */
    private void request() {
        parameter.clear();
        parameter.add(new RequestParameter("user_token", getToken()));
        parameter.add(new RequestParameter("uid", userInfo.getUid()));
        requestPost.urlPost(UrlUtils.getUrl(UrlUtils.USER_DETAIL), parameter, UserDetailWrapper.class, new RequestPost.KCallBack<UserDetailWrapper>() {
            @Override
            public void onFailure(int error, String msg) {
                // Server-reported failure: shows the message, shows the content view and then a
                // refresh view, so the user can retry through refresh().
                ToastUtils.show(msg);
                dismissProgressDialog();
                ShowContentView();
                showRefreshView();
            }

            @Override
            public void onkSuccess(UserDetailWrapper wrapper) {
                dismissProgressDialog();
                data = wrapper.getData();
                setValue();
                ShowContentView();
            }

            @Override
            public void onkCache(UserDetailWrapper s) {

            }

            // Exception path: logs the message and shows the refresh view without a toast.
            @Override
            public void onException(String msg) {
                Logger.errord(true, msg);
                ShowContentView();
                showRefreshView();
            }
        }, activity, true, false);
    }

    /**
     * Renders data into every view and copies image, name and diamond into the cached UserInfo. It
     * runs after the first load, after each successful field update and after a banner upload, so
     * anything done here repeats each time. It does nothing while data is null.
     */
    @Override
    public void setValue() {
        if (data != null) {
            // Keeps the local user table (uid, name, avatar URL) in step with the freshly loaded
            // record.
            UserCacheTableOper.save(data.getUid(),data.getUser_name(),data.getImage_url());
            // Gender 1 adds one label after the name and any other value adds the other. Both
            // branches append the member id from the stored UserInfo, not from data.
            if (data.getGender() == 1) {
                name.setText(data.getUser_name() + "(男)" + "  门牌号:" + userInfo.getMember_id());
                tvRankFlag.setText("幸福指数:");
            } else {
                name.setText(data.getUser_name() + "(女)" + "  门牌号:" + userInfo.getMember_id());
                tvRankFlag.setText("幸福指数:");
            }
            xfgTv.setText(data.getUser_fruit() + "");
            sxywTv.setText(data.getCharm() + "");
            dzTv.setText(data.getUser_zan() + "");
            gzTv.setText(data.getGuanzhu_num() + "");
            // Medal image and grade text both come from the same clevel value.
            ivHots.setImageResource(new getRankMedalUtil().getMedal(data.getClevel()));
            tvGarde.setText(String.valueOf(data.getClevel()));
            // Loads through the application context and draws the avatar as a circle. If loading
            // fails, a grey color fills the view.
            Glide.with(MyApplication.getContext())
                    .load(data.getImage_url())
                    .bitmapTransform(new GlideCircleTransform(context)) // 将图片处理成圆形
                    .error(R.color.actionsheet_gray) // 加载失败的时候显示的颜色
                    .into(head);
            // The banner goes through the other image loader with options_bg. Its completion
            // callback also resizes the banner.
            imageLoader.displayImage(data.getUser_backimg(), topimg, options_bg, new SimpleImageLoadingListener() {
                @Override
                public void onLoadingStarted(String imageUri, View view) {
                    super.onLoadingStarted(imageUri, view);

                }

                @Override
                public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                    super.onLoadingFailed(imageUri, view, failReason);
                }

                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                    // Keeps the image's aspect ratio at full screen width, multiplying before
                    // dividing so integer division loses less. Example: width 1080 with a 1440x480
                    // bitmap gives 1080*480/1440 = 360 pixels high.
                    if (loadedImage != null && loadedImage.getHeight() != 0) {
                        topimg.setLayoutParams(new RelativeLayout.LayoutParams(phonewd, phonewd * loadedImage.getHeight() / loadedImage.getWidth()));
                    } else {
                        // Without a usable bitmap it falls back to a fixed ratio. Example: a
                        // 1080-pixel-wide screen gives 1080*364/1080 = 364 pixels high.
                        topimg.setLayoutParams(new RelativeLayout.LayoutParams(phonewd, phonewd * 364 / 1080));
                    }
                    super.onLoadingComplete(imageUri, view, loadedImage);
                }

                @Override
                public void onLoadingCancelled(String imageUri, View view) {
                    super.onLoadingCancelled(imageUri, view);
                }

            });

            //保存用户更新用户数据
            userInfo.setImage_url(data.getImage_url());
            // Together with the image URL set just above, these values are persisted through
            // saveUserInfo. Other screens that read UserInfo then see the latest name, avatar and
            // diamonds.
            userInfo.setUser_name(data.getUser_name());
            userInfo.setUserdiamond(data.getDiamond());
            saveUserInfo(userInfo);
            // If any setter throws, the trace is printed and the rest of the fill is skipped,
            // including setting isSeValue and the avatar prompt.
            try {
                text1.setText(data.getBirth_day());//设置生日
                nic.setText(data.getUser_name());//设置昵称
                text2.setText(data.getProvince() + "-" + data.getCity());//地区
                text3.setText(data.getStature());//身高
                text4.setText(data.getWeight());//体重
                text5.setText(data.getNationality());//民族
                text6.setText(data.getMy_character());//性格
                text7.setText(data.getBlood_type());//血型
                text8.setText(data.getDegree());//学历
                text9.setText(data.getPosition_name());//职位
                // A relation value of "0" is shown as the not-set label; any other value is shown
                // as it came from the server.
                textRole.setText("0".equals(data.getRelation()) ? "未设置" : data.getRelation());//角色

                // my_shape and my_character fill two views each, here and in the grsc/grxg block
                // below.
                text10.setText(data.getMy_shape());//身材

                //-------
                grcc.setText(data.getMy_property());//个人财产
                grnl.setText(data.getMy_age());//个人年龄
                grsc.setText(data.getMy_shape());//个人身材
                grxg.setText(data.getMy_character());//个人性格
                //-------

                text12.setText(data.getHobbies());//兴趣爱好
                text13.setText(data.getFavorite_movies());//喜欢的电影
                text15.setText(data.getFavorite_book());//喜欢的书
                text16.setText(data.getFavorite_music());//喜欢的音乐
                text17.setText(data.getFavorite_pet());//喜欢的宠物
                text18.setText(data.getQq());//qq
                text19.setText(data.getMarriage_status());//婚史
                shfs1.setText(data.getSmoking());//抽烟
                shfs2.setText(data.getDrinking());//喝酒
                shfs3.setText(data.getSports());//运动
                shfs4.setText(data.getSleep());//睡眠
                text21.setText(data.getWeixin());
                text22.setText(data.getMobile());
                text23.setText(data.getIntention());
                // is_show_mobile 1 checks rbt2; any other value checks rbt1. The listener in
                // event() sends the reverse mapping, 1 for rbt2 and 2 for rbt1.
                if (data.getIs_show_mobile() == 1) {
                    isbm.check(R.id.rbt2);
                } else {
                    isbm.check(R.id.rbt1);
                }
                // Set only after isbm.check above, so that first programmatic check does not
                // trigger an update request.
                isSeValue = true;
                // Re-reads UserInfo so the avatar prompt sees the copy just saved by saveUserInfo.
                isUpHead(getUserInfo());//判断是否上传了头像
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Sends one field change as name=key and value=value with the token, behind a progress dialog.
     * Callers have already put the new text in the view. Only a success that carries a user record
     * refreshes data and re-renders everything.
     */
    private void request(String key, String value) {
        showProgressDialog(context, "修改中...", true);
        parameter.clear();
        parameter.add(new RequestParameter("name", key));
        parameter.add(new RequestParameter("value", value));
        parameter.add(new RequestParameter("user_token", getToken()));
        // Unlike the profile fetch, this call passes an extra "saveUserifo" string. The same
        // string is passed to TokenUtils in the image upload methods.
        requestPost.urlPost(UrlUtils.getUrl(UrlUtils.USER_DETAIL_UP), "saveUserifo", parameter, UserDetailEdtWrapper.class, new RequestPost.KCallBack<UserDetailEdtWrapper>() {
            @Override
            public void onFailure(int error, String msg) {
                ToastUtils.show(msg);
                dismissProgressDialog();
            }

            @Override
            public void onkSuccess(UserDetailEdtWrapper data) {
                dismissProgressDialog();
                ToastUtils.show("修改成功");
                // A success without a user object leaves data and the views as they are, apart
                // from the toast.
                if (data.getUser() != null) {
                    // The callback parameter is also named data, so the field must be reached
                    // through InfoDetailActivity.this.
                    InfoDetailActivity.this.data = data.getUser();
                    setValue();
                }
            }

            @Override
            public void onkCache(UserDetailEdtWrapper s) {

            }

            @Override
            public void onException(String msg) {
                dismissProgressDialog();
                Logger.errord(true, msg);
                ToastUtils.show("修改失败,请求异常");
            }
        }, activity, false, false);
    }

    /**
     * Reloads the whole profile; this is how the refresh view shown after a failed load retries.
     */
    @Override
    public void refresh() {
        request();
    }

    /**
     * Each case opens one picker, writes the chosen text into its view and calls request with the
     * server key for that field. Cases for shape and character read data.getGender(), so data must
     * be loaded before those rows are tapped.
     */
    @Override
    public void myOnClick(View v) {
        super.myOnClick(v);
        switch (v.getId()) {
            // Tapping the banner starts the background image flow. upbg sets upImgType to 1 so the
            // picked image is saved as the background.
            case R.id.topimg:
                upbg();
                break;
            // The role row loads its choices from the server each time it is tapped; see
            // changeRole.
            case R.id.textRole:
                changeRole();
                break;
            // Options come from a string array resource, and the server receives the chosen text
            // itself, not its index.
            case R.id.grcc_layout:
                String[] cc = getResources().getStringArray(R.array.caichan);
                dataSelector.show(Arrays.asList(cc), "个人财产", new DataSelector.OkOnclickListener() {
                    @Override
                    public void onClick(View view, String content, int position) {
                        grcc.setText(content);
                        request("my_property", content);
                    }
                });
                break;
            case R.id.grnl_layout:
                String[] nls = getResources().getStringArray(R.array.gerennianling);
                dataSelector.show(Arrays.asList(nls), "个人年龄", new DataSelector.OkOnclickListener() {
                    @Override
                    public void onClick(View view, String content, int position) {
                        grnl.setText(content);
                        request("my_age", content);
                    }
                });
                break;
            // Gender 1 uses the male shape list; any other value uses the female list. text10
            // below makes the same choice.
            case R.id.grsc_layout:
                String[] scs;
                if (data.getGender() == 1) {
                    scs = getResources().getStringArray(R.array.shencai_man);
                } else {
                    scs = getResources().getStringArray(R.array.shencai_nv);
                }
                dataSelector.show(Arrays.asList(scs), "个人身材", new DataSelector.OkOnclickListener() {
                    @Override
                    public void onClick(View view, String content, int position) {
                        grsc.setText(content);
                        request("my_shape", content);
                    }
                });
                break;
            case R.id.grxg_layout:
                String[] xgs;
                if (data.getGender() == 1) {
                    xgs = getResources().getStringArray(R.array.xingge_man);
                } else {
                    xgs = getResources().getStringArray(R.array.xingge_women);
                }
                dataSelector.show(Arrays.asList(xgs), "个人性格", new DataSelector.OkOnclickListener() {
                    @Override
                    public void onClick(View view, String content, int position) {
                        grxg.setText(content);
                        request("my_character", content);
                    }
                });
                break;
            case R.id.shfs1_layout:
                String[] cys = getResources().getStringArray(R.array.chouyan);
                dataSelector.show(Arrays.asList(cys), "抽烟", new DataSelector.OkOnclickListener() {
                    @Override
                    public void onClick(View view, String content, int position) {
                        shfs1.setText(content);
                        request("smoking", content);
                    }
                });
                break;
            case R.id.shfs2_layout:
                String[] hjs = getResources().getStringArray(R.array.hejiu);
                dataSelector.show(Arrays.asList(hjs), "喝酒", new DataSelector.OkOnclickListener() {
                    @Override
                    public void onClick(View view, String content, int position) {
                        shfs2.setText(content);
                        request("drinking", content);
                    }
                });
                break;
            case R.id.shfs3_layout:
                String[] yds = getResources().getStringArray(R.array.yundong);
                dataSelector.show(Arrays.asList(yds), "运动", new DataSelector.OkOnclickListener() {
                    @Override
                    public void onClick(View view, String content, int position) {
                        shfs3.setText(content);
                        request("sports", content);
                    }
                });
                break;
            case R.id.shfs4_layout:
                String[] sms = getResources().getStringArray(R.array.shuimian);
                dataSelector.show(Arrays.asList(sms), "睡眠", new DataSelector.OkOnclickListener() {
                    @Override
                    public void onClick(View view, String content, int position) {
                        shfs4.setText(content);
                        request("sleep", content);
                    }
                });
                break;
            // Same crop-and-upload flow as the avatar prompt's right button.
            case R.id.head:
                upHead();

                break;
            // The dialog opens with the current nickname. An empty entry only shows a toast, so
            // the nickname can't be cleared.
            case R.id.nic:
                inputDialog.show("昵称修改", nic.getText().toString().trim(), new InputDialog.OperOnClickListener() {

                    @Override
                    public void rightOnclick(String content) {
                        if (!content.isEmpty()) {
                            nic.setText(content);
                            request("user_name", content);
                        } else {
                            ToastUtils.show("请输入昵称");
                        }
                    }

                    @Override
                    public void leftOnclick(String content) {

                    }
                });

                break;
            // Sends the same string it displays, built from the three selector parts. Example:
            // "1990", "05", "03" gives "1990-05-03".
            case R.id.text1:
                dateSelector.show(new DateSelector.OkOnclickListener() {


                    @Override
                    public void onClick(View view, String year, String month, String day) {
                        text1.setText(year + "-" + month + "-" + day);
                        request("birth_day", year + "-" + month + "-" + day);
                    }
                });
                break;
            // Matches the com.cjj id used when text2 was looked up in initView.
            case com.cjj.R.id.text2:
                addressSelector_2.show(new AddressSelector_2.OkOnclickListener() {
                    @Override
                    public void onClick(View view, String province, String city) {
                        text2.setText(province + "-" + city);
                        // The view shows "province-city" but the server key diqu receives
                        // "province##city". Example: province A and city B display as "A-B" and
                        // are sent as "A##B".
                        request("diqu", province + "##" + city);
                    }
                });
                break;
            case R.id.text3:
                String[] sg = getResources().getStringArray(R.array.shengao);
                dataSelector.show(Arrays.asList(sg), "身高", new DataSelector.OkOnclickListener() {
                    @Override
                    public void onClick(View view, String content, int position) {
                        text3.setText(content);
                        request("stature", content);
                    }
                });
                break;
            case R.id.text4:
                String[] tz = getResources().getStringArray(R.array.tizhong);
                dataSelector.show(Arrays.asList(tz), "体重", new DataSelector.OkOnclickListener() {
                    @Override
                    public void onClick(View view, String content, int position) {
                        text4.setText(content);
                        request("weight", content);
                    }
                });
                break;
            case R.id.text5:
                String[] mz = getResources().getStringArray(R.array.minzu);
                dataSelector.show(Arrays.asList(mz), "民族", new DataSelector.OkOnclickListener() {
                    @Override
                    public void onClick(View view, String content, int position) {
                        text5.setText(content);
                        request("nationality", content);
                    }
                });
                break;
            // Uses the same my_character key as the grxg row, so either row changes both views
            // once setValue re-renders.
            case R.id.text6:
                String[] xg;
                if (data.getGender() == 1) {
                    xg = getResources().getStringArray(R.array.xingge_man);//数据
                } else {
                    xg = getResources().getStringArray(R.array.xingge_women);//数据
                }


                dataSelector.show(Arrays.asList(xg), "性格", new DataSelector.OkOnclickListener() {
                    @Override
                    public void onClick(View view, String content, int position) {
                        text6.setText(content);
                        request("my_character", content);
                    }
                });

                break;
            case R.id.text7:
                String[] xx = getResources().getStringArray(R.array.xuexing);//数据
                dataSelector.show(Arrays.asList(xx), "血型", new DataSelector.OkOnclickListener() {
                    @Override
                    public void onClick(View view, String content, int position) {
                        text7.setText(content);
                        request("blood_type", content);
                    }
                });
                break;
            case R.id.text8:
                String[] xl = getResources().getStringArray(R.array.xueli);//数据
                dataSelector.show(Arrays.asList(xl), "学历", new DataSelector.OkOnclickListener() {
                    @Override
                    public void onClick(View view, String content, int position) {
                        text8.setText(content);
                        request("degree", content);
                    }
                });
                break;
            // Only the display name is shown and sent; the job value from the selector is ignored
            // here.
            case R.id.text9:
                jobSelector.show(new JobSelector.OkOnclickListener() {
                    @Override
                    public void onClick(View view, String job, String jobName) {
                        text9.setText(jobName);
                        request("position_name", jobName);
                    }
                });
                break;
            // Shares the my_shape key with the grsc row.
            case R.id.text10:
                String[] syz;
                if (data.getGender() == 1) {
                    syz = getResources().getStringArray(R.array.shencai_man);
                } else {
                    syz = getResources().getStringArray(R.array.shencai_nv);
                }

                dataSelector.show(Arrays.asList(syz), "身材", new DataSelector.OkOnclickListener() {
                    @Override
                    public void onClick(View view, String content, int position) {
                        text10.setText(content);
                        request("my_shape", content);
                    }
                });

                break;
            case R.id.text12:

                // Unlike the nickname and mobile rows, this and the other free-text rows accept an
                // empty entry and send it.
                inputDialog.show("兴趣爱好", text12.getText().toString().trim(), new InputDialog.OperOnClickListener() {


                    @Override
                    public void rightOnclick(String content) {
                        text12.setText(content);
                        request("hobbies", content);
                    }

                    @Override
                    public void leftOnclick(String content) {

                    }
                });

                break;
            case R.id.text13:
                inputDialog.show("喜欢的电影", text13.getText().toString().trim(), new InputDialog.OperOnClickListener() {


                    @Override
                    public void rightOnclick(String content) {
                        text13.setText(content);
                        request("favorite_movies", content);
                    }

                    @Override
                    public void leftOnclick(String content) {

                    }
                });

                break;
            case R.id.text15:
                inputDialog.show("喜欢的书", text15.getText().toString().trim(), new InputDialog.OperOnClickListener() {

                    @Override
                    public void rightOnclick(String content) {
                        text15.setText(content);
                        request("favorite_book", content);
                    }

                    @Override
                    public void leftOnclick(String content) {

                    }
                });

                break;
            case R.id.text16:
                inputDialog.show("喜欢的音乐", text16.getText().toString().trim(), new InputDialog.OperOnClickListener() {


                    @Override
                    public void rightOnclick(String content) {
                        text16.setText(content);
                        request("favorite_music", content);

                    }

                    @Override
                    public void leftOnclick(String content) {

                    }
                });

                break;
            case R.id.text17:
                inputDialog.show("喜欢的宠物", text17.getText().toString().trim(), new InputDialog.OperOnClickListener() {


                    @Override
                    public void rightOnclick(String content) {
                        text17.setText(content);
                        request("favorite_pet", content);
                    }

                    @Override
                    public void leftOnclick(String content) {

                    }
                });

                break;
            case R.id.text18:
                inputDialog.show("QQ", text18.getText().toString().trim(), new InputDialog.OperOnClickListener() {


                    @Override
                    public void rightOnclick(String content) {
                        text18.setText(content);
                        request("qq", content);
                    }

                    @Override
                    public void leftOnclick(String content) {

                    }
                });

                break;
            case R.id.text19:

                String[] jsa = getResources().getStringArray(R.array.hunshi);//数据
                dataSelector.show(Arrays.asList(jsa), "婚史", new DataSelector.OkOnclickListener() {
                    @Override
                    public void onClick(View view, String content, int position) {
                        text19.setText(content);
                        request("marriage_status", content);
                    }
                });
                break;
            case R.id.text21:
                inputDialog.show("微信号", text21.getText().toString().trim(), new InputDialog.OperOnClickListener() {


                    @Override
                    public void rightOnclick(String content) {
                        text21.setText(content);
                        request("weixin", content);
                    }

                    @Override
                    public void leftOnclick(String content) {

                    }
                });

                break;
            // An empty number only shows a toast and is not sent.
            case R.id.text22:
                inputDialog.show("手机号", text22.getText().toString().trim(), new InputDialog.OperOnClickListener() {

                    @Override
                    public void rightOnclick(String content) {
                        if (!content.isEmpty()) {
                            text22.setText(content);
                            request("mobile", content);
                        } else {
                            ToastUtils.show("请输入手机号");
                        }

                    }

                    @Override
                    public void leftOnclick(String content) {

                    }
                });

                break;
            // The chosen intention comes back through onActivityResult with request code 12345 and
            // result code 1011.
            case R.id.text23:
                startActivityForResult(new Intent(context, PlayRoleActivity.class), 12345);
                break;
            default:
                break;
        }
    }

    /**
     * Fetches the list of roles for the user's gender, shows them as a multiple-choice dialog and
     * saves the chosen ids under relation. The view shows the role names, but the server receives
     * their ids.
     */
    private void changeRole() {
        String userToken = AppUserHelp.getAppManager().getToken();
        String version = VersionUtils.getVersionCode(activity) + "";  //版本号


        // The version string comes from VersionUtils again if it is non-empty and becomes an empty
        // string otherwise.
        if (StringUtil.isEmpty(version + "")) {
            version = "";
        } else {
            version = VersionUtils.getVersionCode(activity) + "";
        }
        KLog.d("当前version =" + version);

        // Form fields for the role list; the gender value needs data to have been loaded.
        Map<String, String> params = new HashMap<>();
        params.put("version", version); // 应用版本
        params.put("user_token", userToken);
        params.put("platform", "android"); // 平台：android
        params.put("sub_type", "1");
        params.put("gender", "" + data.getGender());
        // The form goes out through HttpUtil. Both callbacks touch the UI only inside
        // runOnUiThread.
        HttpUtil.sendOkHttpPostRequest("https://app.example/index.php?c=login&m=getrelationlist",
                params, new okhttp3.Callback() {
                    // If the request fails, no dialog is shown and the user gets a message.
                    @Override
                    public void onFailure(Call call, IOException e) {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtils.show("获取角色列表失败,请重试");
                            }
                        });
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        // The body is read here, before the hop to the UI thread, and kept in a
                        // final local so the Runnable can use it.
                        final String responseData = response.body().string();
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Gson gson = new Gson();
                                GetFirstEntity entity = gson.fromJson(responseData, GetFirstEntity.class);
                                List<String> data = new ArrayList<>();
                                // A null entity or an empty list still opens the dialog, just with
                                // no choices.
                                if (entity != null && entity.getRelationlist() != null && entity.getRelationlist().size()>0){
                                    for (GetFirstEntity.RelationBean b : entity.getRelationlist()) {
                                        data.add(b.getRelation());
                                        Logger.errord("关系：" + b.getRelation());
                                    }
                                }

                                MultipleChoiceDialog multipleChoiceDialog = new MultipleChoiceDialog(activity);
                                multipleChoiceDialog.show(data, "请选择你想要扮演的角色", new MultipleChoiceDialog.OperOnClickListener() {
                                    @Override
                                    public void rightOnclick(Map<Integer, String> selectItems) {
                                        Set<Map.Entry<Integer, String>> entries = selectItems.entrySet();
                                        StringBuffer sbData = new StringBuffer();
                                        StringBuffer sbId = new StringBuffer();
                                        for (Map.Entry<Integer, String> entry : entries) {
                                            sbData.append(entry.getValue());
                                            sbData.append(",");

                                            sbId.append(entity.getRelationlist().get(entry.getKey()).getId());
                                            sbId.append(",");

                                        }

                                        // Drops the trailing comma left by the loop. Example:
                                        // positions 0 and 2 with names A and C and ids 5 and 7
                                        // give "A,C" for the view and "5,7" for the request. With
                                        // no selection both strings stay empty.
                                        if (sbData.length() >= 1) {
                                            sbData.deleteCharAt(sbData.length() - 1);
                                        }

                                        if (sbId.length() >= 1){
                                            sbId.deleteCharAt(sbId.length() -1);
                                        }

                                        Logger.errord("选择的角色id：" +sbId.toString());

                                        textRole.setText(sbData.toString());
                                        request("relation", sbId.toString());
                                    }

                                    @Override
                                    public void leftOnclick(Map<Integer, String> selectItems) {

                                    }
                                });

                            }
                        });
                    }
                });

    }

    /**
     * Lets the user pick and crop a photo and previews it from the local file at once. The photo
     * is then re-encoded at 480x480 as a hex string and posted to the head upload URL. Only a
     * successful upload marks the avatar as set.
     */
    private void upHead() {
        photoDialog.selectCropPhoto(new PhotoDialog.PhotoCallBack() {
            @Override
            public void callBack(String path, List<String> list) {
                imageLoader.displayImage("file://" + path, head, options);
                showProgressDialog(context, "上传中..", true);
                // toHexString hands back the encoded data and the path through
                // PublicInterfaceInstance. The upload request is built only inside that callback.
                photoDialog.toHexString(path, 480, 480, new PublicInterfaceInstance() {
                    @Override
                    public void callBack(String data, String path) {
                        super.callBack(data, path);
                        parameter.clear();
                        parameter.add(new RequestParameter("user_token", getToken()));
                        parameter.add(new RequestParameter("image_url", data));
                        requestPost.urlPost(UrlUtils.getUrl(UrlUtils.UPLOAD_HEAD), parameter, UpLoadWrapper.class, new RequestPost.KCallBack<UpLoadWrapper>() {
                            @Override
                            public void onFailure(int error, String msg) {
                                ToastUtils.show(msg);
                                dismissProgressDialog();
                            }

                            @Override
                            public void onkSuccess(UpLoadWrapper wrapper) {
                                dismissProgressDialog();
                                // Marks the avatar as uploaded so isUpHead stops prompting. The
                                // saved UserInfo and the local user table then get the URL the
                                // server returned.
                                userInfo.setUpimg(1);
                                userInfo.setImage_url(wrapper.getImage_url());
                                saveUserInfo(userInfo);
                                UserCacheTableOper.save(userInfo.getUid(),userInfo.getUser_name(),userInfo.getImage_url());
                                ToastUtils.CenterToast("上传成功", 1, 2);
                            }

                            @Override
                            public void onkCache(UpLoadWrapper s) {

                            }

                            @Override
                            public void onException(String msg) {
                                Logger.errord(true, msg);
                                dismissProgressDialog();
                                ToastUtils.show("上传失败");
                            }
                        }, activity, false, false);
                    }
                }, activity);


            }
        });
    }

    /**
     * Shows a two-item sheet for camera or gallery and asks for storage permission before either
     * action. The picked image comes back in onActivityResult.
     */
    private void chooseImages() {
        imgAdapter = new PickImageAdapter(this, mSelectPath, 1);
        // Empties the shared path list so the next result does not mix with an older selection.
        // The adapter above is built on this same list object.
        mSelectPath.clear();
        new DialogiOS(this)
                .setTitles(imagetitles)
                .setTextSize(16)
                .setOnItemClickListener(new DialogiOS.OnDialogItemClickListener() {
                    @Override
                    public void onItemClick(final int position, String title) {
                        // Position is final so the permission callback can use it; positions other
                        // than 0 and 1 do nothing.
                        PermissionUtils.init(InfoDetailActivity.this).requestStorage(new PermissionListener() {
                            @Override
                            public void onSuccess() {
                                switch (position) {
                                    case 0:
                                        ImageUtils.capture(InfoDetailActivity.this);
                                        break;
                                    case 1:
                                        ImageUtils.chooseImage(InfoDetailActivity.this);
                                        break;

                                }

                            }
                        });

                    }
                })
                .show();

    }

    /**
     * Asks for camera permission first, then marks the next picked image as a banner and opens the
     * picker.
     */
    private void upbg() {
        PermissionUtils.init(this).requestCamera(new PermissionListener() {
            @Override
            public void onSuccess() {
                upImgType = 1;
                chooseImages();
            }
        });
    }


    /**
     * Handles two kinds of result: the intention text from PlayRoleActivity, and images from the
     * camera or gallery, which are saved as head or banner depending on upImgType.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Checked before the RESULT_OK test because 1011 is not RESULT_OK; the early return below
        // would otherwise drop the intention.
        if (requestCode == 12345 && resultCode == 1011) {
            String intention = data.getStringExtra("data");
            text23.setText(intention);
            request("intention", intention);
        }
        // Cancelled or failed picks stop here, so ImageUtils.getResult never sees them.
        if (resultCode != RESULT_OK) {
            return;
        }

        // Fills mSelectPath for gallery picks or ImageUtils.imgPath for captures, depending on the
        // request code.
        ImageUtils.getResult(this, requestCode, data, mSelectPath, ImageUtils.imgPath);
        ProgressDialog.createLoadingDialog(this);
        ProgressDialog.setCanCancel(true);
        switch (requestCode) {
            // Request code 2048 reads the capture path from ImageUtils.imgPath.
            case 2048:
                if (upImgType == 0) {
                    saveHeadImg(ImageUtils.imgPath);
                } else {
                    saveBGImg(ImageUtils.imgPath);
                }
                break;
            // Request code 1024 takes the first selected path; the list was cleared in
            // chooseImages, so this is the newest pick.
            case 1024:
                if (upImgType == 0) {
                    saveHeadImg(mSelectPath.get(0));
                } else {
                    saveBGImg(mSelectPath.get(0));
                }
                break;
        }
    }


    /**
     * Sends a local file as a JPEG multipart part with an empty parameter map through a Retrofit
     * client built for this call. The first URL in the reply is then passed to saveHeadImg or
     * saveBGImg according to upImgType.
     */
    private void uploadImg(String imgPath) {
        File file = new File(imgPath); //filePath 是文件的 路径
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpeg"), file);
        // The part name is "file[]" and the file name sent is always "headimg", whatever the local
        // file is called.
        MultipartBody.Part body = MultipartBody.Part.createFormData("file[]", "headimg", requestFile);
        HashMap<String, String> params = new HashMap<>();

        Retrofit retrofit = new Retrofit.Builder().baseUrl("https://app.example/index.php/")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(MyOkHttpClient.getOkHttpClient())
                .build();

        QtzService service = retrofit.create(QtzService.class);
        retrofit2.Call<ResponseBody> res = service.upImg(params, body);
        res.enqueue(new retrofit2.Callback<ResponseBody>() {
            @Override
            public void onResponse(retrofit2.Call<ResponseBody> call, retrofit2.Response<ResponseBody> response) {

                try {

                    String json = response.body().string();
                    Log.e("sk", json);
                    Gson gson = new Gson();
                    UploadFlieEntity entity = gson.fromJson(json, UploadFlieEntity.class);
                    // An empty list skips both saves but still closes the loading dialog.
                    if (entity.list.size() > 0) {
                        String imgUrl = entity.list.get(0);
                        if (upImgType == 0) {
                            saveHeadImg(imgUrl);
                        } else {
                            saveBGImg(imgUrl);
                        }
                    }
                    ProgressDialog.dismissDialog();

                } catch (IOException e) {
                    e.printStackTrace();
                }

            }

            // Closes the loading dialog and asks the user to try again; no save is attempted.
            @Override
            public void onFailure(retrofit2.Call call, Throwable t) {
                ProgressDialog.dismissDialog();
                org.pelvenix.skutils.utils.ToastUtils.showToast(InfoDetailActivity.this, "图片上传失败,请重试");
            }
        });
    }

    /**
     * Chooses where a picked image goes. 0 sends it to saveHeadImg and any other value to
     * saveBGImg. upbg sets it to 1.
     */
    int upImgType = 0;

    /**
     * Re-encodes the image at 480x480 as a hex string and uploads it with a token built from a
     * random number. On success it shows the new avatar and stores its URL in UserInfo and the
     * local user table.
     */
    public void saveHeadImg(String imgPath) {
        String newPath = "";
        try {
            // If decoding or encoding throws, the trace is printed and newPath keeps its initial
            // empty string, which is still sent.
            newPath = com.ly.img.ImageUtils.getHexString(com.ly.img.ImageUtils.getBitmap(imgPath, 480, 480));
        } catch (Exception e) {
            e.printStackTrace();
        }


        // Math.random() is in [0,1), so num is a whole number from 1 to 100. The same num goes to
        // TokenUtils and, as text, in the request.
        int num = ((int) (Math.random() * 100 + 1));

        // The network call runs on the io scheduler and the result is delivered on the main
        // thread, so taskSuccess can update views directly.
        MyRequestUtils.getCommonRequestServices(P05Service.class)
                .saveUserPic(
                        newPath,
                        TokenUtils.getToken(num, "saveUserifo"), num + "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<ImageEntity>(this) {
                    @Override
                    public void taskSuccess(ImageEntity entity) {
                        // Shows the server copy of the avatar with a 10 percent thumbnail first
                        // and no fade.
                        Glide.with(Applications.context())
                                .load(entity.image_url)
                                .placeholder(R.drawable.no_head)
                                .thumbnail(0.1f)
                                .placeholder(R.drawable.no_head)
                                .dontAnimate()
                                .into(head);

                        // The same bookkeeping as the upload in upHead, so both upload paths leave
                        // UserInfo and the user table in the same state.
                        userInfo.setUpimg(1);
                        userInfo.setImage_url(entity.image_url);
                        saveUserInfo(userInfo);
                        UserCacheTableOper.save(userInfo.getUid(),userInfo.getUser_name(),userInfo.getImage_url());
                    }
                });
    }

    /**
     * Same flow as saveHeadImg but with 1440x480 bounds and the background endpoint. Success
     * writes the new URL into data and calls setValue, which reloads and resizes the banner.
     */
    public void saveBGImg(String imgPath) {
        String newPath = "";
        try {
            newPath = com.ly.img.ImageUtils.getHexString(com.ly.img.ImageUtils.getBitmap(imgPath, 1440, 480));
        } catch (Exception e) {
            e.printStackTrace();
        }

        int num = ((int) (Math.random() * 100 + 1));


        MyRequestUtils.getCommonRequestServices(P05Service.class)
                .saveBgPic(
                        newPath,
                        TokenUtils.getToken(num, "saveUserifo"), num + "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<ImageEntity>(this) {
                    @Override
                    public void taskSuccess(ImageEntity entity) {
                        // data must already be loaded here, since the returned URL is written into
                        // it before re-rendering.
                        data.setUser_backimg(entity.user_backimg);
                        ToastUtils.CenterToast("上传成功", 1, 2);
                        setValue();
                    }
                });
    }


    /**
     * Wires the mobile visibility radio group. Changes before the first full render are ignored
     * through isSeValue.
     */
    @Override
    public void event() {
        isbm.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (isSeValue) {
                    switch (checkedId) {
                        // rbt1 sends 2 and rbt2 sends 1, matching how setValue picks the checked
                        // button from is_show_mobile.
                        case R.id.rbt1:  //不公开
                            request("is_show_mobile", "2");
                            break;
                        case R.id.rbt2: //公开
                            request("is_show_mobile", "1");
                            break;
                    }
                }

            }
        });

    }

    /**
     * Closes the databases held by the address and job selectors that initView created.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        addressSelector_2.closeDb();
        jobSelector.closeDb();
    }

    /**
     * Left empty; reloading goes through refresh().
     */
    @Override
    public void refreshByNet() {

    }


}
