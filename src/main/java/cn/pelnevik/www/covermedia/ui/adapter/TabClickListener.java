/*
 * Handles a tab click in an event list row. After reporting the click to the tracker, it either
 * opens and expands group 1, or refreshes it if it is already the expanded group, then hides the
 * row's mask. Only a listener built with position 1 changes groups; any other position just hides
 * the mask.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;

import cn.pelnevik.www.covermedia.ui.widget.eventlist.AsyncExpandableListView;

class TabClickListener implements View.OnClickListener {
  final EventAdapter.BaseEventViewHolder owner;

  final int position;

  TabClickListener(EventAdapter.BaseEventViewHolder owner, int position) {
    this.owner = owner;
    this.position = position;
  }

  @Override
  public void onClick(View v) {
    com.sobey.tmkit.dev.track2.ClickTracker.trackClick(v);
    if (position == 1) {
      // The expanded group is kept on the adapter, so a second click on the same tab refreshes
      // instead of reopening.
      if (position != owner.eventAdapter.expandedGroup) {
        owner.eventAdapter.expandedGroup = position;
        // Collapse the items that belong to the selected tab
        for (AsyncExpandableListView.ExpandableItem item : owner.eventAdapter.expandableItems.keySet()) {
          if (owner.eventAdapter.expandableItems.get(item) == position) {
            item.collapse();
          }
        }

        // The group is opened and then expanded, after the items mapped to it were collapsed.
        owner.eventAdapter.openGroup(position);
        owner.eventAdapter.expandGroup(position);
      } else {
        owner.eventAdapter.refreshExpandedGroup(position);
      }
    }
    owner.maskView.setVisibility(View.GONE);
  }
}
