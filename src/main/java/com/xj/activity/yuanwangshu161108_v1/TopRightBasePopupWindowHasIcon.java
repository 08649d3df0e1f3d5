/*
 * Builds a popup menu whose rows come from a list of TopRightPopupData shown in a DCListview. The
 * list width and the arrow image are chosen from the first row when the popup is built. The
 * constructor copies the rows, then initView inflates the layout and creates the PopupWindow, then
 * event attaches the row click listener, which needs dclistview to be set already. A row tap
 * passes the view, the position and the row's toString to the OnItemClick callback and closes the
 * popup. show and show2 swap in new rows and a new callback before displaying it.
 */
package com.xj.activity.yuanwangshu161108_v1;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.ly.utils.PhoneUtils;
import com.ly.view.DCListview;
import com.xj.adapter.TopRightAdapterHasIcon;
import com.xj.divineloveparadise.R;
import com.xj.model.TopRightPopupData;
import com.xj.utils.CommonUtil;

import java.util.ArrayList;
import java.util.List;

public class TopRightBasePopupWindowHasIcon implements AdapterView.OnItemClickListener {


    /**
     * These are two alternate arrow images, and initView makes exactly one of them visible.
     */
    private ImageView ivArrow1;
    private ImageView ivArrow2;
    private Context context;
    private DCListview dclistview;
    private TopRightAdapterHasIcon adapter;
    PopupWindow mPoputWindow;
    /**
     * These are the rows given to the adapter. The constructor and both show methods refill this
     * same list with clear then addAll, and a null argument keeps the current rows.
     */
    private List<TopRightPopupData> strings = new ArrayList<>();
    private OnItemClick onItemClick;

    public TopRightBasePopupWindowHasIcon(Context context, List<TopRightPopupData> str) {
        this.context = context;
        if (str != null) {
            strings.clear();
            strings.addAll(str);
        }
        initView();
        event();
    }


    protected void initView() {
        View rootView = LayoutInflater.from(context).inflate(R.layout.top_show_right_hasicon_layout, null);
        if (mPoputWindow == null) {
            mPoputWindow = new PopupWindow(rootView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dclistview = (DCListview) rootView.findViewById(R.id.dclistview);
        ivArrow1 = (ImageView) rootView.findViewById(R.id.iv_arrows);
        ivArrow2 = (ImageView) rootView.findViewById(R.id.iv_arrows1);
        LinearLayout.LayoutParams params;

        // Width and arrow are decided only here, from the first row. An icon id of 0 gives a 75 dp
        // list, any other id gives a third of the screen width, and no rows gives half. On a 1080
        // px wide screen that is 360 px or 540 px.
        if(strings.size()>0){
            TopRightPopupData data = strings.get(0);
            if(data.getIconId()==0){//无图标
                ivArrow1.setVisibility(View.GONE);
                ivArrow2.setVisibility(View.VISIBLE);
                // The cast to Activity means that when the first row has no icon, the context
                // passed in must be an Activity.
                params = new LinearLayout.LayoutParams(CommonUtil.numToDp((Activity) context,75), ViewGroup.LayoutParams.WRAP_CONTENT);
                params.gravity=Gravity.LEFT;
            }else{
                params = new LinearLayout.LayoutParams(PhoneUtils.getWindowsWidth(context) / 3, ViewGroup.LayoutParams.WRAP_CONTENT);
                ivArrow1.setVisibility(View.VISIBLE);
                ivArrow2.setVisibility(View.GONE);
            }
        }else{
            params = new LinearLayout.LayoutParams(PhoneUtils.getWindowsWidth(context) / 2, ViewGroup.LayoutParams.WRAP_CONTENT);
            ivArrow1.setVisibility(View.VISIBLE);
            ivArrow2.setVisibility(View.GONE);
        }
        dclistview.setLayoutParams(params);
        adapter = new TopRightAdapterHasIcon(dclistview, strings);
        dclistview.setAdapter(adapter);
        mPoputWindow.setContentView(rootView);
        mPoputWindow.setWindowLayoutMode(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体可点击
        mPoputWindow.setBackgroundDrawable(new BitmapDrawable());
        mPoputWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        // The popup is focusable, so it takes touches and the back key while open, and the
        // background set above lets a tap outside close it.
        mPoputWindow.setFocusable(true);
    }

    protected void event() {
        dclistview.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (onItemClick != null) {
            // The name passed on is the adapter item's toString. The popup is dismissed below
            // whether or not a callback is set.
            onItemClick.click(view, position,adapter.getItem(position).toString());
        }
        mPoputWindow.dismiss();
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }


    /**
     * Anchors the popup below the given view. The width and arrow picked in initView stay as they
     * were, even if the new rows differ in icons.
     */
    public void show(View view, List<TopRightPopupData> str, OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
        if (str != null) {
            strings.clear();
            strings.addAll(str);
            adapter.notifyDataSetChanged();
        }

        mPoputWindow.showAsDropDown(view);
    }

    public void show2(View view, List<TopRightPopupData> str, OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
        if (str != null) {
            strings.clear();
            strings.addAll(str);
            adapter.notifyDataSetChanged();
        }
        // Places the popup at the window's top-right corner, pushed down by 60 dp converted to
        // pixels, for example 180 px at a density of 3.
        mPoputWindow.showAtLocation(view, Gravity.RIGHT | Gravity.TOP, 0, PhoneUtils.dipToPixels(60));
    }


    public interface OnItemClick {
        void click(View view, int position,String name);
    }
}
