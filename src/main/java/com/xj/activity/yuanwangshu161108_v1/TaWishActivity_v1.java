/*
 * Shows another user's wishes in an ExpandableListView, split into waiting, fulfilled and expired
 * groups, with two wishes per row. initView reads the other user's uid, builds the adapter and
 * sets up the list layout, and initData posts the request. The MywishV1Wrapper reply arrives
 * through EventBus and fills the shared dataset map, keyed by the parentList titles. setValue then
 * redraws the list and expands every group. Each row's buttons carry group and index tags that
 * onClick uses to open the help dialog for that wish, and a HelpTarenWishEvent then offers either
 * the user's photo album or a private chat at random.
 */
package com.xj.activity.yuanwangshu161108_v1;

import android.content.Intent;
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
import com.ly.view.ShowDialog;
import com.xj.activity.tab4.XiangceActivity;
import com.xj.divineloveparadise.R;
import com.xj.event.HelpTarenWishEvent;
import com.xj.model.MyWishV1;
import com.xj.utils.PublicStartActivityOper;
import com.xj.utils.UrlUtils;
import com.xj.wrapper.MywishV1Wrapper;

import io.rong.eventbus.EventBus;
import io.rong.imkit.RongIM;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class TaWishActivity_v1 extends BaseAppCompatActivityLy implements View.OnClickListener {
    ExpandableListView expandablelistview;
    private MyExpandableListViewAdapter adapter;
    /**
     * Maps each parentList title to its wish list. The adapter reaches groups only through
     * parentList[groupPosition], so the keys must match those titles exactly. The map stays empty
     * until the first successful reply.
     */
    private Map<String, List<MyWishV1>> dataset = new HashMap<String, List<MyWishV1>>();
    //    用于存放父元素
    private String[] parentList = {"正在期待实现的愿望", "已实现的愿望", "实效愿望"};
    /**
     * Never changed in this class, so each successful reply clears the map before refilling it.
     */
    private int page = 1;
    private int all_page = 0;
    /**
     * Side length in pixels of each square wish image, set in initView before any row is drawn.
     */
    private int imgwd = 0;

    /**
     * 对方用户的uid
     */
    private String uid = "";
    private String username = "";


    @Override
    public void initView() {
        ButterKnife.bind(this);
        // Registering here is what lets the onEventMainThread methods below receive the request
        // reply and the help event.
        EventBus.getDefault().register(this);
        if (getIntent() != null) {
            // The other user's id comes in the "data0" extra; it is sent with the request and
            // passed to the album and chat screens.
            uid = getIntent().getStringExtra("data0");
        }
        setTitleText("Ta的愿望池");
        setRightLayoutVisibility(true);
        rightTv.setText("愿望排行榜");
        rightTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PublicStartActivityOper.startActivity(context, WishRankingListActivity.class);
            }
        });
        // Two images share the window width, so each gets half of it less a margin. For a
        // 1080-pixel window and a margin that converts to 30 pixels, each image is 510 pixels
        // square.
        imgwd = PhoneUtils.getWindowsWidth(context) / 2 - PhoneUtils.dipToPixels(10);
        adapter = new MyExpandableListViewAdapter();
        expandablelistview.setAdapter(adapter);
        initXlistviewLayout(true);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.button:
                // R.id.two holds the group and R.id.one the wish's index in that group's list, not
                // the row index; both tags were set in getChildView.
                int group = (int) view.getTag(R.id.two);
                int child = (int) view.getTag(R.id.one);
                PublicStartActivityOper.startActivity(context, HelpTaWishActivityDialog.class, dataset.get(parentList[group]).get(child).getWish_id(), dataset.get(parentList[group]).get(child).getCategory_id());
                break;
            case R.id.button2:
                int group1 = (int) view.getTag(R.id.two);
                int child1 = (int) view.getTag(R.id.one);
                PublicStartActivityOper.startActivity(context, HelpTaWishActivityDialog.class, dataset.get(parentList[group1]).get(child1).getWish_id(), dataset.get(parentList[group1]).get(child1).getCategory_id());
                break;
        }
    }

    @Override
    public void event() {

    }


    @Override
    public void refresh() {
        initData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_tawish_v1;
    }

    @Override
    public void refreshByNet() {

    }


    @Override
    public void initData() {
        showTitle_loading(true);
        parameter.clear();
        parameter.add(new RequestParameter("user_token", getToken()));
        parameter.add(new RequestParameter("uid", "" + uid));
        // The reply is delivered as a MywishV1Wrapper event and handled by
        // onEventMainThread(MywishV1Wrapper).
        volleyRequest.urlPost(UrlUtils.getUrl(UrlUtils.MY_WISH_V1), "userWish", parameter, MywishV1Wrapper.class, false, getClass().getName());
    }


    public void onEventMainThread(HelpTarenWishEvent data) {
        Random rand = new Random();
        // nextInt(20) gives 0 to 19, which is ten even and ten odd values, so each of the two
        // rewards is offered with equal odds.
        int rs = rand.nextInt(20);
        if (rs % 2 == 0) {
            showDialog.show("温馨提示", "残忍拒绝", "马上去", "为感谢您帮我实现了愿望,你可以偷偷的看我私房照片哦~", new ShowDialog.OperOnClickListener() {
                @Override
                public void leftOnclick(String extraData) {

                }

                @Override
                public void rightOnclick(String extraData) {
                    Intent intent = new Intent();
                    intent.setClass(context, XiangceActivity.class);
                    // The album screen gets the other user's uid and a fixed 1 in "data1".
                    intent.putExtra("data", "" + uid);
                    intent.putExtra("data1", 1);
                    startActivity(intent);
                }
            });
        } else {
            showDialog.show("温馨提示", "残忍拒绝", "马上去", "为感谢您帮我实现了愿望,你获得了一次与我悄悄话畅聊的机会哦~", new ShowDialog.OperOnClickListener() {
                @Override
                public void leftOnclick(String extraData) {

                }

                @Override
                public void rightOnclick(String extraData) {
                    // Opens a private chat with the other user, titled with the username from the
                    // last successful reply, or empty if none has arrived yet.
                    RongIM.getInstance().startPrivateChat(context, uid, username);
                }
            });
        }
    }


    public void onEventMainThread(MywishV1Wrapper wrapper) {
        ShowContentView();
        SetLoadingLayoutVisibility(false);
        dismissProgressDialog();
        showTitle_loading(false);
        if (wrapper.isError()) {
            showRefreshView();
        } else {
            // Only status 10000 counts as success; any other status shows the refresh view and the
            // server's description as a toast.
            if (wrapper.getStatus() == 10000) {
                if (page == 1) {
                    dataset.clear();
                }
                username = wrapper.getUsername();
                // All three groups are stored under the parentList titles, so getGroupCount
                // becomes 3 and each group position finds its list.
                dataset.put(parentList[0], wrapper.getWait());
                dataset.put(parentList[1], wrapper.getSuccess());
                dataset.put(parentList[2], wrapper.getFail());
                setValue();
            } else {
                showRefreshView();
                ToastUtils.show(wrapper.getDesc());
            }
        }
    }

    @Override
    public void setValue() {
        adapter.notifyDataSetChanged();
        int groupCount = adapter.getGroupCount();
        // Every group is expanded after each refresh, so all wishes are visible without tapping a
        // title.
        for (int i = 0; i < groupCount; i++) {
            expandablelistview.expandGroup(i);
        }
        SetLoadingLayoutVisibility(false);
    }

    private class MyExpandableListViewAdapter extends BaseExpandableListAdapter {
        // 重写ExpandableListAdapter中的各个方法
        @Override
        public int getGroupCount() { // 获取分组的个数
            // Counts the entries in the map: 0 before the first successful reply and 3 after it.
            return dataset.size();
        }

        @Override
        public int getChildrenCount(int groupPosition) { // 每行显示两个愿望, 子选项个数为愿望数的一半向上取整
            // For example, 5 wishes give 5 / 2 + 1 = 3 rows and 4 give 4 / 2 = 2; the same value
            // is logged and then recomputed for the return.
            int size = dataset.get(parentList[groupPosition]).size() % 2 == 0 ? dataset.get(parentList[groupPosition]).size() / 2 : dataset.get(parentList[groupPosition]).size() / 2 + 1;
            Logger.errord(dataset.get(parentList[groupPosition]).size() + "," + size);
            return dataset.get(parentList[groupPosition]).size() % 2 == 0 ? dataset.get(parentList[groupPosition]).size() / 2 : dataset.get(parentList[groupPosition]).size() / 2 + 1;
        }

        @Override
        public Object getGroup(int groupPosition) { // 获取指定的分组数据
            return dataset.get(parentList[groupPosition]);
        }

        @Override
        public Object getChild(int groupPosition, int childPosition) { // 获取指定分组中的指定子选项数据
            return dataset.get(parentList[groupPosition]).get(childPosition);
        }

        @Override
        public long getGroupId(int groupPosition) { // 获取指定分组的ID
            return groupPosition;
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) { // 获取子选项的ID
            return childPosition;
        }

        @Override
        public boolean hasStableIds() { // 分组和子选项是否持有稳定的ID, 就是说底层数据的改变会不会影响到它们
            return false;
        }

        @Override
        public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) { // 获取显示指定分组的视图
            View view = convertView;
            // 没有可复用的视图时加载新视图
            if (null == convertView) {
                convertView = LayoutInflater.from(context).inflate(R.layout.mywishv1_parent_item, null);
            }
            view = convertView;
            // Keyed tags mark this view as a group header: the group position, and -1 in place of
            // a child position.
            view.setTag(R.layout.mywishv1_parent_item, groupPosition);
            view.setTag(R.layout.mywishv1_child_item, -1);
            TextView title = (TextView) view.findViewById(R.id.title);
            title.setText(parentList[groupPosition]);
            return convertView;
        }

        @Override
        public View getChildView(int groupPosition, int childPosition,
                                 boolean isLastChild, View convertView, ViewGroup parent) { // 获取一个视图, 这个视图显示指定分组中的指定子选项的数据
            ViewHolder viewHolder = null;
            // 没有可复用的视图时加载新视图
            View view = null;
            if (null == convertView) {
                convertView = LayoutInflater.from(context).inflate(R.layout.tawishv1_child_item, null);
                viewHolder = new ViewHolder(convertView);
                // The holder is kept as the view's plain tag, while row and group numbers use
                // keyed tags, so the two don't overwrite each other.
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            view = convertView;
            view.setTag(R.layout.tawishv1_child_item, groupPosition);
            view.setTag(R.layout.tawishv1_child_item, childPosition);
            // Row n shows the wishes at indexes 2n and 2n + 1; for row 2 that is 4 and 5.
            int childs = childPosition * 2;
            MyWishV1 model = dataset.get(parentList[groupPosition]).get(childs);
            viewHolder.img.setLayoutParams(new RelativeLayout.LayoutParams(imgwd, imgwd));
            imageLoader.displayImage(model.getCategory_img(), viewHolder.img, options);
            viewHolder.name.setText(model.getCategory_name());
            viewHolder.info.setText("已有" + model.getHad_num() + "人帮忙实现");
            // Tags and the listener are reset on every bind because a recycled row's button would
            // otherwise still point at the wish it showed before.
            viewHolder.button.setTag(R.id.one, childs);
            viewHolder.button.setTag(R.id.two, groupPosition);
            viewHolder.button.setOnClickListener(TaWishActivity_v1.this);
            viewHolder.button.setText("帮TA实现");
            viewHolder.button2.setText("帮TA实现");
            viewHolder.img2.setLayoutParams(new RelativeLayout.LayoutParams(imgwd, imgwd));

            // The right half is filled only when a second wish remains. With 5 wishes, row 2 has
            // childs = 4, and 4 + 1 = 5 is not below 5, so the right side is hidden.
            if (childs + 1 < dataset.get(parentList[groupPosition]).size()) {
                viewHolder.rightview.setVisibility(View.VISIBLE);
                MyWishV1 model2 = dataset.get(parentList[groupPosition]).get(childs + 1);
                viewHolder.button2.setTag(R.id.two, groupPosition);
                viewHolder.button2.setTag(R.id.one, childs + 1);
                viewHolder.button2.setOnClickListener(TaWishActivity_v1.this);
                imageLoader.displayImage(model2.getCategory_img(), viewHolder.img2, options);
                viewHolder.name2.setText(model2.getCategory_name());
                viewHolder.info2.setText("已有" + model2.getHad_num() + "人帮忙实现");
            } else {
                // INVISIBLE rather than GONE keeps the right half's space in the layout.
                viewHolder.rightview.setVisibility(View.INVISIBLE);
            }
            return convertView;
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) { // 指定位置上的子元素是否可选中
            return false;
        }

    }

    /**
     * Caches the views of one two-wish row; the fields ending in 2 belong to the right half.
     */
    class ViewHolder {
        private ImageView img;
        private ImageView img2;
        private TextView name;
        private TextView name2;
        private TextView info;
        private TextView info2;
        private TextView button;
        private TextView button2;
        private View rightview;
        private View leftview;

        public ViewHolder(View view) {
            img = (ImageView) view.findViewById(R.id.img);
            img2 = (ImageView) view.findViewById(R.id.img2);
            name = (TextView) view.findViewById(R.id.name);
            name2 = (TextView) view.findViewById(R.id.name2);
            info = (TextView) view.findViewById(R.id.info);
            info2 = (TextView) view.findViewById(R.id.info2);
            button = (TextView) view.findViewById(R.id.button);
            button2 = (TextView) view.findViewById(R.id.button2);
            rightview = view.findViewById(R.id.rightview);
            leftview = view.findViewById(R.id.leftview);
        }
    }
}
