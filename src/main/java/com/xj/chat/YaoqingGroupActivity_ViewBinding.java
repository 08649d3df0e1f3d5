package com.xj.chat;

import android.content.Context;
import android.view.View;

import butterknife.Unbinder;

public class YaoqingGroupActivity_ViewBinding implements Unbinder {

    public YaoqingGroupActivity_ViewBinding(YaoqingGroupActivity target) {
        this(target, target);
    }

    @Deprecated
    public YaoqingGroupActivity_ViewBinding(YaoqingGroupActivity target, View source) {
        this(target, source.getContext());
    }

    public YaoqingGroupActivity_ViewBinding(YaoqingGroupActivity target, Context context) {

    }

    @Override
    public void unbind() {

    }
}
