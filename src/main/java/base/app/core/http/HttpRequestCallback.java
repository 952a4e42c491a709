package base.app.core.http;

import app.http.HttpObserver;

import cn.pelnevik.lib.http.data.entity.HttpResultEntity;

/**
 * Recreated from its callers (the type was missing from the tree): a request callback that gets
 * the data of a successful answer (status 0), or one HttpResponse carrying the message for any
 * failure, a non-zero status as much as a failed request. onFailureCallback returns whether it
 * handled the failure.
 */
public abstract class HttpRequestCallback<T> extends HttpObserver<HttpResultEntity<T>> {

    public abstract boolean onFailureCallback(HttpResponse response);

    public abstract void onSuccessCallback(T data, HttpResponse response);

    @Override
    protected void onSuccess(HttpResultEntity<T> result) throws Exception {
        HttpResponse response = new HttpResponse();
        if (result != null && result.getStatus() == 0) {
            onSuccessCallback(result.getData(), response);
            return;
        }
        response.errorMsg = result == null ? "" : result.getMessage();
        onFailureCallback(response);
    }

    @Override
    protected void onFailure(int errorCode, String message) throws Exception {
        HttpResponse response = new HttpResponse();
        response.errorMsg = message;
        onFailureCallback(response);
    }
}
