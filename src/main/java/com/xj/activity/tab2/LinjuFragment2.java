/*
 * Shows the same two tappable tip lines as LinjuFragment1, plus a search box whose trimmed text
 * goes to SearchResultActvity with type 2 and sex 0. Submitting exactly "10000" opens
 * LittleAssistantActivity instead, and blank input shows a toast. initView builds the views and
 * tips, event registers the submit view, and onClick does the dispatch.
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
import android.widget.EditText;
import android.widget.TextView;

import com.ly.base.BaseFragmentLy;
import com.ly.utils.TextUtils;
import com.ly.utils.ToastUtils;
import com.xj.activity.tab1.HousingMallActivity;
import com.xj.divineloveparadise.R;
import com.xj.mine.assistant.LittleAssistantActivity;
import com.xj.mvp.view.activity.ZhiZunbaoGGActivity;

public class LinjuFragment2 extends BaseFragmentLy {

    private TextView tishiTextView1, tishiTextView2;

    private EditText inputEdt;
    private String searchStr;
    private int sex = 2;//用户性别

    @Override
    public void initView() {
        setTitle_layoutVisbility(false);
        ShowContentView();
        tishiTextView1 = (TextView) findViewById(R.id.tishi1);
        tishiTextView2 = (TextView) findViewById(R.id.tishi2);

         inputEdt = (EditText) findViewById(io.rong.callkit.R.id.name);

        // Runs after both tip views are assigned, because SetTipsText sets text on each.
        SetTipsText();
    }

    /************有房用户 点房的文字可以跳转到买房页面*************/
    private void SetTipsText(){
        SpannableString spannableString1 = new SpannableString(getString(R.string.wenxintishi_content1));
        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(context, HousingMallActivity.class);
                startActivity(intent);
            }
        };
        // The first tip's link, red colour and transparent background all cover characters 17 to
        // 20, with end 21 exclusive. The string resource must be at least 21 characters long or
        // setSpan throws IndexOutOfBoundsException.
        spannableString1.setSpan(clickableSpan1, 17, 21, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan colorSpan1 = new ForegroundColorSpan(0xffff0000);
        spannableString1.setSpan(colorSpan1, 17, 21, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // 取消高亮
        spannableString1.setSpan(new BackgroundColorSpan(android.graphics.Color.TRANSPARENT), 17, 21,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tishiTextView1.setText(spannableString1);
        // LinkMovementMethod is what lets the ClickableSpan receive taps inside the TextView.
        tishiTextView1.setMovementMethod(LinkMovementMethod.getInstance());

        SpannableString spannableString2 = new SpannableString(getString(R.string.wenxintishi_content2));
        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(context, ZhiZunbaoGGActivity.class);
                startActivity(intent);
            }
        };
        // The second tip uses offsets 22 to 25 and opens ZhiZunbaoGGActivity, so its string must
        // be at least 26 characters long.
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
        // Paired with onClick, which handles only R.id.submit.
        setLayoutOnclickListener(R.id.submit);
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
            // Trimmed first, so whitespace-only input falls to the toast branch.
            searchStr = inputEdt.getText().toString().trim();
            if (!TextUtils.isEmpty(searchStr)){
                // This is an exact match after trimming. For example, " 10000 " opens the
                // assistant, but "10000a" goes to the normal search.
                if (searchStr.equals("10000")){
                    startActivity(new Intent(context, LittleAssistantActivity.class));
                }else{
                    Intent intent = new Intent(context, SearchResultActvity.class);
                    intent.putExtra("address1", "");
                    intent.putExtra("address2", "");
                    // The sex extra is the literal 0 here, while LinjuFragment1 sends its checkbox
                    // value of 1 or 2.
                    intent.putExtra("sex", 0);
                    intent.putExtra("data", searchStr);
                    intent.putExtra("type", 2);
                    startActivity(intent);
                }
            }else {
                ToastUtils.CenterToast("请输入门牌号",1,0);
            }
        }
    }
    @Override
        public int getLayoutId() {
            return R.layout.linju_fragment2;
        }


        @Override
        public void initData() {

        }
}
