/*
 * Shows a goods item's detail images as a list, each row scaled to fill the screen width, with a
 * grid of other goods for sale below. initView parses the imgData argument into a Detail, starts
 * one load per image URL and fills the grid. Each load callback stores its bitmap in imgMap under
 * its position and counts itself through onImageFinished. Once the count reaches the number of
 * URLs, the adapter gets the map and redraws. Grid taps open a goods page chosen by the isGroup
 * argument, and a CustomViewpager set by the host receives the view as page 0.
 */
package com.xj.newMvp.fragment;

import android.app.ActionBar;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.ArrayMap;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.hannesdorfmann.mosby.mvp.MvpFragment;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.xj.divineloveparadise.R;
import com.xj.newMvp.Entity.GoodsImgInfoEntity;
import com.xj.newMvp.GoodsInfoActivity;
import com.xj.newMvp.GoodsInfoFGActivity;
import com.xj.newMvp.mvpPresent.EntityWrapperLyPresent;
import com.xj.newMvp.view.CustomViewpager;
import com.xj.newMvp.view.MyGridView;
import com.xj.newMvp.view.MyListView;
import com.xj.utils.ImageOptions;
import com.xj.utils.StringUtil;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class GoodsImgInfoFragment extends MvpFragment<EntityWrapperLyPresent> {

    /**
     * Set by the host before onCreateView; while it is null the view is not handed to the pager.
     */
    private CustomViewpager viewPager;

    public CustomViewpager getViewPager() {
        return viewPager;
    }

    public void setViewPager(CustomViewpager viewPager) {
        this.viewPager = viewPager;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_goodsimginfo, container, false);
        if (viewPager != null && view != null) {
            viewPager.setObjectForPosition(view, 0);
        }
        lvGoodsImgInfList = (MyListView) view.findViewById(R.id.goodsimginfolist);
        myGridView = (MyGridView) view.findViewById(R.id.gv_allsell);
        WindowManager wm = (WindowManager) getContext().getSystemService(getActivity().WINDOW_SERVICE);

        // Screen width in pixels, the target width for every detail image row.
        width = wm.getDefaultDisplay().getWidth();
        initView();
        return view;
    }

    GoodsImgInfoAdapter adapter;//大的商品详情图片
    MyListView lvGoodsImgInfList;

    private MyGridView myGridView;//所有在售的商品
    private int width;//屏幕的宽度
    /**
     * 初始化数据
     */
    private void initView() {
        // When imgData is missing or empty, nothing is parsed or loaded.
        String str = getArguments().getString("imgData");
        // isGroup later decides which goods page a grid tap opens.
        isGroup= StringUtil.strNullToDefault(getArguments().getString("isGroup"),"0");
        if (!com.ixlario.base.utils.StringUtil.isEmpty(str)) {
            detail = new Gson().fromJson(str, GoodsImgInfoEntity.Detail.class);
            // Starts with an empty map, so blank rows show until every image load has finished.
            adapter = new GoodsImgInfoAdapter(new ArrayMap<Integer, Bitmap>());
            // Reset before any load starts, because onImageFinished compares it with the URL
            // count.
            finishedCount = 0;

            // With an empty image list no callback ever runs, and the adapter simply reports zero
            // rows.
            lvGoodsImgInfList.setAdapter(adapter);

            /**加载所有的商品图片，使用同一种方法，防止多次set数据*/
            for (int i = 0; i < detail.getImage().size(); i++) {
                // Copied into a final local so that each callback stores its bitmap under its own
                // URL's position, whatever order the loads finish in.
                final int index = i;
                    imageLoader.loadImage(detail.getImage().get(i), new ImageLoadingListener() {
                        @Override
                        public void onLoadingStarted(String imageUri, View view) {

                        }

                        @Override
                        public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                            // A failed load still counts, so one broken URL cannot keep the other
                            // images from showing; its row stays blank.
                            onImageFinished();
                        }

                        @Override
                        public void onLoadingComplete(String imageUri, View view, Bitmap bitmap) {
                            imgMap.put(index,bitmap);
                            onImageFinished();
                        }

                        @Override
                        public void onLoadingCancelled(String imageUri, View view) {
                            onImageFinished();
                        }
                    });

            }

        }
        // The grid of other goods depends only on the parsed detail, not on the image loads.
        if (detail != null) {
            GoodsSellAdapter gvAdapter = new GoodsSellAdapter(detail.getOther());
            myGridView.setAdapter(gvAdapter);
        }
    }
    /**用BigDecimal计算两数之积*/
     public static double mul(double v1, int v2) {
        BigDecimal b1 = new BigDecimal(Double.valueOf(v1));
        BigDecimal b2 = new BigDecimal(Double.valueOf(v2));
        return b1.multiply(b2).doubleValue();
    }
    /**保留两位小数*/
    public static double getDouble(double x) {
        // Rounds to two decimals (half-even by default) and parses the text back; US symbols keep
        // the decimal point a '.', which Double.valueOf needs in every locale.
        DecimalFormat df = new DecimalFormat("######0.00", DecimalFormatSymbols.getInstance(Locale.US));
        String s = df.format(x);
        return Double.valueOf(s);
    }
    /**图片加载器*/
    protected ImageLoader imageLoader = ImageLoader.getInstance();
    /**键: 图片序号 值: 已加载的图片 */
    private Map<Integer, Bitmap> imgMap = new HashMap();
    /** Number of image loads that have completed, failed or been cancelled. */
    private int finishedCount;
    private GoodsImgInfoEntity.Detail detail;

    /** The map reaches the adapter once every image load has finished, whatever its outcome. */
    private void onImageFinished() {
        finishedCount++;
        // Compares with the live URL count, so detail must be set before any callback runs, which
        // initView does before starting the loads.
        if (finishedCount == detail.getImage().size()) {
            // Reached when the last outstanding load reports back.
            adapter.setData(imgMap);
        }
    }
    /**
     * Holds either the empty starting map or the map of loaded bitmaps once every load has
     * finished, keyed by image position.
     */
    private class GoodsImgInfoAdapter extends BaseAdapter {
        /**键: 图片序号 值: 已加载的图片 */
        private Map<Integer, Bitmap> imgList;

        public GoodsImgInfoAdapter( Map<Integer, Bitmap> imgList) {
            this.imgList = imgList;
        }
        public void setData(Map<Integer, Bitmap> imgList){
            this.imgList = imgList;
            // Tells the list to redraw so the rows pick up their bitmaps.
            notifyDataSetChanged();
        }
        @Override
        public int getCount() {
            // Always the number of image URLs; rows whose image did not load stay blank.
            return detail.getImage().size();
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
        public View getView(final int position, View convertView, ViewGroup parent) {
            GoodsImgInfHolder holder;
            if (convertView == null) {
                holder = new GoodsImgInfHolder();
                // New rows cache their single ImageView in a holder stored as the tag; recycled
                // rows take the holder back.
                convertView = LayoutInflater.from(getActivity()).inflate(R.layout.item_goodsimginfo, null);
                holder.ivGoodsImgInfo = (ImageView) convertView.findViewById(R.id.iv_goodsimginfoitem);
                convertView.setTag(holder);
            } else {
                holder = (GoodsImgInfHolder) convertView.getTag();
            }
            /**是否有大的详情图片*/
            if (imgList.size() > 0 && imgList.get(position) != null) {
                Log.e("with", "" + width);
                Log.e("imgList", "" + imgList.get(position).getWidth());
                Log.e("getHeight", "" + imgList.get(position).getHeight());
                // Row height is the bitmap height times this width ratio rounded to two decimals:
                // a 700x1000 bitmap on a 1080-pixel screen gives 1080/700 = 1.542…, rounded to
                // 1.54, so the row is 1540 pixels high.
                double cfw = (double) width / imgList.get(position).getWidth();

                Log.e("cfw", "" + getDouble(cfw));
                final int w = (int) mul(getDouble(cfw), imgList.get(position).getHeight());
                // Full width with the computed height keeps the bitmap's aspect ratio, give or
                // take the rounded ratio.
                LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT,
                        w);

                linearParams.gravity = Gravity.CENTER;
                holder.ivGoodsImgInfo.setLayoutParams(linearParams);
                holder.ivGoodsImgInfo.setImageBitmap(imgList.get(position));
            } else {
                // Clears any bitmap a recycled row was still showing.
                holder.ivGoodsImgInfo.setImageBitmap(null);
            }
            return convertView;
        }

    }

    class GoodsImgInfHolder {
        ImageView ivGoodsImgInfo;
    }

    /**
     * Holds "0" only until initView reads the value from the arguments.
     */
    private String isGroup="0";//是否是拼团页过来的,非0为拼团
    private class GoodsSellAdapter extends BaseAdapter{
        private List<GoodsImgInfoEntity.Other> list;

        public GoodsSellAdapter(List<GoodsImgInfoEntity.Other> list) {
            this.list = list;
        }

        @Override
        public int getCount() {
            // One cell per other goods item in the parsed detail.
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
        public View getView(final int position, View convertView, ViewGroup parent) {
            GoodsSaleHolder holder;
            if (convertView==null){
                holder = new GoodsSaleHolder();
                // A new cell inflates item_allsell and caches its six views in a holder kept as
                // the view's tag.
                convertView = LayoutInflater.from(getActivity()).inflate(R.layout.item_allsell,null);
                holder.ivGoodsImg = (ImageView) convertView.findViewById(R.id.iv_goodsimg);
                holder.tvGoodsName = (TextView) convertView.findViewById(R.id.tv_goodsname);
                holder.tvRealPirce = (TextView) convertView.findViewById(R.id.tv_realmoney);
                holder.tvSalePirce = (TextView) convertView.findViewById(R.id.tv_salemoney);
                holder.tvSellCount = (TextView) convertView.findViewById(R.id.tv_sellcount);
                holder.viewLine = convertView.findViewById(R.id.view_lines);
                convertView.setTag(holder);
            }else{
                holder = (GoodsSaleHolder)convertView.getTag();
            }
            /**商品图片*/
            imageLoader.displayImage(list.get(position).getOriginal_img(),
                    holder.ivGoodsImg, ImageOptions.options_head);
            /**商品标题*/
            holder.tvGoodsName.setText(list.get(position).getGoods_name());
            /**商品现价*/
            holder.tvSalePirce.setText("¥"+list.get(position).getShop_price());
            /**在售人数*/
                holder.tvSellCount.setText("在售人数"+list.get(position).getOn_sell_num());
            /**原价不大于0时隐藏原价*/
            if (Double.parseDouble(list.get(position).getMarket_price())<=0){
                holder.tvRealPirce.setVisibility(View.GONE);
            }else{
                holder.tvRealPirce.setVisibility(View.VISIBLE);
                /**商品原价*/
                holder.tvRealPirce.setText("¥"+list.get(position).getMarket_price());
                // ORs in strike-through while keeping the paint's other flags, so the original
                // price shows crossed out.
                holder.tvRealPirce.getPaint().setFlags(holder.tvRealPirce.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            }
            /**偶数位显示分隔线*/
            if (position%2==0){
                holder.viewLine.setVisibility(View.VISIBLE);
            }else{
                holder.viewLine.setVisibility(View.GONE);
            }
            // Replaced on each bind, so a recycled cell opens the item at its current position.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    // An isGroup of "0" opens GoodsInfoActivity and any other value opens
                    // GoodsInfoFGActivity; both receive the goodsId extra.
                    if ("0".equals(isGroup))
                        intent.setClass(getActivity(), GoodsInfoActivity.class);
                    else intent.setClass(getActivity(), GoodsInfoFGActivity.class);
                    intent.putExtra("goodsId",list.get(position).getGoods_id());
                    getActivity().startActivity(intent);
                }
            });

            return convertView;
        }
    }

    class GoodsSaleHolder{
        private ImageView ivGoodsImg;
        private TextView tvGoodsName;
        private TextView tvSalePirce;
        private TextView tvRealPirce;
        private TextView tvSellCount;
        private View viewLine ;
    }

    @Override
    protected EntityWrapperLyPresent createPresenter() {
        return new EntityWrapperLyPresent(getActivity());
    }
}
