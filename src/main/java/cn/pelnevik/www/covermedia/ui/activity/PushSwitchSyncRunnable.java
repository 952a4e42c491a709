/*
 * Runnable that sets the settings push switch to the controller's enabled state after the close
 * dialog; it must run on the main thread.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import cn.pelnevik.www.covermedia.util.DialogController;

class PushSwitchSyncRunnable implements Runnable {
    final PushPermissionCallback callback;

    PushSwitchSyncRunnable(PushPermissionCallback callback) {
        this.callback = callback;
    }

    @Override // java.lang.Runnable
    public void run() {
        this.callback.checkListener.activity.sc_notify.setChecked(DialogController.getInstance().isEnabled());
    }
}
