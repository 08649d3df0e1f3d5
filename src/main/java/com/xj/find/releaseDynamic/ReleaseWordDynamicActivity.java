/*
 * Lets a logged-in user publish a text post tagged with a service label. initView wires the title
 * bar, the back icon and the label picker, then getLabelList fetches the labels and preselects the
 * first one. Tapping the right title button runs doRequest, which checks login, a chosen label and
 * non-blank text before request posts the content. On success a confirmation dialog broadcasts a
 * ReleaseDynamicSuccess event and closes the screen. labelList and selectLabelItemBean are shared
 * by the label fetch, the picker dialog and the publish request, and the inherited parameter list
 * is cleared before each request reuses it.
 */
package com.xj.find.releaseDynamic;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ly.base.BaseAppCompatActivityLy;
import com.ly.net.EntityWrapperLy;
import com.ly.net.RequestParameter;
import com.ly.net.RequestPost;
import com.ly.utils.Logger;
import com.ly.utils.TextUtils;
import com.ly.utils.ToastUtils;
import com.ly.view.ShowDialog;
import com.vivo.push.R;
import com.xj.activity.tab3.NoEmojiEditText;
import com.xj.event.ReleaseDynamicSuccess;
import com.xj.model.ServiceContentItemBean;
import com.xj.utils.UrlUtils;
import com.xj.widget.LabelChoiceDialog;
import com.xj.wrapper.LabelInfoWrapper;

import io.rong.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class ReleaseWordDynamicActivity extends BaseAppCompatActivityLy implements View.OnClickListener {
    private ImageView ivBack;

    private String content;
    private NoEmojiEditText contentEdt;
    private TextView labelText;
    /**
     * Null until getLabelList succeeds; while it is null or empty the label picker does nothing.
     */
    private List<ServiceContentItemBean> labelList;
    /**
     * Defaults to the first fetched label and is replaced from the picker; doRequest stops while
     * it is null, so request can read its id without a check.
     */
    private ServiceContentItemBean selectLabelItemBean;
    private List<String> parameters = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return com.xj.divineloveparadise.R.layout.activity_release_word_dynamic;
    }

    @Override
    public void initView() {
        ShowContentView();
        setRightLayoutVisibility(true);
        setTitleText("发布文字");
        rightTv.setText("确定");
        rightTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doRequest();
            }
        });
        contentEdt = (NoEmojiEditText) findViewById(R.id.content);

        labelText = (TextView) findViewById(com.xj.divineloveparadise.R.id.label_text);

        ivBack = (ImageView) findViewById(com.xj.divineloveparadise.R.id.left_textv1);
        ivBack.setVisibility(View.VISIBLE);
        // Hides the base class's own back control so that ivBack, which only finishes the
        // activity, is the one shown.
        setBackVisibility(false);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });


        findViewById(com.xj.divineloveparadise.R.id.labelLayout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap before the labels arrive, or after the server returned none, opens no
                // dialog.
                if (labelList != null && labelList.size() > 0) {
                    LabelChoiceDialog labelChoiceDialog = new LabelChoiceDialog(activity, true);
                    labelChoiceDialog.show(labelList, "选择标签", new LabelChoiceDialog.OperOnClickListener() {
                        @Override
                        public void rightOnclick(String content, int position) {
                            // position indexes the same labelList handed to the dialog, so the
                            // title shown and the id sent later stay in step.
                            selectLabelItemBean = labelList.get(position);
                            labelText.setText(selectLabelItemBean.getTitle());

                        }

                        @Override
                        public void leftOnclick(String content, int position) {
                        }
                    });
                }
            }
        });


        // Runs last so labelText is already bound when the success callback writes the default
        // label into it.
        getLabelList();
    }

    private void doRequest() {
        parameters.clear();
        // Publishing goes ahead only when isLogin reports a session; otherwise nothing further
        // happens here.
        if (isLogin()) {
            // Trimming makes whitespace-only input count as empty in the check below.
            content = contentEdt.getText().toString().trim();
            Logger.d("发布动态的内容：", content);
            // The label is checked before the text, so with neither set the user sees only the
            // label prompt.
            if (selectLabelItemBean == null) {
                ToastUtils.show("请先选择标签");
                return;
            }
            if (TextUtils.isEmpty(content)) {
                ToastUtils.show("请输入发表内容");
                return;
            }
            request();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    private void getLabelList() {
        // parameter is shared with request, so clearing it first keeps one call's fields out of
        // the other.
        parameter.clear();
        showProgressDialog(context, "加载中..", false);
        parameter.add(new RequestParameter("user_token", getToken()));
        requestPost.urlPost(UrlUtils.getUrl("?c=guide&m=allservicelist"), "label", parameter, LabelInfoWrapper.class, new RequestPost.KCallBack<LabelInfoWrapper>() {
            @Override
            public void onFailure(int postCode, String exception) {
                dismissProgressDialog();
            }

            @Override
            public void onkSuccess(LabelInfoWrapper data) {
                dismissProgressDialog();
                labelList = data.getData().getList();
                if (labelList != null && labelList.size() > 0) {
                    // Preselecting the first label lets a user who never opens the picker still
                    // publish.
                    selectLabelItemBean = labelList.get(0);
                    labelText.setText(labelList.get(0).getTitle());
                }
            }

            @Override
            public void onException(String e) {
                Logger.errord(true, e);
                dismissProgressDialog();
            }

            @Override
            public void onkCache(LabelInfoWrapper data) {


            }

        }, (Activity) context, true, false);

    }

    private void request() {
        parameter.clear();
        showProgressDialog(context, "请稍后..", false);
        parameter.add(new RequestParameter("user_token", getToken()));
        parameter.add(new RequestParameter("name", content));
        // Posts from this screen carry type 4, and service_id is taken from the selected label.
        parameter.add(new RequestParameter("type", "4"));
        parameter.add(new RequestParameter("service_id", selectLabelItemBean.getId()));
        requestPost.urlPost(UrlUtils.getUrl(UrlUtils.RELEASE_DYNAMIC), "publicAricle", parameter, EntityWrapperLy.class, new RequestPost.KCallBack<EntityWrapperLy>() {
            @Override
            public void onFailure(int postCode, String exception) {
                ToastUtils.show(exception);
                SetLoadingLayoutVisibility(false);
                dismissProgressDialog();
            }

            @Override
            public void onkSuccess(EntityWrapperLy data) {
                dismissProgressDialog();
                // The event is posted and the activity closed only once the user confirms this
                // dialog.
                showDialog.show("发布成功！", false, new ShowDialog.OperOneOnClickListener() {
                    @Override
                    public void onclick(String str) {

                        EventBus.getDefault().post(new ReleaseDynamicSuccess(1, ""));

                        doFinish();
                    }
                });
            }

            @Override
            public void onException(String e) {
                Logger.errord(true, e);
                dismissProgressDialog();
            }

            @Override
            public void onkCache(EntityWrapperLy data) {
            }

        }, (Activity) context, true, false);

    }


    @Override
    public void initData() {

    }

    @Override
    public void event() {

    }

    @Override
    public void setValue() {

    }

    @Override
    public void refresh() {

    }

    @Override
    public void refreshByNet() {

    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void myOnClick(View v) {

    }


}
