package cn.pelnevik.www.covermedia.util;

import cn.pelnevik.www.covermedia.ui.adapter.BaseSuperRecyclerViewAdapter;

import java.util.List;

/**
 * Recreated from its callers (the class was missing from the tree). After an item of the list was
 * changed in place (follow, like), redraws its row; an item that is not in the list redraws the
 * whole list. The several names are the ones the callers use.
 */
public class AdapterUpdateUtil {

    public static <T> void update(T item, BaseSuperRecyclerViewAdapter<T> adapter) {
        if (adapter == null) {
            return;
        }
        List<T> items = adapter.getItems();
        int position = items == null ? -1 : items.indexOf(item);
        if (position >= 0) {
            adapter.refreshItem(position);
        } else {
            adapter.notifyDataChanged();
        }
    }

    public static <T> void refreshPraiseItem(T item, BaseSuperRecyclerViewAdapter<T> adapter) {
        update(item, adapter);
    }

    public static <T> void refreshFollowItem(T item, BaseSuperRecyclerViewAdapter<T> adapter) {
        update(item, adapter);
    }

    public static <T> void notifyFollowChanged(T item, BaseSuperRecyclerViewAdapter<T> adapter) {
        update(item, adapter);
    }

    public static <T> void notifyLikeChanged(T item, BaseSuperRecyclerViewAdapter<T> adapter) {
        update(item, adapter);
    }
}
