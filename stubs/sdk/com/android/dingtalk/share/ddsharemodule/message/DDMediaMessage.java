// Stand-in for the DingTalk share SDK (com.android.dingtalk.share.ddsharemodule), written for this
// project: the SDK is not served by any reachable registry. It behaves as on a device without
// DingTalk.
package com.android.dingtalk.share.ddsharemodule.message;

import android.graphics.Bitmap;

/**
 * A DingTalk message: title, text, thumbnail (a URL or an image) and its media object.
 */
public class DDMediaMessage {

    public String mTitle;
    public String mContent;
    public String mThumbUrl;
    public IMediaObject mMediaObject;

    private Bitmap thumbImage;

    public DDMediaMessage() {
    }

    public void setThumbImage(Bitmap thumbImage) {
        this.thumbImage = thumbImage;
    }

    /** The media a message carries: a web page or an image. */
    public interface IMediaObject {
    }
}
