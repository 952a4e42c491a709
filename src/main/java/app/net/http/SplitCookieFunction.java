/*
 * Keeps only the part of a cookie string before the first ';'. For example, "sid=abc; Path=/;
 * HttpOnly" becomes "sid=abc", and a string with no ';' comes back whole.
 */
package app.net.http;

import io.reactivex.functions.Function;

class SplitCookieFunction implements Function<String, String> {

    final CookieRepository outer;

    SplitCookieFunction(CookieRepository outer) {
        this.outer = outer;
    }

    @Override
    public String apply(String v) {
        String[] array = v.split(";");
        return array[0];
    }
}
