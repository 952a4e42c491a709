// Stand-in for the DingTalk share SDK (com.android.dingtalk.share.ddsharemodule), written for this
// project: the SDK is not served by any reachable registry. It behaves as on a device without
// DingTalk.
package com.android.dingtalk.share.ddsharemodule.message;

/**
 * Sharing a message to DingTalk.
 */
public class SendMessageToDD {

    /** The request that carries the message to share. */
    public static class Req extends BaseReq {

        public DDMediaMessage mMediaMessage;

        public Req() {
        }
    }
}
