/*
 * Answers the code-for-token exchange when WeChatManager has no callback. The response JSON is
 * parsed with the shared Gson. A non-null token posts WxAuthEvent(2) carrying its open id, while a
 * null parse or an HTTP failure posts WxAuthEvent(1). The token itself is not stored on the
 * manager.
 */
package cn.pelnevik.www.covermedia.login.share;

import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.event.WxAuthEvent;
import cn.pelnevik.www.covermedia.login.entity.TokenWX;
import cn.pelnevik.www.covermedia.ui.widget.GsonHolder;

import app.http.HttpObserver;

import org.greenrobot.eventbus.EventBus;

class WxLoginCallback extends HttpObserver<HttpResultEntity<TokenWX>> {

    final WeChatManager wechat;

    WxLoginCallback(WeChatManager weChatManager) {
        wechat = weChatManager;
    }

    @Override
    protected void onSuccess(HttpResultEntity<TokenWX> resultEntity) throws Exception {
        TokenWX token = GsonHolder.getGson().fromJson(resultEntity.getResponse(), TokenWX.class);
        if (token != null) {
            WxAuthEvent event = new WxAuthEvent(2);
            event.openId = token.getOpenid();
            EventBus.getDefault().post(event);
        } else {
            EventBus.getDefault().post(new WxAuthEvent(1));
        }
    }

    @Override
    protected void onFailure(int code, String msg) throws Exception {
        EventBus.getDefault().post(new WxAuthEvent(1));
    }
}
