/*
 * Screen titled 角色扮演 that fetches cosplay entries from CosplayService.getCosList and shows them
 * through a CosplayAdapter built anew on each successful response. The adapter gets two listeners.
 * One opens BrowseActivity with the entry's uid. The other opens a chat only for users whose
 * getHavehouse_new() is 1 and otherwise shows a dialog leading to HousingMallActivity. The apply
 * button opens SqqtzActivity, and since there is no paging, each getData call replaces the whole
 * adapter.
 */
package com.welnobex.ui.cosplay;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.ly.appmanager.AppUserHelp;
import com.ly.view.ShowDialog;
import com.zalmefen.newpage.SqqtzActivity;
import com.valnevan.activity.BrowseActivity;
import com.valnevan.base.BaseActivity;
import com.valnevan.base.baseRecyclerViewAdapter.ComRecyclerViewAdapter;
import com.valnevan.entity.BaseResponse;
import com.welnobex.adapter.CosplayAdapter;
import com.welnobex.api.CosplayService;
import com.welnobex.entity.CosplayBean;
import com.xj.activity.tab1.HousingMallActivity;
import com.xj.divineloveparadise.R;
import com.xj.utils.PublicStartActivityOper;

import java.util.List;

import butterknife.BindView;

import org.pelvenix.retrofit.MyRequestUtils;
import org.pelvenix.retrofit.MySubscriber;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CosplayListActivity extends BaseActivity {

    /**
     * Starts the screen with no extras; the list does not depend on anything the caller passes.
     */
    public static void startActivity(Context mContext ){
        Intent intent = new Intent(mContext, CosplayListActivity.class);
        mContext.startActivity(intent);
    }
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.tv_apply)
    TextView tvApply;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    /**
     * Created in initView; the chat gate below uses it, so it must exist before any item can be
     * clicked.
     */
    protected ShowDialog showDialog;


    @Override
    protected int getContainerId() {
        return R.layout.activity_cosplay;
    }

    @Override
    protected void initView() {
        titleName.setText("角色扮演");
        showDialog=new ShowDialog(this);
    }

    @Override
    protected void initData() {


    }


    @Override
    protected void setListener() {
        tvApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(CosplayListActivity.this,SqqtzActivity.class));
            }
        });
    }

    @Override
    protected void getData() {
        MyRequestUtils.getCommonRequestServices(CosplayService.class)
                .getCosList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<BaseResponse<List<CosplayBean>>>(this) {
                    @Override
                    public void taskSuccess(BaseResponse<List<CosplayBean>> response) {
                        // The adapter receives the response list itself, and both click handlers
                        // index into response.getData() with the position i rather than using the
                        // o argument.
                        CosplayAdapter cosplayAdapter = new CosplayAdapter(CosplayListActivity.this, response.getData());
                        cosplayAdapter.setOnItemClickLitener(new ComRecyclerViewAdapter.OnItemClickLitener() {
                            @Override
                            public void onItemClick(View view, Object o, int i) {
                                Intent intent = new Intent(CosplayListActivity.this, BrowseActivity.class);
                                intent.putExtra("uid", response.getData().get(i).getUid());
                                startActivity(intent);
                            }

                            @Override
                            public void onItemLongClick(View view, Object o, int i) {

                            }
                        });

                        cosplayAdapter.setOnItemClickListener((o, i) -> {
                            // Only a value of exactly 1 opens the chat with the entry's uid and
                            // user name; any other value, for example 0, shows the upgrade dialog
                            // instead.
                            if (AppUserHelp.getAppManager().getUserInfo().getHavehouse_new()==1){
                                //开始与扮演者搭讪功能
                                PublicStartActivityOper.openChat(CosplayListActivity.this, response.getData().get(i).getUid(), response.getData().get(i).getUser_name());
                            }else {
                                showDialog.show("温馨提醒", "残忍拒绝", "立马开通", "角色扮演陪护只针对赛客至尊宝贵族开放哦，你暂时还不是，是否立即开通", new ShowDialog.OperOnClickListener() {
                                    // leftOnclick does nothing; only rightOnclick acts, by opening
                                    // HousingMallActivity.
                                    @Override
                                    public void leftOnclick(String content) {

                                    }

                                    @Override
                                    public void rightOnclick(String content) {
                                        startActivity(new Intent(CosplayListActivity.this, HousingMallActivity.class));
                                    }
                                });
                            }
                        });
                        // Setting a new adapter drops the previous one, so repeated loads replace
                        // the list rather than append to it.
                        rvContent.setAdapter(cosplayAdapter);
                    }
                });

    }


}
