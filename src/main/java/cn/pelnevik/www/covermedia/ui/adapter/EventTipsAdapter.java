/*
 * Grouped, expandable list of event tips in which each group header and each child row is a plain
 * string. The adapter registers itself as its own ExpandableAdapterDelegate, so the base class can
 * call back into it to create and bind header and child views, handle header taps and bind group
 * items. A header toggles only when its group has more than one child, and it swaps a down or up
 * arrow to show its state. Group titles come from a position-to-title map set through setTitles;
 * bindGroupItem reads that map before refreshing and expanding the group.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.pelnevik.www.covermedia.ui.widget.eventlist.BaseGroupViewHolder;
import cn.pelnevik.www.covermedia.ui.widget.eventlist.BaseGroupedAdapter;
import cn.pelnevik.www.covermedia.ui.widget.eventlist.EventGroup;
import cn.pelnevik.www.covermedia.ui.widget.eventlist.ExpandableAdapterDelegate;

import com.hongyuan.news.R;

import java.util.HashMap;

public class EventTipsAdapter extends BaseGroupedAdapter<String, String> implements ExpandableAdapterDelegate<String, String> {

    /**
     * Group titles keyed by group position. The map must be set before bindGroupItem runs; a
     * position missing from it gives a null title.
     */
    private HashMap<Integer, String> titles;

    public EventTipsAdapter(Context context) {
        super(context);
        setDelegate(this);
    }

    @Override
    public BaseGroupViewHolder createGroupHolder(Context context, int viewType, ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.vw_event_tips_header, parent, false);

        return new GroupHeaderHolder(view, viewType, this);
    }

    @Override
    public void bindChildViewHolder(Context context, RecyclerView.ViewHolder viewHolder, int groupPosition, String item, int subItemPosition) {
        // The cast requires that child rows come from createChildViewHolder below.
        SubItemHolder holder = (SubItemHolder) viewHolder;
        holder.getContentView().setText(item);
    }

    @Override
    public void bindGroupViewHolder(Context context, BaseGroupViewHolder viewHolder, int groupPosition, String group) {
        GroupHeaderHolder holder = (GroupHeaderHolder) viewHolder;
        holder.getTitleView().setText(group);
    }

    public void setTitles(HashMap<Integer, String> titles) {
        this.titles = titles;
    }

    class GroupHeaderHolder extends BaseGroupViewHolder {

        private final TextView titleView;
        private final ProgressBar progress;
        private ImageView indicator;

        public GroupHeaderHolder(View view, int groupPosition, BaseGroupedAdapter adapter) {
            super(view, groupPosition, adapter);
            titleView = view.findViewById(butterknife.R.id.title);
            progress = view.findViewById(R.id.progressBar);
            progress.getIndeterminateDrawable().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
            indicator = view.findViewById(R.id.ivExpansionIndicator);
        }

        @Override
        public void onReset() {

        }

        @Override
        public void showCollapsed() {
            progress.setVisibility(View.GONE);
            indicator.setVisibility(View.VISIBLE);
            indicator.setImageResource(R.mipmap.icon_event_tips_down);
        }

        @Override
        public void showExpanded() {
            progress.setVisibility(View.GONE);
            indicator.setVisibility(View.VISIBLE);
            indicator.setImageResource(R.mipmap.icon_event_tips_up);
        }

        public TextView getTitleView() {
            return titleView;
        }
    }

    @Override
    public RecyclerView.ViewHolder createChildViewHolder(Context context, int viewType, ViewGroup parent) {
        View parentView = LayoutInflater.from(context).inflate(R.layout.vw_event_tips_sub_item, parent, false);
        return new SubItemHolder(parentView);
    }

    @Override
    public void onGroupClick(int groupPosition) {
        EventGroup<String, String> group = groups.getGroup(groupPosition);
        // A group with zero or one child never toggles on tap. For example, a group with 3
        // children expands or collapses, while a group with 1 child stays as it is.
        if (group.getChildCount() > 1) {
            toggleGroup(groupPosition);
        }
    }

    @Override
    protected void onGroupCollapsed(int groupPosition) {
        super.onGroupCollapsed(groupPosition);
    }

    @Override
    public void bindGroupItem(int groupPosition) {
        // Sets the header text from titles, redraws only that header row, then expands the group
        // so its children show.
        EventGroup<String, String> group = groups.getGroup(groupPosition);
        group.setGroupItem(titles.get(groupPosition));
        // Refreshes the group's header row at its flat position. For example, a group at flat
        // position 4 refreshes position 4.
        refreshItem(groups.getFlatPosition(group));
        expandGroup(groupPosition);
    }

    /**
     * Child row holder exposing the content text view that bindChildViewHolder fills with each
     * child string.
     */
    private class SubItemHolder extends RecyclerView.ViewHolder {
        TextView contentView;

        public SubItemHolder(View itemView) {
            super(itemView);
            contentView = itemView.findViewById(R.id.content);
        }

        public TextView getContentView() {
            return contentView;
        }
    }
}
