/*
 * No-op callback behind BaseCallback.defaultCallback. It ignores the parsed body and the delivery
 * hooks, and ends errors in onComplete. It also overrides both OkHttp entry points: failures are
 * handled on the calling thread instead of being posted, and each response is closed however
 * parsing ends.
 */
package app.net.http;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;
import okhttp3.ResponseBody;

final class DefaultCallback extends BaseCallback {

    @Override
    public Object parseBody(ResponseBody body) {
        return body;
    }

    @Override
    public void onSuccess(Object r) {
        super.onSuccess(r);
        onComplete();
    }

    @Override
    public void deliverError(Object tag, Throwable e) {

    }

    @Override
    public void deliverResponse(Object tag, Call call, Object o) {

    }

    @Override
    public void onError(Object tag, Throwable e) {
        onComplete();
    }

    @Override
    public void onFailure(Call call, IOException e) {
        onError(call.request().tag(), ErrorMapper.map(e));
    }

    @Override
    public void onResponse(Call call, Response response) {
        try {
            parseBody(response.body());
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Closing in finally releases the response even when parsing throws; parseBody here
            // returns the body untouched, so nothing is read from it.
            response.close();
        }
    }
}
