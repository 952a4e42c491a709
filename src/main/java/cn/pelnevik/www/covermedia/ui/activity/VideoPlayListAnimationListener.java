/*
 * Animation listener for a VideoPlayListActivity item holder. It refreshes the holder's mask when
 * an animation ends and ignores start and repeat events, so the mask changes only at the end.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.view.animation.Animation;

class VideoPlayListAnimationListener implements Animation.AnimationListener {
    final VideoPlayListActivity.VideoItemHolder holder;

    VideoPlayListAnimationListener(VideoPlayListActivity.VideoItemHolder videoItemHolder) {
        this.holder = videoItemHolder;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        this.holder.refreshMask();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }
}
