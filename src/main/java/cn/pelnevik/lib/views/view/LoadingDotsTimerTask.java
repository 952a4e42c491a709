/*
 * Timer task that drives the loading caption. Timer runs it on its own background thread, so each
 * tick only posts a LoadingDotsTask to the Handler, and the TextView is changed on the handler's
 * main looper.
 */
package cn.pelnevik.lib.views.view;

import android.os.Handler;
import android.widget.TextView;

import java.util.TimerTask;

class LoadingDotsTimerTask extends TimerTask {
    final StateViewManager manager;

    final Handler handler;

    final TextView textView;

    /**
     * Only LoadingDotsTask reads and advances this, so every access happens on the handler's
     * thread.
     */
    int step = 0;

    LoadingDotsTimerTask(StateViewManager stateViewManager, Handler handler, TextView textView) {
        this.manager = stateViewManager;
        this.handler = handler;
        this.textView = textView;
    }

    @Override
    public void run() {
        this.handler.post(new LoadingDotsTask(this));
    }
}
