/*
 * Shows and edits the current user's settings for one other user, whose uid comes from the
 * starting intent: a remark text and three on/off statuses, each painted as a selected or
 * unselected radio image. initData asks the presenter for the current settings, and
 * getUserSetResult stores them in data and calls setValue to paint the views. Each change is sent
 * through userSet with a type code (0 for the remark, 1 to 3 for the statuses) and a string value.
 * userSetResult then writes the confirmed value back into data and repaints. In both replies,
 * status 10000 is the success case.
 */
package com.xj.mvp.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ly.utils.TextUtils;
import com.ly.view.InputDialog;
import com.ly.view.ShowDialog;
import com.xj.divineloveparadise.R;
import com.xj.model.TaUserSet;
import com.xj.mvp.presenter.PublicPresenter;
import com.xj.mvp.view.IGetUserSetView;
import com.xj.mvp.view.ITaUserSetView;
import com.xj.mvp.view.activity.base.BaseAppCompatActivityMvpLy;
import com.xj.wrapper.TaUserSetSetWrapper;
import com.xj.wrapper.TaUserSetWrapper;
import com.zhy.autolayout.AutoLinearLayout;

//对Ta的用户设置
public class TaInfoDetailSetActivityV4 extends BaseAppCompatActivityMvpLy implements IGetUserSetView, ITaUserSetView {

    TextView bzEdt;
    InputDialog inputDialog;

    /**
     * Null until the first successful settings reply. setValue skips painting while it is null.
     */
    private TaUserSet data;
    AutoLinearLayout ckLayout1, ckLayout2, ckLayout3;
    ImageView ck,ck2,ck3;

    /**
     * Replaced in initView by the intent extra "data0", which is sent with every presenter
     * request.
     */
    private String uid = "";

    @Override
    public void initView() {
        setActivityTitle(R.string.yhsz);
        // The presenter must exist before event registers the result views on it and before
        // initData uses it.
        publicPresenter = new PublicPresenter();
        uid = getIntent().getStringExtra("data0");
        inputDialog = new InputDialog(activity);
    }

    @Override
    public void event() {
        // Registers this activity for both result interfaces, so the presenter can deliver
        // getUserSetResult and userSetResult here.
        publicPresenter.addIView(IGetUserSetView.class, this);
        publicPresenter.addIView(ITaUserSetView.class, this);
    }

    @Override
    public void initData() {
        // The list loading state is only cleared in getUserSetResult's success branch. An error
        // reply or a non-10000 status leaves it set.
        setListLoading(true);
        publicPresenter.getuserSet(uid);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tainfodetail_set_v4;
    }

    @Override
    public void setValue() {
        if (data != null) {
            bzEdt.setText(data.getRemarks());
            // A status of 1 shows the selected image, and any other value shows the unselected
            // one.
            if (data.getShow_to_dynamic_status()==1){
                ck.setImageResource(R.drawable.inp_radio_pre);
            }else {
                ck.setImageResource(R.drawable.inp_radio_nor);
            }
            if (data.getShow_from_dynamic_status()==1){
                ck2.setImageResource(R.drawable.inp_radio_pre);
            }else {
                ck2.setImageResource(R.drawable.inp_radio_nor);
            }
            // Inverted compared with the two statuses above: a status of 1 shows the unselected
            // image, and any other value shows the selected one.
            if (data.getBacklist_status()==1){
                ck3.setImageResource(R.drawable.inp_radio_nor);
            }else {
                ck3.setImageResource(R.drawable.inp_radio_pre);
            }
        }
    }

    @Override
    public String getViewClassName() {
        return this.getClass().getName();
    }

    @Override
    public void refresh() {

    }

    @Override
    public void showWarning(int delayTime, String reason) {
        // Both arguments except the reason text are ignored. The warning is shown as a plain
        // dialog.
        showDialog.show(reason);
    }

    @Override
    public void refreshByNet() {

    }


    void click(View v) {
        switch (v.getId()) {
            case R.id.bzLayout:
                inputDialog.show("备注", new InputDialog.OperOnClickListener() {
                    @Override
                    public void leftOnclick(String name) {

                    }

                    @Override
                    public void rightOnclick(String name) {
                        // Names that are empty or only whitespace are ignored. Otherwise the
                        // request is sent and the label shows the new text at once, before the
                        // server confirms.
                        if (!TextUtils.isEmpty(name)&&!TextUtils.isEmpty(name.trim())){
                            publicPresenter.userSet(uid, 0, name);
                            bzEdt.setText(name);
                        }
                    }
                });
                break;
            case R.id.ckLayout1:
                // Each toggle sends the opposite of the stored status: "2" when it is 1, and "1"
                // otherwise. For example, status 1 sends "2"; on success userSetResult parses it
                // back, the status becomes 2, and setValue shows the unselected image.
                if (data.getShow_to_dynamic_status()==1){
                    publicPresenter.userSet(uid, 1, "2");
                }else {
                    publicPresenter.userSet(uid, 1, "1");
                }
                break;
            case R.id.ckLayout2:
                if (data.getShow_from_dynamic_status()==1){
                    publicPresenter.userSet(uid, 2, "2");
                }else {
                    publicPresenter.userSet(uid, 2, "1");
                }
                break;
            case R.id.ckLayout3:
                if (data.getBacklist_status()==1){
                    publicPresenter.userSet(uid, 3, "2");
                }else{
                    publicPresenter.userSet(uid, 3, "1");
                }
                break;
        }
    }

    @Override
    public void getUserSetResult(TaUserSetWrapper taUserSetWrapper) {
        // On a transport or parse error, the dialog finishes the activity when dismissed, because
        // there are no settings to show.
        if (taUserSetWrapper.isError()) {//error
            showDialog.show(taUserSetWrapper.getMyError().getErrorInfo(),
                    new ShowDialog.OperOneOnClickListener() {
                        @Override
                        public void onclick(String name) {
                            doFinish();
                        }
                    });
        } else {//success OR failure
            if (taUserSetWrapper.getStatus() != 10000) {
                showDialog.show(taUserSetWrapper.getDesc());
            } else {//success
                setListLoading(false);
                data = taUserSetWrapper.getData();
                setValue();
            }
        }
    }


    //用户设置结果
    @Override
    public void userSetResult(TaUserSetSetWrapper taUserSetWrapper) {
        dismissProgressDialog();
        if (taUserSetWrapper.isError()) {
            showDialog.show(taUserSetWrapper.getMyError().getErrorInfo());
        } else {
            if (taUserSetWrapper.getStatus() != 10000) {
                showDialog.show(taUserSetWrapper.getDesc());
            } else {
                // Reads the type code from the second tag slot and the value from the third. Cases
                // 0 to 3 match the type codes click passes to userSet, and any other code changes
                // nothing but still repaints.
                switch( (Integer)taUserSetWrapper.getTagObjects()[1]){
                    case 0:
                        // Stores the remark in data, so a later setValue keeps the text that click
                        // already placed in the label.
                        data.setRemarks(taUserSetWrapper.getTagObjects()[2].toString());
                        break;
                    case 1:
                        // The value is the string sent by click ("1" or "2"), parsed back to the
                        // int status that setValue compares with 1.
                        data.setShow_to_dynamic_status(Integer.parseInt(taUserSetWrapper.getTagObjects()[2].toString()));
                        break;
                    case 2:
                        data.setShow_from_dynamic_status(Integer.parseInt(taUserSetWrapper.getTagObjects()[2].toString()));
                        break;
                    case 3:
                        data.setBacklist_status(Integer.parseInt(taUserSetWrapper.getTagObjects()[2].toString()));
                        break;
                }
                setValue();
            }
        }
    }

    //显示进度条
    @Override
    public void showLoading(String text) {
        // The progress dialog is not cancelable. userSetResult dismisses it on every reply, before
        // checking for errors.
        showProgressDialog(context, text, false);
    }


}
