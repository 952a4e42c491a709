/*
 * Creates each holder's custom data lazily, on first read. getCustomData hands the LazyProperty
 * field this holder and a static property reference. On the first call, LazyProperty calls the
 * subclass's createCustomData, passes the result to setCustomData and caches it. Later reads
 * return the cached value without calling either method again.
 */
package app.base.data;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public abstract class CustomDataHolder<T extends BaseCustomData> {

    // property reference handed to the delegate
    static final KProperty<Object>[] delegatedProperties;

    private final LazyProperty<T> customData = new LazyProperty<>();

    static {
        KProperty[] properties = new KProperty[1];
        PropertyReference1Impl reference = new PropertyReference1Impl(CustomDataHolder.class, "customData", "getCustomData()Lcn/pelnevik/lib/protocol/handler/BaseCustomData;", 0);
        Reflection.property1(reference);
        properties[0] = reference;
        delegatedProperties = properties;
    }

    public static final class LazyProperty<T extends BaseCustomData> implements kotlin.properties.ReadOnlyProperty<CustomDataHolder<T>, T> {

        private T value;

        @Override
        public T getValue(CustomDataHolder<T> thisRef, KProperty<?> property) {
            // If createCustomData returns null, this check stays true, so creation and
            // setCustomData run again on every read.
            if (value == null) {
                value = thisRef.createCustomData();
                thisRef.setCustomData(value);
            }

            return value;
        }
    }

    /**
     * 使用强大的委托创建
     */
    public final T getCustomData() {
        return customData.getValue(this, delegatedProperties[0]);
    }

    public abstract void setCustomData(T customData);

    public abstract T createCustomData();
}
