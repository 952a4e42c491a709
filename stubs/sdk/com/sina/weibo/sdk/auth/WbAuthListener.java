// Stand-in for the Weibo SDK 4.x API (com.sina.weibo.sdk), written for this project: no reachable
// registry serves a build with this API. It behaves as on a device without Weibo.
package com.sina.weibo.sdk.auth;

/**
 * Receives the outcome of a Weibo sign-in.
 */
public interface WbAuthListener {

    void onSuccess(Oauth2AccessToken token);

    void cancel();

    void onFailure(WbConnectErrorMessage errorMessage);
}
