// Stand-in for the DingTalk share SDK (com.android.dingtalk.share.ddsharemodule), written for this
// project: the SDK is not served by any reachable registry. It behaves as on a device without
// DingTalk.
package com.android.dingtalk.share.ddsharemodule;

import com.android.dingtalk.share.ddsharemodule.message.BaseReq;
import com.android.dingtalk.share.ddsharemodule.message.BaseResp;

/**
 * Receives what DingTalk sends back through IDDShareApi.handleIntent: a request, or the response
 * to a share.
 */
public interface IDDAPIEventHandler {

    void onReq(BaseReq req);

    void onResp(BaseResp resp);
}
