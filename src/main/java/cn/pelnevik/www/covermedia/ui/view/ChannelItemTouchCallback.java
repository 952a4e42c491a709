/*
 * Drives drag-and-drop reordering of the channel grid through ItemTouchHelper. Long-press drag is
 * off here, so drags start only from ChannelDragTouchListener. While dragging, onMove reorders the
 * adapter's list and canDropOver refuses targets whose item is not swipe-enabled. When a drag
 * ends, items from position 1 on are refreshed.
 */
package cn.pelnevik.www.covermedia.ui.view;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;

class ChannelItemTouchCallback extends ItemTouchHelper.Callback {
    final ChannelSetView channelSet;

    ChannelItemTouchCallback(ChannelSetView channelSetView) {
        this.channelSet = channelSetView;
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        this.channelSet.adapter.notifyItemsChangedFrom(1);
    }

    @Override
    public boolean canDropOver(RecyclerView recyclerView, RecyclerView.ViewHolder current, RecyclerView.ViewHolder target) {
        return this.channelSet.adapter.getItems().get(target.getAdapterPosition()).isSwipeEnabled();
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        int adapterPosition = viewHolder.getAdapterPosition();
        int targetPosition = target.getAdapterPosition();
        // Adjacent swaps keep every other item's relative order. For example, moving from 2 to 5
        // swaps (2,3), (3,4) and (4,5), so the dragged item lands at 5 and items 3 to 5 each shift
        // up by one.
        if (adapterPosition < targetPosition) {
            for (int i = adapterPosition; i < targetPosition; i++) {
                Collections.swap(this.channelSet.adapter.getItems(), i, i + 1);
            }
        } else {
            for (int i = adapterPosition; i > targetPosition; i--) {
                Collections.swap(this.channelSet.adapter.getItems(), i, i - 1);
            }
        }
        this.channelSet.adapter.notifyItemMoved(adapterPosition, targetPosition);
        return true;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // 15 allows drag up, down, left and right (bits 1, 2, 4 and 8), while 0 turns swiping off,
        // so onSwiped has nothing to handle.
        return ItemTouchHelper.Callback.makeMovementFlags(15, 0);
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return false;
    }
}
