/*
 * Holds two process-wide animation values, both 0 until setANIM sets them together; clear resets
 * both to 0.
 */
package com.ly.utils;

public class AnimationUtil {


    public static  int ANIM_IN=0;
    public static  int ANIM_OUT=0;

    public static int getANIM_IN() {
        return ANIM_IN;
    }

    public static void setANIM(int ANIM_IN,int ANIM_OUT) {
        AnimationUtil.ANIM_IN = ANIM_IN;
        AnimationUtil.ANIM_OUT = ANIM_OUT;
    }

    public static void clear(){
        ANIM_IN=0;
        ANIM_OUT=0;
    }
}
