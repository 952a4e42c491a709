/*
 * Observer for requests whose reply body is not used; both outcomes go straight to HttpObserver's
 * default handling.
 */
package cn.pelnevik.www.covermedia.interaction;

import app.http.HttpObserver;
import cn.pelnevik.lib.http.data.entity.HttpResultEntity;

class EmptyCallback extends HttpObserver<HttpResultEntity<Object>> {

    final NewsActionHelper repository;

    EmptyCallback(NewsActionHelper repository) {
        super();
        this.repository = repository;
    }

    @Override
    protected void onFailure(int status, String errorMsg) throws Exception {
        super.onFailure(status, errorMsg);
    }

    @Override
    protected void onSuccess(HttpResultEntity<Object> objectHttpResultEntity) throws Exception {
        super.onSuccess(objectHttpResultEntity);
    }

}
