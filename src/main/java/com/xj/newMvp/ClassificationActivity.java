/*
 * Shows a two-pane category screen: a left list of category names and a right list of all child
 * entries, flattened in category order. Tapping a name scrolls the right list to that category,
 * and scrolling the right list moves the highlighted name. onCreate asks the presenter for data,
 * and setData passes the result into setView, which rebuilds every list. A join tap sets isJoin
 * and sends a join request, and the reload after doJoin only refreshes the right adapter. The back
 * icon and the back key both finish with RESULT_OK.
 */
package com.xj.newMvp;

import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.hannesdorfmann.mosby.mvp.MvpActivity;
import com.ly.net.EntityWrapperLy;
import com.xj.divineloveparadise.R;
import com.xj.newMvp.Entity.ClassificationEntity;
import com.xj.newMvp.adapter.HomeAdapter;
import com.xj.newMvp.adapter.MenuAdapter;
import com.xj.newMvp.mvpPresent.ClassificationPresent;
import com.xj.newMvp.mvpView.ClassificationView;
import com.xj.utils.PublicStartActivityOper;

import java.util.ArrayList;
import java.util.List;

public class ClassificationActivity extends MvpActivity<ClassificationPresent> implements ClassificationView {

    private ListView lv_menu, lv_home;
    private TextView tvTitle;
    private ImageView ivSearch,ivBack;
    /**
     * Starts as an empty instance, but setView only reads the one passed to setData.
     */
    private ClassificationEntity entity = new ClassificationEntity();
    private List<String> leftData = new ArrayList<>();
    private List<ClassificationEntity.Child> foodDatas;
    private MenuAdapter menuAdapter;
    private HomeAdapter homeAdapter;
    private ArrayList<Integer> showTitle;
    /**
     * The menu position last highlighted by scrolling; it starts at 0.
     */
    private int currentItem;
    /**
     * Never reset, so once any join is tapped, every later reload takes the refresh-only path in
     * setData.
     */
    private boolean isJoin = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_classification);
        // Views and adapters are not set up until the data arrives in setData.
        getPresenter().getClassificationData();
    }

    @Override
    protected ClassificationPresent createPresenter() {
        return new ClassificationPresent(this);
    }

    @Override
    public void setData(ClassificationEntity entity) {
        this.entity = entity;
        setView();
    }

    private HomeAdapter.MyClickListener mListener = new HomeAdapter.MyClickListener() {
        @Override
        public void myOnClick(int position, View view) {
            // position indexes foodDatas, the same list the home adapter was given.
            getPresenter().DoJoin(String.valueOf(foodDatas.get(position).getCat_id()));
            isJoin=true;
        }
    };
    @Override
    public void doJoin(EntityWrapperLy entityWrapperLy) {
        // Reloads the whole tree so that the join shows up; setData then refreshes only the right
        // list, because isJoin is set.
        getPresenter().getClassificationData();
    }

    private void setView() {
        lv_menu = (ListView) findViewById(R.id.lv_menu);
        lv_home = (ListView) findViewById(R.id.lv_home);

        tvTitle = (TextView) findViewById(R.id.title_ct);
        ivSearch = (ImageView) findViewById(R.id.right_img);
        ivSearch.setImageResource(R.drawable.icon_moresearch);
        ivBack = (ImageView) findViewById(R.id.left_textv);
        tvTitle.setText("更多圈");
        // Built as a new list on each load, and each child is titled with its parent category's
        // name. For example, cats A[a1,a2] and B[b1] give [a1(A), a2(A), b1(B)].
        foodDatas = new ArrayList<>();
        for (int i = 0; i < entity.getData().getCats().size(); i++) {
            for (int j = 0; j < entity.getData().getCats().get(i).get_child().size(); j++) {
                entity.getData().getCats().get(i).get_child().get(j).setTitle(entity.getData().getCats().get(i).getCat_name());
                foodDatas.add(entity.getData().getCats().get(i).get_child().get(j));
            }
        }
        // leftData is a field that is reused across reloads, so clearing it stops the names from
        // being added twice.
        leftData.clear();
        for (int i = 0; i < entity.getData().getCats().size(); i++) {
            leftData.add(entity.getData().getCats().get(i).getCat_name());
        }
        //处理标题数据，用于联动
        showTitle = new ArrayList<>();
        // showTitle keeps the foodDatas index where each cat's children start. For example,
        // cats with 2 and 3 children give [0, 2]. The menu position i maps to showTitle.get(i), and
        // a cat with no children shares the start index of the next cat.
        int start = 0;
        for (int i = 0; i < entity.getData().getCats().size(); i++) {
            showTitle.add(start);
            start += entity.getData().getCats().get(i).get_child().size();
        }

        ivSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PublicStartActivityOper.startActivity(ClassificationActivity.this, SearchFirstActivity.class);
            }
        });

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaves with the same result as the back key.
                setResult(RESULT_OK);
                finish();
            }
        });

        // Must run after foodDatas, leftData and showTitle are built, because the adapters and
        // listeners read them.
        setData();
        lv_home.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                PublicStartActivityOper.startActivity(ClassificationActivity.this, CircleTopicActivity.class, foodDatas.get(position).getCat_id());
            }
        });

    }

    //设置值，加入圈子后只刷新右侧数据
    private void setData() {
        if (isJoin == true){
            // Only the right list gets the new foodDatas. The menu adapter, and its selection, are
            // kept.
            homeAdapter.setData(foodDatas);
        } else {
            menuAdapter = new MenuAdapter(this, leftData);
            homeAdapter = new HomeAdapter(this, foodDatas,mListener);
            lv_menu.setAdapter(menuAdapter);
            lv_home.setAdapter(homeAdapter);
        }
        //设置item点击监听
        lv_menu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Marks the tapped category and redraws the menu.
                menuAdapter.setSelectItem(position);
                menuAdapter.notifyDataSetInvalidated();
                //根据这个item获取右侧联动内容需要显示的项
                lv_home.setSelection(showTitle.get(position));
            }
        });

        //添加滚动监听
        lv_home.setOnScrollListener(new AbsListView.OnScrollListener() {
            // The last scroll state reported, starting at 0, which is SCROLL_STATE_IDLE.
            private int scrollState;

            @Override
            public void onScrollStateChanged(AbsListView absListView, int i) {
                scrollState = i;
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem,
                                 int visibleItemCount, int totalItemCount) {

                // While the list is idle, onScroll calls caused by layout do not move the menu
                // highlight; only scrolling does.
                if (scrollState == 0) {
                    return;
                }

                Log.d("jiejie", "onScroll "
                        + "  firstVisibleItem" + firstVisibleItem
                        + "  visibleItemCount" + visibleItemCount
                        + "  totalItemCount" + totalItemCount);
                //需要显示的目标
                int targetItem = showTitle.lastIndexOf(firstVisibleItem);
                System.out.println(targetItem + "dd" + firstVisibleItem);
                // lastIndexOf gives -1 when the first visible row is inside a category rather than
                // at its start, and then nothing changes. When an empty category shares its start
                // with the next one, the later one wins: showTitle [0,2,2] with first row 2 gives
                // 2.
                if (currentItem != targetItem && targetItem >= 0) {

                    currentItem = targetItem;
                    menuAdapter.setSelectItem(currentItem);
                    menuAdapter.notifyDataSetInvalidated();
                }
            }
        });
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key finishes with RESULT_OK itself instead of passing the key on to the default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult(RESULT_OK);
            finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
}
