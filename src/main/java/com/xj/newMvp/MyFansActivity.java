/*
 * Lists the user's fans page by page, under a header that shows the gift reward and above a rules
 * link in the title bar. onCreate builds the title bar, wires the header views and requests data;
 * getDataFromServer stores the page and asks the presenter, whose reply arrives in getData. On the
 * first page getData takes the title, which holds the rules url and the coin amount, for the
 * header; each page's list goes to callAfterLoad, or loading ends when it is empty. isShow is true
 * only until the first reply and is passed to the presenter with every request.
 */
package com.xj.newMvp;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.ixlario.base.views.adapter.ListBaseAdapter;
import com.xj.activity.newactivity20160315.PublicInfoWebActivity;
import com.xj.divineloveparadise.R;
import com.xj.newMvp.Entity.MyFansEntity;
import com.xj.newMvp.mvpPresent.MyFansPresent;
import com.xj.newMvp.mvpView.MyFansView;
import com.xj.newMvp.utils.TitleBar;
import com.xj.newMvp.view.CircleImageView;
import com.xj.utils.ImageOptions;
import com.xj.utils.PublicStartActivityOper;

import java.util.ArrayList;
import java.util.List;

public class MyFansActivity extends XListViewActivity<MyFansEntity.Data, MyFansView, MyFansPresent> implements MyFansView {
    private View heard;
    private ImageView ivHeard;
    private TextView tvShare;
    private boolean isShow = true;
    private TextView tvContent;
    /**
     * Null until a first-page reply with data arrives; until then the rules button ignores clicks.
     */
    private MyFansEntity.Title title;
    /**
     * Last page requested, stored so that getData can tell a first-page reply.
     */
    private int page;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_mysellnum);
        setIsShwoNum(false);
        TitleBar bar = new TitleBar(6, this);
        bar.setTitle("我的粉丝");
        bar.setRightTextColor("#1a1a1a");
        bar.setRightText("规则");
        bar.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (title == null) {
                    return;
                }
                PublicStartActivityOper.startActivity(m_Instance, PublicInfoWebActivity.class, new String[]{title.getUrl(), ""});
            }
        });

        // heard must already be inflated by getHeaderView here, or the lookups in initView throw.
        initView();
        getDataFromServer();
    }

    private void initView() {
        ivHeard = (ImageView) heard.findViewById(R.id.iv_myfansheard);
        tvShare = (TextView) heard.findViewById(R.id.tv_share);
        tvContent = (TextView) heard.findViewById(R.id.tv_giveflag);

        tvShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MyFansActivity.this, MyGoldActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    public void getData(MyFansEntity myFansEntity) {
        // Set on every reply, so every request after the first passes false to the presenter.
        isShow = false;
        // On page 1, the title is read only when getData() is non-null.
        if (page == 1 && myFansEntity.getData() != null) {
            title = myFansEntity.getData().getTitle();
            // The same coin amount fills both places in the text, so money "5" appears twice.
            tvContent.setText("赠送" + title.getMoney() + "金币个好友\n好友下单你获得" + title.getMoney() + "金币奖励");
        }
        // A missing or empty list ends loading; otherwise the whole data object is handed to the
        // base list.
        if (myFansEntity.getData() == null || myFansEntity.getData().getList().size() == 0) {
            onLoadComplete();

        } else {
            callAfterLoad(myFansEntity.getData());
        }
    }

    class MyFansHolder {
        CircleImageView cvHeard;
        TextView tvShopkeeper;
        TextView tvName;
        TextView tvTime;

        MyFansHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    class MyFansAdapter extends ListBaseAdapter<MyFansEntity.Lists, MyFansHolder> {
        protected ImageLoader imageLoader = ImageLoader.getInstance();

        public MyFansAdapter(List<MyFansEntity.Lists> data) {
            super(m_Instance, R.layout.item_myfans, data);
        }

        @Override
        public MyFansHolder getViewHolder(View convertView) {
            return new MyFansHolder(convertView);
        }

        @Override
        public void bindView(MyFansHolder holder, View view) {

        }

        @Override
        public void setViewContent(MyFansHolder holder, MyFansEntity.Lists data, View view, int position) {
            // is_boos "1" marks a row that gets the shopkeeper badge and a fixed text instead of
            // the registration time.
            if (data.getIs_boos().equals("1")) {
                holder.tvShopkeeper.setVisibility(View.VISIBLE);
                holder.tvTime.setText("你也是自己的粉丝哦");
            } else {
                holder.tvShopkeeper.setVisibility(View.GONE);
                holder.tvTime.setText("注册时间：" + data.getAdd_time());
            }
            imageLoader.displayImage(data.getHeader(), holder.cvHeard, ImageOptions.petOptions);
            // The name is shown as the oauth name, a full-width colon, then the user name.
            holder.tvName.setText(data.getOauth_name() + "：" + data.getUser_name());
        }
    }

    @Override
    protected MyFansPresent createPresenter() {
        return new MyFansPresent(m_Instance);
    }

    @Override
    protected ListBaseAdapter getAdapter() {
        // The adapter starts empty; rows arrive through callAfterLoad.
        return new MyFansAdapter(new ArrayList<>());
    }

    @Override
    protected View getHeaderView() {
        heard = LayoutInflater.from(m_Instance).inflate(R.layout.heard_myfans, null);
        return heard;
    }

    @Override
    protected void getDataFromServer(int page, int type) {
        // Kept before the request so that getData knows whether the reply is for page 1.
        this.page = page;
        presenter.getFansData(isShow, page + "");
    }
}
