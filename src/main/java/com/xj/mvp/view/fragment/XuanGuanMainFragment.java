/*
 * Fragment that inflates the fragment_xuanguan_main layout, has its widgets injected into the
 * annotated fields, and registers itself with a PublicPresenter as the receiver for five view
 * interfaces. initView creates the presenter, and event then registers this fragment under each
 * interface class, so the presenter can deliver results for any of them back here. The result
 * callbacks and the warning and loading hooks receive data but change no widgets, and the id
 * getters return null or 0.
 */
package com.xj.mvp.view.fragment;

import android.support.v4.widget.DrawerLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.xj.divineloveparadise.R;
import com.xj.mvp.presenter.PublicPresenter;
import com.xj.mvp.view.IDyjActionView;
import com.xj.mvp.view.IDyjCjView;
import com.xj.mvp.view.IDyjLingyangCwView;
import com.xj.mvp.view.IDyjWeiyangCwView;
import com.xj.mvp.view.IXuanGuanView;
import com.xj.mvp.view.activity.base.BaseFragmentMvpLy;
import com.xj.newMvp.view.ActionView;
import com.xj.wrapper.DyjActionWrapper;
import com.xj.wrapper.DyjCjWrapper;
import com.xj.wrapper.DyjLIngyangCwWrapper;
import com.xj.wrapper.DyjWeiyangWrapper;
import com.xj.wrapper.MyFamillyWaiWrapper_v3;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * 功能描述:玄关
 */

public class XuanGuanMainFragment extends BaseFragmentMvpLy implements IDyjWeiyangCwView,IDyjCjView,IDyjLingyangCwView,IXuanGuanView,IDyjActionView {

    /**
     * Each annotated field is filled by XuanGuanMainFragment_ViewBinding from the view with the
     * matching id and set back to null on unbind, so the widgets can only be used between those
     * two points.
     */
    @BindView(R.id.starImg)
    ImageView starImg;
    @BindView(R.id.topBt)
    TextView topBt;
    @BindView(R.id.bgImg)
    ImageView bgImg;
    @BindView(R.id.wo1)
    ImageView wo1;
    @BindView(R.id.lftuserImg)
    ImageView lftuserImg;
    @BindView(R.id.lftuser_layout)
    AutoLinearLayout lftuserLayout;
    @BindView(R.id.cwImg)
    ImageView cwImg;
    @BindView(R.id.jiTv)
    TextView jiTv;
    @BindView(R.id.lvTv)
    TextView lvTv;
    @BindView(R.id.cw_layout)
    AutoRelativeLayout cwLayout;
    @BindView(R.id.bt_ly)
    ImageView btLy;
    @BindView(R.id.wo2)
    ImageView wo2;
    @BindView(R.id.rtuserImg)
    ImageView rtuserImg;
    @BindView(R.id.rtuser_layout)
    AutoLinearLayout rtuserLayout;
    @BindView(R.id.iv_mountain)
    ImageView ivMountain;
    @BindView(R.id.av_dialog)
    ActionView av;
    @BindView(R.id.iv_leftman)
    ImageView ivLeft;
    @BindView(R.id.titleTv)
    TextView titleTv;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.ll_person)
    LinearLayout llPerSon;

    /**
     * Must run before event, which dereferences publicPresenter; if the order were reversed, the
     * first addIView would throw a NullPointerException.
     */
    @Override
    public void initView() {
        publicPresenter = new PublicPresenter();
    }

    @Override
    public void event() {
        // The same instance is registered once per interface class, keyed by that class, so a
        // presenter lookup by any of the five types reaches this fragment.
        publicPresenter.addIView(IDyjActionView.class,this);
        publicPresenter.addIView(IDyjWeiyangCwView.class,this);
        publicPresenter.addIView(IDyjCjView.class,this);
        publicPresenter.addIView(IDyjLingyangCwView.class,this);
        publicPresenter.addIView(IXuanGuanView.class,this);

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
    public String getViewClassName() {
        return null;
    }

    @Override
    public void showLoading(String s) {

    }

    @Override
    public void showWarning(int i, String s) {

    }

    @Override
    public void onDyjLingyangCwResult(DyjLIngyangCwWrapper wrapper) {

    }

    @Override
    public void onDyjWeiyangCwResult(DyjWeiyangWrapper wrapper) {

    }

    @Override
    public void getXuanGuanResult(MyFamillyWaiWrapper_v3 wrapper) {

    }

    /**
     * Names the layout to inflate; it must contain every id bound in the fields above, or binding
     * fails.
     */
    @Override
    public int getLayoutId() {
        return R.layout.fragment_xuanguan_main;
    }

    @Override
    public String getHouse_uid() {
        return null;
    }

    @Override
    public String gethouse_uid() {
        return null;
    }

    @Override
    public int getscene_type() {
        return 0;
    }

    @Override
    public String getMain_id() {
        return null;
    }

    @Override
    public void onDyjActionView(DyjActionWrapper wrapper) {

    }

    @Override
    public void onDyjCjResult(DyjCjWrapper testWrapper) {

    }
}
