/*
 * Starts drag reordering of channel tiles on long press. LongPressTouchListener detects the
 * gesture and hands over the view holder. This class then starts a drag through the channel set
 * view's ItemTouchHelper when that item is swipe-enabled, records a drag event and vibrates for
 * 100 ms. Taps and disallow-intercept requests are ignored.
 */
package cn.pelnevik.www.covermedia.ui.view;

import android.content.Context;
import android.os.Vibrator;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.pelnevik.www.covermedia.record.RecordManager;

class ChannelDragTouchListener extends LongPressTouchListener {
    final ChannelSetView channelSet;
    final Context context;

    ChannelDragTouchListener(ChannelSetView channelSetView, RecyclerView recyclerView, Context context) {
        super(recyclerView);
        this.channelSet = channelSetView;
        this.context = context;
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    @Override
    public void onItemClick(RecyclerView.ViewHolder viewHolder) {
    }

    @Override
    public void onItemLongPress(RecyclerView.ViewHolder viewHolder) {
        // No drag starts while the set is GONE or before its adapter exists.
        if (this.channelSet.adapter != null && this.channelSet.getVisibility() != View.GONE) {
            try {
                // A holder detached from the adapter reports -1 (NO_POSITION), which makes get
                // throw; the catch below absorbs that.
                int adapterPosition = viewHolder.getAdapterPosition();
                if (this.channelSet.adapter.getItems().get(adapterPosition).isSwipeEnabled()) {
                    RecordManager.record(RecordManager.Where.PAGE_CHANNEL, RecordManager.Action.DRAG_CHANNEL);
                    this.channelSet.itemTouchHelper.startDrag(viewHolder);
                    ((Vibrator) this.context.getSystemService(Context.VIBRATOR_SERVICE)).vibrate(100);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
