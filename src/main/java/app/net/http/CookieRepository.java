package app.net.http;

import android.content.Context;
import android.text.TextUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Recreated from its helpers SetCookieSource, SplitCookieFunction and NoopStringConsumer (the class
 * was missing from the tree). The response side of AddCookiesInterceptor: the name=value part of
 * each set-cookie header of a response is kept, joined by "; ", in the "cookie" preference that
 * AddCookiesInterceptor sends with the next requests.
 */
public class CookieRepository implements Interceptor {

    private Context context;

    public CookieRepository(Context context) {
        this.context = context;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        if (!response.headers("set-cookie").isEmpty()) {
            List<String> cookies = new ArrayList<>();
            Observable.create(new SetCookieSource(this, response))
                    .map(new SplitCookieFunction(this))
                    .doOnNext(cookies::add)
                    .subscribe(new NoopStringConsumer(this));
            context.getSharedPreferences("cookie", Context.MODE_PRIVATE).edit()
                    .putString("cookie", TextUtils.join("; ", cookies))
                    .apply();
        }
        return response;
    }
}
