// Stand-in for the Weibo SDK 4.x API (com.sina.weibo.sdk), written for this project: no reachable
// registry serves a build with this API. It behaves as on a device without Weibo.
package com.sina.weibo.sdk.auth;

import android.content.Intent;

/**
 * Runs a Weibo sign-in. Weibo is not installed, so a sign-in is handed back as cancelled at
 * once and no activity is started for it.
 */
public class BaseSsoHandler {

    /**
     * Takes the result of the activity a sign-in started. None is started here, so there is no
     * result to deliver.
     */
    public void authorizeCallBack(int requestCode, int resultCode, Intent data) {
    }
}
