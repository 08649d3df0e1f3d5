/*
 * Runs a shop owner's dashboard: a list fragment whose header shows the store profile, order
 * counts, earnings and a rotating article ticker, and whose rows open the related screens. On view
 * creation the presenter is asked for header data, and a refresh or page request makes the same
 * call. The presenter answers through getHeardData, which keeps the entity only if its data,
 * order, earnings and store parts are all non-null. It then builds the ticker, fills the header
 * views and attaches click listeners, in that order. The list itself holds one placeholder row, so
 * the header carries all of the content.
 */
package com.xj.newMvp.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.ixlario.base.views.adapter.ListBaseAdapter;
import com.xj.divineloveparadise.R;
import com.xj.newMvp.AccumulatedIncomeActivity;
import com.xj.newMvp.AfterSaleManageActivity;
import com.xj.newMvp.BusinessSchoolActivity;
import com.xj.newMvp.CommissionSRActivity;
import com.xj.newMvp.Entity.MyShopEntity;
import com.xj.newMvp.Entity.ShopInfoEntity;
import com.xj.newMvp.GetCommissionActivity;
import com.xj.newMvp.ManageShopActivity;
import com.xj.newMvp.MyFansActivity;
import com.xj.newMvp.MyGoldActivity;
import com.xj.newMvp.MyOrderActivity;
import com.xj.newMvp.MySellNumActivity;
import com.xj.newMvp.MyTrainTeacherActivity;
import com.xj.newMvp.WithdrawalsActivity;
import com.xj.newMvp.mvpPresent.MyShopPresent;
import com.xj.newMvp.mvpView.MyShopView;
import com.xj.newMvp.utils.MyShareDialog;
import com.xj.newMvp.view.AutoViewSwitcher;
import com.xj.utils.ImageOptions;
import com.xj.utils.RoundImageView;

import java.util.ArrayList;
import java.util.List;

public class MyShopFragment extends XListViewFragment<MyShopEntity, MyShopView, MyShopPresent> implements MyShopView {
    /**
     * Header view inflated in getHeaderView, not the fragment root from onCreateView; initView and
     * initTextSwitcher look up their widgets in it, so they depend on getHeaderView having run
     * first.
     */
    private View view;
    private RoundImageView rvHeard;
    private TextView tvName;
    private TextView tvShopNo;
    private TextView tvOrderNum;
    private TextView tvSaleMoney;
    private TextView tvFansNum;
    LinearLayout llToManage;
    private ImageView ivBG;
    /**
     * Host activity cached in createPresenter; EmptyAdapter's constructor and several click
     * listeners use it, so they rely on createPresenter having already run.
     */
    private Activity activity;
    private LinearLayout llMyOrder;
    private LinearLayout llMySell;
    private LinearLayout llMyFans;
    private RelativeLayout rlMyOrder;
    private RelativeLayout rlWaitPay;
    private RelativeLayout rlWaitGet;
    private RelativeLayout rlComplet;
    private TextView tvWaitPayNum;
    private TextView tvWaitShouNum;
    private TextView tvCompeletNum;
    private TextView tvWithdrawals;
    private TextView tvUseMoney;
    private TextView tvProFitMoney;
    private TextView tvAIMoney;
    private TextView tvGold;
    private RelativeLayout rlWaitProfit;
    private RelativeLayout rlShareGold;
    private RelativeLayout rlFans;
    private RelativeLayout rlMyGold;
    private RelativeLayout rlAccumulatedIncome;
    private RelativeLayout rlGetCommission;
    private RelativeLayout rlMyTeacher;
    private RelativeLayout rlShare;
    private RelativeLayout rlAftersale;
    private TextView tvShare;
    private ImageView ivTransparent;
    private LinearLayout llBusiness;

    protected ImageLoader imageLoader = ImageLoader.getInstance();
    private EmptyAdapter adapter;
    /**
     * Latest accepted header data; set only in getHeardData after its null checks, and read again
     * by every click listener at click time.
     */
    ShopInfoEntity shopInfoEntity;
    /**
     * Stays null until the first initTextSwitcher call, and acts as that method's run-once guard.
     */
    private AutoViewSwitcher switcher;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates with attachToRoot false, because the fragment manager adds the returned view to
        // the container itself.
        View v = inflater.inflate(R.layout.fragment_myshop, container, false);
        setIsShwoNum(false);
        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The superclass is called first so its setup is in place before the presenter is used.
        super.onViewCreated(view, savedInstanceState);
        setIsShwoNum(false);
        // Starts the first header load; the answer arrives in getHeardData, not in getData.
        presenter.getHeardData();
    }


    /**
     * Binds every header widget and copies values from shopInfoEntity into them. Callers must
     * first set both view and shopInfoEntity, and must ensure data, store, order and earnings are
     * non-null; getHeardData checks all of this before calling. Each call repeats the lookups, so
     * a refresh re-fills the same widgets with the new values.
     */
    private void initView() {
        llToManage = (LinearLayout) view.findViewById(R.id.ll_tomanage);
        llMyOrder = (LinearLayout) view.findViewById(R.id.ll_myorder);
        llMySell = (LinearLayout) view.findViewById(R.id.ll_mysellnum);
        llMyFans = (LinearLayout) view.findViewById(R.id.ll_myfans);
        rlWaitPay = (RelativeLayout) view.findViewById(R.id.rl_waitpay);
        rlWaitGet = (RelativeLayout) view.findViewById(R.id.rl_waitget);
        rlComplet = (RelativeLayout) view.findViewById(R.id.rl_complete);
        tvWithdrawals = (TextView) view.findViewById(R.id.tv_withdrawals);
        rlWaitProfit = (RelativeLayout) view.findViewById(R.id.rl_waitprofit);
        rlAccumulatedIncome = (RelativeLayout) view.findViewById(R.id.rl_accumulatedincome);
        rlMyGold = (RelativeLayout) view.findViewById(R.id.rl_mybb);
        rlShareGold = (RelativeLayout) view.findViewById(R.id.rl_gold);
        rlFans = (RelativeLayout) view.findViewById(R.id.rl_fans);
        rlGetCommission = (RelativeLayout) view.findViewById(R.id.rl_timelimit);
        rlMyTeacher = (RelativeLayout) view.findViewById(R.id.rl_myteacher);
        rlShare = (RelativeLayout) view.findViewById(R.id.rl_sr);
        rlAftersale = (RelativeLayout) view.findViewById(R.id.rl_aftersale);
        rvHeard = (RoundImageView) view.findViewById(R.id.rv_myheard);
        tvName = (TextView) view.findViewById(R.id.tv_username);
        tvShopNo = (TextView) view.findViewById(R.id.tv_shopno);
        tvOrderNum = (TextView) view.findViewById(R.id.tv_ordernum);
        tvSaleMoney = (TextView) view.findViewById(R.id.tv_salenum);
        tvFansNum = (TextView) view.findViewById(R.id.tv_fansnum);
        tvWaitPayNum = (TextView) view.findViewById(R.id.waitpay_count);
        tvWaitShouNum = (TextView) view.findViewById(R.id.waitshou_count);
        tvCompeletNum = (TextView) view.findViewById(R.id.complete_count);
        tvUseMoney = (TextView) view.findViewById(R.id.tv_usermoney);
        tvProFitMoney = (TextView) view.findViewById(R.id.tv_profitnum);
        tvAIMoney = (TextView) view.findViewById(R.id.tv_ainum);
        tvGold = (TextView) view.findViewById(R.id.tv_mybbnumm);
        ivBG = (ImageView) view.findViewById(R.id.iv_bg);
        ivTransparent = (ImageView) view.findViewById(R.id.iv_transparent);
        rlMyOrder = (RelativeLayout) view.findViewById(R.id.rl_myorder);
        tvShare = (TextView) view.findViewById(R.id.shopshare);
        llBusiness = (LinearLayout) view.findViewById(R.id.ll_business);

        // Image loading is asynchronous, so the background and avatar may appear after the text
        // fields are already filled.
        imageLoader.displayImage(shopInfoEntity.getData().getStore().getStore_sign(), ivBG, ImageOptions.shopOption);
        imageLoader.displayImage(shopInfoEntity.getData().getStore().getHeader(), rvHeard, ImageOptions.petOptions);
        tvName.setText(shopInfoEntity.getData().getStore().getStore_name());
        // The store id is passed straight to setText, so the text shown is whatever the getter
        // returns, not a formatted number.
        tvShopNo.setText(shopInfoEntity.getData().getStore().getId());
        tvOrderNum.setText(shopInfoEntity.getData().getOrder().getOrder_num());
        tvSaleMoney.setText(shopInfoEntity.getData().getOrder().getSell_num());
        tvFansNum.setText(shopInfoEntity.getData().getStore().getFans());
        // Each order badge is hidden when its count is exactly the string "0" and shown with the
        // raw text otherwise. For example, wait_pay "3" shows a badge reading 3, while "0" removes
        // it from the layout with GONE. The test is a plain string match, so a value such as "00"
        // would still be shown.
        if (shopInfoEntity.getData().getOrder().getWait_pay().equals("0")) {
            tvWaitPayNum.setVisibility(View.GONE);
        } else {
            tvWaitPayNum.setVisibility(View.VISIBLE);
            tvWaitPayNum.setText(shopInfoEntity.getData().getOrder().getWait_pay());
        }

        if (shopInfoEntity.getData().getOrder().getWait_delivery().equals("0")) {
            tvWaitShouNum.setVisibility(View.GONE);
        } else {
            tvWaitShouNum.setVisibility(View.VISIBLE);
            tvWaitShouNum.setText(shopInfoEntity.getData().getOrder().getWait_delivery());
        }
        if (shopInfoEntity.getData().getOrder().getComplete().equals("0")) {
            tvCompeletNum.setVisibility(View.GONE);
        } else {
            tvCompeletNum.setVisibility(View.VISIBLE);
            tvCompeletNum.setText(shopInfoEntity.getData().getOrder().getComplete());
        }
        tvUseMoney.setText(shopInfoEntity.getData().getEarnings().getUser_money());
        tvProFitMoney.setText(shopInfoEntity.getData().getEarnings().getWait_earnings());
        tvAIMoney.setText(shopInfoEntity.getData().getEarnings().getTotal_earnings());
        tvGold.setText(shopInfoEntity.getData().getEarnings().getGold());
    }

    /**
     * Runs its body only while switcher is null, so the ticker is set up once for each fragment
     * instance and later calls return at once. The first article supplies the two titles and two
     * contents shown first, and the whole list is handed over for rotation. An empty or null list
     * hides the ticker instead.
     */
    private void initTextSwitcher(List<ShopInfoEntity.Article> articleList) {
        if (switcher == null) {
            switcher = (AutoViewSwitcher) view.findViewById(R.id.gbr_msg);
            // Made visible before the list is checked; the else branch below hides it again when
            // there are no articles.
            switcher.setVisibility(View.VISIBLE);
            if (articleList != null && articleList.size() > 0) {
                String title0 = articleList.get(0).getTitle0();
                String title1 = articleList.get(0).getTitle1();
                String content0 = articleList.get(0).getContext0();
                String content1 = articleList.get(0).getContext1();
                switcher.setText(title0, title1, content0, content1);
                switcher.setData(articleList);
                switcher.start(true);
            } else {
                switcher.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Attaches a listener to each header entry. setOnClickListener replaces any earlier listener,
     * so calling this again on refresh does not stack handlers. The listeners read shopInfoEntity
     * when clicked, so they always use the most recently accepted data.
     */
    private void onClick() {
        llBusiness.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, BusinessSchoolActivity.class);
                startActivity(intent);
            }
        });

        llToManage.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), ManageShopActivity.class);
                // The store object is passed as an extra, which compiles only because it matches a
                // Serializable or Parcelable putExtra overload.
                intent.putExtra("shopinfo", shopInfoEntity.getData().getStore());
                // Started through the host activity rather than the fragment, so the result for
                // request code 10120 goes to the activity's onActivityResult, not to this
                // fragment's.
                activity.startActivityForResult(intent, 10120);
            }
        });
        // The order summary row and the rlMyOrder row below open the same screen with the same
        // "type" extra.
        llMyOrder.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), MyOrderActivity.class);
                intent.putExtra("type", "1");
                startActivity(intent);
            }
        });
        rlMyOrder.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), MyOrderActivity.class);
                intent.putExtra("type", "1");
                startActivity(intent);
            }
        });
        llMySell.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), MySellNumActivity.class);
                startActivity(intent);
            }
        });

        llMyFans.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), MyFansActivity.class);
                startActivity(intent);
            }
        });
        rlWaitPay.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The three status badges open the same order screen with "type" "1" and a "tab"
                // of 1, 2 or 3: 1 for waiting payment, 2 for waiting delivery, 3 for complete.
                Intent intent = new Intent(activity, MyOrderActivity.class);
                intent.putExtra("type", "1");
                intent.putExtra("tab", 1);
                startActivity(intent);
            }
        });
        rlWaitGet.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, MyOrderActivity.class);
                intent.putExtra("type", "1");
                intent.putExtra("tab", 2);
                startActivity(intent);
            }
        });
        rlComplet.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, MyOrderActivity.class);
                intent.putExtra("type", "1");
                intent.putExtra("tab", 3);
                startActivity(intent);
            }
        });
        tvWithdrawals.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), WithdrawalsActivity.class);
                startActivity(intent);
            }
        });
        rlWaitProfit.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Opens the order screen with "type" "2" and no "tab" extra, unlike the
                // order-status rows above.
                Intent intent = new Intent(activity, MyOrderActivity.class);
                intent.putExtra("type", "2");
                startActivity(intent);
            }
        });
        rlAccumulatedIncome.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), AccumulatedIncomeActivity.class);
                startActivity(intent);
            }
        });
        // The gold row and the shared-gold row below both open MyGoldActivity with no extras.
        rlMyGold.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), MyGoldActivity.class);
                startActivity(intent);
            }
        });
        rlShareGold.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), MyGoldActivity.class);
                startActivity(intent);
            }
        });
        rlFans.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), MyFansActivity.class);
                startActivity(intent);
            }
        });

        rlGetCommission.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), GetCommissionActivity.class);
                // The four share extras come from the order part of the entity; the rlShare
                // listener below sends the same four keys with the same values to another screen.
                intent.putExtra("share", shopInfoEntity.getData().getOrder().getShare());
                intent.putExtra("shareimg", shopInfoEntity.getData().getOrder().getShare_img());
                intent.putExtra("sharetitle", shopInfoEntity.getData().getOrder().getShare_title());
                intent.putExtra("sharecontent", shopInfoEntity.getData().getOrder().getShare_content());
                startActivity(intent);
            }
        });
        rlMyTeacher.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), MyTrainTeacherActivity.class);
                intent.putExtra("teacherimg", shopInfoEntity.getData().getOrder().getTeacher());
                startActivity(intent);
            }
        });
        rlShare.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), CommissionSRActivity.class);
                intent.putExtra("share", shopInfoEntity.getData().getOrder().getShare());
                intent.putExtra("shareimg", shopInfoEntity.getData().getOrder().getShare_img());
                intent.putExtra("sharetitle", shopInfoEntity.getData().getOrder().getShare_title());
                intent.putExtra("sharecontent", shopInfoEntity.getData().getOrder().getShare_content());
                startActivity(intent);
            }
        });

        rlAftersale.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), AfterSaleManageActivity.class);
                intent.putExtra("isMyshop", "1");
                startActivity(intent);
            }
        });

        tvShare.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                MyShareDialog md = new MyShareDialog();
                // All share fields here come from the store part, not the order part, and the
                // store's share_content is passed twice. The trailing empty strings fill the
                // remaining parameters of showDialog.
                md.showDialog(activity, R.drawable.ico2, shopInfoEntity.getData().getStore().getShare_img(), shopInfoEntity.getData().getStore().getShare(), shopInfoEntity.getData().getStore().getShare_title(), shopInfoEntity.getData().getStore().getShare_content(), shopInfoEntity.getData().getStore().getShare_content(), "-3", shopInfoEntity.getData().getStore().getStore_name(),
                        shopInfoEntity.getData().getStore().getHeader(), "", "", "", "", "", "");
            }
        });
    }

    @Override
    public void getData(MyShopEntity data) {
        onLoadComplete();

    }

    @Override
    public void getHeardData(ShopInfoEntity shopInfoEntity) {
        // Loading is ended before the checks, so the refresh indicator stops even when the
        // response is rejected.
        onLoadComplete();
        // Any null along data, order, earnings or store drops the whole response. The previous
        // shopInfoEntity and the header contents then stay as they were.
        if (shopInfoEntity != null && shopInfoEntity.getData() != null && shopInfoEntity.getData().getOrder() != null
                && shopInfoEntity.getData().getEarnings() != null && shopInfoEntity.getData().getStore() != null) {
            this.shopInfoEntity = shopInfoEntity;
            // The ticker is built before initView binds the header fields; both read from the
            // header view set in getHeaderView.
            initTextSwitcher(shopInfoEntity.getData().getArticle());
            initView();
            onClick();
        }


    }


    /**
     * Lets outside callers re-request the header; the result flows through getHeardData like any
     * other load.
     */
    public void refreshHeard() {
        presenter.getHeardData();

    }


    @Override
    protected MyShopPresent createPresenter() {
        // getActivity is read here because presenter creation is where this fragment first has its
        // host. The cast throws ClassCastException unless the host is a FragmentActivity.
        activity = getActivity();
        return new MyShopPresent((FragmentActivity) activity);
    }

    @Override
    protected ListBaseAdapter getAdapter() {
        // A list with exactly one empty Data item makes the list draw one item_empty row under the
        // header, so the list is not empty.
        MyShopEntity.Data data = new MyShopEntity.Data();
        List<MyShopEntity.Data> myShopEntities = new ArrayList<>();
        myShopEntities.add(data);
        return new EmptyAdapter(myShopEntities);
    }


    @Override
    protected void getDataFromServer(int page) {

        // The page number is ignored, so every load the base class asks for, including later
        // pages, fetches the same header data again.
        presenter.getHeardData();
    }

    @Override
    protected View getHeaderView() {
        // Inflated with a null parent, so the root's layout_ parameters are not applied. The
        // result is stored in view because the header widgets are looked up there later.
        view = LayoutInflater.from(getActivity()).inflate(R.layout.heard_myshop, null);
        return view;
    }

    /**
     * Holds no fields, so ButterKnife.bind finds nothing to inject; it exists only to meet the
     * adapter's holder type.
     */
    class EmptyHolder {
        EmptyHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Row adapter for the placeholder list; both binding hooks are empty, so each row shows
     * item_empty exactly as inflated.
     */
    class EmptyAdapter extends ListBaseAdapter<MyShopEntity.Data, EmptyHolder> {
        public EmptyAdapter(List<MyShopEntity.Data> datas) {
            // Uses the cached activity, so this adapter must be built after createPresenter has
            // set that field.
            super(activity, R.layout.item_empty, datas);
        }

        @Override
        public EmptyHolder getViewHolder(View view) {
            return new EmptyHolder(view);
        }

        @Override
        public void bindView(EmptyHolder holder, View view) {

        }

        @Override
        public void setViewContent(EmptyHolder holder, MyShopEntity.Data data, View view, int position) {

        }
    }
}
