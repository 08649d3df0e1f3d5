// Stand-in for Leonids' ParticleSystem (com.plattysoft.leonids): a one-shot burst of copies of a drawable from the
// centre of a view, drawn over the activity's content. Each particle gets a random speed (dp per ms) and direction
// in the given ranges, turns at the rotation speed (degrees per second), is pulled by the acceleration and is gone
// after the time to live.
package com.plattysoft.leonids;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;

import java.util.Random;

/**
 * Draws a one-shot burst over the activity's content view. oneShot gives each particle a velocity,
 * scaled by screen density, and a random start angle. A full-size overlay view then redraws every
 * particle at start + v·t + a·t²/2 while a ValueAnimator runs t from 0 to timeToLive, and the
 * overlay is removed when the animator ends. The setters must be called before oneShot, which
 * reads their values once.
 */
public class ParticleSystem {

    private final ViewGroup parent;
    private final int maxParticles;
    private final Drawable drawable;
    private final long timeToLive;
    private final float density;
    private final Random random = new Random();
    private float speedMin;
    private float speedMax;
    private int angleMin;
    private int angleMax;
    private float rotationSpeed;
    private float acceleration;
    private int accelerationAngle;

    public ParticleSystem(Activity activity, int maxParticles, int drawableResId, long timeToLive) {
        this.parent = (ViewGroup) activity.findViewById(android.R.id.content);
        this.maxParticles = maxParticles;
        this.drawable = ContextCompat.getDrawable(activity, drawableResId);
        this.timeToLive = timeToLive;
        this.density = activity.getResources().getDisplayMetrics().density;
    }

    public ParticleSystem setSpeedModuleAndAngleRange(float speedMin, float speedMax, int minAngle, int maxAngle) {
        this.speedMin = speedMin;
        this.speedMax = speedMax;
        this.angleMin = minAngle;
        this.angleMax = maxAngle;
        return this;
    }

    public ParticleSystem setRotationSpeed(float rotationSpeed) {
        this.rotationSpeed = rotationSpeed;
        return this;
    }

    public ParticleSystem setAcceleration(float acceleration, int angle) {
        this.acceleration = acceleration;
        this.accelerationAngle = angle;
        return this;
    }

    public void oneShot(View emitter, int numParticles) {
        int[] at = new int[2];
        int[] origin = new int[2];
        emitter.getLocationInWindow(at);
        parent.getLocationInWindow(origin);
        final float x0 = at[0] - origin[0] + emitter.getWidth() / 2f;
        final float y0 = at[1] - origin[1] + emitter.getHeight() / 2f;
        final int count = Math.min(numParticles, maxParticles);
        // per particle: speed x, speed y (px per ms), start angle
        final float[][] particles = new float[count][3];
        for (float[] p : particles) {
            float speed = (speedMin + random.nextFloat() * (speedMax - speedMin)) * density;
            double angle = Math.toRadians(angleMin + random.nextInt(Math.max(1, angleMax - angleMin)));
            p[0] = (float) (speed * Math.cos(angle));
            p[1] = (float) (speed * Math.sin(angle));
            p[2] = random.nextInt(360);
        }
        final double accelRad = Math.toRadians(accelerationAngle);
        final float ax = (float) (acceleration * density * Math.cos(accelRad));
        final float ay = (float) (acceleration * density * Math.sin(accelRad));
        final float[] elapsed = new float[1];
        final View layer = new View(parent.getContext()) {
            @Override
            protected void onDraw(Canvas canvas) {
                float t = elapsed[0];
                int w = drawable.getIntrinsicWidth() / 2;
                int h = drawable.getIntrinsicHeight() / 2;
                drawable.setBounds(-w, -h, w, h);
                for (float[] p : particles) {
                    canvas.save();
                    canvas.translate(x0 + p[0] * t + ax * t * t / 2, y0 + p[1] * t + ay * t * t / 2);
                    canvas.rotate(p[2] + rotationSpeed * t / 1000);
                    drawable.draw(canvas);
                    canvas.restore();
                }
            }
        };
        parent.addView(layer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        ValueAnimator animator = ValueAnimator.ofFloat(0, timeToLive);
        animator.setDuration(timeToLive);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                elapsed[0] = (Float) animation.getAnimatedValue();
                layer.invalidate();
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                parent.removeView(layer);
            }
        });
        animator.start();
    }
}
