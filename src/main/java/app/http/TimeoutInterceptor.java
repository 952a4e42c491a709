/*
 * Lets a request set its own connect, read and write timeouts, in whole seconds, through three
 * private headers. It strips those headers before the request goes on, and proceeds with the chain
 * adjusted to the chosen values.
 */
package app.http;

import android.text.TextUtils;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class TimeoutInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        // Defaults are the chain's millisecond timeouts cut down to whole seconds: 1500 ms becomes
        // 1 s, and 500 ms becomes 0, which OkHttp treats as no timeout.
        int connectTimeout = chain.connectTimeoutMillis() / 1000;
        int readTimeout = chain.readTimeoutMillis() / 1000;
        int writeTimeout = chain.writeTimeoutMillis() / 1000;
        Request request = chain.request();
        String connectTimeoutString = request.header("__connect_timeout");
        String readTimeoutString = request.header("__read_timeout");
        String writeTimeoutString = request.header("__write_timeout");

        // A non-numeric header stops parsing there. Values already parsed stay, later ones keep
        // the chain default, and the exception is only printed. For example, a bad connect header
        // leaves all three at their defaults.
        try {

            if (!TextUtils.isEmpty(connectTimeoutString)) {
                connectTimeout = Integer.parseInt(connectTimeoutString);
            }
            if (!TextUtils.isEmpty(readTimeoutString)) {
                readTimeout = Integer.parseInt(readTimeoutString);
            }
            if (!TextUtils.isEmpty(writeTimeoutString)) {
                writeTimeout = Integer.parseInt(writeTimeoutString);
            }
        } catch (Exception e) {
            e.printStackTrace();

        } finally {
            // Placed in finally so the control headers are removed whether or not parsing failed.
            request = request.newBuilder()
                    .removeHeader("__connect_timeout")
                    .removeHeader("__read_timeout")
                    .removeHeader("__write_timeout")
                    .build();
        }
        return chain
                .withConnectTimeout(connectTimeout, TimeUnit.SECONDS)
                .withReadTimeout(readTimeout, TimeUnit.SECONDS)
                .withWriteTimeout(writeTimeout, TimeUnit.SECONDS)
                .proceed(request);
    }
}
