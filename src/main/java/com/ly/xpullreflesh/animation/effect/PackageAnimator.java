package com.ly.xpullreflesh.animation.effect;

import android.support.v7.widget.DefaultItemAnimator;

import com.ly.xpullreflesh.animation.effect.in.AlphaIn;
import com.ly.xpullreflesh.animation.effect.out.AlphaOut;

/**
 * RecyclerView 的项动画: 新增的项按 in 淡入, 移除的项按 out 淡出
 * (DefaultItemAnimator 的增删就是透明度动画, 这里只设时长)
 */
public class PackageAnimator extends DefaultItemAnimator {

    public PackageAnimator(AlphaIn in, AlphaOut out) {
        setAddDuration(in.getDuration());
        setRemoveDuration(out.getDuration());
    }
}
