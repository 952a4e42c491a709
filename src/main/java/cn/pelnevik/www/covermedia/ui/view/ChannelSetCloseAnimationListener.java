package cn.pelnevik.www.covermedia.ui.view;

import android.view.View;
import android.view.animation.Animation;

/**
 * Recreated from its caller (the class was missing from the tree): the counterpart of
 * ChannelSetAnimationListener for the close animation. When it ends the channel set is hidden and
 * stops taking touches, the owner is told through onHide, and a pending move to a channel (set by
 * ChannelSetLoadingCallback after a save) runs once.
 */
class ChannelSetCloseAnimationListener implements Animation.AnimationListener {
    final ChannelSetView view;

    ChannelSetCloseAnimationListener(ChannelSetView channelSetView) {
        this.view = channelSetView;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        this.view.setVisibility(View.GONE);
        this.view.recyclerView.setVisibility(View.GONE);
        this.view.recyclerView.setCanTouch(false);
        this.view.recyclerView.setClickable(false);
        if (this.view.animationListener != null) {
            this.view.animationListener.onHide();
        }
        if (this.view.moveToChannelListener != null) {
            this.view.moveToChannelListener.onMoveToChannel();
            this.view.moveToChannelListener = null;
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
