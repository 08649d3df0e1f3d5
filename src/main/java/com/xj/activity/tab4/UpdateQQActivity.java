/*
 * Edits the user's QQ number. On submit, a digits-only input inside a TextInputLayout is read and
 * checked for emptiness. The value is then sent as a name/value pair with the user token to the
 * user-detail update endpoint. Success shows a toast and closes the screen. A failure or exception
 * leaves it open with a toast, so the user can try again. The name "qq" passed to request is the
 * only thing that ties this generic field save to the QQ number.
 */
package com.xj.activity.tab4;

import android.support.design.widget.TextInputLayout;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.ly.base.BaseAppCompatActivityLy;
import com.ly.net.RequestParameter;
import com.ly.net.RequestPost;
import com.ly.utils.Logger;
import com.ly.utils.TextUtils;
import com.ly.utils.ToastUtils;
import com.xj.divineloveparadise.R;
import com.xj.utils.UrlUtils;
import com.xj.wrapper.UserDetailEdtWrapper;

public class UpdateQQActivity extends BaseAppCompatActivityLy {
        private TextInputLayout textInput;
        private EditText editText;
        /**
         * Last value read from the input on submit; it stays null until the first submit tap.
         */
        private String qq;
        @Override
        public void initView() {
                ShowContentView();
                setTitleText("QQ号码修改");
                textInput= (TextInputLayout) findViewById(R.id.textInput);
                textInput.setHint("QQ号码");
                editText= textInput.getEditText();
                // Limiting input to the number class makes the keyboard offer digits, but the
                // value is still read and sent as a string.
                editText.setInputType(InputType.TYPE_CLASS_NUMBER);
                editText.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {

                        }
                });
        }

        @Override
        public void refreshByNet() {

        }

        @Override
        public void refresh() {

        }

        @Override
        public void initData() {

        }

        /**
         * Posts one field change: name selects the field on the server and value is its new
         * content. The progress dialog is shown before the call and dismissed in every callback
         * except onkCache.
         */
        private void request(final String name,final String value) {
                showProgressDialog(context,"修改中...",true);
                parameter.clear();
                parameter.add(new RequestParameter("name",name));
                parameter.add(new RequestParameter("value",value));
                parameter.add(new RequestParameter("user_token",getToken()));
                // The parameter list is shared, so it was cleared above before these three entries
                // were added.
                requestPost.urlPost(UrlUtils.getUrl(UrlUtils.USER_DETAIL_UP),"saveUserifo",parameter,UserDetailEdtWrapper.class, new RequestPost.KCallBack<UserDetailEdtWrapper>() {
                        @Override
                        public void onFailure(int code, String errorMessage) {
                                ToastUtils.show(errorMessage);
                                dismissProgressDialog();
                        }

                        @Override
                        public void onkSuccess(UserDetailEdtWrapper userDetailWrapper) {
                                dismissProgressDialog();
                                ToastUtils.show("修改成功");
                                // Closing on success returns to the previous screen, and no result
                                // is passed back to it.
                                doFinish();
                        }

                        @Override
                        public void onkCache(UserDetailEdtWrapper userDetailWrapper) {

                        }

                        @Override
                        public void onException(String errorMessage) {
                                dismissProgressDialog();
                                Logger.errord(true,errorMessage);
                                ToastUtils.show("修改失败,请求异常");
                        }
                },activity,false,false);

        }

        @Override
        public void event() {

        }

        @Override
        public void setValue() {

        }

        @Override
        public int getLayoutId() {
                return R.layout.activity_update_content;
        }

        @Override
        public void myOnClick(View v) {
                super.myOnClick(v);
                switch (v.getId()){
                        case R.id.submit:
                                qq = editText.getText().toString().trim();
                                // An empty or whitespace-only entry shows the error under the
                                // field and sends nothing.
                                if (TextUtils.isEmpty(qq)) {
                                        textInput.setError("QQ号码不能为空");
                                        return;
                                }
                                request("qq",qq);
                                break;
                }
        }
}
