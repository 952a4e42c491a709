package cn.pelnevik.www.covermedia.callback;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Page lifecycle hooks, plus binding and unbinding of the page's RecyclerView list.
 */
public interface PageViewListener {
    void onPageAttach(Context context);
    void onPageRefresh();
    void onPageStart();
    void onPageStop();
    void onPageDestroy();

    void onListBind(RecyclerView recyclerView);
    void onListUnbind(RecyclerView recyclerView);
}
