// Stand-in for the Alibaba Cloud push SDK (com.alibaba.sdk.android.push), written for this
// project: the SDK is not served by any reachable registry. No push server is reached: the
// device registers under a local id and no message arrives from outside.
package com.alibaba.sdk.android.push;

/**
 * Receives the outcome of a push call: a response, or an error code and message.
 */
public interface CommonCallback {

    void onSuccess(String response);

    void onFailed(String errorCode, String errorMessage);
}
