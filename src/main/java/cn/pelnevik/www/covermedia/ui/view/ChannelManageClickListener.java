/*
 * Click handler that toggles the adapter's edit mode when the adapter allows updates, after
 * passing the click to a click-tracking call.
 */
package cn.pelnevik.www.covermedia.ui.view;

import android.view.View;

class ChannelManageClickListener implements View.OnClickListener {
    final ChannelRecyclerAdapter adapter;

    ChannelManageClickListener(ChannelRecyclerAdapter channelRecyclerAdapter) {
        this.adapter = channelRecyclerAdapter;
    }

    @Override
    public void onClick(View view) {
        com.sobey.tmkit.dev.track2.ClickTracker.trackClick(view);
        if (this.adapter.canUpdate()) {
            this.adapter.toggleEditMode();
        }
    }
}
