/*
 * Shows a search form whose two tip lines carry tappable red words, and searches by the typed text
 * with a sex filter. initView finds the views and builds the tips. event registers the submit view
 * and a checkbox that sets sex. onClick sends the trimmed input, the current sex and type 3 to
 * SearchResultActvity, or shows a toast when the input is empty.
 */
package com.xj.activity.tab2;

import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.ly.base.BaseFragmentLy;
import com.ly.utils.TextUtils;
import com.ly.utils.ToastUtils;
import com.xj.activity.tab1.HousingMallActivity;
import com.xj.divineloveparadise.R;
import com.xj.mvp.view.activity.ZhiZunbaoGGActivity;

public class LinjuFragment1 extends BaseFragmentLy {

    private TextView tishiTextView1, tishiTextView2;

    private EditText inputEdt;
    private String searchStr;
    /**
     * Sent as the "sex" extra on submit. It starts at 2, and the checkbox listener in event sets
     * it to 1 when checked and back to 2 when unchecked.
     */
    protected int sex = 2;//用户性别

    @Override
    public void initView() {
        setTitle_layoutVisbility(false);
        ShowContentView();
        tishiTextView1 = (TextView) findViewById(R.id.tishi1);
        tishiTextView2 = (TextView) findViewById(R.id.tishi2);

         inputEdt = (EditText) findViewById(io.rong.callkit.R.id.name);

        // Must come after both tip views are found, because SetTipsText sets the text of each one.
        SetTipsText();
    }

    /**************
     * 点击  房  字跳转至买房页面，点击至尊宝跳转至至尊宝规则介绍页面

     */
    private void SetTipsText(){
        // Characters 17 to 20 of the first tip become one red link, since end index 21 is
        // exclusive. setSpan throws IndexOutOfBoundsException if the string resource is shorter
        // than 21 characters, so edits to that text must keep the target word at these offsets.
        SpannableString spannableString1 = new SpannableString(getString(R.string.wenxintishi_content1));
        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(context, HousingMallActivity.class);
                startActivity(intent);
            }
        };
        spannableString1.setSpan(clickableSpan1, 17, 21, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // 0xffff0000 is opaque red in ARGB. The transparent BackgroundColorSpan below covers the
        // same range.
        ForegroundColorSpan colorSpan1 = new ForegroundColorSpan(0xffff0000);
        spannableString1.setSpan(colorSpan1, 17, 21, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // 取消高亮
        spannableString1.setSpan(new BackgroundColorSpan(android.graphics.Color.TRANSPARENT), 17, 21,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tishiTextView1.setText(spannableString1);
        // Without LinkMovementMethod the ClickableSpan is drawn but never receives taps.
        tishiTextView1.setMovementMethod(LinkMovementMethod.getInstance());

        SpannableString spannableString2 = new SpannableString(getString(R.string.wenxintishi_content2));
        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(context, ZhiZunbaoGGActivity.class);
                startActivity(intent);
            }
        };
        // The second tip follows the same pattern over characters 22 to 25 and opens
        // ZhiZunbaoGGActivity, so its string must be at least 26 characters long.
        spannableString2.setSpan(clickableSpan2, 22, 26, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan colorSpan2 = new ForegroundColorSpan(0xffff0000);
        spannableString2.setSpan(colorSpan2, 22, 26, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // 取消高亮
        spannableString2.setSpan(new BackgroundColorSpan(android.graphics.Color.TRANSPARENT), 22, 26,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tishiTextView2.setText(spannableString2);
        tishiTextView2.setMovementMethod(LinkMovementMethod.getInstance());
    }


    @Override
    public void event() {
        super.event();
        // Paired with onClick below, which acts only on R.id.submit.
        setLayoutOnclickListener(R.id.submit);
        // This local CheckBox shadows the int field of the same name, which is why the listener
        // writes through LinjuFragment1.this.sex.
        CheckBox sex = (CheckBox) findViewById(R.id.sex);
        sex.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    LinjuFragment1.this.sex = 1;
                }
                else {
                    LinjuFragment1.this.sex = 2;
                }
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
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.submit ){
            // Because the text is trimmed, input of only spaces counts as empty and gets the toast
            // instead of a search.
            searchStr = inputEdt.getText().toString().trim();
            if (!TextUtils.isEmpty(searchStr)){
                Intent intent = new Intent(context, SearchResultActvity.class);
                // Both address extras are empty strings, and type is 3, where LinjuFragment2 sends
                // 2.
                intent.putExtra("address1", "");
                intent.putExtra("address2", "");
                intent.putExtra("sex", sex);
                intent.putExtra("data", searchStr);
                intent.putExtra("type", 3);
                startActivity(intent);
            }else {
                ToastUtils.CenterToast("请输入查询昵称",1,1);
            }
        }
    }
    @Override
        public int getLayoutId() {
            return R.layout.linju_fragment1;
        }


        @Override
        public void initData() {

        }
}
