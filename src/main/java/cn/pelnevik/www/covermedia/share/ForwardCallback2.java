/*
 * Receives the reply to the forward-count request that SocialShareHelper.reportForward sends; a
 * success is passed straight to the base observer with no further handling.
 */
package cn.pelnevik.www.covermedia.share;

import app.http.HttpObserver;
import cn.pelnevik.lib.http.data.entity.HttpResultEntity;

/**
 * 截图分享转发统计
 */
class ForwardCallback2 extends HttpObserver<HttpResultEntity<Object>> {

    final SocialShareHelper owner;

    ForwardCallback2(SocialShareHelper owner) {
        this.owner = owner;
    }

    @Override
    protected void onSuccess(HttpResultEntity<Object> httpResult) throws Exception {
        super.onSuccess(httpResult);
    }
}
