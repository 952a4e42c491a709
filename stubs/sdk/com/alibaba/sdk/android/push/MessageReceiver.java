// Stand-in for the Alibaba Cloud push SDK (com.alibaba.sdk.android.push), written for this
// project: the SDK is not served by any reachable registry. No push server is reached: the
// device registers under a local id and no message arrives from outside.
package com.alibaba.sdk.android.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.alibaba.sdk.android.push.notification.CPushMessage;

import java.util.Map;

/**
 * Receives push broadcasts. A broadcast that carries a string extra "content" is a pushed message
 * and is handed to onMessage; the notification callbacks are for notifications the push channel
 * shows itself, which it never does here.
 */
public abstract class MessageReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String content = intent.getStringExtra("content");
        if (content != null) {
            onMessage(context, new CPushMessage(content));
        }
    }

    protected abstract void onMessage(Context context, CPushMessage message);

    protected abstract void onNotification(Context context, String title, String summary,
            Map<String, String> extraMap);

    protected abstract void onNotificationOpened(Context context, String title, String summary,
            String extraMap);

    protected abstract void onNotificationClickedWithNoAction(Context context, String title,
            String summary, String extraMap);

    protected abstract void onNotificationReceivedInApp(Context context, String title, String summary,
            Map<String, String> extraMap, int openType, String openActivity, String openUrl);

    protected abstract void onNotificationRemoved(Context context, String messageId);
}
