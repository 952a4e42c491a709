// Stand-in for the DingTalk share SDK (com.android.dingtalk.share.ddsharemodule), written for this
// project: the SDK is not served by any reachable registry. It behaves as on a device without
// DingTalk.
package com.android.dingtalk.share.ddsharemodule.message;

/**
 * A request sent to DingTalk.
 */
public abstract class BaseReq {
}
