/*
 * Detects a double tap on a robot text bubble using counters kept on the holder, and copies the
 * bubble's text when the two taps come within 500 ms.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;

import com.sobey.tmkit.dev.track2.ClickTracker;

class RobotTextDoubleTapCopyListener implements View.OnClickListener {
  final RobotRecyclerViewAdapter.MeTextHolder holder;

  RobotTextDoubleTapCopyListener(RobotRecyclerViewAdapter.MeTextHolder holder) {
    this.holder = holder;
  }

  @Override
  public void onClick(View view) {
    ClickTracker.trackClick(view);

    holder.clickCount++;
    if (holder.clickCount == 1) {
      holder.firstClickTime = (int) System.currentTimeMillis();
    } else if (holder.clickCount == 2) {
      holder.secondClickTime = (int) System.currentTimeMillis();
      if (holder.secondClickTime - holder.firstClickTime < 500) {
        //两次点击在500ms内则视为双击
        RobotRecyclerViewAdapter.copyText(holder.itemView.getContext(),
            holder.textView.getText().toString());
      }
      // The state resets after every second tap, copied or not; taps at 1000 and 1700 ms differ by
      // 700, so nothing is copied.
      holder.secondClickTime = 0;
      holder.firstClickTime = 0;
      holder.clickCount = 0;
    }
  }
}
