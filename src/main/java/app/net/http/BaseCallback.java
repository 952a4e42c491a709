/*
 * Base for OkHttp callbacks that parse a response body into T and route results and errors through
 * abstract hooks. Failures reach onError on the main thread, either directly or by posting a
 * FailureDispatch through a Handler. Successful responses are parsed and delivered on whichever
 * thread calls onResponse. Each error is converted with ErrorMapper before onError sees it.
 */
package app.net.http;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

public abstract class BaseCallback<T, E> implements Callback, CallbackTarget<E> {

    /**
     * One shared DefaultCallback instance for callers that need no result handling.
     */
    static public BaseCallback defaultCallback = new DefaultCallback();

    protected String logTag = "TMCallback";

    /**
     * Overwritten with the request tag on each onResponse and passed to the hooks.
     */
    protected Object tag;

    protected Handler handler;

    public BaseCallback() {
        // handler has no initializer, so a main-looper Handler is always created here.
        if (handler == null)
            handler = new Handler(Looper.getMainLooper());
    }

    public abstract T parseBody(ResponseBody body) throws IOException;

    public void onComplete() {
    }

    public void onSuccess(Object data) {
    }

    public abstract void deliverError(Object tag, Throwable error);

    public abstract void deliverResponse(Object tag, Call call, T response);

    /**
     * Hook checked before parsing; returning false skips both parseBody and deliverResponse.
     */
    public boolean shouldParse(Object tag, ResponseBody rawData) {
        return true;
    }

    public void onStart(Object tag) {
    }

    public abstract void onError(Object tag, Throwable error);

    public void setTag(Object tag) {
        this.tag = tag;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        // When already on the main thread the error is delivered at once; otherwise it is posted,
        // so in this class onError for failures runs on the main thread.
        if (JsonBodies.isMainThread()) {
            onError(tag, ErrorMapper.map(e));
        } else {
            handler.post(new FailureDispatch(this, call, e));
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        if (call.isCanceled()) {
            // A canceled call is reported with code -200 and the request's tag.
            deliverError(call.request().tag(), new ErrorResult(null, -200, "已取消"));
        }
        tag = call.request().tag();
        if (shouldParse(tag, response.body())){
            try {
                T result = parseBody(response.body());
                deliverResponse(tag, call, result);
            } catch (Exception e) {
                e.printStackTrace();
                onError(tag, ErrorMapper.map(e));
            }
        }

    }

}
