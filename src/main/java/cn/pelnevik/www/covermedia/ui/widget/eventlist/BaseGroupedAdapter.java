package cn.pelnevik.www.covermedia.ui.widget.eventlist;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in written from its subclasses (the class was missing): the adapter of an expandable
 * list. It lays the groups of an EventListData out flat (a header row, then the children), asks
 * its ExpandableAdapterDelegate for the rows, and expands a group by asking the delegate to add
 * the group's further children (onLoadGroupItems).
 *
 * @param <G> header type
 * @param <C> child type
 */
public abstract class BaseGroupedAdapter<G, C> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** View types of header rows are this plus the group position; child rows use the position. */
    private static final int HEADER_TYPE_BASE = 2000;

    protected final Context mContext;
    protected EventListData<G, C> listData = new EventListData<>();
    /** The same data under the name some subclasses use; setData sets both. */
    protected EventListData<G, C> groups = listData;
    /** Bound header rows and the group each shows. */
    public final Map<AsyncExpandableListView.ExpandableItem, Integer> expandableItems = new HashMap<>();
    /** The expanded group, -1 for none. */
    public int expandedGroup = -1;
    private ExpandableAdapterDelegate<G, C> delegate;

    public BaseGroupedAdapter(Context context) {
        this.mContext = context;
    }

    public void setDelegate(ExpandableAdapterDelegate<G, C> delegate) {
        this.delegate = delegate;
    }

    public void setData(EventListData<G, C> data) {
        listData = data;
        groups = data;
        expandedGroup = -1;
        notifyDataSetChanged();
        for (int i = 0; i < data.getGroupCount(); i++) {
            delegate.bindGroupItem(i);
        }
    }

    @Override
    public int getItemCount() {
        return listData.getTotalSize();
    }

    @Override
    public int getItemViewType(int position) {
        int group = listData.groupIndexAt(position);
        return listData.childIndexAt(position) < 0 ? HEADER_TYPE_BASE + group : group;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType >= HEADER_TYPE_BASE) {
            return delegate.onCreateGroupViewHolder(mContext, viewType - HEADER_TYPE_BASE, parent);
        }
        return delegate.onCreateChildViewHolder(mContext, viewType, parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int group = listData.groupIndexAt(position);
        int child = listData.childIndexAt(position);
        EventGroup<G, C> groupObject = listData.getGroup(group);
        if (child < 0) {
            BaseGroupViewHolder header = (BaseGroupViewHolder) holder;
            header.onReset();
            header.groupPosition = group;
            expandableItems.put(header, group);
            delegate.onBindGroupViewHolder(mContext, header, group, groupObject.getHeader());
            if (expandedGroup == group) {
                header.onExpanded();
            } else {
                header.onCollapsed();
            }
        } else {
            delegate.onBindChildViewHolder(mContext, holder, group, groupObject.getItem(child), child);
        }
    }

    /** A tap on a group header goes to the delegate. */
    void onGroupHeaderClick(int groupPosition) {
        delegate.onGroupClick(groupPosition);
    }

    /** Marks a group as having children to show and redraws its header. */
    public void openGroup(int groupPosition) {
        notifyItemChanged(listData.getGroupPosition(listData.getGroup(groupPosition)));
    }

    /** Appends children to a group. */
    protected void addGroupItems(int groupPosition, List<? extends C> items) {
        EventGroup<G, C> group = listData.getGroup(groupPosition);
        int insertAt = listData.getGroupPosition(group) + group.getTotalSize();
        group.addItems(items);
        notifyItemRangeInserted(insertAt, items.size());
    }

    /** Expands a group: the delegate adds its further children, the headers show it expanded. */
    public void expandGroup(int groupPosition) {
        if (refreshExpandedGroup(groupPosition)) {
            return;
        }
        expandedGroup = groupPosition;
        for (AsyncExpandableListView.ExpandableItem item : expandableItems.keySet()) {
            if (expandableItems.get(item) == groupPosition && item instanceof BaseGroupViewHolder) {
                ((BaseGroupViewHolder) item).onLoading();
            }
        }
        delegate.onLoadGroupItems(groupPosition);
        for (AsyncExpandableListView.ExpandableItem item : expandableItems.keySet()) {
            if (expandableItems.get(item) == groupPosition) {
                item.onExpanded();
            }
        }
        delegate.onGroupLoaded(groupPosition);
    }

    /** Collapses a group: its headers show it collapsed. */
    protected void collapseGroup(int groupPosition) {
        if (expandedGroup == groupPosition) {
            expandedGroup = -1;
        }
        for (AsyncExpandableListView.ExpandableItem item : expandableItems.keySet()) {
            if (expandableItems.get(item) == groupPosition) {
                item.onCollapsed();
            }
        }
        onGroupCollapsed(groupPosition);
    }

    /** Called after a group collapsed. */
    protected void onGroupCollapsed(int groupPosition) {
    }

    /**
     * When the group is already expanded, a subclass can refresh it and return true instead of
     * expanding it again; here nothing is refreshed.
     */
    protected boolean refreshExpandedGroup(int groupPosition) {
        return false;
    }

    protected void toggleGroup(int groupPosition) {
        if (expandedGroup == groupPosition) {
            collapseGroup(groupPosition);
        } else {
            expandGroup(groupPosition);
        }
    }

    public void refreshItem(int position) {
        notifyItemChanged(position);
    }

    /** The list header row of a subclass (not a group row). */
    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        public HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }
}
