/*
 * Shows one user's photo wall as swipeable pages, filled from a single network request. onCreate
 * reads the owner uid and media id from the intent, then initView starts sendPersonalRequest. That
 * request's JSON is parsed with Gson on the UI thread, stored in singDetailModel, and passed to
 * setData, which fills the profile header and then calls setPage to build one page per photo. Each
 * page's delete button calls delmedia; a successful response removes that photo from the shared
 * model list, rebuilds every page and posts a MessageEvent(1) on the EventBus. Pages, and so
 * delete buttons, exist only after the model has been stored.
 */
package com.xj.saikenew.newdemand.ui.villa;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.ly.appmanager.AppUserHelp;
import com.ly.utils.DialogUtil;
import com.ly.utils.TextUtils;
import com.ly.utils.ToastUtils;
import com.socks.library.KLog;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.xj.activity.tab4.InfoDetailActivity;
import com.xj.divineloveparadise.R;
import com.xj.find.MyDynamicActivity;
import com.xj.model.SingDetailModel;
import com.xj.newMvp.utils.GetUserMedalUtil;
import com.xj.newMvp.utils.VersionUtils;
import com.xj.saikenew.MyApplication;
import com.xj.saikenew.newdemand.api.Api;
import com.xj.saikenew.newdemand.model.eventbus.MessageEvent;
import com.xj.saikenew.newdemand.ui.VillaBaseActivity;
import com.xj.saikenew.newdemand.ui.villa.adapter.PhotoDetailAdatper;
import com.xj.saikenew.newdemand.util.glide.GlideCircleTransform;
import com.xj.utils.HttpUtil;
import com.xj.utils.LogUtil;
import com.xj.utils.PublicStartActivityOper;
import com.xj.utils.StringUtil;

import io.rong.eventbus.EventBus;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class PhotoWallDetailActivity extends VillaBaseActivity {

    ImageView ivIncludeBack;
    TextView tvIncludeTitle;
    ImageView ivVillaBg;
    ImageView ivVillaIcon;
    TextView tvVillaName;
    ImageView ivVillaTopSex;
    TextView tvVillaTopAge;
    TextView tvVillaNic;
    ImageView ivVillaTopNoBg;
    TextView tvVillaTopClevel;
    TextView tvVillaTopGender;
    TextView tvVillaTopHot;
    TextView tvVillaTopCare;
    TextView tvVillaTopDynamic;
    TextView tvVillaTopCharm;
    TextView tvVillaTopCharmName;
    ViewPager vpPhotoDetail;
    LinearLayout tvVillaTopFs;
    LinearLayout tvVillaTopGz;
    LinearLayout tvVillaTopDt;
    private ArrayList<View> mViewList = new ArrayList<>();
    private PhotoDetailAdatper photoDetailAdatper;
    /**
     * Index of the page to show. setData sets it from the response's mindex, and setPage reuses it
     * after every rebuild, so a deletion does not move it.
     */
    private int position = 0;
    private String house_uid;
    private String main_id;
    /**
     * Last parsed response. Page indexes captured in newView point into its list, and delmedia
     * shrinks that list in place.
     */
    private SingDetailModel singDetailModel;
    /**
     * OkHttp 2 client used only by delmedia; the list request goes through HttpUtil with okhttp3
     * callbacks instead.
     */
    private OkHttpClient client = new OkHttpClient();
    /**
     * Main-looper handler: delmedia's OkHttp callbacks arrive off the UI thread, so dialog and
     * view changes are posted here.
     */
    Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Created anew for each delete and dismissed in both the failure and the response path.
     */
    protected Dialog dlgProgress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_photo_detail);
        ButterKnife.bind(this);

        if (getIntent() != null) {

            // Extras "data0" and "data1" become the uid and mid form fields of the list request.
            house_uid = getIntent().getStringExtra("data0");
            main_id = getIntent().getStringExtra("data1");

            // An empty id is normalized to "" before it is put into the request map.
            if (TextUtils.isEmpty(main_id)) {
                main_id = "";
            }
            KLog.e("house_uid = " + house_uid + " === main_id = " + main_id);
        }

        initView();
    }

    private void initView() {
        tvIncludeTitle.setText("我的美图秀一秀");
        ivIncludeBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The list is fetched once per onCreate; after that, only deletions change the pages.
        sendPersonalRequest();
    }

    private void sendPersonalRequest() {
        String userToken = AppUserHelp.getAppManager().getToken(); //读取登录后的userToken
        // version ends up as the decimal text of the app's version code, e.g. 57 becomes "57".
        int currentVersion = VersionUtils.getVersionCode(this);
        String version = "";
        if (!StringUtil.isEmpty(currentVersion + "")) {
            version = VersionUtils.getVersionCode(this) + "";
        }
        KLog.d("当前version =" + version + "");
        Map<String, String> map = new HashMap<>();
        map.put("mid", main_id);
        map.put("platform", "android");
        map.put("sub_type", "1");
        map.put("type", "1");
        map.put("uid", house_uid);
        map.put("user_token", userToken);
        map.put("version", version);
        // Form POST to the othermedialist endpoint; mid selects which media the server marks as
        // current through mindex.
        HttpUtil.sendOkHttpPostRequest(com.xj.utils.UrlUtils.getUrl("?c=scene&m=othermedialist"), map, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read here on the callback thread, since it can be consumed only once
                // and reading it is network I/O; only the finished string crosses to the UI
                // thread.
                final String responseData = response.body().string();
                KLog.d("美图秀一秀详情页返回测试：" + responseData);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Parsing and assigning the model on the UI thread keeps setData and later
                        // delete clicks working on the same object.
                        SingDetailModel singDetailModel1 = new Gson().fromJson(responseData, SingDetailModel.class);
                        singDetailModel = singDetailModel1;
                        setData(singDetailModel1);
                    }
                });
            }
        });
    }

    private void setData(SingDetailModel singDetailModel1) {
        // Adding "" turns the number into text, so the setText(CharSequence) overload is used
        // rather than setText(int), which takes a string resource id; the same applies to the
        // counters below.
        tvVillaName.setText(singDetailModel1.getData().getBase().getUsermemberid() + "");
        tvVillaNic.setText(singDetailModel1.getData().getBase().getUserusername());
        Glide.with(MyApplication.getContext())
                .load(singDetailModel1.getData().getBase().getCoverurl())
                .error(R.drawable.grzl_banner)
                .into(ivVillaBg);
        // The avatar is cropped to a circle and faded in over 1000 ms.
        Glide.with(MyApplication.getContext())
                .load(singDetailModel1.getData().getBase().getUserurl())
                .bitmapTransform(new GlideCircleTransform(this))
                .crossFade(1000)
                .into(ivVillaIcon);

        // The medal is looked up from clevel and the gender string; its image and name fill the
        // badge views.
        GetUserMedalUtil.UserMedalDta userMedalDta = new GetUserMedalUtil.UserMedalDta();
        userMedalDta = new GetUserMedalUtil().getMedal((singDetailModel1.getData().getBase().getClevel()),
                String.valueOf(singDetailModel1.getData().getBase().getUsergender()));
        ivVillaTopNoBg.setImageResource(userMedalDta.getRes());
        tvVillaTopGender.setText(userMedalDta.getMedalName());


        tvVillaTopClevel.setText(singDetailModel1.getData().getBase().getClevel() + "");
        tvVillaTopHot.setText(singDetailModel1.getData().getBase().getCare() + "");
        tvVillaTopCare.setText(singDetailModel1.getData().getBase().getMycare() + "");
        tvVillaTopDynamic.setText(singDetailModel1.getData().getBase().getDynamic() + "");
        tvVillaTopCharm.setText(singDetailModel1.getData().getBase().getCharm() + "");
        // Gender "1" picks the man icon and any other value the woman icon; the label text is the
        // same in both branches.
        if ("1".equals(singDetailModel1.getData().getBase().getUsergender())) {
            tvVillaTopCharmName.setText("幸福指数");
            ivVillaTopSex.setImageResource(R.drawable.icon_man);
        } else {
            tvVillaTopCharmName.setText("幸福指数");
            ivVillaTopSex.setImageResource(R.drawable.icon_woman);
        }

        tvVillaTopAge.setText(singDetailModel1.getData().getBase().getUserage() + "");
        // Must be set before setPage, which reads the field to choose the first visible page.
        position = singDetailModel.getData().getMindex();
        setPage(singDetailModel1);
    }

    /**
     * Builds one page; position is the photo's index in the model list at build time and is what
     * the delete button acts on.
     */
    public View newView(String Imageurl, final int position, String count) {
        View view = View.inflate(this, R.layout.item_photo_detail, null);
        ImageView imageView = (ImageView) view.findViewById(R.id.iv_item_photo_detail);
        TextView likeNum = (TextView) view.findViewById(R.id.tv_item_photo_like);
        likeNum.setText(count);
        TextView delPhoto = (TextView) view.findViewById(R.id.tv_item_photo_delete);
        delPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id is looked up at click time by the captured index. Because setPage
                // rebuilds every page after each deletion, the captured indexes always match the
                // shortened list.
                delmedia(singDetailModel.getData().getList().get(position).getId() + "", position);

            }
        });
        // A failed load shows a gray color instead of an image.
        Glide.with(MyApplication.getContext())
                .load(Imageurl)
                .error(R.color.actionsheet_gray)
                .fitCenter()
                .into(imageView);

        return view;
    }

    /**
     * Sends a GET to the delete URL for one media id and tracks it with a loading dialog.
     */
    private void delmedia(String id, final int position) {
        dlgProgress = DialogUtil.createLoadingDialog(PhotoWallDetailActivity.this, "删除中..", false);
        String url = Api.delmedia(this, id);
        Request request = new Request.Builder()
                .url(url)
                .build();
        LogUtil.e(TAG, "url==" + url);
        client.newCall(request).enqueue(new com.squareup.okhttp.Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        dlgProgress.dismiss();
                    }
                });
            }

            @Override
            public void onResponse(final com.squareup.okhttp.Response response) throws IOException {
                // Only the status code is used, so the body is closed right away to release the
                // connection.
                response.body().close();
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        dlgProgress.dismiss();
                        // isSuccessful covers codes 200–299. For example, with 3 photos and
                        // position 1 deleted, the list drops to 2, the pages are rebuilt with
                        // indexes 0 and 1, and other EventBus subscribers get MessageEvent(1).
                        if (response.isSuccessful()) {
                            ToastUtils.show(PhotoWallDetailActivity.this, "删除成功");
                            singDetailModel.getData().getList().remove(position);
                            setPage(singDetailModel);
                            EventBus.getDefault().post(new MessageEvent(1));
                        }
                    }
                });
            }
        });
    }

    /**
     * Click target for the five views wired in the binding class; this switch acts on three of
     * their ids.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_villa_bg:
                upType = 1;
                upbg();
                break;
            case R.id.iv_villa_icon:
                // Opens the info screen with request code 1.
                startActivityForResult(new Intent(this, InfoDetailActivity.class), 1);
                break;
            case R.id.tv_villa_top_dt:
                // Passes the logged-in user's uid, not house_uid, as the single extra.
                PublicStartActivityOper.startActivity(this, MyDynamicActivity.class, new String[]{AppUserHelp.getAppManager().getUserInfo().getUid()});//我的动态
                break;
        }
    }

    /**
     * Replaces the view list and adapter entirely on each call instead of notifying the old
     * adapter, then jumps to position without animation. ViewPager clamps an index past the end to
     * the last page.
     */
    private void setPage(SingDetailModel singDetailModel2) {
        mViewList = new ArrayList<>();
        for (int i = 0; i < singDetailModel2.getData().getList().size(); i++) {
            mViewList.add(newView(singDetailModel2.getData().getList().get(i).getMurl(), i, singDetailModel2.getData().getList().get(i).getLike_num() + ""));
        }
        photoDetailAdatper = new PhotoDetailAdatper(mViewList);
        vpPhotoDetail.setAdapter(photoDetailAdatper);
        vpPhotoDetail.setCurrentItem(position, false);
    }

    /**
     * After the inherited handling, reloads the given URL into the banner with the same fallback
     * drawable used by setData.
     */
    @Override
    protected void setBg(String url) {
        super.setBg(url);
        Glide.with(MyApplication.getContext())
                .load(url)
                .error(R.drawable.grzl_banner)
                .into(ivVillaBg);
    }
}
