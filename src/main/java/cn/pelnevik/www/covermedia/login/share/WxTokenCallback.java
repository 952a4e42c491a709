/*
 * Answers the code-for-token exchange when WeChatManager has a callback. The parsed token is
 * stored in wechat.tokenWx and passed to onAccessTokenReady to bind or sign in, and then the
 * callback gets code 0. A null parse stores null and reports nothing, and an HTTP failure reports
 * code 1.
 */
package cn.pelnevik.www.covermedia.login.share;

import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.login.entity.TokenWX;
import cn.pelnevik.www.covermedia.ui.widget.GsonHolder;

import app.http.HttpObserver;

class WxTokenCallback extends HttpObserver<HttpResultEntity<TokenWX>> {

    final WeChatManager wechat;

    WxTokenCallback(WeChatManager weChatManager) {
        wechat = weChatManager;
    }

    @Override
    protected void onSuccess(HttpResultEntity<TokenWX> resultEntity) throws Exception {
        wechat.tokenWx = GsonHolder.getGson().fromJson(resultEntity.getResponse(), TokenWX.class);
        if (wechat.tokenWx != null) {
            wechat.onAccessTokenReady(wechat.tokenWx.getAccessToken(), wechat.tokenWx.getOpenid());
            if (wechat.callback != null) {
                wechat.callback.onResult(0, null);
            }
        }
    }

    @Override
    protected void onFailure(int code, String msg) throws Exception {
        if (wechat.callback != null) {
            wechat.callback.onResult(1, null);
        }
    }
}
