// Stand-in for the QQ open SDK (com.tencent.tauth, com.tencent.connect), written for this project:
// the SDK is not served by any reachable registry. It behaves as on a device without QQ.
package com.tencent.connect;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;

/**
 * Asks QQ for the signed-in user's profile. Without QQ the request is handed back as cancelled,
 * on the main thread.
 */
public class UserInfo {

    public UserInfo(Context context, QQToken token) {
    }

    public void getUserInfo(final IUiListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onCancel();
            }
        });
    }
}
