/*
 * Computes scroll positions over time in two modes. startScroll (mode 0) moves a fixed distance
 * over a fixed duration, shaped by viscousFluid or a supplied Interpolator; fling (mode 1) derives
 * duration and distance from a start velocity and follows the splinePositions table, clamped to
 * given bounds. Callers start one mode, then call computeScrollOffset on each frame and read
 * getCurrY. The static initializer builds the table and normalizes viscousFluid once for all
 * instances.
 */
package cn.pelnevik.lib.common.dialog;

import android.content.Context;
import android.view.ViewConfiguration;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;

/**
 * 滚动计算，支持插值滚动和惯性滑动
 */
public class FlingScroller {
    /**
     * Works out to about 2.73, since ln 0.75 is about -0.288 and ln 0.9 about -0.105; fling uses
     * it for both duration and distance.
     */
    private static float decelerationRate = (float) (Math.log(0.75D) / Math.log(0.9D));
    private static float splineScale = 800.0F;
    private static float startTension = 0.4F;
    private static float endTension = 1.0F - startTension;
    /**
     * Distance fraction for each elapsed-time fraction 0, 0.01, ..., 1 of a fling.
     */
    private static final float[] splinePositions = new float[101];
    private static float expScale;
    private static float expNormalizer = 1.0F;
    private Interpolator interpolator;
    private int mode;
    private final float physicalCoeff;
    private float flingFriction;
    private int startX;
    private int startY;
    private int finalX;
    private int finalY;
    private int minX;
    private int maxX;
    private int minY;
    private int maxY;

    private int currX;
    private int currY;
    private long startTime;
    private int duration;
    private float deltaX;
    private float deltaY;
    private float velocity;
    private float durationReciprocal;
    /**
     * Starts true, so computeScrollOffset returns false until a scroll or fling begins.
     */
    private boolean finished = true;
    private boolean flywheel;

    static float viscousFluid(float x) {
        x *= expScale;
        if (x < 1.0F) {
            // Both branches give about 0.3679 where the scaled x reaches 1, so the curve has no
            // jump there.
            x -= 1.0F - (float) Math.exp((double) (-x));
        } else {
            x = 0.36787945F + (1.0F - (float) Math.exp((double) (1.0F - x))) * 0.63212055F;
        }

        return x * expNormalizer;
    }

    static {
        // 二分查找样条曲线上各时间点对应的位置
        float min = 0.0F;
        // Each index bisects x in [min, 1] until the time term tx is within 1e-5 of index/100,
        // then stores the distance term; min carries over from the previous index, so each search
        // starts from the last solution.
        int index = 0;
        while (index <= 100) {
            float alpha = index / 100.0F;
            float max = 1.0F;
            while (true) {
                float x = (max - min) / 2.0F + min;
                float oneMinusX = 1.0F - x;
                float coef = 3.0F * x * oneMinusX;
                float cube = x * x * x;
                float tx = (oneMinusX * startTension + endTension * x) * coef + cube;
                if (Math.abs(tx - alpha) < 1.0E-5D) {
                    splinePositions[index] = coef + cube;
                    index++;
                    break;
                }
                if (tx > alpha) {
                    max = x;
                    continue;
                }
                min = x;
            }
        }

        // The last entry is pinned to exactly 1 so a fling ends at its full distance.
        splinePositions[100] = 1.0F;
        expScale = 8.0F;
        // expNormalizer must be 1 while viscousFluid(1) is evaluated, so its reciprocal scales
        // later calls to reach exactly 1 at input 1.
        expNormalizer = 1.0F;
        expNormalizer = 1.0F / viscousFluid(1.0F);
    }

    public FlingScroller(Context context, Interpolator interpolator) {
        this(context, interpolator, true);
    }

    public FlingScroller(Context context, Interpolator interpolator, boolean flywheel) {
        this.interpolator = interpolator;
        // Get the density of the screen and calculate some basic parameters
        physicalCoeff = context.getResources().getDisplayMetrics().density * 160.0F;
        flingFriction = computeDeceleration(ViewConfiguration.getScrollFriction());
        this.flywheel = flywheel;
    }

    private float computeDeceleration(float friction) {
        return physicalCoeff * 386.0878f * friction;
    }

    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        mode = 0;
        this.finished = false;
        this.duration = duration;
        this.startTime = AnimationUtils.currentAnimationTimeMillis();
        this.startX = startX;
        this.startY = startY;
        this.finalX = startX + dx;
        this.finalY = startY + dy;
        this.deltaX = (float) dx;
        this.deltaY = (float) dy;
        // Precomputed so each frame multiplies instead of dividing. Example: startScroll(0, 0, 0,
        // 300, 250) at 125 ms gives x = 0.5, viscousFluid(0.5) of about 0.969 and currY = 291.
        this.durationReciprocal = 1.0F / (float) this.duration;
    }

    public void fling(int startX, int startY, int velocityX, int velocityY, int minX, int maxX, int minY, int maxY) {
        // Continue a scroll or fling in progress
        if (flywheel && !finished) {
            float oldVelocity = getCurrentVelocity();
            float dx = finalX - this.startX;
            float dy = finalY - this.startY;
            float hyp = (float) Math.sqrt(dx * dx + dy * dy);
            float oldVelocityX = dx / hyp * oldVelocity;
            float oldVelocityY = dy / hyp * oldVelocity;
            if (Math.signum((float) velocityX) == Math.signum(oldVelocityX) &&
                    Math.signum((float) velocityY) == Math.signum(oldVelocityY)) {
                velocityX += oldVelocityX;
                velocityY += oldVelocityY;
            }
        }
        mode = 1;
        finished = false;
        velocity = (float) Math.sqrt(velocityX * velocityX + velocityY * velocityY);
        double logVelocity = Math.log(startTension * velocity / splineScale);
        // Example: a velocity of 2000 gives log(0.4 * 2000 / 800) = 0, so duration is 1000 ms and
        // distance below is 800. A zero velocity gives a log of negative infinity, a duration and
        // distance of 0, and the next computeScrollOffset snaps to the start.
        duration = (int) (Math.exp(logVelocity / (decelerationRate - 1.0)) * 1000.0);
        startTime = AnimationUtils.currentAnimationTimeMillis();
        this.startX = startX;
        this.startY = startY;
        // Direction as a unit vector; the zero-velocity case avoids 0/0, and the distance is 0
        // then anyway.
        float coeffX = velocity == 0 ? 1.0f : velocityX / velocity;
        float coeffY = velocity == 0 ? 1.0f : velocityY / velocity;
        int distance = (int) (splineScale * Math.exp(decelerationRate / (decelerationRate - 1.0) * logVelocity));
        this.minX = minX;
        this.maxX = maxX;
        this.minY = minY;
        this.maxY = maxY;
        finalX = startX + Math.round(coeffX * distance);
        // Pin to minX <= finalX <= maxX
        finalX = Math.min(finalX, this.maxX);
        finalX = Math.max(finalX, this.minX);
        finalY = startY + Math.round(distance * coeffY);
        // Pin to minY <= finalY <= maxY
        finalY = Math.min(finalY, this.maxY);
        finalY = Math.max(finalY, this.minY);
    }

    public final void setFinished(boolean finished) {
        this.finished = finished;
    }

    public boolean computeScrollOffset() {
        // Returns false only once already finished; the frame that finishes still returns true so
        // the caller reads the final position.
        if (finished) {
            return false;
        }
        int timePassed = (int)(AnimationUtils.currentAnimationTimeMillis() - startTime);
        if (timePassed < duration) {
        switch (mode) {
            case 0:float x = timePassed * durationReciprocal;
            float coef;
            if (interpolator == null) {
                coef = viscousFluid(x);
            } else {
                coef = interpolator.getInterpolation(x);
            }
            currX = startX + Math.round(deltaX * coef);
            currY = startY + Math.round(deltaY * coef);
            break;
            case 1: float t = timePassed / (float)(duration);
            // t is below 1 here, so index is at most 99 and index + 1 stays inside the 101-entry
            // table. Example: t = 0.255 gives index 25 and a position halfway between entries 25
            // and 26.
            int index = (int) (100 * t);
            float t_inf = index / 100.0f;
            float t_sup = (index + 1) / 100.0f;
            float d_inf = splinePositions[index];
            float d_sup = splinePositions[index + 1];
            float distanceCoef = d_inf + (t - t_inf) / (t_sup - t_inf) * (d_sup - d_inf);
            currX = startX + Math.round(distanceCoef * (finalX - startX));
            // Pin to minX <= currX <= maxX
            currX = Math.min(currX, maxX);
            currX = Math.max(currX, minX);
            currY = startY + Math.round(distanceCoef * (finalY - startY));
            // Pin to minY <= currY <= maxY
            currY = Math.min(currY, maxY);
            currY = Math.max(currY, minY);
            // A fling can end before its duration once both clamped positions reach their targets.
            if (currX == finalX && currY == finalY) {
                finished = true;
            }
            break;
        }
        } else {
            // Past the duration the position snaps to the target, which also covers a zero
            // duration.
            currX = finalX;
            currY = finalY;
            finished = true;
        }
        return true;
    }

    public float getCurrentVelocity () {
        // Decays the fling start velocity linearly with elapsed milliseconds; startScroll does not
        // set velocity, so the value from the last fling is used.
        return velocity - flingFriction * timePassed() / 2000.0f;
    }

    /**
     * Returns the current Y offset in the scroll.
     *
     * @return The new Y offset as an absolute distance from the origin.
     */
    public final int getCurrY() {
        return currY;
    }

    /**
     * Returns the final Y absolute position.  This is valid if a scroll
     * has been started with fling.  It's the value that the scroller would reach if allowed
     * to run to completion.
     *
     * @return The final Y absolute position as specified in a call to fling().
     * @see #fling(int, int, int, int, int, int, int, int)
     */
    public final int getFinalY() {
        return finalY;
    }

    /**
     * @return The original Y position as specified in a call to fling().
     * @see #fling(int, int, int, int, int, int, int, int)
     */
    public final int getStartY() {
        return startY;
    }

    /**
     * Returns whether the scroller has finished scrolling.
     *
     * @return True if the scroller has finished scrolling, false otherwise.
     */
    public final boolean isFinished() {
        return finished;
    }

    public int timePassed() {
        return (int) (AnimationUtils.currentAnimationTimeMillis() - startTime);
    }
}
