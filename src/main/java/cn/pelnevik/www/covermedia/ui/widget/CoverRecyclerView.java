/*
 * A FrameLayout that wraps a vertical RecyclerView in a SwipeRefreshLayout. The pull handler and
 * the adapter callback are helper objects that are handed this view, and they reach the adapter
 * and refresh listener through its package-level fields.
 */
package cn.pelnevik.www.covermedia.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.pelnevik.www.covermedia.ui.adapter.AbstractRecyclerAdapter;

/**
 * Stand-in written from its helper classes (the class was missing): a pull-to-refresh list for
 * an AbstractRecyclerAdapter. A pull marks the adapter refreshing and calls the refresh listener
 * (RecyclerRefreshListener).
 */
public class CoverRecyclerView extends FrameLayout {

    /**
     * These fields stay visible within the package so the helper classes can read them. They are
     * null until setAdapter and setRefreshListener are called.
     */
    AbstractRecyclerAdapter adapter;
    SwipeRefreshLayout.OnRefreshListener refreshListener;

    private final SwipeRefreshLayout swipeRefreshLayout;
    private final RecyclerView recyclerView;

    public CoverRecyclerView(Context context) {
        this(context, null);
    }

    public CoverRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        swipeRefreshLayout = new SwipeRefreshLayout(context);
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        swipeRefreshLayout.addView(recyclerView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The pull handler holds this view rather than a listener, so setRefreshListener may be
        // called before or after this point.
        swipeRefreshLayout.setOnRefreshListener(new RecyclerRefreshListener(this));
        addView(swipeRefreshLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setAdapter(AbstractRecyclerAdapter adapter) {
        this.adapter = adapter;
        // The adapter must be non-null. Its callback is bound to this view before the list shows
        // it.
        adapter.setCallback(new CoverRecyclerAdapterListener(this));
        recyclerView.setAdapter(adapter);
    }

    public void setRefreshListener(SwipeRefreshLayout.OnRefreshListener refreshListener) {
        this.refreshListener = refreshListener;
    }
}
