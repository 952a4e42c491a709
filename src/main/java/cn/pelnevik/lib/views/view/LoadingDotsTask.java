/*
 * Advances the loading caption by one step on the handler's thread. The step counter shared with
 * LoadingDotsTimerTask picks one, two or three dots, padded with spaces so all three strings have
 * the same length.
 */
package cn.pelnevik.lib.views.view;

import android.widget.TextView;

class LoadingDotsTask implements Runnable {
    final LoadingDotsTimerTask task;

    LoadingDotsTask(LoadingDotsTimerTask loadingDotsTimerTask) {
        this.task = loadingDotsTimerTask;
    }

    @Override
    public void run() {
        // Steps run 0→1→2→0. With the timer firing every 800 ms, the caption shows one, two, then
        // three dots, then one again.
        if (this.task.step == 0) {
            this.task.step = 1;
            this.task.textView.setText("正在加载中，请稍候·  ");
        } else if (this.task.step == 1) {
            this.task.step = 2;
            this.task.textView.setText("正在加载中，请稍候·· ");
        } else {
            this.task.textView.setText("正在加载中，请稍候···");
            this.task.step = 0;
        }
    }
}
