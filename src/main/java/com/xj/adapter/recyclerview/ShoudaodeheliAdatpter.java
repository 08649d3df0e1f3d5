/*
 * Binds received return-gift records to rows in a pull-to-refresh list and routes taps to a
 * caller-supplied CallBack. deal fills each holder from its entity and hides the time header for
 * rows that share the previous row's time. It also stores the position and entity as view tags on
 * the avatar and button. The adapter's own onClick reads those tags back and calls headClick or
 * btClick. Taps elsewhere on the row go through the ViewHolder to mItemClickListener with the
 * holder's adapter position.
 */
package com.xj.adapter.recyclerview;

import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.TextView;

import com.ly.base.ParentRecyclerViewAdapter;
import com.ly.utils.PhoneUtils;
import com.ly.xpullreflesh.pulltoreflesh.library.PullToRefreshRecyclerView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.xj.divineloveparadise.R;
import com.xj.model.ShoudaodeHeli;

import java.util.List;

/**
 * @类描述：收到得回礼适配器
 * 
 **/
public class ShoudaodeheliAdatpter extends
		ParentRecyclerViewAdapter<ShoudaodeHeli, ShoudaodeheliAdatpter.ViewHolder> implements
		OnClickListener {

	public ShoudaodeheliAdatpter(PullToRefreshRecyclerView mRecyclerView, List list) {
		super(mRecyclerView, list, R.layout.item_shoudaodeheli);
		// Avatar options: no disk cache, exact scaling, rounded corners of 25 dp converted to
		// pixels, and placeholder drawables for loading, failure and empty URIs.
		options_cir = new DisplayImageOptions.Builder().showImageOnFail(R.drawable.nopic)
				.showImageOnLoading(R.drawable.ic_default).showImageForEmptyUri(R.drawable.nopic)
				.cacheOnDisk(false).imageScaleType(ImageScaleType.EXACTLY)
				.displayer(new RoundedBitmapDisplayer(PhoneUtils.dipToPixels(25.0F))).bitmapConfig(Bitmap.Config.RGB_565)// 设置为RGB565比起默认的ARGB_8888要节省大量的内存
				.build();
	}

	@Override
	public void deal(ViewHolder vHolder, ShoudaodeHeli entity, int position) {

		imagerloader.displayImage(entity.getImage_url(), vHolder.head, options_cir);
		vHolder.name.setText(entity.getUser_name());
		vHolder.info.setText(entity.getContent());

		// The time header shows only for the first row and for rows whose time differs from the
		// row before, so consecutive records with equal times form one group; e.g. times A, A, B
		// give visible, gone, visible. The equals call requires getTime to be non-null.
		if (position == 0) {
			vHolder.time.setVisibility(View.VISIBLE);
			vHolder.time.setText(entity.getTime());
		} else {
			if (entity.getTime().equals(dataList.get(position - 1).getTime())) {
				vHolder.time.setVisibility(View.GONE);
			} else {
				vHolder.time.setVisibility(View.VISIBLE);
				vHolder.time.setText(entity.getTime());
			}
		}

		// Tags keyed by R.id.one and R.id.two carry the bind-time position and entity to onClick,
		// which casts them back to Integer and ShoudaodeHeli.
		vHolder.button.setTag(R.id.one, position);
		vHolder.button.setTag(R.id.two, entity);
		vHolder.head.setTag(R.id.one, position);
		vHolder.head.setTag(R.id.two, entity);
		vHolder.head.setOnClickListener(this);

		// Both branches set the listener, clickability, text and background, because a recycled
		// holder may still carry the other state from its previous row.
		if (entity.getHadback() == 1) { // 已经回过礼物了
			vHolder.button.setText("已经回礼");
			vHolder.button.setBackgroundResource(R.drawable.btn_gray_edge_selector);
			vHolder.button.setOnClickListener(null);
			vHolder.button.setClickable(false);
		} else {
			vHolder.button.setClickable(true);
			vHolder.button.setText("回礼");
			vHolder.button.setBackgroundResource(R.drawable.btn_green_edge_selector);
			vHolder.button.setOnClickListener(this);
		}
	}

	@Override
	protected ViewHolder getViewHolder(View view) {
		return new ViewHolder(view);
	}

	class ViewHolder extends RecyclerView.ViewHolder implements OnClickListener {
		private TextView name;
		private TextView button;
		private ImageView head;
		private TextView info;
		private TextView time;

		public ViewHolder(View itemView) {
			super(itemView);
			head = (ImageView) itemView.findViewById(R.id.head);
			name = (TextView) itemView.findViewById(R.id.name);
			info = (TextView) itemView.findViewById(R.id.info);
			time = (TextView) itemView.findViewById(R.id.time);
			button = (TextView) itemView.findViewById(R.id.button);
			itemView.setOnClickListener(this);
		}

		@Override
		public void onClick(View v) {
			if (mItemClickListener != null) {
				mItemClickListener.onItemClick(v, getAdapterPosition());
			}
		}
	}

	/**
	 * Receives avatar and button taps; while null, those taps are ignored.
	 */
	private CallBack callBack;

	public static interface CallBack {
		void btClick(View view, int poistion, ShoudaodeHeli entity);

		void headClick(View view, int poistion, ShoudaodeHeli entity);
	}

	public void setCallBack(CallBack callBack) {
		this.callBack = callBack;
	}

	@Override
	public void onClick(View v) {
		// Dispatches by view id, so only the avatar and button views reach a callback; any other
		// id falls to default and does nothing.
		switch (v.getId()) {
		case R.id.head:
			int position = (Integer) v.getTag(R.id.one);
			ShoudaodeHeli entity = (ShoudaodeHeli) v.getTag(R.id.two);
			if (callBack != null) {
				callBack.headClick(v, position, entity);
			}
			break;
		case R.id.button:
			int position1 = (Integer) v.getTag(R.id.one);
			ShoudaodeHeli entity1 = (ShoudaodeHeli) v.getTag(R.id.two);
			if (callBack != null) {
				callBack.btClick(v, position1, entity1);
			}
			break;

		default:
			break;
		}
	}

}
