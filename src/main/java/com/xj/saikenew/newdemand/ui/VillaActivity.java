/*
 * Shows a villa detail screen. After binding its views, it reads two string extras and requests
 * the room detail from the server. On success it fills the name and nickname text and loads the
 * background image and a round avatar. Control flows from onCreate to initView to getData, then to
 * setData from the network callback.
 */
package com.xj.saikenew.newdemand.ui;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.gson.reflect.TypeToken;
import com.xj.divineloveparadise.R;
import com.xj.newMvp.http.CommonRequest;
import com.xj.newMvp.http.DoNetWork;
import com.xj.saikenew.newdemand.api.Api;
import com.xj.saikenew.newdemand.base.BaseActivity;
import com.xj.saikenew.newdemand.model.VillaModel;
import com.xj.saikenew.newdemand.util.glide.GlideCircleTransform;
import com.xj.utils.LogUtil;

import java.lang.reflect.Type;

public class VillaActivity extends BaseActivity {
    ImageView ivIncludeBack;
    TextView tvIncludeTitle;
    ImageView ivVillaBg;
    ImageView ivVillaIcon;
    TextView tvVillaName;
    TextView tvVillaNic;

    private String house_uid;
    private String main_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.ac_villa);
        // Binding has to follow setContentView, because the binding looks up views in the window
        // that this layout fills.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // When there is no intent, both ids stay null and the request is still sent.
        if (getIntent() != null) {
            house_uid = getIntent().getStringExtra("data0");
            main_id = getIntent().getStringExtra("data1");
        }
        getData();
    }

    private void getData() {
        String url = Api.getroomdetail();
        Type type = new TypeToken<VillaModel>() {
        }.getType();
        CommonRequest request = new CommonRequest(this, url);
        // The response is parsed into VillaModel through the TypeToken type; a null model is
        // ignored and nothing is shown.
        new DoNetWork<VillaModel>(this, url, type, request, "", new DoNetWork.EntityAccessListener<VillaModel>() {
            @Override
            public void onSuccess(VillaModel model) {
                if (model != null) {
                    LogUtil.e(TAG, "title" + model.getData().getTitle());
                    setData(model);
                }
            }
        }, true, false);
    }

    private void setData(VillaModel model) {

        // Concatenating with an empty string turns the member id into text whatever type the
        // getter returns, so the String overload of setText is always the one used.
        tvVillaName.setText("" + model.getData().getBase().getUsermemberid());
        tvVillaNic.setText(model.getData().getBase().getUserusername());

        Glide.with(this)
                .load(model.getData().getScenebg())
                .into(ivVillaBg);
        // The avatar is cropped to a circle and faded in over 1000 ms, while the background is
        // loaded unchanged.
        Glide.with(this)
                .load(model.getData().getBase().getUserurl())
                .bitmapTransform(new GlideCircleTransform(this))
                .crossFade(1000)
                .into(ivVillaIcon);
    }


}
