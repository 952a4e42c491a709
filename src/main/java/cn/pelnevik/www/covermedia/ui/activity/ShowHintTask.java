/*
 * UI-thread task for InviteActivateCallback that makes the activity's hintText visible and skips
 * the step when that view is null.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;

class ShowHintTask implements Runnable {
    private final InviteActivateCallback owner;

    ShowHintTask(InviteActivateCallback inviteActivateCallback) {
        this.owner = inviteActivateCallback;
    }

    @Override
    public void run() {
        if (owner.activity.hintText != null)
            owner.activity.hintText.setVisibility(View.VISIBLE);
    }
}
