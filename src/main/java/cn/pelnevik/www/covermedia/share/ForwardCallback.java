/*
 * Observer for the forward POST sent by ShareHelper.recordShare; it keeps the helper and leaves
 * success handling to HttpObserver's default.
 */
package cn.pelnevik.www.covermedia.share;

import app.http.HttpObserver;

import cn.pelnevik.lib.http.data.entity.HttpResultEntity;

class ForwardCallback extends HttpObserver<HttpResultEntity<Object>> {
    final ShareHelper share;

    ForwardCallback(ShareHelper share) {
        this.share = share;
    }

    @Override
    protected void onSuccess(HttpResultEntity<Object> t) throws Exception {
        super.onSuccess(t);
    }
}
