/*
 * Shows a paged product list below a header that holds a rotating banner, a countdown text and
 * three picture tiles, and sends taps to product, shop or web screens. initView builds the header
 * and list, starts a separate request for the three tiles and wires the top bar; event wires the
 * click handlers and registers the fragment with the presenter. initData asks the presenter for a
 * page, and ongetMyBabyResult either rolls the page back on failure or merges the rows, keeps the
 * banners and total, and calls setValue to redraw. The page counter, dataList and the last good
 * response are shared by the paging callbacks and the click handlers.
 */
package com.xj.newMvp.fragment;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.ly.net.volleys.VolleyErrorHelper;
import com.ly.utils.Logger;
import com.ly.view.xlistview.XListView;
import com.ixlario.base.utils.Log;
import com.xj.activity.newactivity20160315.PublicInfoWebActivity;
import com.xj.adapter.MyBabyAdapter;
import com.xj.divineloveparadise.R;
import com.xj.main.MainActivity;
import com.xj.model.BabyProductItem;
import com.xj.mvp.presenter.PublicPresenter;
import com.xj.mvp.view.IGetMybabyListView;
import com.xj.mvp.view.activity.AliShopCarActivity;
import com.xj.mvp.view.activity.AliShopDetailActivity;
import com.xj.mvp.view.activity.AliShopOrderActivity;
import com.xj.mvp.view.activity.BabyProductActivity;
import com.xj.mvp.view.activity.MyBabyFenLeiActivity;
import com.xj.mvp.view.activity.base.BaseFragmentMvpLy;
import com.xj.newMvp.Entity.GoodsThreeInfoEntity;
import com.xj.newMvp.GoodsInfoActivity;
import com.xj.newMvp.http.CommonRequest;
import com.xj.newMvp.http.DoNetWork;
import com.xj.utils.CommonUtil;
import com.xj.utils.ImageOptions;
import com.xj.utils.PublicShowDiglogFactory;
import com.xj.utils.PublicStartActivityOper;
import com.xj.utils.UrlUtils;
import com.xj.wrapper.MybabyListWrapper;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class BabyStreeFragment extends BaseFragmentMvpLy implements XListView.IXListViewListener,IGetMybabyListView,View.OnClickListener {
	private MyBabyAdapter adapter;
	/**
	 * Rows shown by the list. It is passed to the adapter at construction and never reassigned; it
	 * is cleared on page 1 and appended to for later pages.
	 */
	private List<BabyProductItem> dataList = new ArrayList();
	/**
	 * Stays null until the first successful response; banner clicks and setData skip it while
	 * null, and a clicked banner position indexes straight into it.
	 */
	private List<com.xj.model.Banner> banners;// 顶部全局广告
	/**
	 * Page to request next, starting at 1; onLoadMore raises it before the request and
	 * onListFailed lowers it again if that request fails.
	 */
	private int page = 1;
	/**
	 * Item count reported by the server, compared with dataList's size in setValue to decide
	 * whether pull-to-load stays on.
	 */
	private int total = 0;
	private ImageView ivSearch;
	XListView mListView;
	ImageView img1;
	ImageView img2;
	ImageView img3;
	private TextView tvTitle;
	private ImageView ivBack;
	TextView timeTv;
	Toolbar mToolBar;
	TextView mTitleTv;
	View listviewLoadingLayout;
	ImageView empty_img;
	TextView empty_img_info;
	Button empty_img_btn;
	View empty_layout;

    Banner banner;
    /**
     * Banner image URLs, rebuilt from banners in the same order on every successful response.
     */
    private List<String> dataListImg = new ArrayList<>();

	private String goods_ids = "";
	private String title = "";
	private String cat_id = "";
	private String share_url = "";
	private String share_disc = "";
	private String share_content = "";

	private String imgStr = "";
	private String dataUrl = "";
	/**
	 * Last successful list response; setData reads its countdown, and each tile click needs it and
	 * its A, B or C part to be non-null.
	 */
	private MybabyListWrapper data;
	/**
	 * Assigned only when the tile request returns at least one item, so whenever it is non-null,
	 * index 0 exists.
	 */
	private GoodsThreeInfoEntity goodsThreeInfoEntity;

	@Override
	public int getPageSise() {
		return 30;
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_mybaby;
	}

	@Override
	public void initView() {
		//关联你自定义的头文件
		View mHeaderView = LayoutInflater.from(context).inflate(R.layout.headview_mybaby, null);
		tvTitle= (TextView) m_view.findViewById(R.id.public_toolbar_title_tv);
		tvTitle.setText("赛客宝贝街");

		banner = (Banner)mHeaderView.findViewById(R.id.banner);

		img1 = (ImageView) mHeaderView.findViewById(R.id.img1);
		img2 = (ImageView) mHeaderView.findViewById(R.id.img2);
		img3 = (ImageView) mHeaderView.findViewById(R.id.img3);
		timeTv= (TextView)mHeaderView.findViewById(R.id.timeTv);

		// The right-hand top-bar icon is shown as a category button that opens
		// MyBabyFenLeiActivity.
		ivSearch = (ImageView) m_view.findViewById(R.id.iv_headright);
		this.ivSearch.setVisibility(View.VISIBLE);
		ivSearch.setImageResource(R.mipmap.mybaby_fl);

		mListView = (XListView) m_view.findViewById(R.id.xlistview);
		//添加到listview里面
		mListView.addHeaderView(mHeaderView);

		mListView.setXListViewListener(this);
		// Pull-to-load stays off until setValue finds fewer rows than total.
		mListView.setPullLoadEnable(false);
		adapter = new MyBabyAdapter(mListView, this.dataList);
		mListView.setAdapter(adapter);
		// event() uses publicPresenter, banner and mListView as set here, so it must run after
		// initView.
		publicPresenter = new PublicPresenter();
		ivSearch.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				PublicStartActivityOper.startActivity(context, MyBabyFenLeiActivity.class, new String[0]);
			}
		});
		// The tile request runs apart from the presenter's list request, so tiles and list can
		// arrive in either order; tile taps wait for both.
		getGoodsInfo();
		ivBack = (ImageView) m_view.findViewById(R.id.mvp_left_text);
		this.ivBack.setVisibility(View.VISIBLE);

		ivBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// When CommonUtil.getFirst returns "2", MainActivity is started before this
				// activity finishes; otherwise the activity just finishes.
				if (CommonUtil.getFirst(activity).equals("2")) {
					startActivity(new Intent(activity, MainActivity.class));
				}

				activity.finish();
			}
		});
	}

	/**
	 * Reconfigures and restarts the carousel with the current dataListImg: accordion transitions,
	 * autoplay every 2000 ms, and images loaded through GlideImageLoader. It runs on each
	 * successful response that carries banners, so the carousel is rebuilt on every refresh and
	 * page load.
	 */
	private void bannerOper(){
      banner.setBannerStyle(7);
      banner.setImageLoader(new GlideImageLoader());
      banner.setImages(dataListImg);
      banner.setBannerAnimation(Transformer.Accordion);
      banner.isAutoPlay(true);
      banner.setDelayTime(2000);
      banner.setIndicatorGravity(7);
			banner.setViewPagerIsScroll(true);
      banner.start();
	}

	@Override
	public void onStart() {
		super.onStart();
		//开始轮播
		banner.startAutoPlay();
	}

	@Override
	public void onStop() {
		super.onStop();
		//结束轮播
		banner.stopAutoPlay();
	}


	/**
	 * Handles the cart and order buttons; the binding class attaches this method to ali_car and
	 * ali_order, because the fragment sets no listener on them itself.
	 */
	void click(View view) {
		switch (view.getId()) {
			case R.id.ali_car:
				PublicStartActivityOper.startActivity(context, AliShopCarActivity.class, new String[0]);
				break;
			case R.id.ali_order:
				PublicStartActivityOper.startActivity(context, AliShopOrderActivity.class, new String[0]);
				break;
		}
	}

	@Override
	public void event() {
		banner.setOnBannerListener(new OnBannerListener() {
			@Override
			public void OnBannerClick(int position) {
				Logger.LOG("TAG_LOG",position+"-------------");
				// A banner position matches an index in banners, because dataListImg is filled
				// from banners in the same order.
				if (banners != null) {
					ggOper(banners.get(position));
				}
			}
		});
		publicPresenter.addIView(IGetMybabyListView.class, this);
		this.mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Logger.LOG("TAG_LOG",position+"-------------");
				// Positions below 2 are header rows and are ignored; position 2 is dataList index
				// 0, so a tap at position 5 opens dataList item 3.
				if(position>=2){
					// Special type 0 opens the product screen with the goods ids, an empty second
					// argument, the name and the share fields; any other type opens the shop
					// detail screen with the sponsored link in first place.
					if (dataList.get(position-2).getSpecial_type() == 0) {
						PublicStartActivityOper.startActivity(context, BabyProductActivity.class, new String[] {
								dataList.get(position-2).getGoods_ids(), "",
								dataList.get(position-2).getName(),
								dataList.get(position-2).getShare_url(),
								dataList.get(position-2).getShare_content(),
								dataList.get(position-2).getPict_url(),
								dataList.get(position-2).getShare_title()

						});
					} else {
						PublicStartActivityOper.startActivity(context, AliShopDetailActivity.class, new String[]{
								dataList.get(position-2).getSponsored_links(),
								dataList.get(position-2).getShare_url(),
								dataList.get(position-2).getShare_content(),
								dataList.get(position-2).getPict_url(),
								dataList.get(position-2).getShare_title()
						});
					}
				}

			}
		});
		// All three tiles go to onClick, which checks that both the list response and the tile
		// response are present.
		img1.setOnClickListener(this);
		img2.setOnClickListener(this);
		img3.setOnClickListener(this);
	}

	@Override
	public String getType() {
		return null;
	}

	@Override
	public void initData() {
		// The full loading view appears only for the first page; refreshes and later pages use the
		// list's own pull indicators.
		if(page==1){
			setListLoading(true);
		}
		// The result comes back through ongetMyBabyResult.
		publicPresenter.getMybabyList();
	}
	/**
	 * Rebuilds the banner images only when the response had banners, then shows the countdown.
	 * data must already hold the response, which ongetMyBabyResult assigns before it calls
	 * setValue.
	 */
	private void setData(){
		if(banners != null) {
			dataListImg.clear();
			for (int i = 0; i < banners.size(); i++) {
				dataListImg.add(banners.get(i).getAd_img());
			}
            bannerOper();
		}
		timeTv.setText(data.getCount_down());
	}
	@Override
	public void setValue() {
		setData();
		mListView.stopLoadMore();
		mListView.stopRefresh();
		// Pull-to-load is on only when 0 < rows < total: with a total of 45, 30 rows turn it on
		// and 45 rows turn it off.
		if (dataList.size() == 0) {
			mListView.setPullLoadEnable(false);
		} else if (dataList.size() < total) {
			mListView.setPullLoadEnable(true);
		} else {
			mListView.setPullLoadEnable(false);
		}
		adapter.notifyDataSetChanged();
		setListLoading(false);
	}

	@Override
	public void refreshByNet() {

	}

	@Override
	public void refresh() {
		// Both refresh paths go back to page 1 so that the response replaces dataList instead of
		// being appended.
		page = 1;
		initData();
	}

	@Override
	public void onRefresh() {
		page = 1;
		initData();
	}

	@Override
	public void onLoadMore() {
		// The page is raised before the request, and onListFailed undoes this on failure, so the
		// next attempt asks for the same page.
		page++;
		initData();
	}
	@Override
	public int getPage() {
		return page;
	}

	/**
	 * Rolls back a load-more page, stops both list indicators and hides the loading view; page 1
	 * is never lowered.
	 */
	private void onListFailed() {
		if (page > 1) {
			page--;
		}
		mListView.stopLoadMore();
		mListView.stopRefresh();
		setListLoading(false);
	}

	@Override
	public void ongetMyBabyResult(MybabyListWrapper data) {
		// A transport error goes to showErroToFinish with the error text, and a reply with any
		// status other than 10000 goes to the shared status dialog; only status 10000 updates the
		// list.
		if(data.isError()){
			onListFailed();
			showErroToFinish(VolleyErrorHelper.getMessage(data.getMyError()));
		}else{
			if(data.getStatus()!=10000){//返回错误状态码处理
				onListFailed();
				PublicShowDiglogFactory.codeBackResultOper(data.getStatus(),data.getDesc(),context);
			}else{
				// Page 1 replaces the rows and later pages append; banners, total and data are
				// overwritten by each successful page.
				if (page == 1) {
					dataList.clear();
				}
				dataList.addAll(data.getList_goods());
				banners = data.getBanner();
				total = data.getTotal();
				this.data=data;
				setValue();
			}
		}
	}


    /**
     * Fetches the tile products from GOODS_URL and parses them into GoodsThreeInfoEntity through
     * the TypeToken type. With two items, tiles 1 and 2 get images; with three or more, all three
     * are loaded; with one item the entity is stored but no image is loaded.
     */
    public void getGoodsInfo(){
        String url= UrlUtils.GOODS_URL;
        Type type = new TypeToken<GoodsThreeInfoEntity>() {}.getType();
        CommonRequest request=new CommonRequest(activity,url);
        new DoNetWork<GoodsThreeInfoEntity>(activity,url,type,request,"", new DoNetWork.EntityAccessListener<GoodsThreeInfoEntity>() {
            @Override
            public void onSuccess(GoodsThreeInfoEntity response) {
                if(response.getData().size()>0){
                    goodsThreeInfoEntity=response;
                    Log.e("size",response.getData().size()+"");
                    if(response.getData().size()>1){
                    	imageLoader.displayImage(response.getData().get(0).getImg(),img1, ImageOptions.options);
                    	imageLoader.displayImage(response.getData().get(1).getImg(),img2, ImageOptions.options);
                    }
                    if(response.getData().size()>2){
                    	imageLoader.displayImage(response.getData().get(0).getImg(),img1, ImageOptions.options);
                    	imageLoader.displayImage(response.getData().get(1).getImg(),img2, ImageOptions.options);
                    	imageLoader.displayImage(response.getData().get(2).getImg(),img3, ImageOptions.options);
                    }

                }
            }
        },true,false);
    }

	@Override
	public String getViewClassName() {
		return this.getClass().getName();
	}

	@Override
	public void showWarning(int code, String msg) {
		// Only the message is shown; the code argument is not used.
		showDialog.show(msg);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch(item.getItemId()){
			// The menu category action opens the same screen as the top-bar icon, and the item
			// still goes on to super.
			case R.id.action_fl:
				PublicStartActivityOper.startActivity(context, MyBabyFenLeiActivity.class, new String[0]);
				break;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onClick(View v) {
		switch(v.getId()){
          case R.id.img1:
            // Tile 1 needs the list response's A part and the tile response. Index 0 exists
            // whenever goodsThreeInfoEntity is set, so no size check is made. The goods id travels
            // as the goodsId extra.
            if(data!=null&&data.getA()!=null&&goodsThreeInfoEntity!=null&&goodsThreeInfoEntity.getData().get(0)!=null){
              Intent intent=new Intent(activity, GoodsInfoActivity.class);
              intent.putExtra("goodsId",goodsThreeInfoEntity.getData().get(0).getGoods_id());
              startActivity(intent);
            }
            break;
          case R.id.img2:
            // Tiles 2 and 3 also check the item count, because the tile response can hold fewer
            // than three items.
            if(data!=null&&data.getB()!=null&&goodsThreeInfoEntity!=null&&goodsThreeInfoEntity.getData().size()>1&&goodsThreeInfoEntity.getData().get(1)!=null){
              Intent intent=new Intent(activity, GoodsInfoActivity.class);
              intent.putExtra("goodsId",goodsThreeInfoEntity.getData().get(1).getGoods_id());
              startActivity(intent);
            }
            break;
          case R.id.img3:
            if(data!=null&&data.getC()!=null&&goodsThreeInfoEntity!=null&&goodsThreeInfoEntity.getData().size()>2&&goodsThreeInfoEntity.getData().get(2)!=null){
              Intent intent=new Intent(activity, GoodsInfoActivity.class);
              intent.putExtra("goodsId",goodsThreeInfoEntity.getData().get(2).getGoods_id());
              startActivity(intent);
            }
            break;

		}
	}

	/**
	 * Media type 1 opens the banner's ad link in the web screen. Otherwise the banner is routed
	 * like a list row by its special type, except that the shop detail screen gets the banner
	 * image instead of pict_url.
	 */
	private void ggOper(com.xj.model.Banner banner){
		if(banner.getMedia_type()==1){
			PublicStartActivityOper.startActivity(context, PublicInfoWebActivity.class,new String[]{
					banner.getAd_link()
			});
		}else{
			if (banner.getSpecial_type() == 0) {
				PublicStartActivityOper.startActivity(context, BabyProductActivity.class, new String[] {
								banner.getGoods_ids(),"",
								banner.getName(),
								banner.getShare_url(),
								banner.getShare_content(),
								banner.getPict_url(),
								banner.getShare_title()

						});
			} else {
				PublicStartActivityOper.startActivity(context, AliShopDetailActivity.class, new String[]{
								banner.getSponsored_links(),
								banner.getShare_url(),
								banner.getShare_content(),
								banner.getAd_img(),
								banner.getShare_title()
				});
			}
		}
	}


    //自定义图片加载器
    private class GlideImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
        	// Adapts the banner library's loader to the fragment's imageLoader; each path is
        	// turned into a URL string with toString.
        	imageLoader.displayImage(path.toString(),imageView,ImageOptions.options);
        }
    }
}
