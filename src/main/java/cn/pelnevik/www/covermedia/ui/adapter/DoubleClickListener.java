/*
 * Copies a text row's text to the clipboard when two taps land within 500 ms, keeping the tap
 * count and times on the holder.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;

class DoubleClickListener implements View.OnClickListener {
  final RobotRecyclerViewAdapter.TextHolder holder;

  DoubleClickListener(RobotRecyclerViewAdapter.TextHolder holder) {
    this.holder = holder;
  }

  @Override
  public void onClick(View view) {
    com.sobey.tmkit.dev.track2.ClickTracker.trackClick(view);
    holder.clickCount++;
    if (holder.clickCount == 1) {
      holder.firstClickTime = (int) System.currentTimeMillis();
    }
    else if (holder.clickCount == 2) {
      holder.secondClickTime = (int) System.currentTimeMillis();
      // 两次点击间隔小于 500ms 视为双击
      if(holder.secondClickTime - holder.firstClickTime < 500) {
        RobotRecyclerViewAdapter.copyToClipboard(holder.itemView.getContext(), holder.textView.getText().toString());
      }
      // State resets after every second tap, whether or not it was a double tap, so taps at 0, 300
      // and 900 ms copy once and leave one tap pending.
      holder.secondClickTime = 0;
      holder.firstClickTime = 0;
      holder.clickCount = 0;
    }
  }
}
