/*
 * Builds a dialog anchored to the bottom of the screen with three linked wheels for province, city
 * and district, filled from CityOper lookups by level and by link. Provinces are read once at
 * level 1. When the province wheel stops scrolling, the level 2 cities linked to it are reloaded
 * and the district wheel is reset to the first city's districts. When the city wheel stops, that
 * city's level 3 districts are reloaded. The done button passes the names at the current indices
 * to the listener given to show, and closeDb closes the CityOper opened in the constructor.
 */
package com.ly.city;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ly.wheel.widget.OnWheelChangedListener;
import com.ly.wheel.widget.OnWheelScrollListener;
import com.ly.wheel.widget.WheelView;
import com.ly.wheel.widget.adapters.AbstractWheelTextAdapter;
import com.xj.divineloveparadise.R;

import java.util.ArrayList;
import java.util.List;

public class AddressSelector implements View.OnClickListener {
	/**
	 * Indices into mProvinces, mCities and mDistricts that the done button reads; each is set when
	 * its wheel stops scrolling and is reset to 0 whenever that wheel's list is reloaded.
	 */
	private int mCurProvince;
	private int mCurCity;
	private int mCurDistricts;

	/**
	 * True while any of the three wheels is scrolling; the province change listener logs only when
	 * it is false.
	 */
	private boolean scrolling = false;

	private Dialog mAddressDialog;
	private Button mDoneBtn;
	private TextView mAddressTextView;
	private String mCurrentAddress;
	private Context context;
	
	/**
	 * mProvinces is replaced by the level 1 query in initData, while mCities and mDistricts are
	 * cleared and refilled in place by initData and the update methods.
	 */
	private List<City> mProvinces = new ArrayList<City>();
	private List<City> mCities = new ArrayList<City>();
	private List<City> mDistricts = new ArrayList<City>();
	private CityOper cityOper;
	/**
	 * Index of the province whose cities and districts initData preloads; initDialog then reloads
	 * both lists for index 0, so the wheels open on the first province.
	 */
	private int ckProvince = 15;
	private int ckCity = 0;
	private int ckCity2 = 0;
	
	public AddressSelector(Context context) {
		this.context = context;
		initDialog();
	}

	/**
	 * Stores the listener before showing, so the done button reports to the listener from the most
	 * recent show call.
	 */
	public  void show(OkOnclickListener okOnclickListener){
		this.okOnclickListener = okOnclickListener;
		mAddressDialog.show();
	}

	
	// 初始化数据 库的连接
	private void initData(){
		// Creates the CityOper that every later lookup and closeDb use; initDialog calls this
		// before building any wheel.
		cityOper = new CityOper();
		
		// A failure here, such as having no more than 15 provinces, is logged and leaves the lists
		// as filled so far; the lookups in updateCities and updateDistrict run outside any try.
		try {
			mProvinces = cityOper.findByLevel(String.valueOf(1));
			// The level 2 query returns links whose getToid is a child city id, so each link costs
			// one findById call.
			List<link> _link = cityOper.findByLevel(mProvinces.get(ckProvince).getId(), String.valueOf(2));
			mCities.clear();
			for (link ll:_link) {
				City c = cityOper.findById(ll.getToid());
				mCities.add(c);
			}
			
			List<link> _link2 = cityOper.findByLevel(mCities.get(ckCity).getId(), String.valueOf(3));
			mDistricts.clear();
			for (link ll:_link2) {
				City c = cityOper.findById(ll.getToid());
				mDistricts.add(c);
			}
		} catch (Exception e) {
			Log.e("TAG", "initData failed", e);
		}
		
	}
	
	public void closeDb(){
		cityOper.close();
	}

	private void initDialog(){
		initData();

		View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_address, null);
		mDoneBtn = (Button) contentView.findViewById(R.id.btn_done);
		mDoneBtn.setOnClickListener(this);

		//省
		final WheelView province = (WheelView) contentView.findViewById(R.id.wheelview_province);
		// One params object is shared by all three wheels, each getting a third of the screen
		// width.
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(getWheelViewWidth(), LinearLayout.LayoutParams.WRAP_CONTENT);
		province.setLayoutParams(params);
		province.setVisibleItems(4);
		province.setViewAdapter(new AddressAdapter_city(context, mProvinces));

		//市
		final WheelView city = (WheelView) contentView.findViewById(R.id.wheelview_city);
		city.setLayoutParams(params);
		city.setVisibleItems(4);
		// Fills the city wheel for province 0 and sets mCurCity to 0, replacing the cities
		// initData loaded.
		updateCities(city, 0);
		
		province.addChangingListener(new OnWheelChangedListener() {
			@Override
			public void onChanged(WheelView wheel, int oldValue, int newValue) {
				if (!scrolling) {
					Log.d("TAG", "newValue："+province.getCurrentItem());
				}
			}
		});
				
		//区
		final WheelView district = (WheelView) contentView.findViewById(R.id.wheelview_district);
		district.setLayoutParams(params);
		district.setVisibleItems(4);
		// Runs after updateCities, so it reads the districts of the first city of province 0.
		updateDistrict(district, 0);

		city.addChangingListener(new OnWheelChangedListener() {
			@Override
			public void onChanged(WheelView wheel, int oldValue, int newValue) {
				// city changes are applied once scrolling finishes
			}
		});

		//滚动监听
		province.addScrollingListener(new OnWheelScrollListener() {
			@Override
			public void onScrollingStarted(WheelView wheel) {
				scrolling = true;
			}
			@Override
			public void onScrollingFinished(WheelView wheel) {
				scrolling = false;
				// Cities are reloaded only when scrolling stops, not on each change, and the
				// district wheel then follows the new first city.
				mCurProvince = province.getCurrentItem();
				updateCities(city, mCurProvince);
				updateDistrict(district, 0);
			}
		});
		

		city.addScrollingListener(new OnWheelScrollListener() {
			@Override
			public void onScrollingStarted(WheelView wheel) {
				scrolling = true;
			}
			@Override
			public void onScrollingFinished(WheelView wheel) {
				scrolling = false;
				mCurCity = city.getCurrentItem();
				// updateDistrict also resets mCurDistricts to 0 for the newly chosen city.
				updateDistrict(district, mCurCity);
			}
		});

		district.addScrollingListener(new OnWheelScrollListener() {
			@Override
			public void onScrollingStarted(WheelView wheel) {
				scrolling = true;
			}
			@Override
			public void onScrollingFinished(WheelView wheel) {
				scrolling = false;
				mCurDistricts = district.getCurrentItem();
			}
		});
		
		// Only moves the wheel; the lists already match province 0.
		province.setCurrentItem(0);
		mCurProvince = 0;

		mAddressDialog = new Dialog(context, R.style.apply_Transparent_Dialog);
		mAddressDialog.setContentView(contentView);
		// Closing by an outside touch calls no listener, unlike the done button.
		mAddressDialog.setCanceledOnTouchOutside(true);
		Window wind = mAddressDialog.getWindow();
		wind.setGravity(Gravity.BOTTOM);
	}

	private class AddressAdapter_city extends AbstractWheelTextAdapter {

		private List<City> addressList;
		
		protected AddressAdapter_city(Context context, List<City> list) {
			super(context, R.layout.layout_item_address, NO_RESOURCE);
			setItemTextResource(R.id.tv_address_item);
			this.addressList = list;
		}

		@Override
		public View getItem(int index, View cachedView, ViewGroup parent) {
			return super.getItem(index, cachedView, parent);
		}

		@Override
		public int getItemsCount() {
			if (addressList != null) {
				return addressList.size();
			}
			return 0;
		}

		@Override
		protected CharSequence getItemText(int index) {
			// Shows each entry's getFullname; index must be below getItemsCount.
			return addressList.get(index).getFullname();
		}
		
	}
	
	
	public interface OkOnclickListener{
		public void onClick(View view, String province,String city,String district);
	}
	
	private OkOnclickListener okOnclickListener;
	
	/**
	 * Example: index 2 reads the level 2 links of the third province, rebuilds mCities from their
	 * target ids, installs a new adapter and moves the wheel and mCurCity to 0.
	 */
	private void updateCities(WheelView view, int index) {
		List<link> _link = cityOper.findByLevel(mProvinces.get(index).getId(), String.valueOf(2));
		mCities.clear();
		for (link ll:_link) {
			City c = cityOper.findById(ll.getToid());
			mCities.add(c);
		}
		
		view.setViewAdapter(new AddressAdapter_city(context, mCities));
		view.setCurrentItem(0);
		mCurCity = 0;
	}
	
	/**
	 * Loads into mDistricts the level 3 districts of the city at index, which must lie within
	 * mCities, then installs a new adapter and resets the wheel and mCurDistricts to 0.
	 */
	private void updateDistrict(WheelView view, int index) {
		if (null != mCities) {
			ckCity = 0;
			List<link> _link = cityOper.findByLevel(mCities.get(index).getId(), String.valueOf(3));
			mDistricts.clear();
			for (link ll:_link) {
				City c = cityOper.findById(ll.getToid());
				mDistricts.add(c);
			}
		}else {
			mDistricts = new ArrayList<City>();
		}

		view.setViewAdapter(new AddressAdapter_city(context, mDistricts));
		view.setCurrentItem(0);
		mCurDistricts= 0;
	}
	
	/**
	 * Example: a display 1080 pixels wide gives each wheel 360 pixels.
	 */
	private int getWheelViewWidth() {
		Resources res = context.getResources();
		DisplayMetrics dm = res.getDisplayMetrics();
		return dm.widthPixels / 3;
	}

	@Override
	public void onClick(View v) {
		int vId = v.getId();
		if (vId ==R.id.btn_done) {
			// Dismisses first, then reports full names at the current indices; the district is an
			// empty string when the current city has no districts.
			mAddressDialog.dismiss();
			if (null != okOnclickListener)
				okOnclickListener.onClick(v, mProvinces.get(mCurProvince).getFullname(),mCities.get(mCurCity).getFullname(),mDistricts.isEmpty() ? "" : mDistricts.get(mCurDistricts).getFullname());
		}
	}

}
