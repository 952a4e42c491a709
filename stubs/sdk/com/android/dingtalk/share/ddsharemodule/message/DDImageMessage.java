// Stand-in for the DingTalk share SDK (com.android.dingtalk.share.ddsharemodule), written for this
// project: the SDK is not served by any reachable registry. It behaves as on a device without
// DingTalk.
package com.android.dingtalk.share.ddsharemodule.message;

/**
 * An image file in a DingTalk message.
 */
public class DDImageMessage implements DDMediaMessage.IMediaObject {

    public String mImagePath;

    public DDImageMessage() {
    }
}
