/*
 * Shows a circle's details from a JSON string passed in the "data" extra: image, name,
 * description, member and topic counts, up to four managers, and a button to join or leave. Clicks
 * open the general or circle-specific rules page, open the full manager list, or go back. Joining
 * or leaving is handed to the presenter with the circle id taken from the parsed data, and the
 * presenter's success callback closes the screen. The raw JSON is also forwarded unchanged to the
 * manager list screen, which parses it again.
 */
package com.xj.newMvp;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.hannesdorfmann.mosby.mvp.MvpActivity;
import com.ly.net.EntityWrapperLy;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.xj.activity.newactivity20160315.PublicInfoWebActivity;
import com.xj.divineloveparadise.R;
import com.xj.newMvp.Entity.AgencyNameEntity;
import com.xj.newMvp.mvpPresent.CircleInfoPresent;
import com.xj.newMvp.mvpView.CircleInfoView;
import com.xj.newMvp.view.CircleImageView;
import com.xj.newMvp.view.SwitchView;
import com.xj.utils.PublicStartActivityOper;
import com.xj.utils.StringUtil;

/**
 * 圈详情
 */
public class CircleInfoActivity extends MvpActivity<CircleInfoPresent> implements CircleInfoView {
    CircleImageView cvCircleImg;
    TextView tvCircleInfoTitle;
    TextView tvCircleDesc;
    TextView tvUserNum;
    TextView tvTopicNum;
    SwitchView svSubscribe;
    TextView tvManagerNum;
    CircleImageView cvManagerHeard1;
    CircleImageView cvManagerHeard2;
    CircleImageView cvManagerHeard3;
    CircleImageView cvManagerHeard4;
    TextView tvManagerName1;
    TextView tvManagerName2;
    TextView tvManagerName3;
    TextView tvManagerName4;
    RelativeLayout rlFirst;
    RelativeLayout rlSencond;
    TextView tvCircleinfoFirst;
    TextView tvCircleinfoSecond;
    protected ImageLoader imageLoader = ImageLoader.getInstance();
    /**
     * Holds an empty entity until initData replaces it with the parsed payload.
     */
    private AgencyNameEntity heardData2 = new AgencyNameEntity();
    /**
     * Raw JSON kept so the manager list screen can receive the same string.
     */
    private String data;
    RelativeLayout rlManagerList;
    TextView tvTitle;
    ImageView ivBack;
    TextView tvJoinOrOut;
    /**
     * Circle id sent with join or leave requests; remains null when no data was passed.
     */
    private String catId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_circleinfo);
        initData();
        setOnClick();
    }

    private void initData() {
        tvTitle.setText("圈详情");
        data = getIntent().getStringExtra("data");
        // An empty or missing extra skips parsing, leaving every view except the title as laid
        // out.
        if (!StringUtil.isEmpty(data)) {
            Gson gson = new Gson();
            heardData2 = gson.fromJson(data, AgencyNameEntity.class);
            // Gson may yield null, and a payload without data stops here too; in both cases catId
            // is not set.
            if (heardData2 == null || heardData2.getData() == null)
                return;
            tvCircleinfoSecond.setText(heardData2.getData().getCat_info().getCat_name() + "圈规");
            imageLoader.displayImage(heardData2.getData().getCat_info().getImg(), cvCircleImg, DisplayImageOptions.createSimple());
            tvCircleInfoTitle.setText(heardData2.getData().getCat_info().getCat_name());
            tvCircleDesc.setText(heardData2.getData().getCat_info().getDesc());
            tvUserNum.setText(heardData2.getData().getCat_info().getUser_count());
            tvTopicNum.setText(heardData2.getData().getCat_info().getTopic_count());
            // The four slots and the count are filled only when there are more than four managers.
            // With six, for example, the title shows "(6)" and the first four heads and names
            // appear; with four or fewer, these views keep their layout content.
            if (heardData2.getData().getManagers() != null && heardData2.getData().getManagers().size() > 4) {
                tvManagerNum.setText("圈管理团队(" + heardData2.getData().getManagers().size() + ")");
                imageLoader.displayImage(heardData2.getData().getManagers().get(0).getHeader(), cvManagerHeard1, DisplayImageOptions.createSimple());
                imageLoader.displayImage(heardData2.getData().getManagers().get(1).getHeader(), cvManagerHeard2, DisplayImageOptions.createSimple());
                imageLoader.displayImage(heardData2.getData().getManagers().get(2).getHeader(), cvManagerHeard3, DisplayImageOptions.createSimple());
                imageLoader.displayImage(heardData2.getData().getManagers().get(3).getHeader(), cvManagerHeard4, DisplayImageOptions.createSimple());
                tvManagerName1.setText(heardData2.getData().getManagers().get(0).getName());
                tvManagerName2.setText(heardData2.getData().getManagers().get(1).getName());
                tvManagerName3.setText(heardData2.getData().getManagers().get(2).getName());
                tvManagerName4.setText(heardData2.getData().getManagers().get(3).getName());
            }
            catId = heardData2.getData().getCat_info().getCat_id();
            // isFocus decides the button label: true offers leaving the circle, false offers
            // joining.
            if (heardData2.getData().getCat_info().isFocus()) {
                tvJoinOrOut.setText("退出圈子");
            } else {
                tvJoinOrOut.setText("加入圈子");
            }
        }
    }

    private void setOnClick() {
        tvJoinOrOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.doJoinOrOut(catId);
            }
        });
        rlFirst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The first row opens the shared rules page, requested with cat_id 0, inside the
                // in-app web screen.
                String url = "http://b.rules.example/pub/rule?cat_id=" + "0";
                PublicStartActivityOper.startActivity(CircleInfoActivity.this, PublicInfoWebActivity.class, new String[]{url, ""});
            }
        });
        rlSencond.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The second row opens this circle's own rules by appending its cat_id; this reads
                // heardData2 at click time.
                String url = "http://b.rules.example/pub/rule?cat_id=" + heardData2.getData().getCat_info().getCat_id();
                PublicStartActivityOper.startActivity(CircleInfoActivity.this, PublicInfoWebActivity.class, new String[]{url, ""});
            }
        });
        svSubscribe.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(View view) {
            }

            @Override
            public void toggleToOff(View view) {
            }
        });
        rlManagerList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The list screen parses the forwarded JSON itself, so both screens depend on the
                // same format.
                Intent intent = new Intent(CircleInfoActivity.this, CircleInfoListActivity.class);
                intent.putExtra("data", data);
                startActivity(intent);
            }
        });
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvJoinOrOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.doJoinOrOut(catId);
            }
        });
    }

    @Override
    protected CircleInfoPresent createPresenter() {
        // Mosby calls this to build the presenter held in the presenter field, passing this
        // activity as its view.
        return new CircleInfoPresent(this);
    }

    @Override
    public void getSuc(EntityWrapperLy entityWrapperLy) {
        finish();
    }
}
