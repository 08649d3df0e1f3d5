/*
 * Shows a group-buy detail page: a header with goods info, a countdown, member avatars and a join
 * button, above a paged list from XListViewActivity. onCreate requests the group by the "gid"
 * extra. getNoFgData stores the result and fills the header, which getHeaderView must already have
 * inflated into heard. Join opens a bottom dialog for picking specs. Each pick rebuilds specId and
 * specName and asks presenter.doSpec for stock, price and image. Commit sends one goods item to
 * SettlementActivity. The selection, quantity and spec fields are kept across openings of the
 * dialog.
 */
package com.xj.newMvp;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.ArrayMap;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixlario.base.views.adapter.ListBaseAdapter;
import com.xj.divineloveparadise.R;
import com.xj.newMvp.Entity.DoSpecEntity;
import com.xj.newMvp.Entity.GoodsInfoEntity;
import com.xj.newMvp.Entity.OtherFGInfoEntity;
import com.xj.newMvp.Entity.ShopCarEntity;
import com.xj.newMvp.Entity.WantBuyGoodsEntity;
import com.xj.newMvp.adapter.CommonLikeAdapter;
import com.xj.newMvp.adapter.FightGroupManInfoAdapter;
import com.xj.newMvp.adapter.PopuDialogListAdapter;
import com.xj.newMvp.dialog.FGRuleDialog;
import com.xj.newMvp.mvpPresent.GoodsInfoPresent;
import com.xj.newMvp.mvpPresent.NoFightGroupsInfoPresent;
import com.xj.newMvp.mvpView.NoFightGroupsInfoView;
import com.xj.newMvp.utils.CustomCountDownTimer;
import com.xj.newMvp.utils.TitleBar;
import com.xj.newMvp.view.AmountView;
import com.xj.newMvp.view.MyListView;
import com.xj.share.ShareManageer;
import com.xj.utils.CommonUtil;
import com.xj.utils.ImageOptions;
import com.xj.utils.StringUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
   *  拼团详情（未拼满）
   */

public class NoFightGroupsInfoActivity extends XListViewActivity<WantBuyGoodsEntity.Data, NoFightGroupsInfoView, NoFightGroupsInfoPresent> implements NoFightGroupsInfoView{
    private RecyclerView rvFGMan;
    private TextView tvJoin;
//    头部商品图
    private ImageView ivGoodsImg;
//    剩余人数
    private TextView tvLateMan;
//    拼团价
    private TextView tvPrice;
//    单买价
    private TextView tvShopPrice;
//    几人团，已团：
    private TextView tvHaoMan;
//    商品名称
    private TextView tvGoodsName;
    private LinearLayout llRule;
//    时间
    private TextView tvTime;
    /**
     * Tick period in milliseconds, chosen by startTime from the remaining time.
     */
    private long mCountDownInterval;
    /**
     * Created on the first showPopup call and reused; only its content view changes.
     */
    private Dialog mDialog;
//    弹出框
    private String goodsId,specName,specId,goodsNum="1",goodsPrice;
//    库存
    private String strongContent,goodsImg,goodsName,suppliers;
    /**
     * One map per spec group, from option index to a checked flag. It is filled on the first join
     * tap and later replaced by the adapter's checked state.
     */
    private List<ArrayMap<Integer,Boolean>> chooseList=new ArrayList<>();
    /**
     * Cleared before each commit, so it always carries a single item to SettlementActivity.
     */
    private List<ShopCarEntity.Goods> chooseGoods=new ArrayList<>();
    /**
     * Null until getNoFgData runs; the share handler checks it and its data before use.
     */
    private OtherFGInfoEntity otherFGInfoEntity;
    /**
     * Header root inflated in getHeaderView; initHeardView looks up every header view inside it.
     */
    private View heard;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fightgrupinfo);
        setIsShwoNum(false);
        TitleBar titleBar=new TitleBar(2,this);
        titleBar.setTitle("拼团详情");
        titleBar.setRightShareClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(otherFGInfoEntity==null||otherFGInfoEntity.getData()==null){
                    return;
                }
                ShareManageer.share(m_Instance,R.drawable.ico2,otherFGInfoEntity.getData().getShare().getShare_img(),otherFGInfoEntity.getData().getShare().getShare_url(),
                        otherFGInfoEntity.getData().getShare().getShare_title(),otherFGInfoEntity.getData().getShare().getShare_content(),otherFGInfoEntity.getData().getShare().getShare_content());
            }
        });
        // Header data is requested by the "gid" extra, passed through StringUtil.strNullToEmp; the
        // header is built only when getNoFgData receives data.
        presenter.getFGData(StringUtil.strNullToEmp(getIntent().getStringExtra("gid")));
        getDataFromServer();
    }

    /**
     * Callers must ensure otherFGInfoEntity.getData() is non-null, since every line below
     * dereferences it.
     */
    private void initHeardView(){
        rvFGMan=(RecyclerView) heard.findViewById(R.id.rv_nofgman);
        tvJoin=(TextView) heard.findViewById(R.id.tv_join);
        ivGoodsImg=(ImageView) heard.findViewById(R.id.iv_goodsimg);
        tvLateMan=(TextView) heard.findViewById(R.id.tv_lateman);
        tvShopPrice=(TextView) heard.findViewById(R.id.tv_shopprice);
        tvPrice=(TextView) heard.findViewById(R.id.tv_pice);
        tvHaoMan=(TextView) heard.findViewById(R.id.tv_haoman);
        tvGoodsName=(TextView) heard.findViewById(R.id.tv_goodsname);
        tvTime=(TextView)heard.findViewById(R.id.tv_time);
        llRule=(LinearLayout)heard.findViewById(R.id.ll_rule);
//        展示数据
        imageLoader.displayImage(otherFGInfoEntity.getData().getGoods_info().getGoods_img(),ivGoodsImg,ImageOptions.petOptions);
        tvGoodsName.setText(otherFGInfoEntity.getData().getGoods_info().getGoods_name());
        // With group_num 3 and on_sell_num 10 this shows "3人团|10人已团".
        tvHaoMan.setText(otherFGInfoEntity.getData().getGoods_info().getGroup_num()+"人团|"+otherFGInfoEntity.getData().getGoods_info().getOn_sell_num()+"人已团");
        tvPrice.setText("¥"+otherFGInfoEntity.getData().getGoods_info().getGroup_price());
        tvShopPrice.setText("单买价¥"+otherFGInfoEntity.getData().getGoods_info().getShop_price());
        tvLateMan.setText(otherFGInfoEntity.getData().getRemain());
        // surplus_time is in seconds; the 1000L makes the product a long, so 90 becomes 90000 ms
        // without int overflow.
        startTime(otherFGInfoEntity.getData().getSurplus_time()*1000L);
//        设置布局
        rvFGMan.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL,false));
        // Width scales with the avatar count: 4 members pass 220 to CommonUtil.numToDp.
        // RelativeLayout params are used so that CENTER_IN_PARENT takes effect, so rvFGMan's
        // parent has to be a RelativeLayout.
        RelativeLayout.LayoutParams linearParams = new RelativeLayout.LayoutParams(CommonUtil.numToDp(m_Instance,otherFGInfoEntity.getData().getHeader().size()* 55), LinearLayout.LayoutParams.MATCH_PARENT);
        linearParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        rvFGMan.setAdapter(new FightGroupManInfoAdapter(m_Instance,otherFGInfoEntity.getData().getHeader()));
        rvFGMan.setLayoutParams(linearParams);
//        赋值
        goodsId=otherFGInfoEntity.getData().getGoods_id();
        goodsName=otherFGInfoEntity.getData().getGoods_info().getGoods_name();
        suppliers=otherFGInfoEntity.getData().getSuppliers();
        // The listeners are attached only after the header data exists, so their handlers can read
        // otherFGInfoEntity.getData().
        onClick();
    }

//    计时
    private CustomCountDownTimer mDownTimer = new CustomCountDownTimer() {
        /**
         * 回调函数，每隔countDownInterval调用一次
         */
        @Override
        public void onTick(long millisUntilFinished) {
            // tvTime is set only in initHeardView, which is also the only caller that starts this
            // timer.
            tvTime.setText(mDownTimer.formatTime4(millisUntilFinished));
        }

        // Nothing happens on finish, so tvTime keeps the text from the last tick.
        @Override
        public void onFinish() {
        }

        @Override
        public void onTick(long millisUntilFinished, TextView tv) {
        }
    };
    /**
     * 开始
     */
    public  void startTime(long second) {
        // The argument is in milliseconds. Under one hour the display updates every 10 ms,
        // otherwise every second; 1800 s gives 1800000 ms, which is below 3600000, so the period
        // is 10 ms.
        if(second<3600*1000){
            mCountDownInterval=10;
        }else{
            mCountDownInterval=1000;
        }
        mDownTimer.start(second, mCountDownInterval);
    }

//    监听
    private void onClick(){
        tvJoin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The defaults are built only while chooseList is empty and specs exist, so a
                // later tap keeps the earlier choice. Specs [a,b] and [x,y,z] give
                // [{0:true,1:false},{0:true,1:false,2:false}].
                if(chooseList.isEmpty()&&otherFGInfoEntity.getData().getGoods_info().getSpec()!=null&&otherFGInfoEntity.getData().getGoods_info().getSpec().size()>0){
                        for (int i = 0; i <otherFGInfoEntity.getData().getGoods_info().getSpec().size(); i++) {
                            ArrayMap<Integer, Boolean> data = new ArrayMap<>();
                            for (int j = 0; j < otherFGInfoEntity.getData().getGoods_info().getSpec().get(i).getContent().size(); j++) {
                                if (j == 0) {
                                    data.put(j, true);
                                } else {
                                    data.put(j, false);
                                }
                            }
                            chooseList.add(data);
                        }
                }
                // A null spec list becomes an empty one, so showPopup's loops do nothing and no
                // group is shown.
                showPopup(otherFGInfoEntity.getData().getGoods_info().getSpec()!=null?otherFGInfoEntity.getData().getGoods_info().getSpec():new ArrayList<GoodsInfoEntity.Spec>());
            }
        });

        llRule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FGRuleDialog.Builder customBuilder = new FGRuleDialog.Builder(m_Instance);
                // The rule value from the group data is passed to the dialog as its URL.
                customBuilder.setUrl(otherFGInfoEntity.getData().getRule()).setPositiveButtonPermanent(new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();

                    }
                }).create().show();
            }
        });

    }
    /**
     * 用于返回我想买数据
     * @param wanBuyData
     */
    @Override
    public void getWanBuyData(WantBuyGoodsEntity.Data wanBuyData) {
        // A null page ends loading through onLoadComplete; otherwise the page goes to the base
        // list through callAfterLoad.
        if(wanBuyData==null){
            onLoadComplete();
        }else {
            callAfterLoad(wanBuyData);
        }
    }

    @Override
    public void getNoFgData(OtherFGInfoEntity otherFGInfoEntity) {
        // The entity is stored even when getData() is null. In that case the header is not built
        // and the share handler returns early.
        this.otherFGInfoEntity=otherFGInfoEntity;
        if(otherFGInfoEntity.getData()!=null){
            initHeardView();
        }
    }

    @Override
    protected NoFightGroupsInfoPresent createPresenter() {
        return new NoFightGroupsInfoPresent(m_Instance);
    }

    /**
     * 返回数据适配器
     * @return
     */
    @Override
    protected ListBaseAdapter getAdapter() {
        return new CommonLikeAdapter(this,new ArrayList(),"1");
    }

    @Override
    protected void getDataFromServer(int currentPage, int pageSize) {
        presenter.getWantBuyData(currentPage);
    }

    /**
     * 返回头部View
     * @return
     */
    @Override
    protected View getHeaderView() {
        // Kept in heard for initHeardView. Inflating with a null root means the XML root's layout
        // params are not applied here.
        heard=LayoutInflater.from(m_Instance).inflate(R.layout.heard_nofightgroupinfo,null);
        return heard;
    }
    public void showPopup(final  List<GoodsInfoEntity.Spec> data) {
        // A fresh view is inflated on every call, so the widgets and listeners below always belong
        // to the dialog being shown.
        View view = LayoutInflater.from(this).inflate(R.layout.pop_goodschoise, null, false);
        // The dialog is built once and reused. The content view is replaced on each call.
        if (mDialog == null) {
            mDialog = new Dialog(this, R.style.GoodsActionSheetDialogStyle);
        }
        mDialog.setContentView(view,
                new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT));
        // The dialog is dismissed before the new content is set up and shown again at the end of
        // this method.
        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }
        LinearLayout ly_other = (LinearLayout) view.findViewById(R.id.ly_other);
        final MyListView myListView=(MyListView) view.findViewById(R.id.lv_popuspecification);
        View bgView = view.findViewById(R.id.bg_view);
        final ImageView simpleDraweeGoodsPic = (ImageView) view.findViewById(R.id.iv_goodsimg);
        final TextView tvGoodPirce = (TextView) view.findViewById(R.id.tv_dialogpirce);
        final TextView tvChooseSpec=(TextView)view.findViewById(R.id.tv_choosespec);
        ImageView ivClose=(ImageView)view.findViewById(R.id.iv_close);
        // An alpha of 100 out of 255 makes the background about 39% opaque.
        bgView.getBackground().setAlpha(100);//0~255透明度值
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        final AmountView detail_amount = (AmountView)view.findViewById(R.id.detail_amount);
        final TextView tvCommit=(TextView)view.findViewById(R.id.pop_commit);
        // Only when specId is empty (the first opening), the first option of each group is joined:
        // ids "3" and "7" give "3_7", and items "a" and "b" give "a,b". Each group must have at
        // least one option, or get(0) throws.
        if(StringUtil.isEmpty(specId)) {
            for (int i = 0; i < data.size(); i++) {
                if(StringUtil.isEmpty(specId)){
                    specId=data.get(i).getContent().get(0).getId();
                    specName=data.get(i).getContent().get(0).getItem();
                }else{
                    specId=specId+"_"+data.get(i).getContent().get(0).getId();
                    specName=specName+","+data.get(i).getContent().get(0).getItem();
                }

            }
        }
        // Looks up stock, price and image for the current combination. Zero stock disables commit.
        // The amount cap is min(stock, 5): stock 12 gives 5, stock 3 gives 3.
        presenter.doSpec(specId, goodsId, new GoodsInfoPresent.DoSuc() {
            @Override
            public void onSuc(DoSpecEntity doSpecEntity) {
                if(doSpecEntity.getData().getStore_count()==0){
                    CommonUtil.toastOnUi(m_Instance,"该组合的规格已断货~");
                    tvCommit.setEnabled(false);
                }else{
                    tvCommit.setEnabled(true);
                }
                int strong=doSpecEntity.getData().getStore_count()>5?5:doSpecEntity.getData().getStore_count();
                detail_amount.setData("4",String.valueOf(strong),"1",goodsNum);
                goodsImg=doSpecEntity.getData().getSpec_img();
                imageLoader.displayImage(doSpecEntity.getData().getSpec_img(), simpleDraweeGoodsPic,ImageOptions.petOptions);
                tvGoodPirce.setText(doSpecEntity.getData().getGroup_price());
                goodsPrice=doSpecEntity.getData().getGroup_price();
                // Stock is kept as text; commit ignores taps until a doSpec response has filled
                // it.
                strongContent=""+doSpecEntity.getData().getStore_count();
            }
        });

        // The adapter starts from chooseList. A pick stores the adapter's checked state back into
        // chooseList, so the next opening shows it, then recomputes the spec and queries doSpec
        // again.
        final PopuDialogListAdapter adapter = new PopuDialogListAdapter(m_Instance,data,chooseList,new PopuDialogListAdapter.onGridItemOnClick() {
            @Override
            public void onItemOnClick(int groupPosition,int childPoition,List<ArrayMap<Integer, Boolean>> dataChecked) {
                chooseList=dataChecked;
                setImgPiceChose(tvChooseSpec,data,groupPosition,childPoition,dataChecked);
                presenter.doSpec(specId, goodsId, new GoodsInfoPresent.DoSuc() {
                    @Override
                    public void onSuc(DoSpecEntity doSpecEntity) {
                        if(doSpecEntity.getData().getStore_count()==0){
                            CommonUtil.toastOnUi(m_Instance,"该组合的规格已断货~");
                            tvCommit.setEnabled(false);
                        }else{
                            tvCommit.setEnabled(true);
                        }
                        int strong=doSpecEntity.getData().getStore_count()>5?5:doSpecEntity.getData().getStore_count();
                        detail_amount.setData("4",String.valueOf(strong),"1",goodsNum);
                        imageLoader.displayImage(doSpecEntity.getData().getSpec_img(), simpleDraweeGoodsPic,ImageOptions.petOptions);
                        tvGoodPirce.setText(doSpecEntity.getData().getGroup_price());
                        goodsPrice=doSpecEntity.getData().getGroup_price();
                        strongContent=""+doSpecEntity.getData().getStore_count();
                    }
                });

            }
        });
        // goodsNum outlives the dialog and seeds the amount view through setData on the next
        // doSpec response.
        detail_amount.setOnUpdateListener(new AmountView.UpdateListener() {
            @Override
            public void onUpdate(long result) {
                //当结果改变时候的回调，result为最新结果
                goodsNum=String.valueOf(result);
            }
        });
        tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a doSpec response there is no stock to send, so the tap is ignored.
                if(StringUtil.isEmpty(strongContent)){
                    return;
                }
                chooseGoods.clear();
                ShopCarEntity.Goods goods=new ShopCarEntity. Goods();
                // goodsNum always holds a decimal number: its default "1" or the value from the
                // amount view.
                goods.setGoods_num(Integer.parseInt(goodsNum));
                goods.setGoods_id(goodsId);
                goods.setGoods_img(goodsImg);
                goods.setGoods_name(goodsName);
                goods.setSpec_id(specId);
                goods.setSpec_name(specName);
                // The group price from doSpec is carried in the goods' shop price field.
                goods.setShop_price(goodsPrice);
                goods.setStore_count(Integer.parseInt(strongContent));
                goods.setSuppliers(suppliers);
                chooseGoods.add(goods);
                Intent intent=new Intent(m_Instance,SettlementActivity.class);
                // The cast relies on the list being Serializable; every element has to be
                // serializable as well for the extra to be written.
                intent.putExtra("goodsInfoList",(Serializable) chooseGoods);
                intent.putExtra("isShopCar","0");
                // The group id from the loaded data is sent along with the goods.
                intent.putExtra("gid",otherFGInfoEntity.getData().getGid());
                startActivity(intent);
            }
        });
        myListView.setAdapter(adapter);
        // The summary is rebuilt from the adapter's current flags, with position 0,0 as the option
        // that supplies the image. This also resets specId and specName. With no specs the label
        // is just "已选" and specId is "".
        setImgPiceChose(tvChooseSpec,data,0,0,adapter.getChooseList());
        mDialog.getWindow().setGravity(Gravity.BOTTOM);
        mDialog.show(); //显示对话框
        Display display = getWindowManager().getDefaultDisplay();  // 获取屏幕宽、高度
        WindowManager.LayoutParams lp = mDialog.getWindow().getAttributes(); // 获取对话框当前的参数值

        // Display.getWidth is in pixels, so the dialog spans the full screen width at the bottom.
        lp.width = display.getWidth();              // 宽度为屏幕宽度
        mDialog.getWindow().setAttributes(lp);      // 设置生效
    }

    /**
     * Rebuilds specId, specName and the "已选" label from every checked flag, in group then option
     * order. Checked ids 3 and 7 with items a and b give "3_7", "a,b" and 已选"a""b". dataChecked
     * needs a map for each group holding a flag for each option, or the lookup fails.
     */
    private void setImgPiceChose(TextView tvChooseSpec,List<GoodsInfoEntity.Spec> data,int groupPosition,int childPoition,List<ArrayMap<Integer,Boolean>> dataChecked){
        specId="";
        specName="";
        String imgSpec="已选";
        String img="";
        for(int i=0;i<data.size();i++) {
            for (int j = 0; j < data.get(i).getContent().size(); j++) {
                if(groupPosition==i&&childPoition==j){
                    img=data.get(i).getContent().get(j).getImg();
                }
                if (dataChecked.get(i).get(j)) {
                    imgSpec=imgSpec+"\""+data.get(i).getContent().get(j).getItem()+"\"";
                    if(StringUtil.isEmpty(specId)){
                        specId=data.get(i).getContent().get(j).getId();
                        specName=data.get(i).getContent().get(j).getItem();
                    }else{
                        specId=specId+"_"+data.get(i).getContent().get(j).getId();
                        specName=specName+","+data.get(i).getContent().get(j).getItem();
                    }
                }
            }
        }
        Log.e("specId1111",""+specId);
        // goodsImg becomes the image of the option at groupPosition and childPoition, or "" when
        // no option matches that position.
        goodsImg=img;
        tvChooseSpec.setText(imgSpec);
    }



}
