/*
 * Keeps one instance of each CustomDataHolder implementation that ServiceLoader finds. The map is
 * filled once, in the static initializer, and get fetches an entry by its exact class.
 */
package app.base.registry;

import app.base.data.CustomDataHolder;

import java.util.HashMap;
import java.util.ServiceLoader;

public final class ServiceLocator {

    public final static ServiceLocator instance = new ServiceLocator();
    private ServiceLocator() {
    }

    private static final HashMap<Class<? extends CustomDataHolder<?>>, CustomDataHolder<?>> services = new HashMap<>();

    static {
        // The services are the ones registered for autoService, in META-INF/services.
        for (CustomDataHolder<?> service : ServiceLoader.load(CustomDataHolder.class, CustomDataHolder.class.getClassLoader())) {
            // Keys are the concrete runtime classes, so a lookup by a superclass finds nothing.
            services.put((Class<? extends CustomDataHolder<?>>) service.getClass(), service);
        }
    }

    public final static <T extends CustomDataHolder<?>> T get(Class<T> clazz) {
        return instance.find(clazz);
    }

    private final <T extends CustomDataHolder<?>> T find(Class<T> clazz) {
        CustomDataHolder<?> nullable = services.get(clazz);

        // A class with no registered instance makes the lookup throw NullPointerException, naming
        // the class's simple name.
        if (nullable == null) {
            services.remove(clazz);
            throw new NullPointerException("请确认是否有" + clazz.getSimpleName() + "进行了autoService");
        }
        return (T) nullable;
    }
}
