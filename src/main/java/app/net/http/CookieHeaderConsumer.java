/*
 * Rewrites a stored cookie string so its lang value matches the interceptor's language, then adds
 * it as a "cookie" header on the request being built.
 */
package app.net.http;

import io.reactivex.functions.Consumer;

import okhttp3.Request;

class CookieHeaderConsumer implements Consumer<String> {

    final AddCookiesInterceptor owner;
    final Request.Builder requestBuilder;

    CookieHeaderConsumer(AddCookiesInterceptor owner, Request.Builder requestBuilder) {
        this.owner = owner;
        this.requestBuilder = requestBuilder;
    }

    @Override
    public void accept(String v) {
        String val = v;
        // replace changes every occurrence; with language "fr", "sid=1; lang=en" becomes "sid=1;
        // lang=fr".
        if (val.contains("lang=ch"))
            val = val.replace("lang=ch", "lang=" + owner.language);
        if (val.contains("lang=en"))
            val = val.replace("lang=en", "lang=" + owner.language);
        TmLogger.info("TM", "AddCookiesInterceptor: " + val);
        // addHeader appends rather than replacing any cookie header already on the builder.
        requestBuilder.addHeader("cookie", val);
    }
}
