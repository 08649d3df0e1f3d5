/*
 * Lists the coupons that can be applied to an order, lets the user tick some, and returns their
 * total and ids to the calling activity. The fragment reads coupon_type and goodsId from its
 * arguments, and getDataFromServer passes them with the page to the presenter, whose reply arrives
 * in getData and goes to the list. MyCouponAdapter keeps checkMap, keyed by coupon id, in step
 * with its rows: each added coupon starts unticked, and each tick recomputes titlePrice and the
 * header text. Tapping the header puts titlePrice and the comma-joined ids of ticked coupons into
 * the result intent and finishes the activity. The host must be a MyCouponActivity, whose price
 * decides which coupons are usable.
 */
package com.xj.newMvp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixlario.base.views.adapter.ListBaseAdapter;
import com.xj.newMvp.Entity.MyGoldEntity;
import com.xj.newMvp.fragment.XListViewFragment;
import com.xj.newMvp.mvpPresent.MyGoldPresent;
import com.xj.newMvp.mvpView.MyGoldView;
import com.xj.utils.StringUtil;

import io.rong.imkit.R;

import java.util.ArrayList;
import java.util.List;

public class MyCouponFragment extends XListViewFragment<MyGoldEntity, MyGoldView, MyGoldPresent> implements MyGoldView {
    /**
     * Set in getAdapter and read by getCid, so getAdapter must run before the header is tapped.
     */
    MyCouponAdapter adapter;

    private Activity activity;
    private View heard;
    /**
     * Tick state per coupon id; a duplicated id shares one entry and one tick state.
     */
    private ArrayMap<String, Boolean> checkMap = new ArrayMap<>();
    List<MyGoldEntity.Data> list = new ArrayList<>();
    private TextView tvTitle;
    private String coupon_type;
    private String goodsId;

    /**
     * With this constructor coupon_type and goodsId come only from arguments already set on the
     * fragment.
     */
    public MyCouponFragment() {
    }

    public MyCouponFragment(String coupon_type, String goodsId) {
        // kept in the arguments, which the framework gives back when it rebuilds the fragment
        Bundle args = new Bundle();
        args.putString("coupon_type", coupon_type);
        args.putString("goodsId", goodsId);
        setArguments(args);
    }
    /**
     * Sum of the money of ticked coupons, reset and rebuilt on each tick; the header click may
     * lower it to one cent below the order price, e.g. price 50 and titlePrice 60 gives 49.99.
     */
    double titlePrice = 0;
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // read before super, which fetches the first page with them
        coupon_type = getArguments().getString("coupon_type");
        goodsId = getArguments().getString("goodsId");
        super.onViewCreated(view, savedInstanceState);
        this.setIsShwoNum(false);
        // Footer text shown once the list has no more rows to load.
        setFootText("已经到底了~");
        activity = getActivity();

        // heard must already be inflated by getHeaderView at this point, or this call throws.
        heard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // the discount must stay below the order price
                if (((MyCouponActivity) activity).price <= titlePrice) {
                    titlePrice = ((MyCouponActivity) activity).price - 0.01;
                }
                Intent intent = new Intent();
                // The amount is sent as text through string concatenation, so 15.0 is sent as
                // "15.0".
                intent.putExtra("money", titlePrice + "");
                intent.putExtra("cid", getCid());
                getActivity().setResult(Activity.RESULT_OK, intent);
                getActivity().finish();
            }
        });
    }

    /**
     * Walks positions 0 to checkMap.size() - 1 in the adapter's data and joins the ids of ticked
     * coupons with commas, e.g. ticked "7" and "9" gives "7,9"; with nothing ticked it returns an
     * empty string. It expects every row's cid to have an entry in checkMap and no more map
     * entries than rows.
     */
    private String getCid() {
        list = adapter.getData();
        String cid = "";
        for (int i = 0; i < checkMap.size(); i++) {
            if (checkMap.get(list.get(i).getCid())) {
                if (StringUtil.isEmpty(cid)) {
                    cid = list.get(i).getCid();
                } else {
                    cid = cid + "," + list.get(i).getCid();
                }
            }
        }
        return cid;
    }

    @Override
    public void getData(MyGoldEntity myGoldEntity) {
        if (myGoldEntity == null) {
            onLoadComplete();

        } else {

            callAfterLoad(myGoldEntity);
        }
        // Runs after every reply, so pulling up never asks for further pages.
        m_XListView.setPullLoadEnable(false);
    }

    /**
     * Its fields are filled by the generated binding class when ButterKnife.bind runs in the
     * constructor.
     */
    class MyCoupnHolder {
        TextView tvMoney;
        TextView tvUseTime;
        TextView tvRBContent;
        ImageView ivAP;
        RelativeLayout rlBG;
        TextView tvLines;
        TextView tvCanUse;
        TextView tvShare;
        View line;
        CheckBox cbChoose;
        TextView tvRange;
        TextView tvLimit;

        MyCoupnHolder(View view) {
            ButterKnife.bind(this, view);

        }
    }

    @Override
    protected MyGoldPresent createPresenter() {
        return new MyGoldPresent(getActivity());
    }

    @Override
    protected ListBaseAdapter getAdapter() {
        // The adapter starts empty, so its constructor adds nothing to checkMap; entries come in
        // through add.
        adapter = new MyCouponAdapter(new ArrayList<>());
        return adapter;
    }

    @Override
    protected int getLayoutRes() {
        return com.xj.divineloveparadise.R.layout.activity_mycoupon;
    }

    class MyCouponAdapter extends ListBaseAdapter<MyGoldEntity.Data, MyCoupnHolder> {
        /**
         * Seeds checkMap with an unticked entry for each coupon of the initial list.
         */
        public MyCouponAdapter(List<MyGoldEntity.Data> datalist) {
            super(getActivity(), com.xj.divineloveparadise.R.layout.item_mygold, datalist);
            for (int i = 0; i < datalist.size(); i++) {
                checkMap.put(datalist.get(i).getCid(), false);
            }
        }

        @Override
        public void add(List<MyGoldEntity.Data> data) {
            super.add(data);
            for (int i = 0; i < data.size(); i++) {
                checkMap.put(data.get(i).getCid(), false);
            }
        }

        @Override
        public MyCoupnHolder getViewHolder(View convertView) {
            return new MyCoupnHolder(convertView);
        }

        @Override
        public void bindView(MyCoupnHolder holder, View view) {

        }

        @Override
        public void setViewContent(MyCoupnHolder holder, MyGoldEntity.Data data, View view, int position) {
            holder.tvShare.setVisibility(View.GONE);
            holder.line.setVisibility(View.GONE);
            holder.cbChoose.setVisibility(View.VISIBLE);
            // Tick state is restored from checkMap on every bind, because row views are reused for
            // other coupons.
            holder.cbChoose.setChecked(checkMap.get(data.getCid()));
            if (((MyCouponActivity) activity).price > Double.parseDouble(data.getCondition())) {
                holder.rlBG.setBackground(getResources().getDrawable(com.xj.divineloveparadise.R.drawable.bg_giveround));
                holder.tvLines.setTextColor(getResources().getColor(com.xj.divineloveparadise.R.color.bg_ping));
                holder.tvCanUse.setText("立即使用");
                if (!StringUtil.isEmpty(data.getGoods_id())) {
                    holder.cbChoose.setVisibility(View.VISIBLE);
                    holder.rlBG.setBackground(getResources().getDrawable(com.xj.divineloveparadise.R.drawable.bg_giveround));
                    holder.tvLines.setTextColor(getResources().getColor(com.xj.divineloveparadise.R.color.bg_ping));
                    holder.tvCanUse.setText("立即使用");
                }
            } else {
                holder.cbChoose.setVisibility(View.GONE);
                holder.rlBG.setBackground(getResources().getDrawable(com.xj.divineloveparadise.R.drawable.bg_mygoldgray));
                holder.tvLines.setTextColor(getResources().getColor(com.allen.library.R.color.white));
                holder.tvCanUse.setText("无法使用");
            }

            holder.tvMoney.setText(data.getMoney());
            holder.tvRBContent.setText(data.getLine1());
            holder.tvUseTime.setText(data.getLine2());
            holder.tvRange.setText(data.getLine3());
            holder.tvLimit.setText(data.getContext());

            // The listener is set again on every bind so that it captures this row's data and
            // position.
            holder.cbChoose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // coupon type "1" allows only a single selected coupon
                    if (coupon_type.equals("1")) {
                        // Goes over every position: this row's entry is flipped and all others are
                        // set to false, then notifyDataSetChanged redraws every row from checkMap.
                        for (int i = 0; i < checkMap.size(); i++) {
                            if (i == position) {
                                checkMap.put(data.getCid(), !checkMap.get(data.getCid()));
                                holder.cbChoose.setChecked(!checkMap.get(data.getCid()));

                            } else {
                                checkMap.put(datalist.get(i).getCid(), false);
                            }
                        }
                        notifyDataSetChanged();
                    } else {
                        // Multi-select case: only this coupon's entry and box change.
                        holder.cbChoose.setChecked(!checkMap.get(data.getCid()));
                        checkMap.put(data.getCid(), !checkMap.get(data.getCid()));
                    }
                    // Rebuilds the total from scratch; each ticked coupon's money is parsed as an
                    // integer, so ticked "10" and "5" give 15.0.
                    titlePrice = 0;
                    for (int i = 0; i < checkMap.size(); i++) {
                        if (checkMap.get(datalist.get(i).getCid())) {
                            titlePrice = titlePrice + Integer.parseInt(datalist.get(i).getMoney());
                        }
                    }
                    // titlePrice is a double, so the text shows the total as, e.g., "¥15.0".
                    String str = "已选择宝券优惠\u00a5" + titlePrice + ",点击这里确定使用";
                    // With no coupon ticked the total is 0, and the header shows the opt-out text
                    // and background.
                    if (titlePrice > 0) {
                        tvTitle.setText(str);
                        tvTitle.setBackgroundDrawable(getResources().getDrawable(com.xj.divineloveparadise.R.drawable.bg_giveround));
                    } else {
                        tvTitle.setText("有钱任性，我不要优惠");
                        tvTitle.setBackgroundDrawable(getResources().getDrawable(com.xj.divineloveparadise.R.drawable.bg_coupon));

                    }
                }
            });
            // The empty listener makes a tap on the row do nothing, so only the checkbox changes
            // the selection.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });
        }
    }

    @Override
    protected View getHeaderView() {
        // tvTitle is taken from the header here so that the tick handler can rewrite it later.
        heard = LayoutInflater.from(getActivity()).inflate(com.xj.divineloveparadise.R.layout.heard_coupon, null);
        tvTitle = (TextView) heard.findViewById(R.id.tv_title);
        return heard;
    }

    @Override
    protected void getDataFromServer(int page) {
        // Each page request carries the goods id and coupon type read from the arguments.
        presenter.getCanUseGold(page, goodsId, coupon_type);
    }

}
