/*
 * Timer task whose each run posts a LoadingTextTicker to the handler, so the text view is updated
 * on the handler's thread, not the timer's. dotCount keeps the frame between runs.
 */
package cn.pelnevik.www.covermedia.ui.widget;

import android.os.Handler;
import android.widget.TextView;

import java.util.TimerTask;

class LoadingTextTimerTask extends TimerTask {
    int dotCount = 0;
    final StateViewManager host;
    final Handler handler;
    final TextView textView;

    LoadingTextTimerTask(StateViewManager host, Handler handler, TextView textView) {
        this.host = host;
        this.handler = handler;
        this.textView = textView;
    }

    @Override
    public void run() {
        handler.post(new LoadingTextTicker(this));
    }
}
