/*
 * Base list adapter that holds its items in a list, creating an empty one on first read so counts
 * and lookups work before any data is set.
 */
package cn.pelnevik.lib.views.emoji;

import android.content.Context;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class ListDataAdapter<T> extends BaseAdapter {
    private Context context;
    private List<T> dataList;

    public ListDataAdapter(Context context) {
        this.context = context;
    }

    public List<T> getDataList() {
        if (this.dataList == null) {
            this.dataList = new ArrayList();
        }
        return this.dataList;
    }

    /**
     * Stores the list by reference and notifies observers so the attached view redraws.
     */
    public void setDataList(List<T> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return getDataList().size();
    }

    @Override
    public Object getItem(int position) {
        return getDataList().get(position);
    }

    @Override
    public long getItemId(int position) {
        return (long) position;
    }
}
