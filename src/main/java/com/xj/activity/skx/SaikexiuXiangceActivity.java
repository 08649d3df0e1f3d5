/*
 * Shows one user's 赛客秀 album page: a header with name, gender, location and avatar, and three tabs
 * whose titles carry photo, follower and following counts. initView reads the target uid from the
 * "data" extra and wires the views, initData posts it with the token to the SKX_XC endpoint, and
 * the reply comes back through EventBus to onEventMainThread. A successful reply is kept in
 * mwrapper, and setValue builds the header and a fresh pager of three fragments from it. The same
 * uid is passed to every screen opened from here: the album screen, the profile web page, the wish
 * page and gift sending.
 */
package com.xj.activity.skx;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ly.base.BaseAppCompatActivityLy;
import com.ly.net.RequestParameter;
import com.ly.utils.Logger;
import com.ly.utils.TextUtils;
import com.ly.utils.ToastUtils;
import com.xj.activity.newactivity20160315.TarenInfoWebActivity;
import com.xj.activity.tab4.XiangceActivity;
import com.xj.activity.xuyuan.XuyuanActivity;
import com.xj.divineloveparadise.R;
import com.xj.sendgift.SendGiftHelp;
import com.xj.utils.PublicStartActivityOper;
import com.xj.utils.UrlUtils;
import com.xj.wrapper.SKXXCWrapper;

import io.rong.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class SaikexiuXiangceActivity extends BaseAppCompatActivityLy implements View.OnClickListener{

    private TabLayout tabLayout;
    private ViewPager viewPager;

    TextView name, info;
    ImageView head;
    /**
     * Target user id from the intent's "data" extra; initData sends an empty value as "0".
     */
    private String uid = "";
    private MyAdapter myad;

    @Override
    public void initView() {
        // Binds name, info and head through the generated view binding; setValue writes to these
        // fields, so this has to run before any reply is drawn.
        ButterKnife.bind(this);
        // Registers for EventBus so onEventMainThread receives the SKXXCWrapper reply; onDestroy
        // unregisters it.
        EventBus.getDefault().register(this);
        setTitleText("赛客秀");
        uid = getIntent().getStringExtra("data");
        setRightLayoutVisibility(true);
        rightImg.setImageResource(R.drawable.skx_icon_top_img);
        rightImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent it = new Intent();
                it.setClass(context, XiangceActivity.class);
                it.putExtra("data", uid + "");
                // Opens the album screen for this uid with request code 1.
                startActivityForResult(it,1);
            }
        });
        tabLayout = findViewById(R.id.tabs);
        viewPager = findViewById(R.id.base_tabpager);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void event() {
        findViewById(R.id.grinfo).setOnClickListener(this);

        findViewById(R.id.getgift).setOnClickListener(this);
        findViewById(R.id.submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends a gift to the shown user; 5 and 0 are passed straight to SendGiftHelp.
                SendGiftHelp.sendGift(context, uid, 5, 0);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_saikexiu;
    }


    @Override
    public void initData() {
        parameter.clear();
        parameter.add(new RequestParameter("user_token", getToken()));
        // An empty uid is posted as "0" rather than left out.
        if (!TextUtils.isEmpty(uid)) {
            parameter.add(new RequestParameter("uid", uid));
        } else {
            parameter.add(new RequestParameter("uid", "0"));
        }
        // The reply is expected as an SKXXCWrapper, the type onEventMainThread handles.
        volleyRequest.urlPost(UrlUtils.getUrl(UrlUtils.SKX_XC), "index", parameter,
                SKXXCWrapper.class, false, getClass().getName());
    }

    /**
     * Last successful reply; it stays null until one arrives, and setValue does nothing while it
     * is null.
     */
    private SKXXCWrapper mwrapper;

    /**
     * Runs on the main thread for each SKXXCWrapper posted on EventBus. On error it redraws from
     * the previous mwrapper; a status other than 10000 only shows the desc as a toast and keeps
     * the old data; on 10000 the wrapper is stored and drawn, with the title loading indicator
     * shown for cached data and hidden for fresh data.
     */
    public void onEventMainThread(SKXXCWrapper data) {
        if (data.isError()) {
            setValue();
        } else {
            Logger.errord("onEventMainThread" + data.getStatus());
            if (data.getStatus() != 10000) {
                ToastUtils.CenterToast(data.getDesc(), 1, 1);
            } else {
                if (data.isCache()) {
                    showTitle_loading(true);
                } else {
                    showTitle_loading(false);
                }
                mwrapper = data;
                setValue();
                ShowContentView();
            }
        }
    }

    @Override
    public void setValue() {
        if (mwrapper != null) {
            name.setText(mwrapper.getUser_name());
            // Gender 1 is shown as 男 and any other value as 女, then three spaces and province and
            // city joined with no separator.
            if(mwrapper.getGender() == 1){
                info.setText("男" + "   " + mwrapper.getProvince() + mwrapper.getCity());
            }else{
                info.setText("女" + "   " + mwrapper.getProvince() + mwrapper.getCity());
            }
            imageLoader.displayImage(mwrapper.getImage_url(), head, options);
            ArrayList<String> strings = new ArrayList();
            List<Fragment> fragments = new ArrayList();
            // Each tab title is a count, a line break and a label; for example, a photo_num of 12
            // gives "12", a new line, then "照片". The order has to match the fragments added below.
            strings.add(mwrapper.getPhoto_num()+"\n照片");
            strings.add(mwrapper.getFensi_num()+"\n粉丝");
            strings.add(mwrapper.getGuanzhu_num()+"\n关注");

            SkxXcFragment1 frg1 = new SkxXcFragment1();
            SkxXcFragment2 frg2 = new SkxXcFragment2();
            SkxXcFragment3 frg3 = new SkxXcFragment3();
            // One Bundle carrying the uid is shared by all three fragments.
            Bundle b = new Bundle();
            b.putString("data", uid);
            frg1.setArguments(b);
            frg2.setArguments(b);
            frg3.setArguments(b);
            fragments.add(frg1);
            fragments.add(frg2);
            fragments.add(frg3);
            // A new adapter and a new set of fragments are built on every call, so each successful
            // reply replaces the pager contents.
            myad = new MyAdapter(getSupportFragmentManager(), strings, fragments);
            viewPager.setAdapter(myad);
            tabLayout.setupWithViewPager(viewPager);
            tabLayout.setTabsFromPagerAdapter(myad);
        }
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.grinfo:
                PublicStartActivityOper.startActivity(context, TarenInfoWebActivity.class, new String[]{uid});
                break;
            case R.id.getgift:
                Intent intent = new Intent(context, XuyuanActivity.class);
                intent.putExtra("data", uid);
                startActivity(intent);
                break;
        }

    }

    /**
     * Pager adapter over parallel lists: position i takes its fragment from fragments and its tab
     * title from strings, so both lists need the same length; getCount follows fragments.
     */
    private class MyAdapter extends FragmentStatePagerAdapter{
        ArrayList<String> strings = new ArrayList<>();
        List<Fragment> fragments = new ArrayList<>();
        public MyAdapter(FragmentManager fm, ArrayList<String> strings, List<Fragment> fragments) {
            super(fm);
            this.strings = strings;
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return strings.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }


    @Override
    public void refresh() {

    }

    @Override
    public void refreshByNet() {

    }
}
