/*
 * Supplies a fixed 300 ms duration, which PackageAnimator uses for item removals.
 */
package com.ly.xpullreflesh.animation.effect.out;

/**
 * 移除的项淡出
 */
public class AlphaOut {

    public long getDuration() {
        return 300;
    }
}
