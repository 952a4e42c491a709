package cn.pelnevik.www.covermedia.ui.widget.eventlist;

import android.view.View;

/**
 * Stand-in written from its subclasses (the class was missing): a group header row. A tap goes
 * to the adapter's group click; expand and collapse show through showExpanded / showCollapsed
 * (or onExpanded / onCollapsed, whichever a subclass overrides).
 */
public abstract class BaseGroupViewHolder extends AsyncExpandableListView.ExpandableItem {

    /** The group position this header was created for. */
    protected final int viewType;

    public BaseGroupViewHolder(View itemView, int viewType, final BaseGroupedAdapter adapter) {
        super(itemView, adapter);
        this.viewType = viewType;
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adapter.onGroupHeaderClick(groupPosition);
            }
        });
    }

    @Override
    public void onExpanded() {
        showExpanded();
    }

    @Override
    public void onCollapsed() {
        showCollapsed();
    }

    public void showExpanded() {
    }

    public void showCollapsed() {
    }

    /** The group's further children are being loaded. */
    public void onLoading() {
    }

    /** The row is bound again for another group. */
    public void onReset() {
    }
}
