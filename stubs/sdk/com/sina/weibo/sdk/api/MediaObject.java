// Stand-in for the Weibo SDK 4.x API (com.sina.weibo.sdk), written for this project: no reachable
// registry serves a build with this API. It behaves as on a device without Weibo.
package com.sina.weibo.sdk.api;

import android.graphics.Bitmap;

/**
 * The media part of a Weibo message: title, description, link, an id for it, and a thumbnail.
 */
public class MediaObject {

    public String title;
    public String description;
    public String actionUrl;
    public String identify;

    private Bitmap thumbImage;

    public void setThumbImage(Bitmap thumbImage) {
        this.thumbImage = thumbImage;
    }
}
