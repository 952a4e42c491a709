package app.http;

import cn.pelnevik.lib.common.utils.Logger;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Recreated from its caller (the class was missing from the tree). In the debug client, logs the
 * url and the body of each response (up to 1 MB, read from a peeked copy, so the caller still gets
 * the whole body).
 */
class ResponseInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        Logger.debug(HttpManager.tag, "response " + response.request().url() + ": "
                + response.peekBody(1024L * 1024L).string());
        return response;
    }
}
