/*
 * Toasts InviteActivateCallback's message field when it runs, so it shows whatever text the
 * callback holds at that moment.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import cn.pelnevik.www.covermedia.util.ToastDialogHelper;

class ShowToastTask implements Runnable {
    private final InviteActivateCallback owner;

    ShowToastTask(InviteActivateCallback inviteActivateCallback) {
        this.owner = inviteActivateCallback;
    }

    @Override
    public void run() {
        ToastDialogHelper.showTextToast(owner.activity, owner.message);
    }
}
