/*
 * Adds the stored cookie string as a "cookie" header on each outgoing request. intercept reads the
 * value from the private "cookie" preferences file and pushes it through Observable.just into
 * CookieHeaderConsumer, which rewrites its language part and adds the header to the request
 * builder before the request proceeds.
 */
package app.net.http;

import android.content.Context;

import java.io.IOException;

import io.reactivex.Observable;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class AddCookiesInterceptor implements Interceptor {

    private Context context;
    /**
     * Package-private so CookieHeaderConsumer can read it through its owner reference.
     */
    String language;

    public AddCookiesInterceptor(Context context, String language) {
        this.context = context;
        this.language = language;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        if (chain == null)
            TmLogger.info("TM", "Addchain == null");
        final Request.Builder builder = chain.request().newBuilder();
        // Observable.just with no scheduler delivers the value synchronously on this thread, so
        // the header is on the builder before build() runs below. A missing preference yields the
        // empty default, which goes through the same consumer.
        Observable.just(context.getSharedPreferences("cookie", Context.MODE_PRIVATE)
                .getString("cookie", ""))
                .subscribe(new CookieHeaderConsumer(this, builder));
        return chain.proceed(builder.build());
    }
}
