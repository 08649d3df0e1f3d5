/*
 * Shows the user's wishes in three expandable groups: waiting, fulfilled and failed, filled from
 * one request. The reply's three lists are stored in a map keyed by the group titles, and the
 * adapter looks each group up through parentList by position. Every child row shows two wishes
 * side by side. Row buttons carry group and wish indexes as tags, which onClick uses to find the
 * wish and open XuyuanActivityV1. A top-right popup opens three related screens, and the submit
 * button opens another screen and finishes this one.
 */
package com.xj.activity.yuanwangshu161108_v1;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ly.base.BaseAppCompatActivityLy;
import com.ly.net.RequestParameter;
import com.ly.utils.Logger;
import com.ly.utils.PhoneUtils;
import com.ly.utils.ToastUtils;
import com.xj.divineloveparadise.R;
import com.xj.model.MyWishV1;
import com.xj.utils.PublicStartActivityOper;
import com.xj.utils.UrlUtils;
import com.xj.wrapper.MywishV1Wrapper;

import io.rong.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyWishActivity_v1 extends BaseAppCompatActivityLy implements View.OnClickListener{
    ExpandableListView expandablelistview;
    /**
     * Keys must be the parentList strings, since every adapter lookup goes through
     * parentList[groupPosition].
     */
    private Map<String, List<MyWishV1>> dataset = new HashMap<>();//设置数据源
    /**
     * The order fixes group positions 0, 1 and 2, which are filled from the wait, success and fail
     * lists.
     */
    private String[] parentList = {"正在期待实现的愿望","已实现的愿望","实效愿望"};
    private MyExpandableListViewAdapter adapter;
    private int page = 1;
    private int all_page = 0;
    /**
     * Popup labels; each label's index is the pos handled in the switch below.
     */
    private List<String> ppStrings = new ArrayList<>();
    private int imgwd = 0;
    TopRightBasePopupWindow topRightBasePopupWindow;

    @Override
    public int getLayoutId() {
        return R.layout.layout_mywish_v1;
    }

    @Override
    public void refreshByNet() {
    }

    @Override
    public void refresh() {
        initData();
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        setTitleText("我的愿望池");
        ppStrings.add("我的邀请人实现记录");
        ppStrings.add("我收到的许愿列表");
        ppStrings.add("愿望排行榜");

        topRightBasePopupWindow = new TopRightBasePopupWindow(context,ppStrings);
        setRightLayoutVisibility(true);
        rightImg.setScaleType(ImageView.ScaleType.CENTER);
        rightImg.setImageResource(R.drawable.tx_top);
        rightImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                topRightBasePopupWindow.show(rightImg, ppStrings, new TopRightBasePopupWindow.OnItemClick() {
                    @Override
                    public void click(View v, int pos, String string) {
                        // pos 0, 1 and 2 open the inviter record, received invites and ranking
                        // screens; any other value does nothing.
                        switch (pos) {
                            case 0:
                                PublicStartActivityOper.startActivity(context, MyInviterRecordActivity.class, new String[]{});
                                break;
                            case 1:
                                PublicStartActivityOper.startActivity(context, MyReceivedInviteRecordActivity.class, new String[]{});
                                break;
                            case 2:
                                PublicStartActivityOper.startActivity(context, WishRankingListActivity.class, new String[]{});
                                break;
                        }
                    }
                });
            }
        });
        // Square image side in pixels: half the screen width minus 10dp. For example, 1080 px at
        // density 3 gives 540 - 30 = 510.
        imgwd = PhoneUtils.getWindowsWidth(context) /2-PhoneUtils.dipToPixels(10);
        adapter = new MyExpandableListViewAdapter();
        expandablelistview.setAdapter(adapter);
        initXlistviewLayout(true);
    }

    @Override
    public void event() {

    }

    @Override
    public void initData() {
        showTitle_loading(true);
        parameter.clear();
        parameter.add(new RequestParameter("user_token",getToken()));
        parameter.add(new RequestParameter("user_token", getToken()));
        volleyRequest.urlPost(UrlUtils.getUrl(UrlUtils.MY_WISH_V1), "userWish", parameter, MywishV1Wrapper.class, false,
                this.getClass().getName());
    }

    /**
     * Wired to R.id.submit by the generated binding with a debounced listener.
     */
    public void click(View view) {
        switch (view.getId()) {
            case R.id.submit:
                PublicStartActivityOper.startActivity(context, SaiYuanHuanjiaActivity.class, new String[]{"1"});
                doFinish();
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button:
                int groupIndex = (int) v.getTag(R.id.two);
                int childIndex = (int) v.getTag(R.id.one);
                PublicStartActivityOper.startActivity(context, XuyuanActivityV1.class,
                        new String[]{"1",dataset.get(parentList[groupIndex]).get(childIndex).getCategory_id()});
                break;
            case R.id.button2:
                int groupIndex2 = (int) v.getTag(R.id.two);
                int childIndex2 = (int) v.getTag(R.id.one);
                PublicStartActivityOper.startActivity(context, XuyuanActivityV1.class,
                        new String[]{"1",dataset.get(parentList[groupIndex2]).get(childIndex2).getCategory_id()});
                break;
        }
    }

    /**
     * Same status handling as the other list screens. On success each group's list is replaced
     * under its title, so getGroupCount becomes 3.
     */
    public void onEventMainThread(MywishV1Wrapper wrapper) {
        ShowContentView();
        SetLoadingLayoutVisibility(false);
        dismissProgressDialog();
        showTitle_loading(false);
        if (wrapper.isError()) {
            showRefreshView();
        }else if (wrapper.getStatus()!= 10000){
            showRefreshView();
            ToastUtils.show(wrapper.getDesc());
        } else{
            if (page == 1)
                dataset.clear();
            // Each put overwrites the list stored under that title, even without the clear above.
            dataset.put(parentList[0],wrapper.getWait());
            dataset.put(parentList[1],wrapper.getSuccess());
            dataset.put(parentList[2],wrapper.getFail());
            setValue();
        }
    }

    @Override
    public void setValue() {
        // Refreshes first, then expands every group so all rows show without a tap.
        adapter.notifyDataSetChanged();
        int groupCount = adapter.getGroupCount();
        for (int i = 0; i < groupCount; i++) {
            expandablelistview.expandGroup(i);
        }
        SetLoadingLayoutVisibility(false);
    }

    /**
     * Caches the child-row views: img, name, info and button form the left wish, and their "2"
     * versions form the right wish. It is stored as the row's untagged view tag.
     */
    class ViewHolder {
        private ImageView img, img2;
        private TextView name, info, button, name2, info2, button2;
        private View rightview,leftview;

        public ViewHolder(View view) {
            img = (ImageView) view.findViewById(R.id.img);
            name = (TextView) view.findViewById(R.id.name);
            info = (TextView) view.findViewById(R.id.info);
            button = (TextView) view.findViewById(R.id.button);
            img2 = (ImageView) view.findViewById(R.id.img2);
            name2 = (TextView) view.findViewById(R.id.name2);
            info2 = (TextView) view.findViewById(R.id.info2);
            button2 = (TextView) view.findViewById(R.id.button2);
            rightview = view.findViewById(R.id.rightview);
            leftview = view.findViewById(R.id.leftview);
        }

    }

    private class MyExpandableListViewAdapter extends BaseExpandableListAdapter {
        @Override
        public Object getChild(int groupPosition, int childPosition) {
            return dataset.get(parentList[groupPosition]).get(childPosition);
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            return childPosition;
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            // 每一行显示两个愿望
            int count;
            if (dataset.get(parentList[groupPosition]).size() % 2 == 0) {
                count = dataset.get(parentList[groupPosition]).size() / 2;
            } else {
                count = dataset.get(parentList[groupPosition]).size() / 2 + 1;
            }
            Logger.errord(dataset.get(parentList[groupPosition]).size()+","+count);
            return dataset.get(parentList[groupPosition]).size() % 2 == 0 ?
                    dataset.get(parentList[groupPosition]).size() / 2 :
                    dataset.get(parentList[groupPosition]).size() / 2 + 1;
        }

        @Override
        public Object getGroup(int groupPosition) {
            return dataset.get(parentList[groupPosition]);
        }

        @Override
        public int getGroupCount() {
            // Counts map entries, so no group appears until the first successful reply fills the
            // map.
            return dataset.size();
        }

        @Override
        public long getGroupId(int groupPosition) {
            return groupPosition;
        }

        @Override
        public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.mywishv1_parent_item, null);
            }
            convertView.setTag(R.layout.mywishv1_parent_item, groupPosition);
            convertView.setTag(R.layout.mywishv1_child_item, -1);
            TextView title = (TextView) convertView.findViewById(R.id.title);
            title.setText(parentList[groupPosition]);
            return convertView;
        }

        @Override
        public View getChildView(int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.mywishv1_child_item, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            convertView.setTag(R.layout.mywishv1_parent_item, groupPosition);
            convertView.setTag(R.layout.mywishv1_child_item, childPosition);
            int leftIndex = childPosition * 2;
            MyWishV1 obj = dataset.get(parentList[groupPosition]).get(leftIndex);
            // Sized on every bind, so recycled rows also get the imgwd square.
            holder.img.setLayoutParams(new RelativeLayout.LayoutParams(imgwd, imgwd));
            imageLoader.displayImage(obj.getCategory_img(), holder.img, options);
            holder.name.setText(obj.getCategory_name());
            holder.info.setText("已有" + obj.getHad_num() + "人帮忙实现");
            // These tags are what onClick reads back to locate the wish.
            holder.button.setTag(R.id.one,leftIndex);
            holder.button.setTag(R.id.two,groupPosition);
            holder.button.setOnClickListener(MyWishActivity_v1.this);
            showType(holder.button, obj.getType());

            holder.img2.setLayoutParams(new RelativeLayout.LayoutParams(imgwd, imgwd));
            if ((childPosition * 2 + 1) < dataset.get(parentList[groupPosition]).size()) {
                holder.rightview.setVisibility(View.VISIBLE);
                MyWishV1 obj2 = dataset.get(parentList[groupPosition]).get(childPosition * 2 + 1);
                holder.button2.setTag(R.id.one,leftIndex+1);
                holder.button2.setTag(R.id.two,groupPosition);
                holder.button2.setOnClickListener(MyWishActivity_v1.this);
                imageLoader.displayImage(obj2.getCategory_img(), holder.img2, options);
                holder.name2.setText(obj2.getCategory_name());
                holder.info2.setText("已有" + obj2.getHad_num() + "人帮忙实现");
                showType(holder.button2, obj2.getType());
            }else{
                // INVISIBLE hides the right half but keeps its layout space.
                holder.rightview.setVisibility(View.INVISIBLE);
            }
            return convertView;
        }

        //type 1 邀人实现  2继续许愿  3重新许愿
        private void showType(TextView button, int type) {
            switch (type){
                case 1:
                    button.setText("邀人实现");
                    break;
                case 2:
                    button.setText("继续许愿");
                    break;
                case 3:
                    button.setText("重新许愿");
                    break;
            }
        }

        @Override
        public boolean hasStableIds() {
            return false;
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            // Rows are not selectable; actions go through the row buttons instead.
            return false;
        }

    }
}
