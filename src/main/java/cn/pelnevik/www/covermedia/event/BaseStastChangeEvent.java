package cn.pelnevik.www.covermedia.event;

/**
 * A state change of one item, identified by its id and its type.
 */
public class BaseStastChangeEvent<T> extends BaseEvent<T> {

    private long id;
    private int type;

    public BaseStastChangeEvent(long id, int type) {
        this.id = id;
        this.type = type;
    }

    public long getId() {
        return id;
    }

    public int getType() {
        return type;
    }
}
