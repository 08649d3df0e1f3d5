/*
 * Shows the signed-in user's profile header, a one-page pager that hosts MySkxFragment, and four
 * counters. Header values come from the locally stored user info when the view is built. The
 * counters are filled when a MySkxWrapper reply arrives through EventBus; the fragment's list
 * request also produces that reply type. The camera icon opens the publish screen, and the fans
 * area opens MyFansActivity through the generated binding class.
 */
package com.xj.activity.skx;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ly.base.BaseAppCompatActivityLy;
import com.ly.model.UserInfo;
import com.ly.net.RequestParameter;
import com.ly.utils.PhoneUtils;
import com.ly.utils.ToastUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.xj.divineloveparadise.R;
import com.xj.newMvp.utils.GetUserMedalUtil;
import com.xj.utils.UrlUtils;
import com.xj.wrapper.HousingMallWrapper;
import com.xj.wrapper.MySkxWrapper;

import io.rong.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class MySkxActivity extends BaseAppCompatActivityLy {

    /**
     * These four counters and fs_layout are package-visible because MySkxActivity_ViewBinding
     * assigns them directly; they stay null until ButterKnife.bind runs.
     */
    TextView num1;
    TextView num2;
    TextView num3;
    TextView num4;
    View fs_layout;


    private ViewPager viewPager;
    private UserInfo userInfo;
    private ImageView head;
    private TextView name;
    private TextView info;
    private ImageView ivRankMedal;
    private TextView tvGrade;
    private TextView tvMedalName;



    @Override
    public void initView() {

        // Binding must come first, since later code and event handlers rely on the bound fields.
        ButterKnife.bind(this);
        setTitleText("我的赛客秀");
        rightImg.setImageResource(R.drawable.skx_ico_camera);
        rightImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 121 marks the publish screen's result; this class does not override
                // onActivityResult.
                startActivityForResult(new Intent(getApplicationContext(), SaiKexiuFabuActivity.class), 121);
            }
        });
        // Registration lets onEventMainThread receive replies, and onDestroy removes it so that
        // the destroyed activity is no longer referenced.
        EventBus.getDefault().register(this);

        ShowContentView();
        // When this is null, the header keeps whatever its layout defines, because every header
        // assignment below sits inside the null check.
        userInfo = getUserInfo();

        // Round the avatar with a 35dp corner radius, using the placeholder avatar while loading,
        // for an empty URL and on failure. RGB_565 stores no alpha.
        options = new DisplayImageOptions.Builder().cacheOnDisk(true)
                .showImageOnLoading(R.drawable.avatar_none).showImageForEmptyUri(R.drawable.avatar_none).showImageOnFail(R.drawable.avatar_none)
                .imageScaleType(ImageScaleType.EXACTLY)
                .displayer(new RoundedBitmapDisplayer(PhoneUtils.dipToPixels(35), 0)).bitmapConfig(Bitmap.Config.RGB_565).build();



        head = (ImageView) findViewById(R.id.head);
        name = (TextView) findViewById(io.rong.callkit.R.id.name);
        info = (TextView) findViewById(com.cjj.R.id.info);
        ivRankMedal = (ImageView)findViewById(R.id.iv_rankmedal);
        tvGrade = (TextView)findViewById(R.id.tv_usergrade);
        tvMedalName = (TextView)findViewById(R.id.tv_medalname);
        if (userInfo != null) {
            name.setText(userInfo.getUser_name());
            info.setText("门牌号:" + userInfo.getMember_id());
            saveUserInfo(userInfo);
            imageLoader.displayImage(userInfo.getImage_url(), head, options);
            // The medal is chosen from the user's level and gender; the same lookup runs again
            // below to get its name.
            ivRankMedal.setImageResource(new GetUserMedalUtil().getMedal(userInfo.getClevel(),String.valueOf(userInfo.getGender())).getRes());
            tvGrade.setText(String.valueOf(userInfo.getClevel()));
            tvMedalName.setText(new GetUserMedalUtil().getMedal(userInfo.getClevel(),String.valueOf(userInfo.getGender())).getMedalName());
        }

        viewPager = (ViewPager) findViewById(R.id.base_tabpager);
        List<Fragment> fragments = new ArrayList<>();
        MySkxFragment fragment = new MySkxFragment();
        Bundle bundle = new Bundle();
        // The fragment receives an empty "data" argument.
        bundle.putString("data", "");
        fragment.setArguments(bundle);
        fragments.add(fragment);
        // The adapter holds just the one fragment, so the pager has a single page.
        myad = new MyAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(myad);
    }

    @Override
    public void refresh() {

    }

    @Override
    public void refreshByNet() {

    }


    @Override
    public void event() {

    }


    @Override
    public int getLayoutId() {

        return R.layout.activity_myskx;
    }

    @Override
    public void setValue() {

    }

    /**
     * Invoked by the debounced click listener that the binding class attaches to fs_layout.
     */
    void clk() {
        startActivity(new Intent(getApplicationContext(), MyFansActivity.class));
    }

    private MyAdapter myad;

    /**
     * A FragmentStatePagerAdapter can discard pages that are off screen and restore their saved
     * state later; page count and order follow the list passed in.
     */
    private class MyAdapter extends FragmentStatePagerAdapter {

        List<Fragment> fragments = new ArrayList<>();

        public MyAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }

    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    /**
     * EventBus delivers every MySkxWrapper posted, including the fragment's list replies, so the
     * counters update from the same response. Status 10000 counts as success; any other status
     * shows the server's description in a toast.
     */
    public void onEventMainThread(MySkxWrapper wrapper) {
        if (wrapper.isError()) {
            setValue();
        } else {
            if (wrapper.getStatus() != 10000) {
                ToastUtils.CenterToast(wrapper.getDesc(), 1, 1);
            } else {
                // The empty-string concatenation turns the numeric counts into text for setText.
                num1.setText(""+wrapper.getPhoto_num());
                num2.setText(""+wrapper.getFensi_num());
                num3.setText(""+wrapper.getZan_num());
                num4.setText(""+wrapper.getPresent_num());
                ShowContentView();
            }
        }
    }

    @Override
    public void initData() {
        // Clearing first prevents parameters from an earlier request from being sent again.
        parameter.clear();
        parameter.add(new RequestParameter("user_token", getToken()));
        parameter.add(new RequestParameter("page", "1"));
        // Posts the token and page 1 under the method name "index" and asks for the reply to be
        // parsed as HousingMallWrapper, tagged with this class's name.
        volleyRequest.urlPost(UrlUtils.getUrl(UrlUtils.HOUSING_MALL_LIST), "index", parameter, HousingMallWrapper.class, true, getClass().getName());
    }
}
