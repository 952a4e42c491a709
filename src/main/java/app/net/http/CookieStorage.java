/*
 * Persistence contract behind CookieJarImpl: loadAll fills its cache at construction, saveAll
 * receives persistent cookies, removeAll receives expired ones.
 */
package app.net.http;

import java.util.Collection;
import java.util.List;

import okhttp3.Cookie;

public interface CookieStorage {

    List<Cookie> loadAll();

    void saveAll(Collection<Cookie> cookies);

    void removeAll(Collection<Cookie> cookies);
}
