/*
 * Drives the wish-tree page: it fills a six-tile shortcut grid and a wish-category grid, loads
 * page data from the server and shows the unit price, tree image, banner images and categories.
 * Users pick a quantity in steps of ten and then either start a wish or buy trees after a
 * confirmation dialog. Server replies arrive as wrapper objects through EventBus and are handled
 * by the onEventMainThread overloads. After every page-data reply, a pooled thread waits one
 * second and posts SaiyuanHjScrollEvent, which runs scrolltoXy. The fields danjian, num and total
 * are shared by setprice, click and the purchase request.
 */
package com.xj.activity.yuanwangshu161108_v1;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ly.base.BaseAppCompatActivityLy;
import com.ly.net.RequestParameter;
import com.ly.thread.PooledThread;
import com.ly.thread.ThreadPool;
import com.ly.utils.Logger;
import com.ly.utils.PhoneUtils;
import com.ly.utils.TextUtils;
import com.ly.utils.ToastUtils;
import com.ly.view.DCGridView;
import com.ly.view.MyScrollView;
import com.ly.view.ShowDialog;
import com.xj.activity.newactivity20160315.PublicInfoWebActivity;
import com.xj.activity.newxunijiating.XingfuguoActivity;
import com.xj.activity.tab1.HousingMallActivity;
import com.xj.adapter.ResourceImageStringAdapter;
import com.xj.adapter.SaiyuanHuanjiaXyAdapter;
import com.xj.divineloveparadise.R;
import com.xj.model.GuangGao;
import com.xj.model.ImagResouseString;
import com.xj.model.MyInviterRecord;
import com.xj.mvp.view.activity.ZhiZunbaoGGActivity;
import com.xj.utils.PublicStartActivityOper;
import com.xj.utils.UrlUtils;
import com.xj.widget.CircleFlowIndicator;
import com.xj.widget.ViewFlow;
import com.xj.wrapper.SaiyuanhuanjiaGoumaiWrapper;
import com.xj.wrapper.SaiyuanhuanjiaWrapper;

import io.rong.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class SaiYuanHuanjiaActivity extends BaseAppCompatActivityLy {


    CircleFlowIndicator viewflowindic;
    ViewFlow viewflow;
    DCGridView dcgridview;
    LinearLayout sy1;
    LinearLayout sy2;
    LinearLayout sy3;
    LinearLayout sy4;
    ImageView gmImg;
    TextView gmName;
    TextView gmHj;
    TextView gmHjv;
    TextView gmYy;
    TextView gmGm;
    ImageView jianimg;
    TextView gmNum;
    ImageView jiaimg;
    DCGridView dcgridview2;
    View xuyuan_layout;
    View gm_layout;
    ResourceImageStringAdapter resourceImageStringAdapter;
    MyScrollView scrollView;

    SaiyuanHuanjiaXyAdapter saiyuanHuanjiaXyAdapter;


    /**
     * Banner image URLs, rebuilt from the advert list on each successful page-data reply and
     * handed to viewflow.
     */
    private List<String> dataListImg = new ArrayList<>();//图片
    private List<GuangGao> guanggaos;
    /**
     * Backing list passed to the category grid adapter; replies clear and refill this same list
     * before notifyDataSetChanged, and item clicks index into it by position.
     */
    private List<MyInviterRecord> xys = new ArrayList<>();
    private List<ImagResouseString> grd1s = new ArrayList<>();
    /**
     * Unit price in C coins per tree; stays 0 until the first successful reply, so total shows 0
     * before then.
     */
    private double danjian = 0.00;
    /**
     * Selected quantity; each successful reply resets it to 1, and the minus and plus buttons
     * change it by 10.
     */
    private int num = 1;
    private double total = 0.00;
    private PooledThread thread;
    /**
     * "1" scrolls to the wish section and "2" to the purchase section; any other value, including
     * null from a missing extra, scrolls nowhere.
     */
    private String isScroll = "0";
    @Override
    public void refresh() {

    }

    @Override
    public void refreshByNet() {

    }

    @Override
    public void initView() {
        setTitleText("愿望树");
        // Binding must run before the adapters are created, because dcgridview and dcgridview2 are
        // only assigned by the generated binding.
        ButterKnife.bind(this);
        // Registration lets the onEventMainThread overloads below receive reply wrappers and
        // scroll events.
        EventBus.getDefault().register(this);
        if (getIntent() != null) {
            isScroll = getIntent().getStringExtra("data0");
        }
        // The order of these six tiles must match the positions in the switch in event();
        // reordering them changes which screen each tile opens.
        grd1s.add(new ImagResouseString(R.drawable.a001, "至尊宝大赢家"));
        grd1s.add(new ImagResouseString(R.drawable.a002, "房屋"));
        grd1s.add(new ImagResouseString(R.drawable.a003, "愿望树"));
        grd1s.add(new ImagResouseString(R.drawable.a004, "幸福追追追"));
        grd1s.add(new ImagResouseString(R.drawable.a005, "幸福果"));
        grd1s.add(new ImagResouseString(R.drawable.a006, "种植愿望"));
        resourceImageStringAdapter = new ResourceImageStringAdapter(dcgridview, grd1s);
        dcgridview.setAdapter(resourceImageStringAdapter);
        saiyuanHuanjiaXyAdapter = new SaiyuanHuanjiaXyAdapter(dcgridview2, xys);
        dcgridview2.setAdapter(saiyuanHuanjiaXyAdapter);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public void event() {
        dcgridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (position) {
                    case 0://挑战至尊宝
                        PublicStartActivityOper.startActivity(context, ZhiZunbaoGGActivity.class);
                        break;
                    case 1://房屋购买
                        PublicStartActivityOper.startActivity(context, HousingMallActivity.class);
                        break;
                    case 2://许愿树
                        // Overrides the value from the launching intent, so this scroll and every
                        // later delayed scroll event target the wish section.
                        isScroll = "1";
                        scrolltoXy();
                        break;
                    case 3://转盘
                        // Opens a web page with the user token in its query string, titled with
                        // this tile's label.
                        PublicStartActivityOper.startActivity(context, PublicInfoWebActivity.class, "https://m.wishsite.example/index.php?c=luckywheel&user_token=" + getToken() + "&cm=android", "幸福追追追");
                        break;
                    case 4://幸福果
                        PublicStartActivityOper.startActivity(context, XingfuguoActivity.class);
                        break;
                    case 5://种植愿望
                        PublicStartActivityOper.startActivity(context, ZhongzhiWishActivityV1.class);
                        break;
                }
            }
        });

        dcgridview2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Passes "1" and the tapped category's id; position indexes xys, so xys must match
                // what the adapter shows.
                PublicStartActivityOper.startActivity(context, XuyuanActivityV1.class, "1", xys.get(position).getCategory_id());
            }
        });
    }
    /**
     * Scrolls so the top of the chosen section sits at the top of the scroll view; getTop is
     * measured within its parent, so this relies on the section's position in the layout.
     */
    private void scrolltoXy() {
        if(!TextUtils.isEmpty(isScroll)&&isScroll.equals("1")){
            // The logged sum is for diagnostics only and does not affect the scroll target.
            Logger.errord(xuyuan_layout.getScrollY()+PhoneUtils.getWindowsHeight(activity)-PhoneUtils.dipToPixels(90)+"~~~~~~~~~~");
            scrollView.smoothScrollTo(0,xuyuan_layout.getTop());
        }
        if(!TextUtils.isEmpty(isScroll)&&isScroll.equals("2")){
            Logger.errord(gm_layout.getScrollY()+PhoneUtils.getWindowsHeight(activity)-PhoneUtils.dipToPixels(90)+"~~~~~~~~~~");
            scrollView.smoothScrollTo(0,gm_layout.getTop());
        }
    }
    @Override
    public void initData() {
        // parameter is shared with goumai, so it is cleared first to keep the previous request's
        // values out of this one.
        parameter.clear();
        parameter.add(new RequestParameter("user_token", getToken()));
        // Asks for the reply to be parsed as SaiyuanhuanjiaWrapper, the type handled by the
        // onEventMainThread overload below.
        volleyRequest.urlPost(UrlUtils.getUrl(UrlUtils.SAIKEHUANJIA), "myInviteRecord", parameter, SaiyuanhuanjiaWrapper.class, false, getClass().getName());
    }

    public void goumai() {
        // The progress dialog opened here is dismissed in the SaiyuanhuanjiaGoumaiWrapper handler.
        showProgressDialog(context, "请稍后...", false);
        parameter.clear();
        parameter.add(new RequestParameter("user_token", getToken()));
        parameter.add(new RequestParameter("wish_num", num + ""));
        volleyRequest.urlPost(UrlUtils.getUrl(UrlUtils.WISH_PAY), "myInviteRecord", parameter, SaiyuanhuanjiaGoumaiWrapper.class, false, getClass().getName());
    }

    public void onEventMainThread(SaiyuanhuanjiaGoumaiWrapper wrapper) {
        dismissProgressDialog();
        if (wrapper.isError()) {
            showRefreshView();
        } else {
            // Status 10000 is treated as success; any other status shows the server's description.
            if (wrapper.getStatus() != 10000) {
                ToastUtils.show(wrapper.getDesc());
            } else {
                ToastUtils.CenterToast("购买成功", 1, 2);
            }
        }
    }
    /**
     * Posted from a pool thread; the onEventMainThread name makes EventBus deliver it on the UI
     * thread, where scrolling is allowed.
     */
    public void onEventMainThread(SaiyuanHjScrollEvent wrapper) {
        scrolltoXy();
    }

    /**
     * 愿望树页面数据返回
     *
     * @param wrapper 页面数据
     */
    public void onEventMainThread(SaiyuanhuanjiaWrapper wrapper) {
        // Loading indicators are hidden before the result is checked, so they also go away on
        // error.
        SetLoadingLayoutVisibility(false);
        dismissProgressDialog();
        showTitle_loading(false);
        ShowContentView();
        if (wrapper.isError()) {
            showRefreshView();
        } else {
            if (wrapper.getStatus() != 10000) {
                showRefreshView();
                ToastUtils.show(wrapper.getDesc());
            } else {
                // Example: pay_cc 5.0 shows "5.0C币/棵", and setprice(1) then shows a total of
                // "5.0C币".
                danjian = wrapper.getPay_cc();
                gmName.setText(danjian + "C币/棵");
                // Resets the quantity to 1 on every reload, discarding the user's earlier choice.
                setprice(1);
                imageLoader.displayImage(wrapper.getTreeimg(), gmImg, options);
                // A null list keeps the previous categories on screen.
                if (null != wrapper.getList()) {
                    xys.clear();
                    xys.addAll(wrapper.getList());
                    saiyuanHuanjiaXyAdapter.notifyDataSetChanged();
                }
                if (wrapper.getAdvert() != null) {
                    guanggaos = wrapper.getAdvert();
                    dataListImg.clear();
                    for (int i = 0; i < guanggaos.size(); i++) {
                        dataListImg.add(guanggaos.get(i).getImage_url());
                    }
                    viewflow.setData(context, dataListImg, viewflowindic);
                }
                setValue();
            }

        }
        //延迟一秒后发送滚动事件
        thread = ThreadPool.getInstance()
                .start(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // Sleeping here keeps the one-second wait off the UI thread.
                            thread.sleep(1000);
                            EventBus.getDefault().post(new SaiyuanHjScrollEvent());
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }, 2);
    }

    /**
     * Receives clicks from the five views wired in SaiYuanHuanjiaActivity_ViewBinding.
     */
    void click(View v) {
        switch (v.getId()) {
            case R.id.refresh_layout:
                showTitle_loading(true);
                initData();
                break;
            case R.id.gm_yy:
                // A quantity of 0 shows a prompt instead of opening the wish screen.
                if (num != 0) {
                    PublicStartActivityOper.startActivity(context, XuyuanActivityV1.class, num + "");
                } else {
                    showDialog.show("请选择数量");
                }
                break;
            case R.id.gm_gm:
                if (num != 0) {
                    // Only the right button sends the purchase; the left button just closes the
                    // dialog.
                    showDialog.show("确认花费" + total + "C币购买" + num + "棵愿望树?",
                            new ShowDialog.OperOnClickListener() {
                                @Override
                                public void rightOnclick(String str) {
                                    goumai();
                                }

                                @Override
                                public void leftOnclick(String str) {

                                }
                            });
                } else {
                    showDialog.show("请选择数量");
                }

                break;
            case R.id.jianimg:
                // Only subtracts when at least 10 remain, so num never goes negative. Example: 1,
                // then plus gives 11, then minus gives 1; at 1, minus does nothing.
                if (num >= 10) {
                    setprice(num -= 10);
                }
                break;
            case R.id.jiaimg:
                // The compound assignment updates num before the call, and setprice then stores
                // the same value again.
                setprice(num += 10);
                break;
        }
    }

    /**
     * 设置价格
     *
     * @param n 数量
     */
    private void setprice(int n) {
        num = n;
        // Total is a double product. Example: 2.5 × 11 = 27.5, shown as "27.5C币".
        total = danjian * num;
        gmNum.setText(num + "");
        gmHjv.setText(total + "C币");
    }

    @Override
    public void setValue() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the banner's automatic paging when the screen is destroyed.
        viewflow.stopAutoFlowTimer();
    }

    @Override
    public int getLayoutId() {
        // This layout must contain every id that SaiYuanHuanjiaActivity_ViewBinding looks up, or
        // binding throws.
        return R.layout.activity_saiyuanhuanjian;
    }
}
