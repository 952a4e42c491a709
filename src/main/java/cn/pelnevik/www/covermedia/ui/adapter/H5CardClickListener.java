/*
 * Tap handler for an H5 card in the robot list. It reports the click and posts a
 * ClickXiaoBingAvatarEvent on the default EventBus, leaving the response to subscribers.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;

import cn.pelnevik.www.covermedia.event.ClickXiaoBingAvatarEvent;

import com.sobey.tmkit.dev.track2.ClickTracker;

import org.greenrobot.eventbus.EventBus;

class H5CardClickListener implements View.OnClickListener {

    final RobotRecyclerViewAdapter.H5CardHolder holder;

    H5CardClickListener(RobotRecyclerViewAdapter.H5CardHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        ClickTracker.trackClick(v);
        // The event is a fresh instance with no data, so subscribers cannot tell which card was
        // tapped.
        EventBus.getDefault().post(new ClickXiaoBingAvatarEvent());
    }
}
