/*
 * Fills rows of item_msg_list from MsgInfo entries with the sender name, the time, content
 * rendered from HTML, and a rounded avatar whose URL comes from the mes_phone field. Clicks on
 * views with the ids agree or refuse are forwarded, together with the view's R.id.one tag, to an
 * optional BtnClickListener.
 */
package com.xj.adapter;

import android.graphics.Bitmap;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ly.base.ParentAdapter;
import com.ly.utils.PhoneUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.xj.divineloveparadise.R;
import com.xj.model.MsgInfo;

import java.util.List;

public class MsgAdapter extends
        ParentAdapter<MsgInfo, MsgAdapter.ViewHolder> implements View.OnClickListener {

	private BtnClickListener btnClickListener;

	public MsgAdapter(View rootView, List<MsgInfo> objects) {
		super(rootView, objects, R.layout.item_msg_list);
		options_cir = new DisplayImageOptions.Builder().showImageOnFail(R.drawable.nopic).showImageOnLoading(R.drawable.ic_default).showImageForEmptyUri(R.drawable.nopic).cacheOnDisk(true)
				.imageScaleType(ImageScaleType.EXACTLY).displayer(new RoundedBitmapDisplayer(PhoneUtils.dipToPixels(25.0F))).bitmapConfig(Bitmap.Config.RGB_565).build();
	}

	public class ViewHolder {
		private TextView name;
		private TextView time;
		private TextView info;
		private ImageView img;
	}

	@Override
	public void deal(MsgInfo item, final ViewHolder holder, int posion,
			final View convertView) {
		holder.name.setText(item.getMes_name());
		holder.time.setText(item.getMes_time());
		// Html.fromHtml turns markup in the content into styled text, so tags are not shown
		// literally.
		holder.info.setText(Html.fromHtml(item.getMes_content()));
		// The image URL is taken from getMes_phone and drawn with the rounded options built in the
		// constructor.
		imagerloader.displayImage(item.getMes_phone(), holder.img, options_cir);
	}
	

	public BtnClickListener getBtnClickListener() {
		return btnClickListener;
	}

	public void setBtnClickListener(BtnClickListener btnClickListener) {
		this.btnClickListener = btnClickListener;
	}

	@Override
	public void onClick(View v) {
		// The tag is read before the switch, so both buttons pass the same kind of id string, and
		// it is null on a view with no tag.
		String id  = (String) v.getTag(R.id.one);
		switch (v.getId()) {
		case R.id.agree:
			if (btnClickListener != null) {
				btnClickListener.agreeClick(v, id);
			}
			break;
		case R.id.refuse:
			if (btnClickListener != null) {
				btnClickListener.refuseClick(v, id);
			}
			break;
		default:
			break;
		}
	}

	/**
	 * Receives agree and refuse taps, and fuid is the R.id.one tag of the tapped view.
	 */
	public interface BtnClickListener {
		public void agreeClick(View view, String fuid);

		public void refuseClick(View view, String fuid);
	}

}
