/*
 * Observable source that emits each Set-Cookie header value of one response, in header order, on
 * the subscribing thread; a response with no such header emits nothing.
 */
package app.net.http;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import okhttp3.Response;

class SetCookieSource implements ObservableOnSubscribe<String> {

    final CookieRepository outer;
    final Response response;

    SetCookieSource(CookieRepository outer, Response response) {
        this.outer = outer;
        this.response = response;
    }

    @Override
    public void subscribe(ObservableEmitter<String> emitter) {
        // OkHttp matches header names case-insensitively, so "set-cookie" also finds "Set-Cookie".
        for (String cookie : response.headers("set-cookie")) {
            emitter.onNext(cookie);
        }
    }
}
