/*
 * Collects free-text feedback and posts it, together with the user's token, to the feedback
 * endpoint. initView turns the title bar's right text into a send button, event attaches a watcher
 * that keeps the counter label in step with the text, and doSubmit checks the input before request
 * sends it. On success a toast is shown and the screen finishes; the failure and exception paths
 * show the message, dismiss the progress dialog and hide the loading layout.
 */
package com.xj.activity.tab4;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ly.base.BaseActivityLy;
import com.ly.net.EntityWrapperLy;
import com.ly.net.RequestParameter;
import com.ly.net.RequestPost;
import com.ly.utils.Logger;
import com.ly.utils.TextUtils;
import com.ly.utils.ToastUtils;
import com.xj.divineloveparadise.R;
import com.xj.utils.UrlUtils;

public class FeedbackActivity extends BaseActivityLy {


    private EditText editText;
    private TextView numTv;
    int total = 400;

    @Override
    public void initView() {
        setTitleText("意见反馈");
        ShowContentView();
        editText = (EditText) findViewById(R.id.info_edt);
        numTv = (TextView) findViewById(R.id.num);
        // Sets the counter before any typing happens; after that the watcher added in event
        // rewrites it on every change.
        numTv.setText("0/400");

        rightTv.setText("发送");
        rightTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doSubmit();
            }
        });
    }

    private void doSubmit() {
        // Trimming means input made only of whitespace counts as empty, so it shows the prompt
        // toast instead of sending a request.
        String str = editText.getText().toString().trim();
        if (!TextUtils.isEmpty(str)) {
            request(str);
        } else {
            ToastUtils.CenterToast("请输入反馈内容", 0, 1);
        }
    }

    private void request(String str) {
        // The dialog stays up until a callback runs; the failure and exception paths dismiss it
        // explicitly.
        showProgressDialog(context, "请稍后...", true);
        // parameter is the base class's shared list, so it is cleared first to keep earlier
        // request parameters from being sent again.
        parameter.clear();
        parameter.add(new RequestParameter("content", str));
        parameter.add(new RequestParameter("user_token", getToken()));
        requestPost.urlPost(UrlUtils.getUrl(UrlUtils.FEED_BACK), parameter, EntityWrapperLy.class, new RequestPost.KCallBack<EntityWrapperLy>() {
            @Override
            public void onFailure(int Errorcode, String result) {
                ToastUtils.show(result);
                dismissProgressDialog();
                SetLoadingLayoutVisibility(false);
            }

            @Override
            public void onkSuccess(EntityWrapperLy response) {
                ToastUtils.CenterToast("已收录,我们将尽快处理！", 0, 2);
                // On success the activity finishes straight away after the toast.
                doFinish();

            }

            @Override
            public void onException(String result) {
                // The exception path logs, shows a toast and clears the loading state.
                Logger.errord(true, result);
                ToastUtils.show(result);
                dismissProgressDialog();
                SetLoadingLayoutVisibility(false);
            }

            // Cached responses are ignored; only a live reply changes the screen.
            @Override
            public void onkCache(EntityWrapperLy response) {
            }
        }, (Activity) context, true, false);
    }

    @Override
    public void event() {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The label shows the current length over a fixed 400; for example, 12 typed
                // characters display "12/400".
                numTv.setText(s.length() + "/400");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    public void initData() {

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
}
