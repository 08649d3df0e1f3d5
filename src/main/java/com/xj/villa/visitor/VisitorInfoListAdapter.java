/*
 * Fills a grid with visitor entries: a round-cornered avatar, the name, and the visit time with a
 * memo, laid out by a type flag. getView reuses rows through a tag holder, then rebinds every
 * field and the click handler on each call so a recycled row shows no old data. Avatars load
 * through the shared image loader with the options below, and a row click reports the visitor uid
 * to the registered listener.
 */
package com.xj.villa.visitor;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ly.appmanager.AppUserHelp;
import com.ly.utils.PhoneUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.xj.divineloveparadise.R;
import com.xj.model.VisitorInfoModel.VisitorInfoBean;

import java.util.List;

public class VisitorInfoListAdapter extends BaseAdapter {

	private Context activity;
	private List<VisitorInfoBean> list;
	private int mType;

	/**
	 * Keeps the given list by reference, so addList edits the caller's list in place; when a user
	 * is logged in, their uid is read once here.
	 */
	public VisitorInfoListAdapter(Context context,List<VisitorInfoBean> list,int type) {
		this.activity = context;
		this.list = list;
		this.mType = type;
		if (AppUserHelp.getInstance().isLogin()) {
			myUid = AppUserHelp.getAppManager().getUserInfo().getUid();
		}
	}

	/**
	 * 重新设置数据
	 * 
	 * @param list
	 */
	public void addList(List<VisitorInfoBean> list) {
		// Clears and then copies rather than swapping references, so the list object the
		// constructor received is the one emptied and refilled.
		this.list.clear();
		this.list.addAll(list);
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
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

    private String myUid = "";
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		VisitorInfoHolder holder = null;
		if (convertView == null) {
			holder = new VisitorInfoHolder();
			convertView = LayoutInflater.from(activity).inflate(
					R.layout.item_visitor_info, null);
            holder.itemLaout = (LinearLayout)convertView.findViewById(R.id.content_layout);
			holder.head = (ImageView) convertView.findViewById(R.id.head);
			holder.tvName = (TextView) convertView
					.findViewById(io.rong.callkit.R.id.name);
			holder.tvDesc = (TextView) convertView
					.findViewById(io.rong.callkit.R.id.description);
			holder.tvInfo = (TextView) convertView
					.findViewById(R.id.visit_info);
			holder.bottomLine1 = convertView.findViewById(R.id.bottomLine1);
			holder.bottomLine2 = convertView.findViewById(R.id.bottomLine2);
			convertView.setTag(holder);
		} else {
			holder = (VisitorInfoHolder) convertView.getTag();
		}
        final  VisitorInfoBean bean = list.get(position);
        imageLoader.displayImage(bean.getImage_url(), holder.head, options_cir);
        holder.tvName.setText(bean.getUser_name());
        // Type 1 hides the description and puts time and memo on one line with no separator, e.g.
        // "10:05" and "viewed" give "10:05viewed"; any other type shows the memo and the time
        // apart.
        if(mType == 1){
            holder.tvDesc.setVisibility(View.GONE);
            holder.tvInfo.setText(bean.getCtime()+bean.getMemo());
        }else{
            holder.tvDesc.setVisibility(View.VISIBLE);
            holder.tvDesc.setText(bean.getMemo());
            holder.tvInfo.setText(bean.getCtime());
        }
        // Only the last row shows bottomLine2 and every other row shows bottomLine1; both branches
        // set both views because a recycled row may come from either position.
        if(position == list.size()-1){
            holder.bottomLine1.setVisibility(View.GONE);
            holder.bottomLine2.setVisibility(View.VISIBLE);
        }else{
            holder.bottomLine2.setVisibility(View.GONE);
            holder.bottomLine1.setVisibility(View.VISIBLE);
        }

        // A new handler is attached on each bind so the captured bean matches this position; the
        // listener field is read at click time.
        holder.itemLaout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onItemClickListener != null){
                    onItemClickListener.onItemClick(bean.getVisitoruid());
                }
            }
        });
		return convertView;
	}


	class VisitorInfoHolder {
        private LinearLayout itemLaout;
		private ImageView head;
		private TextView tvName;
		private TextView tvDesc;
		private TextView tvInfo;
		private View bottomLine1;
		private View bottomLine2;
	}

	/**
	 * 网络图片加载
	 */
	protected ImageLoader imageLoader = ImageLoader.getInstance();
	/**
	 * Missing or failed images show nopic and loading shows ic_default; images skip the disk
	 * cache, decode at exact size in RGB_565 and are drawn with corners rounded by 3 dip.
	 */
	public DisplayImageOptions options_cir = new DisplayImageOptions.Builder()
			.showImageOnFail(R.drawable.nopic)
			.showImageOnLoading(R.drawable.ic_default)
			.showImageForEmptyUri(R.drawable.nopic).cacheOnDisk(false)
			.imageScaleType(ImageScaleType.EXACTLY)
			.displayer(new RoundedBitmapDisplayer(PhoneUtils.dipToPixels(3)))
			.bitmapConfig(Bitmap.Config.RGB_565).build();

    /**
     * Null until setOnItemClickListener is called, and until then row clicks do nothing.
     */
    private OnItemClickListener onItemClickListener;
    public void setOnItemClickListener(
            OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        public void onItemClick(String uid);
    }
}
