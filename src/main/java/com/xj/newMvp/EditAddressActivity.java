/*
 * Lets the user add a new delivery address or edit an existing one, depending on the "isnew"
 * extra, and sends it to the goods server. initView fills the form from intent extras in edit mode
 * and registers a broadcast receiver that takes the region chosen on ChooseProvinceActivity.
 * onClock wires the buttons. Saving runs a chain of field checks before addAddress posts the form,
 * while the delete button posts only the address id. Either request closes the screen on success,
 * and leaving by the back icon or the back key first asks for confirmation.
 */
package com.xj.newMvp;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.reflect.TypeToken;
import com.hannesdorfmann.mosby.MosbyActivity;
import com.ly.net.EntityWrapperLy;
import com.ixlario.base.utils.Log;
import com.xj.divineloveparadise.R;
import com.xj.newMvp.dialog.CustomDialog;
import com.xj.newMvp.http.CommonRequest;
import com.xj.newMvp.http.DoNetWork;
import com.xj.newMvp.view.SwitchView;
import com.xj.utils.CommonUtil;
import com.xj.utils.StringUtil;
import com.xj.utils.UrlUtils;

import java.lang.reflect.Type;

public class EditAddressActivity extends MosbyActivity {
    @BindView(R.id.tv_compelt)
    TextView tvCompelt;
    @BindView(R.id.sv_nomal)
    SwitchView svNomal;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_province)
    TextView etProvince;
    @BindView(R.id.et_detailedaddress)
    EditText etDetailedAddress;
    @BindView(R.id.ll_toprivince)
    LinearLayout llToPrivince;
    @BindView(R.id.iv_addressback)
    ImageView ivBack;
    @BindView(R.id.tv_delet)
    TextView tvDelet;
    @BindView(R.id.rl_setnomal)
    RelativeLayout rlSetNomal;
    @BindView(io.rong.imkit.R.id.tv_title)
    TextView tvTitle;
    /**
     * Sent as is_default, as "1" or "0". The switch keeps it in step. In edit mode it comes from
     * the "default" extra and becomes "" when that extra is absent.
     */
    private String isDefault = "0";
    /**
     * "0" selects edit mode in initView, and any other value, null included, selects add mode.
     * addAddress leaves out address_id only when this is exactly "1".
     */
    private String isNew;
    private String addressId = "";
    /**
     * Region code sent with the save request. Edit mode loads it from an extra, and every region
     * picked through the broadcast overwrites it. Saving is refused while it is empty.
     */
    private String add_code;
    /**
     * Progress text handed to DoNetWork while saving. initView switches it to the edit wording in
     * edit mode.
     */
    private String msg = "新增地址中...";
    private doFinlish finlishReceiver = new doFinlish();

    /**
     * Handles the "finlish" broadcast. The "addCode" extra becomes the code sent to the server,
     * and the "address" extra is shown in the province field, so the validation sees a region has
     * been chosen.
     */
    public class doFinlish extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            add_code = intent.getStringExtra("addCode");

            Log.e("etaddCode", add_code);
            Log.e("address", intent.getStringExtra("address"));
            etProvince.setText(intent.getStringExtra("address"));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_editaddress);
        initView();
        onClock();
    }

    private void initView() {
        IntentFilter intentFilter = new IntentFilter("finlish");
        // Registered before any region is picked, so a choice made on ChooseProvinceActivity
        // reaches this screen. Unregistered in onDestroy.
        registerReceiver(finlishReceiver, intentFilter);
        // The mode decides the title, whether the fields are prefilled, and whether delete or the
        // default switch row is shown.
        isNew = getIntent().getStringExtra("isnew");
        if ("0".equals(isNew)) {
            tvTitle.setText("修改地址");
            // Every extra falls back to "", so no field or id holds null. A missing "default"
            // gives "", which leaves the switch off.
            add_code = StringUtil.strNullToDefault(getIntent().getStringExtra("add_code"), "");
            isDefault = StringUtil.strNullToDefault(getIntent().getStringExtra("default"), "");
            etName.setText(StringUtil.strNullToDefault(getIntent().getStringExtra("name"), ""));
            etPhone.setText(StringUtil.strNullToDefault(getIntent().getStringExtra("phone"), ""));
            etProvince.setText(StringUtil.strNullToDefault(getIntent().getStringExtra("province"), ""));
            etDetailedAddress.setText(StringUtil.strNullToDefault(getIntent().getStringExtra("detailaddress"), ""));
            addressId = StringUtil.strNullToDefault(getIntent().getStringExtra("id"), "");
            msg = "修改地址中...";
            svNomal.setOpened(isDefault.equals("1"));
            // In edit mode delete is shown and the default row is hidden, so the saved is_default
            // stays whatever the extras supplied.
            tvDelet.setVisibility(View.VISIBLE);
            rlSetNomal.setVisibility(View.GONE);
        } else {
            tvTitle.setText("新增地址");
            tvDelet.setVisibility(View.GONE);
            rlSetNomal.setVisibility(View.VISIBLE);
        }


    }

    private void onClock() {
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog();
            }
        });

        // The switch only updates isDefault. Nothing is sent until the save button passes
        // validation.
        svNomal.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(View view) {
                isDefault = "1";
            }

            @Override
            public void toggleToOff(View view) {
                isDefault = "0";
            }
        });
        tvCompelt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checks run in a fixed order on trimmed text: name, phone, region, detail,
                // code. The first check that fails shows its toast and stops the save.
                if (!StringUtil.isEmpty(etName.getText().toString().trim())) {
                    // The phone must be non-empty and must also pass CommonUtil.isMobileNO.
                    if (!StringUtil.isEmpty(etPhone.getText().toString().trim()) && CommonUtil.isMobileNO(etPhone.getText().toString().trim())) {
                        // The placeholder "点击选择" counts as empty, so the user must actually pick a
                        // region.
                        if (!StringUtil.isEmpty(etProvince.getText().toString().trim()) && !etProvince.getText().toString().trim().equals("点击选择")) {
                            if (!StringUtil.isEmpty(etDetailedAddress.getText().toString().trim())) {
                                // Only the lower bound is checked here. "  abcd " trims to 4
                                // characters and is rejected, while "abcde" passes.
                                if (etDetailedAddress.getText().toString().trim().length() >= 5) {
                                    // The province text can be filled while add_code is empty, for
                                    // example in edit mode with no "add_code" extra. That case
                                    // ends in the generic error toast.
                                    if (!StringUtil.isEmpty(add_code)) {
                                        addAddress(addressId, etName.getText().toString().trim(), etPhone.getText().toString().trim(), add_code, etDetailedAddress.getText().toString().trim());
                                    } else {
                                        CommonUtil.toastOnUi(EditAddressActivity.this, "异常！");
                                    }
                                } else {
                                    CommonUtil.toastOnUi(EditAddressActivity.this, "详细地址5-120个字以内~");
                                }
                            } else {
                                CommonUtil.toastOnUi(EditAddressActivity.this, "请填写详细地址~");
                            }
                        } else {
                            CommonUtil.toastOnUi(EditAddressActivity.this, "请填写省市~");
                        }
                    } else {
                        CommonUtil.toastOnUi(EditAddressActivity.this, "请填写正确电话~");
                    }
                } else {
                    CommonUtil.toastOnUi(EditAddressActivity.this, "请填写收货人~");
                }

            }
        });
        llToPrivince.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picked region comes back through the "finlish" broadcast handled by
                // doFinlish, not through an activity result.
                Intent intent = new Intent(EditAddressActivity.this, ChooseProvinceActivity.class);
                intent.putExtra("id", "0");
                intent.putExtra("flag", 0);
                startActivity(intent);
            }
        });
        tvDelet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses addressId, which is "" unless edit mode loaded it. The button is visible
                // only in edit mode.
                deletAddress(addressId);
            }
        });

    }

    /**
     * 添加/修改地址
     */
    private void addAddress(String addsId, String name, String phone, String add_code, String address) {
        // A single endpoint serves both adding and editing. Whether address_id is present tells
        // the two apart.
        String uri = UrlUtils.getGoodsUrl(UrlUtils.ADDNEWADDRESS);
        Type tp = new TypeToken<EntityWrapperLy>() {
        }.getType();
        CommonRequest ntob = new CommonRequest(this, uri);
        // Any mode other than exactly "1" sends address_id, so edit mode ("0") sends the id of the
        // address being changed.
        if (!"1".equals(isNew)) {
            ntob.add("address_id", addsId);
        }
        ntob.add("consignee", name);
        ntob.add("mobile", phone);
        ntob.add("add_code", add_code);
        ntob.add("address", address);
        ntob.add("is_default", isDefault);
        // The form, the response type and the msg progress text go to DoNetWork. A successful
        // reply closes the screen.
        DoNetWork doNetWork = new DoNetWork(this, uri, tp, ntob, msg, new DoNetWork.EntityAccessListener<EntityWrapperLy>() {
            @Override
            public void onSuccess(EntityWrapperLy entity) {
                finish();
            }
        }, true, true);
    }

    /**
     * 删除地址
     */

    public void deletAddress(String addressID) {
        // Sends only address_id. On success it shows the server's message text, then closes the
        // screen.
        String uri = UrlUtils.getGoodsUrl(UrlUtils.DELETADDRESS);
        Type tp = new TypeToken<EntityWrapperLy>() {
        }.getType();
        CommonRequest ntob = new CommonRequest(this, uri);
        ntob.add("address_id", addressID);
        DoNetWork doNetWork = new DoNetWork(this, uri, tp, ntob, "删除地址中...", new DoNetWork.EntityAccessListener<EntityWrapperLy>() {
            @Override
            public void onSuccess(EntityWrapperLy entity) {
                CommonUtil.toastOnUi(EditAddressActivity.this, entity.getMsg());
                finish();
            }
        }, true, true);
    }

    /**
     * Shared by the back icon and the back key. "确认返回" finishes the activity, while "继续填写" only
     * dismisses the dialog and keeps the form as typed.
     */
    private void showDialog() {
        new CustomDialog.Builder(EditAddressActivity.this)
                .setTitle("信息还未保存，确认要返回吗？")
                .setNegativeButton("确认返回", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                        dialog.dismiss();
                    }
                })
                .setStyle("2")
                .setPositiveButton("继续填写", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .create()
                .show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(finlishReceiver);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key opens the confirmation dialog and returns without calling super, so the
        // default back handling does not close the screen. All other keys go to the superclass.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                showDialog();
                return false;
            default:
                return super.onKeyDown(keyCode, event);
        }
    }
}
