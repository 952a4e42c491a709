/*
 * Finishes a ChannelFragment animation: when it ends, textViewMyTitle is removed from the layout
 * and the tab layout and plus image are moved above their siblings.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.view.View;
import android.view.animation.Animation;

class ChannelAnimationListener implements Animation.AnimationListener {
  final ChannelFragment fragment;

  ChannelAnimationListener(ChannelFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * The start and repeat callbacks need no action.
   */
  @Override
  public void onAnimationStart(Animation animation) {
  }

  @Override
  public void onAnimationEnd(Animation animation) {
    fragment.textViewMyTitle.setVisibility(View.GONE);
    fragment.tabLayout.bringToFront();
    fragment.imageViewPlus.bringToFront();
  }

  @Override
  public void onAnimationRepeat(Animation animation) {
  }
}
