/*
 * Computes scroll positions over time in one of two modes: a fixed-duration move by a given delta
 * (mode 0, from startScroll) or a fling whose distance and duration are derived from the starting
 * speed (mode 1, from fling). After either start call, the caller calls computeScrollOffset
 * repeatedly and reads getCurrY. Each position comes from the elapsed animation-clock time since
 * startTime. A shared static table of 101 samples, built once, shapes fling progress.
 * splineFunction shapes mode-0 progress when no interpolator is given. Fling end points are
 * clamped to the min/max bounds. With flywheel on, a new fling started during a running one adds
 * the running speed when the directions agree.
 */
package cn.pelnevik.www.covermedia.ui.widget.coverdialog;

import android.content.Context;
import android.view.ViewConfiguration;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;

public class FlingScroller {
    /**
     * 0 selects the startScroll branch in computeScrollOffset and 1 selects the fling branch.
     */
    private int mode;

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
    /**
     * Set only by startScroll. A zero duration gives infinity here, but computeScrollOffset then
     * goes straight to the final position because timePassed < 0 is false.
     */
    private float durationReciprocal;
    private float deltaX;
    private float deltaY;
    private boolean finished;
    private Interpolator interpolator;

    /**
     * Pixels per inch. For example, density 2.0 gives 320.
     */
    private final float physicalCoeff;
    private float flingFriction;
    /**
     * About 2.73. Both spline formulas divide by one less than it, about 1.73.
     */
    private static float decelerationExponent = (float)
            (Math.log(0.75) / Math.log(0.9));
    private static float maxFlingDistance = 800;
    private static float inflexion = 0.4f;
    private static float inflexionComplement = 1 - inflexion;
    /**
     * splineValues[i] is the fraction of the fling distance covered at time fraction i/100.
     */
    private static final float[] splineValues = new float[101];
    /**
     * Speed magnitude of the last fling. getCurrVelocity counts down from it.
     */
    private float initialVelocity;
    private static float splineScale = 8.0f;
    private static float splineNormalizer = 1.0f;

    private boolean flywheel;


    public FlingScroller(Context context, Interpolator interpolator) {
        this(context, interpolator, true);
    }

    public FlingScroller(Context context, Interpolator interpolator, boolean flywheel) {
        finished = true;
        this.interpolator = interpolator;
        float ppi = context.getResources().getDisplayMetrics().density * 160.0f;
        physicalCoeff = ppi;
        // Turns the platform scroll friction into a deceleration in pixels. getCurrVelocity uses
        // it as a linear slowdown.
        flingFriction = computeDeceleration(ViewConfiguration.getScrollFriction());
        this.flywheel = flywheel;
    }

    static {
        // The lower bound of the bisection carries over from one sample to the next
        float start = 0.0f;
        // For each sample time, bisection searches for the curve parameter tempX whose x
        // coordinate equals the time within 1e-5, then stores that parameter's y coordinate.
        for (int i = 0; i <= 100; i++) {
            float tempX;
            float time = i / 100.0f;
            float end = 1.0f;

            do {
                tempX = start + ((end - start) / 2.0f);
                float oneMinusX = 1.0f - tempX;
                float coef = 3.0f * tempX * oneMinusX;
                float tempXCubed = tempX * tempX * tempX;

                // x of a cubic Bezier with inner x control points 0.4 and 0.6. The y stored below
                // is the same curve with both inner y control points at 1, so distance rises fast
                // and flattens out.
                float x = (oneMinusX * inflexion + inflexionComplement * tempX) * coef + tempXCubed;
                if (Math.abs(x - time) < 1e-5) {
                    splineValues[i] = coef + tempXCubed;
                    break;
                }

                if (x > time) {
                    end = tempX;
                } else {
                    start = tempX;
                }
            } while (true);
        }
        // Pins the last sample so a fling reaches its full distance. computeScrollOffset reads
        // index+1, which goes up to 100.
        splineValues[100] = 1.0f;
        splineScale = 8.0f;
        splineNormalizer = 1.0f;
        // The normalizer is 1 while the raw value is taken, so afterwards splineFunction(1)
        // returns exactly 1.
        splineNormalizer = 1.0f / splineFunction(1.0f);
    }

    /**
     * Scales v by 8. Below 1 it uses v - 1 + e^-v, and from 1 up it uses the exponential tail. At
     * v = 1 both branches give 0.36787945, so the curve is continuous.
     */
    static float splineFunction(float v) {
        v *= splineScale;
        float scale;
        if (v < 1.0f) {
            scale = v - (1.0f - (float) Math.exp(-v));
        } else {
            scale = 0.36787945f + 0.63212055f * (1.0f - (float) Math.exp(1.0f - v));
        }
        return scale * splineNormalizer;
    }

    private float computeDeceleration(float friction) {
        return physicalCoeff * 386.0878f * friction;
    }

    /**
     * Starts mode 0: the end point is start plus delta. The min/max bounds and initialVelocity are
     * left untouched.
     */
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        mode = 0;
        finished = false;
        this.duration = duration;
        startTime = AnimationUtils.currentAnimationTimeMillis();
        this.startX = startX;
        this.startY = startY;
        finalX = startX + dx;
        finalY = startY + dy;
        deltaX = dx;
        deltaY = dy;
        durationReciprocal = 1.0f / this.duration;
    }

    public void fling(int startX, int startY, int velocityX, int velocityY, int minX, int maxX, int minY,
            int maxY) {
        // Projects the current speed onto the running scroll's direction and adds it only when
        // both axis signs match the new velocity's signs, so a fling in the same direction speeds
        // up.
        if (flywheel && !finished) {
            float oldVelocity = getCurrVelocity();
            float delx = finalX - this.startX;
            float dely = finalY - this.startY;
            float dist = (float) Math.sqrt(delx * delx + dely * dely);
            float projX = delx / dist;
            float projY = dely / dist;
            float projectedX = projX * oldVelocity;
            float projectedY = projY * oldVelocity;
            if (Math.signum(velocityX) == Math.signum(projectedX)
                    && Math.signum(velocityY) == Math.signum(projectedY)) {
                velocityX += projectedX;
                velocityY += projectedY;
            }
        }

        mode = 1;
        finished = false;

        // A zero speed makes the spline log minus infinity, which gives duration 0, distance 0 and
        // end point equal to start.
        float velocity = (float) Math.sqrt(velocityX * velocityX + velocityY * velocityY);
        initialVelocity = velocity;

        duration = getSplineFlingDuration(velocity);
        startTime = AnimationUtils.currentAnimationTimeMillis();
        this.startX = startX;
        this.startY = startY;

        float coeffX = velocity == 0 ? 1.0f : velocityX / velocity;
        float coeffY = velocity == 0 ? 1.0f : velocityY / velocity;

        // Example: speed 1000 gives l = ln(0.5) = -0.693, distance 800*exp(1.578*-0.693) ≈ 268 px
        // and duration 1000*exp(-0.693/1.73) ≈ 670 ms.
        double totalDistance = getSplineFlingDistance(velocity);
        int totaldistance = (int) totalDistance;

        this.minX = minX;
        this.maxX = maxX;
        this.minY = minY;
        this.maxY = maxY;

        // The end point lies along the unit direction and is then clamped. Clamping shortens the
        // path but not the duration.
        finalX = startX + Math.round(totaldistance * coeffX);

        finalX = Math.min(finalX, this.maxX);
        finalX = Math.max(finalX, this.minX);

        finalY = startY + Math.round(totaldistance * coeffY);
        finalY = Math.min(finalY, this.maxY);
        finalY = Math.max(finalY, this.minY);
    }

    /**
     * Zero at speed 2000, which gives exactly 1000 ms and 800 px. It is negative for slower
     * speeds.
     */
    private double getSplineDeceleration(float velocity) {
        return Math.log(inflexion * velocity / maxFlingDistance);
    }

    private int getSplineFlingDuration(float velocity) {
        final double l = getSplineDeceleration(velocity);
        final double decelMinusOne = decelerationExponent - 1.0;
        return (int) (1000.0 * Math.exp(l / decelMinusOne));
    }

    private double getSplineFlingDistance(float velocity) {
        final double l = getSplineDeceleration(velocity);
        final double decelMinusOne = decelerationExponent - 1.0;
        return maxFlingDistance * Math.exp(decelerationExponent / decelMinusOne * l);
    }

    /**
     * Once this is set, computeScrollOffset returns false and the current position stays where it
     * is.
     */
    public final void setFinished(boolean finished) {
        this.finished = finished;
    }

    /**
     * Call this when you want to know the new location. Returns false if the
     * animation had already finished before this call.
     */
    public boolean computeScrollOffset() {
        // Returning false tells the caller there is nothing more to draw.
        if (finished) {
            return false;
        }

        int timePassed = (int)(AnimationUtils.currentAnimationTimeMillis() - startTime);

        if (timePassed < duration) {
            switch (mode) {
            case 0:
                // Fraction of the duration elapsed, from 0 up to just under 1.
                float x = timePassed * durationReciprocal;

                if (interpolator == null)
                    x = splineFunction(x);
                else
                    x = interpolator.getInterpolation(x);

                currX = startX + Math.round(x * deltaX);
                currY = startY + Math.round(x * deltaY);
                break;
            case 1:
                // Linear interpolation between neighbouring samples. For example, t = 0.257 uses
                // samples 25 and 26, 70% of the way to 26. Because t < 1, index+1 is at most 100.
                float t = timePassed / (float)duration;
                int index = (int) (100 * t);
                float t_inf = index / 100.0f;
                float t_sup = (index + 1) / 100.0f;
                float d_inf = splineValues[index];
                float d_sup = splineValues[index+1];
                float distanceCoef = d_inf + (t - t_inf) / (t_sup - t_inf) * (d_sup - d_inf);

                currX = startX + Math.round(distanceCoef * (finalX - startX));
                // Pin to minX <= currX <= maxX
                currX = Math.min(currX, maxX);
                currX = Math.max(currX, minX);

                currY = startY + Math.round(distanceCoef * (finalY - startY));
                // Pin to minY <= currY <= maxY
                currY = Math.min(currY, maxY);
                currY = Math.max(currY, minY);

                // Rounding can reach the end point before the duration elapses, and that finishes
                // the fling early.
                if (currX == finalX && currY == finalY) {
                    finished = true;
                }

                break;
            }

        }
        else {
            // Duration elapsed or zero: snap to the end point and still return true so the final
            // position is drawn once.
            currX = finalX;
            currY = finalY;
            finished = true;
        }
        return true;
    }

    public float getCurrVelocity() {
        // Decreases linearly with elapsed time whether or not the scroll has finished.
        return initialVelocity - flingFriction * (float) timePassed() / 2000.0f;
    }

    public final int getCurrY() {
        return currY;
    }


    public final int getFinalY() {
        return finalY;
    }


    public final int getStartY() {
        return startY;
    }

    public final boolean isFinished() {
        return finished;
    }

    public int timePassed() {
        // Milliseconds since the last startScroll or fling.
        return (int)(AnimationUtils.currentAnimationTimeMillis() - startTime);
    }
}
