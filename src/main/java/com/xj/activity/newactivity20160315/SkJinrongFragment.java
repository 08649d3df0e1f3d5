/*
 * Builds the finance tab: an XListView that never pulls, whose header holds entry buttons, each
 * sent through onClick either to a native screen or to a WebDetailActivity given a title and URL.
 * Entries that need an account check isLogin and otherwise show a dialog whose right button opens
 * LoginActivity. On every resume the header's chat_xsjdh view is shown or hidden from the shared
 * IS_OPEN_XSJDH flag. The listbt_xsjdh handler resets that flag to 0, so the view is hidden when
 * the fragment resumes after that page is opened.
 */
package com.xj.activity.newactivity20160315;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.ButterKnife;

import com.ly.base.BaseFragmentLy;
import com.ly.base.WebDetailActivity;
import com.ly.utils.MyShared;
import com.ly.view.ShowDialog;
import com.ly.view.xlistview.XListView;
import com.xj.activity.tixian.GiftXysTicActivity;
import com.xj.activity.tixian.SKxinyongActivity;
import com.xj.adapter.Tab2Adapter;
import com.xj.divineloveparadise.R;
import com.xj.login.LoginActivity;
import com.xj.model.RibaoInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 金融 tab2
 */
public class SkJinrongFragment extends BaseFragmentLy   {

    /**
     * Handed to the adapter as its backing list; nothing in this class adds to it.
     */
    private List<RibaoInfo> dataList = new ArrayList<>();
    private XListView mListView;
    private Tab2Adapter adapter;
    private View headView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_saikejr;
    }

    @Override
    public void initView() {
        setBackVisibility(false);
        setTitleText("示例金融");
        ShowContentView();
        // Inflated with no parent so it can be added as a list header. ButterKnife then binds this
        // header's buttons to onClick, so those buttons must live in this layout.
        headView = LayoutInflater.from(context).inflate(R.layout.saikejr_headview,null);
        ButterKnife.bind(this,headView);

        // Kept in a field because onResume toggles it, which relies on initView having run first.
        chat_xsjdh = headView.findViewById(R.id.chat_xsjdh);

        mListView = (XListView) findViewById(R.id.xlistview);

        mListView.addHeaderView(headView);
        // Both pull gestures are off, and refresh, refreshByNet and initData are empty, so this
        // list never loads rows.
        mListView.setPullLoadEnable(false);
        mListView.setPullRefreshEnable(false);
        adapter = new Tab2Adapter(mListView, dataList);
        mListView.setAdapter(adapter);

    }

    private View chat_xsjdh;
    @Override
    public void onResume() {
        super.onResume();
        // A missing key reads as 0, which hides the view; only the value 1 shows it.
        int  IS_OPEN_XSJDH =  MyShared.getInt("IS_OPEN_XSJDH",0);

        if( IS_OPEN_XSJDH==1 ){
            chat_xsjdh.setVisibility(View.VISIBLE);
        }else {
            chat_xsjdh.setVisibility(View.GONE);
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void refresh() {

    }

    @Override
    public void refreshByNet() {

    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.listbt_skxy:
                if( isLogin() ){
                    intent = new Intent(context, SKxinyongActivity.class);
                    // Concatenating with an empty string always yields a String extra; a null
                    // reference would become the text "null".
                    intent.putExtra("data1",""+getUserInfo().getUser_social());
                    intent.putExtra("data2",""+getUserInfo().getUser_finance());
                    startActivity(intent);
                }else {
                    // The right button opens LoginActivity; the left button's handler is empty.
                    showDialog.show("温馨提示", "取消", "去登陆", "此功能需要登录后才能使用", new ShowDialog.OperOnClickListener() {
                        @Override
                        public void rightOnclick(String content) {
                            Intent intent = new Intent(context, LoginActivity.class);
                            startActivity(intent);
                        }

                        @Override
                        public void leftOnclick(String content) {

                        }
                    });
                }


                break;
            case R.id.listbt_skxyfq://校园分期

                intent = new Intent(context, WebDetailActivity.class);
                intent.putExtra("title", "校园分期");
                // Unlike the credit entry, this one has no isLogin check and appends whatever
                // getToken returns as a query parameter.
                intent.putExtra("url", "http://fq.portal.example/?token="+getToken());
                startActivity(intent);

                break;
            case R.id.listbt_tzlc:
                intent = new Intent(context, WebDetailActivity.class);
                intent.putExtra("title", "投资理财");
                intent.putExtra("url", "http://lc.portal.example/index.php?token="+getToken());
                startActivity(intent);

                break;
            case R.id.listbt_gifttck:

                if( isLogin() ){
                    intent = new Intent(context, GiftXysTicActivity.class);
                    startActivity(intent);
                }else {
                    showDialog.show("温馨提示", "取消", "去登陆", "此功能需要登录后才能使用", new ShowDialog.OperOnClickListener() {
                        @Override
                        public void rightOnclick(String content) {
                            Intent intent = new Intent(context, LoginActivity.class);
                            startActivity(intent);
                        }

                        @Override
                        public void leftOnclick(String content) {

                        }
                    });
                }
                break;
            case R.id.listbt_wckj://文创空间
                 intent = new Intent(context, WebDetailActivity.class);
                intent.putExtra("title", "文创空间");
                // The only web entry here that sends no token.
                intent.putExtra("url", "http://cy.portal.example");
                startActivity(intent);
                break;
            case R.id.listbt_xsjdh:

                // Logged-in users get a page carrying their token; everyone else gets a public
                // page. Both branches store 0 so onResume hides chat_xsjdh on return.
                if( isLogin() ){
                    //学生借贷行
                    intent = new Intent(context, WebDetailActivity.class);
                    intent.putExtra("title", "学生借贷行");
                    intent.putExtra("url", "http://www.portal.example/ucenter/index.php?c=login&user_token="+getToken()+"&site_id=5");
                    startActivity(intent);
                    MyShared.saveData("IS_OPEN_XSJDH",0);
                }else {
                    intent = new Intent(context, WebDetailActivity.class);
                    intent.putExtra("title", "学生借贷行");
                    intent.putExtra("url", "http://jdh.portal.example/wap/index.html");
                    startActivity(intent);
                    MyShared.saveData("IS_OPEN_XSJDH",0);
                }
                break;


        }
    }


}
