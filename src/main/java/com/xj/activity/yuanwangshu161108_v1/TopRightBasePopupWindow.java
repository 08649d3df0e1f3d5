/*
 * Shows a list of strings in a PopupWindow placed below an anchor view. The constructor copies the
 * list, inflates the layout and sets itself as the list's item listener. show can replace the
 * entries and the callback before opening the popup. Picking an item passes its text to the
 * callback and closes the popup.
 */
package com.xj.activity.yuanwangshu161108_v1;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.ly.utils.PhoneUtils;
import com.ly.view.DCListview;
import com.xj.adapter.StringCenterAdapter;
import com.xj.divineloveparadise.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 右上角下拉列表 PopupWindow
 */
public class TopRightBasePopupWindow implements AdapterView.OnItemClickListener {
	private Context context;
	/**
	 * Backing list shared with the adapter. It is only refilled in place with clear and addAll, so
	 * the adapter keeps seeing the same list.
	 */
	private List<String> strings = new ArrayList<>();
	PopupWindow mPoputWindow;
	private DCListview dclistview;
	private StringCenterAdapter adapter;
	private OnItemClick onItemClick;

	public TopRightBasePopupWindow(Context context, List<String> list) {
		super();
		this.context = context;
		if (list != null) {
			strings.clear();
			strings.addAll(list);
		}
		initView();
		event();
	}

	protected void initView() {
		View view = LayoutInflater.from(context).inflate(R.layout.top_show_right_layout, null);
		// On the first call from the constructor the field is still null, so a new window is
		// created here.
		if (mPoputWindow == null) {
			mPoputWindow = new PopupWindow(view, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		}
		dclistview = (DCListview) view.findViewById(R.id.dclistview);
		// 列表宽度为屏幕宽度的一半
		dclistview.setLayoutParams(new LinearLayout.LayoutParams(PhoneUtils.getWindowsWidth(context)/2, LinearLayout.LayoutParams.WRAP_CONTENT));
		adapter = new StringCenterAdapter(dclistview, strings);
		dclistview.setAdapter(adapter);
		mPoputWindow.setContentView(view);
		mPoputWindow.setWindowLayoutMode(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		// A non-null background together with setFocusable(true) lets the popup be dismissed by
		// the back key or by a touch outside it.
		mPoputWindow.setBackgroundDrawable(new BitmapDrawable());
		mPoputWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
		mPoputWindow.setFocusable(true);
	}

	protected void event() {
		dclistview.setOnItemClickListener(this);
	}

	public interface OnItemClick {
		void click(View view, int position, String string);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		if (onItemClick != null) {
			// The callback gets the adapter's item at the tapped position as a string. The popup
			// closes after any pick, whether or not a callback is set.
			onItemClick.click(view, position, adapter.getItem(position).toString());
		}
		mPoputWindow.dismiss();
	}

	/**
	 * 设置列表项点击回调
	 */
	public void setOnItemClick(OnItemClick onItemClick) {
		this.onItemClick = onItemClick;
	}

	/**
	 * A null list keeps the previous entries. The callback is replaced by the argument in every
	 * case, even when that argument is null.
	 */
	public void show(View view, List<String> list, OnItemClick onItemClick) {
		this.onItemClick = onItemClick;
		if (list != null) {
			strings.clear();
			strings.addAll(list);
			adapter.notifyDataSetChanged();
		}
		mPoputWindow.showAsDropDown(view);

	}
}
