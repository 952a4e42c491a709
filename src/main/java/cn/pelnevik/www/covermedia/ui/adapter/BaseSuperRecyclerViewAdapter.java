package cn.pelnevik.www.covermedia.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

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
 * whichever one a subclass overrides is the one used. A class that others extend in turn takes the
 * chain's last links (NewsListRecyclerAdapter: getContentItemViewType, onCreateMyViewHolder,
 * onBindMyViewHolder), so every name its subclasses override lies before it and is reached, and
 * their super calls come down to it. The load-more bar belongs to SuperRecyclerView,
 * outside the list, so positions here are always item indices.
 *
 * @param <T> item type
 */
public abstract class BaseSuperRecyclerViewAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** The view, held weakly; recyclerRef is the same reference under the name some helpers use. */
    final WeakReference<SuperRecyclerView> recyclerViewRef;
    final WeakReference<SuperRecyclerView> recyclerRef;
    private final Context context;
    private List<T> items;
    OnLoadMoreListener loadMoreListener;
    OnScrollStateChangedListener scrollStateListener;
    /** Set while a load more runs, so the scroll listener does not start a second one. */
    public boolean isLoading;
    private boolean loadMoreFailed;

    public BaseSuperRecyclerViewAdapter(SuperRecyclerView superRecyclerView) {
        this.recyclerViewRef = new WeakReference<>(superRecyclerView);
        this.recyclerRef = recyclerViewRef;
        this.context = superRecyclerView.getContext();
        // Watches the list for a scroll to its end.
        superRecyclerView.getRecyclerView().addOnScrollListener(new LoadMoreScrollListener(this, superRecyclerView));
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
        return itemList();
    }

    /**
     * The adapter's own list, for its counts and lookups: a subclass may use the name getItems for
     * another list of its own (TopicChannelRecyclerAdapter's banner items).
     */
    private List<T> itemList() {
        if (items == null) {
            items = new ArrayList<>();
        }
        return items;
    }

    public List<T> getData() {
        return itemList();
    }

    public List<T> getDataList() {
        return itemList();
    }

    public List<T> getList() {
        return itemList();
    }

    public T getItem(int position) {
        return itemList().get(position);
    }

    public int getDataCount() {
        return itemList().size();
    }

    @Override
    public int getItemCount() {
        return itemList().size();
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

    public void setDataList(List<T> newItems) {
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

    public void refreshData(List<T> newItems, boolean hasMore) {
        setItems(newItems, hasMore);
    }

    /** Appends the items after the current ones. */
    public void addItems(List<T> newItems) {
        if (newItems == null || newItems.isEmpty()) {
            return;
        }
        int start = itemList().size();
        itemList().addAll(newItems);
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

    public void setLoadMoreEnabled(boolean enabled) {
        setLoadMore(enabled);
    }

    private void setLoadMore(boolean hasMore) {
        SuperRecyclerView view = recyclerViewRef.get();
        if (view != null) {
            view.setLoadMore(hasMore);
        }
    }

    /** Drops a trailing null item, the footer row some lists append. */
    public void removeFooter() {
        int last = itemList().size() - 1;
        if (last >= 0 && itemList().get(last) == null) {
            itemList().remove(last);
            notifyItemRemoved(last);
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

    public void notifyRemoved(int position) {
        notifyItemRemoved(position);
    }

    public void notifyRemoved(int position, int count) {
        notifyItemRangeRemoved(position, count);
    }

    public void notifyInserted(int position) {
        notifyItemInserted(position);
    }

    public void refreshItem(int position) {
        notifyItemChanged(position);
    }

    public void notifyItemUpdated(int position) {
        refreshItem(position);
    }

    public void notifyChanged(int position) {
        refreshItem(position);
    }

    /** Redraws every row after a day/night switch. */
    public void refreshTheme() {
        notifyDataSetChanged();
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
        // a row that binds its own click (its holder's @OnClick on the row view) keeps it
        if (!holder.itemView.hasOnClickListeners()) holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int current = boundHolder.getBindingAdapterPosition();
                if (current != RecyclerView.NO_POSITION) {
                    handleItemClick(v, current);
                }
            }
        });
        prepareItemView(holder.itemView, position);
        onBindViewHolder((BaseViewHolder) holder, position);
    }

    /** Called with each row's view before it is bound. */
    public void prepareItemView(View itemView, int position) {
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        onViewDetached(holder.itemView);
    }

    /** Called when a row's view leaves the window. */
    public void onViewDetached(View itemView) {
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

    public void onItemClick(View view, int position) {
        onItemClicked(view, position);
    }

    public void onItemClicked(View view, int position) {
        onItemViewClick(view, position);
    }

    /** Passes the click to the view's item click listener; subclasses add their own handling. */
    public void onItemViewClick(View view, int position) {
        SuperRecyclerView recyclerView = recyclerViewRef.get();
        if (recyclerView != null && recyclerView.getItemClickListener() != null) {
            recyclerView.getItemClickListener().onItemClick(view, position);
        }
    }

    // ---- load more ----

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.loadMoreListener = onLoadMoreListener;
    }

    public OnLoadMoreListener getLoadMoreListener() {
        return loadMoreListener;
    }

    public void setOnScrollStateChangedListener(OnScrollStateChangedListener listener) {
        this.scrollStateListener = listener;
    }

    public boolean isLoadingMore() {
        return isLoading;
    }

    public void setLoadingMore(boolean loading) {
        this.isLoading = loading;
    }

    public boolean isLoadMoreFailed() {
        return loadMoreFailed;
    }

    public void setLoadMoreFailed(boolean failed) {
        this.loadMoreFailed = failed;
    }

    public boolean isLoadMoreEnabled() {
        return !isLoadMoreDisabled();
    }

    /** Load more is off when the view says there are no more pages. */
    public boolean isLoadMoreDisabled() {
        SuperRecyclerView view = recyclerViewRef.get();
        return view == null || !view.isLoadMoreEnabled();
    }

    /** Whether a scroll to the end may ask for more; a subclass can refuse. */
    protected boolean shouldLoadMore() {
        return true;
    }

    /** No more is asked for on the last page. */
    public boolean isLastPage() {
        return isLoadMoreDisabled() || !shouldLoadMore();
    }

    public boolean isClickLoadMoreEnabled() {
        return true;
    }

    /** A failed first page: the whole-list error view. */
    public void showLoadFailedView() {
        SuperRecyclerView view = recyclerViewRef.get();
        if (view != null) {
            view.showLoadError();
        }
    }

    /** A failed later page: the footer offers a retry. */
    public void showLoadMoreFailedFooter() {
        SuperRecyclerView view = recyclerViewRef.get();
        if (view != null) {
            view.showLoadMoreError();
        }
    }

    /** Adds a scroll listener to the view's list. */
    public void addScrollListener(RecyclerView.OnScrollListener listener) {
        SuperRecyclerView view = recyclerViewRef.get();
        if (view != null) {
            view.getRecyclerView().addOnScrollListener(listener);
        }
    }

    /** After a layout pass the footer is brought in line with the load state. */
    public void onLayoutChildrenCompleted() {
        SuperRecyclerView view = recyclerViewRef.get();
        if (view != null) {
            view.post(new LoadMoreFooterUpdater(this));
        }
    }

    public void onLayoutChildrenFinished() {
        onLayoutChildrenCompleted();
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    public interface OnScrollStateChangedListener {
        void onScrollStateChanged(RecyclerView recyclerView, int newState);
    }
}
