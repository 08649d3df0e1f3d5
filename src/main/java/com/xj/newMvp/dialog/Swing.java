/*
 * A swinging show animation for dialogs, run with a duration of 1000.
 */
package com.xj.newMvp.dialog;

import android.view.View;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.ObjectAnimator;

public class Swing extends BaseAnimatorSet {
    public Swing() {
        this.duration = 1000;
    }

    public void setAnimation(View view) {
        // Rotation keyframes 0, 10, -10, 6, -6, 3, -3, 0 degrees shrink each swing and end
        // upright, while alpha stays at 1.
        this.animatorSet.playTogether(new Animator[]{ObjectAnimator.ofFloat(view, "alpha", new float[]{1.0F, 1.0F, 1.0F, 1.0F, 1.0F, 1.0F, 1.0F, 1.0F}), ObjectAnimator.ofFloat(view, "rotation", new float[]{0.0F, 10.0F, -10.0F, 6.0F, -6.0F, 3.0F, -3.0F, 0.0F})});
    }
}
