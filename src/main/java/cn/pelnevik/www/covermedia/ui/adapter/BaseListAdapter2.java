/*
 * A generic RecyclerView adapter base that keeps a typed item list and hands view holder creation
 * and binding to subclasses through createItemHolder and bindItemHolder. The list is created
 * lazily as an empty ArrayList, so the item count is 0 before any setItems call. setItems swaps
 * the list and signals a full data change. The RecyclerView passed to the constructor is kept only
 * to supply a Context.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.pelnevik.www.covermedia.ui.holder.GenericAdapterHolder;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseListAdapter2<T> extends RecyclerView.Adapter<GenericAdapterHolder> {

    private List<T> items;
    private RecyclerView recyclerView;

    public BaseListAdapter2(RecyclerView view) {
        recyclerView = view;
    }

    @Override
    public int getItemCount() {
        // Goes through getItems so a list that was never set counts as empty instead of throwing.
        return getItems().size();
    }

    public abstract void bindItemHolder(GenericAdapterHolder holder, int position);

    public void setItems(List<T> items) {
        // The caller's list is stored as is, so later edits to it are not announced to the
        // RecyclerView.
        this.items = items;
        notifyDataSetChanged();
    }

    public void setData(List<T> items) {
        setItems(items);
    }

    @Override
    public GenericAdapterHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(GenericAdapterHolder holder, int position) {
        bindItemHolder(holder, position);
    }

    public abstract GenericAdapterHolder createItemHolder(ViewGroup parent, int viewType);

    public Context getContext() {
        return recyclerView.getContext();
    }

    public List<T> getItems() {
        if (items == null) {
            items = new ArrayList<>();
        }
        return items;
    }
}
