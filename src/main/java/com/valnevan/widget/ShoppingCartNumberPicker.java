/*
 * Lets the user change a quantity with add and subtract buttons or by typing, keeping it between
 * minNumber and an optional maxNumber. Both buttons and the text watcher read the value through
 * getProductNum and write it through setProductNum. Each write re-enters the watcher, which clamps
 * out-of-range values. Changes and refused steps are reported to the optional OnNumberListener.
 */
package com.valnevan.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.xj.divineloveparadise.R;

public class ShoppingCartNumberPicker extends LinearLayout {
    private TextView tvShoppingCartAdd, tvShoppingCarSel;
    private EditText etShoppingCartNum;
    /**
     * -1 means there is no upper limit.
     */
    private int maxNumber = -1;
    private int minNumber = 1;
    private OnNumberListener myListener;

    public ShoppingCartNumberPicker(Context context) {
        super(context);
        inint(context, null, 0);
    }

    public ShoppingCartNumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        inint(context, attrs, 0);
    }

    public ShoppingCartNumberPicker(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        inint(context, attrs, defStyle);
    }

    // 最大值
    public void setMaxNumber(int maxNumber) {
        this.maxNumber = maxNumber;
    }
    // 最小值
    public void setMinNumber(int number) {
        this.minNumber = number;

    }

    public void setOnNumberlistener(OnNumberListener listener) {
        this.myListener = listener;
    }

    public int getProductNum() {
        String numStr = etShoppingCartNum.getText().toString().trim();
        // Empty text counts as minNumber; any other text that is not an integer makes
        // Integer.valueOf throw NumberFormatException.
        if (TextUtils.isEmpty(numStr)) {
            numStr = minNumber + "";
        }
        return Integer.valueOf(numStr);
    }

    public void setProductNum(int num) {
        // setText fires afterTextChanged, so the value set here is clamped before the caller
        // continues.
        etShoppingCartNum.setText(num + "");
        setTextSelection();

    }

    private void inint(Context context, AttributeSet attrs, int defStyle) {
        View view = View.inflate(context, R.layout.shoppingcart_numberoicker, null);
        tvShoppingCartAdd = (TextView) view.findViewById(R.id.tv_shoppingcart_add);
        tvShoppingCarSel = (TextView) view.findViewById(R.id.tv_shoppingcart_del);
        etShoppingCartNum = (EditText) view.findViewById(R.id.et_shoppingcartnum);
        etShoppingCartNum.selectAll();

        //增加
        tvShoppingCartAdd.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                tvShoppingCarSel.setEnabled(true);
                // 获取增加后的数量
                int currentNum = getProductNum() + 1;
                // 最大值不等于-1  且 最大值小于当前输入的值
                if (maxNumber != -1 && maxNumber < currentNum) {
                    // Refused step: with max 5 and value 5, currentNum is 6, so the field stays 5
                    // and addMaxNumber receives 5.
                    if (null != myListener){
                        //currentNum-1，用于回退
                        myListener.addMaxNumber(getProductNum());
                    }
                }else {
                    //小于最大值之后，在进行赋值和输入
                    setProductNum(currentNum);
                    // Reported after setProductNum, so the watcher's checks on the new text run
                    // before the listener hears of it.
                    if (null != myListener){
                        myListener.editNumber(currentNum);
                    }
                }
            }
        });

        //减少
        tvShoppingCarSel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                String mStr = etShoppingCartNum.getText().toString();
                if (TextUtils.isEmpty(mStr)){
                    // Empty text disables the subtract button; the next edit or add click enables
                    // it again.
                    tvShoppingCarSel.setEnabled(false);
                } else {
                    tvShoppingCarSel.setEnabled(true);
                    int currentNum = getProductNum() - 1;//剪掉之后的值
                    if (currentNum >= minNumber){
                        setProductNum(currentNum);
                        if (null != myListener){
                            myListener.editNumber(currentNum);
                        }
                    } else {
                        if (null != myListener){
                            // Receives the out-of-range value, not the current one: with min 1 and
                            // value 1 it gets 0, and the field stays 1.
                            myListener.delMinNumber(currentNum);
                        }
                    }
                }
            }
        });

        etShoppingCartNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any edit re-enables subtraction.
                tvShoppingCarSel.setEnabled(true);
                // 获取文本中的值
                int currentNum = getProductNum();//输入之后的值
                // 如果编辑的值大于最大值
                if (maxNumber != -1 && maxNumber < currentNum){
                    // Writing the bound re-enters this watcher; the bound is in range, so the
                    // second pass changes nothing and the recursion stops.
                    setProductNum(maxNumber);
                    //最大值进制回调
                    if (null != myListener){
                        myListener.addMaxNumber(maxNumber);
                    }
                } else if (currentNum < minNumber){//如果编辑的值小于最小值
                    setProductNum(minNumber);
                    //最小值进制回调
                    if (null != myListener){
                        // Reports the typed value, such as 0 when min is 1, while the field is
                        // reset to minNumber.
                        myListener.delMinNumber(currentNum);
                    }
                }
            }
        });

        etShoppingCartNum.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    String sendValue = etShoppingCartNum.getText().toString().trim();
                    if (TextUtils.isEmpty(sendValue)){
                        // Uses the literal 1 rather than minNumber; with minNumber 3 the watcher
                        // then raises it to 3 and calls delMinNumber(1).
                        etShoppingCartNum.setText("1");
                        setTextSelection();
                    }
                    // Consumes the Done action; other actions return false and get default
                    // handling.
                    return true;
                }
                return false;
            }
        });

        // The inflated layout is added as a child of this LinearLayout.
        addView(view);
    }

    // 光标移到文本末尾
    private void setTextSelection() {
        // Moves the cursor to the end of the trimmed text.
        etShoppingCartNum.setSelection(etShoppingCartNum.getText().toString().trim().length());
    }


    public interface OnNumberListener {
        // 编辑事件监听
        public void editNumber(int number);
        // 小于最小值
        public void delMinNumber(int number);
        // 大于最大值
        public void addMaxNumber(int Maxnumber);
    }
}
