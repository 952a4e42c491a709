/*
 * Consumer that discards every string it receives; it only holds a reference to a
 * CookieRepository.
 */
package app.net.http;

import io.reactivex.functions.Consumer;

class NoopStringConsumer implements Consumer<String> {

    final CookieRepository outer;

    NoopStringConsumer(CookieRepository outer) {
        this.outer = outer;
    }

    @Override
    public void accept(String v) {

    }
}
