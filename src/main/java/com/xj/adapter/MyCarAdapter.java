/*
 * Lists MyCar entries in item_mycar_prt rows, showing the bank name, the bank number and a bank
 * icon loaded with the base class's image options.
 */
package com.xj.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ly.base.ParentAdapter;
import com.xj.divineloveparadise.R;
import com.xj.model.MyCar;

import java.util.List;

public class MyCarAdapter extends
        ParentAdapter<MyCar, MyCarAdapter.ViewHolder> implements View.OnClickListener {

	public MyCarAdapter(View rootView, List<MyCar> objects) {
		super(rootView, objects, R.layout.item_mycar_prt);
	}

	public class ViewHolder {
		private ImageView ico;
		private TextView bank_name;
		private TextView bank_info;
	}

	@Override
	public void deal(MyCar item, final ViewHolder holder, int posion,
			View convertView) {
		holder.bank_name.setText(item.getBank_name());
		// The second text line shows the value from getBank_no.
		holder.bank_info.setText(item.getBank_no());
		imagerloader.displayImage(item.getBank_img(), holder.ico, options);
	}

	@Override
	public void onClick(View arg0) {
		switch (arg0.getId()) {
		default:
			break;
		}
	}
	

}
