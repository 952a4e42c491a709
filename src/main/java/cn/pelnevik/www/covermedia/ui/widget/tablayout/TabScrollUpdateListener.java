/*
 * Animator update listener that scrolls the tab layout horizontally to each animated value,
 * keeping the vertical scroll at zero.
 */
package cn.pelnevik.www.covermedia.ui.widget.tablayout;

import android.animation.ValueAnimator;

class TabScrollUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    private final TabLayout tabLayout;

    TabScrollUpdateListener(TabLayout tabLayout) {
        super();
        this.tabLayout = tabLayout;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        // The animator must produce Integer values, as from ValueAnimator.ofInt, or this cast
        // throws on the first frame.
        tabLayout.scrollTo((Integer) animator.getAnimatedValue(), 0);
    }
}
