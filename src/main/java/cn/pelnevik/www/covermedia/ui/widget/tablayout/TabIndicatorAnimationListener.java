/*
 * Animator update listener that slides a tab indicator between two positions: on each frame it
 * interpolates the left and right edges separately, from their start to their end values, by the
 * animation's fraction, and passes both edges to the indicator.
 */
package cn.pelnevik.www.covermedia.ui.widget.tablayout;

import android.animation.ValueAnimator;

class TabIndicatorAnimationListener implements ValueAnimator.AnimatorUpdateListener {

    private final TabLayout.SelectedTab indicator;

    private final int startLeft;
    private final int endLeft;
    private final int startRight;
    private final int endRight;

    TabIndicatorAnimationListener(TabLayout.SelectedTab indicator, int startLeft, int endLeft,
                                  int startRight, int endRight) {
        super();
        this.indicator = indicator;
        this.startLeft = startLeft;
        this.endLeft = endLeft;
        this.startRight = startRight;
        this.endRight = endRight;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        final float fraction = animator.getAnimatedFraction();
        // lerp gives start plus the rounded share of (end - start); e.g. startLeft 0, endLeft 200
        // at fraction 0.25 yields left 50, and both edges reach their end values together at
        // fraction 1.
        indicator.setIndicatorBounds(com.google.android.material.animation.AnimationUtils.lerp(startLeft, endLeft, fraction),
                com.google.android.material.animation.AnimationUtils.lerp(startRight, endRight, fraction));
    }
}
