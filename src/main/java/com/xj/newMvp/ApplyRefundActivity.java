/*
 * Runs the screen where a user applies for a refund on one ordered item. It reads after-sale data
 * passed as JSON in the Intent and shows the goods. The user can attach up to `max` photos in a
 * grid, pick a reason from an action sheet and edit the amount. Submitting with no photos
 * validates the form and calls `presenter.getApply` directly. With photos, `upImg` uploads them
 * one after another, joins the returned URLs into `imgarr`, and then validates and submits.
 * `uploadRound`, `parameters` and `imgarr` are shared across these async callbacks, and a
 * successful apply ends in `doSuc`.
 */
package com.xj.newMvp;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.hannesdorfmann.mosby.mvp.MvpActivity;
import com.ly.base.PublicInterfaceInstance;
import com.ly.picbrowser.PictureBrowserActivity;
import com.ly.pictureutils.PhotoDialog;
import com.ly.utils.PhoneUtils;
import com.ly.utils.ToastUtils;
import com.ly.view.DCGridView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.xj.divineloveparadise.R;
import com.xj.newMvp.Entity.AfterSaleInfoEntity;
import com.xj.newMvp.Entity.ApplyRefundEntity;
import com.xj.newMvp.adapter.ActionSheetDialog;
import com.xj.newMvp.mvpPresent.ApplyRefundPresent;
import com.xj.newMvp.utils.TitleBar;
import com.xj.newMvp.view.ApplyRefundView;
import com.xj.utils.CommonUtil;
import com.xj.utils.ImageOptions;
import com.xj.utils.StringUtil;
import com.xj.utils.UrlUtils;
import com.xj.wrapper.UpLoadWrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the click listener for the delete button in each photo cell and as the `ApplyRefundView`
 * that receives the presenter's success result.
 */
public class ApplyRefundActivity extends MvpActivity<ApplyRefundPresent> implements View.OnClickListener, ApplyRefundView {

    @BindView(R.id.dcg_upimg)
    DCGridView dcgUpImg;
    @BindView(R.id.rl_ReasonsRefund)
    RelativeLayout rlReasonsRefund;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.iv_goodimg)
    ImageView ivGoodImg;
    @BindView(R.id.tv_goodname)
    TextView tvGoodName;
    @BindView(R.id.tv_spec)
    TextView tvSpec;
    @BindView(R.id.tv_mostmoney)
    TextView tvMostMoney;
    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.et_explain)
    EditText etExplanin;
    @BindView(R.id.tv_reasonname)
    TextView tvReasonName;
    protected ImageLoader imageLoader = ImageLoader.getInstance();
    //图片选择器(多图)
    PhotoDialog photoDialog;
    /**
     * Caps both the picker request and the number of photo cells the grid can hold.
     */
    private int max = 3;
    TitleBar titleBar;
    private MyAdapter myadapter;
    /**
     * Local file paths of the chosen photos; their order is the order of preview, upload and the
     * joined `imgarr`.
     */
    private List<String> urlList = new ArrayList<String>();
    /**
     * Side length in pixels of each square grid cell, set once in `onCreate`.
     */
    private int wd;
    /**
     * The value "1" selects the `getReason1` list in the reason sheet and any other value selects
     * `getReason2`; it is also sent unchanged to `getApply`.
     */
    private String type;
    private AfterSaleInfoEntity afterSaleInfoEntity;
    //原因id
    private String reasonId;
    /**
     * Relative image URLs returned by the server, appended in upload order during one submit.
     */
    private List<String> parameters = new ArrayList<String>();
    /**
     * Pipe-separated absolute image URLs sent with the apply; rebuilt on every submit.
     */
    private String imgarr = "";
    private String applyId = "";
    /**
     * Passed through to `getApply`; becomes an empty string when the extra is absent.
     */
    private String afterId;
    /**
     * Counts submit taps that start an upload chain; a chain from an older tap stops.
     */
    private int uploadRound;

    @Override
    protected ApplyRefundPresent createPresenter() {
        return new ApplyRefundPresent(m_Instance);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_applyrefund);
        titleBar = new TitleBar(3, ApplyRefundActivity.this);
        titleBar.setTitle("申请退款");
        photoDialog = new PhotoDialog(this);
        // Three cells per row minus a 6dp margin: on a 1080px-wide screen at density 3 this is 360
        // - 18 = 342px.
        wd = PhoneUtils.getWindowsWidth(this) / 3 - PhoneUtils.dipToPixels(6.0F);
        initView();
    }

    private void initView() {
        type = StringUtil.strNullToEmp(getIntent().getStringExtra("type"));
        String info = getIntent().getStringExtra("info");
        afterId = StringUtil.strNullToEmp(getIntent().getStringExtra("afterId"));
        // The reason sheet and submit both read `afterSaleInfoEntity`, so they depend on this
        // extra having been supplied.
        if (!StringUtil.isEmpty(info)) {
            afterSaleInfoEntity = new Gson().fromJson(info, AfterSaleInfoEntity.class);
            titleBar.setShopCarNum(afterSaleInfoEntity.getData().getOrder().getCart());
            imageLoader.displayImage(afterSaleInfoEntity.getData().getGoods().getGoods_img(), ivGoodImg, ImageOptions.petOptions);
            tvGoodName.setText(afterSaleInfoEntity.getData().getGoods().getGoods_name());
            tvSpec.setText(afterSaleInfoEntity.getData().getGoods().getSpec_key_name());
            tvMostMoney.setText("¥" + afterSaleInfoEntity.getData().getOrder().getOrder_amount());
            // Pre-fills the full order amount, which is also the upper limit `isWrongAmount`
            // enforces.
            etMoney.setText(afterSaleInfoEntity.getData().getOrder().getOrder_amount());
        }
        myadapter = new MyAdapter();
        dcgUpImg.setAdapter(myadapter);
        dcgUpImg.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions below `urlList.size()` are photos; the one position past them is the
                // add cell that `getCount` appends.
                if (position < urlList.size()) {
                    ArrayList images = new ArrayList();
                    for (int i = 0; i < urlList.size(); i++) {
                        images.add("file://" + urlList.get(i));
                    }
//            图片预览
                    Intent intent = new Intent(m_Instance, PictureBrowserActivity.class);
                    intent.putExtra("data", images);
                    intent.putExtra("position", position);
                    startActivity(intent);
                } else {
                    //选择图片
                    photoDialog.selectPhoto(max, new PhotoDialog.PhotoCallBack() {
                        @Override
                        public void callBack(String desc, List<String> photos) {
                            urlList.addAll(photos);
                            if (urlList.size() > max) {
                                urlList = urlList.subList(0, max);
                                ToastUtils.CenterToast("您将上传的图片超过了" + max + "张,将自动截取前" + max + "张", 1, 1);
                            }
                            myadapter.notifyDataSetChanged();
                        }
                    });
                }
            }
        });
//        选择申请理由
        rlReasonsRefund.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActionSheetDialog actionSheetDialog = new ActionSheetDialog(m_Instance);
                actionSheetDialog.builder();
                actionSheetDialog.setTitle("退款原因");
                actionSheetDialog.setCancelable(true);
                actionSheetDialog.setCanceledOnTouchOutside(true);
                if (type.equals("1")) {
                    for (int i = 0; i < afterSaleInfoEntity.getData().getReason1().size(); i++) {
                        actionSheetDialog.addSheetItem(afterSaleInfoEntity.getData().getReason1().get(i).getName(), ActionSheetDialog.SheetItemColor.Black, new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                // The sheet reports a 1-based position, so `which - 1` indexes the
                                // reason list built in the loop above.
                                tvReasonName.setText(afterSaleInfoEntity.getData().getReason1().get(which - 1).getName());
                                reasonId = afterSaleInfoEntity.getData().getReason1().get(which - 1).getId();
                            }
                        });
                    }
                } else {
                    for (int i = 0; i < afterSaleInfoEntity.getData().getReason2().size(); i++) {
                        actionSheetDialog.addSheetItem(afterSaleInfoEntity.getData().getReason2().get(i).getName(), ActionSheetDialog.SheetItemColor.Black, new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                tvReasonName.setText(afterSaleInfoEntity.getData().getReason2().get(which - 1).getName());
                                reasonId = afterSaleInfoEntity.getData().getReason2().get(which - 1).getId();
                            }
                        });
                    }
                }
                actionSheetDialog.show();
            }
        });
//        提交
        tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no photos there is nothing to upload, so the form is validated here and the
                // image argument is an empty string.
                if (urlList.size() <= 0) {
                    if (StringUtil.isEmpty(reasonId)) {
                        CommonUtil.toastOnUi(m_Instance, "请选择退款原因...");
                    } else if (isWrongAmount(etMoney.getText().toString().trim())) {
                        CommonUtil.toastOnUi(m_Instance, "请输入正确的退款金额...");
                    } else {
                        presenter.getApply(afterSaleInfoEntity.getData().getOrder().getOrder_id(), afterSaleInfoEntity.getData().getGoods().getGoods_id(),
                                type, reasonId, "", etExplanin.getText().toString().trim(), afterId);
                    }
                } else {
                    //重新提交时清空上次的上传结果
                    parameters.clear();
                    // A new round starts clean, so URLs from an earlier tap are not joined twice.
                    imgarr = "";
                    // Bumping the round makes any callback still pending from an earlier chain
                    // return without touching shared state.
                    uploadRound++;
                    upImg(0);
                }
            }
        });
    }

    /**
     * Returns true for an empty, unparsable or too-large amount. With an order amount of 100.00:
     * "120" gives true, "abc" throws NumberFormatException and gives true, and "50" gives false.
     */
    private boolean isWrongAmount(String money) {
        try {
            return StringUtil.isEmpty(money) || Double.parseDouble(money) > Double.parseDouble(afterSaleInfoEntity.getData().getOrder().getOrder_amount());
        } catch (NumberFormatException e) {
            return true;
        }
    }

    /**
     * Converts photo `i` to a string at 480x480 and uploads it. On success it either starts photo
     * `i + 1` or, after the last one, joins the URLs and submits. Uploading in sequence keeps
     * `parameters` in the same order as `urlList`.
     */
    private void upImg(final int i) {
        // Captures the round this chain belongs to, so the success callback can tell whether a
        // newer submit has replaced it.
        final int round = uploadRound;
        photoDialog.toHexString(urlList.get(i), 480, 480, new PublicInterfaceInstance() {
            @Override
            public void callBack(String baseString, String filesize) {
                super.callBack(baseString, filesize);
                presenter.upPic(i, baseString, new ApplyRefundPresent.onSuc() {
                    @Override
                    public void l(UpLoadWrapper upLoadWrapper) {
                        if (round != uploadRound) {
                            return;
                        }
                        parameters.add(upLoadWrapper.getImage_url());
                        // Only the last index finishes the chain; earlier indexes recurse below.
                        if (i >= urlList.size() - 1) {
                            //上传图片结束
                            for (int n = 0; n < parameters.size(); n++) {
                                if (n == parameters.size() - 1) {
                                    imgarr += UrlUtils.IMGURL + parameters.get(n);
                                } else {
                                    imgarr += UrlUtils.IMGURL + parameters.get(n) + "|";
                                }
                            }
                            //上传图片结束
                            if (StringUtil.isEmpty(reasonId)) {
                                CommonUtil.toastOnUi(m_Instance, "请选择退款原因...");
                            } else if (isWrongAmount(etMoney.getText().toString().trim())) {
                                CommonUtil.toastOnUi(m_Instance, "请输入正确的退款金额...");
                            } else {
                                presenter.getApply(afterSaleInfoEntity.getData().getOrder().getOrder_id(), afterSaleInfoEntity.getData().getGoods().getGoods_id(),
                                        type, reasonId, imgarr, etExplanin.getText().toString().trim(), afterId);
                            }
                        } else {
                            upImg(i + 1);
                        }
                    }
                });
            }
        }, m_Instance);
    }

    /**
     * Broadcasts an action that tells the service-type screen to close, opens the refund details
     * for the new apply id, and finishes this screen.
     */
    @Override
    public void doSuc(ApplyRefundEntity applyRefundEntity) {
        //广播关闭服务类型页面
        Intent intent = new Intent();
        intent.setAction("closeservicetypeactivity");
        sendBroadcast(intent);
        Intent i = new Intent(m_Instance, RefundInfoActivity.class);
        i.putExtra("applyid", applyRefundEntity.getData().getId());
        startActivity(i);
        finish();
    }

    @Override
    public void onClick(View v) {
        // The delete button's tag under `R.id.one` holds the photo path set in `getView`, and
        // `remove` drops the first equal path.
        if (v.getId() == R.id.delete) {
            String url = (String) v.getTag(R.id.one);
            urlList.remove(url);
            if (urlList.size() <= 0) {
                dcgUpImg.setVisibility(View.VISIBLE);//创建初始化多一个图标Item，所有大小为0的时候显示
            }
            myadapter.notifyDataSetChanged();
        }
    }

    /**
     * Shows one add cell after the photos while fewer than `max` are chosen: 2 photos give 3
     * cells, and 3 photos give 3 cells with no add cell.
     */
    class MyAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            if (urlList.size() < max) {
                return urlList.size() + 1;
            }
            return urlList.size();
        }

        /**
         * Empties the shared photo list and redraws, leaving only the add cell.
         */
        public void clean() {
            urlList.clear();
            notifyDataSetChanged();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses recycled cells; the holder is inflated and stored as the tag only once per
            // view.
            if (convertView == null) {
                convertView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.item_fabu_img, null);
                convertView.setTag(new ViewHolder(convertView));

            }
            ViewHolder holder = (ViewHolder) convertView.getTag();
            // Size is reapplied on every bind so that recycled cells stay `wd`-square.
            holder.layout.setLayoutParams(new RelativeLayout.LayoutParams(wd, wd));
            holder.add_layout.setLayoutParams(new RelativeLayout.LayoutParams(wd, wd));
            // A cell shows either the photo layout or the add layout, never both, depending on its
            // position.
            if (position < urlList.size()) {
                holder.layout.setVisibility(View.VISIBLE);
                holder.add_layout.setVisibility(View.GONE);
                //设置tag值
                holder.delete.setTag(R.id.one, urlList.get(position));
                holder.delete.setOnClickListener(ApplyRefundActivity.this);
                imageLoader.displayImage("file://" + urlList.get(position), holder.img, ImageOptions.options_nocache);
            } else {
                holder.layout.setVisibility(View.GONE);
                holder.add_layout.setVisibility(View.VISIBLE);
            }
            return convertView;
        }
    }

    /**
     * Caches the four child views of a grid cell so `getView` does not look them up on each bind.
     */
    private class ViewHolder {
        private ImageView img;
        private ImageView delete;
        private View layout;
        private View add_layout;

        ViewHolder(View v) {
            img = v.findViewById(R.id.img);
            delete = v.findViewById(R.id.delete);
            layout = v.findViewById(R.id.layout);
            add_layout = v.findViewById(R.id.add_layout);
        }
    }
}
