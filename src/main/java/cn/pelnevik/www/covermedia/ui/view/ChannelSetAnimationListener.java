/*
 * Acts only when the channel set's animation starts. It makes the view and its recycler view
 * visible, touchable and clickable, and notifies the show listener if one is set. It then calls
 * getMyChannelFromLocal and getRecommendChannelFromServer, in that order.
 */
package cn.pelnevik.www.covermedia.ui.view;

import android.view.View;
import android.view.animation.Animation;

class ChannelSetAnimationListener implements Animation.AnimationListener {
    final ChannelSetView view;

    ChannelSetAnimationListener(ChannelSetView channelSetView) {
        this.view = channelSetView;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
        this.view.setVisibility(View.VISIBLE);
        this.view.recyclerView.setVisibility(View.VISIBLE);
        this.view.recyclerView.setCanTouch(true);
        this.view.recyclerView.setClickable(true);
        if (this.view.animationListener != null) {
            this.view.animationListener.onShow();
        }
        this.view.getMyChannelFromLocal();
        this.view.getRecommendChannelFromServer();
    }
}
