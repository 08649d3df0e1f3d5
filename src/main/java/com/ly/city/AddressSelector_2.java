/*
 * Builds a dialog anchored to the bottom of the screen with two linked wheels for province and
 * city, filled from CityOper lookups. Provinces are read once at level 1, and whenever the
 * province wheel stops scrolling the level 2 cities linked to the chosen province are reloaded and
 * the city wheel goes back to its first entry. The done button dismisses the dialog and reports
 * the current pair as full names to a stored OkOnclickListener and as City objects to a stored
 * OkOnclickListener2. closeDb closes the CityOper opened in the constructor.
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

public class AddressSelector_2 implements View.OnClickListener {
	/**
	 * Indices into mProvinces and mCities that the done button reads; each is set when its wheel
	 * stops, and mCurCity is reset to 0 whenever cities are reloaded.
	 */
	private int mCurProvince;
	private int mCurCity;
	private int mCurDistricts;

	private boolean scrolling = false;

	private Dialog mAddressDialog;
	private Button mDoneBtn;
	private TextView mAddressTextView;
	private String mCurrentAddress;
	private Context context;

	private List<City> mProvinces = new ArrayList<City>();
	private List<City> mCities = new ArrayList<City>();
	private CityOper cityOper;
	/**
	 * Index of the province whose cities initData preloads; initDialog reloads them for index 0.
	 */
	private int ckProvince = 15;
	private int ckCity = 0;
	private int ckCity2 = 0;

	public AddressSelector_2(Context context) {
		this.context = context;
		initDialog();
	}

	public  void show(OkOnclickListener okOnclickListener){
		this.okOnclickListener = okOnclickListener;
		mAddressDialog.show();
	}
	
	/**
	 * Setting this listener does not clear one stored by the other show overload, so after both
	 * have been used the done button calls both.
	 */
	public  void show(OkOnclickListener2 okOnclickListener2){
		this.okOnclickListener2 = okOnclickListener2;
		mAddressDialog.show();
	}


	// 初始化数据 库的连接
	private void initData(){
		cityOper = new CityOper();
		
		// Exceptions are caught and dropped, so a failed load leaves the lists as filled so far.
		try {
			mProvinces = cityOper.findByLevel(String.valueOf(1));
			List<link> _link = cityOper.findByLevel(mProvinces.get(ckProvince).getId(), String.valueOf(2));
			mCities.clear();
			for (link ll:_link) {
				City c = cityOper.findById(ll.getToid());
				mCities.add(c);
			}
		} catch (Exception e) {
		}
	}
	
	public void closeDb(){
		cityOper.close();
	}

	private void initDialog(){
		initData();

		View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_address2, null);
		mDoneBtn = (Button) contentView.findViewById(R.id.btn_done);
		mDoneBtn.setOnClickListener(this);

		//省
		final WheelView province = (WheelView) contentView.findViewById(R.id.wheelview_province);
		// Shared by both wheels, each getting half the screen width.
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(getWheelViewWidth(), LinearLayout.LayoutParams.WRAP_CONTENT);
		province.setLayoutParams(params);
		province.setVisibleItems(4);
		province.setViewAdapter(new AddressAdapter_city(context, mProvinces));

		//市
		final WheelView city = (WheelView) contentView.findViewById(R.id.wheelview_city);
		city.setLayoutParams(params);
		city.setVisibleItems(4);
		// Replaces the cities initData loaded with those of province 0 and sets mCurCity to 0.
		updateCities(city, 0);

		province.addChangingListener(new OnWheelChangedListener() {
			@Override
			public void onChanged(WheelView wheel, int oldValue, int newValue) {
				if (!scrolling) {
					Log.d("TAG", "newValue："+province.getCurrentItem());
				}
			}
		});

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
				// Cities are reloaded only when scrolling stops, so mCurCity returns to 0 for each
				// new province.
				mCurProvince = province.getCurrentItem();
				updateCities(city, mCurProvince);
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
			}
		});


		// Only moves the wheel; the city list already matches province 0.
		province.setCurrentItem(0);
		mCurProvince = 0;

		mAddressDialog = new Dialog(context, R.style.apply_Transparent_Dialog);
		mAddressDialog.setContentView(contentView);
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
		public void onClick(View view, String province,String city);
	}
	
	public interface OkOnclickListener2{
		public void onClick(View view, City province,City city);
	}

	private OkOnclickListener okOnclickListener;
	private OkOnclickListener2 okOnclickListener2;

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

	private int getWheelViewWidth() {
		Resources res = context.getResources();
		DisplayMetrics dm = res.getDisplayMetrics();
		// Example: a display 1080 pixels wide gives each wheel 540 pixels.
		return dm.widthPixels / 2;
	}

	@Override
	public void onClick(View v) {
		int vId = v.getId();
		if (vId ==R.id.btn_done) {
			mAddressDialog.dismiss();
			// Each stored listener is called in turn with the same indices, the first with names
			// and the second with the City objects.
			if (null != okOnclickListener)
			okOnclickListener.onClick(v, mProvinces.get(mCurProvince).getFullname(),mCities.get(mCurCity).getFullname());
			if (null != okOnclickListener2)
			okOnclickListener2.onClick(v, mProvinces.get(mCurProvince),mCities.get(mCurCity));
		}
	}

}
