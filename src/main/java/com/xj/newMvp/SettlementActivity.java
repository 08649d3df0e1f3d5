/*
 * Runs the checkout screen for goods passed in through the intent. onCreate asks the presenter for
 * settlement data, and its getSettlementData callback stores the entity, draws address and prices
 * through init, then requests shipping. The getEmsPrice callback writes per-item freight into
 * chooseGoods and calls init again, so totals are redrawn each time shipping changes. chooseGoods,
 * price1, shipping, cid and addressId are shared by the list adapter, the click handlers and
 * onActivityResult. Paying submits the order; submitSuc opens the payment screen, and
 * onActivityResult routes the address, coupon and payment results.
 */
package com.xj.newMvp;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.hannesdorfmann.mosby.mvp.MvpActivity;
import com.ly.utils.ToastUtils;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.ixlario.base.utils.Log;
import com.xj.divineloveparadise.R;
import com.xj.newMvp.Entity.AddressManagerEntity;
import com.xj.newMvp.Entity.EmsPriceEntity;
import com.xj.newMvp.Entity.GetOrderSatusEntity;
import com.xj.newMvp.Entity.SettlementEntity;
import com.xj.newMvp.Entity.ShopCarEntity;
import com.xj.newMvp.Entity.SubmitEntity;
import com.xj.newMvp.Entity.SubmitGoodEntity;
import com.xj.newMvp.dialog.CustomDialog;
import com.xj.newMvp.mvpPresent.SettlementPresent;
import com.xj.newMvp.mvpView.SettlementView;
import com.xj.newMvp.view.AmountView;
import com.xj.newMvp.view.MyListView;
import com.xj.utils.CommonUtil;
import com.xj.utils.ImageOptions;
import com.xj.utils.StringUtil;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

public class SettlementActivity extends MvpActivity<SettlementPresent> implements SettlementView {
    /**
     * Request code for the address picker. It must differ from TOMYCOUPONACTIVITY (0x41c, i.e.
     * 1052) and from the payment request code 1, because onActivityResult tells the three results
     * apart only by this number.
     */
    private static final int chooseAddress = 10009;

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.lv_store)
    MyListView myListView;
    @BindView(R.id.btn_pay)
    TextView tvPay;
    @BindView(R.id.tv_user)
    TextView tvUser;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_shipping)
    TextView tvShipping;
    @BindView(R.id.rl_addressInfo)
    RelativeLayout rlUserAddressInfo;
    @BindView(R.id.tv_goodsprice_1)
    TextView tvGoodsPrice1;
    @BindView(R.id.tv_bbsale)
    TextView tvBBSale;
    @BindView(R.id.tv_shopallprice)
    TextView tvAllPrice;
    @BindView(R.id.rl_mycoupon)
    RelativeLayout rlMyCoupon;
    @BindView(R.id.tv_allpay)
    TextView tvAllPay;
    @BindView(R.id.tv_ingoldprice)
    TextView tvGold;
    @BindView(R.id.tv_in_shipping)
    TextView tvInShipping;


    @BindView(R.id.arl_ali)
    AutoRelativeLayout arl_ali;
    @BindView(R.id.arl_wx)
    AutoRelativeLayout arl_wx;
    @BindView(R.id.iv_ali)
    ImageView iv_ali;
    @BindView(R.id.iv_wx)
    ImageView iv_wx;


    private PayGoodsInfoAdapter adapter;
    /**
     * Stays empty until settlement data carries a consignee or the user picks an address; the pay
     * button refuses to submit while it is empty.
     */
    private String addressId = "";
    private SettlementEntity.Data entity;
    protected ImageLoader imageLoader = ImageLoader.getInstance();
    /**
     * Replaced in onCreate by the "goodsInfoList" extra, which may be null; in that case no data
     * is requested and the click handlers are not wired.
     */
    private List<ShopCarEntity.Goods> chooseGoods = new ArrayList<ShopCarEntity.Goods>();//选择商品集合
    /**
     * Discount chosen on the coupon screen; submitSuc subtracts it from the amount to pay only
     * when cid is non-empty.
     */
    private double goldMoney = 0;//金币抵用额
    /**
     * Read from the intent in init. "1" hides the quantity stepper in each row; "0" also loads the
     * first item's stock as the stepper limit.
     */
    private String isShopCar = "1";//1从购物车结算
    private int TOMYCOUPONACTIVITY = 0x41c;
    private ArrayList<String> goodIdList = new ArrayList<>();
    private int coupon_price;
    private String is_coupon = "";
    /**
     * Stock count of the first item, used as the stepper's upper bound after capping at 5.
     */
    private int lastNum = 0;
    /**
     * Cleared once the user picks an address, so later init calls triggered by shipping refreshes
     * don't overwrite it with the default address.
     */
    private boolean flag = true;
    /**
     * Goods subtotal, the sum of unit price times quantity. init rebuilds it from scratch, while
     * the stepper adjusts it one unit price at a time.
     */
    private double price1;
    private int price;
    private String gid = "1";
    /**
     * Shipping total from the last accepted shipping response; 0 until one arrives.
     */
    private double shipping;
    private double bbsale;
    /**
     * Coupon id sent with the order. init resets it to null, and clearing the coupon sets it to
     * "".
     */
    private String cid;
    private String orderId;
    private int emsPrice;
    private EmsPriceEntity emsPriceEntity;
    /**
     * "1" or "2", set by the two payment rows and forwarded to the payment screen.
     */
    private String payType = "1";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settlement);
        // The extra is expected to hold a serializable list of cart goods; it is the same list
        // object the adapter later shows and edits.
        chooseGoods = (List<ShopCarEntity.Goods>) getIntent().getSerializableExtra("goodsInfoList");
        gid = StringUtil.strNullToDefault(getIntent().getStringExtra("gid"), "1");
        onSelectL();
        if (chooseGoods != null) {

            // Sends the "ids;quantities" string from getGoodsInfoStr; the reply arrives in
            // getSettlementData.
            presenter.getPayInfo(getGoodsInfoStr()); //显示地址
            onClick();
        }
    }

    /**
     * Makes the two payment rows act as a pair of radio buttons. The first row is drawn selected
     * here to match payType's starting value of "1".
     */
    private void onSelectL() {
        iv_ali.setImageResource(R.drawable.car_edit_selected);
        arl_ali.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payType = "1";
                iv_ali.setImageResource(R.drawable.car_edit_selected);
                iv_wx.setImageResource(R.drawable.car_edit_normal);
            }
        });
        arl_wx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payType = "2";
                iv_ali.setImageResource(R.drawable.car_edit_normal);
                iv_wx.setImageResource(R.drawable.car_edit_selected);
            }
        });
    }

    /**
     * Must run only after entity is set, since it reads the default address from it. It recomputes
     * price1 and shipping from zero, so repeated calls don't accumulate. For example, items at
     * 12.5 × 2 and 3 × 1 give price1 28.0, and a shipping total of 6 shows 34.00. It also resets
     * cid and goldMoney, so any chosen coupon is dropped whenever shipping is refreshed.
     */
    private void init() {

        isShopCar = getIntent().getStringExtra("isShopCar");

        //显示默认地址
        if (flag) {
            if (!StringUtil.isEmpty(entity.getConsignee())) {
                addressId = entity.getAddress_id();
                tvUser.setText("收货人：" + entity.getConsignee() + " " + entity.getMobile());
                tvAddress.setText(entity.getAddress());
            } else tvUser.setText("请添加收货地址");
        }


        // Prices and the goods list are rebuilt only when isShopCar is "1" or "0"; any other value
        // leaves them as they were.
        if ("1".equals(isShopCar) || "0".equals(isShopCar)) {

            if ("0".equals(isShopCar)) {
                lastNum = chooseGoods.get(0).getStore_count();
            }
            price1 = 0;
            shipping = 0;
            // Cleared first so repeated calls don't duplicate the ids that are passed to the
            // coupon screen.
            goodIdList.clear();
            for (int i = 0; i < chooseGoods.size(); i++) {
                price1 = price1 + Double.valueOf(chooseGoods.get(i).getShop_price()) * chooseGoods.get(i).getGoods_num();
                goodIdList.add(chooseGoods.get(i).getGoods_id());

            }

            // The first call comes before any shipping reply, so shipping shows 0 until
            // getEmsPrice calls init again.
            if (emsPriceEntity != null)
                shipping = shipping + emsPriceEntity.getData().getTotal();

            tvGoodsPrice1.setText("¥" + CommonUtil.keepTwo(price1));
            tvBBSale.setText("¥" + coupon_price);

            tvShipping.setText("¥" + shipping);
            cid = null;
            goldMoney = 0;
            tvAllPay.setText("¥" + CommonUtil.keepTwo(shipping + price1));
            tvAllPrice.setText("¥" + CommonUtil.keepTwo(shipping + price1));
            tvInShipping.setText("(含运费" + shipping + ")");
            // The adapter is built once and then only notified, which keeps its per-row note list
            // across refreshes.
            if (adapter == null) {
                adapter = new PayGoodsInfoAdapter(chooseGoods);
                myListView.setAdapter(adapter);
            } else adapter.notifyDataSetChanged();
        }

        rlMyCoupon.setVisibility(View.VISIBLE);
        // With is_coupon "0", the coupon row is greyed out and gets no click handler. Otherwise it
        // opens the coupon screen with the pre-discount total and the goods ids.
        if ("0".equals(is_coupon)) {
            tvGold.setText("暂无可用金币");
            tvGold.setTextColor(getResources().getColor(R.color.fontcolor4));
            tvGold.setEnabled(false);
        } else {
            tvGold.setEnabled(true);
            tvGold.setTextColor(getResources().getColor(R.color.text_red));
            tvGold.setText("有可使用金币");
            rlMyCoupon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Strips the leading currency sign with substring(1) before parsing the shown
                    // total for the log.
                    Log.e("price", Double.parseDouble(tvAllPrice.getText().toString().substring(1, tvAllPrice.getText().toString().length())) + "");
                    Intent intent = new Intent(m_Instance, MyCouponActivity.class);
                    intent.putExtra("price", shipping + price1);
                    intent.putStringArrayListExtra("goodIdList", goodIdList);
                    startActivityForResult(intent, TOMYCOUPONACTIVITY);
                }
            });
        }

    }

    /**
     * Wires the back arrow, the address row and the pay button; onCreate calls it only when goods
     * were passed in.
     */
    private void onClick() {
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog();
            }
        });
        rlUserAddressInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SettlementActivity.this, AddressActivity.class);
                intent.putExtra("ismyaddress", "0");
                startActivityForResult(intent, chooseAddress);
            }
        });
        tvPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The order is submitted only with an address. The shipping check can't fail,
                // because String.valueOf of a double is never empty. cid may still be null here if
                // no coupon was chosen since the last init.
                if (StringUtil.isEmpty(addressId)) {
                    CommonUtil.toastOnUi(SettlementActivity.this, "请选择收货地址~");
                } else if (!StringUtil.isEmpty(getGoodsInfo()) && !StringUtil.isEmpty(String.valueOf(shipping)))
                    presenter.submitOrder(getGoodsInfo(), String.valueOf(shipping), addressId, isShopCar, cid, gid);
                else CommonUtil.toastOnUi(SettlementActivity.this, "数据异常~");
            }
        });
    }

    /**
     * 获取提交订单需要的商品json
     */
    private String getGoodsInfo() {
        // Pairs each chosen good at index i with the adapter's note at index i and serializes the
        // list with Gson. It needs the adapter built by init, and relies on both lists having the
        // same length.
        List<SubmitGoodEntity> entities = new ArrayList<>();
        for (int i = 0; i < chooseGoods.size(); i++) {
            SubmitGoodEntity entity = new SubmitGoodEntity();
            entity.setUser_note(adapter.getUserNote().get(i));
            entity.setGoods_id(chooseGoods.get(i).getGoods_id());
            entity.setGoods_num(String.valueOf(chooseGoods.get(i).getGoods_num()));
            entity.setGoods_price(String.valueOf(chooseGoods.get(i).getShop_price()));
            entity.setSpec_key(chooseGoods.get(i).getSpec_id());
            entities.add(entity);
        }
        return new Gson().toJson(entities);
    }

    @Override
    protected SettlementPresent createPresenter() {
        // Mosby calls this to create the presenter; the presenter gets this activity as its view
        // so it can deliver the callbacks below.
        return new SettlementPresent(this);
    }

    @Override
    public void getSettlementData(SettlementEntity.Data data) {
        if (data != null) {
            // Stored before init runs, since init reads the consignee and address from it.
            entity = data;
            emsPrice = data.getEms_price();
            coupon_price = data.getCoupon_price();//优惠券
            is_coupon = data.getIs_coupon();//是否有金币
            init();
            // Requests shipping for the entity's default address; the reply goes to getEmsPrice,
            // which calls init a second time.
            presenter.getEmsPrice(data.getAddress_id(), getGoodsInfoStr());

        }
    }

    /**
     * Joins goods ids and quantities into two comma lists separated by a semicolon. For example,
     * ids a and b with quantities 2 and 1 give "a,b;2,1". Quantities are cast to int, so fractions
     * are dropped, and an empty list gives ";".
     */
    private String getGoodsInfoStr() {
        String goodsIds = "", goodsNum = "";
        for (int i = 0; i < chooseGoods.size(); i++) {
            if (i == 0) {
                goodsIds = chooseGoods.get(i).getGoods_id();
                goodsNum = String.valueOf((int) chooseGoods.get(i).getGoods_num());
            } else {
                goodsIds = goodsIds + "," + chooseGoods.get(i).getGoods_id();
                goodsNum = goodsNum + "," + String.valueOf((int) chooseGoods.get(i).getGoods_num());
            }
        }
        return goodsIds + ";" + goodsNum;
    }

    @Override
    public void submitSuc(SubmitEntity.Data data) {
            // Started with request code 1, so the payment result lands in the matching branch of
            // onActivityResult. The amount to pay subtracts goldMoney only when cid is non-empty.
            // The product name is the first item's name followed by "...".
            Intent intent = new Intent(this, PayDemoActivity.class);
            orderId = data.getOrder_sn();
            intent.putExtra("name", chooseGoods.get(0).getGoods_name()+"...");
            intent.putExtra("price",StringUtil.isEmpty(cid)?String.valueOf(CommonUtil.keepTwo(shipping + price1)) : String.valueOf(CommonUtil.keepTwo(shipping + price1 - goldMoney)));
            intent.putExtra("notify_url", "http://shop.example/index.php/pay/success");
            intent.putExtra("orderNumber", orderId);
            intent.putExtra("info", shipping + price1+"");
            intent.putExtra("bussinesstype", "2");
            intent.putExtra("isdiamond", "2");
            intent.putExtra("payType", payType+"");
            intent.putExtra("goodPrice", price1);
            intent.putExtra("shippingPrice", shipping);
            intent.putExtra("bbSale", coupon_price);
            intent.putExtra("allPrice", shipping + price1+"");
            intent.putExtra("orderId", orderId);
            intent.putExtra("goodsInfo", getGoodsInfo());
            intent.putExtra("addressId", addressId);
            intent.putExtra("isCart", isShopCar);
            intent.putExtra("goodsName", chooseGoods.get(0).getGoods_name());

            startActivityForResult(intent, 1);

    }

    @Override
    public void submitFail(String error) {
    }

    @Override
    public void getEmsPrice(EmsPriceEntity entity) {

        // A reply is accepted only if its goods list is non-empty. Freight is copied onto each
        // chosen good with a matching id, and goods missing from the list keep their earlier
        // freight. init then recomputes shipping and totals and redraws the rows. An empty reply
        // disables paying and the coupon row until another address produces a usable reply.
        if (entity != null && entity.getData().getList() != null && entity.getData().getList().size() > 0) {
            emsPriceEntity = entity;
            for (int i = 0; i < chooseGoods.size(); i++) {
                for (int j = 0; j < entity.getData().getList().size(); j++) {
                    if (chooseGoods.get(i).getGoods_id().equals(entity.getData().getList().get(j).getGoods_id())) {
                        chooseGoods.get(i).setShipping_price(entity.getData().getList().get(j).getFreight());
                    }
                }
            }
            tvPay.setEnabled(true);
            init();
            tvGold.setEnabled(true);
        } else {
            tvPay.setEnabled(false);
            tvGold.setEnabled(false);
            CommonUtil.toastOnUi(m_Instance, "该商品不在你收货地址出售哦，请修改地址~");

        }

    }

    //结算商品列表adapter
    class PayGoodsInfoAdapter extends BaseAdapter {
        /**
         * Adds one empty note per good so note indexes line up with list positions; the note list
         * keeps this length for the adapter's lifetime.
         */
        public PayGoodsInfoAdapter(List<ShopCarEntity.Goods> goodsList) {
            super();
            this.goodsList = goodsList;
            for (int i = 0; i < goodsList.size(); i++) {
                userNoteList.add("");
            }
        }

        /**
         * The same list object as chooseGoods, so quantity and freight changes made through either
         * field show up in both.
         */
        List<ShopCarEntity.Goods> goodsList;
        List<String> userNoteList = new ArrayList<>();

        @Override
        public int getCount() {
            Log.e("getCount", goodsList.size() + "");
            return goodsList.size();
        }

        public List<String> getUserNote() {
            return userNoteList;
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
        public View getView(final int position, View v, ViewGroup parent) {
            View view = v;
            final PayGoodsHolder holder;
            // A fresh row inflates the layout and caches its views in a holder stored as the tag;
            // a recycled row reuses that holder.
            if (view == null) {
                holder = new PayGoodsHolder();
                view = LayoutInflater.from(SettlementActivity.this).inflate(R.layout.item_paygoods, null);
                holder.llAdd = (RelativeLayout) view.findViewById(R.id.rl_addnum);
                holder.tvFrom = (TextView) view.findViewById(R.id.tv_from);
                holder.ivGoodsImg = (ImageView) view.findViewById(R.id.iv_paygoodsimg);
                holder.tvGoodsName = (TextView) view.findViewById(R.id.tv_paygoodsname);
                holder.tvSpec = (TextView) view.findViewById(R.id.tv_payspft);
                holder.tvMoney = (TextView) view.findViewById(R.id.tv_paymoney);
                holder.tvNum = (TextView) view.findViewById(R.id.tv_paynum);
                holder.tvShippingPrice = (TextView) view.findViewById(R.id.tv_shippingprice);
                holder.tvSubtotal = (TextView) view.findViewById(R.id.tv_subtotal);
                holder.etUserNote = (EditText) view.findViewById(R.id.et_usernote);
                holder.avAddCount = (AmountView) view.findViewById(R.id.pg_count);
                view.setTag(holder);
            } else {
                holder = (PayGoodsHolder) view.getTag();
            }
            //非购物车结算时可以改动数量
            if ("1".equals(isShopCar)) {
                holder.llAdd.setVisibility(View.GONE);
            } else {
                holder.llAdd.setVisibility(View.VISIBLE);
                holder.avAddCount.setData("4", String.valueOf(lastNum <= 5 ? lastNum : 5), "1", String.valueOf(Math.round(goodsList.get(position).getGoods_num())));

                holder.avAddCount.setOnUpdateListener(new AmountView.UpdateListener() {
                    @Override
                    public void onUpdate(long amount) {
                        // The subtotal is moved by one unit price, chosen by comparing the old
                        // quantity with the new one. For example, a 12.5 item going from 2 to 3
                        // adds 12.5. The new quantity is stored, then shipping is re-requested,
                        // and its callback's init rebuilds price1 from scratch.
                        if (goodsList.get(position).getGoods_num() > amount) {
                            price1 = price1 - Double.valueOf(goodsList.get(position).getShop_price());
                        } else {
                            price1 = price1 + Double.valueOf(goodsList.get(position).getShop_price());
                        }
                        tvAllPay.setText("¥" + (CommonUtil.keepTwo(shipping + price1)));
                        tvAllPrice.setText("¥" + (CommonUtil.keepTwo(shipping + price1)));
                        tvGoodsPrice1.setText("¥" + (CommonUtil.keepTwo(price1)));
                        goodsList.get(position).setGoods_num((int) amount);
                        chooseGoods.get(position).setGoods_num(amount);
                        holder.tvSubtotal.setText("¥" + CommonUtil.keepTwo(goodsList.get(position).getShipping_price() + Double.valueOf(goodsList.get(position).getShop_price()) * goodsList.get(position).getGoods_num()));
                        holder.tvNum.setText("x" + goodsList.get(position).getGoods_num());
                        presenter.getEmsPrice(addressId, getGoodsInfoStr());
                    }
                });
            }

            holder.tvFrom.setText(goodsList.get(position).getSuppliers());
            imageLoader.displayImage(goodsList.get(position).getGoods_img(), holder.ivGoodsImg, ImageOptions.petOptions);
            holder.tvGoodsName.setText(goodsList.get(position).getGoods_name());
            holder.tvSpec.setText(goodsList.get(position).getSpec_name());
            holder.tvMoney.setText("¥" + goodsList.get(position).getShop_price());
            holder.tvNum.setText("x" + goodsList.get(position).getGoods_num());

            holder.tvShippingPrice.setText("¥" + goodsList.get(position).getShipping_price());
            holder.tvSubtotal.setText("¥" + CommonUtil.keepTwo(goodsList.get(position).getShipping_price() + Double.valueOf(goodsList.get(position).getShop_price()) * goodsList.get(position).getGoods_num()));
            // The old watcher is detached before setText. Otherwise a recycled row's watcher, tied
            // to its earlier position, would copy this row's note into the wrong slot.
            if (holder.noteWatcher != null)
                holder.etUserNote.removeTextChangedListener(holder.noteWatcher);
            // The text is set only when it differs from the stored note, so an unchanged field
            // isn't reset.
            if (!userNoteList.get(position).equals(holder.etUserNote.getText().toString()))
                holder.etUserNote.setText(userNoteList.get(position));
            holder.noteWatcher = new TextWatche(position);
            holder.etUserNote.addTextChangedListener(holder.noteWatcher);
            return view;
        }

        /**
         * Remembers the row position it was made for and writes every edit back into userNoteList
         * at that index; getGoodsInfo later reads those notes.
         */
        class TextWatche implements TextWatcher {

            int postion;

            private TextWatche(int postion) {
                this.postion = postion;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                userNoteList.set(postion, s.toString());
            }

        }


    }

    /**
     * Caches one row's views. It also holds that row's current note watcher so getView can detach
     * it when the row is reused.
     */
    class PayGoodsHolder {
        private TextView tvFrom;
        private TextView tvShippingPrice;
        private TextView tvSubtotal;
        private AmountView avAddCount;
        private ImageView ivGoodsImg;
        private TextView tvGoodsName;
        private TextView tvSpec;
        private TextView tvMoney;
        private TextView tvNum;
        private EditText etUserNote;
        private TextWatcher noteWatcher;
        private RelativeLayout llAdd;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key opens the same leave-confirmation as the back arrow; super.onKeyDown is not
        // called for it.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showDialog();
            return false;
        } else return super.onKeyDown(keyCode, event);
    }

    private void showDialog() {
        // Cancel only dismisses the dialog. Confirm sets RESULT_OK before finishing, so the
        // calling screen receives an OK result.
        CustomDialog.Builder builder = new CustomDialog.Builder(this);
        builder.setTitle("宝贝很抢手哦，是否确定离开").setNegativeButton("取消",
                new android.content.DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();

                    }
                }).setStyle("2").setPositiveButton("确定", new android.content.DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                setResult(RESULT_OK);
                finish();
                dialog.dismiss();
            }
        }).create().show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only OK results are handled. The branches are chosen by request code: the address
        // picker, the coupon screen, or payment (code 1).
        if (resultCode == RESULT_OK) {
            if (requestCode == chooseAddress) {
                // The picked address arrives as Gson JSON. flag is cleared so the default address
                // won't be redrawn, and shipping is re-requested. That reply runs init again,
                // which also drops any chosen coupon.
                if (!StringUtil.isEmpty(data.getStringExtra("addressInfo"))) {
                    AddressManagerEntity.Data addressInfo = new Gson().fromJson(data.getStringExtra("addressInfo"), AddressManagerEntity.Data.class);
                    addressId = addressInfo.getAddress_id();
                    tvUser.setText("收货人：" + addressInfo.getConsignee() + " " + addressInfo.getMobile());
                    tvAddress.setText(addressInfo.getAdd());
                    flag = false;
                    presenter.getEmsPrice(addressId, getGoodsInfoStr());

                }
            } else if (requestCode == TOMYCOUPONACTIVITY) {
                // A non-zero amount stores the coupon id and subtracts the amount from both
                // totals. For example, shipping 6 plus price1 28 minus 5 shows 29.00. Zero sets
                // cid to "" and restores the full total.
                double number = Double.parseDouble(data.getStringExtra("money"));
                goldMoney = number;
                if (number != 0) {
                    cid = data.getStringExtra("cid");
                    tvGold.setText("使用了" + number + "金币" + "，" + "已优惠" + "¥" + number);
                    tvAllPrice.setText("¥" + CommonUtil.keepTwo(shipping + price1 - number));
                    tvAllPay.setText("¥" + CommonUtil.keepTwo(shipping + price1 - number));
                    tvGold.setTextColor(getResources().getColor(R.color.text_red));
                    tvBBSale.setText("¥-" + number);
                } else {
                    cid = "";
                    tvAllPrice.setText("¥" + CommonUtil.keepTwo(shipping + price1));
                    tvAllPay.setText("¥" + CommonUtil.keepTwo(shipping + price1));
                    tvGold.setText("有可使用金币");
                    tvGold.setTextColor(getResources().getColor(R.color.fontcolor4));
                    tvBBSale.setText("¥-" + number);
                }


            } else if (requestCode == 1) {

                // A null result opens the failure screen with the order details and closes
                // checkout. An "isfaild" value of "1" only shows a toast and keeps the screen
                // open. Any other result asks the presenter for the order status.
                if (data == null) {
                    Intent intent = new Intent(this, PayFailActivity.class);
                    intent.putExtra("goodPrice", price1);
                    intent.putExtra("shippingPrice", shipping);
                    intent.putExtra("bbSale", coupon_price);
                    intent.putExtra("allPrice", shipping + price1);
                    intent.putExtra("orderId", orderId);
                    intent.putExtra("goodsInfo", getGoodsInfo());
                    intent.putExtra("addressId", addressId);
                    intent.putExtra("isCart", isShopCar);
                    intent.putExtra("goodsName", chooseGoods.get(0).getGoods_name());
                    intent.putExtra("wxtype", "ali");
                    startActivity(intent);
                    finish();
                } else if ("1".equals(data.getStringExtra("isfaild"))) {

                    ToastUtils.show(this, "支付失败，请重新发起支付！");

                } else
                    presenter.getOrderStatus(orderId, new SettlementPresent.GetSuc() {
                        @Override
                        public void onOrderStatus(GetOrderSatusEntity entity) {

                            // gid "0" opens the order list. Otherwise group status "2" opens the
                            // success screen, and any other status opens the group info screen
                            // with that status. Each path ends by finishing this screen.
                            if (entity.getData().getGid().equals("0")) {
                                Intent intent = new Intent(SettlementActivity.this, MyOrderActivity.class);
                                intent.putExtra("isGift", StringUtil.strNullToEmp(entity.getData().getIs_gift()));
                                startActivity(intent);

                            } else {
                                if ("2".equals(entity.getData().getGroup_status())) {
                                    Intent intent = new Intent(SettlementActivity.this, FGPaySuccessActivity.class);
                                    intent.putExtra("gid", StringUtil.strNullToEmp(entity.getData().getGid()));
                                    startActivity(intent);
                                } else if ("1".equals(entity.getData().getGroup_status())) {
                                    Intent intent = new Intent(SettlementActivity.this, FightGroupsInfoActivity.class);
                                    intent.putExtra("gid", StringUtil.strNullToEmp(entity.getData().getGid()));
                                    intent.putExtra("groupstatus",entity.getData().getGroup_status());
                                    startActivity(intent);
                                } else {
                                    Intent intent = new Intent(SettlementActivity.this, FightGroupsInfoActivity.class);
                                    intent.putExtra("gid", StringUtil.strNullToEmp(entity.getData().getGid()));
                                    intent.putExtra("groupstatus",entity.getData().getGroup_status());
                                    startActivity(intent);
                                }
                            }
                            finish();
                        }
                    });
            }
        }
    }
}
