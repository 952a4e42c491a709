package app.base.data;

import f.f.b.m;
import f.f.b.u;
import f.j.j_2;

public abstract class CustomDataHolder<T extends BaseCustomData> {

    // property reference handed to the delegate
    static final j_2<Object>[] delegatedProperties;

    /**
     * Each holder has its own lazy property, so data is created once per holder, not once per
     * class.
     */
    private final LazyProperty<T> customData = new LazyProperty<>();

    static {
        // A one-entry array holding the reference to the customData property, which is passed to
        // the delegate on every read.
        j_2[] properties = new j_2[1];
        m reference = new m(CustomDataHolder.class, "customData", "getCustomData()Lcn/pelnevik/lib/protocol/handler/BaseCustomData;", 0);
        u.a(reference);
        properties[0] = reference;
        delegatedProperties = properties;
    }

    public static final class LazyProperty<T extends BaseCustomData> implements f.g.b_2<CustomDataHolder<T>, T> {

        private T value;

        @Override
        public T a(CustomDataHolder<T> thisRef, j_2<?> property) {
            // The first read creates the data and then stores it through setCustomData. If
            // createCustomData returns null, the next read calls it again.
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
        // Always index 0, the only entry in delegatedProperties.
        return customData.a(this, delegatedProperties[0]);
    }

    public abstract void setCustomData(T customData);

    public abstract T createCustomData();
}
