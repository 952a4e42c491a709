package cn.pelnevik.www.covermedia.ui.view;

import android.view.View;

/**
 * Recreated from its caller (the class was missing from the tree): posted by playAnimation once
 * the content the skeleton stood in for is there (ChannelFragment calls it when the channel pages
 * are set). The placeholders fade out and the view is then hidden, its alpha restored for the
 * next showSkeleton.
 */
class SkeletonStartRunnable implements Runnable {
    final SkeletonView view;

    SkeletonStartRunnable(SkeletonView view) {
        this.view = view;
    }

    @Override
    public void run() {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        view.animate().alpha(0f).setDuration(300).withEndAction(() -> {
            view.setVisibility(View.GONE);
            view.setAlpha(1f);
        }).start();
    }
}
