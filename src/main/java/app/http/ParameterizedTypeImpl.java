/*
 * A hand-built ParameterizedType that lets Gson parse into a generic type chosen at run time, such
 * as HttpResultEntity with a given data class.
 */
package app.http;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * 带泛型参数的类型实现，用于按泛型解析返回结果
 */

public class ParameterizedTypeImpl implements ParameterizedType {

    private final Type rawType;
    private final Type[] typeArguments;

    public ParameterizedTypeImpl(Type rawType, Type[] typeArguments) {
        this.rawType = rawType;
        // A null argument array becomes an empty one, so getActualTypeArguments never returns
        // null.
        this.typeArguments = typeArguments != null ? typeArguments : new Type[0];
    }

    @Override
    public Type[] getActualTypeArguments() {
        return typeArguments;
    }

    @Override
    public Type getOwnerType() {

        return null;
    }

    @Override
    public Type getRawType() {

        return rawType;
    }
}
