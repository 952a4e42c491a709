/*
 * Keeps a list of items for a RecyclerView in which a null entry marks a loading row at the top.
 * getItemViewType maps null to a reserved type, onCreateViewHolder inflates a progress row for
 * that type, and onBindViewHolder skips binding it, so the row count includes the placeholder.
 * addLoadingItem and removeLoadingItem put that null at index 0 or take it away and notify the
 * list. The list is created on first read or replaced by setItems.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.pelnevik.www.covermedia.ui.holder.BaseViewHolder;
import cn.pelnevik.www.covermedia.ui.widget.RobotRecyclerView;
import cn.pelnevik.www.covermedia.util.EmptyCheckUtil;

import com.hongyuan.news.R;
import com.pnikosis.materialishprogress.ProgressWheel;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * RobotRecyclerView的adapter，可在顶部显示加载中条目
 *
 * @param <T> 数据类型
 */
public abstract class BaseRobotRecyclerViewAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {
    /**
     * Held weakly so the adapter does not keep the view alive; addLoadingItem checks get() for
     * null before scrolling.
     */
    private WeakReference<RobotRecyclerView> recyclerViewRef;
    private List<T> items;
    private OnLoadMoreListener onLoadMoreListener;
    /**
     * Package-visible flag that removeLoadingItem resets to false once the top placeholder is
     * gone.
     */
    boolean loadingMore;



    /**
     * 初始化item view holder
     *
     * @param parent    父view
     * @param viewType  item类型
     * @return item holder
     */
    public abstract BaseViewHolder createItemHolder(ViewGroup parent, int viewType);


    /**
     * 绑定item
     *
     * @param holder   item对应的view holder
     * @param position item的下标
     */
    public abstract void bindItem(BaseViewHolder holder, int position);


    /**
     * 获取条目类型
     *
     * @param position 条目下标
     * @return 条目类型
     */
    public abstract int getItemType(int position);

    public BaseRobotRecyclerViewAdapter(RobotRecyclerView recyclerView) {
        this.recyclerViewRef = new WeakReference<>(recyclerView);

        // A scroll listener is attached only when the layout manager is linear; with any other
        // layout manager, or none, nothing watches scrolling.
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {

            final LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            recyclerView.addOnScrollListener(new RobotScrollListener(this, layoutManager));
        }
    }


    @Override
    public int getItemCount() {
        return getItems().size();
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }

    public void addItems(List<T> newItems) {

    }

    public void addTag(String tag) {

    }


    /**
     * 加载中的项目类型
     */
    private static final int ITEM_TYPE_LOADING = -1000;

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ITEM_TYPE_LOADING) {
            // Inflated with the parent but not attached to it, because RecyclerView attaches the
            // row itself.
            return new ProgressBarHolder(LayoutInflater.from(recyclerViewRef.get().getContext())
                    .inflate(R.layout.item_progressbar, parent, false));
        }
        return createItemHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // The subclass never receives the placeholder position, so bindItem can assume the item
        // there is not null.
        if (getItemViewType(position) != ITEM_TYPE_LOADING) {
            bindItem(holder, position);
        }
    }

    public void addItem(T newItem) {

    }

    public void insertItem(T newItem) {

    }

    public void prependItems(List<T> newItemList) {
        if (EmptyCheckUtil.isEmptyList(newItemList))
            return;
        // Walking backwards and inserting each item at 0 keeps the new list's order at the top.
        // For [a, b, c] added before [x], c goes in first, then b, then a, giving [a, b, c, x].
        // Each insert sends its own notification.
        for (int i = newItemList.size() - 1; i >= 0; i--) {
            T item = newItemList.get(i);
            getItems().add(0, item);
            notifyItemInserted(0);
        }
    }

    public void setItems(List<T> newItems) {
        items = newItems;
    }


    @Override
    public int getItemViewType(int position) {
        if (getItems().get(position) == null) {
            return ITEM_TYPE_LOADING;
        } else {
            return getItemType(position);
        }
    }

    public void onLoadStart() {
    }

    public void onLoadEnd() {
    }

    public List<T> getItems() {
        // Creating the list on first use means callers never read null, and setItems(null) is
        // undone at the next read.
        if (items == null) {
            items = new ArrayList<>();
        }
        return items;
    }

    public OnLoadMoreListener getOnLoadMoreListener() {
        return onLoadMoreListener;
    }

    public OnLoadMoreListener getLoadMoreListener() {
        return getOnLoadMoreListener();
    }

    /** Redraws the row at the position. */
    public void refreshItem(int position) {
        notifyItemChanged(position);
    }

    /** Tells the list the row at the position was removed from the items. */
    public void refreshRemovedItem(int position) {
        notifyItemRemoved(position);
    }

    /** Redraws every row. */
    public void refreshAll() {
        notifyDataSetChanged();
    }


    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    public WeakReference<RobotRecyclerView> getRecyclerViewRef() {
        return recyclerViewRef;
    }

    public void removeLoadingItem() {
        if (getItems().size() == 0)
            return;
        // Only a null at index 0 counts as the placeholder; when the first item is real, nothing
        // is removed and loadingMore keeps its value.
        if (getItems().get(0) == null) {
            getItems().remove(0);
            notifyItemRemoved(0);
            loadingMore = false;
        }
    }

    public void addLoadingItem() {
        // No placeholder is added to an empty list, and a call while one is already at index 0
        // does nothing, so at most one sits at the top.
        if (getItems().size() == 0)
            return;
        if (getItems().get(0) == null)
            return;
        getItems().add(0, null);
        notifyItemInserted(0);
        // Scrolling to 0 brings the new loading row into view; this is skipped once the view has
        // been collected.
        if (getRecyclerViewRef() != null && getRecyclerViewRef().get() != null) {
            getRecyclerViewRef().get().scrollToPosition(0);
        }
    }

    public static class ProgressBarHolder extends BaseViewHolder {


        @BindView(R.id.progressWheel)
        ProgressWheel progressWheel;
        @BindView(R.id.textView_click_load_more)
        TextView textViewLoadMore;

        public ProgressBarHolder(View itemView) {
            super(itemView);
        }
    }
}
