// Stand-in for the Alibaba Cloud push SDK (com.alibaba.sdk.android.push), written for this
// project: the SDK is not served by any reachable registry. No push server is reached: the
// device registers under a local id and no message arrives from outside.
package com.alibaba.sdk.android.push;

import android.content.Context;

/**
 * The push channel: registers the device and gives its push id.
 */
public interface CloudPushService {

    void register(Context context, CommonCallback callback);

    void setDebug(boolean debug);

    void setLogLevel(int level);

    String getDeviceId();
}
