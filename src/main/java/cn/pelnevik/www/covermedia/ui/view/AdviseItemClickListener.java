/*
 * Handles a tap on an advise item by logging it with ClickTracker. It then reports the item's
 * position to the view's action listener, if one is set.
 */
package cn.pelnevik.www.covermedia.ui.view;

import android.view.View;

import com.sobey.tmkit.dev.track2.ClickTracker;

class AdviseItemClickListener implements View.OnClickListener {
  final AdviseItemView view;

  AdviseItemClickListener(AdviseItemView view) {
    this.view = view;
  }

  @Override
  public void onClick(View v) {
    ClickTracker.trackClick(v);
    // If actionListener is unset, the tap is only tracked.
    if(view.actionListener != null) {
      view.actionListener.onProcessingClick(view.position);
    }
  }
}
