/*
 * Runnable that hides the activity's pw_loading view, reached through the owning
 * SetLoadingRunnable, and does nothing when that view is null.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;

class HideLoadingTask implements Runnable {
    private final SetLoadingRunnable owner;

    HideLoadingTask(SetLoadingRunnable setLoadingRunnable) {
        this.owner = setLoadingRunnable;
    }

    @Override
    public void run() {
        if (owner.activity.pw_loading != null)
            owner.activity.pw_loading.setVisibility(View.GONE);
    }
}
