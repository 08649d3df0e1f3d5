/*
 * Shows another user's page: initView reads that user's id from the launching intent extra
 * "data0", puts a TarenDyjFragment carrying the id into R.id.fragment and builds the top-right
 * popup. Selecting the menu item R.id.menu_jia opens the popup anchored on mainLayout, and each
 * row starts a screen or chat for the same uid. initView has to run before the menu is used,
 * because it sets uid and creates topRightBasePopupWindow. The other base-class hooks are left
 * empty.
 */
package com.xj.mvp.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import com.ly.appmanager.AppUserHelp;
import com.ly.view.ShowDialog;
import com.xj.activity.newactivity20160315.PublicInfoWebActivity;
import com.xj.activity.tab1.HousingMallActivity;
import com.xj.activity.tab2.FamilyRequestActivity;
import com.xj.activity.tab2.RuzhuRequestActivity;
import com.xj.activity.tixian.TarenDetailActivity;
import com.xj.activity.yuanwangshu161108_v1.TopRightBasePopupWindowHasIcon;
import com.xj.activity.yuwangshu161206_V2.HelpTawishActivityV2;
import com.xj.divineloveparadise.R;
import com.xj.model.TopRightPopupData;
import com.xj.mvp.view.activity.base.BaseAppCompatActivityMvpLy;
import com.xj.utils.PublicStartActivityOper;

import io.rong.imkit.RongIM;

import java.util.ArrayList;
import java.util.List;

public class TarenDyjActivity extends BaseAppCompatActivityMvpLy {

    /**
     * Used only in initView to place the fragment.
     */
    private FragmentManager fm;
    TarenDyjFragment tarenDyjFragment;
    LinearLayout mainLayout;
    /**
     * Its order fixes the positions handled in onOptionsItemSelected: 0 profile through 4 moving
     * into the other user's home.
     */
    private List<TopRightPopupData> toplist = new ArrayList<>();//右上角点击的列表
    private TopRightBasePopupWindowHasIcon topRightBasePopupWindow;
    /**
     * Replaced in initView; getStringExtra returns null when the extra is missing, so uid can
     * become null there.
     */
    private String uid = "";

    @Override
    public void initView() {
        setActivityTitle("TA的首页");

        fm = getSupportFragmentManager();
        tarenDyjFragment = new TarenDyjFragment();
        Bundle bundle = new Bundle();
        uid = getIntent().getStringExtra("data0");
        // The fragment receives the id under the same key "data0".
        bundle.putString("data0",uid);
        FragmentTransaction transaction = fm.beginTransaction();
        // Arguments are set before commit so the fragment has them when it is created.
        tarenDyjFragment.setArguments(bundle);
        // replace removes any fragment already in the container, so only one copy is shown.
        transaction.replace(R.id.fragment,tarenDyjFragment);
        transaction.commit();
        topmd();
    }

    private void topmd() {
        // The size check stops the five rows being appended twice if topmd runs again; the popup
        // itself is rebuilt on every call.
        if (toplist.size() == 0){
            toplist.add(new TopRightPopupData(R.drawable.icon_dropdown_07,"个人资料"));
            toplist.add(new TopRightPopupData(R.drawable.icon_dropdown_21,"Ta的愿望"));
            toplist.add(new TopRightPopupData(R.drawable.icon_dropdown_17,"说悄悄话"));
            toplist.add(new TopRightPopupData(R.drawable.icon_dropdown_10,"结交密友"));
            toplist.add(new TopRightPopupData(R.drawable.icon_dropdown_28,"入住TA家"));
        }
        topRightBasePopupWindow = new TopRightBasePopupWindowHasIcon(context,toplist);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_jia) {
            // The popup gets the same list and is anchored on mainLayout, which the view binding
            // fills.
            topRightBasePopupWindow.show2(mainLayout, toplist,new TopRightBasePopupWindowHasIcon.OnItemClick() {
                        @Override
                        public void click(View view, int position,String carid) {
                            // position is the row index in toplist, so reordering topmd's rows
                            // changes which branch runs.
                            switch (position){
                                case 0: //个人资料
                                    Intent intent = new Intent(context, TarenDetailActivity.class);
                                    // This screen reads the id under the key "data", not "data0".
                                    intent.putExtra("data",uid);
                                    startActivity(intent);
                                    break;
                                case 1: //Ta的愿望
                                    PublicStartActivityOper.startActivity(context, HelpTawishActivityV2.class, new String[]{uid});
                                    break;
                                case 2://说悄悄话
                                    // Private chat opens only when the current user's
                                    // getHavehouse_new() is 1; otherwise the dialog's right button
                                    // opens HousingMallActivity and its left button does nothing.
                                    if (AppUserHelp.getInstance().getUserInfo().getHavehouse_new() == 1) {
                                        RongIM.getInstance().startPrivateChat(context, uid, "");
                                    } else {

                                        showDialog.show("温馨提醒", "先逛逛再说", "去买房", "悄悄话传情有房用户才能使用哦~", new ShowDialog.OperOnClickListener() {
                                            @Override
                                            public void leftOnclick(String type) {
                                            }

                                            @Override
                                            public void rightOnclick(String type) {
                                                startActivity(new Intent(context, HousingMallActivity.class));
                                            }
                                        });
                                    }
                                    break;
                                case 3: //结交密友
                                    intent = new Intent(context, FamilyRequestActivity.class);
                                    intent.putExtra("data",uid);
                                    startActivity(intent);
                                    break;
                                case 4: //入住TA家
                                    intent = new Intent(context, RuzhuRequestActivity.class);
                                    intent.putExtra("data",uid);
                                    // Launched for a result with request code 2, which arrives in
                                    // onActivityResult.
                                    startActivityForResult(intent, 2);
                                    break;
                                case 5: //任务
                                    PublicStartActivityOper.startActivity(context, PublicInfoWebActivity.class, new String[]{"http://m.site.example/index.php?c=housework&user_token="+AppUserHelp.getInstance().getToken()+"&cm=android&uid="+uid+"&m=userTask"});
                                    break;
                            }
                        }
                    }
            );
        }
        // The superclass result is returned even for menu_jia, so this method does not itself
        // report the item as consumed.
        return super.onOptionsItemSelected(item);
    }


    @Override
    protected int getMenuId() {
        // Supplies the menu that contains the menu_jia item handled above.
        return R.menu.jia;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tarendyj;
    }

    @Override
    public void initData() {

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

    @Override
    public void event() {

    }
}
