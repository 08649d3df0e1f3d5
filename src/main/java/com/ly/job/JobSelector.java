/*
 * Builds a bottom-anchored dialog with two linked wheels. The left wheel lists the top-level
 * entries read through `JobOper`; the right wheel lists the second-level entries belonging to the
 * chosen left entry. When the left wheel comes to rest, the right wheel is reloaded and its choice
 * reset to 0. The resting index of each wheel is kept in `ck_data1` and `ck_data2`. The dialog is
 * built once in the constructor, `show()` stores the callback and displays it, and the Done button
 * reports the two chosen names. `closeDb()` releases the database once the selector is no longer
 * needed.
 */
package com.ly.job;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ly.model.Data;
import com.ly.wheel.widget.OnWheelChangedListener;
import com.ly.wheel.widget.OnWheelScrollListener;
import com.ly.wheel.widget.WheelView;
import com.ly.wheel.widget.adapters.AbstractWheelTextAdapter;
import com.xj.divineloveparadise.R;

import java.util.ArrayList;
import java.util.List;

public class JobSelector implements View.OnClickListener {

	private JobOper jobOper;
	/**
	 * Shared by both wheels: set true when either starts scrolling and false when it stops. The
	 * change listeners act only while it is false.
	 */
	private boolean scrolling = false;
	
	private List<Data> data1 = new ArrayList<Data>();//一级职业
	
	private List<Data> data2  = new ArrayList<Data>();;//二级职业
	
	
	private OkOnclickListener okOnclickListener;
	/**
	 * Indices into `data1` and `data2`, updated only when a scroll finishes or the right wheel is
	 * reloaded.
	 */
	private int ck_data1;//当前1切点
	private int ck_data2;//当前2切点
	private Context context;
	private Button mDoneBtn;
	private Dialog mAddressDialog;//职业对话框
	
	public interface OkOnclickListener {
		void onClick(View view, String info, String addrid);
	}

	public JobSelector(Context context) {
		this.context = context;
		this.initDialog();
	}

	/**
	 * May be called again; each call replaces the previous callback.
	 */
	public void show(OkOnclickListener onclick) {
		this.okOnclickListener = onclick;
		mAddressDialog.show();
	}

	/**
	 * Constructing `JobOper` opens the database. If loading fails, `data1` keeps the empty list it
	 * was declared with, and both wheels show nothing.
	 */
	private void initData() {
		jobOper = new JobOper();
		try {
			data1 = jobOper.findAllFromData1();
		} catch (Exception e) {
		}
	}

	public void closeDb() {
		jobOper.close();
	}
	
	private void initDialog() {
		// Must run first, because the adapters and `updateCities` read `data1` and `jobOper`.
		initData();
		View view = LayoutInflater.from(context).inflate(R.layout.dialog_address2, null);
		((TextView) view.findViewById(io.rong.imkit.R.id.tv_title)).setText("职业选择");
		mDoneBtn = (Button) view.findViewById(R.id.btn_done);
		mDoneBtn.setOnClickListener(this);
		/*初始化滚轮*/
		final WheelView wheelView1 = (WheelView) view.findViewById(R.id.wheelview_province);
		// Each wheel gets half the screen width, e.g. 1080 px gives 540 px. The same params object
		// is reused for the second wheel.
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(getWheelViewWidth(), LinearLayout.LayoutParams.WRAP_CONTENT);
		wheelView1.setLayoutParams(params);
		wheelView1.setVisibleItems(4);
		wheelView1.setViewAdapter(new AddressAdapter_city(context, data1));
		
		final WheelView wheelView2 = (WheelView) view.findViewById(R.id.wheelview_city);
		wheelView2.setLayoutParams(params);
		wheelView2.setVisibleItems(4);
		// Fills the right wheel for the first left entry before any listener is attached.
		updateCities(wheelView2, 0);
		/*滚轮事件监听*/
		wheelView1.addChangingListener(new OnWheelChangedListener() {
			public void onChanged(WheelView wheel, int oldValue, int newValue) {
				if (!scrolling) {
					Log.d("TAG","newValue："+wheelView1.getCurrentItem());
				}
			}
		});
		wheelView2.addChangingListener(new OnWheelChangedListener() {
			public void onChanged(WheelView wheel, int oldValue, int newValue) {
				if (!scrolling) {
				}
			}
		});

		wheelView1.addScrollingListener(new OnWheelScrollListener() {
			public void onScrollingStarted(WheelView wheel) {
				scrolling = true;
			}

			public void onScrollingFinished(WheelView wheel) {
				scrolling = false;
				// The index is read only after the scroll settles, then the right wheel is
				// reloaded for it.
				ck_data1 = wheelView1.getCurrentItem();
				updateCities(wheelView2, ck_data1);
			}
		});
		wheelView2.addScrollingListener(new OnWheelScrollListener() {
			public void onScrollingStarted(WheelView wheel) {
				scrolling = true;
			}

			public void onScrollingFinished(WheelView wheel) {
				scrolling = false;
				ck_data2 = wheelView2.getCurrentItem();
				
			}
		});
		/*初始化滚轮数值*/
		wheelView1.setCurrentItem(0);
		// Matches the item set just above, so pressing Done without scrolling picks the first
		// entries.
		ck_data1=0;//初始化后第一次的点击数据
		
		mAddressDialog = new Dialog(context, R.style.apply_Transparent_Dialog);
		mAddressDialog.setContentView(view);
		mAddressDialog.setCanceledOnTouchOutside(true);
		mAddressDialog.getWindow().setGravity(Gravity.BOTTOM);
	}
	
	/*更新第二个滚轮的数据*/
	private void updateCities(WheelView wheelView2, int ckdata1) {
		try {
			// If `data1` is empty, `get` throws and the exception is caught. `data2` and the right
			// wheel's adapter then keep their previous contents.
			data2 = jobOper.findDataByData1IDFromData2(data1.get(ckdata1).getId());//更新的数据
			wheelView2.setViewAdapter(new AddressAdapter_city(context, data2));
			wheelView2.setCurrentItem(0);//初始化点击
			ck_data2=0;//初始化后第一次的点击数据
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private class AddressAdapter_city extends AbstractWheelTextAdapter {
		private List<Data> addressList;

		protected AddressAdapter_city(Context context, List<Data> addressList) {
			super(context, R.layout.layout_item_address, 0);
			setItemTextResource(R.id.tv_address_item);
			this.addressList = addressList;
		}

		@Override
		public View getItem(int index, View convertView, ViewGroup parent) {
			return super.getItem(index, convertView, parent);
		}

		@Override
		public int getItemsCount() {
			// A null list counts as zero items.
			return addressList != null ? addressList.size() : 0;
		}

		@Override
		protected CharSequence getItemText(int index) {
			return addressList.get(index).getName();
		}
	}

	private int getWheelViewWidth() {
		DisplayMetrics metrics = context.getResources().getDisplayMetrics();
		return metrics.widthPixels / 2 ;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_done:
			mAddressDialog.dismiss();
			// The dialog is dismissed first. The callback runs only when both indices fall inside
			// their lists, so with an empty list the dialog just closes. The third argument
			// receives the second-level name, not an id.
			if (this.okOnclickListener != null && ck_data1 < data1.size()
					&& data2 != null && ck_data2 < data2.size())
				this.okOnclickListener.onClick(v, data1.get(ck_data1).getName(),data2.get(ck_data2).getName());
			break;
		}
	}

}
