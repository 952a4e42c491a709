package cn.pelnevik.www.covermedia.ui.fragment;

import android.view.View;
import android.view.animation.Animation;

/**
 * Recreated from its caller (the class was missing from the tree): the counterpart of
 * ChannelAnimationListener for the title show animation. The title is made visible and raised
 * above the tabs as soon as the animation starts, so it shows while it animates in; the plus
 * button stays on top, since it closes the editor again.
 */
class ChannelTitleShowListener implements Animation.AnimationListener {
    final ChannelFragment fragment;

    ChannelTitleShowListener(ChannelFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        fragment.textViewMyTitle.setVisibility(View.VISIBLE);
        fragment.textViewMyTitle.bringToFront();
        fragment.imageViewPlus.bringToFront();
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
