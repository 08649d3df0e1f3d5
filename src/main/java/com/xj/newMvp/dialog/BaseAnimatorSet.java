/*
 * Plays a show animation on a view. playOn builds a fresh AnimatorSet, lets the subclass fill it
 * via setAnimation, then applies the shared duration and starts it.
 */
package com.xj.newMvp.dialog;

import android.view.View;

import com.nineoldandroids.animation.AnimatorSet;

/**
 * 弹框出现时的动画：子类在 setAnimation 里往 animatorSet 里放动画
 */
public abstract class BaseAnimatorSet {

    protected long duration = 500;
    protected AnimatorSet animatorSet = new AnimatorSet();

    public abstract void setAnimation(View view);

    public void playOn(View view) {
        // A new set for each call keeps animators from earlier plays out of this one.
        animatorSet = new AnimatorSet();
        setAnimation(view);
        // Set after setAnimation, so it overrides any durations the subclass gave its animators.
        animatorSet.setDuration(duration);
        animatorSet.start();
    }
}
