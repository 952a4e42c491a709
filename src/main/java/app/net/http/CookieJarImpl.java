/*
 * OkHttp cookie jar that keeps cookies in an in-memory CookieCache backed by a CookieStorage. The
 * constructor fills the cache from storage. Responses add every cookie to the cache but only
 * persistent ones to storage. Each request lookup drops expired cookies from both, then returns
 * those matching the URL's domain and path. Both jar methods are synchronized on the instance.
 */
package app.net.http;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

public class CookieJarImpl implements CookieStore {

    private CookieCache cookieCache;
    private CookieStorage storage;

    public CookieJarImpl(CookieCache cookieCache, CookieStorage storage) {
        this.cookieCache = cookieCache;
        this.storage = storage;
        // Storage is loaded before any request, so cookies persisted earlier are available to the
        // first loadForRequest.
        this.cookieCache.addAll(storage.loadAll());
    }

    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> removeCache = new ArrayList<>();
        List<Cookie> matchCache = new ArrayList<>();

        // Removing through the iterator avoids a ConcurrentModificationException during the loop;
        // removed cookies are collected so storage can drop them in one batch afterwards.
        Iterator<Cookie> cache = cookieCache.iterator();
        while (cache.hasNext()) {
            Cookie cookie = cache.next();
            if (isCookieExpired(cookie)) {
                removeCache.add(cookie);
                cache.remove();
            } else if (cookie.matches(url)) {
                matchCache.add(cookie);
            }
        }

        storage.removeAll(removeCache);
        return matchCache;
    }

    @Override
    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        // Add the cookies to the cache.

        cookieCache.addAll(cookies);

        // Persist non-transient cookies.

        Collection<Cookie> persistCookies = filterPersistent(cookies);
        storage.saveAll(persistCookies);
    }

    /**
     * Session cookies, where persistent() is false, stay only in the cache and are lost when the
     * jar is recreated.
     */
    private static List<Cookie> filterPersistent(List<Cookie> cookies) {
        List<Cookie> persistentCookies = new ArrayList<>();
        for (Cookie cookie : cookies) {
            if (cookie.persistent()) {
                persistentCookies.add(cookie);
            }
        }
        return persistentCookies;
    }

    /**
     * Expired only when the expiry is strictly before now; an expiresAt equal to the current time
     * still counts as live.
     */
    private static boolean isCookieExpired(Cookie cookie) {
        return cookie.expiresAt() < System.currentTimeMillis();
    }

}
