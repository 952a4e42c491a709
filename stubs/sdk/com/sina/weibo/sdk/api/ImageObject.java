// Stand-in for the Weibo SDK 4.x API (com.sina.weibo.sdk), written for this project: no reachable
// registry serves a build with this API. It behaves as on a device without Weibo.
package com.sina.weibo.sdk.api;

import android.graphics.Bitmap;

/**
 * An image for a Weibo message.
 */
public class ImageObject extends MediaObject {

    private Bitmap image;

    public ImageObject() {
    }

    public void setImageObject(Bitmap image) {
        this.image = image;
    }
}
