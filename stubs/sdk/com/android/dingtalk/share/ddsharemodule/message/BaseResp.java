// Stand-in for the DingTalk share SDK (com.android.dingtalk.share.ddsharemodule), written for this
// project: the SDK is not served by any reachable registry. It behaves as on a device without
// DingTalk.
package com.android.dingtalk.share.ddsharemodule.message;

/**
 * DingTalk's answer to a request; mErrCode is 0 on success, -2 when cancelled, -4 on failure.
 */
public class BaseResp {

    public int mErrCode;
}
