package cn.pelnevik.www.covermedia.login.share;

import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.login.entity.UserWeiboData;

import app.http.HttpObserver;

/**
 * @包名: cn.pelnevik.www.covermedia.login.share
 */
class UserWeiboCallback extends HttpObserver<HttpResultEntity<UserWeiboData>> {
    /**
     * Both handlers only defer to the base observer, so the profile reply is not used here.
     */
    final WeiboManager.WeiboAuthListener weiboAuthListener;

    UserWeiboCallback(WeiboManager.WeiboAuthListener authListener) {
        this.weiboAuthListener = authListener;
    }

    @Override
    protected void onSuccess(HttpResultEntity<UserWeiboData> response) throws Exception {
        super.onSuccess(response);
    }

    @Override
    protected void onFailure(int errorCode, String errorMessage) throws Exception {
        super.onFailure(errorCode, errorMessage);
    }
}
