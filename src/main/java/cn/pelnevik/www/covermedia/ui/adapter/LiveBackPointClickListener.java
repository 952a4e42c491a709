/*
 * Click handler for a playback point row that keeps the adapter's selectedPosition in step with
 * taps. When the tapped row differs from the selected one, it refreshes the rows and posts the
 * LiveBackPoint on the default EventBus.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;

import cn.pelnevik.www.covermedia.data.entity.LiveBackPoint;

import org.greenrobot.eventbus.EventBus;

class LiveBackPointClickListener implements View.OnClickListener {

        final LiveBackAdapter adapter;
        private final int position;
        private final LiveBackPoint point;

        LiveBackPointClickListener(LiveBackAdapter adapter, int position, LiveBackPoint point) {
            this.adapter = adapter;
            this.position = position;
            this.point = point;
        }

        @Override
        public void onClick(View v) {
            com.sobey.tmkit.dev.track2.ClickTracker.trackClick(v);
            // Tapping the already-selected row posts nothing, so the same point is not sent twice
            // in a row.
            if (adapter.selectedPosition != position) {
                adapter.notifyDataSetChanged();
                EventBus.getDefault().post(point);
            }
            // Assigned after notifyDataSetChanged, which only schedules the rebind, so the rows
            // are rebound with this new position.
            adapter.selectedPosition = position;
        }
    }
