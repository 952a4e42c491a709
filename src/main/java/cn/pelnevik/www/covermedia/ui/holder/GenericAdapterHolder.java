/*
 * Typed base holder that stores the owning adapter and requires each subclass to bind one item of
 * type T, given a context and a position.
 */
package cn.pelnevik.www.covermedia.ui.holder;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class GenericAdapterHolder<T> extends BaseViewHolder {

    RecyclerView.Adapter adapter;


    public GenericAdapterHolder(View itemView, RecyclerView.Adapter adapter) {
        super(itemView);
        this.adapter = adapter;
    }

    public abstract void bind(Context context, T item, int pos);
}
