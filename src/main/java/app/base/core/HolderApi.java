/*
 * Declares an interface whose constant field holds the one Singleton instance.
 */
package app.base.core;

public interface HolderApi {

    Singleton holder = Singleton.instance;

    final class Singleton {
        static final Singleton instance = new Singleton();
        private Singleton() {}
    }
}
