/*
 * Shows one wishing item fetched by id, lets the user choose a quantity, talents, a relation and a
 * message, and posts a wish for it. initData posts the detail request, and the reply comes back
 * over EventBus as XuyuanDetailWrapper. setValue then fills the labels and rebuilds three display
 * lists, whose positions match the server lists behind the quantity, talent and relation pickers.
 * The picker callbacks store buynum, techang and relation_id in fields, and submit checks them
 * before send posts the save request. The save reply arrives as XuyuanDetailSendWrapper; on
 * success the wish is recorded locally and the screen closes.
 */
package com.xj.activity.xuyuan;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ly.base.BaseAppCompatActivityLy;
import com.ly.dialog.DataSelector;
import com.ly.net.RequestParameter;
import com.ly.utils.Logger;
import com.ly.utils.PhoneUtils;
import com.ly.utils.TextUtils;
import com.ly.utils.ToastUtils;
import com.ly.view.MultipleChoiceDialog;
import com.ly.view.SingleChoiceDialog;
import com.xj.dbcache.IsXuyuanOper;
import com.xj.model.XuyuanCaiyi;
import com.xj.model.XuyuanItem;
import com.xj.model.XuyuanRelation;
import com.xj.utils.UrlUtils;
import com.xj.wrapper.XuyuanDetailSendWrapper;
import com.xj.wrapper.XuyuanDetailWrapper;

import io.rong.callkit.R;
import io.rong.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class XuyuanDetailActivity extends BaseAppCompatActivityLy {

    private String id = "";
    private TextView priceTv2;
    private XuyuanItem data;
    private TextView nameTv;
    private ImageView img;
    private TextView priceTv;
    private TextView numTv;
    private TextView totalTv;
    private TextView gxtv;
    private TextView cyxTv;
    /**
     * Raw server lists from the last successful detail reply; each picker's chosen position is
     * used to index back into them.
     */
    private List<XuyuanDetailWrapper.GifNum> numlist;
    private List<XuyuanRelation> relationlist;
    private List<XuyuanCaiyi> caiyilist;
    /**
     * Display strings kept in the same order as numlist, relationlist and caiyilist, so a picker
     * position is valid for both.
     */
    private List<String> nums=new ArrayList<>();
    private List<String> gxs=new ArrayList<>();
    private List<String> cyxs=new ArrayList<>();
    private DataSelector dataSelector;
    private MultipleChoiceDialog multipleChoiceDialog;
    private SingleChoiceDialog singleChoiceDialog;
    private View price_layout;

    @Override
    public void initView() {
        // Both onEventMainThread handlers get events only while registered; onDestroy unregisters.
        EventBus.getDefault().register(this);
        setTitleText("许愿");
        dataSelector = new DataSelector(context);
        multipleChoiceDialog = new MultipleChoiceDialog(context);
        singleChoiceDialog = new SingleChoiceDialog(context);
        // The uid extra is absent for a wish made to no one: uid stays "0".
        id = getIntent().getStringExtra("id");
        // Without the hasExtra check, a missing extra would replace the field default "0" with
        // null.
        if (getIntent().hasExtra("uid")) uid = getIntent().getStringExtra("uid");
        nameTv = (TextView) findViewById(R.id.name);
        cyxTv = (TextView) findViewById(com.xj.divineloveparadise.R.id.cyxTv);
        gxtv = (TextView) findViewById(com.xj.divineloveparadise.R.id.gxtv);
        priceTv = (TextView) findViewById(com.xj.divineloveparadise.R.id.price);
        priceTv2 = (TextView) findViewById(com.xj.divineloveparadise.R.id.price2);
        price_layout = findViewById(com.xj.divineloveparadise.R.id.price_layout);
        numTv = (TextView) findViewById(com.xj.divineloveparadise.R.id.num);
        totalTv = (TextView) findViewById(com.xj.divineloveparadise.R.id.total);
        edt = (EditText) findViewById(com.xj.divineloveparadise.R.id.edt);
        img = (ImageView) findViewById(com.xj.divineloveparadise.R.id.img);
    }

    @Override
    public void initData() {
        // The parameter list is shared with send, so it is cleared first to drop leftovers from an
        // earlier request.
        parameter.clear();
        parameter.add(new RequestParameter("user_token", getToken()));
        parameter.add(new RequestParameter("id", id));
        // The reply is delivered through EventBus and handled by the XuyuanDetailWrapper overload
        // of onEventMainThread.
        volleyRequest.urlPost(UrlUtils.getUrl(UrlUtils.SEND_GIFT_DEAIL), "", parameter, XuyuanDetailWrapper.class, false, getClass().getName());
    }

    public void onEventMainThread(XuyuanDetailWrapper xuyuanDetailWrapper) {
        // On error, setValue redraws from whatever data the last good reply left in place, then
        // the refresh view is offered.
        if (xuyuanDetailWrapper.isError()) {
            setValue();
            showRefreshView();
        } else {
            ShowContentView();
            Logger.errord("onEventMainThread" + xuyuanDetailWrapper.getStatus());
            // A status other than 10000 only shows the server's description, and the loaded data
            // stays as it was.
            if (xuyuanDetailWrapper.getStatus() != 10000) {
                ToastUtils.CenterToast(xuyuanDetailWrapper.getDesc(), 1, 1);
            } else {
                // A cached reply leaves the title loading indicator on, and a non-cached one turns
                // it off.
                if (xuyuanDetailWrapper.isCache()){
                    showTitle_loading(true);
                }else {
                    showTitle_loading(false);
                }
                dismissProgressDialog();
                data = xuyuanDetailWrapper.getInfo();
                numlist = xuyuanDetailWrapper.getList();
                relationlist = xuyuanDetailWrapper.getRelation();
                caiyilist = xuyuanDetailWrapper.getCaiyi();
                setValue();
                ShowContentView();
            }
        }
    }

    @Override
    public void setValue() {
        if (data != null) {
            nameTv.setText(data.getTitle());
            // The image is a square one third of the window width; a 1080 px wide window gives 360
            // x 360.
            img.setLayoutParams(new LinearLayout.LayoutParams(PhoneUtils.getWindowsWidth(activity) / 3, PhoneUtils.getWindowsWidth(activity) / 3));
            imageLoader.displayImage(data.getImage_url(), img, options);
            // A zero price hides the price layout and shows priceTv2 in its place.
            if (data.getPrice()!=0){
                price_layout.setVisibility(View.VISIBLE);
                priceTv2.setVisibility(View.GONE);
                priceTv.setText(data.getPrice() + "钻");
            }else {
                price_layout.setVisibility(View.GONE);
                priceTv2.setVisibility(View.VISIBLE);
            }
        }
        if (numlist !=null){
            // Cleared before rebuilding so a second reply does not add duplicates; a null list
            // keeps the previous entries.
            nums.clear();
            for (int i = 0; i < numlist.size(); i++) {
                XuyuanDetailWrapper.GifNum gifNum = numlist.get(i);
                // Each entry is the count followed by the title in parentheses, e.g. buynum 10
                // with title A gives "10(A)".
                nums.add(gifNum.getBuynum()+"("+gifNum.getTitle()+")");
            }
        }
        if (relationlist !=null){
            gxs.clear();
            for (int i = 0; i < relationlist.size(); i++) {
                gxs.add(relationlist.get(i).getName());
            }
        }
        if (caiyilist !=null){
            cyxs.clear();
            for (int i = 0; i < caiyilist.size(); i++) {
                cyxs.add(caiyilist.get(i).getName());
            }
        }

    }

    @Override
    public void refresh() {
        initData();
    }

    @Override
    public void event() {

    }

    /**
     * Zero means no quantity chosen yet; both the talent picker and submit refuse to go on while
     * it is zero.
     */
    private int buynum=0;
    /**
     * Comma-joined caiyi ids of the chosen talents, sent as the techang parameter.
     */
    private String techang;
    private String content="";
    /**
     * Stays null until a relation is picked; submit checks it before sending.
     */
    private String relation_id;
    private EditText edt;
    private String uid="0";
    @Override
    public void myOnClick(View v) {
        super.myOnClick(v);
        switch (v.getId()){
            case com.xj.divineloveparadise.R.id.num_layout:
                dataSelector.show(nums, "数量选择", new DataSelector.OkOnclickListener() {
                    @Override
                    public void onClick(View view, String choise, int position) {
                        // The position indexes numlist because nums was built from it in the same
                        // order.
                        buynum = numlist.get(position).getBuynum();
                        numTv.setText(choise);
                        // The total is buynum times unit price, e.g. 3 x 66 shows 198.
                        totalTv.setText((buynum * data.getPrice())+"钻");
                        // A new quantity clears the talent choice, because the allowed number of
                        // talents depends on the total.
                        techang="";
                        cyxTv.setText(techang);
                    }
                });
                break;
            case com.xj.divineloveparadise.R.id.wdcyx_layout:
                if (buynum==0){
                    showDialog.show("请先选择数量");
                    return;
                }
                // Maximum number of selectable talents depends on total and unit price
                int max = 3;
                // The total is checked first: at price 66, buynum 100 gives 6600, so max is 1000;
                // buynum 2 gives 132, which falls to the price checks, and 66 <= 186 gives 2; a
                // price above 186 keeps 3.
                if (buynum * data.getPrice()>=5000){
                    max=1000;
                }else if (data.getPrice()<=36){
                    max=1;
                }else if (data.getPrice()<=186) {
                    max = 2;
                }
                multipleChoiceDialog.show(cyxs, "我的才艺秀", new MultipleChoiceDialog.OperOnClickListener() {
                    @Override
                    public void leftOnclick(Map<Integer, String> map) {

                    }

                    @Override
                    public void rightOnclick(Map<Integer, String> map) {
                        // Map keys are positions in cyxs and therefore in caiyilist; values are
                        // the display names. Names go to the label and ids go into techang.
                        Set<Map.Entry<Integer, String>> entries = map.entrySet();
                        StringBuffer stringBuffer = new StringBuffer();
                        StringBuffer stringBuffercyxIds = new StringBuffer();
                        for (Map.Entry<Integer, String> integerStringEntry : entries) {
                            stringBuffer.append(integerStringEntry.getValue());
                            stringBuffer.append(",");

                            stringBuffercyxIds.append(caiyilist.get(integerStringEntry.getKey()).getId());
                            stringBuffercyxIds.append(",");
                        }
                        // Removes the trailing comma, so ids 4 and 9 become "4,9"; an empty
                        // selection leaves both strings empty.
                        if (stringBuffer.length() >=1) {
                            stringBuffer.deleteCharAt(stringBuffer.length() - 1);
                        }
                        if (stringBuffercyxIds.length() >=1) {
                            stringBuffercyxIds.deleteCharAt(stringBuffercyxIds.length()-1);
                        }
                        techang = stringBuffercyxIds.toString();
                        cyxTv.setText(stringBuffer.toString());
                    }
                }, "您最多选择"+max+"个我的才艺秀哦!可增加价位来提高我的才艺秀数量!", max);
                break;
            case com.xj.divineloveparadise.R.id.gx_layout:
                singleChoiceDialog.show(gxs, "关系选择", new SingleChoiceDialog.OperOnClickListener() {
                    @Override
                    public void leftOnclick(String choise, int position) {

                    }

                    @Override
                    public void rightOnclick(String choise, int position) {
                        // The position indexes relationlist, which gxs mirrors in order.
                        relation_id = relationlist.get(position).getId();
                        gxtv.setText(choise);
                    }
                });
                break;
            case com.xj.divineloveparadise.R.id.submit:
                // Trimmed so a message made only of spaces fails the empty check below.
                content = edt.getText().toString().trim();
                // The checks run in order (quantity, relation, talent, message), and the first
                // failure shows its prompt and stops.
                if (buynum==0){
                    showDialog.show("请选择礼物数量");
                    return;
                }
                if (TextUtils.isEmpty(relation_id)){
                    showDialog.show("请选择回报关系");
                    return;
                }
                if (TextUtils.isEmpty(techang)){
                    showDialog.show("请选择您的才艺秀");
                    return;
                }
                if (TextUtils.isEmpty(content)){
                    showDialog.show("请捎上一句话");
                    return;
                }
                send();
                break;
        }
    }
    private void send(){
        // The progress dialog opened here is closed by the XuyuanDetailSendWrapper handler.
        parameter.clear();
        showProgressDialog(context,"发送中...",true);
        parameter.add(new RequestParameter("user_token", getToken()));
        // data comes from the detail reply, and pre_id identifies the item being wished for.
        parameter.add(new RequestParameter("pre_id", data.getId()));
        parameter.add(new RequestParameter("buynum", ""+buynum));
        parameter.add(new RequestParameter("relation_id", ""+relation_id));
        parameter.add(new RequestParameter("techang", ""+techang));
        parameter.add(new RequestParameter("content", ""+content));
        // An empty uid is sent as "0", the same value used when no uid extra was passed.
        if (TextUtils.isEmpty(uid)){
            parameter.add(new RequestParameter("uid", "0"));
        }else {
            parameter.add(new RequestParameter("uid", "" + uid));
        }
        // A null tag is passed, and the reply arrives as a XuyuanDetailSendWrapper event.
        volleyRequest.urlPost(UrlUtils.getUrl(UrlUtils.XUYUAN_SAVE), "", parameter, XuyuanDetailSendWrapper.class, false, null);
    }

    @Override
    public void refreshByNet() {

    }

    public void onEventMainThread(XuyuanDetailSendWrapper xuyuanDetailSendWrapper) {
        // The progress dialog is dismissed whatever the outcome; an error reply shows nothing
        // more.
        dismissProgressDialog();
        if (!xuyuanDetailSendWrapper.isError()){
            Logger.errord("onEventMainThread"+xuyuanDetailSendWrapper.getStatus());
            if (xuyuanDetailSendWrapper.getStatus()!=10000){
                ToastUtils.CenterToast(xuyuanDetailSendWrapper.getDesc(),1,1);
            } else {
                // Records the wish locally against the current user's uid and the target uid, then
                // shows a toast and closes the screen.
                IsXuyuanOper.save(getUserInfo().getUid(),uid,1);
                ToastUtils.CenterToast("许愿成功", 1, 2);
                doFinish();
            }
        }
    }

    @Override
    public int getLayoutId() {
        return com.xj.divineloveparadise.R.layout.activity_xuyuan_detail;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here stops replies that arrive late from reaching a destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
