package com.xj.chat.extension.emoticontabs;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;

import com.xj.divineloveparadise.R;

import io.rong.imkit.emoticon.IEmoticonTab;

public class WishTreeEmoticonTab implements IEmoticonTab {

    @Override
    public Drawable obtainTabDrawable(Context context) {
        return ContextCompat.getDrawable(context, R.drawable.plugin_xuyuan_selector);
    }

    @Override
    public View obtainTabPager(Context context) {
        return initView(context);
    }

    @Override
    public void onTableSelected(int i) {

    }

    private View initView(Context context) {
        View view = LayoutInflater.from(context).inflate(io.rong.callkit.R.layout.rc_ext_emoji_pager, null);
        return view;
    }
}
