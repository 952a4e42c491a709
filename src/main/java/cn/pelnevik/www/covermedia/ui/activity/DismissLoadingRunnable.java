/*
 * Runnable that hides the shared loading view on the activity held by the given event callback; as
 * a view change it must run on the main thread.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import cn.pelnevik.www.covermedia.ui.widget.StateViewManager;

class DismissLoadingRunnable implements Runnable {
    final EventCallback callback;

    DismissLoadingRunnable(EventCallback callback) {
        this.callback = callback;
    }

    @Override // java.lang.Runnable
    public void run() {
        StateViewManager.getInstance().hideLoadingView(this.callback.activity);
    }
}
