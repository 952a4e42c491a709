/*
 * Touch handler that dismisses the CommentMenuPop on any touch event and consumes it by returning
 * true.
 */
package cn.pelnevik.www.covermedia.ui.widget;

import android.view.MotionEvent;
import android.view.View;

class CommentMenuTouchListener implements View.OnTouchListener {
  final CommentMenuPop pop;

  CommentMenuTouchListener(CommentMenuPop pop) {
    this.pop = pop;
  }

  @Override
  public boolean onTouch(View view, MotionEvent event) {
    this.pop.dismiss();
    return true;
  }
}
