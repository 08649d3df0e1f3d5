/*
 * Group chat info screen: it shows the group's name, number and member grid, with a do-not-disturb
 * switch and a menu action to leave the group. initView reads the room id from the "data0" extra,
 * binds the grid adapter to dataList and creates GroupInfoPresenterImpl. initData then asks the
 * presenter for members; the presenter reads getRoom_id and getPage and answers in onResult.
 * Leaving goes through presenter.outGroup and ends in outResult. The do-not-disturb flag is stored
 * per room by IsNotDisturbGroupChatOper, and checkIsOpen redraws the checkbox icon from it after
 * each change.
 */
package com.xj.mvp.view.activity;

import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ly.appmanager.AppManager;
import com.ly.appmanager.AppUserHelp;
import com.ly.model.UserInfo;
import com.ly.net.EntityWrapperLy;
import com.ly.utils.Logger;
import com.ly.view.ListButton;
import com.ly.view.ShowDialog;
import com.xj.activity.new20170106_v3.TaxuniFamilyActvity_v3;
import com.xj.activity.tab4.InfoDetailActivity;
import com.xj.activity.yuanwangshu161108_v1.TopRightBasePopupWindowHasIcon;
import com.xj.adapter.GroupInfoImageStringAdapter;
import com.xj.chat.ConversationStaticActivity;
import com.xj.chat.GroupListActivity;
import com.xj.chat.SubConversationListActivity;
import com.xj.chat.YaoqingGroupActivity;
import com.xj.dbcache.IsNotDisturbGroupChatOper;
import com.xj.divineloveparadise.R;
import com.xj.model.TopRightPopupData;
import com.xj.mvp.presenter.GroupInfoPresenterImpl;
import com.xj.mvp.view.IGroupInfoView;
import com.xj.mvp.view.activity.base.BaseAppCompatActivityMvpLy;
import com.xj.utils.PublicStartActivityOper;
import com.xj.wrapper.GroupInfoWrapper;

import java.util.ArrayList;
import java.util.List;

public class GroupInfoActivityMvp extends BaseAppCompatActivityMvpLy<GroupInfoPresenterImpl> implements IGroupInfoView {

    @BindView(R.id.topbg)
    ImageView topbg;
    @BindView(R.id.nameTv)
    TextView nameTv;
    @BindView(R.id.infoTv)
    TextView infoTv;
    @BindView(R.id.dcgridview)
    GridView dcgridview;
    @BindView(R.id.button1)
    ListButton button1;
    @BindView(R.id.button2)
    ListButton button2;
    @BindView(R.id.ck)
    ImageView nots;
    @BindView(R.id.listbt_mdr)
    LinearLayout listbtMdr;


    private String roomid;
    TopRightBasePopupWindowHasIcon topRightBasePopupWindow;
    /**
     * Entries of the top-right popup; initView adds the single leave entry once.
     */
    private List<TopRightPopupData> toplist = new ArrayList<>();
    private GroupInfoImageStringAdapter adapter ;
    /**
     * Page number reported to the presenter through getPage; nothing here changes it from 1.
     */
    int page=1;

    public GroupInfoActivityMvp() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_groupinfo;
    }

    @Override
    public void initView() {
        setActivityTitle("群组信息");

        toplist.add(new TopRightPopupData(R.drawable.out_group, "退出"));
        topRightBasePopupWindow = new TopRightBasePopupWindowHasIcon(context, toplist);

        // Initial loading stays up until onResult calls dismissInitLoading.
        showinitLoading();

        // roomid is null if the extra is absent; the presenter, the do-not-disturb store and the
        // invite screen all key on it.
        roomid = getIntent().getStringExtra("data0");

         // The adapter keeps this same dataList instance, so onResult refills it in place rather
         // than replacing it.
         adapter = new GroupInfoImageStringAdapter(dcgridview, dataList, 5, 0,6);
        dcgridview.setAdapter(adapter);

        presenter=new GroupInfoPresenterImpl(this);
        // Must run after roomid is read, because the stored flag is looked up by room id.
        checkIsOpen();


    }

    @Override
    public void refresh() {

    }

    @Override
    public void setValue() {

    }

    @Override
    public void event() {
        dcgridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // The trailing entry appended in onResult returns gender 12345 and opens the
                // invite screen for this room. Other members open InfoDetailActivity when their
                // uid is the logged-in user's, and TaxuniFamilyActvity_v3 otherwise.
                if (dataList.get(position).getGender() != 12345) {
                    if (!dataList.get(position).getUid().equals(AppUserHelp.getAppManager().getUserInfo().getUid())) {
                        PublicStartActivityOper.startActivity(context, TaxuniFamilyActvity_v3.class, new String[]{dataList.get(position).getUid()});
                    } else {
                        PublicStartActivityOper.startActivity(context, InfoDetailActivity.class, new String[]{dataList.get(position).getUid()});
                    }
                } else {
                    PublicStartActivityOper.startActivity(context, YaoqingGroupActivity.class, new String[]{roomid});
                }
            }
        });
    }

    @Override
    public void initData() {
        // Also called from yaoqingSuccess to reload the member list.
        presenter.request(this.getClass().getName());
    }


    @Override
    public void refreshByNet() {

    }

    @Override
    public String getRoom_id() {
        return roomid;
    }

    @Override
    public int getPage() {
        return page;
    }

    @Override
    public void showLoading() {
        showProgressDialog(context,"请稍后...",false);
    }

    @Override
    public void dissLoading() {
        dismissProgressDialog();
    }

    @Override
    public void showWarning(int status, String info) {

    }

    @Override
    public void yaoqingSuccess() {
        showProgressDialog(context,"刷新中...",false);
        initData();
    }

    @Override
    public void outResult(EntityWrapperLy entityWrapper) {
        // Status 10000 finishes the listed chat activities through AppManager and then this one;
        // other statuses show the server's description, and an error result does nothing.
        if (!entityWrapper.isError()) {
            switch (entityWrapper.getStatus()) {
                case 10000:
                    AppManager.getAppManager().finishActivity(SubConversationListActivity.class);
                    AppManager.getAppManager().finishActivity(GroupListActivity.class);
                    AppManager.getAppManager().finishActivity(ConversationStaticActivity.class);
                    doFinish();
                    break;
                default:
                    showDialog.show(entityWrapper.getDesc());
                    break;
            }
        }
    }


    @Override
    protected int getMenuId() {
        return R.menu.group_info_menu;//返回我们创建的菜单布局文件
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {//在这里处理menu菜单的点击事件，这里主要是一些交互上的功能处理了

        if (item.getItemId() == R.id.action_next) {
            // The popup is anchored to the toolbar title; a click on its only entry asks the
            // presenter to leave the group.
            topRightBasePopupWindow.show2(findViewById(R.id.public_toolbar_title_layout), toplist, new TopRightBasePopupWindowHasIcon.OnItemClick() {
                @Override
                public void click(View view, int position, String selectText) {
                    presenter.outGroup(this.getClass().getName());
                }
            });
        }
        // The superclass still handles the item after the popup is shown.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResult(GroupInfoWrapper entityWrapper) {
        // Both loaders are dismissed because onResult ends both the first load and the refresh
        // started by yaoqingSuccess.
        dismissInitLoading();
        dismissProgressDialog();
        if(!entityWrapper.isError()){
            switch (entityWrapper.getStatus()){
                case 10000:
                    nameTv.setText(entityWrapper.getRoom().getRoom_name());
                    infoTv.setText("群组号：" + entityWrapper.getRoom().getRoom_id());
                    // Clearing and refilling keeps the list instance the adapter holds; the
                    // UserInfo built from 12345 is appended last as the invite cell the click
                    // handler checks for.
                    dataList.clear();
                    dataList.addAll(entityWrapper.getList());
                    dataList.add(new UserInfo(12345));
                    adapter.notifyDataSetChanged();
                    break;
                default:
                    showDialog.show(entityWrapper.getDesc());
                    break;
            }
        }
    }

    private void checkIsOpen() {
        // The checked icon means do-not-disturb is on for this room.
        if (IsNotDisturbGroupChatOper.isNotDisturb(roomid)) {
            nots.setImageResource(R.drawable.inp_radio_pre);
        } else {
            nots.setImageResource(R.drawable.inp_radio_nor);
        }
    }

    @OnClick({R.id.listbt_mdr})
     void click(View view) {
        switch (view.getId()) {
            case R.id.listbt_mdr:
                // Turning the flag on asks for confirmation: the right button stores 1 and the
                // left stores 0. Turning it off stores 0 at once with no prompt.
                if (!IsNotDisturbGroupChatOper.isNotDisturb(roomid)) {
                    showDialog.show("开启免打扰后,能继续收到消息,但不会提醒。是否开启？", new ShowDialog.OperOnClickListener() {
                        @Override
                        public void rightOnclick(String s) {
                            IsNotDisturbGroupChatOper.save(roomid, 1);
                            checkIsOpen();
                        }

                        @Override
                        public void leftOnclick(String s) {
                            IsNotDisturbGroupChatOper.save(roomid, 0);
                            checkIsOpen();
                        }
                    });
                } else {
                    IsNotDisturbGroupChatOper.save(roomid, 0);
                    Logger.LOG("TAG_LOG", "" + IsNotDisturbGroupChatOper.isNotDisturb(roomid));
                    checkIsOpen();
                }

                break;
        }
    }

    @Override
    public String getViewClassName() {
        return null;
    }

    /**
     * Initialised when the activity is constructed, so it exists before initView hands it to the
     * adapter even though it is declared last.
     */
    private List<UserInfo> dataList = new ArrayList<>();
}
