/*
 * Click handler for a city-tree node, and every click is first reported to ClickTracker. A node
 * with children is expanded or collapsed in place in the adapter's item list. A node without
 * children switches the city through the holder.
 */
package cn.pelnevik.www.covermedia.ui.holder;

import android.view.View;

import cn.pelnevik.www.covermedia.data.entity.citylist.TreeEntity;
import cn.pelnevik.www.covermedia.ui.adapter.CityListAdapter;

import com.sobey.tmkit.dev.track2.ClickTracker;

import java.util.List;

class CityTreeItemClickListener implements View. OnClickListener {
final CityListHolder holder;
final TreeEntity entity;
final CityListAdapter adapter;

CityTreeItemClickListener(CityListHolder holder, TreeEntity entity, CityListAdapter adapter) {
    this.holder = holder;
    this.entity = entity;
    this.adapter = adapter;
}

@Override
public void onClick(View v) {
    ClickTracker.trackClick(v);
    // Entries whose view type is 103 do nothing beyond the tracking call.
    if (entity.getViewType() == 103) {
        return;
    }
    int parentPosition = holder.getAdapterPosition();
    if (entity.isHasChild()) {
        if (entity.isExpand()) {
            //折叠 & 删除view
            int count = holder.getExpandCount(entity);
            List<TreeEntity> list = adapter.getItems();
            // removeAll drops every list element equal to one the holder returns for the range
            // just below the parent; the same range is then reported as removed.
            list.removeAll(holder.getPageItems(parentPosition + 1, count, adapter));
            adapter.notifyItemRangeRemoved(parentPosition + 1, count);
        } else {
            List<TreeEntity> list = adapter.getItems();
            // Children are inserted straight after the parent. For example, a parent at position 2
            // with three children fills positions 3 to 5 and reports an insertion of 3 items at 3.
            list.addAll(parentPosition + 1, entity.getList());
            adapter.notifyItemRangeInserted(parentPosition + 1, entity.getList().size());
        }

        // The expand flag is flipped on whatever item now sits at the parent's position, and that
        // row is redrawn so its new state shows.
        TreeEntity treeEntity = adapter.getItems().get(parentPosition);
        treeEntity.setExpand(!entity.isExpand());
        adapter.notifyItemChanged(parentPosition);
    } else {
        holder.switchCity(entity.getData());
    }
}
}
