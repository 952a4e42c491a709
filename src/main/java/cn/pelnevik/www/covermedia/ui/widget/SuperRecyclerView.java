package cn.pelnevik.www.covermedia.ui.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.pelnevik.lib.views.view.EmptyMessageView;
import cn.pelnevik.www.covermedia.ui.adapter.BaseSuperRecyclerViewAdapter;

import com.hongyuan.news.R;

import java.util.List;

/**
 * Stand-in written from its callers (the class was missing): a list container. A FrameLayout
 * holding a SwipeRefreshLayout around a RecyclerView, an EmptyMessageView for the empty / error /
 * no-network states (with a retry button) and a hint bar for "new items" tips. Pull-to-refresh and
 * load-more (when the list is scrolled to its end and more is enabled) go to the listener set with
 * setOnSuperRecyclerInterface; while more loads, a bar shows at the bottom edge (outside the
 * list, so the adapter's positions are its items and getRecyclerView().getAdapter() is the adapter).
 * Callers use many names for the same action: each action has one method, the other names
 * delegate to it.
 */
public class SuperRecyclerView extends FrameLayout {

    private static final int FOOTER_HIDDEN = 0;
    private static final int FOOTER_LOADING = 1;
    private static final int FOOTER_ERROR = 2;

    BaseSuperRecyclerViewAdapter adapter;
    TextView hintView;

    private final SwipeRefreshLayout swipeRefreshLayout;
    private final RecyclerView recyclerView;
    private final EmptyMessageView emptyView;
    /** The load-more bar at the bottom edge, made when first shown. */
    private View footerView;

    private LoadMoreListener superRecyclerInterface;
    private ItemClickListener itemClickListener;
    private RetryButtonListener retryButtonListener;
    private View.OnClickListener retryClickListener;
    private boolean loadMoreEnabled = true;
    private boolean fullSpanMode;
    private String emptyText;
    private int emptyIcon;

    public SuperRecyclerView(Context context) {
        this(context, null);
    }

    public SuperRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SuperRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        swipeRefreshLayout = new SwipeRefreshLayout(context);
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new SafeLinearLayoutManager(this, context));
        swipeRefreshLayout.addView(recyclerView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        swipeRefreshLayout.setOnRefreshListener(new SuperRecyclerViewRefreshListener(this));
        addView(swipeRefreshLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        emptyView = new EmptyMessageView(context);
        emptyView.setVisibility(GONE);
        emptyView.setRetryButtonListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                retry(v);
            }
        });
        addView(emptyView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        hintView = new TextView(context);
        hintView.setGravity(Gravity.CENTER);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8,
                getResources().getDisplayMetrics());
        hintView.setPadding(pad, pad, pad, pad);
        hintView.setVisibility(GONE);
        addView(hintView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
    }

    // ---- adapter and layout ----

    public void setAdapter(BaseSuperRecyclerViewAdapter adapter) {
        this.adapter = adapter;
        final SuperRecyclerViewLoadMoreListener forward = new SuperRecyclerViewLoadMoreListener(this);
        adapter.setOnLoadMoreListener(new BaseSuperRecyclerViewAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // a page that set no load-more handler loads nothing more: no footer
                if (superRecyclerInterface == null) {
                    setLoading(false);
                    return;
                }
                startLoadMore();
                forward.onLoadMore();
            }
        });
        recyclerView.setAdapter(adapter);
        // rows set or inserted after the empty view was shown (a later answer, a new comment)
        // bring the list back
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                if (hasContent()) {
                    showContent();
                }
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                onChanged();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                onChanged();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                onChanged();
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                onChanged();
            }
        });
    }

    public BaseSuperRecyclerViewAdapter getAdapter() {
        return adapter;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return swipeRefreshLayout;
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }

    /** Two columns; a null lookup gives every row one column. */
    public void setGridLayoutManager(GridLayoutManager.SpanSizeLookup spanSizeLookup) {
        GridLayoutManager layoutManager = new SuperRecyclerViewGridLayoutManager(this, getContext(), 2);
        layoutManager.setSpanSizeLookup(spanSizeLookup != null ? spanSizeLookup
                : new SuperRecyclerViewSpanSizeLookup(this, layoutManager));
        recyclerView.setLayoutManager(layoutManager);
    }

    public boolean isFullSpanMode() {
        return fullSpanMode;
    }

    /** Replaces the list's decorations; null leaves none. */
    public void setItemDecoration(RecyclerView.ItemDecoration decoration) {
        while (recyclerView.getItemDecorationCount() > 0) {
            recyclerView.removeItemDecorationAt(0);
        }
        if (decoration != null) {
            recyclerView.addItemDecoration(decoration);
        }
    }

    public void addItemDecoration(RecyclerView.ItemDecoration decoration) {
        recyclerView.addItemDecoration(decoration);
    }

    public void setHasFixedSize(boolean hasFixedSize) {
        recyclerView.setHasFixedSize(hasFixedSize);
    }

    public void scrollToPosition(int position) {
        recyclerView.scrollToPosition(position);
    }

    /** Puts the item at the top edge. */
    public void moveToPosition(int position) {
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            ((LinearLayoutManager) recyclerView.getLayoutManager()).scrollToPositionWithOffset(position, 0);
        } else {
            recyclerView.scrollToPosition(position);
        }
    }

    /** A subject tag holds its header's position in the list. */
    public void selectSubject(int position) {
        moveToPosition(position);
    }

    // ---- listeners ----

    public void setOnSuperRecyclerInterface(LoadMoreListener listener) {
        this.superRecyclerInterface = listener;
    }

    public LoadMoreListener getSuperRecyclerInterface() {
        return superRecyclerInterface;
    }

    public void setOnSuperRecyclerItemClickInterface(ItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public ItemClickListener getItemClickListener() {
        return itemClickListener;
    }

    public void setRetryButtonListener(RetryButtonListener listener) {
        this.retryButtonListener = listener;
    }

    public void setRetryButtonListener(View.OnClickListener listener) {
        this.retryClickListener = listener;
    }

    /** The empty view's retry: the caller's retry listener, else a refresh. */
    void retry(View v) {
        if (retryClickListener != null) {
            retryClickListener.onClick(v);
        } else if (retryButtonListener != null) {
            retryButtonListener.onRetryClick();
        } else {
            new SuperRecyclerViewRetryListener(this).onClick(v);
        }
    }

    // ---- pull to refresh ----

    public void setRefreshing(boolean refreshing) {
        swipeRefreshLayout.setRefreshing(refreshing);
    }

    public boolean isRefreshing() {
        return swipeRefreshLayout.isRefreshing();
    }

    public void setRefreshLayoutEnable(boolean enable) {
        swipeRefreshLayout.setEnabled(enable);
    }

    public void startRefresh() {
        setRefreshing(true);
    }

    public void showLoading() {
        setRefreshing(true);
    }

    public void showProgress() {
        setRefreshing(true);
    }

    public void stopRefresh() {
        setRefreshing(false);
    }

    public void stopRefreshing() {
        setRefreshing(false);
    }

    public void finishRefresh() {
        setRefreshing(false);
    }

    public void refreshComplete() {
        setRefreshing(false);
    }

    // ---- load more ----

    /** Whether scrolling to the end asks for more. */
    public void setLoadMore(boolean enabled) {
        this.loadMoreEnabled = enabled;
    }

    public boolean isLoadMoreEnabled() {
        return loadMoreEnabled;
    }

    /** A load more is running (the state the adapter's scroll listener sets). */
    public boolean isLoading() {
        return adapter != null && adapter.isLoadingMore();
    }

    private void setLoading(boolean loading) {
        if (adapter != null) {
            adapter.setLoadingMore(loading);
        }
    }

    /** Marks a load in progress and shows the loading footer. */
    public void startLoadMore() {
        setLoading(true);
        setFooterState(FOOTER_LOADING);
    }

    public void showLoadingMore() {
        startLoadMore();
    }

    public void showLoadMore() {
        startLoadMore();
    }

    public void showLoadMoreProgress() {
        startLoadMore();
    }

    public void showLoadMoreIndicator() {
        startLoadMore();
    }

    /** The loading state the callers pass: 0 is loading, anything else is done. */
    public void setLoadingState(int state) {
        if (state == 0) {
            startLoadMore();
        } else {
            finishLoadMore();
        }
    }

    /** Ends a load: hides the footer. */
    public void finishLoadMore() {
        setLoading(false);
        setFooterState(FOOTER_HIDDEN);
    }

    public void completeLoad() {
        finishLoadMore();
    }

    public void completeLoadMore() {
        finishLoadMore();
    }

    public void finishLoad() {
        finishLoadMore();
    }

    public void finishLoading() {
        finishLoadMore();
    }

    public void loadMoreComplete() {
        finishLoadMore();
    }

    public void stopLoadMore() {
        finishLoadMore();
    }

    public void stopLoadingMore() {
        finishLoadMore();
    }

    public void hideLoadingMore() {
        finishLoadMore();
    }

    public void resetLoadState() {
        finishLoadMore();
    }

    /** Ends both the refresh and a load more. */
    public void stopLoading() {
        setRefreshing(false);
        finishLoadMore();
    }

    public void hideLoading() {
        stopLoading();
    }

    /** The last page came: the load ends and no more is asked for. */
    public void showNoMore() {
        finishLoadMore();
        loadMoreEnabled = false;
    }

    public void showNoMoreData() {
        showNoMore();
    }

    /** A failed load more: the footer offers a click to try again. */
    public void showLoadMoreError() {
        setLoading(false);
        if (adapter != null) {
            adapter.setLoadMoreFailed(true);
        }
        setFooterState(FOOTER_ERROR);
    }

    void onFooterRetryClick() {
        if (adapter != null) {
            adapter.setLoadMoreFailed(false);
        }
        if (superRecyclerInterface != null) {
            startLoadMore();
            superRecyclerInterface.onLoadMore();
        }
    }

    // ---- states ----

    public boolean hasContent() {
        return adapter != null && adapter.getItemCount() > 0;
    }

    /** Shows the list and hides the empty / error view. */
    public void showContent() {
        emptyView.setVisibility(GONE);
        swipeRefreshLayout.setVisibility(VISIBLE);
    }

    public void showContentView() {
        showContent();
    }

    public void hideEmptyView() {
        showContent();
    }

    public void hideEmpty() {
        showContent();
    }

    public void hideNoNetworkView() {
        showContent();
    }

    /** Shows the empty view with a hint and an icon (0 for none) instead of the list. */
    public void showEmptyView(String hint, int icon) {
        stopLoading();
        emptyView.setEmptyViewTitle("");
        emptyView.setEmptyHint(hint);
        emptyView.setEmptyImageIcon(icon);
        emptyView.setVisibility(VISIBLE);
        swipeRefreshLayout.setVisibility(GONE);
    }

    /** The empty view with the hint and icon last set on this view. */
    public void showEmptyView() {
        showEmptyView(emptyText, emptyIcon);
    }

    public void showEmptyView(String hint) {
        showEmptyView(hint, emptyIcon);
    }

    public void showEmpty() {
        showEmptyView();
    }

    public void showEmpty(String hint) {
        showEmptyView(hint);
    }

    public void showEmpty(String hint, int icon) {
        showEmptyView(hint, icon);
    }

    public void showEmptyText(String hint) {
        showEmptyView(hint);
    }

    public void showEmptyText(String hint, int icon) {
        showEmptyView(hint, icon);
    }

    public void showEmptyHint(String hint) {
        showEmptyView(hint);
    }

    public void showMessage(String message) {
        showEmptyView(message);
    }

    public void showEmptyState(String hint) {
        showEmptyView(hint);
    }

    /** The empty view with an icon and no hint. */
    public void showEmptyImage(int icon) {
        showEmptyView("", icon);
    }

    public void showNoData() {
        showEmptyView();
    }

    /** Sets the hint and icon of the empty view and shows it. */
    public void setEmptyInfo(String hint, int icon) {
        emptyText = hint;
        emptyIcon = icon;
        showEmptyView();
    }

    /** Sets the hint the empty view shows next. */
    public void setEmptyText(String hint) {
        emptyText = hint;
        emptyView.setEmptyHint(hint);
    }

    public void setEmptyViewHasRetryBtn(boolean hasRetryBtn) {
        emptyView.setEmptyViewHasRetryBtn(hasRetryBtn);
    }

    /**
     * A failed load: the empty view with the hint last set (else the request-failed hint) and its
     * retry button, shown with the refresh image.
     */
    public void showLoadError() {
        showEmptyView(emptyText != null ? emptyText : getContext().getString(R.string.http_server_fail));
        emptyView.setRefreshImage(R.mipmap.ic_refresh_large);
    }

    public void showErrorView() {
        showLoadError();
    }

    public void showLoadFailed() {
        showLoadError();
    }

    public void showNetworkError() {
        showLoadError();
    }

    public void showNoNetwork() {
        showLoadError();
    }

    public void showNoNetworkView() {
        showLoadError();
    }

    /** Back to the start state: the list shown, nothing loading, more enabled. */
    public void reset() {
        stopLoading();
        loadMoreEnabled = true;
        showContent();
    }

    public void resetState() {
        reset();
    }

    public void initState() {
        reset();
    }

    /** After a day/night switch. */
    public void refreshTheme() {
        emptyView.applyTheme();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public void onThemeChanged() {
        refreshTheme();
    }

    // ---- tips ----

    /** Shows how many of the refreshed items were not in the list before, then fades the tip out. */
    public void showRefreshCount(List<?> newItems, List<?> oldItems) {
        if (newItems == null) {
            return;
        }
        int count = 0;
        for (Object item : newItems) {
            if (oldItems == null || !oldItems.contains(item)) {
                count++;
            }
        }
        if (count == 0) {
            return;
        }
        hintView.setText("+" + count);
        hintView.setVisibility(VISIBLE);
        ObjectAnimator animator = ObjectAnimator.ofFloat(hintView, "alpha", 1f, 0f);
        animator.setStartDelay(1500);
        animator.setDuration(500);
        animator.addListener(new SuperRecyclerViewHideAnimatorListener(this));
        hintView.setAlpha(1f);
        animator.start();
    }

    public void showUpdateTip(List<?> newItems, List<?> oldItems) {
        showRefreshCount(newItems, oldItems);
    }

    public void notifyNewItems(List<?> newItems, List<?> oldItems) {
        showRefreshCount(newItems, oldItems);
    }

    public void setItems(List<?> newItems, List<?> oldItems) {
        showRefreshCount(newItems, oldItems);
    }

    public void setData(List<?> newItems, List<?> oldItems) {
        showRefreshCount(newItems, oldItems);
    }

    // ---- nested listener types ----

    /** Pull-to-refresh and load-more callbacks. */
    public interface LoadMoreListener {
        void onLoadMore();

        void onRefresh();
    }

    public interface OnSuperRecyclerInterface extends LoadMoreListener {
    }

    /** A form whose load-more is loadMore() or onLoadMore(page, totalCount). */
    public interface SuperRecyclerInterface extends LoadMoreListener {
        @Override
        default void onLoadMore() {
            loadMore();
        }

        default void loadMore() {
            onLoadMore(0, 0);
        }

        default void onLoadMore(int page, int totalCount) {
        }

        default void onReloadData() {
            onRefresh();
        }
    }

    /** A form with load-more and scroll-to-top only; its refresh has nothing to reload. */
    public interface OnSuperRecyclerListener extends LoadMoreListener {
        void loadMore();

        void scrollToTop();

        @Override
        default void onLoadMore() {
            loadMore();
        }

        @Override
        default void onRefresh() {
            scrollToTop();
        }
    }

    /** Item clicks; an implementer overrides onItemClick or its other name onHeaderClick. */
    public interface ItemClickListener {
        default void onItemClick(View view, int position) {
            onHeaderClick(view, position);
        }

        default void onHeaderClick(View view, int position) {
        }
    }

    public interface OnSuperRecyclerItemClickListener extends ItemClickListener {
        void onItemClickListener(View view, int position);

        @Override
        default void onItemClick(View view, int position) {
            onItemClickListener(view, position);
        }
    }

    public interface RetryButtonListener {
        void onRetryClick();
    }

    /** Shows the footer bar for a state: hidden, loading, or click-to-retry. */
    private void setFooterState(int state) {
        if (state == FOOTER_HIDDEN) {
            if (footerView != null) {
                footerView.setVisibility(GONE);
            }
            return;
        }
        if (footerView == null) {
            footerView = LayoutInflater.from(getContext()).inflate(R.layout.item_progressbar, this, false);
            addView(footerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        }
        boolean error = state == FOOTER_ERROR;
        View progress = footerView.findViewById(R.id.progressWheel);
        View retryText = footerView.findViewById(R.id.textView_click_load_more);
        if (progress != null) {
            progress.setVisibility(error ? GONE : VISIBLE);
        }
        if (retryText != null) {
            retryText.setVisibility(error ? VISIBLE : GONE);
        }
        footerView.setOnClickListener(error ? new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onFooterRetryClick();
            }
        } : null);
        // only the retry bar takes a touch; the loading bar lets touches through to the rows under it
        footerView.setClickable(error);
        footerView.setVisibility(VISIBLE);
    }
}
