/*
 * Shows another user's home: a background and house picture, a message, both users' gender icons
 * and, when present, that user's pet with its feed count. Setup runs in the order initView, event,
 * initData: the presenter is built, then the views are attached to it, then the outer-home request
 * is posted. The posted response comes back through EventBus to onEventMainThread, which fills the
 * page and only then asks the presenter for the pet-scene data, answered in onDyjCjResult. Tapping
 * the pet opens an attribute dialog whose callback asks the presenter to feed, and
 * onDyjWeiyangCwResult writes the returned pet back into the shared data and the dialog.
 */
package com.xj.activity.new20170106_v3;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ly.appmanager.AppUserHelp;
import com.ly.base.BaseAppCompatActivityLy;
import com.ly.model.ChongWu;
import com.ly.net.RequestParameter;
import com.ly.utils.PhoneUtils;
import com.ly.utils.ToastUtils;
import com.ly.view.ShowDialog;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.xj.divineloveparadise.R;
import com.xj.mvp.presenter.PublicPresenter;
import com.xj.mvp.view.IDyjCjView;
import com.xj.mvp.view.IDyjWeiyangCwView;
import com.xj.mvp.view.activity.PetAttributeDialog;
import com.xj.utils.UrlUtils;
import com.xj.wrapper.DyjCjWrapper;
import com.xj.wrapper.DyjWeiyangWrapper;
import com.xj.wrapper.TaFamillyWaiWrapper_v3;

import io.rong.eventbus.EventBus;

import java.util.ArrayList;

public class TaFamillyWai_v3 extends BaseAppCompatActivityLy implements IDyjCjView, IDyjWeiyangCwView {
    @BindView(R.id.bg_img)
    ImageView bgImg;
    /**
     * The "0" defaults only survive when the activity has no intent; an intent lacking the extras
     * sets both to null, which initData then sends as the text "null".
     */
    private String house_uid = "0", main_id = "0";
    @BindView(R.id.trmsg)
    TextView trmsg;
    @BindView(R.id.houseImg)
    ImageView houseImg;
    @BindView(R.id.cwImg)
    ImageView cwImg;
    @BindView(R.id.jiTv)
    TextView jiTv;
    @BindView(R.id.bt_ly)
    ImageView btLy;

    @Override
    protected void onDestroy() {
        if (publicPresenter != null) {
            // Detaches this view from the presenter and cancels its requests tagged with this
            // class name before the base teardown runs.
            publicPresenter.unRegisterView();
            publicPresenter.cancelVolley(getClass().getName());
        }
        super.onDestroy();
    }
    @BindView(R.id.rtuserImg)
    ImageView rtuserImg;
    @BindView(R.id.lftuserImg)
    ImageView lftuserImg;
    /**
     * Current pet, set in set2 from the pet-scene data and replaced after each successful feed.
     */
    private ChongWu pet;
    @BindView(R.id.cw_layout)
    View cwLayout;
    PetAttributeDialog petAttributeDialog;
    protected PublicPresenter publicPresenter;
    /**
     * Pet-scene response; null until onDyjCjResult succeeds, and the pet-layout click reads its
     * open-scene status.
     */
    private DyjCjWrapper data;
    /**
     * Screen width in pixels, used as the house image width and as the base for its scaled height.
     */
    private int phonewd;

    @Override
    public int getLayoutId() {
        return R.layout.activity_tafamilly_wc_v3;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);

        if (getIntent() != null) {
            house_uid = getIntent().getStringExtra("data0");
            main_id = getIntent().getStringExtra("data1");
        }
        // Registration is what lets onEventMainThread receive the response to the request posted
        // in initData.
        EventBus.getDefault().register(this);
        phonewd = PhoneUtils.getWindowsWidth(activity);
        petAttributeDialog = new PetAttributeDialog(context);
        publicPresenter = new PublicPresenter();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    public void event() {
        // Needs the presenter created in initView; registers this activity for both result
        // callbacks.
        publicPresenter.addIView(IDyjCjView.class, this);
        publicPresenter.addIView(IDyjWeiyangCwView.class, this);

    }

    @Override
    public void initData() {
        parameter.add(new RequestParameter("house_uid", "" + house_uid));
        parameter.add(new RequestParameter("main_id", "" + main_id));
        parameter.add(new RequestParameter("user_token", getToken()));
        // The response is parsed into TaFamillyWaiWrapper_v3 and delivered to onEventMainThread
        // rather than returned here.
        volleyRequest.urlPost(UrlUtils.getUrl(UrlUtils.FAMILLY_WAI_V3), "outside", parameter, TaFamillyWaiWrapper_v3.class, false, getClass().getName());
    }

    public void onEventMainThread(TaFamillyWaiWrapper_v3 jsonResult) {
        // An error result is dropped silently; status 10000 is the only path that fills the page
        // and starts the pet-scene request.
        if (!jsonResult.isError()) {
            if (jsonResult.getStatus() == 10000) {
                setValue(jsonResult);
                publicPresenter.getdyjcj();//后面在请求

            } else {
                ToastUtils.show(jsonResult.getDesc());
            }
        }
    }


    @Override
    public void refresh() {
    }

    @Override
    public void refreshByNet() {
    }

    private void set2() {
        if (data != null) {
            // pet is assigned before have_pet is checked, so a returned pet is kept, and setPetPr
            // still fills its label, even when have_pet is not 1 and the pet layout is hidden.
            if ((pet = data.getUserpet()) != null && data.getHave_pet() ==1) {
                btLy.setVisibility(View.GONE);
                cwLayout.setVisibility(View.VISIBLE);
                imageLoader.displayImage(pet.getPet_img(), cwImg, options);
            } else {
                cwLayout.setVisibility(View.GONE);
                btLy.setVisibility(View.VISIBLE);
            }
            //对方 性别
            if (data.getGender() == 1) {
                lftuserImg.setImageResource(R.mipmap.dyj_nan);
            } else {
                lftuserImg.setImageResource(R.mipmap.dyj_nv);
            }
            //我的 性别
            if (AppUserHelp.getInstance().getUserInfo().getGender() == 1) {
                rtuserImg.setImageResource(R.mipmap.dyj_nan);
            } else {
                rtuserImg.setImageResource(R.mipmap.dyj_nv);
            }
            setPetPr();

        }
    }

    private void setPetPr() {
        if (pet == null) {
            return;
        }
        // Label is the training value followed by the allowed feed count in brackets, e.g. value X
        // with 3 feeds gives "X(3)"; a count of zero also turns the background gray.
        jiTv.setText(pet.getXunlian() + "(" + pet.getAllow_feed_num() + ")");
        petAttributeDialog.setChongWu(pet);
        imageLoader.displayImage(data.getUserpet().getPet_img(), cwImg, options);
        if (pet.getAllow_feed_num() == 0) {
            jiTv.setBackgroundResource(R.drawable.pet_atr_smxl_bg_gray);
        } else {
            jiTv.setBackgroundResource(R.drawable.pet_atr_smxl_bg);
        }

    }

    private void setValue(TaFamillyWaiWrapper_v3 jsonResult) {
        trmsg.setText(jsonResult.getContent());
        setTitleText("TA的家");

        // A null list keeps the previous floors instead of clearing them.
        if (jsonResult.getFloors() != null) {
            floors.clear();
            floors.addAll(jsonResult.getFloors());
        }
        imageLoader.displayImage(jsonResult.getBack_img(), bgImg, options);
        imageLoader.displayImage(jsonResult.getHouse_img(), houseImg, options, new SimpleImageLoadingListener() {
            @Override
            public void onLoadingStarted(String imageUri, View view) {
                // Until the bitmap arrives the house image is a square as wide as the screen.
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(phonewd, phonewd);
                houseImg.setLayoutParams(layoutParams);
                super.onLoadingStarted(imageUri, view);
            }

            @Override
            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                super.onLoadingFailed(imageUri, view, failReason);
            }

            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                //动态设置高度
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(phonewd, phonewd * loadedImage.getHeight() / loadedImage.getWidth());
                // Height keeps the bitmap's aspect ratio at full screen width: a 750x1000 image on
                // a 1080-wide screen gives 1080*1000/750 = 1440; multiplying before dividing keeps
                // integer division from dropping the fraction early.
                houseImg.setLayoutParams(layoutParams);
                super.onLoadingComplete(imageUri, view, loadedImage);
            }

            @Override
            public void onLoadingCancelled(String imageUri, View view) {
                super.onLoadingCancelled(imageUri, view);
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    private ArrayList<String> floors = new ArrayList<>();

    void click(View view) {
        switch (view.getId()) {
            case R.id.houseImg:
            case R.id.bg_img:
                // Opens the detail screen with the floor list and house id, then closes this
                // screen.
                Intent i = new Intent(context, TamilyDetaiActvityV3.class);
                i.putStringArrayListExtra("data0", floors);
                i.putExtra("data1", house_uid);
                startActivity(i);
                doFinish();

                break;
            case R.id.bt_ly:
                // The prompt's two button handlers are both empty here.
                weilingqu();
                break;
            case R.id.cw_layout:
                // The callback ignores the training text and sends feed action 5 for this house;
                // the result comes back in onDyjWeiyangCwResult.
                petAttributeDialog.showD(pet, new PetAttributeDialog.CallBack() {
                    @Override
                    public void xunlian(View view, String xunlian) {
                        publicPresenter.weiyang(5, house_uid);
                    }
                }, data.getOpen_scene_status());
                break;
            default:
                break;
        }
    }

    private void weilingqu() {
        showDialog.show("温馨提示", "先逛逛", "提醒开通", "对方未领取，提醒他领取吧", new ShowDialog.OperOnClickListener() {
            @Override
            public void leftOnclick(String msg) {

            }

            @Override
            public void rightOnclick(String msg) {

            }
        });
    }

    @Override
    public void myOnClick(View view) {
        super.myOnClick(view);
        switch (view.getId()) {
        }
    }

    @Override
    public void setValue() {

    }

    @Override
    public String gethouse_uid() {
        return house_uid;
    }

    @Override
    public void onDyjCjResult(DyjCjWrapper jsonResult) {
        // The loading layout is hidden before the status check, so it goes away even when the
        // result is an error.
        ShowContentView();
        SetLoadingLayoutVisibility(false);
        if (!jsonResult.isError()) {
            if (jsonResult.getStatus() == 10000) {
                data = jsonResult;
                set2();
            } else {
                showDialog.show(jsonResult.getDesc());
            }
        }
    }

    @Override
    public String getViewClassName() {
        return getClass().getName();
    }

    @Override
    public void showWarning(int action, String msg) {
        showDialog.show(msg);
    }

    @Override
    public void showLoading(String title) {
        showProgressDialog(context, title, false);
    }


    @Override
    public void onDyjWeiyangCwResult(DyjWeiyangWrapper jsonObj) {
        // The progress dialog is dismissed first so it closes whatever the outcome.
        dismissProgressDialog();
        if (!jsonObj.isError()) {
            if (jsonObj.getStatus() == 10000) {
                ToastUtils.CenterToast(jsonObj.getDesc(), 1, 2);

                pet = jsonObj.getUserpet();
                // Storing the fed pet in data as well keeps a later set2 and the dialog working
                // from the new values.
                data.setUserpet(pet);
                petAttributeDialog.setChongWu(pet);

            } else {
                showDialog.show(jsonObj.getDesc());
            }
        }
    }

    @Override
    public int getscene_type() {
        return 5;
    }
}
