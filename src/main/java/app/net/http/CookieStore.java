/*
 * CookieJar subtype that adds no methods; CookieJarImpl implements it, so it can be handed to
 * OkHttp as a cookie jar.
 */
package app.net.http;

import okhttp3.CookieJar;

public interface CookieStore extends CookieJar {

}
