/*
 * Dialog callback for turning push off. On confirm it posts a PushSwitchSyncRunnable to the main
 * thread, which sets the settings switch back to the controller's current enabled state.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import cn.pelnevik.www.covermedia.share.TaskExecutor;
import cn.pelnevik.www.covermedia.util.DialogController;

class PushPermissionCallback implements DialogController.DialogCallback {
    final PushSwitchCheckListener checkListener;

    PushPermissionCallback(PushSwitchCheckListener checkListener) {
        this.checkListener = checkListener;
    }

    @Override // cn.pelnevik.www.covermedia.util.DialogController.DialogCallback
    public void onConfirm() {
        TaskExecutor.getInstance().postToMainThread(new PushSwitchSyncRunnable(this));
    }
}
