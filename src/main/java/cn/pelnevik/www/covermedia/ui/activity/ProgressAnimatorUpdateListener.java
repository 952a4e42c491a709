/*
 * Copies each animation frame's value into a ProgressBar for TopicHomePageActivity. The cast to
 * Integer needs a ValueAnimator that produces Integer values, such as one built with ofInt; a
 * float animator would throw ClassCastException.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.animation.ValueAnimator;
import android.widget.ProgressBar;

class ProgressAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    final TopicHomePageActivity activity;
    final ProgressBar progressBar;

    ProgressAnimatorUpdateListener(TopicHomePageActivity activity, ProgressBar progressBar) {
        this.activity = activity;
        this.progressBar = progressBar;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        progressBar.setProgress((Integer) animation.getAnimatedValue());
    }
}
