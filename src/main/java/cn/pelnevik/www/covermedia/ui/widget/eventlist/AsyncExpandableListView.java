package cn.pelnevik.www.covermedia.ui.widget.eventlist;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in written from its callers (the class was missing): the vertical list that shows a
 * BaseGroupedAdapter, with group headers that expand and collapse.
 */
public class AsyncExpandableListView extends RecyclerView {

    public AsyncExpandableListView(Context context) {
        this(context, null);
    }

    public AsyncExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
    }

    /** A row that follows its group's expanded state; collapse() closes the group. */
    public abstract static class ExpandableItem extends RecyclerView.ViewHolder {
        final BaseGroupedAdapter adapter;
        int groupPosition;

        public ExpandableItem(View itemView, BaseGroupedAdapter adapter) {
            super(itemView);
            this.adapter = adapter;
        }

        public void collapse() {
            adapter.collapseGroup(groupPosition);
        }

        public abstract void onExpanded();

        public abstract void onCollapsed();
    }
}
