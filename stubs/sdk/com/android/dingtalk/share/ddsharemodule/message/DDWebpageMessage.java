// Stand-in for the DingTalk share SDK (com.android.dingtalk.share.ddsharemodule), written for this
// project: the SDK is not served by any reachable registry. It behaves as on a device without
// DingTalk.
package com.android.dingtalk.share.ddsharemodule.message;

/**
 * A web page link in a DingTalk message.
 */
public class DDWebpageMessage implements DDMediaMessage.IMediaObject {

    public String mUrl;

    public DDWebpageMessage() {
    }
}
