/*
 * Plain RecyclerView holder that wraps an item view and keeps the KeywordAdapter passed to it,
 * adding no binding logic of its own.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

class ListHolderWrapper extends RecyclerView.ViewHolder {
    final SearchHotwordAdapter.KeywordAdapter adapter;

    ListHolderWrapper(SearchHotwordAdapter.KeywordAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
    }

}
