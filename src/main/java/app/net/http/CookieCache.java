package app.net.http;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import okhttp3.Cookie;

/**
 * Recreated from its caller CookieJarImpl (the class was missing from the tree). The cookies held
 * in memory, one per name, domain, path and flags (CookieWrapper's identity): a cookie added again
 * replaces the one held. The iterator gives the cookies and removes through to the cache.
 */
public class CookieCache implements Iterable<Cookie> {

    private final Set<CookieWrapper> cookies = new HashSet<>();

    public void addAll(Collection<Cookie> newCookies) {
        for (CookieWrapper cookie : CookieWrapper.wrap(newCookies)) {
            this.cookies.remove(cookie);
            this.cookies.add(cookie);
        }
    }

    @Override
    public Iterator<Cookie> iterator() {
        return new CookieIterator(cookies.iterator());
    }

    private static class CookieIterator implements Iterator<Cookie> {

        private final Iterator<CookieWrapper> iterator;

        CookieIterator(Iterator<CookieWrapper> iterator) {
            this.iterator = iterator;
        }

        @Override
        public boolean hasNext() {
            return iterator.hasNext();
        }

        @Override
        public Cookie next() {
            return iterator.next().getCookie();
        }

        @Override
        public void remove() {
            iterator.remove();
        }
    }
}
