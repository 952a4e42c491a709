/*
 * Runnable that docks a DragLayout near the bottom of its parent view. It stores the parent's
 * height as the layout's touchY and sets the top margin so the layout sits above a bottom strip.
 */
package cn.pelnevik.www.covermedia.ui.widget;

import android.view.View;
import android.widget.FrameLayout;

import com.hongyuan.news.R;

class BottomMarginUpdater implements Runnable {
  final DragLayout layout;

  BottomMarginUpdater(DragLayout layout) {
    this.layout = layout;
  }

  @Override
  public void run() {
    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams)layout.getLayoutParams();
    View view = (View)layout.getParent();
    int parentHeight = view.getHeight();
    layout.touchY=parentHeight;
    // Example: a parent 1000 px tall, minHeight 120 and bottom_height 100 px gives topMargin 1000
    // - 120 - 100 = 780.
    layoutParams.topMargin=(parentHeight-layout.minHeight-layout.context.getResources().getDimensionPixelSize(R.dimen.bottom_height));
    layout.setLayoutParams(layoutParams);
  }
}
