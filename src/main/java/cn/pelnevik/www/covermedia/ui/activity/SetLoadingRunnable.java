package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;

/**
 * Posts HideLoadingTask to the activity's handler. If posting throws, pw_loading is hidden
 * directly instead.
 */
class SetLoadingRunnable implements Runnable {
    final SetActivity activity;

    SetLoadingRunnable(SetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            this.activity.handler.post(new HideLoadingTask(this));
        } catch (Exception exception) {
            exception.printStackTrace();
            if (this.activity.pw_loading != null) this.activity.pw_loading.setVisibility(View.GONE);
        }
    }
}
