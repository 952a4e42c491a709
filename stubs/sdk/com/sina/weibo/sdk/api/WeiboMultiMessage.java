// Stand-in for the Weibo SDK 4.x API (com.sina.weibo.sdk), written for this project: no reachable
// registry serves a build with this API. It behaves as on a device without Weibo.
package com.sina.weibo.sdk.api;

/**
 * A Weibo message: its text and its media (an image or a web page).
 */
public class WeiboMultiMessage {

    public TextObject textObject;
    public MediaObject mediaObject;

    public WeiboMultiMessage() {
    }
}
