/*
 * Shows a list of tips, each with a title and content, as one page of a custom view pager. The
 * host activity must be a GoodsInfoFGActivity. onCreateView inflates the layout. If a pager was
 * set through setViewPager beforehand, it registers the view at position 2. It then fills a
 * disabled list through an inner adapter that reuses rows via a holder kept in each row's tag.
 */
package com.xj.newMvp.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.xj.divineloveparadise.R;
import com.xj.newMvp.Entity.GoodsImgInfoEntity;
import com.xj.newMvp.GoodsInfoFGActivity;
import com.xj.newMvp.view.CustomViewpager;
import com.xj.newMvp.view.MyListView;

import java.util.List;

public class GoodsMustKnowFragmentfg extends Fragment {
	private CustomViewpager viewPager;
	private MyListView myListView;

	public GoodsMustKnowFragmentfg() {
		super();
	}

	public CustomViewpager getViewPager() {
		return viewPager;
	}

	/**
	 * Only takes effect if called before onCreateView; with no pager set, the registration there
	 * is skipped.
	 */
	public void setViewPager(CustomViewpager viewPager) {
		this.viewPager = viewPager;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_mustknow, container, false);

		if (viewPager != null && view != null) {
			// The view is always registered under the fixed pager position 2.
			viewPager.setObjectForPosition(view, 2);
		}

		myListView = (MyListView) view.findViewById(R.id.goodsmustknowlist);
		// The list is disabled, so its rows do not respond to clicks.
		myListView.setEnabled(false);
		initView();

		return view;
	}

	private void initView() {
		// The cast throws if the host is not a GoodsInfoFGActivity, and a null tip list makes
		// getCount throw. The adapter holds the returned list itself.
		GoodsMKAdapter goodsMKAdapter = new GoodsMKAdapter(((GoodsInfoFGActivity)getActivity()).getTipList());
		myListView.setAdapter(goodsMKAdapter);
	}

	class GoodsMKAdapter extends BaseAdapter {

		private List<GoodsImgInfoEntity.Tip> list;

		public GoodsMKAdapter(List<GoodsImgInfoEntity.Tip> list) {
			this.list = list;
		}

		@Override
		public int getCount() {
			// The row count follows the list size; getItem and getItemId return null and 0 for
			// every position, so row data comes straight from the list.
			return list.size();
		}

		@Override
		public Object getItem(int arg0) {
			return null;
		}

		@Override
		public long getItemId(int arg0) {
			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup arg2) {
			GoodsMkHolder holder = null;
			// A row is inflated only when no recycled view is passed. Its holder is stored in the
			// tag, so a reused row skips the findViewById lookups.
			if (convertView == null) {
				holder = new GoodsMkHolder();
				convertView = LayoutInflater.from(getActivity()).inflate(
						R.layout.item_mustknow, null);
				holder.tvMKTitle = (TextView) convertView
						.findViewById(R.id.tv_mustknowtitle);
				holder.tvMKContent = (TextView) convertView
						.findViewById(R.id.tv_mustknowcontent);
				convertView.setTag(holder);
			} else {
				holder = (GoodsMkHolder) convertView.getTag();
			}
			holder.tvMKTitle.setText(list.get(position).getTitle());
			holder.tvMKContent.setText(list.get(position).getContent());
			return convertView;
		}

	}

	class GoodsMkHolder {
		private TextView tvMKTitle;
		private TextView tvMKContent;
	}

}
