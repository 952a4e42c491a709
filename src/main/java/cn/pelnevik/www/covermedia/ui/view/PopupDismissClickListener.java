package cn.pelnevik.www.covermedia.ui.view;

import android.view.View;

import com.sobey.tmkit.dev.track2.ClickTracker;

/**
 * Sends the dislike for the news item before dismissing the popup.
 */
class PopupDismissClickListener implements View.OnClickListener {
  final DeleteOptionPopupWindow popup;
  final long newsId;

  PopupDismissClickListener(DeleteOptionPopupWindow popup, long newsId) {
    this.popup = popup;
    this.newsId = newsId;
  }

  @Override
  public void onClick(View v) {
    ClickTracker.trackClick(v);
    popup.sendDislike(newsId);
    popup.dismiss();
  }
}
