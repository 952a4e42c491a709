/*
 * Runnable that reports a finished cache clear. It reaches the settings activity through the
 * task's holder, hides the loading view, and shows a success toast.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;

import com.hongyuan.news.R;
import cn.pelnevik.www.covermedia.util.ToastDialogHelper;

class ClearCoachRunnable implements Runnable {
    final ClearCacheTask task;

    ClearCoachRunnable(ClearCacheTask task) {
        this.task = task;
    }

    @Override // java.lang.Runnable
    public void run() {
        if (this.task.setActivityHolder.activity.pw_loading != null) {
            // The loading view is hidden only while it is still bound.
            this.task.setActivityHolder.activity.pw_loading.setVisibility(View.GONE);
        }
        // Touching views means run must execute on the main thread; the toast uses the application
        // context rather than the activity.
        ToastDialogHelper.showYesToastById(this.task.setActivityHolder.activity.getApplicationContext(), R.string.clear_coach_success);
    }
}
