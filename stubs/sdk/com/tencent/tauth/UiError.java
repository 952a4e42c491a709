// Stand-in for the QQ open SDK (com.tencent.tauth, com.tencent.connect), written for this project:
// the SDK is not served by any reachable registry. It behaves as on a device without QQ.
package com.tencent.tauth;

/**
 * The failure a QQ request reports through IUiListener.onError. Requests here end as cancelled,
 * so none is ever made.
 */
public class UiError {
}
