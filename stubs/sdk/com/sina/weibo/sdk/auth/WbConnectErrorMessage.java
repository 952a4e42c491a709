// Stand-in for the Weibo SDK 4.x API (com.sina.weibo.sdk), written for this project: no reachable
// registry serves a build with this API. It behaves as on a device without Weibo.
package com.sina.weibo.sdk.auth;

/**
 * The failure a sign-in reports through WbAuthListener.onFailure. Sign-ins here end as
 * cancelled, so none is ever made.
 */
public class WbConnectErrorMessage {
}
