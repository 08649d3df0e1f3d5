/*
 * Creates a new album from a name and an optional description. event turns the right title text
 * into the submit action and adds watchers that flag a name over 30 characters and a description
 * over 200. doRequest checks the same limits again on trimmed text and only then calls request,
 * which posts the token, title and content. On success it sets result 1011 and finishes, which
 * tells the album list screen to reload.
 */
package com.xj.activity.tab4;

import android.app.Activity;
import android.support.design.widget.TextInputLayout;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.ly.base.BaseAppCompatActivityLy;
import com.ly.net.EntityWrapperLy;
import com.ly.net.RequestParameter;
import com.ly.net.RequestPost;
import com.ly.utils.Logger;
import com.ly.utils.TextUtils;
import com.ly.utils.ToastUtils;
import com.xj.divineloveparadise.R;
import com.xj.utils.UrlUtils;

public class XiangceADDActivity extends BaseAppCompatActivityLy {

    private TextInputLayout textInput;
    private TextInputLayout textInput2;
    private String name;
    /**
     * Starts empty so the description is optional; doRequest overwrites it with the trimmed field
     * text.
     */
    private String info = "";
    private EditText editText;
    private EditText editText2;

    @Override
    public void initView() {
        setTitleText("新建相册");
        ShowContentView();
        textInput = (TextInputLayout) findViewById(R.id.textInput);
        // The watchers and doRequest work on these child EditTexts, while errors are shown on the
        // surrounding TextInputLayouts.
        editText = textInput.getEditText();
        textInput2 = (TextInputLayout) findViewById(R.id.textInput2);
        editText2 = textInput2.getEditText();

        // The right title text acts as the submit button; its click is wired in event.
        setRightLayoutVisibility(true);
        rightTv.setText("完成");
    }

    @Override
    public void event() {
        rightTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doRequest();
            }
        });
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Live feedback only, and it counts untrimmed text: 30 letters plus a trailing
                // space show the error here, while doRequest trims to 30 and accepts the name.
                if (s.length() > 30) {
                    textInput.setError("相册名称不能超过30个字符");
                    textInput.setErrorEnabled(true);
                } else {
                    // Turning the error off clears the message as soon as the length drops back to
                    // 30 or fewer.
                    textInput.setErrorEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        editText2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same pattern as the name field, with a 200-character limit; it does not block
                // submission.
                if (s.length() > 200) {
                    textInput2.setError("相册简介不能超过200个字符");
                    textInput2.setErrorEnabled(true);
                } else {
                    textInput2.setErrorEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


    }

    private void doRequest() {
        // Read again and trimmed at submit time, because the watchers only display errors and
        // never stop the request.
        name = editText.getText().toString().trim();
        info = editText2.getText().toString().trim();
        // Checks run in order, so an empty name is reported before any length problem, and the
        // description is checked only once the name passes.
        if (TextUtils.isEmpty(name)) {
            ToastUtils.CenterToast("请输入相册名称", Toast.LENGTH_LONG, 1);
        } else if (name.length() > 30) {
            ToastUtils.CenterToast("相册名最多30字符", Toast.LENGTH_LONG, 1);
        } else if (info.length() > 200) {
            ToastUtils.CenterToast("相册简介最多200个字符", Toast.LENGTH_LONG, 1);
        } else {
            request();
        }
    }

    private void request() {
        showProgressDialog(context, "请稍后...", false);
        parameter.clear();
        parameter.add(new RequestParameter("user_token", getToken()));
        parameter.add(new RequestParameter("title", name));
        parameter.add(new RequestParameter("content", info));
        requestPost.urlPost(UrlUtils.getUrl(UrlUtils.XIANGCE_ADD), "saveAlbums", parameter, EntityWrapperLy.class,
                new RequestPost.KCallBack<EntityWrapperLy>() {
                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtils.show(msg);
                        // Failure also hides the loading layout before the dialog goes away, and
                        // the form stays filled in for another attempt.
                        SetLoadingLayoutVisibility(false);
                        dismissProgressDialog();
                    }

                    @Override
                    public void onkSuccess(EntityWrapperLy t) {
                        ToastUtils.CenterToast("新建成功", Toast.LENGTH_LONG, 2);
                        dismissProgressDialog();
                        // 1011 is the code XiangceActivity.onActivityResult checks before
                        // reloading its album list.
                        setResult(1011);
                        doFinish();
                    }

                    @Override
                    public void onkCache(EntityWrapperLy t) {
                    }

                    @Override
                    public void onException(String ex) {
                        // An exception only logs and dismisses the dialog; no result is set and
                        // the screen stays open.
                        Logger.errord(true, ex);
                        dismissProgressDialog();
                    }
                }, (Activity) context,
                true, false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_xiangce_add;
    }

    @Override
    public void initData() {

    }

    @Override
    public void refresh() {

    }

    @Override
    public void refreshByNet() {

    }

    @Override
    public void setValue() {

    }

}
