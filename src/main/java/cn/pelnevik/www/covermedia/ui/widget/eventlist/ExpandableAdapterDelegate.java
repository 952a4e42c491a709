package cn.pelnevik.www.covermedia.ui.widget.eventlist;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in written from its implementers (the class was missing): what a BaseGroupedAdapter asks
 * of the class that knows the rows. Creation and binding have two names each (the implementers
 * use both); each name delegates to the other's end, so an implementer overrides one. The int
 * passed as view type is the group position.
 *
 * @param <G> header type
 * @param <C> child type
 */
public interface ExpandableAdapterDelegate<G, C> {

    default BaseGroupViewHolder onCreateGroupViewHolder(Context context, int groupPosition, ViewGroup parent) {
        return createGroupHolder(context, groupPosition, parent);
    }

    default BaseGroupViewHolder createGroupHolder(Context context, int groupPosition, ViewGroup parent) {
        throw new UnsupportedOperationException("no group holder");
    }

    default RecyclerView.ViewHolder onCreateChildViewHolder(Context context, int groupPosition, ViewGroup parent) {
        return createChildViewHolder(context, groupPosition, parent);
    }

    default RecyclerView.ViewHolder createChildViewHolder(Context context, int groupPosition, ViewGroup parent) {
        throw new UnsupportedOperationException("no child holder");
    }

    default void onBindGroupViewHolder(Context context, BaseGroupViewHolder holder, int groupPosition, G group) {
        bindGroupViewHolder(context, holder, groupPosition, group);
    }

    default void bindGroupViewHolder(Context context, BaseGroupViewHolder holder, int groupPosition, G group) {
    }

    default void onBindChildViewHolder(Context context, RecyclerView.ViewHolder holder, int groupPosition, C item, int childPosition) {
        bindChildViewHolder(context, holder, groupPosition, item, childPosition);
    }

    default void bindChildViewHolder(Context context, RecyclerView.ViewHolder holder, int groupPosition, C item, int childPosition) {
    }

    /** A tap on a group header; by default it toggles the group. */
    default void onGroupClick(int groupPosition) {
    }

    /** Called for each group when data is set. */
    default void bindGroupItem(int groupPosition) {
    }

    /** A group is expanding: add its further children. */
    default void onLoadGroupItems(int groupPosition) {
    }

    default void onGroupLoaded(int groupPosition) {
    }
}
