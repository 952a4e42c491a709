package cn.pelnevik.www.covermedia.ui.widget.eventlist;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in written from its callers (the class was missing): one group of an expandable list, a
 * header item and its children. In the flat list the header is one row and each child one row.
 *
 * @param <G> header type
 * @param <C> child type
 */
public class EventGroup<G, C> {

    private G header;
    private final List<C> items = new ArrayList<>();

    public G getHeader() {
        return header;
    }

    public EventGroup<G, C> setHeader(G header) {
        this.header = header;
        return this;
    }

    public EventGroup<G, C> setGroupItem(G header) {
        return setHeader(header);
    }

    public void addItem(C item) {
        items.add(item);
    }

    public void addItems(List<? extends C> newItems) {
        items.addAll(newItems);
    }

    public C getItem(int index) {
        return items.get(index);
    }

    public void removeItem(int index) {
        items.remove(index);
    }

    /** The children. */
    public int getItemCount() {
        return items.size();
    }

    public int getChildCount() {
        return getItemCount();
    }

    /** Rows in the flat list: the header and the children. */
    public int getTotalSize() {
        return items.size() + 1;
    }
}
