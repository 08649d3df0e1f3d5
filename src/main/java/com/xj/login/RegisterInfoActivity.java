/*
 * Shows and edits the signed-in user's profile. It loads the detail record from the server, fills
 * in the avatar, name, signature and many labeled fields, and saves each edit back one field at a
 * time. Loading runs through request(), whose success handler stores the record in data and calls
 * setValue to draw it. Each tap in myOnClick opens a dialog, selector or screen, writes the choice
 * into its label and posts it with request(name, value); a returned user record replaces data and
 * redraws the page. The avatar goes through its own crop, encode and upload path.
 */
package com.xj.login;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.ly.base.BaseActivityLy;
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
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.xj.activity.tab4.PlayRoleActivity;
import com.xj.divineloveparadise.R;
import com.xj.model.UserDetail;
import com.xj.utils.UrlUtils;
import com.xj.wrapper.UpLoadWrapper;
import com.xj.wrapper.UserDetailEdtWrapper;
import com.xj.wrapper.UserDetailWrapper;

import java.util.Arrays;
import java.util.List;

/**
 * Builds every request in the inherited parameter list, so each request method clears that list
 * before adding its own entries. Without the clear, entries left from the previous call would go
 * out with the next one.
 */
public class RegisterInfoActivity extends BaseActivityLy {

    /**
     * Photo picker with cropping; the avatar branch in myOnClick also uses it to encode the
     * cropped file before uploading it.
     */
    PhotoDialog photoDialog;
    private ImageView head;
    private TextView name;
    /**
     * Shows the member number taken from the cached userInfo, not from the server record.
     */
    private TextView info;
    private TextView info2;
    private LineTextView text1;
    private LineTextView text2;
    private LineTextView text3;
    private LineTextView text4;
    private LineTextView text5;
    private LineTextView text6;
    private LineTextView text7;
    private LineTextView text8;
    private LineTextView text9;
    private LineTextView text10;
    /**
     * grcc, grnl, grsc and grxg are filled from my_property, my_age, my_shape and my_character.
     * grsc shows the same field as text10, and grxg the same field as text6.
     */
    private LineTextView grcc;
    private TextView grnl;
    private LineTextView grsc;
    private LineTextView grxg;
    private LineTextView text12;
    private LineTextView text13;
    private LineTextView text15;
    private LineTextView text16;
    private LineTextView text17;
    private LineTextView text18;
    private LineTextView text19;
    /**
     * The four shfs labels hold smoking, drinking, sports and sleep. They are edited by tapping
     * their *_layout rows, not the labels themselves.
     */
    private TextView shfs1;
    private TextView shfs2;
    private TextView shfs3;
    private TextView shfs4;
    private LineTextView text21;
    private TextView text22;
    private TextView text23;
    /**
     * Holds the mobile-visibility choice: rbt2 stands for a server is_show_mobile of 1, and rbt1
     * for any other value.
     */
    private RadioGroup isbm;


    /**
     * Stays false until the first setValue has checked the radio button that matches the server
     * value. This lets the listener in event ignore that first check instead of posting it back as
     * an edit.
     */
    private boolean isSeValue = false;

    /**
     * Dialogs and selectors are created once in initView and reused for every tap; the address and
     * job selectors are closed in onDestroy.
     */
    private InputDialog inputDialog;
    private DateSelector dateSelector;
    private AddressSelector_2 addressSelector_2;
    private JobSelector jobSelector;
    private DataSelector dataSelector;


    @Override
    public void initView() {
        setTitleText("基本资料");

        photoDialog = new PhotoDialog(this);
        // Avatar options: the avatar_none drawable is shown while loading, for an empty URI and on
        // failure. The bitmap is rounded with a 35 dp radius converted to pixels. RGB_565 uses 2
        // bytes per pixel instead of 4 and has no alpha channel.
        options = new DisplayImageOptions.Builder()
                .cacheOnDisk(true)//硬盘缓存，默认为false
                .showImageOnLoading(R.drawable.avatar_none)
                .showImageForEmptyUri(R.drawable.avatar_none)//空uri的时候显示的图片
                .showImageOnFail(R.drawable.avatar_none)
                .imageScaleType(ImageScaleType.EXACTLY)
                .displayer(new RoundedBitmapDisplayer(PhoneUtils.dipToPixels(35.0F), 0))
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();

        head = (ImageView) findViewById(R.id.head);
        name = (TextView) findViewById(R.id.name);
        info = (TextView) findViewById(R.id.info);
        info2 = (TextView) findViewById(R.id.info2);
        text1 = (LineTextView) findViewById(R.id.text1);
        text2 = (LineTextView) findViewById(R.id.text2);
        text3 = (LineTextView) findViewById(R.id.text3);
        text4 = (LineTextView) findViewById(R.id.text4);
        text5 = (LineTextView) findViewById(R.id.text5);
        text6 = (LineTextView) findViewById(R.id.text6);
        text7 = (LineTextView) findViewById(R.id.text7);
        text8 = (LineTextView) findViewById(R.id.text8);
        text9 = (LineTextView) findViewById(R.id.text9);
        text10 = (LineTextView) findViewById(R.id.text10);
        grcc = (LineTextView) findViewById(R.id.grcc);
        grnl = (TextView) findViewById(R.id.grnl);
        grsc = (LineTextView) findViewById(R.id.grsc);
        grxg = (LineTextView) findViewById(R.id.grxg);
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


        inputDialog = new InputDialog(context);
        dateSelector = new DateSelector(context);
        addressSelector_2 = new AddressSelector_2(context);
        jobSelector = new JobSelector(context);
        dataSelector = new DataSelector(context);

    }

    /**
     * Locally cached account record. It supplies the uid for loading, and setValue and the avatar
     * upload update it and save it again.
     */
    UserInfo userInfo;

    @Override
    public void initData() {
        // Must be assigned before request(), which reads the uid from it.
        userInfo = getUserInfo();
        request();
    }

    /**
     * Loads the full profile of the cached user. refresh() calls this same method to retry.
     */
    private void request() {
        parameter.clear();
        parameter.add(new RequestParameter("user_token", getToken()));
        parameter.add(new RequestParameter("uid", userInfo.getUid()));


        requestPost.urlPost(UrlUtils.getUrl(UrlUtils.USER_DETAIL), parameter,
                UserDetailWrapper.class, new RequestPost.KCallBack<UserDetailWrapper>() {
                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        // On a server error it still shows the content view, so the page leaves
                        // its loading state even with no data.
                        ToastUtils.show(error_msg);
                        dismissProgressDialog();
                        ShowContentView();
                    }

                    @Override
                    public void onkSuccess(UserDetailWrapper response) {
                        dismissProgressDialog();
                        // data is stored before setValue because setValue reads only this field.
                        data = response.getData();
                        setValue();
                        ShowContentView();
                        setTitle_layoutVisbility(false);
                    }

                    @Override
                    public void onException(String message) {
                        // Unlike the other handlers, this one does not dismiss a progress dialog.
                        // It logs the message and switches to the refresh view, from which
                        // refresh() calls request() again.
                        Logger.errord(true, message);
                        ShowContentView();
                        showRefreshView();
                    }

                    @Override
                    public void onkCache(UserDetailWrapper response) {

                    }
                }, activity, true, false);

    }

    /**
     * Last profile record from the server; null until the first load succeeds. myOnClick treats a
     * null record as a gender other than 1.
     */
    protected UserDetail data;


    @Override
    public void setValue() {

        if (data != null) {
            userInfo.setImage_url(data.getImage_url());
            userInfo.setUser_name(data.getUser_name());
            userInfo.setUserdiamond(data.getDiamond());
            name.setText(data.getUser_name());
            info2.setText(data.getSignature());
            info.setText("门牌号:" + userInfo.getMember_id());
            saveUserInfo(userInfo);

            imageLoader.displayImage(data.getImage_url(), head, options);


            text1.setText(data.getBirth_day());
            // Province and city are joined with "-" for display, so A and B show as "A-B". The
            // address edit in myOnClick sends the same pair as "A##B".
            text2.setText(data.getProvince() + "-" + data.getCity());
            text3.setText(data.getStature());
            text4.setText(data.getWeight());
            text5.setText(data.getNationality());
            text6.setText(data.getMy_character());
            text7.setText(data.getBlood_type());
            text8.setText(data.getDegree());
            text9.setText(data.getPosition_name());
            text10.setText(data.getMy_shape());
            grcc.setText(data.getMy_property());
            grnl.setText(data.getMy_age());
            grsc.setText(data.getMy_shape());
            grxg.setText(data.getMy_character());
            text12.setText(data.getHobbies());
            text13.setText(data.getFavorite_movies());
            text15.setText(data.getFavorite_book());
            text16.setText(data.getFavorite_music());
            text17.setText(data.getFavorite_pet());
            text18.setText(data.getQq());
            text19.setText(data.getMarriage_status());
            shfs1.setText(data.getSmoking());
            shfs2.setText(data.getDrinking());
            shfs3.setText(data.getSports());
            shfs4.setText(data.getSleep());
            text21.setText(data.getWeixin());
            text22.setText(data.getMobile());
            text23.setText(data.getIntention());
            // A diamond value of exactly 1 shows the hg view; any other value sets it to GONE, so
            // it also takes no layout space.
            if (data.getDiamond() == 1) {
                findViewById(R.id.hg).setVisibility(View.VISIBLE);
            } else {
                findViewById(R.id.hg).setVisibility(View.GONE);
            }


            // An is_show_mobile of 1 checks rbt2; 0 or any other value checks rbt1.
            if (data.getIs_show_mobile() == 1) {
                isbm.check(R.id.rbt2);
            } else {
                isbm.check(R.id.rbt1);
            }
            // Set after the check call, so the first check on load does not post. RadioGroup.check
            // does not fire the listener when that button is already checked. A later setValue
            // with a different value will post it through the listener.
            isSeValue = true;
        }


    }

    /**
     * Saves one profile field: name is the server's field key and value is its string form. A
     * progress dialog covers the call. On success a toast confirms, and if a user record came
     * back, the page is redrawn from it.
     */
    private void request(final String name, final String value) {
        showProgressDialog(context,"修改中...", true);
        parameter.clear();
        parameter.add(new RequestParameter("name", name));
        parameter.add(new RequestParameter("value", value));
        parameter.add(new RequestParameter("user_token", getToken()));


        requestPost.urlPost(UrlUtils.getUrl(UrlUtils.USER_DETAIL_UP),
                "saveUserifo",
                parameter,
                UserDetailEdtWrapper.class,
                new RequestPost.KCallBack<UserDetailEdtWrapper>() {
                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        ToastUtils.show(error_msg);
                        dismissProgressDialog();
                    }

                    @Override
                    public void onkSuccess(UserDetailEdtWrapper response) {
                        dismissProgressDialog();
                        ToastUtils.show("修改成功");

                        // Keeps the current record when the response has no user, so data never
                        // returns to null after a load.
                        if (response.getUser() != null) {
                            data = response.getUser();
                            setValue();
                        }
                    }

                    @Override
                    public void onException(String message) {
                        // Exceptions only dismiss the dialog and log the message; no toast is
                        // shown.
                        dismissProgressDialog();
                        Logger.errord(true, message);
                    }

                    @Override
                    public void onkCache(UserDetailEdtWrapper response) {

                    }
                }, activity, true, false);
    }

    @Override
    public void refresh() {
        request();
    }

    @Override
    public void refreshByNet() {

    }

    @Override
    public void myOnClick(View v) {
        super.myOnClick(v);
        switch (v.getId()) {
            case R.id.head://头像

                // The cropped file path comes back here. The file is shown as a local preview,
                // encoded, and then uploaded inside nested callbacks.
                photoDialog.selectCropPhoto(new PhotoDialog.PhotoCallBack() {
                    @Override
                    public void callBack(String path, List<String> listFiles) {
                        imageLoader.displayImage("file://" + path, head, options);
                        showProgressDialog(context,"上传中..", true);
                        // Passes 480 and 480 as the target size. The callback's content argument
                        // is the encoded image, which is posted as image_url.
                        photoDialog.toHexString(path, 480, 480, new PublicInterfaceInstance() {
                            @Override
                            public void callBack(String content, String obj) {
                                super.callBack(content, obj);

                                // Cleared here too, because this callback runs later and the
                                // shared list may still hold another request's entries.
                                parameter.clear();
                                parameter.add(new RequestParameter("user_token", getToken()));
                                parameter.add(new RequestParameter("image_url", content));

                                requestPost.urlPost(UrlUtils.getUrl(UrlUtils.UPLOAD_HEAD), parameter, UpLoadWrapper.class, new RequestPost.KCallBack<UpLoadWrapper>() {
                                    @Override
                                    public void onFailure(int statusCode, String error_msg) {
                                        ToastUtils.show(error_msg);
                                        dismissProgressDialog();
                                    }

                                    @Override
                                    public void onkSuccess(UpLoadWrapper response) {
                                        dismissProgressDialog();

                                        // Only userInfo takes the server's new image URL. The head
                                        // view keeps the local preview and data is not changed.
                                        userInfo.setImage_url(response.getImage_url());
                                        saveUserInfo(userInfo);
                                        ToastUtils.CenterToast("上传成功", 1, 2);
                                    }

                                    @Override
                                    public void onException(String message) {
                                        Logger.errord(true, message);
                                        dismissProgressDialog();
                                        // Exceptions end with a generic failure toast, not the
                                        // server message.
                                        ToastUtils.show("上传失败");
                                    }

                                    @Override
                                    public void onkCache(UpLoadWrapper response) {

                                    }
                                }, activity, false, false);
                            }
                        }, activity);
                    }
                });

                break;
            case R.id.info2://个人签名
                // The dialog is prefilled with the current trimmed text. The right button
                // confirms; the left one does nothing.
                inputDialog.show("个人签名", info2.getText().toString().trim(), new InputDialog.OperOnClickListener() {
                    @Override
                    public void rightOnclick(String text) {
                        info2.setText(text);
                        // Keeps the loaded record in step, so a later setValue shows the new
                        // signature even before the server returns a user.
                        if (data != null) {
                            data.setSignature(text);
                        }
                        request("signature", text);
                    }

                    @Override
                    public void leftOnclick(String text) {
                    }
                });
                break;
            case R.id.text1://日期选择器
                // The date is joined with "-": year Y, month M and day D become "Y-M-D" both on
                // screen and in the birth_day value.
                dateSelector.show(new DateSelector.OkOnclickListener() {
                    @Override
                    public void onClick(View view, String year, String month, String day) {
                        text1.setText(year + "-" + month + "-" + day);
                        request("birth_day", year + "-" + month + "-" + day);
                    }
                });
                break;
            case R.id.text2://选择用户所在地区
                addressSelector_2.show(new AddressSelector_2.OkOnclickListener() {
                    @Override
                    public void onClick(View view, String province, String city) {
                        text2.setText(province + "-" + city);
                        // The server value uses "##" as the separator while the label uses "-",
                        // matching how setValue draws province and city.
                        request("diqu", province + "##" + city);
                    }
                });
                break;
            case R.id.text3://身高
                // List choices come from string array resources. Only the chosen text is saved;
                // category_id is ignored.
                String[] shengao = getResources().getStringArray(R.array.shengao);
                dataSelector.show(Arrays.asList(shengao), "身高", new DataSelector.OkOnclickListener() {
                    @Override
                    public void onClick(View view, String content, int category_id) {
                        text3.setText(content);
                        request("stature", content);
                    }
                });
                break;
            case R.id.text4://体重
                String[] tizhong = getResources().getStringArray(R.array.tizhong);
                dataSelector.show(Arrays.asList(tizhong), "体重", new DataSelector.OkOnclickListener() {
                    @Override
                    public void onClick(View view, String content, int category_id) {
                        text4.setText(content);
                        request("weight", content);
                    }
                });
                break;
            case R.id.text5://民族
                String[] minzu = getResources().getStringArray(R.array.minzu);
                dataSelector.show(Arrays.asList(minzu), "民族", new DataSelector.OkOnclickListener() {
                    @Override
                    public void onClick(View view, String content, int category_id) {
                        text5.setText(content);
                        request("nationality", content);
                    }
                });
                break;
            case R.id.text6://性格
                // A gender of 1 picks the men's list. Any other value, and a null record before
                // the first load, picks the women's list.
                String[] xingge = data != null && data.getGender() == 1 ? getResources().getStringArray(R.array.xingge_man) : getResources().getStringArray(R.array.xingge_women);
                dataSelector.show(Arrays.asList(xingge), "性格", new DataSelector.OkOnclickListener() {
                    @Override
                    public void onClick(View view, String content, int category_id) {
                        text6.setText(content);
                        request("my_character", content);
                    }
                });
                break;
            case R.id.text7://血型
                String[] xuexing = getResources().getStringArray(R.array.xuexing);
                dataSelector.show(Arrays.asList(xuexing), "血型", new DataSelector.OkOnclickListener() {
                    @Override
                    public void onClick(View view, String content, int category_id) {
                        text7.setText(content);
                        request("blood_type", content);
                    }
                });
                break;
            case R.id.text8://学历
                String[] xueli = getResources().getStringArray(R.array.xueli);
                dataSelector.show(Arrays.asList(xueli), "学历", new DataSelector.OkOnclickListener() {
                    @Override
                    public void onClick(View view, String content, int category_id) {
                        text8.setText(content);
                        request("degree", content);
                    }
                });
                break;
            case R.id.text9://职业
                // The job selector returns two levels; only the second is shown and saved as
                // position_name.
                jobSelector.show(new JobSelector.OkOnclickListener() {
                    @Override
                    public void onClick(View view, String first, String second) {
                        text9.setText(second);
                        request("position_name", second);
                    }
                });
                break;
            case R.id.text10://身材
                // Same gender rule as the character list, applied to the body-shape arrays.
                String[] shencai = data != null && data.getGender() == 1 ? getResources().getStringArray(R.array.shencai_man) : getResources().getStringArray(R.array.shencai_nv);
                dataSelector.show(Arrays.asList(shencai), "身材", new DataSelector.OkOnclickListener() {
                    @Override
                    public void onClick(View view, String content, int category_id) {
                        text10.setText(content);
                        // Posts my_shape, the same field grsc edits. The returned record then
                        // redraws both rows through setValue.
                        request("my_shape", content);
                    }
                });
                break;
            case R.id.grcc_layout://个人财产
                String[] caichan = getResources().getStringArray(R.array.caichan);
                dataSelector.show(Arrays.asList(caichan), "个人财产", new DataSelector.OkOnclickListener() {
                    @Override
                    public void onClick(View view, String content, int category_id) {
                        grcc.setText(content);
                        request("my_property", content);
                    }
                });
                break;
            case R.id.grnl_layout://个人年龄
                // Age is picked from a fixed list and saved as text under my_age, not derived from
                // the birthday.
                String[] gerennianling = getResources().getStringArray(R.array.gerennianling);
                dataSelector.show(Arrays.asList(gerennianling), "个人年龄", new DataSelector.OkOnclickListener() {
                    @Override
                    public void onClick(View view, String content, int category_id) {
                        grnl.setText(content);
                        request("my_age", content);
                    }
                });

                break;
            case R.id.grsc_layout://个人身材
                // Same list and gender rule as text10, so the two rows offer the same choices for
                // the same field.
                String[] shencai_list = data != null && data.getGender() == 1 ? getResources().getStringArray(R.array.shencai_man) : getResources().getStringArray(R.array.shencai_nv);
                dataSelector.show(Arrays.asList(shencai_list), "个人身材", new DataSelector.OkOnclickListener() {
                    @Override
                    public void onClick(View view, String content, int category_id) {
                        grsc.setText(content);
                        // Same field key as the text10 branch; whichever row was edited last
                        // decides the saved value.
                        request("my_shape", content);
                    }
                });
                break;
            case R.id.grxg_layout://个人性格
                String[] xinggelist = data != null && data.getGender() == 1 ? getResources().getStringArray(R.array.xingge_man) : getResources().getStringArray(R.array.xingge_women);
                dataSelector.show(Arrays.asList(xinggelist), "个人性格", new DataSelector.OkOnclickListener() {
                    @Override
                    public void onClick(View view, String content, int category_id) {
                        grxg.setText(content);
                        // Posts my_character, the field text6 also edits; both rows are redrawn
                        // from the returned record.
                        request("my_character", content);
                    }
                });
                break;
            case R.id.text12://兴趣爱好
                // Free-text fields follow the signature pattern: the dialog is prefilled with the
                // label's trimmed text, confirming sets the label and posts, and the left button
                // does nothing.
                inputDialog.show("兴趣爱好", text12.getText().toString().trim(), new InputDialog.OperOnClickListener() {
                    @Override
                    public void rightOnclick(String text) {
                        text12.setText(text);
                        request("hobbies", text);
                    }

                    @Override
                    public void leftOnclick(String text) {
                    }
                });
                break;
            case R.id.text13://喜欢的电影
                inputDialog.show("喜欢的电影", text13.getText().toString().trim(), new InputDialog.OperOnClickListener() {
                    @Override
                    public void rightOnclick(String text) {
                        text13.setText(text);
                        request("favorite_movies", text);
                    }

                    @Override
                    public void leftOnclick(String text) {
                    }
                });
                break;
            case R.id.text15://喜欢的书
                inputDialog.show("喜欢的书", text15.getText().toString().trim(), new InputDialog.OperOnClickListener() {
                    @Override
                    public void rightOnclick(String text) {
                        text15.setText(text);
                        request("favorite_book", text);
                    }

                    @Override
                    public void leftOnclick(String text) {
                    }
                });
                break;
            case R.id.text16://喜欢的音乐
                inputDialog.show("喜欢的音乐", text16.getText().toString().trim(), new InputDialog.OperOnClickListener() {
                    @Override
                    public void rightOnclick(String text) {
                        text16.setText(text);
                        request("favorite_music", text);
                    }

                    @Override
                    public void leftOnclick(String text) {
                    }
                });
                break;
            case R.id.text17://喜欢的宠物
                inputDialog.show("喜欢的宠物", text17.getText().toString().trim(), new InputDialog.OperOnClickListener() {
                    @Override
                    public void rightOnclick(String text) {
                        text17.setText(text);
                        request("favorite_pet", text);
                    }

                    @Override
                    public void leftOnclick(String text) {
                    }
                });
                break;
            case R.id.text18://QQ
                // The QQ number is saved exactly as typed; nothing here checks its format.
                inputDialog.show("QQ", text18.getText().toString().trim(), new InputDialog.OperOnClickListener() {
                    @Override
                    public void rightOnclick(String text) {
                        text18.setText(text);
                        request("qq", text);
                    }

                    @Override
                    public void leftOnclick(String text) {
                    }
                });
                break;
            case R.id.text19://婚史
                // Marriage status is chosen from a resource list and saved under marriage_status.
                String[] hunshi = getResources().getStringArray(R.array.hunshi);
                dataSelector.show(Arrays.asList(hunshi), "婚史", new DataSelector.OkOnclickListener() {
                    @Override
                    public void onClick(View view, String content, int category_id) {
                        text19.setText(content);
                        request("marriage_status", content);
                    }
                });
                break;
            case R.id.shfs1_layout://抽烟
                // The four lifestyle rows each use their own resource array and field key:
                // smoking, drinking, sports and sleep.
                String[] chouyan = getResources().getStringArray(R.array.chouyan);
                dataSelector.show(Arrays.asList(chouyan), "抽烟", new DataSelector.OkOnclickListener() {
                    @Override
                    public void onClick(View view, String content, int category_id) {
                        shfs1.setText(content);
                        request("smoking", content);
                    }
                });
                break;
            case R.id.shfs2_layout://喝酒
                String[] hejiu = getResources().getStringArray(R.array.hejiu);
                dataSelector.show(Arrays.asList(hejiu), "喝酒", new DataSelector.OkOnclickListener() {
                    @Override
                    public void onClick(View view, String content, int category_id) {
                        shfs2.setText(content);
                        request("drinking", content);
                    }
                });
                break;
            case R.id.shfs3_layout://运动
                String[] yundong = getResources().getStringArray(R.array.yundong);
                dataSelector.show(Arrays.asList(yundong), "运动", new DataSelector.OkOnclickListener() {
                    @Override
                    public void onClick(View view, String content, int category_id) {
                        shfs3.setText(content);
                        request("sports", content);
                    }
                });
                break;
            case R.id.shfs4_layout://睡眠
                String[] shuimian = getResources().getStringArray(R.array.shuimian);
                dataSelector.show(Arrays.asList(shuimian), "睡眠", new DataSelector.OkOnclickListener() {
                    @Override
                    public void onClick(View view, String content, int category_id) {
                        shfs4.setText(content);
                        request("sleep", content);
                    }
                });
                break;
            case R.id.text21://微信
                // The WeChat id is saved exactly as typed under weixin.
                inputDialog.show("微信号", text21.getText().toString().trim(), new InputDialog.OperOnClickListener() {
                    @Override
                    public void rightOnclick(String text) {
                        text21.setText(text);
                        request("weixin", text);
                    }

                    @Override
                    public void leftOnclick(String text) {
                    }
                });
                break;
            case R.id.text22://手机
                // The mobile number is saved exactly as typed; whether others can see it is set
                // separately through isbm.
                inputDialog.show("手机号", text22.getText().toString().trim(), new InputDialog.OperOnClickListener() {
                    @Override
                    public void rightOnclick(String text) {
                        text22.setText(text);
                        request("mobile", text);
                    }

                    @Override
                    public void leftOnclick(String text) {
                    }
                });
                break;
            case R.id.text23://婚恋意图
                // The intention is chosen on a separate screen. The request code 12345 here must
                // match the check in onActivityResult.
                Intent intent = new Intent(context, PlayRoleActivity.class);
                startActivityForResult(intent, 12345);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only this request code together with result code 1011 is handled. Other results, such as
        // leaving with back (RESULT_CANCELED, 0), change nothing.
        if (requestCode == 12345 && resultCode == 1011) {
            // Here data is the Intent parameter, which hides the UserDetail field of the same
            // name. The chosen text is read from its "data" extra.
            String value = data.getStringExtra("data");
            text23.setText(value);
            request("intention", value);
        }

    }

    @Override
    public void event() {
        // Posts the mobile-visibility choice whenever the checked radio button changes.
        isbm.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                // Skips changes made before the first setValue finishes, so loading the page never
                // writes back.
                if (isSeValue) {
                    switch (checkedId) {
                        case R.id.rbt1:
                            // rbt1 posts "2" and rbt2 posts "1", matching setValue, which checks
                            // rbt2 only when the server value is 1.
                            request("is_show_mobile", "2");
                            break;
                        case R.id.rbt2:
                            request("is_show_mobile", "1");
                            break;
                    }
                }
            }
        });
    }


    @Override
    public int getLayoutId() {
        // The layout must contain every id that initView looks up and every id that myOnClick
        // switches on.
        return R.layout.register_info_layout;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the database resources the address and job selectors hold; both were created in
        // initView.
        addressSelector_2.closeDb();
        jobSelector.closeDb();
    }
}
