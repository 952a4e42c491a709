/*
 * Shows the toast for a string resource id when run. CompleteReceiver.showMessage wraps each
 * message in one and posts it through TaskExecutor.postToMainThread.
 */
package cn.pelnevik.www.covermedia.receiver;

import android.content.Context;

import cn.pelnevik.www.covermedia.util.ToastDialogHelper;

class MessageTask implements Runnable {
    final Context context;
    final int messageId;

    MessageTask(Context context, int messageId) {
        this.context = context;
        this.messageId = messageId;

    }

    @Override
    public void run() {
        ToastDialogHelper.showResToast(context, messageId);
    }
}
