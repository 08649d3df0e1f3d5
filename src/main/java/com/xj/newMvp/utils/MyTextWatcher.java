/*
 * Caps an EditText at a character limit. beforeTextChanged records the old length, onTextChanged
 * records where the edit starts, and afterTextChanged cuts the overflow from the end of the
 * inserted run, puts the cursor back and shows a toast.
 */
package com.xj.newMvp.utils;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.Toast;

/**
 * 输入字数提示
 */
public class MyTextWatcher implements TextWatcher {

	int beforeLength; //录入之前的长度
	private int limit; //限制输入的字母个数
	int cursor = 0; //光标位置
	private EditText text;
	private Context context; //上下文件
	
	public MyTextWatcher(EditText edText,int limit,Context context) {
		this.limit = limit;
		this.text = edText;
		this.context = context;
	}
	
	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		beforeLength = s.length();
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		this.cursor = start;
	}

	@Override
	public void afterTextChanged(Editable s) {
		int afterLength = s.length();
		if (afterLength > limit) {
			//删除多余输入的字（不会显示出来）
			int newCursor = cursor + (afterLength-beforeLength) - (afterLength - limit); //修改光标位置
			Editable newInput = s.delete(newCursor, cursor + (afterLength-beforeLength));
			text.setText(newInput.toString());  
			text.setSelection(newCursor); 
			Toast.makeText(context, "最多输入"+limit+"个字哦", Toast.LENGTH_SHORT).show();
		}
	}

}
