/*
 * Declares an abstract base, bound to CustomDataHolder types, that exposes one shared Sentinel
 * instance for all code to use.
 */
package app.base.core;

import app.base.data.CustomDataHolder;

public abstract class BaseHolder<T extends CustomDataHolder<?>> implements HolderApi {

    public static final class Sentinel {
        private Sentinel() {
        }
    }

    public static final Sentinel sentinel = new Sentinel();
}
