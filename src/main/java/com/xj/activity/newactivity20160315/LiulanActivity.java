/*
 * Hosts a bottom bar of five tab icons over one frame layout, swapping fragments in and out as
 * tabs are chosen, and opens on index 4. setTabSelection resets every icon and hides each fragment
 * that exists. It then adds the chosen fragment on first use or shows it again, so each fragment
 * is created at most once per activity. Two of the tab areas do not switch tabs but ask the user
 * to log in. EventBus delivers a red-dot refresh for the third tab and a login result that closes
 * three detail screens and this activity.
 */
package com.xj.activity.newactivity20160315;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.ly.appmanager.AppManager;
import com.ly.base.BaseAppCompatActivityLy;
import com.ly.utils.MyShared;
import com.ly.utils.SoftCache;
import com.ly.view.ShowDialog;
import com.xj.activity.new_dongtai.DongtaiDetailActivityLiulan;
import com.xj.activity.new_dongtai.SaikeToutiaoActivityLiulan;
import com.xj.activity.new_dongtai.WenzhangDetailActivityLiulan;
import com.xj.divineloveparadise.R;
import com.xj.event.LoginTypeRefresh;
import com.xj.event.Tab3HongdianRefresh;
import com.xj.login.LoginActivity;
import com.xj.main.MineFragment;

import io.rong.eventbus.EventBus;

/**
 * 首页activity
 *
 */

public class LiulanActivity extends BaseAppCompatActivityLy {

    /**
     * Fragment管理者
     */
    private FragmentManager fragmentManager;
    /**
     * 第一个tab的fragment
     */
    private XunijiatingFragment tabFragment1;
    /**
     * 第二个tab的fragment
     */
    private Fragment tabFragment2;
    /**
     * 第三个tab的fragment
     */
    private Fragment tabFragment3;
    /**
     * 第四个tab的fragment
     */
    private Fragment tabFragment4;
    /**
     * 金融社区
     */
    private Fragment skJinrongFragment;
    /**
     * tab1
     */
    private ImageView tab_one;
    /**
     * tab2
     */
    private ImageView tab_second;
    /**
     * tab3
     */
    private ImageView tab_three;
    /**
     * tab4
     */
    private ImageView tab_four;
    /**
     * tab5
     **/
    private ImageView tab_jinrong;
    /**
     * 管理碎片
     */
    private FragmentTransaction transaction;
    /**
     * 第三个tab 红点
     */
    private TextView tab3_hd;


    @Override
    public void event() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.liulan_activity;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // This activity loads no data in initData, so the content view is shown at once.
        ShowContentView();
        // Registered here and unregistered in onDestroy; both event handlers below depend on it.
        EventBus.getDefault().register(this);
        setTitle_layoutVisbility(false);
        fragmentManager = getSupportFragmentManager();

        tab_one = (ImageView) findViewById(R.id.tab_one);
        tab_second = (ImageView) findViewById(R.id.tab_second);
        tab_three = (ImageView) findViewById(R.id.tab_three);
        tab_four = (ImageView) findViewById(R.id.tab_four);
        tab_jinrong = (ImageView) findViewById(R.id.tab_jinrong);
        tab3_hd= (TextView) findViewById(R.id.tab3_hd);

        // Starts on the finance tab; the icon views above must be found first because
        // setTabSelection sets their images.
        setTabSelection(4);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 第三个tab红点刷新
     */
    public void onEventMainThread(Tab3HongdianRefresh mapper) {
        // The red dot is only updated when this event arrives.
        tab3Hd();
    }


    private void tab3Hd(){
        // A stored count of 0, which is also the default when nothing is saved, hides the dot; any
        // other value, such as 3, shows it, but its text is not set here.
        int num= MyShared.getInt("TAB3_HONGDIAN_TOUTIAO_LIULAN",0);
        if(num==0){
            tab3_hd.setVisibility(View.GONE);
        }else{
            tab3_hd.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 登陆回调
     */
    public void onEventMainThread(LoginTypeRefresh mapper) {

        // Closes the three detail screens that may be open over this one before finishing, so none
        // is left behind after login.
        AppManager.getAppManager().finishActivity(WenzhangDetailActivityLiulan.class);
        AppManager.getAppManager().finishActivity(SaikeToutiaoActivityLiulan.class);
        AppManager.getAppManager().finishActivity(DongtaiDetailActivityLiulan.class);
        doFinish();
    }


    /**
     * 根据传入的index参数来设置选中的tab页。
     *
     * @param index 每个tab页对应的下标。0表示首页，1表示消息，2表示发现，3表示我的，4表示金融。
     */
    private void setTabSelection(int index) {
        // 每次选中之前先清楚掉上次的选中状态
        resetBtn();
        // 开启一个Fragment事务
        transaction = fragmentManager.beginTransaction();
        // 先隐藏掉所有的Fragment，以防止有多个Fragment显示在界面上的情况
        hideFragments(transaction);
        // An index outside 0 to 4 commits a transaction with every fragment hidden and every icon
        // unselected.
        switch (index) {
            case 0:
                // 当点击了首页tab时，改变控件的图片
                tab_one.setImageResource(R.drawable.icon_bar_home_pre);
                // The null field is the only test of whether the fragment was added, so it is
                // created once and reused afterwards.
                if (tabFragment1 == null) {
                    // 如果XunijiatingFragment为空，则创建一个并添加到界面上
                    tabFragment1 = new XunijiatingFragment();
                    transaction.add(R.id.frame_layout, tabFragment1, "tabFragment1");
                } else {

                    // 如果XunijiatingFragment不为空，则直接将它显示出来并刷新
                    transaction.show(tabFragment1);
                    // Only this tab refreshes its fragment when it is shown again; the others keep
                    // their last state.
                    tabFragment1.refresh();

                }
                break;
            case 1:
                // 当点击了消息tab时，改变控件的图片
                tab_second.setImageResource(R.drawable.icon_bar_msg_pre);
                if (tabFragment2 == null) {
                    // 如果TabFragment2Liulan为空，则创建一个并添加到界面上
                    tabFragment2 = new TabFragment2Liulan();
                    transaction.add(R.id.frame_layout, tabFragment2, "tabFragment2");
                } else {
                    // 如果TabFragment2Liulan不为空，则直接将它显示出来
                    transaction.show(tabFragment2);
                }
                break;
            case 2:
                // 当点击了发现tab时，改变控件的图片
                tab_three.setImageResource(R.drawable.icon_bar_find_pre);
                if (tabFragment3 == null) {
                    // 如果TabFragment3Liulan为空，则创建一个并添加到界面上
                    tabFragment3 = new TabFragment3Liulan();
                    transaction.add(R.id.frame_layout, tabFragment3, "tabFragment3");
                } else {
                    // 如果TabFragment3Liulan不为空，则直接将它显示出来
                    transaction.show(tabFragment3);
                }
                break;
            case 3:
                // 当点击了我的tab时，改变控件的图片
                tab_four.setImageResource(R.drawable.icon_bar_user_pre);
                if (tabFragment4 == null) {
                    // 如果MineFragment为空，则创建一个并添加到界面上
                    tabFragment4 = new MineFragment();
                    transaction.add(R.id.frame_layout, tabFragment4, "tabFragment4");
                } else {
                    // 如果MineFragment不为空，则直接将它显示出来
                    transaction.show(tabFragment4);
                }
                break;
            case 4:
                // 当点击了金融tab时，改变控件的图片
                tab_jinrong.setImageResource(R.drawable.icon_finance_pre);
                if (skJinrongFragment == null) {
                    // 如果SkJinrongFragment为空，则创建一个并添加到界面上
                    skJinrongFragment = new SkJinrongFragment();
                    transaction.add(R.id.frame_layout, skJinrongFragment, "skJinrongFragment");
                } else {
                    // 如果SkJinrongFragment不为空，则直接将它显示出来
                    transaction.show(skJinrongFragment);
                }
                break;
            default:
                break;
        }
        // commitAllowingStateLoss lets the switch go through even after the activity state was
        // saved, at the cost that this change may be lost if that state is restored.
        transaction.commitAllowingStateLoss();
    }

    /**
     * 清除掉所有的选中状态。
     */
    private void resetBtn() {
        // Every icon goes to its unselected image; setTabSelection then sets only the chosen one.
        tab_one.setImageResource(R.drawable.icon_bar_home_nor);
        tab_second.setImageResource(R.drawable.icon_bar_msg_nor);
        tab_three.setImageResource(R.drawable.icon_bar_find_nor);
        tab_four.setImageResource(R.drawable.icon_bar_user_nor);
        tab_jinrong.setImageResource(R.drawable.icon_finance_nor);
    }


    /**
     * 将所有的Fragment都置为隐藏状态。
     *
     * @param transaction 用于对Fragment执行操作的事务
     */
    private void hideFragments(FragmentTransaction transaction) {
        // Fragments that were never created are still null and are skipped.
        if (tabFragment1 != null) {
            transaction.hide(tabFragment1);
        }
        if (tabFragment2 != null) {
            transaction.hide(tabFragment2);
        }
        if (tabFragment3 != null) {
            transaction.hide(tabFragment3);
        }
        if (tabFragment4 != null) {
            transaction.hide(tabFragment4);
        }
        if (skJinrongFragment != null) {
            transaction.hide(skJinrongFragment);
        }
    }

    @Override
    public void myOnClick(View v) {
        super.myOnClick(v);
        switch (v.getId()) {
            // Tab areas map to indices as follows: the second area to 1, the third to 2, and the
            // finance area to 4.
            case R.id.tab2_layout:
                setTabSelection(1);
                break;
            case R.id.tab1_layout:
                // Instead of opening the tab, a dialog offers login; the right button starts
                // LoginActivity with request code 1, and the left button only closes the prompt.
                showDialog.show("温馨提示", "取消", "去登陆", "此功能需要登录后才能使用", new ShowDialog.OperOnClickListener() {
                    @Override
                    public void rightOnclick(String content) {
                        Intent intent = new Intent(context, LoginActivity.class);
                        startActivityForResult(intent, 1);
                    }

                    @Override
                    public void leftOnclick(String content) {
                    }
                });
                break;
            case R.id.tab3_layout:
                setTabSelection(2);
                break;
            case R.id.tab4_layout:
                // Same login prompt as the first tab area.
                showDialog.show("温馨提示", "取消", "去登陆", "此功能需要登录后才能使用", new ShowDialog.OperOnClickListener() {
                    @Override
                    public void rightOnclick(String content) {
                        Intent intent = new Intent(context, LoginActivity.class);
                        startActivityForResult(intent, 1);
                    }

                    @Override
                    public void leftOnclick(String content) {
                    }
                });
                break;

            case R.id.jinrong_layout:
                setTabSelection(4);
                break;

            default:
                break;
        }
    }

    /**
     * Time of the last back press that showed the exit hint; it starts at 0, so the first press
     * always shows the hint.
     */
    private long exitTime = 0;

    /**
     * 双击退出
     */
    @Override
    public void onBackPressed() {
        // Two presses within 2000 ms exit the app: after a press at 0 ms, a press at 1500 ms
        // exits, while one at 2500 ms shows the hint again and restarts the window.
        if ((System.currentTimeMillis() - exitTime) > 2000) {
            Toast.makeText(getApplicationContext(), "再按一次退出程序", Toast.LENGTH_SHORT).show();
            exitTime = System.currentTimeMillis();
        } else {
            //直接退出
            imageLoader.clearMemoryCache();
            // Image and soft caches are emptied before AppManager ends the app.
            SoftCache.getInstance().clearCache();
            AppManager.getAppManager().AppExit(context);
        }
    }


    @Override
    public void setValue() {

    }

    @Override
    public void refresh() {

    }

    @Override
    public void refreshByNet() {

    }
}
