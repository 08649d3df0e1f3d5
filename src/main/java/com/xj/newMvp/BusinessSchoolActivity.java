/*
 * Lists business-school articles page by page under a banner, using the paging of
 * XListViewActivity. onCreate asks the presenter for the banner and for the first page.
 * getHeardData fills the banner, and getData either hands each page to the base class or ends
 * loading. The banner and each row open their URL and title in PublicInfoWebActivity.
 */
package com.xj.newMvp;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixlario.base.views.adapter.ListBaseAdapter;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.xj.activity.newactivity20160315.PublicInfoWebActivity;
import com.xj.divineloveparadise.R;
import com.xj.newMvp.Entity.BusinessSchoolEntity;
import com.xj.newMvp.Entity.BusinessSchoolHeardEntity;
import com.xj.newMvp.mvpPresent.BusinessSchoolPresent;
import com.xj.newMvp.mvpView.BusinessSchoolView;
import com.xj.newMvp.utils.TitleBar;
import com.xj.utils.ImageOptions;
import com.xj.utils.PublicStartActivityOper;

import java.util.ArrayList;
import java.util.List;

/**
 * 商学院：顶部横幅，下面是分页的课程文章，点开为网页
 */
public class BusinessSchoolActivity extends XListViewActivity<BusinessSchoolEntity.Data, BusinessSchoolView, BusinessSchoolPresent> implements BusinessSchoolView {

    protected ImageLoader imageLoader = ImageLoader.getInstance();
    private ImageView ivBanner;
    /**
     * First banner entry from the server. It stays null until getHeardData runs, and a tap on the
     * banner before then does nothing.
     */
    private BusinessSchoolHeardEntity.Data banner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mysellnum);
        setIsShwoNum(false);
        new TitleBar(4, this).setTitle("商学院");
        // The banner and the first page are requested separately, and their results can arrive in
        // either order.
        presenter.getBannerData();
        getDataFromServer();
    }

    @Override
    protected BusinessSchoolPresent createPresenter() {
        return new BusinessSchoolPresent(m_Instance);
    }

    @Override
    protected ListBaseAdapter getAdapter() {
        return new SchoolAdapter(new ArrayList<BusinessSchoolEntity.Lists>());
    }

    @Override
    protected View getHeaderView() {
        ivBanner = new ImageView(this);
        ivBanner.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The height is 150 dp converted to pixels, for example 300 px at density 2.0. List layout
        // params are used because the view is added as a list header.
        ivBanner.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (150 * getResources().getDisplayMetrics().density)));
        ivBanner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (banner != null) {
                    PublicStartActivityOper.startActivity(m_Instance, PublicInfoWebActivity.class, banner.getUrl(), banner.getTitle());
                }
            }
        });
        return ivBanner;
    }

    @Override
    protected void getDataFromServer(int page, int pageSize) {
        // Only the page number is passed on; pageSize is not used, and the second argument is
        // always empty.
        presenter.getData(page, "");
    }

    @Override
    public void getData(BusinessSchoolEntity.Data data) {
        // A null or empty page ends loading through onLoadComplete instead of being appended.
        if (data == null || data.getList() == null || data.getList().isEmpty()) {
            onLoadComplete();
        } else {
            callAfterLoad(data);
        }
    }

    @Override
    public void getHeardData(BusinessSchoolHeardEntity entity) {
        // Only the first entry is shown; with no entries the banner stays blank and does nothing
        // when tapped.
        if (entity.getData() != null && !entity.getData().isEmpty()) {
            banner = entity.getData().get(0);
            imageLoader.displayImage(banner.getImg(), ivBanner, ImageOptions.options);
        }
    }

    class SchoolHolder {
        ImageView ivImg;
        TextView tvTitle;

        SchoolHolder(View view) {
            ivImg = (ImageView) view.findViewById(R.id.iv_goodsimg);
            tvTitle = (TextView) view.findViewById(R.id.tv_goodscontent);
        }
    }

    class SchoolAdapter extends ListBaseAdapter<BusinessSchoolEntity.Lists, SchoolHolder> {
        SchoolAdapter(List<BusinessSchoolEntity.Lists> list) {
            // Rows use the item_fightgroups layout, filling its image and text views.
            super(m_Instance, R.layout.item_fightgroups, list);
        }

        @Override
        public SchoolHolder getViewHolder(View convertView) {
            return new SchoolHolder(convertView);
        }

        @Override
        public void bindView(SchoolHolder holder, View view) {
        }

        @Override
        public void setViewContent(SchoolHolder holder, final BusinessSchoolEntity.Lists data, View view, int position) {
            imageLoader.displayImage(data.getImg(), holder.ivImg, ImageOptions.options);
            holder.tvTitle.setText(data.getTitle());
            // The listener is set again on every bind, so a recycled row opens its current item
            // and not an earlier one.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PublicStartActivityOper.startActivity(m_Instance, PublicInfoWebActivity.class, data.getUrl(), data.getTitle());
                }
            });
        }
    }
}
