/*
 * Advances a three-frame loading label on the timer task's text view, showing one, two and then
 * three dots.
 */
package cn.pelnevik.www.covermedia.ui.widget;

import android.widget.TextView;

class LoadingTextTicker implements Runnable {
    final LoadingTextTimerTask timer;

    LoadingTextTicker(LoadingTextTimerTask timerTask) {
        this.timer = timerTask;
    }

    @Override
    public void run() {
        // dotCount goes 0, 1, 2 and back to 0 after the three-dot frame; trailing spaces keep
        // every frame the same length.
        if (timer.dotCount == 0) {
            timer.dotCount++;
            timer.textView.setText("正在加载中，请稍候·  ");
        } else if (timer.dotCount == 1) {
            timer.dotCount++;
            timer.textView.setText("正在加载中，请稍候·· ");
        } else {
            timer.textView.setText("正在加载中，请稍候···");
            timer.dotCount = 0;
        }
    }
}
