/*
 * Sets common headers on each request passing through the OkHttp chain, then hands the rebuilt
 * request on. The token comes from the HttpManager this interceptor was built with. The tenant and
 * fmio values come from the static HttpManager.config, so HttpManager.init must have set that
 * config before the first request.
 */
package app.http;

import android.text.TextUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

class AuthHeaderInterceptor implements Interceptor {

    /**
     * Supplies the token. Its getToken returns an empty string when none is configured, and that
     * selects the first branch below.
     */
    final HttpManager manager;

    AuthHeaderInterceptor(HttpManager manager) {
        this.manager = manager;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder requestBuilder = null;
        if(TextUtils.isEmpty(manager.getToken())){
            // User-Agent and tenantId are removed before being added, so any value the caller set
            // is replaced. The fmio headers are only added, and a null fmio value is sent as an
            // empty string.
            requestBuilder = chain.request().newBuilder().removeHeader("User-Agent")
                    .addHeader("User-Agent", "newsreader-android")
                    .removeHeader("tenantId")
                    .addHeader("tenantId", HttpManager.config.getTenantId())
                    .addHeader("fmio_token", HttpManager.config.getFmioToken()==null?"":HttpManager.config.getFmioToken())
                    .addHeader("fmio_appid", HttpManager.config.getAppId()==null?"":HttpManager.config.getAppId());
        }else {
            // Same headers as above plus token, which is also removed first so that the request
            // carries a single token value.
            requestBuilder = chain.request().newBuilder().removeHeader("User-Agent")
                    .addHeader("User-Agent", "newsreader-android")
                    .removeHeader("tenantId")
                    .addHeader("tenantId", HttpManager.config.getTenantId())
                    .removeHeader("token")
                    .addHeader("token", manager.getToken())
                    .addHeader("fmio_token", HttpManager.config.getFmioToken()==null?"":HttpManager.config.getFmioToken())
                    .addHeader("fmio_appid",HttpManager.config.getAppId()==null?"":HttpManager.config.getAppId());
        }
        Request request = requestBuilder.build();
        return chain.proceed(request);
    }
}
