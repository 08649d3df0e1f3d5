/*
 * Lets the user view and edit their service packages. getData asks the server which package kinds
 * are open and sets the phone, text, health-text and custom switches. If any kind is open,
 * getUserMealList loads the entries, keeps each text and health entry in a bean field, and fills
 * the rows, matching entries by their title. On save, check and checkJkWztc validate every row,
 * then commit and commitJkfw send only the rows that differ from their loaded bean. Per-row flags
 * gather the results, and the screen closes once every row is unchanged or saved. EventBus events
 * for a finished payment or an edited package run getData again.
 */
package com.valnevan.activity;

import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.ly.appmanager.AppUserHelp;
import com.galralix.P05Service;
import com.galralix.entity.CreateOrderEntity;
import com.galralix.entity.PackageBean;
import com.valnevan.P10Service;
import com.valnevan.adapter.PackageEditPhoneAdapter;
import com.valnevan.base.BaseActivity;
import com.valnevan.base.baseRecyclerViewAdapter.ComRecyclerViewAdapter;
import com.valnevan.entity.BaseResponse;
import com.valnevan.entity.GrowUpPackageEntity;
import com.valnevan.entity.PackageInfoBean;
import com.valnevan.utils.MyAppUtils;
import com.valnevan.widget.PublicDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.pelvenix.retrofit.MyRequestUtils;
import org.pelvenix.retrofit.MySubscriber;
import org.pelvenix.skretrofit.R;
import org.pelvenix.skutils.utils.ToastUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * @des 套餐设置
 */
public class PackageEditActivity extends BaseActivity {
    /**
     * Toolbar, row and divider views. The groups ending in Yztc, Lztc, Yytc, Sytc and Yntc are
     * filled by getUserMealList from entries titled "一周套餐", "两周套餐", "一月套餐", "三月套餐" and "一年套餐" in
     * that order.
     */
    ImageView titleLeft;
    TextView titleName;
    ImageView titleRightIv;
    TextView titleRightTv;
    Toolbar toolbar;
    /**
     * The three editable text-package prices. Each has a MyTextWatcher that rewrites its matching
     * tv...Zdy label, and check(1..3) and commit(1..3) read them.
     */
    EditText etYztcPrice;
    /**
     * Health-service rows: the checkbox is the enabled status sent as "1" or "0", the Price view
     * shows the loaded price, PriceMsg shows the with_tax_price text, and the Time and Count views
     * are what commitJkfw sends.
     */
    CheckBox checkboxJkfwYztc;
    TextView tvJkfwYztcPrice;
    TextView tvJkfwYztcPriceMsg;
    TextView tvEditJkfwYztcTime;
    TextView tvEditJkfwYztcCount;
    ImageView ivEditJkfwYztcTime;
    ImageView ivEditJkfwYztcCount;
    EditText etLztcPrice;
    CheckBox checkboxJkfwLztc;
    TextView tvJkfwLztcPrice;
    TextView tvJkfwLztcPriceMsg;
    TextView tvEditJkfwLztcCount;
    TextView tvEditJkfwLztcTime;
    ImageView ivEditJkfwLztcTime;
    ImageView ivEditJkfwLztcCount;
    EditText etYytcPrice;
    CheckBox checkboxJkfwYytc;
    TextView tvJkfwYytcPrice;
    TextView tvJkfwYytcPriceMsg;
    TextView tvEditJkfwYytcTime;
    TextView tvEditJkfwYytcCount;
    ImageView ivEditJkfwYytcTime;
    ImageView ivEditJkfwYytcCount;
    CheckBox checkboxJkfwSytc;
    TextView tvJkfwSytcPrice;
    TextView tvJkfwSytcPriceMsg;
    TextView tvEditJkfwSytcCount;
    TextView tvEditJkfwSytcTime;
    ImageView ivEditJkfwSytcTime;
    ImageView ivEditJkfwSytcCount;
    CheckBox checkboxJkfwYntc;
    TextView tvJkfwYntcPrice;
    TextView tvJkfwYntcPriceMsg;
    TextView tvEditJkfwYntcCount;
    TextView tvEditJkfwYntcTime;
    ImageView ivEditJkfwYntcTime;
    ImageView ivEditJkfwYntcCount;
    TextView tvWztc;
    Switch switchTvWztc;
    TextView tvYztc;
    TextView tvYztcPrice;
    TextView tvYztcZdy;
    ImageView ivEditYztcCount;
    TextView tvLztc;
    TextView tvLztcPrice;
    TextView tvLztcZdy;
    ImageView ivEditLztcCount;
    TextView tvYytc;
    TextView tvYytcPrice;
    TextView tvYytcZdy;
    ImageView ivEditYytcCount;
    TextView tvJkfwYztc;
    TextView tvJkfwLztc;
    TextView tvJkfwYytc;
    TextView tvJkfwSytc;
    TextView tvJkfwYntc;
    TextView tvJkwztc;
    TextView tvHint;
    ConstraintLayout jkwzLayout;
    ConstraintLayout wztcLayout;
    Switch switchTvJkwztc;
    Switch switchTvDiy;
    Switch switchTvThtc;
    ImageView ivWztcMsg;
    ImageView ivJkwztcMsg;
    LinearLayout diyLayout;
    RecyclerView rvCallPhone;
    TextView tvAddDiy;
    RecyclerView rvDiyPackage;
    LinearLayout packageLayout;
    LinearLayout addPackageLayou;
    LinearLayout phonePackageLayout;
    LinearLayout linearJkfwYztc;
    LinearLayout linearJkfwLztc;
    LinearLayout linearJkfwYytc;
    LinearLayout linearJkfwSytc;
    LinearLayout linearJkfwYntc;
    View line;
    View line3;
    View line4;
    View v4;
    View v5;
    View v6;
    View v7;
    View v71;
    View v8;
    View v81;
    View v9;
    View v91;
    View v10;
    View v101;
    View v11;
    View v111;
    View v12;
    View vv;
    Button btnSave;
    /**
     * phoneList holds the entries whose fenlei is "2" and is rebuilt on each load. The item click
     * listener indexes it by position, so it must match what phoneAdapter was built with.
     */
    private PackageEditPhoneAdapter phoneAdapter;
    private List<GrowUpPackageEntity> phoneList;
    /**
     * Built on the first showBackDialog call and reused afterwards; only its content text changes.
     */
    private PublicDialog backDialog;
    /**
     * Set from writtenstatus in getData. It decides whether toggling either text switch just shows
     * or hides its layout, or sends the user to ZfbzjActivity instead.
     */
    private boolean isOpenTextPackage; // 是否开通了文字套餐
    /**
     * Entries as loaded from the server, or null if no entry had the matching title. commit and
     * commitJkfw take the id and old values from them. When a bean is null the id stays "0" and
     * the old values stay empty, so any non-empty input counts as a change.
     */
    GrowUpPackageEntity yzWordBean;
    GrowUpPackageEntity lzWordBean;
    GrowUpPackageEntity yyWordBean;
    GrowUpPackageEntity jkyzWordBean;
    GrowUpPackageEntity jklzWordBean;
    GrowUpPackageEntity jkyyWordBean;
    GrowUpPackageEntity jksyWordBean;
    GrowUpPackageEntity jkynWordBean;

    /**
     * Save flags. Each per-row flag turns true either when the row is unchanged or when its
     * request succeeds. A needs rows 1 to 3 and B needs rows 11 to 15, and finish runs only when
     * both are true. Nothing in this class sets them back to false, so rows done on an earlier
     * save attempt stay counted.
     */
    boolean isCommitSuccessA=false;//保存文字套餐
    boolean isCommitSuccess1=false;//保存 一周套餐
    boolean isCommitSuccess2=false;//保存  两周
    boolean isCommitSuccess3=false;//保存  一月

    boolean isCommitSuccessB=false;//保存健康服务套餐
    boolean isCommitSuccess11=false;// 一周
    boolean isCommitSuccess12=false;// 两周
    boolean isCommitSuccess13=false;// 一月
    boolean isCommitSuccess14=false;// 三月
    boolean isCommitSuccess15=false;// 一年


    /**
     * Sets the title, registers for EventBus and hooks the three price watchers.
     */
    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.title_name)).setText("套餐服务");
        // Paired with unregister in onDestroy. Without it, paySuccess and notifyPackageEdit never
        // receive events.
        EventBus.getDefault().register(this);

        // EditText.setText also fires these watchers, so prices loaded in getUserMealList get
        // their with_tax_price labels without any extra call.
        etYztcPrice.addTextChangedListener(new MyTextWatcher(etYztcPrice,tvYztcZdy));
        etLztcPrice.addTextChangedListener(new MyTextWatcher(etLztcPrice,tvLztcZdy));
        etYytcPrice.addTextChangedListener(new MyTextWatcher(etYytcPrice,tvYytcZdy));
    }
    /**
     * Keeps one price field and the label it updates. Only onTextChanged does any work.
     */
    class MyTextWatcher implements TextWatcher{
        EditText editText;
        TextView textView;

        public MyTextWatcher(EditText editText, TextView textView) {
            this.editText = editText;
            this.textView = textView;
        }

        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
            // Reads the field's full current text rather than the changed span. If the trimmed
            // text is empty, the label keeps its last value instead of being cleared.
            String price=editText.getText().toString().trim();
            if (!TextUtils.isEmpty(price)) {
                setTaxPrice(textView,price);
            }
        }
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) { }
        public void afterTextChanged(Editable s) {
        }
    }
    /**
     * Parses the price, multiplies it by 1.0665, formats the result without a currency sign and
     * puts it into the with_tax_price string. For example, "100" gives about 106.65. Text that is
     * not a number leaves the label as it was.
     */
    private void setTaxPrice(TextView taxTextView,String priceNoTax){
        double value = parsePrice(priceNoTax);
        if (Double.isNaN(value)) {
            return;
        }
        String cost =MyAppUtils.priceFormatNoCurrency(value*1.0665) ;
        taxTextView.setText(String.format(getString(com.xj.divineloveparadise.R.string.with_tax_price), cost));
    }
    /**
     * Turns a parse failure into NaN instead of an exception. setTaxPrice tests for it with isNaN,
     * and check relies on NaN failing every >= comparison.
     */
    private static double parsePrice(String price) {
        try {
            return Double.parseDouble(price);
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }
    /**
     * Nothing to set up here; all data comes from getData.
     */
    @Override
    protected void initData() {
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops event delivery to an activity that is being destroyed.
        EventBus.getDefault().unregister(this);
    }
    /**
     * Reloads package state on the main thread when the posted int is 101. Any other int is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void paySuccess(int code) {
        if (code==101){
            getData();
        }
    }
    /**
     * Receives every posted String, but only "notify_package_edit" triggers a reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void notifyPackageEdit(String code) {
        if (code.equals("notify_package_edit")){
            getData();
        }
    }
    @Override
    protected int getContainerId() {
        return com.xj.divineloveparadise.R.layout.activity_package_edit;
    }

    /**
     * Both text switches share the same rule. When the text package is open, toggling just shows
     * or hides its layout. When it is not open, turning a switch on flips it back off and starts
     * ZfbzjActivity with a CreateOrderEntity of mealtype "4" and price "50". Flipping it back
     * re-enters the listener with isChecked false, which does nothing.
     */
    @Override
    protected void setListener() {
        switchTvWztc.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isOpenTextPackage) {
                    setSwitchWztc(isChecked);
                }else {
                    if (isChecked){
                        buttonView.setChecked(false);
                        CreateOrderEntity item =new CreateOrderEntity();
                        item.mealtype="4";
                        item.price="50";
                        Intent intent =new Intent(PackageEditActivity.this,ZfbzjActivity.class);
                        intent.putExtra("item",item);
                        startActivity(intent);
                    }
                }
            }
        });
        switchTvJkwztc.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isOpenTextPackage) {
                    setSwitchJkwztc(isChecked);
                }else {
                    if (isChecked){
                        buttonView.setChecked(false);
                        CreateOrderEntity item =new CreateOrderEntity();
                        item.mealtype="4";
                        item.price="50";
                        Intent intent =new Intent(PackageEditActivity.this,ZfbzjActivity.class);
                        intent.putExtra("item",item);
                        startActivity(intent);
                    }
                }
            }
        });
    }
    /**
     * 获取用户开通套餐列表
     */
    private void getUserMealList() {
        // Loads the current user's package lists and fills every list and row on the main thread.
        MyRequestUtils.getRequestServices(P05Service.class)
                .getUserMealList(AppUserHelp.getAppManager().getUserInfo().getUid())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<PackageBean>(this) {

                    @Override
                    public void taskSuccess(PackageBean packageBean) {
                        // settingPackage entries are split by fenlei: "1" joins the text entries,
                        // "2" goes to the phone list, and anything else goes to the custom list.
                        List<GrowUpPackageEntity> diyList = packageBean.getSettingPackage();
                        List<GrowUpPackageEntity> wordPackage = packageBean.getWordPackage();
                        // Replaced with an empty list so fenlei "1" entries can still be appended,
                        // which also means the null check further down always passes.
                        if (wordPackage == null) {
                            wordPackage = new ArrayList<>();
                        }
                        List<GrowUpPackageEntity> jkWordPackage = packageBean.getJkWordPackage();
                        List<GrowUpPackageEntity> diyList2 = new ArrayList<>();
                        // The adapters are replaced only when settingPackage is non-null.
                        // Otherwise the lists keep their earlier adapters and contents.
                        if (diyList != null) {
                            phoneList = new ArrayList();
                            for (int i = 0; i < diyList.size(); i++) {
                                if (diyList.get(i).getFenlei().equals("1")) {
                                    wordPackage.add(diyList.get(i));
                                } else if (diyList.get(i).getFenlei().equals("2")) {
                                    phoneList.add(diyList.get(i));
                                } else {
                                    diyList2.add(diyList.get(i));
                                }
                            }
                            phoneAdapter = new PackageEditPhoneAdapter(PackageEditActivity.this, phoneList);
                            phoneAdapter.setOnItemClickLitener(new ComRecyclerViewAdapter.OnItemClickLitener() {
                                @Override
                                public void onItemClick(View view, Object o, int position) {
                                    // Opens the publish screen with the tapped phone entry. The
                                    // add row passes null instead.
                                    PackagePublishActivity.startActivity(PackageEditActivity.this, phoneList.get(position));
                                }

                                @Override
                                public void onItemLongClick(View view, Object o, int position) {

                                }
                            });
                            rvCallPhone.setAdapter(phoneAdapter);

                            // The custom list gets no click listener here.
                            PackageEditPhoneAdapter adapter = new PackageEditPhoneAdapter(PackageEditActivity.this, diyList2);
                            rvDiyPackage.setAdapter(adapter);
                        }
                        // Entries are matched by exact title, and other titles are ignored. If two
                        // entries share a title, the later one overwrites both the bean and the
                        // field.
                        if (wordPackage != null) {
                            for (int i = 0; i < wordPackage.size(); i++) {
                                if (wordPackage.get(i).getTitle().equals("一周套餐")) {
                                    yzWordBean = wordPackage.get(i);
                                    // setText fires the MyTextWatcher, which fills tvYztcZdy as
                                    // well.
                                    etYztcPrice.setText(wordPackage.get(i).getJiage());
                                } else if (wordPackage.get(i).getTitle().equals("两周套餐")) {
                                    etLztcPrice.setText(wordPackage.get(i).getJiage());
                                    lzWordBean = wordPackage.get(i);
                                } else if (wordPackage.get(i).getTitle().equals("一月套餐")) {
                                    yyWordBean = wordPackage.get(i);
                                    etYytcPrice.setText(wordPackage.get(i).getJiage());
                                }
                            }
                        }


                        // Health rows show their price in plain TextViews that have no watcher, so
                        // setTaxPrice is called directly. The checkbox is checked only when
                        // kstatus is "1".
                        if (jkWordPackage!=null){
                            for (int i = 0; i < jkWordPackage.size(); i++) {

                                if (jkWordPackage.get(i).getTitle().equals("一周套餐")) {
                                    jkyzWordBean=jkWordPackage.get(i);
                                    tvJkfwYztcPrice.setText(jkWordPackage.get(i).getJiage());
                                    setTaxPrice(tvJkfwYztcPriceMsg,jkWordPackage.get(i).getJiage());
                                    tvEditJkfwYztcTime.setText(jkWordPackage.get(i).getShichang());
                                    tvEditJkfwYztcCount.setText(jkWordPackage.get(i).getNum());
                                    checkboxJkfwYztc.setChecked(jkWordPackage.get(i).getKstatus().equals("1"));
                                }else if (jkWordPackage.get(i).getTitle().equals("两周套餐")) {
                                    jklzWordBean=jkWordPackage.get(i);
                                    tvJkfwLztcPrice.setText(jkWordPackage.get(i).getJiage());
                                    setTaxPrice(tvJkfwLztcPriceMsg,jkWordPackage.get(i).getJiage());
                                    tvEditJkfwLztcCount.setText(jkWordPackage.get(i).getNum());
                                    tvEditJkfwLztcTime.setText(jkWordPackage.get(i).getShichang());
                                    checkboxJkfwLztc.setChecked(jkWordPackage.get(i).getKstatus().equals("1"));
                                }else if (jkWordPackage.get(i).getTitle().equals("一月套餐")) {
                                    jkyyWordBean=jkWordPackage.get(i);
                                    tvJkfwYytcPrice.setText(jkWordPackage.get(i).getJiage());
                                    setTaxPrice(tvJkfwYytcPriceMsg,jkWordPackage.get(i).getJiage());
                                    tvEditJkfwYytcCount.setText(jkWordPackage.get(i).getNum());
                                    tvEditJkfwYytcTime.setText(jkWordPackage.get(i).getShichang());
                                    checkboxJkfwYytc.setChecked(jkWordPackage.get(i).getKstatus().equals("1"));
                                }else if (jkWordPackage.get(i).getTitle().equals("三月套餐")) {
                                    jksyWordBean=jkWordPackage.get(i);
                                    tvJkfwSytcPrice.setText(jkWordPackage.get(i).getJiage());
                                    setTaxPrice(tvJkfwSytcPriceMsg,jkWordPackage.get(i).getJiage());
                                    checkboxJkfwSytc.setChecked(jkWordPackage.get(i).getKstatus().equals("1"));
                                    tvEditJkfwSytcCount.setText(jkWordPackage.get(i).getNum());
                                    tvEditJkfwSytcTime.setText(jkWordPackage.get(i).getShichang());

                                }else if (jkWordPackage.get(i).getTitle().equals("一年套餐")) {
                                    jkynWordBean=jkWordPackage.get(i);
                                    tvJkfwYntcPrice.setText(jkWordPackage.get(i).getJiage());
                                    setTaxPrice(tvJkfwYntcPriceMsg,jkWordPackage.get(i).getJiage());
                                    checkboxJkfwYntc.setChecked(jkWordPackage.get(i).getKstatus().equals("1"));
                                    tvEditJkfwYntcCount.setText(jkWordPackage.get(i).getNum());
                                    tvEditJkfwYntcTime.setText(jkWordPackage.get(i).getShichang());

                                }

                            }
                        }

                    }
                });
    }

    /**
     * Checks a text-package price. i 1 and 2 pick their rows, and any other i picks the third. The
     * minimums are 50, 60 and 100. For example, "45" with i = 1 fails because 45 < 50 and shows
     * the minimum message. The name in the message comes from the row's label view.
     */
    private boolean check(int i) {
        String sName = "";
        String sPrice = "";
        double limitPrice = 0;
        if (i == 1) {
            sName = tvYztc.getText().toString().trim();
            limitPrice = 50;
            sPrice = etYztcPrice.getText().toString().trim();
        } else if (i == 2) {
            sName = tvLztc.getText().toString().trim();
            limitPrice = 60;
            sPrice = etLztcPrice.getText().toString().trim();

        } else {
            sName = tvYytc.getText().toString().trim();
            limitPrice = 100;
            sPrice = etYytcPrice.getText().toString().trim();

        }
        if (TextUtils.isEmpty(sPrice)) {
            ToastUtils.showToast(this, "请输入" + sName + "的价格");
            return false;
        } else if (!(parsePrice(sPrice) >= limitPrice)) {
            ToastUtils.showToast(this, sName + "的价格不能小于" + limitPrice);
            return false;
        }
        return true;
    }

    /**
     * Checks a health row. i 11 to 14 pick their rows, and any other i picks the fifth. A row
     * whose checkbox is off always passes, even with empty fields.
     */
    private boolean checkJkWztc(int i) {
        String sName = "";

        String sCount = "";
        String sTime = "";
        boolean isChecked=false;

        if (i == 11) {
            sName = tvJkfwYztc.getText().toString().trim();
            sCount = tvEditJkfwYztcCount.getText().toString().trim();
            sTime = tvEditJkfwYztcTime.getText().toString().trim();
            isChecked=checkboxJkfwYztc.isChecked();
        } else if (i == 12) {
            sName = tvJkfwLztc.getText().toString().trim();
            sCount = tvEditJkfwLztcCount.getText().toString().trim();
            sTime = tvEditJkfwLztcTime.getText().toString().trim();
            isChecked=checkboxJkfwLztc.isChecked();

        } else if (i == 13) {
            sName = tvJkfwYytc.getText().toString().trim();
            sCount = tvEditJkfwYytcCount.getText().toString().trim();
            sTime = tvEditJkfwYytcTime.getText().toString().trim();
            isChecked=checkboxJkfwYytc.isChecked();

        }else if (i == 14) {
            sName = tvJkfwSytc.getText().toString().trim();
            sCount = tvEditJkfwSytcCount.getText().toString().trim();
            sTime = tvEditJkfwSytcTime.getText().toString().trim();
            isChecked=checkboxJkfwSytc.isChecked();

        } else {
            sName = tvJkfwYntc.getText().toString().trim();
            sCount = tvEditJkfwYntcCount.getText().toString().trim();
            sTime = tvEditJkfwYntcTime.getText().toString().trim();
            isChecked=checkboxJkfwYntc.isChecked();
        }
        if (isChecked) {
        // Only an empty value or the exact text "0" is rejected, so "00" passes. The count is
        // checked before the duration, so only one message shows at a time.
        if (TextUtils.isEmpty(sCount)||sCount.equals("0")) {
            ToastUtils.showToast(this, "请输入" + sName + "的服务次数");
            return false;
        } else if (TextUtils.isEmpty(sTime)||sTime.equals("0")) {
            ToastUtils.showToast(this, "请输入" + sName + "的服务时长");
            return false;
        }
        }
        return true;
    }


    /**
     * Sends one text-package price when it differs from the loaded one. The comparison is on
     * trimmed strings, so "50" against a loaded "50.0" counts as a change. An unchanged row sets
     * its flag at once and sends nothing, which lets onViewClicked finish straight away when
     * nothing was edited.
     */
    private void commit(final int i) {
        String price = "";
        String taocanid ="0";
        String oldPrice = "";
        if (i == 1) {
            if (yzWordBean!=null){
                taocanid = yzWordBean.getId();
                oldPrice = yzWordBean.getJiage();

            }
            price = etYztcPrice.getText().toString().trim();
            if (price.equals(oldPrice)){
                isCommitSuccess1=true;
                return;
            }

        } else if (i == 2) {
            if (lzWordBean!=null){
                taocanid = lzWordBean.getId();
                oldPrice= lzWordBean.getJiage();
            }
            price = etLztcPrice.getText().toString().trim();
            if (price.equals(oldPrice)){
                isCommitSuccess2=true;
                return;
            }
        } else {
            if (yyWordBean!=null){
                taocanid = yyWordBean.getId();
                oldPrice= yyWordBean.getJiage();
            }
            price = etYytcPrice.getText().toString().trim();
            if (price.equals(oldPrice)){
                isCommitSuccess3=true;
                return;
            }
        }
        // The two-argument upmeal carries only the package id and the new price.
        MyRequestUtils.getCommonRequestServices(P10Service.class).upmeal(taocanid,price)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<BaseResponse>(this) {
                    @Override
                    public void taskSuccess(BaseResponse callDataBean) {
                        if (i==1){
                            isCommitSuccess1=true;
                        }else if (i==2){
                            isCommitSuccess2=true;
                        }else {
                            isCommitSuccess3=true;
                        }
                        if (isCommitSuccess1 &&isCommitSuccess2&&isCommitSuccess3){
                            isCommitSuccessA=true;
                        }
                        if (isCommitSuccessA &&isCommitSuccessB){
                            ToastUtils.showToast(PackageEditActivity.this, "提交成功");
                            finish();
                        }
                    }
                });
    }
    /**
     * Sends one health row's count, duration and status when any of them differs from the loaded
     * bean. status is "1" when the checkbox is checked and "0" otherwise.
     */
    private void commitJkfw(final int i) {
        String num = "";
        String time = "";
        String taocanid = "0";
        String oldNum = "";
        String oldTime = "";
        String oldStatus="0";
        String status ="1";



        if (i == 11) {
            if (jkyzWordBean!=null){
                taocanid = jkyzWordBean.getId();
                oldNum = jkyzWordBean.getNum();
                oldTime = jkyzWordBean.getShichang();
                // Concatenating with "" turns a null kstatus into the text "null", which never
                // equals "0" or "1", so such a row is always sent.
                oldStatus = "" + jkyzWordBean.getKstatus();
            }
            num = tvEditJkfwYztcCount.getText().toString().trim();
            time = tvEditJkfwYztcTime.getText().toString().trim();
            if (!checkboxJkfwYztc.isChecked()){
                status ="0";
            }
            if (num.equals(oldNum) && time.equals(oldTime) && status.equals(oldStatus)) {
                isCommitSuccess11 = true;
                return;
            }
        } else if (i == 12) {
            if (jklzWordBean!=null){
                taocanid = jklzWordBean.getId();
                oldNum = jklzWordBean.getNum();
                oldTime = jklzWordBean.getShichang();
                oldStatus = "" + jklzWordBean.getKstatus();
            }
            num = tvEditJkfwLztcCount.getText().toString().trim();
            time = tvEditJkfwLztcTime.getText().toString().trim();
            if (!checkboxJkfwLztc.isChecked()){
                status ="0";
            }
            if (num.equals(oldNum) && time.equals(oldTime) && status.equals(oldStatus)) {
                isCommitSuccess12 = true;
                return;
            }
        } else if (i==13) {
            if (jkyyWordBean!=null){
                taocanid = jkyyWordBean.getId();
                oldNum = jkyyWordBean.getNum();
                oldTime = jkyyWordBean.getShichang();
                oldStatus = "" + jkyyWordBean.getKstatus();
            }
            num = tvEditJkfwYytcCount.getText().toString().trim();
            time = tvEditJkfwYytcTime.getText().toString().trim();
            if (!checkboxJkfwYytc.isChecked()){
                status ="0";
            }
            if (num.equals(oldNum) && time.equals(oldTime) && status.equals(oldStatus)) {
                isCommitSuccess13 = true;
                return;
            }
        }else if (i == 14) {
            if (jksyWordBean!=null){
                taocanid = jksyWordBean.getId();
                oldNum = jksyWordBean.getNum();
                oldTime = jksyWordBean.getShichang();
                oldStatus = "" + jksyWordBean.getKstatus();
            }
            num = tvEditJkfwSytcCount.getText().toString().trim();
            time = tvEditJkfwSytcTime.getText().toString().trim();
            if (!checkboxJkfwSytc.isChecked()){
                status ="0";
            }
            if (num.equals(oldNum) && time.equals(oldTime) && status.equals(oldStatus)) {
                isCommitSuccess14 = true;
                return;
            }
        }else if (i==15) {
            if (jkynWordBean!=null){
                taocanid = jkynWordBean.getId();
                oldNum = jkynWordBean.getNum();
                oldTime = jkynWordBean.getShichang();
                oldStatus = "" + jkynWordBean.getKstatus();
            }
            num = tvEditJkfwYntcCount.getText().toString().trim();
            time = tvEditJkfwYntcTime.getText().toString().trim();
            if (!checkboxJkfwYntc.isChecked()){
                status ="0";
            }
            if (num.equals(oldNum) && time.equals(oldTime) && status.equals(oldStatus)) {
                isCommitSuccess15 = true;
                return;
            }
        } else {
            status = "0";
        }
        // The four-argument upmeal carries the id, count, duration and status, but no price.
        MyRequestUtils.getCommonRequestServices(P10Service.class).upmeal(taocanid,num,time,status)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<BaseResponse>(this) {
                    @Override
                    public void taskSuccess(BaseResponse callDataBean) {
                        if (i==11){
                            isCommitSuccess11=true;
                        }else if (i==12){
                            isCommitSuccess12=true;
                        }else if (i==13){
                            isCommitSuccess13=true;
                        }else if (i==14){
                            isCommitSuccess14=true;
                        }else {
                            isCommitSuccess15=true;
                        }
                        // B turns true only once all five health rows are done. A row that was
                        // never sent is already flagged by its early return.
                        if (isCommitSuccess11 &&isCommitSuccess12
                                        &&isCommitSuccess13&&isCommitSuccess14
                                        &&isCommitSuccess15){
                            isCommitSuccessB=true;
                        }
                        if (isCommitSuccessA &&isCommitSuccessB){
                            ToastUtils.showToast(PackageEditActivity.this, "提交成功");
                            finish();
                        }
                    }
                });
    }




    /**
     * Reads which package kinds the user has opened and sets each switch to match. voicestatus
     * drives the phone switch, writtenstatus drives both text switches, and customizedstatus
     * drives the custom switch, each being open when the value is "1". The detailed lists load
     * only when at least one kind is open.
     */
    @Override
    protected void getData() {
        MyRequestUtils.getCommonRequestServices(P10Service.class)
                .isMeal(AppUserHelp.getAppManager().getUserInfo().getUid())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<BaseResponse<List<PackageInfoBean>>>(this) {
                    @Override
                    public void taskSuccess(BaseResponse<List<PackageInfoBean>> callDataBean) {
                        // Only the first entry of the returned list is consulted.
                        PackageInfoBean infoBean = callDataBean.getData().get(0);
                        boolean isPackageECGPrivilege = infoBean.getVoicestatus().equals("1");
                        setSwitchThtc(isPackageECGPrivilege);
                        if (isPackageECGPrivilege) {
                            // Once the phone package is open, the switch can no longer be clicked
                            // by the user.
                            switchTvThtc.setClickable(false);
                        }
                        // Must be set before the two setSwitch calls. Their setChecked fires the
                        // setListener listeners, which read this flag to choose between toggling
                        // the layout and opening payment.
                        isOpenTextPackage = infoBean.getWrittenstatus().equals("1");
                        setSwitchWztc(isOpenTextPackage);
                        setSwitchJkwztc(isOpenTextPackage);
                        boolean isPackageCustom = infoBean.getCustomizedstatus().equals("1");
                        setSwitchDiy(isPackageCustom);
                        if (isPackageCustom) {
                            switchTvDiy.setClickable(false);
                        }

                        if (isPackageECGPrivilege || isOpenTextPackage || isPackageCustom)
                        getUserMealList();
                    }
                });
    }

    /**
     * Sets the phone switch and its views. When opening, the listener is removed before
     * setChecked(true); otherwise a payment listener left from an earlier closed state would fire
     * and start ZfbzjActivity. When closing, setChecked(false) runs before the listener is
     * attached, so it triggers nothing.
     */
    private void setSwitchThtc(boolean b) {
        if (b) {
            switchTvThtc.setOnCheckedChangeListener(null);
            switchTvThtc.setChecked(true);
            rvCallPhone.setVisibility(View.VISIBLE);
            addPackageLayou.setVisibility(View.VISIBLE);
        } else {
            switchTvThtc.setChecked(false);
            rvCallPhone.setVisibility(View.GONE);
            addPackageLayou.setVisibility(View.GONE);
            switchTvThtc.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Turning the closed switch on flips it back and starts payment with mealtype
                    // "5" and price "50". The flip back re-enters the listener with false, which
                    // does nothing.
                    if (isChecked) {
                        switchTvThtc.setChecked(false);
                        CreateOrderEntity item =new CreateOrderEntity();
                        item.mealtype="5";
                        item.price="50";
                        Intent intent =new Intent(PackageEditActivity.this,ZfbzjActivity.class);
                        intent.putExtra("item",item);
                        startActivity(intent);
                    }
                }
            });
        }
    }

    /**
     * setChecked fires the setListener listener. When the package is open, that calls this method
     * again with the same state, so no further change event follows.
     */
    private void setSwitchWztc(boolean b) {
        if (b) {
            switchTvWztc.setChecked(true);
            wztcLayout.setVisibility(View.VISIBLE);
        }else {
            switchTvWztc.setChecked(false);
            wztcLayout.setVisibility(View.GONE);
        }
    }
    private void setSwitchJkwztc(boolean b) {
        if (b) {
            switchTvJkwztc.setChecked(true);
            jkwzLayout.setVisibility(View.VISIBLE);
        }else {
            switchTvJkwztc.setChecked(false);
            jkwzLayout.setVisibility(View.GONE);
        }
    }
    /**
     * Same pattern as setSwitchThtc for the custom package list and its add button, except that
     * the payment order uses mealtype "6" and price "1000".
     */
    private void setSwitchDiy(boolean b) {
        if (b) {
            switchTvDiy.setOnCheckedChangeListener(null);
            switchTvDiy.setChecked(true);
            rvDiyPackage.setVisibility(View.VISIBLE);
            tvAddDiy.setVisibility(View.VISIBLE);
        } else {
            tvAddDiy.setVisibility(View.GONE);
            switchTvDiy.setChecked(false);
            rvDiyPackage.setVisibility(View.GONE);
            switchTvDiy.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        switchTvDiy.setChecked(false);
                        CreateOrderEntity item =new CreateOrderEntity();
                        item.mealtype="6";
                        item.price="1000";
                        Intent intent =new Intent(PackageEditActivity.this,ZfbzjActivity.class);
                        intent.putExtra("item",item);
                        startActivity(intent);
                    }
                }
            });
        }
    }

    /**
     * Starts this screen without any extras; everything it shows is loaded from the server.
     */
    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, PackageEditActivity.class));
    }
    /**
     * A new Builder is made on every call, but it is only used the first time. Later calls reuse
     * backDialog, and its bt_submit button just dismisses it.
     */
    private void showBackDialog(String content) {
        PublicDialog.Builder builder = new PublicDialog.Builder(this);
        if (backDialog == null) {
            backDialog = builder.cancelTouchout(true)
                    .view(com.xj.divineloveparadise.R.layout.dialog_hint)
                    .addViewOnclick(com.xj.divineloveparadise.R.id.bt_submit, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            backDialog.dismiss();
                        }
                    })
                    .build();
        }
        // Set on every call so the reused dialog shows the message for the icon just tapped.
        backDialog.setText(R.id.tv_content, content);
        backDialog.show();
    }
    /**
     * Dispatches clicks by view id. The two info icons show explanation dialogs, the back arrow
     * closes the screen without saving, and the add views open the custom-plan and publish
     * screens.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.xj.divineloveparadise.R.id.iv_wztc_msg:
                showBackDialog("当倾诉者选择此文字套餐，您可以在服务周期内，每天不定时回复倾诉者的疑问。本套餐一共设置了一周套餐，两周套餐和一月套餐，共三种服务周期。你可根据要求自行调整价格");

                break;
            case com.xj.divineloveparadise.R.id.iv_jkwztc_msg:
                showBackDialog("当倾诉者选择此文字套餐，您将进入“服务中”状态，为倾诉者提供1对1私人服务。另外，此套餐共设置五种服务周期，您可根据要求自行调整价格、服务次数以及服务时长。");

                break;
            case com.xj.divineloveparadise.R.id.btn_save:
                // The checks run in order and stop at the first failure, so only that row's toast
                // appears and nothing is sent.
                if (check(1) && check(2) && check(3)&&
                        checkJkWztc(11) && checkJkWztc(12) && checkJkWztc(13)&&
                        checkJkWztc(14) && checkJkWztc(15)) {
                    // All eight rows are sent together. Unchanged rows set their flags before this
                    // block ends. For example, if only the first price changed, B becomes true
                    // here, A waits for the first request, and that request's callback then
                    // finishes the screen.
                    commit(1);
                    commit(2);
                    commit(3);

                    commitJkfw(11);
                    commitJkfw(12);
                    commitJkfw(13);
                    commitJkfw(14);
                    commitJkfw(15);
                    // Covers the case where every row was unchanged: no request is sent, so the
                    // flags must be combined here or the screen would never close.
                    if (isCommitSuccess1 && isCommitSuccess2 && isCommitSuccess3) {
                        isCommitSuccessA = true;
                    }
                    if (isCommitSuccess11 && isCommitSuccess12 && isCommitSuccess13
                            && isCommitSuccess14 && isCommitSuccess15) {
                        isCommitSuccessB = true;
                    }
                    if (isCommitSuccessA && isCommitSuccessB) {
                        ToastUtils.showToast(PackageEditActivity.this, "提交成功");
                        finish();
                    }
                }
                break;
            case org.pelvenix.skutils.R.id.title_left:
                finish();
                break;
            case com.xj.divineloveparadise.R.id.tv_add_diy:
                PerfectPlanInfoActivity.startActivity(this);
                break;
            case com.xj.divineloveparadise.R.id.add_package_layou:
                // Opens the publish screen with no entry, unlike a phone-list tap, which passes
                // the tapped one.
                PackagePublishActivity.startActivity(this, null);
                break;
            default:
                break;
        }
    }

}
