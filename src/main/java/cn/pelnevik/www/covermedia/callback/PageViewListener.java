/*
 * Lifecycle and list hooks for a page. Implementations supply the seven abstract methods. Each
 * default method forwards one more hook name to one of them: the page hooks go to onPageRefresh or
 * onPageStop, and the list hooks go to onListBind.
 */
package cn.pelnevik.www.covermedia.callback;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

public interface PageViewListener {
    void onPageAttach(Context context);
    void onPageRefresh();
    void onPageStart();
    void onPageStop();
    void onPageDestroy();

    void onListBind(RecyclerView recyclerView);
    void onListUnbind(RecyclerView recyclerView);

    // Other names the pages call these hooks by.
    default void onPageVisible() { onPageRefresh(); }
    /**
     * Hiding a page is handled the same way as stopping it.
     */
    default void onPageHidden() { onPageStop(); }
    default void refreshAdapter() { onPageRefresh(); }
    /**
     * All list events pass the same RecyclerView to onListBind, so one rebinding routine covers
     * scroll idle, collapse, expand and tracking.
     */
    default void refreshVisibleItems(RecyclerView recyclerView) { onListBind(recyclerView); }
    default void track(RecyclerView recyclerView) { onListBind(recyclerView); }
    default void onScrollIdle(RecyclerView recyclerView) { onListBind(recyclerView); }
    default void onCollapsed(RecyclerView recyclerView) { onListBind(recyclerView); }
    default void onExpanded(RecyclerView recyclerView) { onListBind(recyclerView); }
}
