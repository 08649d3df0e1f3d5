/*
 * Supplies a fixed 300 ms duration, which PackageAnimator uses for item additions.
 */
package com.ly.xpullreflesh.animation.effect.in;

/**
 * 新增的项淡入
 */
public class AlphaIn {

    public long getDuration() {
        return 300;
    }
}
