/*
 * Runs a four-page shopping home screen: a CommonTabLayout bar over a pager whose pages come from
 * one fragments list in tab order. Tab taps pass through a listener that may refuse page 1 and
 * show a login or open-store dialog instead. Pager changes push the selected position back to the
 * bar. A broadcast receiver, activity results and new intents all reach the same fragment fields
 * to refresh the cart, shop or today pages, so those fields must point at the fragments the pager
 * really shows.
 */
package com.xj.newMvp;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.widget.Toast;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.hannesdorfmann.mosby.mvp.MvpActivity;
import com.ly.appmanager.AppManager;
import com.ly.utils.MyShared;
import com.ly.utils.PhoneUtils;
import com.ly.utils.SoftCache;
import com.xj.activity.newactivity20160315.PublicInfoWebActivity;
import com.xj.divineloveparadise.R;
import com.xj.main.MainActivity;
import com.xj.newMvp.Entity.GoodsHomeEntity;
import com.xj.newMvp.dialog.CustomDialog;
import com.xj.newMvp.dialog.LoginDialog;
import com.xj.newMvp.fragment.MyShopFragment;
import com.xj.newMvp.fragment.SaleTodayFragment;
import com.xj.newMvp.mvpPresent.GoodsHomePresent;
import com.xj.newMvp.utils.MyImageLoader;
import com.xj.newMvp.view.GoodsHomeView;
import com.xj.newMvp.view.MyViewPages;
import com.xj.utils.CommonUtil;
import com.xj.utils.PublicStartActivityOper;
import com.xj.utils.StringUtil;
import com.xj.wrapper.TabEntity;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 新的用mvp架构的商品首页
 */
public class GoodsHomeActivity extends MvpActivity<GoodsHomePresent> implements GoodsHomeView{
    /**
     * Request codes checked in onActivityResult: a RESULT_OK return for TOPAY refreshes the cart
     * page, and one for TOSHOPMANAGE calls refreshHeard on the shop page.
     */
    public static int TOPAY=10008;
    public static int TOSHOPMANAGE=10120;
    /**
     * Bound together with m_Pager by GoodsHomeActivity_ViewBinding; initTab dereferences both, so
     * the binding has to be done before it runs.
     */
    CommonTabLayout m_Tab;
    MyViewPages m_Pager;
    private ArrayList<CustomTabEntity> mTabs = new ArrayList<>();
    private ArrayList<Fragment> fragments = new ArrayList<>();
    public SaleTodayFragment saleTodayFragment;//今日推荐
    private ShopCarActivity shopCarFragment;//购物车
    private MySelfActivity mySelfFragment;//我的
    private MyShopFragment myShopFragment;//我的店
    private BorcastRecevier receiver;
    /**
     * Page to open first, read from the launch intent's index extra with a default of 0.
     */
    private int index = 0;
    /**
     * Last page reached by a tab tap that was allowed, and the page a refused tap on page 1 puts
     * the bar back to. Pages set through the launch index, setCurrentPage or onNewIntent leave it
     * unchanged.
     */
    private int tabIndex=0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goodshome);
        index = getIntent().getIntExtra("index", 0);
        MyShared.saveData("OLD_VERSION_CODE",PhoneUtils.getVersionCode());
        // One receiver listens for both actions; onReceive never checks which action arrived, only
        // the isfinsh extra.
        IntentFilter filter = new IntentFilter("shopcarrefu");
        filter.addAction("finshactivity");
        receiver = new BorcastRecevier();
        registerReceiver(receiver, filter);
        initTab();
    }

    /**
     * 初始化Tab
     */
    private void initTab() {
        mTabs = new ArrayList<>();
        mTabs.add(new TabEntity("今日推荐", MyImageLoader.getBitmapWithSize(GoodsHomeActivity.this, R.drawable.icon_todaybuttonyes), MyImageLoader.getBitmapWithSize(GoodsHomeActivity.this, R.drawable.icon_todaybuttono)));
        mTabs.add(new TabEntity("我的店", MyImageLoader.getBitmapWithSize(GoodsHomeActivity.this, R.drawable.icon_shopbuttonyes), MyImageLoader.getBitmapWithSize(GoodsHomeActivity.this, R.drawable.icon_shopbuttonno)));
        mTabs.add(new TabEntity("购物车", MyImageLoader.getBitmapWithSize(GoodsHomeActivity.this, R.drawable.icon_shopcarbuttonyes), MyImageLoader.getBitmapWithSize(GoodsHomeActivity.this, R.drawable.icon_shopcarbuttonno)));
        mTabs.add(new TabEntity("我的", MyImageLoader.getBitmapWithSize(GoodsHomeActivity.this, R.drawable.icon_mypic), MyImageLoader.getBitmapWithSize(GoodsHomeActivity.this, R.drawable.icon_mypicno)));
        m_Tab.setTabData(mTabs);
        m_Tab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Page 1 is gated twice: a tourist gets the login dialog, and a non-tourist whose
                // getBoos value is not "1" gets the open-store prompt. Both reset the bar to
                // tabIndex, so a tourist on page 0 tapping page 1 leaves bar, pager and tabIndex
                // at 0.
                if(position==1&& CommonUtil.isTourist()){
                    m_Tab.setCurrentTab(tabIndex);
                    new LoginDialog.Builder(GoodsHomeActivity.this.m_Instance).setGoodsHome("0").create().show();
                }else if(position==1&&!"1".equals(CommonUtil.getBoos(GoodsHomeActivity.this.m_Instance))){
                    m_Tab.setCurrentTab(tabIndex);
                    new CustomDialog.Builder(GoodsHomeActivity.this.m_Instance)
                            .setTitle("你还不是店主哦！")
                            .setMessage("成为店主才能拥有自己的店铺，还可以赚取大笔大笔的佣金呢！和我一起成为店主，日进斗金吧。")
                            .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    dialogInterface.dismiss();
                                }
                            })
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    PublicStartActivityOper.startActivity(m_Instance,PublicInfoWebActivity.class,SaleTodayFragment.toOpenStore,"");
                                    dialogInterface.dismiss();
                                }
                            })
                            .create().show();
                }else if(position==4&& CommonUtil.isTourist()){
                    m_Tab.setCurrentTab(tabIndex);
                    new LoginDialog.Builder(GoodsHomeActivity.this.m_Instance).setGoodsHome("0").create().show();
                }else{
                    // Allowed taps move the pager first, then record and reselect the tab, keeping
                    // tabIndex equal to the page shown.
                    m_Pager.setCurrentItem(position);
                    tabIndex=position;
                    m_Tab.setCurrentTab(tabIndex);
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        // After recreation the fragment manager already holds the pages under the pager's tags,
        // and FragmentPagerAdapter then skips getItem for them. Reusing them keeps these fields on
        // the fragments actually shown; fresh instances would never be attached, so refresh calls
        // would miss the screen.
        shopCarFragment=findPage(2)!=null?(ShopCarActivity)findPage(2):new ShopCarActivity();
        mySelfFragment=findPage(3)!=null?(MySelfActivity)findPage(3):new MySelfActivity();
        saleTodayFragment=findPage(0)!=null?(SaleTodayFragment)findPage(0):new SaleTodayFragment();
        myShopFragment = findPage(1)!=null?(MyShopFragment)findPage(1):new MyShopFragment();
        // Fragment order must match tab order: 0 今日推荐, 1 我的店, 2 购物车, 3 我的.
        fragments.add(saleTodayFragment);
        fragments.add(myShopFragment);
        fragments.add(shopCarFragment);
        fragments.add(mySelfFragment);
        // The adapter reads the fragments list on demand, so the list is filled before the adapter
        // is set.
        m_Pager.setAdapter(new OrderPagerAdapter(getSupportFragmentManager()));
        m_Pager.setScrollble(false);
        // With four pages, a limit of 3 keeps every other page alive from any position, so all
        // four fragments stay created while this screen lives.
        m_Pager.setOffscreenPageLimit(3);
        m_Pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the bar in step when the page changes without a tab tap, such as through
                // setCurrentItem.
                m_Tab.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        m_Tab.setCurrentTab(index);
        m_Pager.setCurrentItem(index);
    }

    /**
     * Returns the page fragment kept by the fragment manager for this pager, or null.
     */
    private Fragment findPage(int position) {
        // FragmentPagerAdapter tags each page it adds as android:switcher:<pager id>:<position>;
        // building the same tag finds that page, e.g. position 2 for the cart. The pager id is
        // needed, so m_Pager must be bound first.
        return getSupportFragmentManager().findFragmentByTag("android:switcher:" + m_Pager.getId() + ":" + position);
    }

    /**
     * 设置当前显示的fragment position值
     */
    public void setCurrentPage(int currentPage){
        // Keeps tab bar and pager in step. Like any direct page change, it skips the tab-1 guards.
        m_Tab.setCurrentTab(currentPage);
        m_Pager.setCurrentItem(currentPage);
    }
    @Override
    protected GoodsHomePresent createPresenter() {
        return new GoodsHomePresent(this);
    }

    @Override
    public void getData(GoodsHomeEntity goodsHomeEntity) {

    }

    class BorcastRecevier extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A non-empty isfinsh extra closes the activity; a broadcast on either action whose
            // isfinsh is empty refreshes the cart instead.
            String isfinsh = intent.getStringExtra("isfinsh");
            if (!StringUtil.isEmpty(isfinsh))
                GoodsHomeActivity.this.finish();
            else
                shopCarFragment.onRefresh();
        }

    }
    /**
     * 对应的FragmentPagerAdapter
     */
    private class OrderPagerAdapter extends FragmentPagerAdapter {

        public OrderPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return "";
        }
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode==RESULT_OK){
            if(requestCode==TOPAY){
               shopCarFragment.onRefresh();
            }else if(requestCode==TOSHOPMANAGE){
                myShopFragment.refreshHeard();
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        int index = intent.getIntExtra("index", 0);
        if(index==2) {
            shopCarFragment.onRefresh();
        }
        // Index 1 refreshes the shop and today pages only when the refu extra is exactly "1";
        // without it the call just switches page.
        if(index==1) {
            String refu = StringUtil.strNullToEmp(intent.getStringExtra("refu"));
            if ("1".equals(refu)) {
                myShopFragment.onRefresh();
                saleTodayFragment.onRefresh();
            }
        }
        this.m_Tab.setCurrentTab(index);
        m_Pager.setCurrentItem(index);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registerReceiver in onCreate; leaving it registered would keep delivering
        // broadcasts to a destroyed activity.
        unregisterReceiver(receiver);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK &&
                event.getRepeatCount() == 0) {
            // Only the first back press is handled; when getFirst returns "3", MainActivity is
            // started before this activity finishes, otherwise it just finishes.
            if ("3".equals(CommonUtil.getFirst(m_Instance))) {
                startActivity(new Intent(m_Instance,MainActivity.class));
            }
            finish();
        }
        return false;
    }
    // 是否退出应用程序
    private static Boolean isExit = false;
    /**
     * 双击退出函数
     */
    private void exitBy2Click() {
        // isExit is static, so the two-press window is shared by every instance. The first press
        // shows the toast and sets the flag, and a Timer thread clears it after 2000 ms: presses
        // at 0 s and 1.5 s exit, while presses at 0 s and 2.5 s show the toast twice.
        if (isExit == false) {
            isExit = true;
            Toast.makeText(m_Instance, "再按一次退出程序", Toast.LENGTH_SHORT).show();
            // 利用Timer延迟重置退出状态
            new Timer().schedule(new TimerTask() {
                @Override
                public void run() {
                    isExit = false;
                }
            }, 2000);
        } else {
            imageLoader.clearMemoryCache();
            SoftCache.getInstance().clearCache();
            AppManager.getAppManager().AppExit(m_Instance);
            finish();
        }
    }



}
