/*
 * Receives WeChat profile results requested by WeChatManager.loadUserInfo and posts the parsed
 * UserInfoWX in a WxUserInfoEvent, but only when both the result and its object are non-null. A
 * failure runs the base handling, then logs the message, and nothing is posted.
 */
package cn.pelnevik.www.covermedia.login.share;

import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.data.entity.UserInfoWX;
import cn.pelnevik.www.covermedia.event.WxUserInfoEvent;
import cn.pelnevik.www.covermedia.util.LogUtil;

import app.http.HttpObserver;

import org.greenrobot.eventbus.EventBus;

class WxUserInfoCallback extends HttpObserver<HttpResultEntity<UserInfoWX>> {

    final WeChatManager wechat;

    WxUserInfoCallback(WeChatManager manager) {
        wechat = manager;
    }

    @Override
    protected void onFailure(int code, String msg) throws Exception {
        super.onFailure(code, msg);
        LogUtil.logError("pritezo", "getUserInfo failed " + msg);
    }

    @Override
    protected void onSuccess(HttpResultEntity<UserInfoWX> resultEntity) throws Exception {
        if (resultEntity != null && resultEntity.getObject() != null) {
            EventBus.getDefault().post(new WxUserInfoEvent(resultEntity.getObject()));
        }
    }
}
