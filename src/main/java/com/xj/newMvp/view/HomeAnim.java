/*
 * Shrinks a view from full size to nothing around its centre, once, over 1500 milliseconds.
 */
package com.xj.newMvp.view;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;

public class HomeAnim {
    public static void setAnimMsg(View msgView){
        AnimationSet animationSet = new AnimationSet(true);
        animationSet = new AnimationSet( true );
        ScaleAnimation scaleAnimation = new ScaleAnimation( 1, 0, 1, 0, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f );
        scaleAnimation.setDuration(1500);
        scaleAnimation.setRepeatCount(0);
        // Fill-after on both the scale and its set keeps the view drawn at zero size once the
        // animation ends, rather than snapping back.
        scaleAnimation.setFillAfter(true);
        animationSet.addAnimation(scaleAnimation);
        animationSet.setFillAfter(true);
        msgView.startAnimation(animationSet);
    }
}
