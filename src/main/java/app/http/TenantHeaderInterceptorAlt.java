/*
 * Behaves the same as TenantHeaderInterceptor: each request leaves with a single tenantId header
 * from the config's getTenantId, or "0" when there is no config.
 */
package app.http;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

final class TenantHeaderInterceptorAlt implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        String headerClientCode = "0";
        if (HttpManager.getConfig() != null) {
            headerClientCode = (HttpManager.getConfig()).getTenantId();
        }
        Request original = chain.request();
        // headerClientCode holds the tenant id; removing first replaces any tenantId the request
        // already had.
        Request request = original.newBuilder()
                .removeHeader("tenantId")
                .addHeader("tenantId", headerClientCode)
                .build();
        return chain.proceed(request);
    }
}
