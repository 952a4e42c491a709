/*
 * OkHttp interceptor that stamps every request with a tenantId header taken from HttpManager's
 * config, or "0" when no config is set.
 */
package app.http;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

final class TenantHeaderInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        String headerTenantId = "0";
        if (HttpManager.getConfig() != null) {
            headerTenantId = (HttpManager.getConfig()).getTenantId();
        }
        Request original = chain.request();
        // Removing before adding leaves exactly one tenantId header even when the caller already
        // set one.
        Request request = original.newBuilder()
                .removeHeader("tenantId")
                .addHeader("tenantId", headerTenantId)
                .build();
        return chain.proceed(request);
    }
}
