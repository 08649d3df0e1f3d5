/*
 * A search bar that inflates its own layout (a query field, a clear icon, a search button area and
 * a submit label) and forwards user actions to optional listeners. Typing toggles the clear icon
 * and reports non-empty text through OnTextChangedListener. Taps on the search area go to
 * OnSearchClickListener and then hide the keyboard. The submit label goes to the same listener
 * when its tag is 1, and otherwise to OnCancelClickListener.
 */
package com.ly.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.xj.divineloveparadise.R;

/**
 * 搜索栏
 */
public class MySearchView extends LinearLayout implements TextWatcher,
        View.OnClickListener {

    private EditText mEtQuery;
    private OnSearchClickListener mSearchListener;
    private OnTextChangedListener onTextChangedListener;
    private OnCancelClickListener onCancelClickListener;
    private ViewGroup mSearchContainer;
    private ImageView mImgSearch;
    private ImageView mImgClear;
    private ViewGroup mQueryContainer;
    private TextView submit;

    /**
     * Both shorter constructors chain to the three-argument one, so init runs exactly once.
     */
    public MySearchView(Context context) {
        this(context, null);
    }

    public MySearchView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MySearchView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_search, this, true);
        mEtQuery = (EditText) findViewById(R.id.search_view_et_query);
        mImgSearch = (ImageView) findViewById(R.id.search_view_btn_search);
        mImgClear = (ImageView) findViewById(R.id.search_view_btn_clear);
        mSearchContainer = (ViewGroup) findViewById(R.id.search_view_ll_search);
        mQueryContainer = (ViewGroup) findViewById(R.id.search_view_rl_query);
        submit = (TextView) findViewById(R.id.myseachview_submit);
        // The submit label starts in cancel mode. onClick reads this Integer tag, where 1 means
        // search and any other value means cancel.
        submit.setTag(R.id.one,0);
        mEtQuery.addTextChangedListener(this);
        mImgClear.setOnClickListener(this);
        mSearchContainer.setOnClickListener(this);
        submit.setOnClickListener(this);
    }

    /**
     * 设置搜索提示
     */

    public void setQueryHint(String hint) {
        mEtQuery.setHint(hint);
    }

    /**
     * 设置前景色
     */
    public void setTextColor(int color) {
        mEtQuery.setTextColor(color);
    }

    /**
     * 获取搜索词
     */
    public String getQueryString() {
        // Leading and trailing spaces are dropped, so a query of only spaces comes back empty.
        return mEtQuery.getText().toString().trim();
    }

    /**
     * 清空搜索词
     */
    public void clear() {
        // Clearing the editable fires onTextChanged with empty text, which hides the clear icon.
        mEtQuery.getText().clear();
    }

    /**
     * 设置搜索监听
     */
    public void setQueryClickListener(OnSearchClickListener l) {
        this.mSearchListener = l;
    }

    /**
     * 设置输入框样式
     */
    public void setQueryBackground(int resId) {
        mQueryContainer.setBackgroundResource(resId);
    }

    /**
     * 设置搜索按钮样式
     */
    public void setSearchBackground(int resId) {
        mSearchContainer.setBackgroundResource(resId);
    }

    /**
     * 设置搜索按钮图标
     */
    public void setQueryIcon(int resId) {
        mImgSearch.setImageResource(resId);
    }

    /**
     * 收起输入法
     */
    private void hideSoftInputMethod() {
        ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(mEtQuery.getWindowToken(), 0);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int before,
                                  int count) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Empty text only hides the clear icon and does not notify the text listener, so the
        // listener never receives an empty string from here.
        if (s.length() == 0) {
            mImgClear.setVisibility(View.GONE);
        } else {
            mImgClear.setVisibility(VISIBLE);
            if (onTextChangedListener != null) {
                onTextChangedListener.change(s.toString());
            }
        }
    }

    @Override
    public void onClick(View v) {

        // The keyboard is hidden only when a search listener is set.
        if (v.getId() == R.id.search_view_ll_search) {
            if (mSearchListener != null) {
                mSearchListener.onClick(v);
                hideSoftInputMethod();
            }
        }
        if (v.getId() == R.id.search_view_btn_clear) {
            clear();
        }
        if (v.getId() == R.id.myseachview_submit) {
                // The tag is unboxed here, so it must stay a non-null Integer.
                if((Integer)v.getTag(R.id.one)==1){
                    if (mSearchListener != null) {
                        mSearchListener.onClick(v);
                        hideSoftInputMethod();
                    }
                }else{
                    if (onCancelClickListener != null) {
                        onCancelClickListener.onClick(v);
                        hideSoftInputMethod();
                    }
                }
        }
    }

    public interface OnSearchClickListener {
        void onClick(View v);

    }

    public OnTextChangedListener getOnTextChangedListener() {
        return onTextChangedListener;
    }

    public void setOnTextChangedListener(OnTextChangedListener onTextChangedListener) {
        this.onTextChangedListener = onTextChangedListener;
    }


    public interface OnTextChangedListener {
        void change(String str);
    }

    public OnCancelClickListener getOnCancelClickListener() {
        return onCancelClickListener;
    }

    public void setOnCancelClickListener(OnCancelClickListener onCancelClickListener) {
        this.onCancelClickListener = onCancelClickListener;
    }

    public interface OnCancelClickListener {
        void onClick(View v);

    }


}
