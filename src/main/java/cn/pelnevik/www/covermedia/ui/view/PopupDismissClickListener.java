package cn.pelnevik.www.covermedia.ui.view;

import android.view.View;

import com.sobey.tmkit.dev.track2.ClickTracker;

/**
 * Sends the dislike for the channel before dismissing the popup.
 */
class PopupDismissClickListener implements View.OnClickListener {
  final DeleteOptionPopupWindow popup;
  final long channelId;

  PopupDismissClickListener(DeleteOptionPopupWindow popup, long channelId) {
    this.popup = popup;
    this.channelId = channelId;
  }

  @Override
  public void onClick(View v) {
    ClickTracker.trackClick(v);
    popup.sendDislike(channelId);
    popup.dismiss();
  }
}
