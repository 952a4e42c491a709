/*
 * Dismisses the event tips popup when a touch is released above its container.
 */
package cn.pelnevik.www.covermedia.ui.view;

import android.view.MotionEvent;
import android.view.View;

import com.hongyuan.news.R;

class OutsideTouchListener implements View.OnTouchListener {
  final EventTipsPopupWindow popup;
  final View view;

  OutsideTouchListener(EventTipsPopupWindow popup, View view) {
    this.popup = popup;
    this.view = view;
  }

  @Override
  public boolean onTouch(View v, MotionEvent event) {
    int top = view.findViewById(R.id.pop_window_container).getTop();
    int y = (int) event.getY();
    // Only ACTION_UP matters. Example: with the container top at 200, a release at y 80 dismisses
    // and a release at y 350 does not.
    if ((event.getAction() == MotionEvent.ACTION_UP)) {
      if (y < top) {
        popup.dismiss();
      }
    }
    // Every touch is consumed, whether or not it dismisses the popup.
    return true;
  }
}
