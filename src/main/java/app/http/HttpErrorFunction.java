package app.http;

import e.a.d.f_2;
import e.a.m;

class HttpErrorFunction implements f_2 {

    final HttpObservable request;

    HttpErrorFunction(HttpObservable request) {
        this.request = request;
    }

    /**
     * Every error becomes a result entity from HttpErrorHandler instead of being passed on.
     */
    public m apply(Throwable e)  {
        return
                //处理错误类型
                HttpErrorHandler.toHttpResult(e);
    }

    /**
     * The value must be a Throwable, or the cast throws.
     */
    @Override
    public Object apply(Object value) throws Exception {
        return apply((Throwable) value);
    }
}
