/*
 * Dismisses the comment popup when a touch is released above its container.
 */
package cn.pelnevik.www.covermedia.ui.view;

import android.view.MotionEvent;
import android.view.View;

import com.hongyuan.news.R;

class CommentPopupOutsideTouchListener implements View.OnTouchListener {
  final VideoDetailCommentPopupWindow window;
  final View view;

  CommentPopupOutsideTouchListener(
      VideoDetailCommentPopupWindow window, View view) {
    this.window = window;
    this.view = view;
  }

  @Override
  public boolean onTouch(View v, MotionEvent event) {
    int top = view.findViewById(R.id.pop_window_container).getTop();
    int y = (int) event.getY();
    // Only ACTION_UP counts. Example: with the container top at 300, a release at y 120 dismisses
    // and a release at y 450 does not.
    if ((event.getAction() == MotionEvent.ACTION_UP)) {
      if (y < top) {
        window.dismiss();
      }
    }
    // Returning true consumes every touch on this view, including touches that do not dismiss.
    return true;
  }
}
