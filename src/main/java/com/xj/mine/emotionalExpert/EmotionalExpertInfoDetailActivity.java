/*
 * Displays an expert's profile and lets each field be changed. initData fills the labels from a
 * UserInfo extra named "expertUserInfo" and finishes the activity when it is absent. myOnClick
 * routes taps on the row layouts. Degree and city use picker dialogs; expert field uses a dialog
 * built from a list fetched from the server; title and introduction open child activities under
 * request codes 1 and 2. Most edits are saved through request, which posts one name/value pair
 * and, on success, keeps the returned UserDetail in data and caches it through setValue. A
 * returned title is only shown in its label.
 */
package com.xj.mine.emotionalExpert;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.ly.appmanager.AppUserHelp;
import com.ly.base.BaseAppCompatActivityLy;
import com.ly.city.AddressSelector_2;
import com.ly.dialog.DataSelector;
import com.ly.net.RequestParameter;
import com.ly.net.RequestPost;
import com.ly.utils.Logger;
import com.ly.utils.TextUtils;
import com.ly.utils.ToastUtils;
import com.ly.view.MultipleChoiceDialog;
import com.socks.library.KLog;
import com.xj.dbcache.UserCacheTableOper;
import com.xj.divineloveparadise.R;
import com.xj.model.EmotionalExpertInfoBean;
import com.xj.model.ExpertFieldListInfoBean;
import com.xj.model.UserDetail;
import com.xj.newMvp.utils.VersionUtils;
import com.xj.utils.HttpUtil;
import com.xj.utils.StringUtil;
import com.xj.utils.UrlUtils;
import com.xj.wrapper.UserDetailEdtWrapper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class EmotionalExpertInfoDetailActivity extends BaseAppCompatActivityLy {
    /**
     * Set in initData and read by myOnClick to seed the title and introduction editors;
     * onActivityResult writes a new memo back so reopening the editor shows the latest text.
     */
    private EmotionalExpertInfoBean.UserInfo expertUserInfo;

    private TextView nickName;
    private TextView gender;
    private TextView cityText;
    private TextView educational;
    private TextView technicalTitle;
    private TextView expertField;
    private TextView briefIntroduction;

    private AddressSelector_2 addressSelector_2;
    private DataSelector dataSelector;

    /**
     * Null until a save returns a user; after that, setValue copies its uid, name and image URL
     * into the user cache table.
     */
    protected UserDetail data;

    private LinearLayout nickNameLayout;
    private LinearLayout genderLayout;
    private LinearLayout cityLayout;
    private LinearLayout educationalLayout;
    private LinearLayout technicalTitleLayout;
    private LinearLayout expertFieldLayout;
    private LinearLayout briefIntroductionLayout;

    @Override
    public int getLayoutId() {
        return R.layout.activity_emotional_expert_info;
    }

    @Override
    public void initView() {
        setTitleText("基本资料");

        nickName = (TextView) findViewById(R.id.nickName);
        gender = (TextView) findViewById(R.id.gender);
        cityText = (TextView) findViewById(R.id.city);
        educational = (TextView) findViewById(R.id.educational);
        technicalTitle = (TextView) findViewById(R.id.technicalTitle);
        expertField = (TextView) findViewById(R.id.expertField);
        briefIntroduction = (TextView) findViewById(R.id.briefIntroduction);

        nickNameLayout = (LinearLayout) findViewById(R.id.nickNameLayout);
        genderLayout = (LinearLayout) findViewById(R.id.genderLayout);
        cityLayout = (LinearLayout) findViewById(R.id.cityLayout);
        educationalLayout = (LinearLayout) findViewById(R.id.educationalLayout);
        technicalTitleLayout = (LinearLayout) findViewById(R.id.technicalTitleLayout);
        expertFieldLayout = (LinearLayout) findViewById(R.id.expertFieldLayout);
        briefIntroductionLayout = (LinearLayout) findViewById(R.id.briefIntroductionLayout);

        // Both selectors are built once here and reused for every tap on their rows.
        dataSelector = new DataSelector(context);
        addressSelector_2 = new AddressSelector_2(context);

        ShowContentView();
    }

    @Override
    public void setValue() {
        // Guarded because data stays null until a save response carries a user.
        if (data != null)
            UserCacheTableOper.save(data.getUid(), data.getUser_name(), data.getImage_url());
    }

    @Override
    public void initData() {
        expertUserInfo = (EmotionalExpertInfoBean.UserInfo) getIntent().getSerializableExtra("expertUserInfo");
        if (expertUserInfo == null) {
            finish();
            return;
        }

        nickName.setText(expertUserInfo.getUser_name());
        gender.setText("1".equals(expertUserInfo.getGender()) ? "男" : "女");
        cityText.setText(expertUserInfo.getCity());
        educational.setText(expertUserInfo.getDegree());
        technicalTitle.setText(TextUtils.isEmpty(expertUserInfo.getCareer_name()) ? "" : expertUserInfo.getCareer_name());
        expertField.setText(expertUserInfo.getMajor());

        briefIntroduction.setText(expertUserInfo.getMemo());
    }

    //请求弹出dialog
    private void request(final String key, String val) {
        // Unlike the review submission, this progress dialog can be cancelled.
        showProgressDialog(context, "修改中...", true);
        parameter.clear();
        parameter.add(new RequestParameter("name", key));
        parameter.add(new RequestParameter("value", val));
        parameter.add(new RequestParameter("user_token", getToken()));
        requestPost.urlPost(UrlUtils.getUrl(UrlUtils.USER_DETAIL_UP), "saveUserifo", parameter,
                UserDetailEdtWrapper.class, new RequestPost.KCallBack<UserDetailEdtWrapper>() {
                    @Override
                    public void onFailure(int state, String msg) {
                        ToastUtils.show(msg);
                        dismissProgressDialog();
                    }

                    @Override
                    public void onkSuccess(UserDetailEdtWrapper wrapper) {
                        dismissProgressDialog();
                        ToastUtils.show("修改成功");
                        // data is replaced and cached only when the response includes a user;
                        // otherwise the previous value stays.
                        if (wrapper.getUser() != null) {
                            data = wrapper.getUser();
                            setValue();
                        }
                    }

                    @Override
                    public void onException(String msg) {
                        dismissProgressDialog();
                        Logger.errord(true, msg);
                        ToastUtils.show("修改失败,请求异常");
                    }

                    @Override
                    public void onkCache(UserDetailEdtWrapper wrapper) {

                    }
                }, activity, false, false);
    }

    @Override
    public void event() {

    }

    @Override
    public void myOnClick(View v) {
        super.myOnClick(v);
        int n = v.getId();
        // Opens the title editor with the current position name; its result comes back under
        // request code 1.
        if (n == R.id.technicalTitleLayout) {
            Intent intent = new Intent(activity, TeachnicalTitleActivity.class);
            intent.putExtra("technicalTitle", expertUserInfo.getPosition_name());
            startActivityForResult(intent, 1);
        } else if (n == R.id.educationalLayout) { // 学历
            // Degree choices come from the xueli string array; the picked entry is shown at once
            // and then saved under "degree".
            final String[] datasStrings = getResources().getStringArray(R.array.xueli);
            final List<String> dataList = Arrays.asList(datasStrings);
            dataSelector.show(dataList, "学历", new DataSelector.OkOnclickListener() {
                @Override
                public void onClick(View view, String key, int m) {
                    educational.setText(key);

                    request("degree", key);
                }
            });
        } else if (n == R.id.cityLayout) {
            addressSelector_2.show(new AddressSelector_2.OkOnclickListener() {
                @Override
                public void onClick(View view, String id, String name) {
                    cityText.setText(name);

                    // The city is saved as the id and name joined by "##", so id "7" with name "A"
                    // is sent as "7##A".
                    request("diqu", id + "##" + name);
                }
            });
        } else if (n == R.id.expertFieldLayout) {
            changeExpertField();
        } else if (n == R.id.briefIntroductionLayout) {
            Intent intent = new Intent(activity, EditIntroductionActivity.class);
            intent.putExtra("introduction", expertUserInfo.getMemo());
            startActivityForResult(intent, 2);
        }
    }

    /**
     * Fetches the list of selectable fields, shows it in a multiple-choice dialog, and saves the
     * chosen ids. The HTTP callbacks switch to the UI thread through runOnUiThread before showing
     * toasts or dialogs.
     */
    private void changeExpertField() {
        String userToken = AppUserHelp.getAppManager().getToken();//当前用户登录token
        int vsCode = VersionUtils.getVersionCode(activity);
        String version = "";
        if (!StringUtil.isEmpty(vsCode + "")) {
            version = VersionUtils.getVersionCode(activity) + "";
        }

        KLog.d("当前version =" + version);

        Map<String, String> params = new HashMap<>();
        params.put("version", version);
        params.put("user_token", userToken);
        params.put("platform", "android");
        params.put("sub_type", "1");

        String destUrl = com.xj.utils.UrlUtils.getUrl("?c=guide&m=majorlist");
        HttpUtil.sendOkHttpPostRequest(destUrl, params, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.show("获取领域失败,请求异常");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // On an unsuccessful status the response is closed without its body being read,
                // and the user sees a failure toast.
                if (!response.isSuccessful()) {
                    response.close();
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.show("获取领域失败,请求异常");
                        }
                    });
                    return;
                }
                // The body is read once, on the callback thread, before the switch to the UI
                // thread; the parsed data is then used there.
                final String responseData = response.body().string();

                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // When the model is null or has no entries, the dialog still opens, with
                        // an empty list.
                        final ExpertFieldListInfoBean model = new Gson().fromJson(responseData,
                                ExpertFieldListInfoBean.class);

                        List<String> dataList = new ArrayList<>();
                        if (model != null && model.getData() != null && model.getData().size() > 0) {
                            for (ExpertFieldListInfoBean.ExpertFieldItemBean item : model.getData()) {
                                dataList.add(item.getName());
                                Logger.errord("领域：" + item.getName());
                            }
                        }

                        MultipleChoiceDialog multipleChoiceDialog = new MultipleChoiceDialog(activity);
                        multipleChoiceDialog.show(dataList, "请选择你擅长的领域", new MultipleChoiceDialog.OperOnClickListener() {
                            @Override
                            public void leftOnclick(Map<Integer, String> choiceMap) {
                            }

                            @Override
                            public void rightOnclick(Map<Integer, String> choiceMap) {
                                // Each choice key is a position in dataList, which was built from
                                // model.getData() in the same order, so the key also indexes the
                                // matching item's id. Names are joined with "|" for display and
                                // ids with "," for the server, in the map's iteration order:
                                // choices {0:"A", 2:"C"} with ids 3 and 7 give "A|C" and "3,7".
                                Set<Map.Entry<Integer, String>> set = choiceMap.entrySet();
                                StringBuffer buffer = new StringBuffer();
                                StringBuffer majorListBuffer = new StringBuffer();
                                for (Map.Entry<Integer, String> entry : set) {
                                    buffer.append(entry.getValue());
                                    buffer.append("|");


                                    majorListBuffer.append(model.getData().get(entry.getKey()).getId());
                                    majorListBuffer.append(",");
                                }
                                // Drops the trailing separator; when nothing is chosen both
                                // strings stay empty, and an empty value is still sent as
                                // "lovermajor".
                                if (buffer.length() >= 1) buffer.deleteCharAt(buffer.length() - 1);
                                if (majorListBuffer.length() >= 1)
                                    majorListBuffer.deleteCharAt(majorListBuffer.length() - 1);
                                expertField.setText(buffer.toString());

                                request("lovermajor", majorListBuffer.toString());
                            }
                        });
                    }
                });
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles a title result only when it is RESULT_OK; the title is read from the
        // "technicalTitle" extra and only displayed.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            String technicalTitleStr = data.getStringExtra("technicalTitle");

            technicalTitle.setText(technicalTitleStr);
            return;
        } else if (requestCode == 2 && resultCode == RESULT_OK) {
            // The new introduction is stored in expertUserInfo first, so a later edit starts from
            // it, and is then saved as "lovermemo".
            final String introduction = data.getStringExtra("introduction");
            expertUserInfo.setMemo(introduction);
            briefIntroduction.setText(introduction);

            request("lovermemo", introduction);
            return;
        }
        // Other request codes, and cancelled results from these two, go to the base class.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void refreshByNet() {

    }

    @Override
    public void refresh() {

    }
}
