/*
 * Used with onErrorResumeNext in HttpObservable. The raw apply casts the error to Throwable and
 * hands it to HttpErrorHandler, so a failure reaches subscribers as a result entity.
 */
package app.http;

import io.reactivex.functions.Function;
import io.reactivex.Observable;

class HttpErrorFunction implements Function {

    final HttpObservable request;

    HttpErrorFunction(HttpObservable request) {
        this.request = request;
    }

    public Observable apply(Throwable e)  {
        return
                //处理错误类型
                HttpErrorHandler.toHttpResult(e);
    }

    @Override
    public Object apply(Object value) throws Exception {
        return apply((Throwable) value);
    }
}
