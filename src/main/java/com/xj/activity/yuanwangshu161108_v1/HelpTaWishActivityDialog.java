/*
 * Shows a dialog-sized activity where the user picks a quantity and sends a gift toward a wish.
 * onCreate reads the wish, category and related ids from the intent extras, sets the window width
 * to 80% of the screen, and calls initData. initData posts a request, and its
 * HelTaWishDialogWrapper reply arrives on the main thread through EventBus; that reply fills the
 * quantity options, the name and the image. Pressing submit with a positive num opens a confirm
 * dialog, and confirming calls send, whose HelTaWishDialogOkWrapper reply is handled by the other
 * onEventMainThread. Both requests clear and refill the shared parameter list and are tagged with
 * this class name, which finish uses to cancel pending requests.
 */
package com.xj.activity.yuanwangshu161108_v1;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ly.appmanager.AppUserHelp;
import com.ly.base.MyBaseApplication;
import com.ly.dialog.DataSelector;
import com.ly.net.RequestParameter;
import com.ly.net.volleys.VolleyRequest;
import com.ly.utils.DialogUtil;
import com.ly.utils.TextUtils;
import com.ly.utils.ToastUtils;
import com.ly.view.ShowDialog;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.xj.dbcache.IsDongtaiSendGiftOper;
import com.xj.divineloveparadise.R;
import com.xj.event.HelpTarenWishEvent;
import com.xj.model.NumType;
import com.xj.utils.CommonUtil;
import com.xj.utils.PublicStartActivityOper;
import com.xj.utils.UrlUtils;
import com.xj.wrapper.HelTaWishDialogOkWrapper;
import com.xj.wrapper.HelTaWishDialogWrapper;

import io.rong.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class HelpTaWishActivityDialog extends Activity {
    private Context context;
    /**
     * Loading dialog from showProgressDialog; it is replaced on each call and dismissed when the
     * send reply arrives.
     */
    private Dialog dlgProgress;
    protected ShowDialog showDialog;

    public VolleyRequest volleyRequest;
    /**
     * Shared by initData and send; each clears it first, so it holds only one request's parameters
     * at a time.
     */
    public List<RequestParameter> parameter = new ArrayList<RequestParameter>();

    private String wish_id;
    private String category_id;
    private String yqid;
    private String mid;

    private int page = 1;
    private int all_page = 0;
    /**
     * Quantity options from the server. Entry i lines up with the label at datas2 index i, and the
     * selector returns that index.
     */
    private List<NumType> datas = new ArrayList<>();
    /**
     * Labels built as title, three spaces, then num; for example, title "A" with num 5 gives "A
     * 5".
     */
    private List<String> datas2 = new ArrayList<>();

    DataSelector dataSelector;

    /**
     * Uses nopic for failed loads and empty URIs and ic_default while loading, caches on disk, and
     * decodes as RGB_565.
     */
    protected DisplayImageOptions options = new DisplayImageOptions.Builder()
            .showImageOnFail(R.drawable.nopic)
            .showImageOnLoading(R.drawable.ic_default)
            .showImageForEmptyUri(R.drawable.nopic)
            .cacheOnDisk(true)
            .imageScaleType(ImageScaleType.EXACTLY)
            .bitmapConfig(Bitmap.Config.RGB_565)
            .build();

    /**
     * Chosen quantity. It stays 0 until the load reply or the selector sets it, and submit refuses
     * 0 or less.
     */
    private int num = 0;
    /**
     * Set to "0" when the extra is missing or empty; any other value also triggers a local save
     * after a successful send.
     */
    private String main_id = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_helptawish_dialog);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        context = this;

        // Keeps an existing request object, otherwise creates one.
        volleyRequest = volleyRequest != null ? volleyRequest : new VolleyRequest();

        showDialog = new ShowDialog(context);

        // Extras data0 to data4 carry wish_id, category_id, yqid, main_id and mid, in that order.
        wish_id = getIntent().getStringExtra("data0");
        category_id = getIntent().getStringExtra("data1");
        yqid = getIntent().getStringExtra("data2");
        main_id = getIntent().getStringExtra("data3");
        mid = getIntent().getStringExtra("data4");
        if (TextUtils.isEmpty(main_id)){
            main_id="0";
        }

        // Keeps mid non-null when send adds it as a parameter.
        if (TextUtils.isEmpty(mid)){
            mid="";
        }

        dataSelector=new DataSelector(context);

        Display display = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = getWindow().getAttributes();  //获取对话框当前的参数值
        // For example, a display 1080 px wide gives 864; the int cast drops any fraction.
        p.width = (int) (display.getWidth() * 0.8);    //宽度设置为屏幕的0.8
        getWindow().setAttributes(p);

        // ButterKnife.bind above must run first, because initData shows loading_layout.
        initView();
        event();
        initData();
    }

    @Override
    public void finish() {
        // Uses the same tag that both urlPost calls use, so pending requests from this screen are
        // cancelled before it closes.
        MyBaseApplication.getMyBaseApplication().getVolleyInit().cancelPendingRequests(getClass().getName());
        super.finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate.
        EventBus.getDefault().unregister(this);
    }

    LinearLayout baseBottomContent;
    TextView name;
    ImageView img;
    TextView numtv;
    LinearLayout numLayout;
    View loading_layout;

    /**
     * Click target for num_layout, cancel and submit.
     */
    void click(View view){
        switch (view.getId()) {
            case R.id.num_layout:
                // The selector needs labels, which exist only after a successful load reply.
                if (datas2 == null || datas2.size() == 0) {
                    ToastUtils.show("数据不存在");
                    return;
                }
                dataSelector.show(datas2, "数量选择", new DataSelector.OkOnclickListener() {
                    @Override
                    public void onClick(View v, String data, int index) {
                        // The selected index is looked up in datas, so this relies on datas and
                        // datas2 staying aligned.
                        num = datas.get(index).getNum();
                        numtv.setText(data);
                    }
                });
                break;
            case R.id.cancel:
                finish();
                break;
            case R.id.submit:
                // num is still 0 when no option was loaded or chosen.
                if (num <= 0){
                    ToastUtils.CenterToast("请选着数量", 1, 1);
                    return;
                }

                // The right button sends num as a string; the left one only closes the prompt.
                showDialog.show("确定花费" + num + "C币购买该礼物", false, new ShowDialog.OperOnClickListener() {
                    @Override
                    public void leftOnclick(String content) {
                        showDialog.dismiss();
                    }

                    @Override
                    public void rightOnclick(String content) {
                        send(num+"");
                    }
                });
                break;
        }
    }
    private void event() {

    }

    public void setValue() {


    }


    private void initView() {

    }

    /**
     * Posts the token, wish_id and category_id; onEventMainThread(HelTaWishDialogWrapper) receives
     * the reply.
     */
    private void initData() {
        loading_layout.setVisibility(View.VISIBLE);

        parameter.clear();
        parameter.add(new RequestParameter("user_token", AppUserHelp.getAppManager().getToken()));
        parameter.add(new RequestParameter("wish_id", wish_id));
        parameter.add(new RequestParameter("category_id", category_id));

        volleyRequest.urlPost(UrlUtils.getUrl(UrlUtils.HELP_WISH), "oneHopeMess",
                parameter, HelTaWishDialogWrapper.class, false, getClass().getName());
    }

    /**
     * Posts the gift order for the chosen num, with privilege set to "0" only when
     * CommonUtil.getGT returns "0" and "1" for any other value.
     */
    private void send(String num){
        showProgressDialog(context, "请稍后...", false);

        parameter.clear();
        parameter.add(new RequestParameter("user_token", AppUserHelp.getAppManager().getToken()));
        parameter.add(new RequestParameter("wish_id", wish_id));
        parameter.add(new RequestParameter("num", num));
        parameter.add(new RequestParameter("privilege", CommonUtil.getGT(context).equals("0")?"0":"1"));
        // An empty yqid is stored back as "0" in the field, so later sends also use "0".
        if (TextUtils.isEmpty(yqid)){
            yqid = "0";
        }

        parameter.add(new RequestParameter("yqid", yqid));
        parameter.add(new RequestParameter("main_id", main_id));
        parameter.add(new RequestParameter("mid", mid));
        parameter.add(new RequestParameter("fflag", "1"));


        volleyRequest.urlPost(UrlUtils.getUrl(UrlUtils.WISH_SHIXIAN_), "oneHopeMess",
                parameter, HelTaWishDialogOkWrapper.class, false, getClass().getName());
    }

    /**
     * Handles the send reply. On 10000 a one-button success dialog opens, and its click posts a
     * HelpTarenWishEvent, saves a record when main_id is non-zero, and finishes. Statuses 30000
     * and 10102 go to codeBackResultOper, and any other status shows desc as a toast. When isError
     * is true, the only effect is dismissing the progress dialog.
     */
    public void onEventMainThread(final HelTaWishDialogOkWrapper wrapper) {
        dismissProgressDialog();
        if (!wrapper.isError()) {
            switch (wrapper.getStatus()) {
                case 10000:
                    showDialog.show("送礼成功", false, new ShowDialog.OperOneOnClickListener() {
                        @Override
                        public void onclick(String content) {
                            EventBus.getDefault().post(new HelpTarenWishEvent(1, wish_id, wrapper.getUid(), main_id));
                            if (!TextUtils.isEmpty(main_id) && !main_id.equals("0")) {
                                IsDongtaiSendGiftOper.save(AppUserHelp.getAppManager().getUserInfo().getUid(), main_id, 1);
                            }
                            finish();
                        }
                    });
                    break;
                case 30000:
                case 10102:
                    PublicStartActivityOper.codeBackResultOper(wrapper.getStatus(), wrapper.getDesc(), context);
                    break;
                default:
                    ToastUtils.show(wrapper.getDesc());
                    break;
            }

        }
    }



    /**
     * Handles the load reply. On 10000 it replaces datas with num_type, leaving datas empty when
     * that is null, and appends one label per entry. It then shows the category image and sets
     * name from getCategory_id.
     */
    public void onEventMainThread(HelTaWishDialogWrapper wrapper) {
        loading_layout.setVisibility(View.GONE);

        if (!wrapper.isError()) {
            switch (wrapper.getStatus()) {
                case 10000:
                    datas.clear();
                    if (wrapper.getNum_type() != null) {
                        datas.addAll(wrapper.getNum_type());
                    }
                    for (int i = 0; i < datas.size(); i++) {
                        datas2.add(datas.get(i).getTitle() + "   " + datas.get(i).getNum());
                    }

                    ImageLoader.getInstance().displayImage(wrapper.getCategory_img(), img, options);
                    name.setText(wrapper.getCategory_id());

                    if (datas == null || datas.size() == 0) {

                    } else {
                        if (datas2 == null || datas2.size() == 0) {

                        } else {
                            // Preselects the first option, so submit works without opening the
                            // selector.
                            num = datas.get(0).getNum();
                            numtv.setText(datas2.get(0));
                        }
                    }

                    break;
                default:
                    ToastUtils.show(wrapper.getDesc());
                    break;
            }
        }
    }

    /**
     * Dismisses any previous dialog before creating a new one. Errors in either step are printed
     * and ignored, and if creation throws, dlgProgress still refers to the old dialog.
     */
    protected void showProgressDialog(Context context, String msg, boolean iscance) {
        if (this.dlgProgress != null) {
            try {
                this.dlgProgress.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        try {
            this.dlgProgress = DialogUtil.createLoadingDialog(this, msg, iscance);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Does nothing when no dialog exists; an error while dismissing is printed.
     */
    protected void dismissProgressDialog() {
        if (this.dlgProgress != null) {
            try {
                this.dlgProgress.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


}
