/*
 * Base RxJava Observer that routes stream events to three overridable hooks, each empty by
 * default. onNext lets HttpManager.checkEntity consume an HttpResultEntity first, then treats an
 * httpCode other than successCode as a failure. onError always maps to onFailure with code 0.
 * onFinish runs only from onComplete, so a stream ending in an error never reaches it.
 */
package app.http;

import cn.pelnevik.lib.http.data.entity.HttpResultEntity;

import io.reactivex.disposables.Disposable;

public abstract class HttpObserver<T> implements io.reactivex.Observer<T> {

    /**
     * 成功值，如果与接口返回值不匹配则视为失败
     */
    private int successCode = 200;

    /**
     * Keeps the default successCode of 200.
     */
    public HttpObserver() {
    }

    public HttpObserver(int successCode) {
        this.successCode = successCode;
    }

    protected void onSuccess(T result) throws Exception {

    }

    /**
     * @param errorCode 后台定义的错误码
     */
    protected void onFailure(int errorCode, String message) throws Exception {

    }

    protected void onFinish() {

    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(T t) {
        try {
            // Non-null values of any other type skip both checks and go straight to onSuccess.
            if (t instanceof HttpResultEntity) {
                if (HttpManager.getInstance().checkEntity((HttpResultEntity) t)) {
                    return;
                }
                HttpResultEntity entity = (HttpResultEntity) t;
                // Compares httpCode, not status: with successCode 200 and httpCode 500 the hook
                // gets onFailure with the entity's own status and message.
                if (entity.httpCode != successCode) {
                    onFailure(entity.getStatus(), entity.getMessage());
                    return;
                }
            } else if (t == null) {
                onFailure(0, "");
                return;
            }
            onSuccess(t);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Throwable e) {
        try {
            // A null message becomes the text "null", since "" + null concatenates it.
            onFailure(0, "" + e.getMessage());
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    @Override
    public void onComplete() {
        onFinish();
    }
}
