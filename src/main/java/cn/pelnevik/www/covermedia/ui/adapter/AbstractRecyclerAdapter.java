/*
 * Declares the base RecyclerView adapter. Each subclass must accept a Callback2 and take
 * refreshing, loading-more and has-more flags. Holders must extend EmptyViewHolder.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import cn.pelnevik.www.covermedia.marker.Tag;
import cn.pelnevik.www.covermedia.core.tracking.DefaultTracker;
import cn.pelnevik.www.covermedia.core.tracking.Tracker;
import cn.pelnevik.www.covermedia.ui.holder.EmptyViewHolder;

public abstract class AbstractRecyclerAdapter<T,VH extends EmptyViewHolder> extends RecyclerView.Adapter<VH> implements Tag {
    public interface Callback2{}
    /**
     * One DefaultTracker, created when the class loads, is shared by every subclass and every
     * instance.
     */
    protected static Tracker tracker = new DefaultTracker();
    public abstract void setCallback(Callback2 callback);
    public abstract void setRefreshing(boolean isRefreshing);
    public abstract void setLoadingMore(boolean isLoadingMore);
    public abstract void setHasMore(boolean hasMore);
}
