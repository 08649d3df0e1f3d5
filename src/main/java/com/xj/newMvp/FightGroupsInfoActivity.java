/*
 * Shows the detail page of one group purchase: a header built from the group's data, with a paged
 * list below it. onCreate reads the "groupstatus" and "gid" extras, asks the presenter for the
 * group data and starts the list load. The presenter answers through getNoFgData, which stores the
 * entity and share info and fills the header, and through getWanBuyData, which feeds list pages.
 * The status string picks which header panel shows, and status "1" also makes back navigation open
 * an NFGDialog instead of closing. A CustomCountDownTimer writes the group's remaining time into
 * the header.
 */
package com.xj.newMvp;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixlario.base.views.adapter.ListBaseAdapter;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.xj.divineloveparadise.R;
import com.xj.newMvp.Entity.OtherFGInfoEntity;
import com.xj.newMvp.Entity.WantBuyGoodsEntity;
import com.xj.newMvp.adapter.CommonLikeAdapter;
import com.xj.newMvp.adapter.FightGroupManInfoAdapter;
import com.xj.newMvp.adapter.GoodsFGAdapter;
import com.xj.newMvp.dialog.NFGDialog;
import com.xj.newMvp.dialog.NoFGDialog;
import com.xj.newMvp.mvpPresent.FightGroupsInfoPresent;
import com.xj.newMvp.utils.CustomCountDownTimer;
import com.xj.newMvp.utils.TitleBar;
import com.xj.newMvp.view.FightGroupsInfoView;
import com.xj.newMvp.view.MyListView;
import com.xj.share.ShareManageer;
import com.xj.utils.CommonUtil;
import com.xj.utils.StringUtil;

import java.util.ArrayList;

/**
 * The generic arguments tie list rows to WantBuyGoodsEntity.Data and the presenter to
 * FightGroupsInfoView, whose callbacks are implemented below.
 */
public class FightGroupsInfoActivity extends XListViewActivity<WantBuyGoodsEntity.Data, FightGroupsInfoView, FightGroupsInfoPresent> implements FightGroupsInfoView {
    private String Gid = "";
    private TextView tvHaoMan, tvTime, tvGoodsName, tvFGTime, tvGoHome,
            tvGoOrder, tvGoHome2, tvFailStr;
    private LinearLayout llShareWX, llShareWXP, llShareCopy,
            llFGNoOver, llFGFail, llFGOver;
    private RelativeLayout tvGoInfo;
    private RecyclerView rvFGMan;
    private MyListView mlvOtherFG;
    private View heard;
    /**
     * Null until getNoFgData runs; initHeardView and the header click handlers dereference it, so
     * they depend on that callback having arrived.
     */
    OtherFGInfoEntity otherFGInfoEntity;
    private NFGDialog dialog;
    /**
     * Also null until getNoFgData runs; the title-bar share button and the back dialog check it
     * and skip sharing while it is null.
     */
    private OtherFGInfoEntity.Share share;
    /**
     * Compared only with the literals "1" and "3"; any other value, including an empty one, falls
     * into the default branches.
     */
    private String groupStatus;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setIsShwoNum(false);
        setContentView(R.layout.activity_fightgrupinfo);
        TitleBar titleBar = new TitleBar(2, this);
        titleBar.setTitle("拼团详情");
        // Does nothing until getNoFgData has stored share, so taps before the group data loads
        // have no effect.
        titleBar.setRightShareClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (share == null) {
                    return;
                }
                ShareManageer.share(m_Instance,R.drawable.ico2,share.getShare_img(),share.getShare_url(),share.getShare_title(),share.getShare_content(),share.getShare_content());
            }
        });
        // Mirrors onKeyDown: with status "1" the back button opens an NFGDialog whose button
        // shares (when share is loaded) and dismisses, leaving the activity open; otherwise the
        // activity finishes.
        titleBar.setBackBtnClickLinstener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if ("1".equals(groupStatus)) {
                    dialog = new NFGDialog(m_Instance, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (share != null) {
                                ShareManageer.share(m_Instance,R.drawable.ico2,share.getShare_img(),share.getShare_url(),share.getShare_title(),share.getShare_content(),share.getShare_content());
                            }
                            dialog.dismiss();
                        }
                    });
                    dialog.show();
                } else {
                    finish();
                }

            }
        });
        // The listeners above read groupStatus only on click, so assigning it here is early enough
        // for them, but it must be set before getFGData because the header built from that result
        // branches on it.
        groupStatus = StringUtil.strNullToEmp(getIntent().getStringExtra("groupstatus"));
        Gid = StringUtil.strNullToEmp(getIntent().getStringExtra("gid"));
        // The group detail request is keyed by gid; when the extra is missing, the value from
        // strNullToEmp is sent as it is.
        presenter.getFGData(Gid);
        getDataFromServer();
    }

    /**
     * Requires heard to have been inflated by getHeaderView and otherFGInfoEntity to be set;
     * getNoFgData sets the entity just before calling this. Each call looks the views up again and
     * re-attaches adapters and listeners.
     */
    private void initHeardView() {
        rvFGMan = heard.findViewById(R.id.rv_fgman);
        mlvOtherFG = heard.findViewById(R.id.mlv_otherfg);
        tvGoHome = heard.findViewById(R.id.tv_gohome);
        tvGoOrder = heard.findViewById(R.id.tv_goOrder);
        llShareWX = heard.findViewById(R.id.ll_sharewx);
        llShareWXP = heard.findViewById(R.id.ll_sharewxp);
        llShareCopy = heard.findViewById(R.id.ll_copyurl);
        tvGoHome2 = heard.findViewById(R.id.tv_gohome2);
        llFGNoOver = heard.findViewById(R.id.ll_fgnoover);
        llFGFail = heard.findViewById(R.id.ll_fgfail);
        llFGOver = heard.findViewById(R.id.ll_fgover);
        tvHaoMan = heard.findViewById(R.id.tv_haomans);
        tvTime = heard.findViewById(R.id.tv_time);
        tvGoodsName = heard.findViewById(R.id.tv_goodsname);
        tvFGTime = heard.findViewById(R.id.tv_fgtime);
        tvGoInfo = heard.findViewById(R.id.rl_goinfo);
        tvFailStr = heard.findViewById(R.id.tv_failstr);

        // Status "1" reveals ll_fgnoover; "3" fills the failure reason, lists other groups,
        // reveals ll_fgfail and pops a NoFGDialog; any other status reveals ll_fgover. Only one
        // panel is made visible here.
        if ("1".equals(groupStatus)) {
            llFGNoOver.setVisibility(View.VISIBLE);
        } else if ("3".equals(groupStatus)) {
            tvFailStr.setText(otherFGInfoEntity.getData().getReason());
            //其他拼团
            GoodsFGAdapter goodsFGAdapter = new GoodsFGAdapter(m_Instance, "1", otherFGInfoEntity.getData().getOther_group());
            mlvOtherFG.setAdapter(goodsFGAdapter);

            llFGFail.setVisibility(View.VISIBLE);

            mlvOtherFG.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Intent intent = new Intent(m_Instance, NoFightGroupsInfoActivity.class);
                    // position indexes straight into getOther_group(), the same list given to
                    // GoodsFGAdapter, so row n opens the group at index n.
                    intent.putExtra("gid", otherFGInfoEntity.getData().getOther_group().get(position).getGid());
                    startActivity(intent);
                }
            });
            showDialog();
        } else {
            llFGOver.setVisibility(View.VISIBLE);
        }
        // These fields are filled for every status, including the failed one.
        tvHaoMan.setText(otherFGInfoEntity.getData().getRemain());
        tvGoodsName.setText(otherFGInfoEntity.getData().getGoods_info().getGoods_name());
        tvFGTime.setText(otherFGInfoEntity.getData().getStart_time());

        // Surplus time is treated as seconds; the long literal 1000l makes the product long, so
        // for example 90000 s becomes 90,000,000 ms with no int overflow.
        startTime(otherFGInfoEntity.getData().getSurplus_time() * 1000l);
        rvFGMan.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // The width is the header count times 55, passed through CommonUtil.numToDp, so three
        // headers ask for 165. The row is then centered instead of matching the parent's width.
        RelativeLayout.LayoutParams params =
                new RelativeLayout.LayoutParams
                        (CommonUtil.numToDp(m_Instance,otherFGInfoEntity.getData().getHeader().size()*55), ViewGroup.LayoutParams.MATCH_PARENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        rvFGMan.setAdapter(new FightGroupManInfoAdapter(this, otherFGInfoEntity.getData().getHeader()));
        rvFGMan.setLayoutParams(params);

        // Listeners are attached only here, after the views are found, so the header buttons stay
        // inert until the group data has arrived.
        onClick();
    }

    private long mCountDownInterval;

    public void startTime(long mmtime) {
        // Under one hour the timer ticks every 10 ms, otherwise every second. For example,
        // 1,800,000 ms (30 min) is below 3,600,000 and gets 10 ms ticks, while 7,200,000 ms gets
        // 1000 ms ticks.
        if (mmtime < (60 * 60 * 1000)) {
            mCountDownInterval = 10;
        } else {
            mCountDownInterval = 1000;
        }
        mDownTimer.start(mmtime, mCountDownInterval);

    }

    /**
     * Created with the activity but started only from startTime. The two-argument onTick and
     * onFinish do nothing, so when the countdown ends the last formatted value stays in tvTime.
     */
    private CustomCountDownTimer mDownTimer = new CustomCountDownTimer() {
        @Override
        public void onTick(long millisUntilFinished, TextView mTv) {

        }

        @Override
        public void onTick(long millisUntilFinished) {
            // tvTime is assigned in initHeardView before startTime is called, so it is non-null on
            // every tick.
            tvTime.setText(mDownTimer.formatTime4(millisUntilFinished));

        }

        @Override
        public void onFinish() {
        }
    };

    /**
     * Wires the header buttons. Both home buttons and the order button leave this screen with
     * finish(); the goods-info row opens GoodsInfoFGActivity and keeps this screen; the three
     * share rows use the stored share.
     */
    private void onClick() {
        tvGoHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(m_Instance, GoodsHomeActivity.class));
                finish();
            }
        });

        tvGoOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(m_Instance, OrderInfActivity.class);
                // The order screen receives both the order id and the goods id from the loaded
                // entity.
                intent.putExtra("orderId", otherFGInfoEntity.getData().getOrder_id());
                intent.putExtra("goodsId", otherFGInfoEntity.getData().getGoods_id());
                startActivity(intent);
                finish();
            }
        });

        llShareWX.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShareManageer.shareSingle(m_Instance,R.drawable.ico2,share.getShare_img(),share.getShare_url(),
                        share.getShare_title(),share.getShare_content(),share.getShare_content(),SHARE_MEDIA.WEIXIN);

            }
        });

        llShareWXP.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShareManageer.shareSingle(m_Instance,R.drawable.ico2,share.getShare_img(),share.getShare_url(),
                        share.getShare_title(),share.getShare_content(),share.getShare_content(),SHARE_MEDIA.WEIXIN_CIRCLE);
            }
        });

        // Copies only the share URL to the clipboard, under the label "Label", then shows a toast.
        llShareCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClipboardManager cmb = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                cmb.setPrimaryClip(ClipData.newPlainText("Label", share.getShare_url()));
                CommonUtil.toastOnUi(m_Instance, "复制成功");//添加提示
            }
        });

        tvGoHome2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(m_Instance, GoodsHomeActivity.class));
                finish();
            }
        });

        tvGoInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(m_Instance, GoodsInfoFGActivity.class);
                intent.putExtra("goodsId", otherFGInfoEntity.getData().getGoods_id());
                startActivity(intent);
            }
        });

    }

    /**
     * Shown from the failed-status branch of initHeardView, each time that branch runs.
     */
    private void showDialog() {
        NoFGDialog.Builder customBuilder = new NoFGDialog.Builder(m_Instance);
        customBuilder.create().show();
    }

    @Override
    public void getWanBuyData(WantBuyGoodsEntity.Data data) {
        if (data == null) {
            onLoadComplete();
        } else {
            callAfterLoad(data);
        }
    }

    @Override
    public void getNoFgData(OtherFGInfoEntity entity) {
        // Order matters: the entity and share must be stored before initHeardView, which reads
        // both.
        otherFGInfoEntity = entity;
        share=otherFGInfoEntity.getData().getShare();
        initHeardView();
    }


    @Override
    protected FightGroupsInfoPresent createPresenter() {
        return new FightGroupsInfoPresent(m_Instance);
    }

    @Override
    protected ListBaseAdapter getAdapter() {
        // The list starts with an empty ArrayList; rows arrive later through getWanBuyData.
        return new CommonLikeAdapter(this, new ArrayList(), "1");
    }

    @Override
    protected void getDataFromServer(int offset, int limit) {
        // Only the offset is passed to the presenter's getWanBuyData.
        presenter.getWantBuyData(offset);
    }

    @Override
    protected View getHeaderView() {
        // Kept in heard so that initHeardView can find its views later; inflated without a parent.
        heard = LayoutInflater.from(m_Instance).inflate(R.layout.heard_fightgroupinfo, null);
        return heard;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back-key event counts, so repeats from a held key are ignored. The
        // branching matches the title-bar back button: status "1" shows an NFGDialog and keeps the
        // activity open.
        if (keyCode == KeyEvent.KEYCODE_BACK
               && event.getRepeatCount() == 0) {
            if ("1".equals(groupStatus)) {
                // Each press builds a new NFGDialog and overwrites the dialog field, so the click
                // listener dismisses the latest one.
                dialog = new NFGDialog(m_Instance, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (share != null) {
                            ShareManageer.share(m_Instance,R.drawable.ico2,share.getShare_img(),share.getShare_url(),share.getShare_title(),share.getShare_content(),share.getShare_content());
                        }
                        dialog.dismiss();
                    }
                });
                dialog.show();
            } else {
                finish();
            }
        }
        // For back and for every other key, the method returns false without calling
        // super.onKeyDown.
        return false;
    }


}
