/*
 * On each click, hands the clicked view to ClickTracker first and then posts a new
 * ClickXiaoBingAvatarEvent on the default EventBus, so any reaction happens in its subscribers.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;

import com.sobey.tmkit.dev.track2.ClickTracker;

import org.greenrobot.eventbus.EventBus;

import cn.pelnevik.www.covermedia.event.ClickXiaoBingAvatarEvent;

class AvatarClickListener implements View.OnClickListener {
    final RobotRecyclerViewAdapter.TextHolder holder;

    AvatarClickListener(final RobotRecyclerViewAdapter.TextHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        ClickTracker.trackClick(view);
        EventBus.getDefault().post(new ClickXiaoBingAvatarEvent());
    }
}
