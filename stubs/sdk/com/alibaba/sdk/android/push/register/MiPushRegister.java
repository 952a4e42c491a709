// Stand-in for the Alibaba Cloud push SDK (com.alibaba.sdk.android.push), written for this
// project: the SDK is not served by any reachable registry. No push server is reached: the
// device registers under a local id and no message arrives from outside.
package com.alibaba.sdk.android.push.register;

import android.content.Context;

/**
 * Adds the Xiaomi vendor channel. No vendor channel exists here, so nothing is added.
 */
public class MiPushRegister {

    public static void register(Context context, String appId, String appKey) {
    }
}
