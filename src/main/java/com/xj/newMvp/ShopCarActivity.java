/*
 * Shows the shopping cart as one row per shop, each holding a swipe list of that shop's goods,
 * followed by recommended goods two per row and, under the last shop, the invalid goods. The
 * presenter delivers cart data to getData, which builds ShopCarAdapter. Its constructor marks
 * every good as checked in checkList, which is index-aligned with validList, and computes the
 * per-shop totals in titlePirce and the grand total in allPirce. Each check toggle, select-all,
 * quantity change or delete recomputes those totals and calls setChooseNum. The allCheck flag
 * switches the bottom button between settling and deleting, and switches goods rows into edit
 * controls.
 */
package com.xj.newMvp;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.ArrayMap;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hannesdorfmann.mosby.mvp.MvpFragment;
import com.ly.net.EntityWrapperLy;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.ixlario.base.utils.Log;
import com.ixlario.base.views.paging.XListView;
import com.xj.divineloveparadise.R;
import com.xj.main.MainActivity;
import com.xj.newMvp.Entity.GoodsInfoEntity;
import com.xj.newMvp.Entity.ShopCarCheckEntity;
import com.xj.newMvp.Entity.ShopCarEntity;
import com.xj.newMvp.Entity.SpecDataEntity;
import com.xj.newMvp.Entity.SpecEntity;
import com.xj.newMvp.Entity.WantBuyGoodsEntity;
import com.xj.newMvp.adapter.InvalidAdapter;
import com.xj.newMvp.adapter.PopuDialogListAdapter;
import com.xj.newMvp.dialog.CustomDialog;
import com.xj.newMvp.dialog.LoginDialog;
import com.xj.newMvp.mvpPresent.ShopCarPresent;
import com.xj.newMvp.mvpView.PageLoadComplete;
import com.xj.newMvp.mvpView.ShopCarView;
import com.xj.newMvp.view.AmountView;
import com.xj.newMvp.view.MyListView;
import com.xj.utils.CommonUtil;
import com.xj.utils.ImageOptions;
import com.xj.utils.StringUtil;
import com.xj.widget.swipemenulistview.SwipeMenu;
import com.xj.widget.swipemenulistview.SwipeMenuCreator;
import com.xj.widget.swipemenulistview.SwipeMenuItem;
import com.xj.widget.swipemenulistview.SwipeMenuListView;
import com.zhy.autolayout.AutoRelativeLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Receives presenter results through the ShopCarView callbacks getData, getWanBuyData, deletGoods
 * and getSpec. It also serves as the XListView pull listener and as the PageLoadComplete hook that
 * stops both loading indicators.
 */
public class ShopCarActivity extends MvpFragment<ShopCarPresent> implements ShopCarView, XListView.IXListViewListener, PageLoadComplete {

    ImageView ivBack;
    TextView tvAllPrice;
    TextView tvCompelte;
    XListView xlistview;
    CheckBox cbAllcheck;
    TextView tvAllEdit;
    LinearLayout llAllChek;
    /**
     * Background colour of the swipe-to-delete menu item built in initSwipeMenu.
     */
    int themeColor;
    private Activity activity;
    /**
     * Grand total of checked goods: the sum of every titlePirce entry. Each check or quantity
     * handler recomputes it and then writes it to tvAllPrice.
     */
    private double allPirce = 0;
    protected ImageLoader imageLoader = ImageLoader.getInstance();
    /**
     * One ParentCheck per shop, whose child list holds one flag per good. It is index-aligned with
     * validList, so shop i and good j refer to the same entry in both lists. The ShopCarAdapter
     * constructor clears and rebuilds it.
     */
    private List<ShopCarCheckEntity.ParentCheck> checkList = new ArrayList();//所有选中状态集合
    /**
     * Shop groups from the last cart load. It is the same list object the adapter receives, so
     * local removals or edits here become visible once setValid triggers a redraw.
     */
    private List<ShopCarEntity.Valid> validList = new ArrayList();//所有数据
    /**
     * Per-shop flag read by getView as the SwipeMenuAdapter isShowEdit argument. Each adapter
     * construction appends one false per shop, and the code only ever appends to it.
     */
    private List<Boolean> isEdit = new ArrayList<>();//记录编辑状态
    /**
     * Goods whose check flag is set, rebuilt as a new list by setChooseNum. This is the list sent
     * to SettlementActivity.
     */
    private List<ShopCarEntity.Goods> chooseGoods = new ArrayList<>();
    private int page = 1; // 商品列表页码数
    /**
     * Goods index and shop index of the row confirmed for deletion in sureDele. Only the non-"1"
     * branch of deletGoods reads them.
     */
    private int deletPostion;
    private int deletParentPostion;
    /**
     * Number of checked goods. It appears in the bottom button label, for example "结算（2）".
     */
    private int choseNum = 0;
    /**
     * Quantity shown in the spec popup's AmountView. Because it is a field, the last value carries
     * over into the next popup.
     */
    private String goodsNum = "1";
    /**
     * Edit-mode flag toggled by tvAllEdit, not the select-all state, which lives in cbAllcheck.
     * SwipeMenuAdapter.getView reads it to choose between display fields and edit controls.
     */
    private boolean allCheck = false;
    /**
     * Prefix of the bottom button label. The button's click handler decides whether to settle or
     * delete by checking whether that label contains "结算".
     */
    private String payOrDelet = "结算";
    /**
     * Underscore-joined ids of the currently selected spec options. setImgPiceChose rebuilds it
     * and the popup's commit button submits it.
     */
    private String specId;
    /**
     * Goods id of the row whose spec editor was opened. The popup commit sends it together with
     * specId.
     */
    private String specGoodsId;


    /**
     * Inflates the layout and caches the hosting activity. Listeners, dialogs and createPresenter
     * all use that cached activity, so it has to be set before any of them run.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.activity_shopcar, container, false);// 关联布局文件
        activity = getActivity();

        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // allPirce is still 0 here, so the label starts at the zero total as formatted by keepTwo.
        tvAllPrice.setText("¥" + CommonUtil.keepTwo(allPirce));

        xlistview.setPullRefreshEnable(true);
        xlistview.setPullLoadEnable(true);
        // The first load passes true; onRefresh passes false for the same request.
        presenter.getShopCarData(page, true);
        xlistview.setXListViewListener(this);
        onClick();
    }

    /**
     * 点击事件
     */
    private void onClick() {
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only when CommonUtil.getFirst reports "3" is MainActivity started before the
                // hosting activity finishes. In every other case the activity simply finishes.
                if ("3".equals(CommonUtil.getFirst(activity))) {
                    startActivity(new Intent(activity, MainActivity.class));
                }
                activity .finish();
            }
        });
        tvCompelte.setEnabled(true);
        tvCompelte.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tourist gets a login dialog instead. Nothing is settled or deleted in that
                // case.
                if (CommonUtil.isTourist()) {
                    new LoginDialog.Builder(activity).setGoodsHome("0").create().show();
                } else {
                    // The mode is read from the label text, which setChooseNum and the edit toggle
                    // build from payOrDelet. The label and payOrDelet must therefore change
                    // together.
                    if (tvCompelte.getText().toString().contains("结算")) {
                        // The checked goods travel as a Serializable extra. The request is started
                        // on the hosting activity with code 10008, so the result arrives in that
                        // activity's onActivityResult, not in this fragment.
                        Intent intent = new Intent(activity, SettlementActivity.class);
                        intent.putExtra("goodsInfoList", (Serializable) chooseGoods);
                        intent.putExtra("isShopCar", "1");
                        activity.startActivityForResult(intent, 10008);
                    } else {
                        // Delete mode sends every checked goods id, joined with "_", under type
                        // "1". deletGoods then leaves edit mode and reloads the cart.
                        presenter.DeletGoods(getGoodsId(), "1");
                    }
                }
            }
        });
        tvAllEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggling allCheck flips the label, colour and payOrDelet together. The redraw
                // that follows switches every goods row between display and edit layouts.
                allCheck = !allCheck;
                if (allCheck) {
                    tvAllEdit.setText("完成");
                    payOrDelet = "删除";
                    tvAllEdit.setTextColor(getResources().getColor(R.color.main_color));
                } else {
                    tvAllEdit.setText("编辑");
                    payOrDelet = "结算";
                    tvAllEdit.setTextColor(getResources().getColor(org.pelvenix.skutils.R.color.black));
                }
                // The button label is rebuilt at once with the existing count, so toggling with
                // three goods checked shows "删除（3）".
                tvCompelte.setText(payOrDelet + "（" + choseNum + "）");
                adapter.notifyDataSetChanged();
            }
        });
        llAllChek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checkbox is flipped by hand because the whole row receives the tap.
                // setCheckAll then applies the new state to every shop and good and recomputes all
                // totals.
                if (cbAllcheck.isChecked()) {
                    cbAllcheck.setChecked(false);
                    //取消全选
                    adapter.setCheckAll(false);
                } else {
                    cbAllcheck.setChecked(true);
                    //全选
                    adapter.setCheckAll(true);
                }
            }
        });
    }

    /**
     * 刷新
     */
    @Override
    public void onRefresh() {
        // Reloads the cart from page 1. getData then rebuilds the adapter, which resets every
        // selection to checked.
        Log.e("onRefresh", "onRefresh");
        page = 1;
        presenter.getShopCarData(page, false);
    }

    /**
     * 加载更多
     */
    @Override
    public void onLoadMore() {
        Log.e("onLoadMore", "onLoadMore");
        // Only the recommendations are paged. The cart itself is not reloaded when more are
        // requested.
        page++;
        presenter.getWantBuyData(page, false);
    }

    /**
     * 加载完成
     */
    @Override
    public void onLoadComplete() {
        // Both indicators are stopped after every data callback, whichever direction triggered the
        // load.
        xlistview.stopRefresh();
        xlistview.stopLoadMore();
    }

    /**
     * Replaced on every getData. Old check states and recommendations are dropped along with it.
     */
    private ShopCarAdapter adapter;

    @Override
    public void getData(ShopCarEntity data) {

        if (data != null) {
            // validList and the new adapter share the same list, so later removals from validList
            // reach the adapter after setValid.
            validList = data.getData().getValid();
            // Constructing the adapter resets checkList to all checked and recomputes the totals.
            // Any selection made before a refresh is therefore lost.
            adapter = new ShopCarAdapter(data.getData().getValid());
            adapter.addInvalidGoodList(data.getData().getInvalid());
            xlistview.setAdapter(adapter);
            // Recommendations are requested only after the adapter exists, because getWanBuyData
            // appends straight into it.
            presenter.getWantBuyData(1, false);
            if (xlistview != null) {
                xlistview.setPullLoadEnable(true);
            }
            // A non-empty cart starts fully checked, matching the constructor's default. An empty
            // cart disables the button and shows a count of 0.
            if (data.getData().getValid() != null && data.getData().getValid().size() != 0) {
                cbAllcheck.setChecked(true);
                tvCompelte.setEnabled(true);
            } else {
                cbAllcheck.setChecked(false);
                tvCompelte.setEnabled(false);
                choseNum = 0;
                tvCompelte.setText(payOrDelet + "（" + choseNum + "）");
            }
        }
        onLoadComplete();
    }

    @Override
    public void getWanBuyData(WantBuyGoodsEntity.Data data) {

        if (data.getGoods() == null || data.getGoods().size() == 0) {
            xlistview.setPullLoadEnable(false);
            xlistview.stopLoadMore();
        } else {
            adapter.addGoodsList(data.getGoods());
            xlistview.setPullLoadEnable(true);
        }
        onLoadComplete();
    }

    @Override
    public void deletGoods(EntityWrapperLy data, String type) {
        if ("1".equals(type)) {
            allCheck = false;
            tvAllEdit.setText("编辑");
            payOrDelet = "结算";
            onRefresh();
        } else {
            if (validList.get(deletParentPostion).getGoods().size() == 1) {
                validList.remove(deletParentPostion);
                checkList.remove(deletParentPostion);
            } else {
                checkList.get(deletParentPostion).getChildChecks().remove(deletPostion);
                validList.get(deletParentPostion).getGoods().remove(deletPostion);
            }
            adapter.setValid(validList);
        }
    }

    @Override
    public void getSpec(SpecEntity data, int parentPostion, int position) {

        List<GoodsInfoEntity.Spec> specList = new ArrayList<>();
        GoodsInfoEntity.Spec spec;
        for (int i = 0; i < data.getData().size(); i++) {
            spec = new GoodsInfoEntity.Spec();
            spec.setNum(data.getData().get(i).getNum());
            spec.setTitle(data.getData().get(i).getTitle());
            spec.setContent(data.getData().get(i).getContent());
            specList.add(spec);
        }
        // chooseList is a shared field, so the maps from the previous popup are cleared before the
        // new ones are added.
        chooseList.clear();
        for (int i = 0; i < specList.size(); i++) {
            ArrayMap<Integer, Boolean> arrayMap = new ArrayMap<>();
            for (int j = 0; j < specList.get(i).getContent().size(); j++) {
                if (specList.get(i).getContent().get(j).getIs_select() == 1) {
                    arrayMap.put(j, true);
                } else {
                    arrayMap.put(j, false);
                }
            }
            chooseList.add(arrayMap);
        }
        showPopup(specList, parentPostion, position);
    }

    /**
     * 获取选中商品的ID
     */
    public String getGoodsId() {

        String goodsIds = "";
        for (int i = 0; i < checkList.size(); i++) {
            for (int j = 0; j < checkList.get(i).getChildChecks().size(); j++) {
                if (!checkList.get(i).getChildChecks().get(j).isChildCheck()) {
                    continue;
                }
                if (StringUtil.isEmpty(goodsIds)) {
                    goodsIds = validList.get(i).getGoods().get(j).getGoods_id();
                } else {
                    goodsIds = goodsIds + "_" + validList.get(i).getGoods().get(j).getGoods_id();
                }
            }
        }
        return goodsIds;
    }


    /**
     * Gives a shop's swipe list a single delete item and routes its click to sureDele. The shop
     * index is captured here and the goods index comes from the click, so the pair identifies the
     * good.
     */
    private void initSwipeMenu(final SwipeMenuListView mMenuListView, int parentPostion) {

        SwipeMenuCreator creator = new SwipeMenuCreator() {

            @Override
            public void create(SwipeMenu menu) {

                SwipeMenuItem editItem = new SwipeMenuItem(activity);
                editItem.setBackground(new ColorDrawable(themeColor));
                // 90dp converted to pixels, for example 180px at density 2.0.
                editItem.setWidth(dp2px(90));
                editItem.setTitle("删除");
                editItem.setTitleColor(getResources().getColor(com.allen.library.R.color.white));
                editItem.setTitleSize(18);
                editItem.setParentPostion(parentPostion);
                menu.addMenuItem(editItem);
            }
        };

        mMenuListView.setMenuCreator(creator);

        mMenuListView.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {

            @Override
            public void onMenuItemClick(int position, SwipeMenu menu, int index) {
                // Only logs the R.id.four tag set in getView; the shop index actually used comes
                // from the captured parentPostion.
                Log.e("parentPostion111", parentPostion + "");
                Log.e("TagParentPos", mMenuListView.getTag(R.id.four) + "");
                Log.e("position", position + "");
                sureDele(parentPostion, position);
            }
        });


    }

    //删除商品的对话框
    private void sureDele(int parentPostion, int position) {
        CustomDialog dialog = new CustomDialog.Builder(activity)
                .setTitle("提示")
                .setMessage("确定要删除这件商品么?")
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).setRecomendButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        deletParentPostion = parentPostion;
                        deletPostion = position;
                        presenter.DeletGoods(validList.get(parentPostion).getGoods().get(position).getGoods_id(), "1");
                        dialog.dismiss();
                    }
                }).create();
        dialog.show();
    }

    @Override
    protected ShopCarPresent createPresenter() {
        return new ShopCarPresent(activity);
    }

    /**
     * Walks checkList to count checked goods and rebuild chooseGoods in the same order, then
     * enables the button only for a nonzero count. For example, shop 0 with flags [true,false] and
     * shop 1 with [true] gives 2 goods and the label "结算（2）".
     */
    public void setChooseNum() {

        chooseGoods = new ArrayList<>();
        choseNum = 0;
        for (int i = 0; i < checkList.size(); i++) {
            for (int j = 0; j < checkList.get(i).getChildChecks().size(); j++) {
                if (checkList.get(i).getChildChecks().get(j).isChildCheck()) {
                    choseNum++;
                    chooseGoods.add(validList.get(i).getGoods().get(j));
                }
            }
        }
        Log.e("choseNum", choseNum + "");
        if (choseNum == 0) {
            tvCompelte.setEnabled(false);
        } else {
            tvCompelte.setEnabled(true);
        }
        tvCompelte.setText(payOrDelet + "（" + choseNum + "）");
    }


    /**
     * The int cast truncates, so 90dp at density 1.5 gives 135 and any fractional pixel is
     * dropped.
     */
    private int dp2px(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                getResources().getDisplayMetrics());
    }


    /**
     * 列表本身
     */
    class ShopCarAdapter extends BaseAdapter {

        /**
         * Shop groups being shown. It stays the same object as validList until setValid replaces
         * it.
         */
        private List<ShopCarEntity.Valid> list = new ArrayList<>();
        /**
         * Recommended goods accumulated over all loaded pages. Row k after the shops shows entries
         * 2k and 2k+1.
         */
        private List<WantBuyGoodsEntity.Goods> goodsList = new ArrayList<>();
        /**
         * Total of the checked goods for each shop, index-aligned with list and checkList. The
         * handlers below update it either by re-summing or incrementally.
         */
        private List<Double> titlePirce = new ArrayList<>();
        /**
         * Invalid goods listed under the last shop row, where they can be cleared in one request.
         */
        private List<ShopCarEntity.Invalid> invalidList = new ArrayList<>();

        /**
         * Clears checkList and titlePirce, then adds an all-checked ParentCheck and a 0.00
         * placeholder total for each shop. initChoose overwrites those placeholders, and
         * setChooseNum reads the freshly built checkList, so it has to come last.
         */
        public ShopCarAdapter(List<ShopCarEntity.Valid> list) {
            this.list = list;

            checkList.clear();
            titlePirce.clear();
            for (int i = 0; i < list.size(); i++) {
                ShopCarCheckEntity.ParentCheck parentCheck = new ShopCarCheckEntity.ParentCheck();
                parentCheck.setParentCheck(true);//默认所有全部选中
                List<ShopCarCheckEntity.ChildCheck> childCheckList = new ArrayList<>();
                for (int j = 0; j < list.get(i).getGoods().size(); j++) {
                    ShopCarCheckEntity.ChildCheck childCheck = new ShopCarCheckEntity.ChildCheck();
                    childCheck.setChildCheck(true);
                    childCheckList.add(childCheck);
                }
                parentCheck.setChildChecks(childCheckList);
                checkList.add(parentCheck);
                titlePirce.add(0.00);
                isEdit.add(false);
            }
            // Since every good starts checked, initChoose can sum every good without looking at
            // the flags.
            initChoose();
            setChooseNum();
        }


        /**
         * Only swaps the list and redraws. checkList and titlePirce are not touched, so callers
         * must keep them aligned with the new list themselves.
         */
        public void setValid(List<ShopCarEntity.Valid> valid) {
            this.list = valid;
            notifyDataSetChanged();
        }

        public void addGoodsList(List<WantBuyGoodsEntity.Goods> datas) {
            goodsList.addAll(datas);
            notifyDataSetChanged();
        }

        public void addInvalidGoodList(List<ShopCarEntity.Invalid> datas) {
            invalidList.addAll(datas);
            notifyDataSetChanged();
        }

        /**
         * Integer division packs recommendations two per row. For example, 3 shops and 5
         * recommended goods give 3 + 2 = 5 rows.
         */
        @Override
        public int getCount() {
            if (goodsList != null && goodsList.size() != 0) {
                return list.size() + goodsList.size() / 2;
            }
            return list.size();
        }

        @Override
        public Object getItem(int arg0) {
            return null;
        }

        @Override
        public long getItemId(int arg0) {
            return 0;
        }

        @Override
        public View getView(final int i, View view, ViewGroup viewGroup) {

            ShopCarHolder holder;

            if (view == null) {
                view = LayoutInflater.from(activity).inflate(R.layout.item_shopcar, null);

                holder = new ShopCarHolder();
                holder.cbShopTitleCheck = (CheckBox) view.findViewById(R.id.cb_shoptitlecheck);
                holder.llShopCar = (LinearLayout) view.findViewById(R.id.ll_shopcar);
                holder.smItemList = (SwipeMenuListView) view.findViewById(R.id.sw_itemlist);
                holder.tvEdit = (TextView) view.findViewById(R.id.tv_shoptitleedit);
                holder.tvShopName = (TextView) view.findViewById(R.id.tv_shopname);
                holder.tvShopTitlePrice = (TextView) view.findViewById(R.id.tv_shoptilteprice);
                holder.llWantBuyView = (LinearLayout) view.findViewById(R.id.ll_wangbuyview);
                holder.rlWantBuy = (LinearLayout) view.findViewById(R.id.rl_wantbuy);
                holder.llCheck = (LinearLayout) view.findViewById(R.id.ll_shoptitlecheck);
                holder.llInvalid = (LinearLayout) view.findViewById(R.id.ll_invalid);
                holder.myListView = (MyListView) view.findViewById(R.id.mylist_invalid);
                holder.tvDeletInvalid = (TextView) view.findViewById(R.id.tv_deletinvalid);

                //猜你喜欢的商品信息
                holder.rlItem1 = (RelativeLayout) view.findViewById(R.id.rl_item1);
                holder.rlItme2 = (RelativeLayout) view.findViewById(R.id.rl_item2);
                holder.ivItem1Goodsimg = (ImageView) view.findViewById(R.id.iv_item1goodsimg);
                holder.ivItem2Goodsimg = (ImageView) view.findViewById(R.id.iv_item2goodsimg);
                holder.tvItem1GoodsName = (TextView) view.findViewById(R.id.tv_item1goodsname);
                holder.tvItem2GoodsName = (TextView) view.findViewById(R.id.tv_item2goodsname);
                holder.tvItem1GoodsSaleMoney = (TextView) view.findViewById(R.id.tv_item1salemoney);
                holder.tvItem2GoodsSaleMoney = (TextView) view.findViewById(R.id.tv_item2salemoney);
                holder.tvItem1GoodsRelaMoney = (TextView) view.findViewById(R.id.tv_item1relamoney);
                holder.tvItem2GoodsRelaMoney = (TextView) view.findViewById(R.id.tv_item2relamoney);
                holder.tvItem1GoodsSell = (TextView) view.findViewById(R.id.tv_item1sale);
                holder.tvItem2GoodsSell = (TextView) view.findViewById(R.id.tv_item2sale);
                holder.tvItem1GoodsNP = (TextView) view.findViewById(R.id.tv_np);
                holder.tvItem2GoodsNP = (TextView) view.findViewById(R.id.tv_np2);

                //购物车为空的时候调用
                holder.llEmpty = (LinearLayout) view.findViewById(R.id.ll_empty);
                holder.tvToGoodHome = (TextView) view.findViewById(R.id.tv_togoodhome);
                view.setTag(holder);
            } else {
                holder = (ShopCarHolder) view.getTag();
            }
            if (i < list.size()) {
                final ShopCarEntity.Valid valid = list.get(i);
                holder.llShopCar.setVisibility(View.VISIBLE);
                holder.llWantBuyView.setVisibility(View.GONE);
                holder.rlWantBuy.setVisibility(View.GONE);
                holder.llInvalid.setVisibility(View.GONE);

                holder.tvShopName.setText(valid.getSuppliers_name());
                // A fresh child adapter is built on each bind over this shop's goods and check
                // flags. A child tap toggles that good, then redraws the whole list so the shop
                // checkbox and title price refresh too.
                final SwipeMenuAdapter adapter = new SwipeMenuAdapter(i, valid.getGoods(),
                        checkList.get(i).getChildChecks(), isEdit.get(i),
                        new MyChildClickListener(i) {
                            @Override
                            public void myOnClick(int mPar, int position, View v) {
                                setChildCheck(mPar, position);
                                notifyDataSetChanged();
                            }
                        });
                // tvEdit stays hidden in both modes.
                if (!allCheck) {
                    holder.tvEdit.setVisibility(View.GONE);
                } else {
                    holder.tvEdit.setVisibility(View.GONE);
                }
                // Tags the nested list with its shop index; only the swipe menu's log reads this
                // tag.
                holder.smItemList.setTag(R.id.four, i);
                holder.smItemList.setAdapter(adapter);
                holder.smItemList.setSwipeEnable(true);
                initSwipeMenu(holder.smItemList, i);

                holder.cbShopTitleCheck.setChecked(checkList.get(i).getParentCheck());
                // Only the last shop row carries the invalid-goods block and the recommendation
                // header. The delete-invalid link is hidden when there is nothing to clear.
                if (i == list.size() - 1) {
                    holder.llInvalid.setVisibility(View.VISIBLE);
                    holder.llWantBuyView.setVisibility(View.VISIBLE);
                    if (invalidList == null || invalidList.size() == 0) {
                        holder.tvDeletInvalid.setVisibility(View.GONE);
                    } else {
                        holder.tvDeletInvalid.setVisibility(View.VISIBLE);
                    }
                    final InvalidAdapter adapter1 = new InvalidAdapter(activity, invalidList);
                    holder.myListView.setAdapter(adapter1);
                    holder.tvDeletInvalid.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Joins all invalid goods ids with "_" and deletes them under type
                            // "1", which reloads the cart.
                            String goodsIds = "";
                            for (int j = 0; j < invalidList.size(); j++) {
                                if (StringUtil.isEmpty(goodsIds)) {
                                    goodsIds = invalidList.get(j).getGoods_id();
                                } else {
                                    goodsIds = goodsIds + "_" + invalidList.get(j).getGoods_id();
                                }
                            }
                            presenter.DeletGoods(goodsIds, "1");
                        }
                    });
                } else {
                    holder.llWantBuyView.setVisibility(View.GONE);
                    holder.llInvalid.setVisibility(View.GONE);

                }

                // Tapping the shop header toggles every good of that shop at once through
                // setParentCheck.
                holder.llCheck.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setParentCheck(i);
                    }
                });
                holder.tvShopTitlePrice.setText("¥" + CommonUtil.keepTwo(titlePirce.get(i)));

            } else {
                holder.llInvalid.setVisibility(View.GONE);
                holder.llShopCar.setVisibility(View.GONE);
                holder.llWantBuyView.setVisibility(View.GONE);
                holder.rlWantBuy.setVisibility(View.VISIBLE);
                // With an empty cart, row 0 is also the first recommendation row, so it shows the
                // empty block and the header. The link casts the activity to GoodsHomeActivity, so
                // that tap only works when this fragment is hosted there.
                if (list.size() == 0 && i == 0) {
                    holder.llEmpty.setVisibility(View.VISIBLE);
                    holder.llWantBuyView.setVisibility(View.VISIBLE);
                    holder.tvToGoodHome.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ((GoodsHomeActivity) activity).setCurrentPage(0);
                        }
                    });
                } else {
                    holder.llEmpty.setVisibility(View.GONE);
                    holder.llWantBuyView.setVisibility(View.GONE);
                }
                // Index of this recommendation pair. With 3 shops, position 4 gives likeGoods 1,
                // which shows goodsList entries 2 and 3.
                final int likeGoods = (i - list.size());
                if (likeGoods * 2 <= goodsList.size()) {

                    imageLoader.displayImage(goodsList.get(likeGoods * 2).getOriginal_img(),
                            holder.ivItem1Goodsimg, ImageOptions.petOptions);
                    holder.tvItem1GoodsName.setText(goodsList.get(likeGoods * 2).getGoods_name());
                    holder.tvItem1GoodsNP.setText("在售人数" + goodsList.get(likeGoods * 2).getStore_count());
                    holder.tvItem1GoodsSaleMoney.setText("¥" + goodsList.get(likeGoods * 2).getShop_price());
                    holder.tvItem1GoodsSell.setText(goodsList.get(likeGoods * 2).getOn_sell_num() + "折");
                    // The market price is parsed as a double. Zero or below hides the
                    // struck-through original price; otherwise it is shown with a strike.
                    if (Double.parseDouble(goodsList.get(likeGoods * 2).getMarket_price()) <= 0) {
                        holder.tvItem1GoodsRelaMoney.setVisibility(View.GONE);
                    } else {
                        holder.tvItem1GoodsRelaMoney.setVisibility(View.VISIBLE);
                        holder.tvItem1GoodsRelaMoney.setText("¥" + goodsList.get(likeGoods * 2).getMarket_price());
                        holder.tvItem1GoodsRelaMoney.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中间划线
                    }
                    holder.rlItem1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent2 = new Intent(activity, GoodsInfoActivity.class);
                            intent2.putExtra("goodsId", goodsList.get(likeGoods * 2).getGoods_id());
                            startActivity(intent2);
                        }
                    });
                    // The second cell is filled only when entry 2k+1 exists.
                    if (likeGoods * 2 + 1 <= goodsList.size() - 1) {
                        if (Double.parseDouble(goodsList.get(likeGoods * 2 + 1).getMarket_price()) <= 0) {
                            holder.tvItem2GoodsRelaMoney.setVisibility(View.GONE);
                        } else {
                            holder.tvItem2GoodsRelaMoney.setVisibility(View.VISIBLE);
                            holder.tvItem2GoodsRelaMoney.setText("¥" + goodsList.get(likeGoods * 2 + 1).getMarket_price());
                            holder.tvItem2GoodsRelaMoney.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中间划线
                        }
                        holder.tvItem2GoodsRelaMoney.setText("¥" + goodsList.get(likeGoods * 2 + 1).getMarket_price());
                        holder.tvItem2GoodsSaleMoney.setText("¥" + goodsList.get(likeGoods * 2 + 1).getShop_price());
                        holder.tvItem2GoodsNP.setText("在售人数" + goodsList.get(likeGoods * 2 + 1).getStore_count());
                        holder.tvItem2GoodsName.setText(goodsList.get(likeGoods * 2 + 1).getGoods_name());
                        imageLoader.displayImage(goodsList.get(likeGoods * 2 + 1).getOriginal_img(),
                                holder.ivItem2Goodsimg, ImageOptions.petOptions);


                        holder.rlItme2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent2 = new Intent(activity, GoodsInfoActivity.class);
                                intent2.putExtra("goodsId", goodsList.get(likeGoods * 2 + 1).getGoods_id());
                                startActivity(intent2);
                            }
                        });
                    }
                }
            }
            return view;
        }


        /**
         * 全部选中、反选
         */
        public void setCheckAll(boolean flag) {
            for (int i = 0; i < checkList.size(); i++) {
                //更新全选状态
                checkList.get(i).setParentCheck(flag);
                //更新店名前面所有商品的选中状态
                for (int j = 0; j < checkList.get(i).getChildChecks().size(); j++) {
                    checkList.get(i).getChildChecks().get(j).setChildCheck(flag);
                }
            }
            for (int i = 0; i < checkList.size(); i++) {
                //更新全选状态
                checkList.get(i).setParentCheck(flag);
                //计算店铺选中商品的总价
                double totlePirce = 0;
                for (int j = 0; j < checkList.get(i).getChildChecks().size(); j++) {
                    if (flag) {
                        totlePirce = totlePirce +
                                Double.valueOf(list.get(i).getGoods().get(j).getShop_price()) *
                                        list.get(i).getGoods().get(j).getGoods_num();
                    } else {
                        totlePirce = 0;
                    }
                }
                titlePirce.set(i, totlePirce);
            }
            allPirce = 0;
            for (int i = 0; i < titlePirce.size(); i++) {
                allPirce = allPirce + titlePirce.get(i);
            }
            setChooseNum();
            tvAllPrice.setText("¥" + CommonUtil.keepTwo(allPirce));
            notifyDataSetChanged();
        }

        /**
         * 初始化选中商品的总金额
         */
        private void initChoose() {

            for (int i = 0; i < checkList.size(); i++) {
                double totlePirce = 0;
                for (int j = 0; j < checkList.get(i).getChildChecks().size(); j++) {

                    totlePirce = totlePirce +
                            Double.valueOf(list.get(i).getGoods().get(j).getShop_price()) *
                                    list.get(i).getGoods().get(j).getGoods_num();
                }
                titlePirce.set(i, totlePirce);
            }
            allPirce = 0;
            for (int i = 0; i < titlePirce.size(); i++) {
                allPirce = allPirce + titlePirce.get(i);
            }
            tvAllPrice.setText("¥" + CommonUtil.keepTwo(allPirce));
        }


        /**
         * 改变店名前面的选中状态
         */
        private void setParentCheck(int i) {
            double totalPirce = 0;
            for (int j = 0; j < checkList.get(i).getChildChecks().size(); j++) {
                checkList.get(i).getChildChecks().get(j).setChildCheck(!checkList.get(i).getParentCheck());
            }
            for (int j = 0; j < checkList.get(i).getChildChecks().size(); j++) {
                if (!checkList.get(i).getParentCheck()) {
                    totalPirce = totalPirce +
                            Double.valueOf(list.get(i).getGoods().get(j).getShop_price()) *
                                    list.get(i).getGoods().get(j).getGoods_num();
                } else {
                    totalPirce = 0;
                }
            }
            checkList.get(i).setParentCheck(!checkList.get(i).getParentCheck());
            titlePirce.set(i, totalPirce);
            allPirce = 0;
            for (int j = 0; j < titlePirce.size(); j++) {
                allPirce = allPirce + titlePirce.get(j);
            }
            tvAllPrice.setText("¥" + CommonUtil.keepTwo(allPirce));
            setChooseNum();//通知显示选中商品几件
            isChooseAll();
            notifyDataSetChanged();
        }

        /**
         * 改变商品前面的选中状态,并计算总价
         */
        public void setChildCheck(int i, int j) {
            double totalPirce;

            checkList.get(i).getChildChecks().get(j).setChildCheck(!checkList.get(i).getChildChecks().get(j).isChildCheck());

            //商品的子选中状态改变后实时判断是否全选,以改变父CheckBox的选中状态
            boolean s = true;

            for (int n = 0; n < checkList.get(i).getChildChecks().size(); n++) {
                if (!checkList.get(i).getChildChecks().get(n).isChildCheck()) {
                    s = false;
                    break;
                }
            }
            checkList.get(i).setParentCheck(s);


            totalPirce = titlePirce.get(i);
            if (checkList.get(i).getChildChecks().get(j).isChildCheck()) {

                totalPirce = totalPirce +
                        Double.valueOf(list.get(i).getGoods().get(j).getShop_price()) *
                                list.get(i).getGoods().get(j).getGoods_num();

            } else {
                totalPirce = totalPirce -
                        Double.valueOf(list.get(i).getGoods().get(j).getShop_price()) *
                                list.get(i).getGoods().get(j).getGoods_num();
            }

            titlePirce.set(i, totalPirce);
            allPirce = 0;
            for (int m = 0; m < titlePirce.size(); m++) {
                allPirce = allPirce + titlePirce.get(m);
            }
            setChooseNum();
            isChooseAll();
            tvAllPrice.setText("¥" + CommonUtil.keepTwo(allPirce));
        }

        /**
         * 监听全部是否选中
         */
        private void isChooseAll() {
            boolean s = false;

            for (int i = 0; i < checkList.size(); i++) {
                for (int j = 0; j < checkList.get(i).getChildChecks().size(); j++) {
                    if (!checkList.get(i).getChildChecks().get(j).isChildCheck()) {
                        s = false;
                        cbAllcheck.setChecked(s);
                        return;
                    }
                    s = true;
                }
            }

            cbAllcheck.setChecked(s);
        }

        /**
         * item的商品改变 重新更新总金额，flag 1:加 其他：减
         */
        public void setItemChildCheck(int i, int j, int flag) {

            double totalPirce = 0;

            if (checkList.get(i).getChildChecks().get(j).isChildCheck()) {
                totalPirce = titlePirce.get(i);
                if (flag == 1) {
                    totalPirce = totalPirce +
                            Double.valueOf(list.get(i).getGoods().get(j).getShop_price());
                } else {
                    totalPirce = totalPirce -
                            Double.valueOf(list.get(i).getGoods().get(j).getShop_price());
                }


                titlePirce.set(i, totalPirce);
                allPirce = 0;
                for (int m = 0; m < titlePirce.size(); m++) {
                    allPirce = allPirce + titlePirce.get(m);
                }
                tvAllPrice.setText("¥" + CommonUtil.keepTwo(allPirce));
            }
        }

    }



    /**
     * 店名前的Holder
     */
    class ShopCarHolder {
        /**
         * Views of one outer row, covering the shop section, the invalid-goods block, the
         * empty-cart block and a pair of recommendation cells. getView picks which of these are
         * visible.
         */
        private CheckBox cbShopTitleCheck;
        private LinearLayout llShopCar;
        private SwipeMenuListView smItemList;
        private TextView tvEdit;
        private TextView tvShopName;
        private TextView tvShopTitlePrice;
        private LinearLayout llWantBuyView;
        private LinearLayout rlWantBuy;
        private LinearLayout llCheck;
        private LinearLayout llInvalid;
        private MyListView myListView;

        /**
         * The two recommendation cells, filled from goodsList entries 2k and 2k+1.
         */
        private RelativeLayout rlItem1;
        private RelativeLayout rlItme2;
        private ImageView ivItem1Goodsimg;
        private ImageView ivItem2Goodsimg;
        private TextView tvItem1GoodsName;
        private TextView tvItem2GoodsName;
        private TextView tvItem1GoodsSaleMoney;
        private TextView tvItem2GoodsSaleMoney;
        private TextView tvItem1GoodsRelaMoney;
        private TextView tvItem2GoodsRelaMoney;
        private TextView tvItem1GoodsSell;
        private TextView tvItem2GoodsSell;
        private TextView tvItem1GoodsNP; //人数
        private TextView tvItem2GoodsNP; //人数
        private TextView tvDeletInvalid; //清除无效商品

        private LinearLayout llEmpty;
        private TextView tvToGoodHome;


    }

    /**
     * Views of one good inside a shop's swipe list. rlEdit holds the display fields and
     * rlTitleEdit holds the spec and quantity editors; getView shows one or the other.
     */
    class SwipMenuHolder {


        private CheckBox cbSpItemCheck;//选中框
        private ImageView ivGoodsImg; //商品主图
        private TextView tvSMItemGoodsName;
        private TextView tvSMItemSpft;//规格
        private TextView tvSMSaleMoney;//售价
        private TextView tvSMRelaMoney;//原价
        private LinearLayout llCheck;
        private TextView tvNum;
        private RelativeLayout rlEdit; //编辑
        private RelativeLayout rlTitleEdit;
        private TextView tvEditSpft;
        private AmountView avEdit;
        private TextView tvDelet;
        private AutoRelativeLayout arlBody;
    }


    /**
     * 具体商品itemAdapterHolder
     */
    class SwipeMenuAdapter extends BaseAdapter {
        /**
         * This shop's goods: the same list object as validList.get(parentPostion).getGoods(), so
         * quantity edits here land in validList.
         */
        private List<ShopCarEntity.Goods> list;
        /**
         * The same child list held in checkList, so the outer adapter's total calculations see
         * every toggle made from these rows.
         */
        private List<ShopCarCheckEntity.ChildCheck> childChecks;
        private MyChildClickListener myChildClickListener;
        private boolean isShowEdit; //是否显示编辑项
        /**
         * Shop index passed back with every delete, quantity or spec callback so the outer lists
         * can be addressed.
         */
        private int parentPostion;

        public SwipeMenuAdapter(int parentPostion, List<ShopCarEntity.Goods> list, List<ShopCarCheckEntity.ChildCheck>
                childChecks, boolean isShowEdit, MyChildClickListener myChildClickListener) {
            this.list = list;
            this.childChecks = childChecks;
            this.myChildClickListener = myChildClickListener;
            this.isShowEdit = isShowEdit;
            this.parentPostion = parentPostion;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(final int position, View view, ViewGroup parent) {
            SwipMenuHolder holder;
            if (view == null) {
                holder = new SwipMenuHolder();
                view = LayoutInflater.from(activity).inflate(R.layout.item_smlistview, null);
                holder.cbSpItemCheck = (CheckBox) view.findViewById(R.id.cb_spitemcheck);
                holder.ivGoodsImg = (ImageView) view.findViewById(R.id.iv_smitemgoodsimg);
                holder.tvSMItemGoodsName = (TextView) view.findViewById(R.id.tv_smitemgoodsname);
                holder.tvSMItemSpft = (TextView) view.findViewById(R.id.tv_smitemspft);
                holder.tvSMSaleMoney = (TextView) view.findViewById(R.id.tv_smsalemoney);
                holder.tvSMRelaMoney = (TextView) view.findViewById(R.id.tv_smrelamoney);
                holder.tvNum = (TextView) view.findViewById(R.id.tv_num);
                holder.llCheck = (LinearLayout) view.findViewById(R.id.ll_check);
                holder.rlEdit = (RelativeLayout) view.findViewById(R.id.rl_titleedit);
                holder.rlTitleEdit = (RelativeLayout) view.findViewById(R.id.rl_titledelet);
                holder.tvEditSpft = (TextView) view.findViewById(R.id.tv_editspft);
                holder.avEdit = (AmountView) view.findViewById(R.id.av_count);
                holder.tvDelet = (TextView) view.findViewById(R.id.tv_delet);
                holder.arlBody = (AutoRelativeLayout) view.findViewById(R.id.arl_smlist_body);

                view.setTag(holder);
            } else {
                holder = (SwipMenuHolder) view.getTag();
            }

            imageLoader.displayImage(list.get(position).getGoods_img(), holder.ivGoodsImg, ImageOptions.petOptions);
            // The R.id.two tag tells the shared MyChildClickListener which good was tapped.
            holder.llCheck.setTag(R.id.two, position);
            holder.llCheck.setOnClickListener(myChildClickListener);
            holder.cbSpItemCheck.setChecked(childChecks.get(position).isChildCheck());
            // In edit mode the spec and quantity editors replace the display fields. tvDelet is
            // hidden but still gets its listener.
            if (allCheck) {
                holder.tvDelet.setVisibility(View.GONE);
                holder.rlEdit.setVisibility(View.GONE);
                holder.rlTitleEdit.setVisibility(View.VISIBLE);

                holder.tvEditSpft.setText(list.get(position).getSpec_name());
                // The stock value passed to AmountView is capped at 5: store_count 12 gives 5, and
                // 3 gives 3.
                int storeCount = 0;
                if (list.get(position).getStore_count() <= 5) {
                    storeCount = list.get(position).getStore_count();
                } else {
                    storeCount = 5;
                }
                holder.avEdit.setData("4", String.valueOf(storeCount), "1", String.valueOf(Math.round(list.get(position).getGoods_num())));
                holder.avEdit.setOnUpdateListener(new AmountView.UpdateListener() {
                    @Override
                    public void onUpdate(long amount) {
                        int flag;
                        // The direction is decided before goods_num is overwritten, because the
                        // comparison needs the old quantity: lowering the amount gives 0 and
                        // anything else gives 1.
                        if ((int) amount < list.get(position).getGoods_num()) {
                            flag = 0;
                        } else {
                            flag = 1;
                        }
                        // The new quantity is written into the shared goods list, then upEditData
                        // redraws and shifts the shop total by one unit.
                        list.get(position).setGoods_num(Integer.valueOf(String.valueOf(amount)));
                        upEditData(parentPostion, position, list, flag);
                    }
                });
                holder.tvDelet.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        sureDele(parentPostion, position);
                    }
                });
                holder.tvEditSpft.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Keeps the goods id for the popup's commit. The presenter answers through
                        // getSpec with the same shop and goods positions, which are used to update
                        // the right row.
                        specGoodsId = list.get(position).getGoods_id();
                        presenter.getSpec(list.get(position).getGoods_id(), list.get(position).getSpec_id(), parentPostion, position);
                    }
                });
            } else {
                // Outside edit mode, isShowEdit decides between the plain display fields and the
                // same editors used in edit mode.
                holder.tvDelet.setVisibility(View.VISIBLE);
                holder.rlEdit.setVisibility(View.VISIBLE);
                holder.rlTitleEdit.setVisibility(View.GONE);
                if (!isShowEdit) {
                    holder.rlEdit.setVisibility(View.VISIBLE);
                    holder.rlTitleEdit.setVisibility(View.GONE);

                    holder.tvSMItemGoodsName.setText(list.get(position).getGoods_name());
                    holder.tvSMItemSpft.setText(list.get(position).getSpec_name());
                    holder.tvSMSaleMoney.setText("¥" + list.get(position).getShop_price());
                    holder.tvSMRelaMoney.setText("¥" + list.get(position).getMarket_price());
                    holder.tvNum.setText("X" + list.get(position).getGoods_num());
                    holder.tvSMRelaMoney.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中间划线
                } else {
                    holder.rlEdit.setVisibility(View.GONE);
                    holder.rlTitleEdit.setVisibility(View.VISIBLE);

                    holder.tvEditSpft.setText(list.get(position).getSpec_name());
                    int storeCount = 0;
                    if (list.get(position).getStore_count() <= 5) {
                        storeCount = list.get(position).getStore_count();
                    } else {
                        storeCount = 5;
                    }
                    holder.avEdit.setData("4", String.valueOf(storeCount), "1", String.valueOf(Math.round(list.get(position).getGoods_num())));
                    holder.avEdit.setOnUpdateListener(new AmountView.UpdateListener() {
                        @Override
                        public void onUpdate(long amount) {
                            int flag;
                            if ((int) amount < list.get(position).getGoods_num()) {
                                flag = 0;
                            } else {
                                flag = 1;
                            }
                            list.get(position).setGoods_num(Integer.valueOf(String.valueOf(amount)));
                            upEditData(parentPostion, position, list, flag);
                        }
                    });
                    holder.tvDelet.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            sureDele(parentPostion, position);
                        }
                    });
                    holder.tvEditSpft.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            specGoodsId = list.get(position).getGoods_id();
                            presenter.getSpec(list.get(position).getGoods_id(), list.get(position).getSpec_id(), parentPostion, position);
                        }
                    });
                }
            }
            return view;
        }
    }

    /**
     * 商品条目的点击监听，带上所在店铺的位置
     */
    abstract public static class MyChildClickListener implements View.OnClickListener {

        int parentPostion;

        public MyChildClickListener(int parentPostion) {
            this.parentPostion = parentPostion;
        }

        @Override
        public void onClick(View v) {
            myOnClick(parentPostion, (Integer) v.getTag(R.id.two), v);
        }

        abstract public void myOnClick(int mPar, int position, View v);
    }

    /********************
     * 跟规格选择有关
     *******************/
    private List<ArrayMap<Integer, Boolean>> chooseList = new ArrayList<>();

    //底部弹出框
    private Dialog mDialog;

    /**
     * Inflates fresh popup content into the reused dialog. Option taps refresh the preview and
     * keep the adapter's selection. Commit submits specGoodsId and specId; on success it copies
     * the returned name, spec, image and prices into the good at the given positions and redraws.
     */
    public void showPopup(final List<GoodsInfoEntity.Spec> specList, final int parentPostion, final int position) {
        View view = LayoutInflater.from(activity).inflate(R.layout.pop_goodschoise, null);
        //底部弹出框
        if (mDialog == null) {
            mDialog = new Dialog(activity, R.style.GoodsActionSheetDialogStyle);
        }
        mDialog.setContentView(view, new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT));
        // If the dialog is still showing from an earlier popup, it is dismissed before being shown
        // again.
        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }
        final LinearLayout ly_other = (LinearLayout) view.findViewById(R.id.ly_other);
        final MyListView lvSpecs = (MyListView) view.findViewById(R.id.lv_popuspecification);
        View bgView = view.findViewById(R.id.bg_view);
        final ImageView ivGoodsImg = (ImageView) view.findViewById(R.id.iv_goodsimg);//弹框里的商品图片
        final TextView tvGoodPirce = (TextView) view.findViewById(R.id.tv_dialogpirce);//商品价格
        final TextView tvChooseSpec = (TextView) view.findViewById(R.id.tv_choosespec);//显示已选什么东西
        ImageView ivClose = (ImageView) view.findViewById(R.id.iv_close);
        // The background alpha of 100 out of 255 gives a partly transparent backdrop.
        bgView.getBackground().setAlpha(100);

        final AmountView amountView = (AmountView) view.findViewById(R.id.detail_amount);
        amountView.setData("4", "5", "1", goodsNum);
        amountView.setOnUpdateListener(new AmountView.UpdateListener() {
            @Override
            public void onUpdate(long amount) {
                goodsNum = String.valueOf(amount);
            }
        });

        TextView tvCommit = (TextView) view.findViewById(R.id.pop_commit);

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        final PopuDialogListAdapter adapter = new PopuDialogListAdapter(activity, specList, chooseList, new PopuDialogListAdapter.onGridItemOnClick() {


            @Override
            public void onItemOnClick(int parentPstion, int position, List<ArrayMap<Integer, Boolean>> chooselist) {
                android.util.Log.e("--------------------", "parentPstion=" + parentPstion + "position" + position);
                setImgPiceChose(ivGoodsImg, tvGoodPirce, tvChooseSpec, specList, parentPstion, position, chooselist);
                // Keeps the adapter's latest selection so the next getSpec clears and refills the
                // same field.
                chooseList = chooselist;

            }
        });

        tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.sumbitSpec(specGoodsId, specId, new ShopCarPresent.SubmitSuc() {
                    @Override
                    public void suc(SpecDataEntity.Data data) {
                        // Writes the returned data into the good in place. Because validList
                        // shares that object with the adapter lists, the redraw then shows the new
                        // spec.
                        validList.get(parentPostion).getGoods().get(position).setGoods_name(data.getGoods_name());
                        validList.get(parentPostion).getGoods().get(position).setSpec_id(data.getSpec_id());
                        validList.get(parentPostion).getGoods().get(position).setSpec_name(data.getSpec_name());
                        validList.get(parentPostion).getGoods().get(position).setGoods_img(data.getGoods_img());
                        validList.get(parentPostion).getGoods().get(position).setShop_price(data.getShop_price());
                        validList.get(parentPostion).getGoods().get(position).setMarket_price(data.getMarket_price());
                        ShopCarActivity.this.adapter.setValid(validList);
                        mDialog.dismiss();
                    }
                });
            }
        });
        lvSpecs.setAdapter(adapter);
        //设置图片选择
        setImgPiceChose(ivGoodsImg, tvGoodPirce, tvChooseSpec, specList, 0, 0, adapter.getChooseList());
        mDialog.getWindow().setGravity(Gravity.BOTTOM);  //此处可以设置dialog显示的位置

        mDialog.show();
        // The dialog width is widened to the screen width after show, so the attributes apply to
        // the window that is now displayed.
        Display d = (activity).getWindowManager().getDefaultDisplay(); //为获取屏幕宽、高
        android.view.WindowManager.LayoutParams p = mDialog.getWindow().getAttributes();  //获取对话框当前的参数值
        p.width = d.getWidth();    //宽度设置为屏幕宽度
        mDialog.getWindow().setAttributes(p);     //设置生效

    }

    /**
     * Walks every option of every group. The image comes from the clicked option. Each selected
     * option adds its quoted item to the label, adds its id to specId joined with "_", and raises
     * the price to the largest selected price, so selected prices 30 and 45 show 45. Every option
     * index needs an entry in chooseList, which getSpec provides.
     */
    private void setImgPiceChose(ImageView ivGoodsImg, TextView tvGoodPirce, TextView tvChooseSpec, List<GoodsInfoEntity.Spec> specList,
                                 int parentPstion, int position, List<ArrayMap<Integer, Boolean>> chooseList) {

        String img = "";
        int pirce = 0;
        specId = "";
        String choose = "已选";
        for (int i = 0; i < specList.size(); i++) {
            for (int j = 0; j < specList.get(i).getContent().size(); j++) {
                //当前点击项的图片
                if (parentPstion == i && position == j) {
                    img = specList.get(i).getContent().get(j).getImg();
                }
                if (chooseList.get(i).get(j)) {
                    choose = choose + "\"" + specList.get(i).getContent().get(j).getItem() + "\"";
                    if (StringUtil.isEmpty(specId)) {
                        specId = specList.get(i).getContent().get(j).getId();
                    } else {
                        specId = specId + "_" + specList.get(i).getContent().get(j).getId();
                    }
                    if (pirce <= specList.get(i).getContent().get(j).getPrice()) {
                        pirce = specList.get(i).getContent().get(j).getPrice();
                    }
                }
            }
        }

        imageLoader.displayImage(img, ivGoodsImg, ImageOptions.petOptions);
        tvChooseSpec.setText(choose);
        tvGoodPirce.setText(String.valueOf(pirce));
    }

    /**
     * 商品数量修改以后，更新列表和总金额
     */
    public void upEditData(int i, int j, List<ShopCarEntity.Goods> specList, int flag) {

        validList.get(i).setGoods(specList);

        adapter.setValid(validList);
        adapter.setItemChildCheck(i, j, flag);

    }


}
