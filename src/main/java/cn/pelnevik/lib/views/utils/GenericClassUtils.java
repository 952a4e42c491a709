package cn.pelnevik.lib.views.utils;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Recreated from its callers (the class was missing from the tree), which reach it through
 * Companion as a Kotlin object would be.
 */
public class GenericClassUtils {

    public static final Companion Companion = new Companion();

    public static final class Companion {

        private Companion() {
        }

        /**
         * The class of the first type argument of the nearest parameterized superclass of cls,
         * for example B for "class D extends Base<B>"; null when no superclass has one.
         */
        public Class getGenericClass(Class cls) {
            for (Class c = cls; c != null && c != Object.class; c = c.getSuperclass()) {
                Type type = c.getGenericSuperclass();
                if (type instanceof ParameterizedType) {
                    Type arg = ((ParameterizedType) type).getActualTypeArguments()[0];
                    if (arg instanceof Class) {
                        return (Class) arg;
                    }
                    if (arg instanceof ParameterizedType) {
                        return (Class) ((ParameterizedType) arg).getRawType();
                    }
                }
            }
            return null;
        }
    }
}
