/*
 * Sets the same headers as AuthHeaderInterceptor and writes the final request and the response it
 * gets back to the debug log. HttpManager adds it to the chain only in debug mode, in place of
 * AuthHeaderInterceptor. Any change to the header rules has to be made in both classes to keep
 * debug and release requests alike.
 */
package app.http;

import android.text.TextUtils;

import cn.pelnevik.lib.common.utils.Logger;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

class DebugLoggingInterceptor implements Interceptor {

    final HttpManager manager;

    DebugLoggingInterceptor(HttpManager manager) {
        this.manager = manager;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
            Request.Builder requestBuilder = null;
            // The branches match AuthHeaderInterceptor: the token header is set only when the
            // manager reports a non-empty token.
            if(TextUtils.isEmpty(manager.getToken())){
                requestBuilder = chain.request().newBuilder().removeHeader("User-Agent")
                        .addHeader("User-Agent", "newsreader-android")
                        .removeHeader("tenantId")
                        .addHeader("tenantId", HttpManager.config.getTenantId())
                        .addHeader("fmio_token", HttpManager.config.getFmioToken()==null?"":HttpManager.config.getFmioToken())
                        .addHeader("fmio_appid", HttpManager.config.getAppId()==null?"":HttpManager.config.getAppId());
            }else {
                requestBuilder = chain.request().newBuilder().removeHeader("User-Agent")
                        .addHeader("User-Agent", "newsreader-android")
                        .removeHeader("tenantId")
                        .addHeader("tenantId", HttpManager.config.getTenantId())
                        .removeHeader("token")
                        .addHeader("token", manager.getToken())
                        .addHeader("fmio_token", HttpManager.config.getFmioToken()==null?"":HttpManager.config.getFmioToken())
                        .addHeader("fmio_appid", HttpManager.config.getAppId()==null?"":HttpManager.config.getAppId());
            }
            Request request = requestBuilder.build();


        // Logged after the headers are set, so the log shows the request as it is passed on.
        Logger.debug(HttpManager.tag, "request:" + request.toString());

        Response response = chain.proceed(request);
        // An exception while logging the response is caught and printed, so it does not take the
        // place of the response returned to the caller.
        try {
            Logger.debug(HttpManager.tag, "response all:" + response.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return response;
    }
}
