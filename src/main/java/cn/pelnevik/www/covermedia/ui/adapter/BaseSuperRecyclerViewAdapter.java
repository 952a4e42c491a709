package cn.pelnevik.www.covermedia.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cn.pelnevik.www.covermedia.ui.holder.BaseViewHolder;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in written from its subclasses and callers (the class was missing): the adapter of a
 * SuperRecyclerView. It keeps the item list, creates and binds rows through the hooks its
 * subclasses override, reports item clicks, and asks for more when the list is scrolled to its end.
 * Subclasses override the same hook under different names; each name delegates to the next, so
 * whichever one a subclass overrides is the one used. The load-more footer is a separate adapter
 * owned by SuperRecyclerView, so positions here are always item indices.
 *
 * @param <T> item type
 */
public abstract class BaseSuperRecyclerViewAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** Rows left below the last visible one when more is asked for. */
    private static final int LOAD_MORE_THRESHOLD = 2;

    private final WeakReference<SuperRecyclerView> recyclerViewRef;
    private final Context context;
    private List<T> items;
    private OnLoadMoreListener onLoadMoreListener;
    private OnScrollStateChangedListener onScrollStateChangedListener;

    public BaseSuperRecyclerViewAdapter(SuperRecyclerView superRecyclerView) {
        this.recyclerViewRef = new WeakReference<>(superRecyclerView);
        this.context = superRecyclerView.getContext();
    }

    public Context getContext() {
        return context;
    }

    // ---- the view ----

    public WeakReference<SuperRecyclerView> getRecyclerViewRef() {
        return recyclerViewRef;
    }

    public WeakReference<SuperRecyclerView> getSuperRecyclerViewRef() {
        return getRecyclerViewRef();
    }

    public WeakReference<SuperRecyclerView> getViewRef() {
        return getRecyclerViewRef();
    }

    public WeakReference<SuperRecyclerView> getListRef() {
        return getRecyclerViewRef();
    }

    // ---- the items ----

    /** The list is created lazily, so counts and lookups never see null. */
    public List<T> getItems() {
        if (items == null) {
            items = new ArrayList<>();
        }
        return items;
    }

    public List<T> getData() {
        return getItems();
    }

    public List<T> getDataList() {
        return getItems();
    }

    public List<T> getList() {
        return getItems();
    }

    public T getItem(int position) {
        return getItems().get(position);
    }

    public int getDataCount() {
        return getItems().size();
    }

    @Override
    public int getItemCount() {
        return getItems().size();
    }

    /** Replaces the items (the given list itself is kept) and redraws. */
    public void setItems(List<T> newItems) {
        items = newItems;
        notifyDataSetChanged();
    }

    public void setData(List<T> newItems) {
        setItems(newItems);
    }

    public void setList(List<T> newItems) {
        setItems(newItems);
    }

    public void setAll(List<T> newItems) {
        setItems(newItems);
    }

    public void replaceData(List<T> newItems) {
        setItems(newItems);
    }

    public void updateItems(List<T> newItems) {
        setItems(newItems);
    }

    /** Replaces the items and tells the view whether there are more pages. */
    public void setItems(List<T> newItems, boolean hasMore) {
        setItems(newItems);
        setLoadMore(hasMore);
    }

    public void setData(List<T> newItems, boolean hasMore) {
        setItems(newItems, hasMore);
    }

    /** Appends the items after the current ones. */
    public void addItems(List<T> newItems) {
        if (newItems == null || newItems.isEmpty()) {
            return;
        }
        int start = getItems().size();
        getItems().addAll(newItems);
        notifyItemRangeInserted(start, newItems.size());
    }

    public void addData(List<T> newItems) {
        addItems(newItems);
    }

    public void appendData(List<T> newItems) {
        addItems(newItems);
    }

    public void appendItems(List<T> newItems) {
        addItems(newItems);
    }

    public void addAll(List<T> newItems) {
        addItems(newItems);
    }

    public void addList(List<T> newItems) {
        addItems(newItems);
    }

    /** Appends the items and tells the view whether there are more pages. */
    public void addItems(List<T> newItems, boolean hasMore) {
        addItems(newItems);
        setLoadMore(hasMore);
    }

    public void addData(List<T> newItems, boolean hasMore) {
        addItems(newItems, hasMore);
    }

    private void setLoadMore(boolean hasMore) {
        SuperRecyclerView view = recyclerViewRef.get();
        if (view != null) {
            view.setLoadMore(hasMore);
        }
    }

    public void notifyDataChanged() {
        notifyDataSetChanged();
    }

    public void notifyChanged() {
        notifyDataSetChanged();
    }

    public void notifyItemRemovedAt(int position) {
        notifyItemRemoved(position);
    }

    public void refreshItem(int position) {
        notifyItemChanged(position);
    }

    // ---- item type: getItemViewType -> getItemType -> ... -> 0 ----

    @Override
    public int getItemViewType(int position) {
        return getItemType(position);
    }

    public int getItemType(int position) {
        return getItemViewTypeAt(position);
    }

    public int getItemViewTypeAt(int position) {
        return getItemKind(position);
    }

    public int getItemKind(int position) {
        return getViewType(position);
    }

    public int getViewType(int position) {
        return getViewKind(position);
    }

    public int getViewKind(int position) {
        return getMyItemViewType(position);
    }

    public int getMyItemViewType(int position) {
        return getContentItemViewType(position);
    }

    public int getContentItemViewType(int position) {
        return 0;
    }

    // ---- holder creation: onCreateViewHolder -> onCreateItemHolder -> ... ----

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateItemHolder(parent, viewType);
    }

    public BaseViewHolder onCreateItemHolder(ViewGroup parent, int viewType) {
        return onCreateItemViewHolder(parent, viewType);
    }

    public BaseViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public BaseViewHolder createHolder(ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }

    public BaseViewHolder createItemHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    public BaseViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return onCreateMyViewHolder(parent, viewType);
    }

    /** The end of the chain: a subclass overrides one of the creation hooks. */
    public BaseViewHolder onCreateMyViewHolder(ViewGroup parent, int viewType) {
        throw new UnsupportedOperationException(getClass().getName() + " creates no holder for type " + viewType);
    }

    // ---- binding: onBindViewHolder -> onBindHolder -> ... ----

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final RecyclerView.ViewHolder boundHolder = holder;
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int current = boundHolder.getBindingAdapterPosition();
                if (current != RecyclerView.NO_POSITION) {
                    handleItemClick(v, current);
                }
            }
        });
        onBindViewHolder((BaseViewHolder) holder, position);
    }

    public void onBindViewHolder(BaseViewHolder holder, int position) {
        onBindHolder(holder, position);
    }

    public void onBindHolder(BaseViewHolder holder, int position) {
        onBindItemHolder(holder, position);
    }

    public void onBindItemHolder(BaseViewHolder holder, int position) {
        onBindItemViewHolder(holder, position);
    }

    public void onBindItemViewHolder(BaseViewHolder holder, int position) {
        bindViewHolder(holder, position);
    }

    public void bindViewHolder(BaseViewHolder holder, int position) {
        bindHolder(holder, position);
    }

    public void bindHolder(BaseViewHolder holder, int position) {
        bindItemHolder(holder, position);
    }

    public void bindItemHolder(BaseViewHolder holder, int position) {
        bindItemViewHolder(holder, position);
    }

    public void bindItemViewHolder(BaseViewHolder holder, int position) {
        onBindMyViewHolder(holder, position);
    }

    /** The end of the chain: a subclass overrides one of the binding hooks. */
    public void onBindMyViewHolder(BaseViewHolder holder, int position) {
    }

    // ---- item clicks ----

    public void handleItemClick(View view, int position) {
        onItemClick(view, position);
    }

    /** Passes the click to the view's item click listener; subclasses add their own handling. */
    public void onItemClick(View view, int position) {
        SuperRecyclerView recyclerView = recyclerViewRef.get();
        if (recyclerView != null && recyclerView.getItemClickListener() != null) {
            recyclerView.getItemClickListener().onItemClick(view, position);
        }
    }

    // ---- load more ----

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }

    public OnLoadMoreListener getLoadMoreListener() {
        return onLoadMoreListener;
    }

    public void setOnScrollStateChangedListener(OnScrollStateChangedListener listener) {
        this.onScrollStateChangedListener = listener;
    }

    /** Whether a scroll to the end may ask for more; a subclass can refuse. */
    public boolean shouldLoadMore() {
        return !isLastPage();
    }

    public boolean isLastPage() {
        return false;
    }

    public boolean isClickLoadMoreEnabled() {
        return false;
    }

    /** Watches the list for a scroll to its end. */
    public void addScrollListener(RecyclerView recyclerView) {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView rv, int newState) {
                if (onScrollStateChangedListener != null) {
                    onScrollStateChangedListener.onScrollStateChanged(rv, newState);
                }
            }

            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                if (dy > 0) {
                    checkLoadMore(rv);
                }
            }
        });
    }

    /** After a layout pass: a list too short to scroll still asks for more. */
    public void onLayoutChildrenCompleted() {
        final SuperRecyclerView view = recyclerViewRef.get();
        if (view != null) {
            view.post(new Runnable() {
                @Override
                public void run() {
                    checkLoadMore(view.getRecyclerView());
                }
            });
        }
    }

    public void onLayoutChildrenFinished() {
        onLayoutChildrenCompleted();
    }

    void checkLoadMore(RecyclerView rv) {
        SuperRecyclerView view = recyclerViewRef.get();
        if (view == null || onLoadMoreListener == null || !view.canLoadMore() || !shouldLoadMore()) {
            return;
        }
        if (lastVisiblePosition(rv.getLayoutManager()) >= getItemCount() - 1 - LOAD_MORE_THRESHOLD) {
            view.startLoadMore();
            onLoadMoreListener.onLoadMore();
        }
    }

    private static int lastVisiblePosition(RecyclerView.LayoutManager layoutManager) {
        if (layoutManager instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        }
        if (layoutManager instanceof StaggeredGridLayoutManager) {
            int last = -1;
            for (int p : ((StaggeredGridLayoutManager) layoutManager).findLastVisibleItemPositions(null)) {
                last = Math.max(last, p);
            }
            return last;
        }
        return -1;
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    public interface OnScrollStateChangedListener {
        void onScrollStateChanged(RecyclerView recyclerView, int newState);
    }
}
