/*
 * Shows a profile header for the account whose id arrives in the "data" intent extra, and hosts a
 * TaXianjihaoInfoFragment that receives the same id. initView binds the views, registers with the
 * EventBus, sets up the toolbar and a placeholder head image, then attaches the fragment. An
 * XjhInfo event fills the header and is kept in xjhInfo, and a DingyueWrapper event updates the
 * subscription label. Tapping dy_tv opens DingyueActivity only after an XjhInfo has been received;
 * the bus registration is undone in onDestroy.
 */
package com.xj.activity.new_dongtai;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ly.base.BaseAppCompatActivityLy;
import com.ly.utils.PhoneUtils;
import com.ly.utils.ToastUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.xj.divineloveparadise.R;
import com.xj.model.XjhInfo;
import com.xj.wrapper.DingyueWrapper;

import io.rong.eventbus.EventBus;

public class TaXianjihaoInfoActivity extends BaseAppCompatActivityLy {


    @BindView(R.id.head)
    ImageView head;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.info)
    TextView info;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.dy_tv)
    TextView dy_tv;
    @BindView(R.id.fenlei)
    TextView fenlei;
    @BindView(R.id.k)
    TextView k;
    @BindView(R.id.more)
    View more;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.collapsing_toolbar_layout)
    CollapsingToolbarLayout collapsingToolbarLayout;
    /**
     * Id read from the "data" extra, null if the extra is absent; it is passed on unchanged as the
     * fragment's "data" argument.
     */
    private String uid;
    private FragmentManager fragmentManager;
    private FragmentTransaction fragmentTransaction;
    private TaXianjihaoInfoFragment taXianjihaoInfoFragment;
    /**
     * Latest XjhInfo from the bus; null until the first event, and the dy_tv click checks it
     * before opening DingyueActivity.
     */
    private XjhInfo xjhInfo;

    @Override
    public int getLayoutId() {
        return R.layout.activity_taxianjihaoinfo;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the register call in initView; without it the bus keeps a reference to the
        // destroyed activity and can still call its handlers.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // Binding must come before registering, because both event handlers write to the bound
        // views.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        uid = getIntent().getStringExtra("data");

        ShowContentView();
        setTitle_layoutVisbility(false);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            toolbar.setNavigationIcon(R.drawable.ax_back);
            // A blank title and transparent colors for both states keep the collapsing layout from
            // drawing its own title, expanded or collapsed.
            collapsingToolbarLayout.setTitle("   ");
            collapsingToolbarLayout.setCollapsedTitleTextColor(getResources().getColor(R.color.transparent));
            collapsingToolbarLayout.setExpandedTitleColor(getResources().getColor(R.color.transparent));
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    doFinish();
                }
            });
        }
        // Rounded with a 35dp radius, not cached on disk, decoded as RGB_565; the same options are
        // reused when the real head image arrives.
        options_nocache = new DisplayImageOptions.Builder()
                .showImageOnFail(R.drawable.nopic)
                .showImageOnLoading(R.drawable.ic_default)
                .showImageForEmptyUri(R.drawable.nopic)
                .cacheOnDisk(false)
                .imageScaleType(ImageScaleType.EXACTLY)
                .displayer(new RoundedBitmapDisplayer(PhoneUtils.dipToPixels(35)))
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();
        imageLoader.displayImage("drawable://2131232100", head, options_nocache);

        fragmentManager = this.getSupportFragmentManager();
        // The fragment gets the uid under the same "data" key and replaces whatever is in
        // R.id.fragment; commit() applies the change asynchronously.
        taXianjihaoInfoFragment = new TaXianjihaoInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putString("data", uid);
        taXianjihaoInfoFragment.setArguments(bundle);
        fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.fragment, taXianjihaoInfoFragment);
        fragmentTransaction.commit();

    }

    @Override
    public void setValue() {

    }

    /**
     * xjhInfo is assigned before the null check, so a null event clears it and the dy_tv click
     * falls back to the dialog. Type 1 picks the personal label and any other value the
     * organization label; isdy 1 shows the subscribed label, anything else "+订阅".
     */
    public void onEventMainThread(XjhInfo wrapper) {
        this.xjhInfo=wrapper;
        if (wrapper != null) {
            name.setText(wrapper.getXjh_name());
            info.setText(wrapper.getDescriptions());
            imageLoader.displayImage(wrapper.getHead_image(), head, options_nocache);
            if (wrapper.getType()==1){
                title.setText("个人认证号");
            }else {
                title.setText("组织机构认证号");
            }
            if (wrapper.getIsdy()==1){
                dy_tv.setText("已订阅");
            }else {
                dy_tv.setText("+订阅");
            }
            fenlei.setText(wrapper.getNeighborhood());

        }
    }

    /**
     * The progress dialog is dismissed first in every case. On an error nothing else happens; a
     * status other than 10000 shows desc as a toast; on 10000 the label follows isdy, for example
     * isdy 0 gives "+订阅".
     */
    public void onEventMainThread(DingyueWrapper wrapper) {
        dismissProgressDialog();
        if (!wrapper.isError()) {
            if (wrapper.getStatus() != 10000) {
                ToastUtils.CenterToast(wrapper.getDesc(), 1, 1);
            } else {
                if (wrapper.getIsdy()==1){
                    dy_tv.setText("已订阅");
                }else {
                    dy_tv.setText("+订阅");
                }
            }
        }
    }

    @Override
    public void event() {
        // The more button is hidden, so its listener does not fire while it stays GONE.
        more.setVisibility(View.GONE);
        more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        dy_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the stored XjhInfo under "data"; before the first XjhInfo event, a dialog
                // asks the user to reopen the page.
                if(xjhInfo!=null){
                    Intent intent=new Intent(context, DingyueActivity.class);
                    intent.putExtra("data",xjhInfo);
                    startActivity(intent);
                }else{
                    showDialog.show("数据未下载成功,请重新进入该页面");
                }
            }
        });
    }

    @Override
    public void refresh() {

    }

    @Override
    public void refreshByNet() {

    }

    private void showPopupWindow(View view) {

        // 一个自定义的布局，作为显示的内容
        View contentView = LayoutInflater.from(context).inflate(
                R.layout.taxianjihaoinfo_more_pop_window, null);
    }

}
