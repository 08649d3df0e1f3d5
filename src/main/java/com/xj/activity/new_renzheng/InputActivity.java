/*
 * Shows a single text field whose screen title, hint and optional length limit come from the
 * intent extras that startActivity packs. initView reads the extras, caps input with a length
 * filter when max is set and primes the counter. event then attaches a watcher that refreshes the
 * counter on every edit, so it needs the views found in initView first. The confirm button only
 * compares the trimmed text with max and shows a toast when the text is longer.
 */
package com.xj.activity.new_renzheng;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ly.base.BaseAppCompatActivityLy;
import com.ly.utils.ToastUtils;
import com.xj.divineloveparadise.R;

public class InputActivity extends BaseAppCompatActivityLy {
    private String hint = "";
    private String title = "";
    /**
     * -1 means no limit: no filter is installed, the counter shows a bare length and the confirm
     * check is skipped.
     */
    private int max = -1;
    EditText editText;
    private TextView textView;

    @Override
    public void initView() {
        ShowContentView();
        setTitleText(hint);
        Intent intent = getIntent();
        if (intent != null) {
            title = intent.getStringExtra("title");
            hint = intent.getStringExtra("hint");
            max = intent.getIntExtra("max", -1);
        }
        editText = (EditText) findViewById(R.id.edt);
        textView = (TextView) findViewById(R.id.num);
        if (max != -1) {
            // LengthFilter rejects characters beyond max, whether typed or pasted, so the field
            // never holds more than max characters.
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(max)});
        }
        // With no limit the counter shows only the length.
        textView.setText(max != -1 ? "0/" + max : "0");
        editText.setHint(hint);
        setTitleText(title);
        setRightLayoutVisibility(true);
        rightTv.setText("确定");
        rightTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (max != -1) {
                    String edit = editText.getText().toString().trim();
                    if (edit.length() > max) {
                        ToastUtils.CenterToast("您的内容超过了最大长度", 1, 1);
                    }
                }
            }
        });
    }

    /**
     * Pass -1 as max for an unlimited field; hint becomes the field hint and title becomes the
     * screen title.
     */
    public static void startActivity(Context context, int max, String hint, String title) {
        Intent intent = new Intent(context, InputActivity.class);
        intent.putExtra("max", max);
        intent.putExtra("hint", hint);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    public void event() {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // show the length after the edit
                textView.setText(max != -1 ? charSequence.length() + "/" + max : String.valueOf(charSequence.length()));
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }


    @Override
    public void setValue() {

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
    public int getLayoutId() {
        return R.layout.input_activity;
    }
}
