/*
 * Shows a seven-cell grid of search entries plus a bottom user card, and checks login on every
 * grid tap. ButterKnife.bind in initView fills the gridview and bottomuser fields, and event wires
 * the grid and card callbacks. initData posts the user token to the BOTTOM_USER_TJ url and puts
 * the first returned user into the card. Grid positions 0 to 6 each open one activity; when the
 * user is not logged in, a dialog offers LoginActivity instead.
 */
package com.xj.activity.tab2;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;

import com.ly.base.BaseAppCompatActivityLy;
import com.ly.net.RequestParameter;
import com.ly.net.RequestPost;
import com.ly.utils.Logger;
import com.ly.utils.ToastUtils;
import com.ly.view.DCGridView;
import com.ly.view.ShowDialog;
import com.xj.activity.newactivity20160315.TarenInfoWebActivity;
import com.xj.adapter.LinjuSearchGrdAdapter;
import com.xj.custom_view.BottomUserView;
import com.xj.divineloveparadise.R;
import com.xj.login.LoginActivity;
import com.xj.model.BottomUser;
import com.xj.utils.PublicStartActivityOper;
import com.xj.utils.UrlUtils;
import com.xj.wrapper.BottomUserWrapper;

import java.util.ArrayList;
import java.util.List;

public class LinjuSearchActivity extends BaseAppCompatActivityLy {
    /**
     * Package-private rather than private so that LinjuSearchActivity_ViewBinding can assign it.
     * The same holds for bottomuser.
     */
    DCGridView gridview;
    BottomUserView bottomuser;
    private LinjuSearchGrdAdapter adapter;

    @Override
    public void initView() {
        setTitleText("邻居搜索");
        ShowContentView();
        // Fills gridview and bottomuser through LinjuSearchActivity_ViewBinding. It must come
        // before setAdapter below, which would otherwise be called on a null gridview.
        ButterKnife.bind(this);
        // Only the count matters to the click handling. Seven entries give positions 0 to 6, one
        // per case in the switch in event, so adding a grid cell means adding both an item here
        // and a case there.
        ArrayList<String> list = new ArrayList<>();
        list.add("");
        list.add("");
        list.add("");
        list.add("");
        list.add("");
        list.add("");
        list.add("");
        adapter = new LinjuSearchGrdAdapter(gridview,list);
        gridview.setAdapter(adapter);
    }

    @Override
    public void event() {
        bottomuser.setBackListener(new BottomUserView.CallBackListener() {
            @Override
            public void agree(View v, String type, BottomUser bottomUser) {
                // Tapping agree on the card opens that user's profile page by uid; cancel does
                // nothing.
                PublicStartActivityOper.startActivity(context, TarenInfoWebActivity.class,
                                                                bottomUser.getUid());
            }

            @Override
            public void cancel(View v, String type, BottomUser bottomUser) {

            }
        });
        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The login check runs on each tap rather than once when the grid is built.
                if (isLogin()){
                    Intent intent = new Intent();
                    // For example, tapping the fourth cell gives position 3 and opens
                    // HaveHouseUserActivity. Any position outside 0 to 6 does nothing.
                    switch (position){
                        case 0:{
                            intent.setClass(context, TongchengZhaobanActivity.class);
                            startActivity(intent);
                            break;
                        }
                        case 1:{
                            intent.setClass(context, ZaixiaodaxuesActivity.class);
                            startActivity(intent);
                            break;
                        }
                        case 2:{
                            intent.setClass(context, ZhizunBaoUserActivity.class);
                            startActivity(intent);
                            break;
                        }
                        case 3:{
                            intent.setClass(context, HaveHouseUserActivity.class);
                            startActivity(intent);
                            break;
                        }
                        case 4:{
                            intent.setClass(context, JingqueSearchActivity.class);
                            startActivity(intent);
                            break;
                        }
                        case 5:{
                            intent.setClass(context, GuanzhuListActivity.class);
                            startActivity(intent);
                            break;
                        }
                        case 6:{
                            intent.setClass(context, MonvListActvity.class);
                            startActivity(intent);
                            break;
                        }
                        default:{

                            break;
                        }
                    }
                }else {
                    // The right button opens LoginActivity; the left button does nothing further.
                    showDialog.show("温馨提示", "取消", "去登陆",  "此功能需要登录后才能使用", new ShowDialog.OperOnClickListener() {

                        @Override
                        public void rightOnclick(String data) {
                            Intent intent = new Intent(context, LoginActivity.class);
                            startActivity(intent);
                        }

                        @Override
                        public void leftOnclick(String data) {

                        }
                    });
                }
            }
        });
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
    public int getLayoutId() {
        return R.layout.activity_linjusearch;
    }

    @Override
    public void initData() {
        // The shared parameter list is cleared first so that entries from an earlier request are
        // not sent again.
        parameter.clear();
        parameter.add(new RequestParameter("user_token", getToken()));
        requestPost.urlPost(UrlUtils.getUrl(UrlUtils.BOTTOM_USER_TJ), parameter,
                BottomUserWrapper.class, new RequestPost.KCallBack<BottomUserWrapper>() {
                    @Override
                    public void onkCache(BottomUserWrapper bottomUserWrapper) {
                        // Cached and network replies are handled alike. A null or empty list
                        // leaves the card as it was; otherwise only the first user is shown, so a
                        // cached user may appear first and then be replaced by the network one.
                        List<BottomUser> list = bottomUserWrapper.getList();
                        if (list == null || list.size() == 0){

                        }else {
                            bottomuser.setData(list.get(0));
                        }
                    }

                    @Override
                    public void onkSuccess(BottomUserWrapper bottomUserWrapper) {
                        // Only the network callbacks turn off the title loading indicator; the
                        // cache callback leaves it as it is.
                        showTitle_loading(false);
                        List<BottomUser> list = bottomUserWrapper.getList();
                        if (list == null || list.size() == 0){

                        }else {
                            bottomuser.setData(list.get(0));
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // Failures show the server message as a toast and exceptions only log it;
                        // neither changes the card.
                        ToastUtils.show(msg);
                        showTitle_loading(false);
                    }

                    @Override
                    public void onException(String msg) {
                        Logger.errord(true, msg);
                        showTitle_loading(false);
                    }
                }, activity,true, true);
    }
}
