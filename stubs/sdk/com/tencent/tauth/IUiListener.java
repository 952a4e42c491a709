// Stand-in for the QQ open SDK (com.tencent.tauth, com.tencent.connect), written for this project:
// the SDK is not served by any reachable registry. It behaves as on a device without QQ.
package com.tencent.tauth;

/**
 * Receives the outcome of a QQ request: done, failed, or cancelled.
 */
public interface IUiListener {

    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();
}
