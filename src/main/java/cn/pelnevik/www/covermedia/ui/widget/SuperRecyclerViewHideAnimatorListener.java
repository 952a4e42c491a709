/*
 * Hides the recycler view's hint view once its animation ends or is cancelled: the view is set to
 * GONE and any view animation on it cleared. Handling cancel as well as end keeps the hint from
 * staying visible after an interrupted animation. Start and repeat need no work.
 */
package cn.pelnevik.www.covermedia.ui.widget;

import android.animation.Animator;
import android.view.View;

class SuperRecyclerViewHideAnimatorListener implements Animator.AnimatorListener {
    final SuperRecyclerView recyclerView;

    SuperRecyclerViewHideAnimatorListener(SuperRecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        recyclerView.hintView.setVisibility(View.GONE);
        recyclerView.hintView.clearAnimation();
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        recyclerView.hintView.setVisibility(View.GONE);
        recyclerView.hintView.clearAnimation();
    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }

    @Override
    public void onAnimationStart(Animator animation) {

    }
}
