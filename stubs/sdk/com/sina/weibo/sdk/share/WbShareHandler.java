// Stand-in for the Weibo SDK 4.x API (com.sina.weibo.sdk), written for this project: no reachable
// registry serves a build with this API. It behaves as on a device without Weibo.
package com.sina.weibo.sdk.share;

import android.app.Activity;
import android.content.Intent;

import com.sina.weibo.sdk.api.WeiboMultiMessage;

/**
 * Shares a message through the Weibo app. Weibo is not installed, so a share is not sent; its
 * outcome, cancelled, goes to the callback the next time the activity hands a result intent to
 * doResultIntent.
 */
public class WbShareHandler {

    private boolean sharePending;

    public WbShareHandler(Activity activity) {
    }

    public void registerApp() {
    }

    public void shareMessage(WeiboMultiMessage message, boolean clientOnly) {
        sharePending = true;
    }

    public void doResultIntent(Intent intent, WbShareCallback callback) {
        if (sharePending) {
            sharePending = false;
            callback.onWbShareCancel();
        }
    }
}
