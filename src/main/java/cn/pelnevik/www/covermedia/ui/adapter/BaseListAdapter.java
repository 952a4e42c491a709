/*
 * Base for ListView-style adapters that keeps one list of items and answers count, item and id
 * lookups from it, so subclasses only supply the row views.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.content.Context;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseListAdapter<T> extends BaseAdapter {

    private List<T> items;

    private Context context;

    public BaseListAdapter(Context context){
        this.context = context;
    }

    /**
     * Creates an empty list on first access, so count and lookups work before any items are set
     * and after setItems(null).
     */
    public List<T> getItems() {
        if (items == null) {
            items = new ArrayList<>();
        }
        return items;
    }

    public void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return getItems().size();
    }

    @Override
    public Object getItem(int position) {
        return getItems().get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
