/*
 * Lets the user rate an expert and leave a written review. The expert model arrives as a
 * serializable intent extra under "expertUserInfo". initData closes the screen when that extra is
 * absent; otherwise it fills the header views with the expert's image, name, verification mark,
 * profile summary, field and city. The submit button runs commentRequest, which checks the star
 * score and the text length before posting to the addremark endpoint. A successful post shows a
 * dialog, and confirming that dialog finishes the activity.
 */
package com.xj.mine.emotionalExpert;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ly.base.BaseAppCompatActivityLy;
import com.ly.net.EntityWrapperLy;
import com.ly.net.RequestParameter;
import com.ly.net.RequestPost;
import com.ly.utils.Logger;
import com.ly.utils.TextUtils;
import com.ly.utils.ToastUtils;
import com.ly.view.ShowDialog;
import com.ly.view.xlistview.XListView;
import com.xj.divineloveparadise.R;
import com.xj.model.MyEmotionalExpertModel;
import com.xj.saikenew.MyApplication;
import com.xj.saikenew.newdemand.util.glide.GlideRoundTransform;
import com.xj.utils.UrlUtils;
import com.xj.widget.StarView;

/**
 * 情感专家评价
 */

public class EmotionalExpertCommentActivity extends BaseAppCompatActivityLy implements XListView.IXListViewListener {
    /**
     * Set in initData; commentRequest reads its id, so a submission depends on initData having
     * found a model.
     */
    private MyEmotionalExpertModel myEmotionalExpertModel;

    private ImageView userImg;
    private TextView userName;
    private TextView userInfo;
    private TextView expertField;
    private TextView location;
    private View isCheck;
    private StarView commentGrade;
    private EditText commentEdit;
    private Button submitBtn;

    @Override
    public int getLayoutId() {
        return R.layout.activity_emotional_expert_comment;
    }

    @Override
    public void initView() {
        setTitleText("评价");

        // These views are filled by initData, which dereferences them, so they must be bound here
        // before initData runs.
        userImg = (ImageView) findViewById(R.id.img);
        userName = (TextView) findViewById(R.id.name);
        userInfo = (TextView) findViewById(R.id.userInfo);
        expertField = (TextView) findViewById(R.id.expertField);
        location = (TextView) findViewById(R.id.location);
        isCheck = findViewById(R.id.isCheck);
        commentGrade = (StarView) findViewById(R.id.commentGrade);
        commentEdit = (EditText) findViewById(R.id.commentEdit);
        submitBtn = (Button) findViewById(R.id.submit);

        ShowContentView();

        submitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commentRequest();
            }
        });
    }

    /**
     * Validates before any network call: a zero score means no star was picked, and the text is
     * trimmed first so padding does not count toward the length rule.
     */
    private void commentRequest() {
        double score = commentGrade.getStarScore();
        if (score == 0) {
            ToastUtils.show("请选择服务满意度等级");
            return;
        }
        String contentStr = commentEdit.getText().toString().trim();

        if (TextUtils.isEmpty(contentStr)) {
            ToastUtils.show("请输入评价内容");
            return;
        } else if (contentStr.length() < 18) {
            ToastUtils.show("请至少输入18个字符评价");
            return;
        }

        // The progress dialog cannot be cancelled by the user; the success, failure and exception
        // callbacks each dismiss it.
        showProgressDialog(context, "提交中..", false);
        // parameter is a list shared through the base class, so it is cleared to avoid resending
        // entries from an earlier request.
        parameter.clear();
        parameter.add(new RequestParameter("user_token", getToken()));
        parameter.add(new RequestParameter("id", myEmotionalExpertModel.getId()));
        // The double score is sent as text, so a score of 4 goes out as "4.0".
        parameter.add(new RequestParameter("star", String.valueOf(score)));
        parameter.add(new RequestParameter("type", "1"));
        parameter.add(new RequestParameter("content", contentStr));

        requestPost.urlPost(UrlUtils.getUrl("?c=guide&m=addremark"), "addremark", parameter,
                EntityWrapperLy.class, new RequestPost.KCallBack<EntityWrapperLy>() {
                    @Override
                    public void onkSuccess(EntityWrapperLy wrapper) {
                        dismissProgressDialog();
                        // The screen stays open until the user confirms the success dialog, and
                        // only then is doFinish called.
                        showDialog.show("您的评价已提交成功！", false, new ShowDialog.OperOneOnClickListener() {
                            @Override
                            public void onclick(String mag) {
                                doFinish();
                            }
                        });
                    }

                    @Override
                    public void onFailure(int state, String msg) {
                        // Shows the server's message and also hides the loading layout, which the
                        // exception path does not do.
                        ToastUtils.show(msg);
                        SetLoadingLayoutVisibility(false);
                        dismissProgressDialog();
                    }

                    @Override
                    public void onException(String msg) {
                        // Transport errors are logged in full, and the user sees only a generic
                        // retry message.
                        Logger.errord(true, msg);
                        ToastUtils.show("提交失败，请稍后重试");
                        dismissProgressDialog();
                    }

                    @Override
                    public void onkCache(EntityWrapperLy wrapper) {

                    }
                }, (Activity) context, true, false
        );
    }

    @Override
    public void setValue() {

    }

    @Override
    public void event() {

    }

    @Override
    public void initData() {
        // Missing the expected extra leaves nothing to rate, so the activity closes before
        // touching any view.
        myEmotionalExpertModel = (MyEmotionalExpertModel) getIntent().getSerializableExtra("expertUserInfo");
        if (myEmotionalExpertModel == null) {
            finish();
            return;
        }

        // Uses the application context for loading, applies a rounded transform, and cross-fades
        // over 5 ms into the avatar view.
        Glide.with(MyApplication.getContext()).load(myEmotionalExpertModel.getImage_url())
                .bitmapTransform(new GlideRoundTransform(context)).crossFade(5).into(userImg);

        // An empty name still shows the "姓名：" label, with no value after it.
        userName.setText("姓名：" + (TextUtils.isEmpty(myEmotionalExpertModel.getUser_name()) ? "" : myEmotionalExpertModel.getUser_name()));
        // Only the exact string "1" shows the verification mark; any other value, including null,
        // hides it.
        if ("1".equals(myEmotionalExpertModel.getIs_check())) {
            isCheck.setVisibility(View.VISIBLE);
        } else {
            isCheck.setVisibility(View.GONE);
        }

        StringBuilder builder = new StringBuilder();
        // Gender "1" maps to 男; every other value, including null, maps to 女.
        if ("1".equals(myEmotionalExpertModel.getGender())) {
            builder.append("男");
        } else {
            builder.append("女");
        }
        // Degree and career are appended with a "|" separator only when present, so gender "1",
        // degree 本科 and no career produce "男|本科".
        if (!TextUtils.isEmpty(myEmotionalExpertModel.getDegree())) {
            builder.append("|" + myEmotionalExpertModel.getDegree());
        }
        if (!TextUtils.isEmpty(myEmotionalExpertModel.getCareer_name())) {
            builder.append("|" + myEmotionalExpertModel.getCareer_name());
        }
        userInfo.setText(builder.toString());

        expertField.setText("擅长：" + (TextUtils.isEmpty(myEmotionalExpertModel.getMajor())
                ? "" : myEmotionalExpertModel.getMajor()));

        location.setText(myEmotionalExpertModel.getCity());
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void refreshByNet() {

    }

    @Override
    public void refresh() {

    }
}
