package cn.pelnevik.www.covermedia.ui.widget.eventlist;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in written from its callers (the class was missing): the groups of an expandable list in
 * order, and the mapping between groups and flat list positions. Asking for a group index that
 * does not exist yet creates the groups up to it.
 *
 * @param <G> header type
 * @param <C> child type
 */
public class EventListData<G, C> {

    private final List<EventGroup<G, C>> groups = new ArrayList<>();

    public EventGroup<G, C> getGroup(int index) {
        while (groups.size() <= index) {
            groups.add(new EventGroup<G, C>());
        }
        return groups.get(index);
    }

    public EventGroup<G, C> addGroup(int index) {
        return getGroup(index);
    }

    public int getGroupCount() {
        return groups.size();
    }

    /** Flat position of the group's header row. */
    public int getGroupPosition(EventGroup<G, C> group) {
        int position = 0;
        for (EventGroup<G, C> g : groups) {
            if (g == group) {
                return position;
            }
            position += g.getTotalSize();
        }
        return -1;
    }

    public int getFlatPosition(EventGroup<G, C> group) {
        return getGroupPosition(group);
    }

    /** Rows in the flat list. */
    public int getTotalSize() {
        int size = 0;
        for (EventGroup<G, C> g : groups) {
            size += g.getTotalSize();
        }
        return size;
    }

    /** The group a flat position falls in. */
    int groupIndexAt(int flatPosition) {
        int position = 0;
        for (int i = 0; i < groups.size(); i++) {
            int size = groups.get(i).getTotalSize();
            if (flatPosition < position + size) {
                return i;
            }
            position += size;
        }
        return -1;
    }

    /** The child index of a flat position inside its group, -1 for the header row. */
    int childIndexAt(int flatPosition) {
        int group = groupIndexAt(flatPosition);
        return flatPosition - getGroupPosition(groups.get(group)) - 1;
    }
}
