/*
 * Gives an OkHttp Cookie an identity for equality and hashing built from name, domain, path,
 * secure and hostOnly. Two cookies differing only in value or expiry therefore compare equal. wrap
 * converts a whole collection in iteration order.
 */
package app.net.http;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import okhttp3.Cookie;

class CookieWrapper {

    private Cookie cookie;

    CookieWrapper(Cookie cookie) {
        this.cookie = cookie;
    }

    static List<CookieWrapper> wrap(Collection<Cookie> cookies) {
        List<CookieWrapper> wrappers = new ArrayList<>(cookies.size());
        for (Cookie cookie : cookies) {
            wrappers.add(new CookieWrapper(cookie));
        }
        return wrappers;
    }

    Cookie getCookie() {
        return cookie;
    }

    @Override
    public boolean equals(Object obj) {
        // Anything that is not a CookieWrapper, null included, is unequal.
        if(!(obj instanceof CookieWrapper)) {
            return false;
        }
        CookieWrapper rhs = (CookieWrapper) obj;
        return rhs.cookie.name().equals(this.cookie.name())
                && rhs.cookie.domain().equals(this.cookie.domain())
                && rhs.cookie.path().equals(this.cookie.path())
                && rhs.cookie.secure() == this.cookie.secure()
                && rhs.cookie.hostOnly() == this.cookie.hostOnly();
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields equals compares, so equal wrappers always get equal hashes;
        // each boolean contributes 0 for true and 1 for false.
        int hash = 17;
        hash = 31 * hash + cookie.name().hashCode();
        hash = 31 * hash + cookie.domain().hashCode();
        hash = 31 * hash + cookie.path().hashCode();
        hash = 31 * hash + (cookie.secure() ? 0 : 1);
        hash = 31 * hash + (cookie.hostOnly() ? 0 : 1);
        return hash;
    }
}
